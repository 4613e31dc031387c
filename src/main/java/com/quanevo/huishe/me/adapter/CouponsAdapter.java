/*
 * Binds user coupons to list rows, with one adapter per tab. type is fixed at construction and
 * chooses the status text and colours for every row. The list-loading framework feeds pages
 * through notifyDataChanged, which replaces the list on refresh and appends otherwise, and reads
 * the same list back through getData.
 */
package com.quanevo.huishe.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.store.bean.CouponInfo;
import com.quanevo.huishe.store.bean.UserCouponInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券列表（未使用/已使用/已过期三个页签共用）。type："0" 未使用，"1" 已使用，"2" 已过期；
 * 已使用和已过期的券灰显并标明状态。
 */
public class CouponsAdapter extends BaseAdapter implements IDataAdapter<List<UserCouponInfo>> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Compared as a string. "1" and "2" grey the text and prefix a status word; any other value,
     * including "0", gets plain white text.
     */
    private String type;
    /**
     * Owned by the adapter; getData returns this live list.
     */
    private List<UserCouponInfo> userCouponInfos = new ArrayList<>();

    public CouponsAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return userCouponInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return userCouponInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Every tab inflates the same row layout, and only the text and colours set below
            // differ.
            convertView = inflater.inflate(R.layout.item_coupons_unuse, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CouponInfo couponInfo = userCouponInfos.get(position).getCouponInfo();
        // A row with no coupon info is returned unbound, so it keeps what its recycled view last
        // showed, or the layout defaults.
        if (couponInfo == null) {
            return convertView;
        }
        holder.tvNoneyContent.setText(couponInfo.getCouponPrice());
        holder.tvType.setText(couponInfo.getCouponName());
        // For example, a use amount of 100 reads "满100元可使用".
        holder.tvGuizhe.setText("满" + couponInfo.getUseAmount() + "元可使用");
        int color;
        if ("1".equals(type)) {
            holder.tvData.setText("已使用  有效期至" + couponInfo.getUseEndDate());
            color = context.getResources().getColor(R.color.word_color_gray);
        } else if ("2".equals(type)) {
            holder.tvData.setText("已过期  有效期至" + couponInfo.getUseEndDate());
            color = context.getResources().getColor(R.color.word_color_gray);
        } else {
            holder.tvData.setText("有效期至" + couponInfo.getUseEndDate());
            color = context.getResources().getColor(R.color.white);
        }
        holder.tvGuizhe.setTextColor(color);
        holder.tvData.setTextColor(color);
        // The block behind the name and rule is green only for exactly "0"; every other type gets
        // the grey line colour.
        holder.rlTypeGuizhe.setBackgroundColor(context.getResources().getColor("0".equals(type) ? R.color.app_color_green : R.color.line_DF));
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<UserCouponInfo> data, boolean isRefresh) {
        // A refresh starts over with the new page; otherwise, as when loading page 2, the rows are
        // appended after page 1.
        if (isRefresh) {
            userCouponInfos.clear();
        }
        // A null page still clears the list on refresh, and notifyDataSetChanged always runs.
        if (data != null) {
            userCouponInfos.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public List<UserCouponInfo> getData() {
        return userCouponInfos;
    }

    static class ViewHolder {
        TextView tvNoneyContent;
        TextView tvType;
        TextView tvGuizhe;
        RelativeLayout rlTypeGuizhe;
        TextView tvData;

        ViewHolder(View view) {
            tvNoneyContent = (TextView) view.findViewById(R.id.tv_noney_content);
            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvGuizhe = (TextView) view.findViewById(R.id.tv_guizhe);
            rlTypeGuizhe = (RelativeLayout) view.findViewById(R.id.rl_type_guizhe);
            tvData = (TextView) view.findViewById(R.id.tv_data);
        }
    }
}
