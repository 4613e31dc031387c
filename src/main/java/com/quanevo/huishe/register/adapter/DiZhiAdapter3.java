/*
 * House-number list for address selection, built on the shared base adapter.
 */
package com.quanevo.huishe.register.adapter;

import android.content.Context;

import com.quanevo.huishe.register.bean.HouseBean;

import java.util.List;

/**
 * 选房号列表
 */
public class DiZhiAdapter3 extends DiZhiBaseAdapter<HouseBean> {

    public DiZhiAdapter3(Context context, List<HouseBean> list) {
        super(context, list, null);
    }

    /**
     * @param chosen 已选的房号，该行打勾
     */
    public DiZhiAdapter3(Context context, List<HouseBean> list, String chosen) {
        super(context, list, chosen);
    }

    @Override
    String getName(HouseBean item) {
        return item.getHourseNumber();
    }
}
