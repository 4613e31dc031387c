/*
 * Unit list for address selection, built on the shared base adapter.
 */
package com.quanevo.huishe.register.adapter;

import android.content.Context;

import com.quanevo.huishe.register.bean.UnitBean;

import java.util.List;

/**
 * 选单元列表
 */
public class DiZhiAdapter2 extends DiZhiBaseAdapter<UnitBean> {

    public DiZhiAdapter2(Context context, List<UnitBean> list) {
        super(context, list, null);
    }

    /**
     * @param chosen 已选的单元，该行打勾
     */
    public DiZhiAdapter2(Context context, List<UnitBean> list, String chosen) {
        super(context, list, chosen);
    }

    @Override
    String getName(UnitBean item) {
        return item.getUnit();
    }
}
