/*
 * Supplies list rows for history entries of LajiFenlei items, each showing two text fields, an
 * icon, a label and a score chosen by the item's jiajian type. Data arrives through
 * notifyDataChanged, which either replaces or appends to the single backing list and then asks the
 * list view to redraw. getView reads that list by position and reuses rows through a ViewHolder
 * kept in each row's tag.
 */
package com.quanevo.huishe.community.adapter;

import android.content.Context;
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
import com.quanevo.huishe.community.bean.LajiFenlei;

import java.util.ArrayList;
import java.util.List;

public class HistoryLajifenleiAdapter extends BaseAdapter implements IDataAdapter<List<LajiFenlei>> {
    /**
     * Starts empty and is never replaced, so callers of getData see every later change.
     */
    private List<LajiFenlei> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public HistoryLajifenleiAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the entry, across
        // refreshes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated and its holder stored as its tag; a recycled row reuses that tag
        // and skips the id lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_history_lajifenlei, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LajiFenlei lajiFenlei = mList.get(position);
        holder.tvWeek.setText(lajiFenlei.getData());
        holder.tvData.setText(lajiFenlei.getWeek());
        // "1" shows the first icon with -10 in the logo green, and "0" shows the second icon with
        // +10 in red. Any other value, null included, falls to the last branch with 0 in black.
        // Every branch sets all four views, so a recycled row never keeps the previous entry's
        // state.
        if ("1".equals(lajiFenlei.getJiajianType())) {
            holder.ivCuoduiImg.setImageResource(R.drawable.ic_rengcuo);
            holder.tvCuoduiValue.setText("扔错");
            holder.tvDuicuoJifen.setText("-10 分");
            holder.tvDuicuoJifen.setTextColor(context.getResources().getColor(R.color.cl_logo_green));
        } else if ("0".equals(lajiFenlei.getJiajianType())) {
            holder.ivCuoduiImg.setImageResource(R.drawable.ic_rengdui);
            holder.tvCuoduiValue.setText("扔对");
            holder.tvDuicuoJifen.setText("+10 分");
            holder.tvDuicuoJifen.setTextColor(context.getResources().getColor(R.color.txt_red));
        } else {
            holder.ivCuoduiImg.setImageResource(R.drawable.ic_rengcuo);
            holder.tvCuoduiValue.setText("未扔");
            holder.tvDuicuoJifen.setText("0 分");
            holder.tvDuicuoJifen.setTextColor(context.getResources().getColor(R.color.plugin_camera_black));
        }
        // Only the final row, for example position 4 of 5, shows the second line and hides the
        // first. Each row sets both lines, again because rows are recycled.
        if (position == mList.size() - 1) {
            holder.vLineOne.setVisibility(View.GONE);
            holder.vLineTwo.setVisibility(View.VISIBLE);

        } else {
            holder.vLineOne.setVisibility(View.VISIBLE);
            holder.vLineTwo.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<LajiFenlei> data, boolean isRefresh) {
        // isRefresh true replaces the contents and false appends data after the current items.
        // data must not be null, since addAll would throw.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<LajiFenlei> getData() {
        return mList;
    }

    static class ViewHolder {
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_week)
        TextView tvWeek;
        @BindView(R.id.ll_data_all)
        LinearLayout llDataAll;
        @BindView(R.id.iv_cuodui_img)
        ImageView ivCuoduiImg;
        @BindView(R.id.tv_cuodui_value)
        TextView tvCuoduiValue;
        @BindView(R.id.tv_duicuo_jifen)
        TextView tvDuicuoJifen;
        @BindView(R.id.rl_all)
        RelativeLayout rlAll;
        @BindView(R.id.v_line_one)
        View vLineOne;
        @BindView(R.id.v_line_two)
        View vLineTwo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
