/*
 * Supplies list rows for a user's coupons. The MVC library delivers pages of UserCouponInfo
 * through notifyDataChanged, which replaces or appends to one shared list; getCount, getItem and
 * getView all read that list by position. getView inflates item_coupons_unuse only when no
 * recycled row is offered, keeps a ViewHolder in the row's tag, and fills price, name,
 * minimum-spend rule and end date from the item's CouponInfo.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.store.bean.CouponInfo;
import com.quanevo.huishe.store.bean.UserCouponInfo;

import java.util.ArrayList;
import java.util.List;

public class NewCouponAdapter extends BaseAdapter implements IDataAdapter<List<UserCouponInfo>> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Starts empty so getCount is 0 before the first load; getData hands out this same instance,
     * so callers see later changes.
     */
    private List<UserCouponInfo> userCouponInfos = new ArrayList<>();

    public NewCouponAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.userCouponInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return this.userCouponInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever items are inserted or a refresh
        // reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = this.mInflater.inflate(R.layout.item_coupons_unuse, null);
            viewHolder = new ViewHolder(convertView);

            // Storing the holder in the tag lets a recycled row skip inflation and view lookup on
            // later calls.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CouponInfo couponInfo = userCouponInfos.get(position).getCouponInfo();
        viewHolder.tvNoneyContent.setText(couponInfo.getCouponPrice());
        viewHolder.tvType.setText(couponInfo.getCouponName());
        // The rule text wraps the use amount in fixed words, so an amount of 100 appears as that
        // prefix, then 100, then the suffix.
        viewHolder.tvGuizhe.setText("满" + couponInfo.getUseAmount() + "元可使用");
        // Colours are set on every bind, so a recycled row always ends up white whatever it showed
        // before.
        viewHolder.tvGuizhe.setTextColor(context.getResources().getColor(R.color.white));
        viewHolder.tvData.setText("有效期至" + couponInfo.getUseEndDate());
        viewHolder.tvData.setTextColor(context.getResources().getColor(R.color.white));
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<UserCouponInfo> couponInfos, boolean isRefresh) {
        // With 10 items held and 5 arriving, a refresh leaves 5 while a non-refresh page leaves
        // 15.
        if (isRefresh) {
            userCouponInfos.clear();
        }
        userCouponInfos.addAll(couponInfos);
        // Makes the list widget query getCount and getView again for the new contents.
        notifyDataSetChanged();
    }

    @Override
    public List<UserCouponInfo> getData() {
        return userCouponInfos;
    }

    /**
     * Each field is filled by ButterKnife.bind in the constructor, using the generated binder for
     * this class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_noney_content)
        TextView tvNoneyContent;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_guizhe)
        TextView tvGuizhe;
        @BindView(R.id.rl_type_guizhe)
        RelativeLayout rlTypeGuizhe;
        @BindView(R.id.rl_bottom_white)
        RelativeLayout rlBottomWhite;
        @BindView(R.id.tv_data)
        TextView tvData;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
