/*
 * Lists garbage-bag application records in a ListView, one row per HouseGarbageBagInfo in the list
 * given to the constructor. getView reuses convertView and its tagged ViewHolder, whose fields
 * ButterKnife fills. It then writes the creation time with a status suffix and the kitchen-waste
 * and other-waste bag counts.
 */
package com.quanevo.huishe.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.been.HouseGarbageBagInfo;

import java.util.List;

public class AppliHistoryAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<HouseGarbageBagInfo> mlist;
    private Context context;

    public AppliHistoryAdapter(Context context, List<HouseGarbageBagInfo> taskInfoList) {
        super();
        this.context = context;
        mInflater = LayoutInflater.from(context);
        // The list is kept by reference, so the caller's later changes appear after
        // notifyDataSetChanged.
        mlist = taskInfoList;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent means the XML layout params of the row's root are not
            // applied. The holder is stored as the tag so reuse skips the lookups.
            convertView = mInflater.inflate(R.layout.item_appli_history_lv, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HouseGarbageBagInfo databean = mlist.get(position);

        // "1".equals tolerates a null status. "1" gets the 申请中 suffix; any other value, including
        // null, gets 已申请.
        if ("1".equals(databean.getApplyStatus())) {
            viewHolder.tvAppliData.setText(databean.getCreateTime() + " 申请中");
        } else {
            viewHolder.tvAppliData.setText(databean.getCreateTime() + " 已申请");
        }


        // Each count is concatenated between a fixed label and a unit suffix.
        viewHolder.tvAppliChuyu.setText("厨余垃圾袋：" + databean.getChuyuGarbageCount() + "个");
        viewHolder.tvAppliOther.setText("其他垃圾袋：" + databean.getOtherGarbageCount() + "个");


        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_appli_data)
        TextView tvAppliData;
        @BindView(R.id.tv_appli_chuyu)
        TextView tvAppliChuyu;
        @BindView(R.id.tv_appli_other)
        TextView tvAppliOther;

        /**
         * Fills the three annotated fields from view by their ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
