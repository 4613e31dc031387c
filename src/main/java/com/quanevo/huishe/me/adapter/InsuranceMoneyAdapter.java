/*
 * Backs a ListView with InsuranceMoneyInfo records, which are filled in by notifyDataChanged and
 * read by position in getCount, getItem and getView. Each row is inflated from
 * item_insurance_money once. After that it is recycled with its ViewHolder kept in the view tag.
 * getView looks up the record for the position and returns the row as inflated.
 */
package com.quanevo.huishe.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.me.bean.InsuranceMoneyInfo;

import java.util.ArrayList;
import java.util.List;

public class InsuranceMoneyAdapter extends BaseAdapter implements IDataAdapter<List<InsuranceMoneyInfo>> {

    /**
     * Single list shared by all reads and by getData, which exposes it directly; it is cleared and
     * refilled, never reassigned.
     */
    private List<InsuranceMoneyInfo> commentList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public InsuranceMoneyAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public Object getItem(int i) {
        return commentList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id equals the position, so ids follow list order rather than the records themselves.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;

        // Only a missing convertView causes inflation and a new holder; otherwise the tagged
        // holder is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_insurance_money, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        InsuranceMoneyInfo insuranceMoneyInfo = commentList.get(position);

        return convertView;
    }

    /**
     * isRefresh true swaps the whole content for data; false appends it after the current records.
     * data must be non-null, since addAll would throw on it.
     */
    @Override
    public void notifyDataChanged(List<InsuranceMoneyInfo> data, boolean isRefresh) {
        if (isRefresh) {
            commentList.clear();
        }
        commentList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<InsuranceMoneyInfo> getData() {
        return commentList;
    }


    /**
     * Caches the seven row views found through ButterKnife.bind so recycled rows skip the lookups.
     */
    static class ViewHolder {

        @BindView(R.id.iv_activity_type)
        ImageView ivActivityType;
        @BindView(R.id.tv_activity_title)
        TextView tvActivityTitle;
        @BindView(R.id.tv_activity_lead)
        TextView tvActivityLead;
        @BindView(R.id.tv_activity_enroll_status)
        TextView tvActivityEnrollStatus;
        @BindView(R.id.tv_activity_time)
        TextView tvActivityTime;
        @BindView(R.id.tv_activity_enroll)
        TextView tvActivityEnroll;
        @BindView(R.id.tv_activity_people)
        TextView tvActivityPeople;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
