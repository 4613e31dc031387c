/*
 * Lists the line items of a property fee bill, one row per PropertyCostDetail with its name and
 * amount, and reuses row views through a ViewHolder.
 */
package com.quanevo.huishe.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanevo.huishe.R;
import com.quanevo.huishe.community.bean.PropertyCostDetail;

import java.util.List;

/**
 * 物业费账单的费用明细：一行一项，名称和金额
 */
public class PropertyCostDetailAdapter extends BaseAdapter {
    /**
     * Held by reference, so changes to the caller's list show only after notifyDataSetChanged.
     */
    private List<PropertyCostDetail> list;
    private LayoutInflater inflater;

    public PropertyCostDetailAdapter(Context context, List<PropertyCostDetail> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public PropertyCostDetail getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_property_cost_detail, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvMoney = (TextView) convertView.findViewById(R.id.tv_money);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its ViewHolder, so the two TextViews are not looked
            // up again.
            holder = (ViewHolder) convertView.getTag();
        }
        PropertyCostDetail detail = getItem(position);
        holder.tvName.setText(detail.getName());
        // The amount becomes text through string concatenation with the yuan sign; an amount of
        // 12.5 shows as 12.5元.
        holder.tvMoney.setText(detail.getAmount() + "元");
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvMoney;
    }
}
