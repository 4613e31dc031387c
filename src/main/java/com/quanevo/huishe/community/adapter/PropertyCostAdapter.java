/*
 * Lists PropertyCostInfo entries as rows of date, name and amount, and opens
 * PropertyCostDetailActivity for the tapped entry. Entries arrive through notifyDataChanged, which
 * replaces or appends to one backing list and asks the list view to redraw. getView reads that
 * list by position and reuses row views through a ViewHolder kept in the row's tag.
 */
package com.quanevo.huishe.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.community.activity.PropertyCostDetailActivity;
import com.quanevo.huishe.community.bean.PropertyCostInfo;

import java.util.ArrayList;
import java.util.List;

public class PropertyCostAdapter extends BaseAdapter implements IDataAdapter<List<PropertyCostInfo>> {
    private LayoutInflater mInflater;
    /**
     * Created once and only ever cleared or extended, so the list that getData returns keeps
     * tracking the adapter's contents.
     */
    private List<PropertyCostInfo> commentList = new ArrayList<>();
    private Context context;

    public PropertyCostAdapter(Context context) {

        super();
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public Object getItem(int position) {
        return commentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a new row only when none is offered for reuse, and keeps its holder as the tag
        // so reuse skips the id lookups.
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.item_property_cost, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Declared final so the click listener below can capture the entry for this position.
        final PropertyCostInfo propertyCostInfo = commentList.get(position);
        holder.tvDate.setText(propertyCostInfo.getPropertyCostDate());
        holder.tvTitle.setText(propertyCostInfo.getName());
        // The amount is followed by the 元 suffix, so an amount that prints as 25 shows 25元.
        holder.tvMoney.setText(propertyCostInfo.getPropertyCostAmount() + "元");
        // Every row but the last shows llTop; with 3 entries, positions 0 and 1 show it and
        // position 2 hides it.
        if (position == commentList.size() - 1) {
            holder.llTop.setVisibility(View.GONE);
        } else {
            holder.llTop.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind and replaces the one from the row's previous entry,
        // so a recycled row opens the entry it now shows.
        holder.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ii = new Intent(context, PropertyCostDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen receives the entry as a Serializable under the key
                // "PropertyCostInfo" and the string "0" under "Type".
                bundle.putSerializable("PropertyCostInfo", propertyCostInfo);
                bundle.putString("Type", "0");
                ii.putExtras(bundle);
                context.startActivity(ii);
            }
        });
        return convertView;
    }


    @Override
    public void notifyDataChanged(List<PropertyCostInfo> data, boolean isRefresh) {
        // true drops the old entries before adding data, and false appends. data must not be null,
        // because addAll would throw.
        if (isRefresh) {
            commentList.clear();
        }
        commentList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<PropertyCostInfo> getData() {
        return commentList;
    }

    static class ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rl_date_title)
        RelativeLayout rlDateTitle;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.iv_choose)
        ImageView ivChoose;
        @BindView(R.id.rl_all)
        RelativeLayout rlAll;
        @BindView(R.id.v_buttom)
        View vButtom;
        @BindView(R.id.v_space)
        View vSpace;
        @BindView(R.id.v_top)
        View vTop;
        @BindView(R.id.ll_top)
        LinearLayout llTop;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
