/*
 * Keeps a list of RepairsBean repair records that is filled through
 * IDataAdapter.notifyDataChanged, which either replaces the contents on refresh or appends a page.
 * It renders each record as an item_repairs row. Each row shows the creation time, repair type
 * name and a handling status in red or black. The row sits in a SwipeMenuLayout that can be swiped
 * open only while the status is "1". Taps on the delete icon and on the row body go to
 * ItemClickListener with the row position. change removes one record by index and redraws the
 * list.
 */
package com.quanevo.huishe.homepage.adapter;

import android.content.Context;
import android.graphics.Color;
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.bean.RepairsBean;

import java.util.ArrayList;
import java.util.List;

public class NewRepairsAdapter extends BaseAdapter implements IDataAdapter<List<RepairsBean>> {

    private LayoutInflater inflater;
    /**
     * Starts empty, so getCount returns 0 until the first notifyDataChanged.
     */
    private List<RepairsBean> repairsBeens = new ArrayList<>();
    private Context context;
    private ItemClickListener itemClickListener;

    public NewRepairsAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Removes by index, so the records after pop move up one place; an index outside 0..size-1
     * throws IndexOutOfBoundsException.
     */
    public void change(int pop) {
        repairsBeens.remove(pop);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return repairsBeens.size();
    }

    @Override
    public Object getItem(int position) {
        return repairsBeens.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when none is offered for reuse; the tag then carries its holder
        // to later calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_repairs, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RepairsBean repairsBean = repairsBeens.get(position);
        if (repairsBean != null) {
            // The creation time goes into tvTitle and the type name into tvDate, so the field
            // names do not match what these views show.
            viewHolder.tvTitle.setText(repairsBean.getCreateTime());
            viewHolder.tvDate.setText(repairsBean.getRepairTypeName());
            // Status "1" is shown in setting_red, while "2" and "3" are black. A status outside
            // these three leaves tvMoney with the text and color the reused row already had.
            switch (repairsBean.getIsHandle()){
                case "1":
                    viewHolder.tvMoney.setText("未处理");
                    viewHolder.tvMoney.setTextColor(context.getResources().getColor(R.color.setting_red));
                    break;
                case "2":
                    viewHolder.tvMoney.setText("处理中");
                    viewHolder.tvMoney.setTextColor(Color.BLACK);
                    break;
                case "3":
                    viewHolder.tvMoney.setText("已处理");
                    viewHolder.tvMoney.setTextColor(Color.BLACK);
                    break;
            }
        }
        // Both handlers call itemClickListener without a null check, so setItemClickListener must
        // be called before any row can be tapped.
        viewHolder.imgShanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onShanChuItemClick(position);
            }
        });
        viewHolder.relRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onEveryItemClick(position);
            }
        });

        // Status "1" turns on left swipe for this row, and statuses such as "2" or "3" turn
        // swiping off, so those rows cannot reveal the delete icon.
        if ("1".endsWith(repairsBean.getIsHandle())){
            viewHolder.swipeActivityItem.setLeftSwipe(true);
            viewHolder.swipeActivityItem.setSwipeEnable(true);
        }else {
            viewHolder.swipeActivityItem.setSwipeEnable(false);
        }
        // Closing the menu on every bind stops a reused row from appearing already swiped open for
        // a different record.
        viewHolder.swipeActivityItem.smoothClose();
        return convertView;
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
        @BindView(R.id.rl_all)
        RelativeLayout rlAll;
        @BindView(R.id.iv_choose)
        ImageView ivChoose;
        @BindView(R.id.v_buttom)
        View vButtom;
        @BindView(R.id.v_space)
        View vSpace;
        @BindView(R.id.v_top)
        View vTop;
        @BindView(R.id.ll_top)
        LinearLayout llTop;
        @BindView(R.id.swipe_activity_item)
        SwipeMenuLayout swipeActivityItem;
        @BindView(R.id.img_shanchu)
        ImageView imgShanchu;
        @BindView(R.id.lil_item)
        LinearLayout lilItem;
        @BindView(R.id.lil_lil)
        RelativeLayout lilLil;
        @BindView(R.id.rel_rel)
        RelativeLayout relRel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * The listener is read when a tap happens, so replacing it affects rows that are already
     * shown.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onShanChuItemClick(int pop);

        void onXiuGaiItemClick(int pop);

        void onEveryItemClick(int pop);
    }

    /**
     * With 10 records loaded, a page of 5 with isRefresh false leaves 15 records, while isRefresh
     * true leaves only those 5. In both cases the list is redrawn afterwards.
     */
    @Override
    public void notifyDataChanged(List<RepairsBean> repairsBeen, boolean isRefresh) {
        if (isRefresh) {
            repairsBeens.clear();
        }
        repairsBeens.addAll(repairsBeen);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it alter what the
     * adapter shows.
     */
    @Override
    public List<RepairsBean> getData() {
        return repairsBeens;
    }
}
