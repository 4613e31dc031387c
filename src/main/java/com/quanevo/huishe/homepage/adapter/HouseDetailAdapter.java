/*
 * Lists a points history, one row per entry, showing a label, the creation time and a signed,
 * coloured point value chosen by the entry's type code. Data arrives through notifyDataChanged,
 * which either replaces or extends the list and then redraws. getCount, getItem and getView all
 * read that same list.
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
import com.quanevo.huishe.homepage.bean.HouseJifenDetail;

import java.util.ArrayList;
import java.util.List;

public class HouseDetailAdapter extends BaseAdapter implements IDataAdapter<List<HouseJifenDetail>> {
    private Context mContext;
    /**
     * This list grows page by page, and getData returns this same instance rather than a copy.
     */
    private List<HouseJifenDetail> historyInfo = new ArrayList<>();
    private LayoutInflater inflater = null;

    public HouseDetailAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return historyInfo.size();
    }

    @Override
    public HouseJifenDetail getItem(int position) {
        return historyInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows reuse the holder kept in the view's tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_point, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HouseJifenDetail item = getItem(position);
        holder.tvTime.setText(item.getCreateTime());
        // The type code picks the label, sign and colour. "1" and "5" show " + " in green, "6" and
        // "7" show the raw value in black, and any other code shows " - " in red. For example,
        // type "2" with value "10" reads " - 10" in point_red.
        if (item.getDetailType().equals("1")) {
            holder.tvType.setText("扔对垃圾");
            holder.tvPoint.setText(" + " + item.getDetailJifen());
            holder.tvPoint.setTextColor(mContext.getResources().getColor(R.color.app_color_green));
        } else if (item.getDetailType().equals("5")) {
            holder.tvType.setText("注册奖励");
            holder.tvPoint.setText(" + " + item.getDetailJifen());
            holder.tvPoint.setTextColor(mContext.getResources().getColor(R.color.app_color_green));
        } else if (item.getDetailType().equals("6")) {
            holder.tvType.setText("警告");
            holder.tvPoint.setText(item.getDetailJifen());
            holder.tvPoint.setTextColor(mContext.getResources().getColor(R.color.word_color_black));
        } else if (item.getDetailType().equals("7")) {
            holder.tvType.setText("教育");
            holder.tvPoint.setText(item.getDetailJifen());
            holder.tvPoint.setTextColor(mContext.getResources().getColor(R.color.word_color_black));
        } else {
            if (item.getDetailType().equals("2")) {
                holder.tvType.setText("扔错");
            } else if (item.getDetailType().equals("3")) {
                holder.tvType.setText("领取垃圾袋");
            }
            holder.tvPoint.setText(" - " + item.getDetailJifen());
            holder.tvPoint.setTextColor(mContext.getResources().getColor(R.color.point_red));
        }

        return convertView;
    }

    @Override
    public void notifyDataChanged(List<HouseJifenDetail> userLockAccessHistoryInfos, boolean isRefresh) {
        // With isRefresh true, the list is cleared first so the new data replaces the old; with
        // false, the data is appended. For example, 20 rows plus a 10-row page with false gives 30
        // rows.
        if (isRefresh) {
            historyInfo.clear();
        }
        historyInfo.addAll(userLockAccessHistoryInfos);
        // Makes the attached list redraw with the new count.
        notifyDataSetChanged();
    }

    @Override
    public List<HouseJifenDetail> getData() {
        return historyInfo;
    }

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
