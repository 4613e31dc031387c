/*
 * Shows a caller-supplied list of LajiFenlei items as rows with content text, a score, an optional
 * note and one of two divider lines. The adapter keeps the caller's list object itself, so items
 * added through addCommentItem or by the caller change what it shows. No method here calls
 * notifyDataSetChanged, so the list view redraws only once that is called from outside.
 */
package com.quanevo.huishe.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanevo.huishe.R;
import com.quanevo.huishe.community.bean.LajiFenlei;

import java.util.List;

public class LajifenleiAdapter extends BaseAdapter {
    private List<LajiFenlei> mList;
    private LayoutInflater mInflater;
    private Context context;

    /**
     * arrayList must not be null, since getCount calls size on it directly.
     */
    public LajifenleiAdapter(Context context, List<LajiFenlei> arrayList) {

        super();
        this.mInflater = LayoutInflater.from(context);
        this.mList = arrayList;
        this.context = context;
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

        return position;
    }

    /**
     * Appends to the end without refreshing the view.
     */
    public void addCommentItem(LajiFenlei item) {
        this.mList.add(item);
    }

    /**
     * Inserts at position and shifts later items down; position must lie between 0 and the current
     * size.
     */
    public void addCommentItem(int position, LajiFenlei item) {
        this.mList.add(position, item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.item_lajifenlei, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LajiFenlei team = mList.get(position);
        holder.tvData.setText(team.getContent());
        // "1" shows -10 in red; any other value, null included, shows +10 in dark gray.
        if ("1".equals(team.getJiajianType())) {
            holder.tvFen.setText("-10分");
            holder.tvFen.setTextColor(context.getResources().getColor(R.color.txt_red));
        } else {
            holder.tvFen.setText("+10分");
            holder.tvFen.setTextColor(context.getResources().getColor(R.color.gray_dark));
        }
        // A note that is empty or null hides the note view. Because the empty check runs first and
        // uses "".equals, a null note never causes an exception here.
        if ("".equals(team.getNote()) || team.getNote() == null) {
            holder.tvNote.setVisibility(View.GONE);
        } else {
            holder.tvNote.setText(team.getNote());
            holder.tvNote.setVisibility(View.VISIBLE);
        }
        // The last row shows the second divider and hides the first. Both are set on every call
        // because rows are recycled.
        if (position == mList.size() - 1) {
            holder.vLineOne.setVisibility(View.GONE);
            holder.vLineTwo.setVisibility(View.VISIBLE);
        } else {
            holder.vLineOne.setVisibility(View.VISIBLE);
            holder.vLineTwo.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_fen)
        TextView tvFen;
        @BindView(R.id.rl_data_fen)
        RelativeLayout rlDataFen;
        @BindView(R.id.tv_note)
        TextView tvNote;
        @BindView(R.id.ll_all)
        LinearLayout llAll;
        @BindView(R.id.v_line_one)
        View vLineOne;
        @BindView(R.id.v_line_two)
        View vLineTwo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
