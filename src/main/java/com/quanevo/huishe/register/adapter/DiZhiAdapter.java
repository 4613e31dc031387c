/*
 * Village list for address selection; the base adapter handles the rows and the check mark.
 */
package com.quanevo.huishe.register.adapter;

import android.content.Context;

import com.quanevo.huishe.register.bean.VillageBean;

import java.util.List;

/**
 * 选小区列表
 */
public class DiZhiAdapter extends DiZhiBaseAdapter<VillageBean> {

    public DiZhiAdapter(Context context, List<VillageBean> list) {
        super(context, list, null);
    }

    /**
     * @param chosen 已选的小区，该行打勾
     */
    public DiZhiAdapter(Context context, List<VillageBean> list, String chosen) {
        super(context, list, chosen);
    }

    @Override
    String getName(VillageBean item) {
        return item.getVillageName();
    }
}
