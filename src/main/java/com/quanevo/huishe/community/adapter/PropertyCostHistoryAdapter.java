/*
 * Feeds a ListView of property-fee payment records. notifyDataChanged either replaces the backing
 * list or appends to it, then asks the list to redraw. getView renders each PropertyCostInfo into
 * a recycled row whose views come from ViewHolder. Tapping a row opens PropertyCostDetailActivity,
 * passing that record and a "Type" of "1".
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

/**
 * Description: 物业费记录列表
 */

public class PropertyCostHistoryAdapter extends BaseAdapter implements IDataAdapter<List<PropertyCostInfo>> {

    /**
     * This list is owned by the adapter. getData returns this same instance, so edits made through
     * it appear after the next notify.
     */
    private List<PropertyCostInfo> commentList = new ArrayList<>();

    private LayoutInflater mInflater;
    private Context context;

    /**
     * The context is kept so row clicks can start the detail activity from it.
     */
    public PropertyCostHistoryAdapter(Context context) {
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
        // The id is just the position, so ids do not stay attached to a record across a refresh.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A layout is inflated only for a new row, and its holder is cached in the view's tag. A
        // recycled row reads the holder back and skips the view lookups.
        if (convertView == null) {
            // With a null parent, the root's layout_width and layout_height attributes from the
            // XML are not applied.
            convertView = mInflater.inflate(R.layout.item_property_cost_history, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PropertyCostInfo propertyCostInfo = commentList.get(position);
        // tvDate joins the fee period and name with one space, for example period "P" and name "N"
        // become "P N". tvTitle shows the pay time.
        holder.tvDate.setText(propertyCostInfo.getPropertyCostDate()+" "+propertyCostInfo.getName());
        holder.tvTitle.setText(propertyCostInfo.getPayTime());
        // The amount is shown as an outgoing sum, for example payAmount "120.00" becomes
        // "-120.00元".
        holder.tvMoney.setText("-" + propertyCostInfo.getPayAmount()+"元");

        // Only the last row hides llTop. Both branches set visibility because a recycled row may
        // still carry the state from an earlier position.
        if (position == commentList.size() - 1) {
            holder.llTop.setVisibility(View.GONE);
        } else {
            holder.llTop.setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind so the click captures this row's record and replaces
        // any listener left from a recycled row.
        holder.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PropertyCostDetailActivity.class);
                Bundle bundle = new Bundle();
                // The record travels as a Serializable under the key "PropertyCostInfo", so
                // PropertyCostInfo has to implement Serializable.
                bundle.putSerializable("PropertyCostInfo",propertyCostInfo);
                bundle.putString("Type","1");

                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<PropertyCostInfo> data, boolean isRefresh) {
        // A refresh empties the list first. Otherwise the new page is appended, for example 10
        // rows plus a page of 10 gives 20. data must not be null, because ArrayList.addAll throws
        // on null.
        if (isRefresh) {
            commentList.clear();
        }
        commentList.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public List<PropertyCostInfo> getData() {
        return commentList;
    }

    /**
     * Description :viewholder
     */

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

        /**
         * ButterKnife fills the annotated fields through the ViewHolder$$ViewBinder. A layout
         * missing any of these ids fails here.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
