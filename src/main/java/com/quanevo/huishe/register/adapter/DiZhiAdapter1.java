/*
 * Building list for address selection, built on the shared base adapter.
 */
package com.quanevo.huishe.register.adapter;

import android.content.Context;

import com.quanevo.huishe.register.bean.BuildingsBean;

import java.util.List;

/**
 * 选楼宇列表
 */
public class DiZhiAdapter1 extends DiZhiBaseAdapter<BuildingsBean> {

    public DiZhiAdapter1(Context context, List<BuildingsBean> list) {
        super(context, list, null);
    }

    /**
     * @param chosen 已选的楼宇，该行打勾
     */
    public DiZhiAdapter1(Context context, List<BuildingsBean> list, String chosen) {
        super(context, list, chosen);
    }

    @Override
    String getName(BuildingsBean item) {
        return item.getBuildings();
    }
}
