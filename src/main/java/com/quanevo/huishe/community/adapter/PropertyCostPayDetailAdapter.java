/*
 * Binds a list of PropertyCostInfo bills to ListView rows, reusing row views through a ViewHolder
 * kept as each view's tag. The adapter keeps the list it was given, so any caller that changes
 * that list must call notifyDataSetChanged itself. A null list gives zero rows.
 */
package com.quanevo.huishe.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanevo.huishe.R;
import com.quanevo.huishe.community.bean.PropertyCostInfo;

import java.util.List;

/**
 * 支付物业费页的待缴明细：一行一笔账单，期间、名称和应缴金额
 */
public class PropertyCostPayDetailAdapter extends BaseAdapter {
    /**
     * This is the caller's own list. getCount treats null as empty.
     */
    private List<PropertyCostInfo> list;
    private LayoutInflater inflater;

    public PropertyCostPayDetailAdapter(Context context, List<PropertyCostInfo> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public PropertyCostInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The layout is inflated and both TextViews are looked up only for a new row. A recycled
        // row takes its holder from the tag, so each row view is searched once.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_property_cost_pay_detail, parent, false);
            holder = new ViewHolder();
            holder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
            holder.tvMoney = (TextView) convertView.findViewById(R.id.tv_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PropertyCostInfo info = getItem(position);
        // The period and the bill name share one TextView, joined by a single space.
        holder.tvDate.setText(info.getPropertyCostDate() + " " + info.getName());
        // The amount string is shown as stored, with the yuan sign appended: 120.00 becomes
        // 120.00元. Nothing here parses or formats the number.
        holder.tvMoney.setText(info.getPropertyCostAmount() + "元");
        return convertView;
    }

    static class ViewHolder {
        TextView tvDate;
        TextView tvMoney;
    }
}
