/*
 * Shows point-detail rows from a list that the page owns and keeps filling, so the adapter and the
 * page share one list object. setList merges a page only when it is not already present. getView
 * formats each row from its detail type and amount.
 */
package com.quanevo.huishe.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanevo.huishe.R;
import com.quanevo.huishe.me.bean.UserJifenDetail;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 个人积分明细列表。显示构造时传入的列表（页面在其中累加各页），setList 把新的一页并入。
 */
public class GeRenAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's own list; rows the page adds to it appear after a notifyDataSetChanged.
     */
    private List<UserJifenDetail> list;
    private DecimalFormat df = new DecimalFormat("0.00");

    public GeRenAdapter(Context context, List<UserJifenDetail> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 并入一页数据；页面已经加进同一列表的行不再重复加入
     */
    public void setList(List<UserJifenDetail> page) {
        // Skipped when the page is null, is the shared list itself, or is already fully contained
        // by equals. A page that only partly overlaps is appended whole, so a page of 10 with 3
        // already present adds all 10.
        if (page != null && page != list && !list.containsAll(page)) {
            // Does not refresh the view; the caller must call notifyDataSetChanged.
            list.addAll(page);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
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
            convertView = inflater.inflate(R.layout.item_point, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UserJifenDetail detail = list.get(position);
        // 与积分页相同：6 现金购买，其余为解冻积分；7 为扣减
        holder.tvType.setText("6".equals(detail.getDetailType()) ? "现金购买" : "解冻积分");
        holder.tvTime.setText(detail.getCreateTime());
        String jifen;
        // For example, "12.5" shows as "12.50". Text that does not parse is shown as it came.
        try {
            jifen = df.format(Double.parseDouble(detail.getDetailJifen()));
        } catch (Exception e) {
            jifen = String.valueOf(detail.getDetailJifen());
        }
        // Only type "7" gets the minus sign and gold colour; every other type, including "6",
        // shows as a gain in green.
        if ("7".equals(detail.getDetailType())) {
            holder.tvPoint.setText("-" + jifen + "分");
            holder.tvPoint.setTextColor(context.getResources().getColor(R.color.my_vip_jin));
        } else {
            holder.tvPoint.setText("+" + jifen + "分");
            holder.tvPoint.setTextColor(context.getResources().getColor(R.color.balance_green_text));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvType;
        TextView tvTime;
        TextView tvPoint;

        ViewHolder(View view) {
            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvPoint = (TextView) view.findViewById(R.id.tv_point);
        }
    }
}
