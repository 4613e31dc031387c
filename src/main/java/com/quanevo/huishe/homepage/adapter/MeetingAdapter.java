/*
 * Adds only a constructor, passing the context and vote list straight to WuyeAdapter, which builds
 * the rows unchanged.
 */
package com.quanevo.huishe.homepage.adapter;

import android.content.Context;

import com.quanevo.huishe.homepage.been.VoteInfoListBean;

import java.util.List;

/**
 * 业主大会议题列表的adapter：每个议题一行，与物业表决同样显示（item_meeting）。
 */
public class MeetingAdapter extends WuyeAdapter {

    public MeetingAdapter(Context context, List<VoteInfoListBean> voteInfoListBeanList) {
        super(context, voteInfoListBeanList);
    }
}
