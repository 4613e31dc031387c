/*
 * Lists point history entries, one UserJifenDetail per row, built from the item_point layout, and
 * receives its data through IDataAdapter. notifyDataChanged either replaces or appends to the list
 * this adapter owns and then redraws, and getData returns that same list. getView labels each
 * entry by its detail type: types "0", "6" and "7" show a plus sign in green, and every other type
 * shows a minus sign in red.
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

import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.me.bean.UserJifenDetail;

import java.util.ArrayList;
import java.util.List;

public class PointDetailAdapter extends BaseAdapter implements IDataAdapter<List<UserJifenDetail>> {

    /**
     * Owned by this adapter and never reassigned, only cleared and refilled, so the list that
     * getData returns always stays the one the rows are drawn from.
     */
    private List<UserJifenDetail> historyInfo = new ArrayList<>();

    private LayoutInflater inflater;
    private Context mContext;

    public PointDetailAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        mContext=context;
    }

    @Override
    public int getCount() {
        return historyInfo.size();
    }

    @Override
    public UserJifenDetail getItem(int position) {
        return historyInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when none is passed in for reuse; otherwise the holder stored
        // in the row's tag is used.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_point, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UserJifenDetail item = getItem(position);

        holder.tvTime.setText(item.getCreateTime());


        // Types "6", "7" and "0" are credits, shown with a plus sign in green. Every other type,
        // including one outside "1" to "5", is shown as a debit with a minus sign in red; for
        // example, a type "1" entry of 20 points appears as " - 20".
        if(item.getDetailType().equals("6")){
            holder.tvType.setText("退款");
            holder.tvPoint.setText(" + "+item.getDetailJifen());
            holder.tvPoint.setTextColor(mContext.getResources().getColor(R.color.app_color_green));
        }else if(item.getDetailType().equals("7")){
            holder.tvType.setText("购物返利");
            holder.tvPoint.setText(" + "+item.getDetailJifen());
            holder.tvPoint.setTextColor(mContext.getResources().getColor(R.color.app_color_green));
        }else if(item.getDetailType().equals("0")){
            holder.tvType.setText("注册奖励");
            holder.tvPoint.setText(" + "+item.getDetailJifen());
            holder.tvPoint.setTextColor(mContext.getResources().getColor(R.color.app_color_green));
        }else {

            // A type outside "1" to "5" leaves tvType untouched, so a reused row keeps the
            // previous entry's label.
            if(item.getDetailType().equals("1")){
                holder.tvType.setText("商城购物");
            }else if(item.getDetailType().equals("2")){
                holder.tvType.setText("活动消费");
            }else if(item.getDetailType().equals("3")){
                holder.tvType.setText("兑换优惠券");
            }else if(item.getDetailType().equals("4")){
                holder.tvType.setText("兑换门票和茶券");
            }else if(item.getDetailType().equals("5")){
                holder.tvType.setText("保险理财");
            }
            holder.tvPoint.setText(" - "+item.getDetailJifen());
            holder.tvPoint.setTextColor(mContext.getResources().getColor(R.color.point_red));
        }


        return convertView;
    }


    @Override
    public void notifyDataChanged(List<UserJifenDetail> datas, boolean isRefresh) {
        // With isRefresh true the list is emptied first, so the new data replaces the old; with
        // false, 10 existing entries plus 10 new ones give 20 rows.
        if (isRefresh) {
            historyInfo.clear();
        }
        historyInfo.addAll(datas);
        notifyDataSetChanged();
    }


    @Override
    public List<UserJifenDetail> getData() {
        return historyInfo;
    }


    /**
     * Package-private fields so the binder in this package can set them directly.
     */
    static class ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_point)
        TextView tvPoint;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
