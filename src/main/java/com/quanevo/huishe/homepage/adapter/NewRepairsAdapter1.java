/*
 * Supplies rows for a list of repair records, one RepairsBean per row, built from the
 * item_repairs1 layout. getView reuses a recycled row through the ViewHolder stored in its tag,
 * writes the record's creation time, repair type name and handling status into it, and attaches
 * click handlers that report the row position to the listener set by setItemClickListener. change
 * removes a record from the list and asks the list view to redraw. The constructor keeps the
 * caller's list reference, so changes made on either side show in the rows after the next redraw.
 */
package com.quanevo.huishe.homepage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.bean.RepairsBean;

import java.util.List;

public class NewRepairsAdapter1 extends BaseAdapter {
    private Context context;
    /**
     * getCount, getItem, getView and change all read or edit this one list.
     */
    private List<RepairsBean> repairsBeens;
    private LayoutInflater inflater;

    public NewRepairsAdapter1(Context context, List<RepairsBean> repairsBeens) {
        this.context = context;
        this.repairsBeens = repairsBeens;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * pop is an index: removing index 1 from three records leaves two, with the last one shifted
     * down to index 1, and notifyDataSetChanged then redraws the rows.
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
        // The id is just the position, so ids shift when change removes an earlier record.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means no row is available to reuse, so a new one is inflated and its
        // holder kept in the tag; a reused row gets its holder back from that tag instead of
        // looking up its views again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_repairs1, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        RepairsBean repairsBean = repairsBeens.get(position);
        if (repairsBean != null) {
            viewHolder.tvTitle.setText(repairsBean.getCreateTime());
            viewHolder.tvDate.setText(repairsBean.getRepairTypeName());
            // Status codes "1", "2" and "3" each set a label and a colour, and only "1" uses the
            // red colour resource; any other code leaves tvMoney as the reused row last showed it.
            switch (repairsBean.getIsHandle()) {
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
            // Each bind replaces both listeners, so a reused row reports its current position, not
            // the one it was first built for. itemClickListener is read when the click happens,
            // not when the row is bound.
            viewHolder.lilLil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onEveryItemClick(position);
                }
            });
            viewHolder.imgShanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onShanChuItemClick(position);
                }
            });
            // Closes the swipe menu so that a reused row does not appear with a menu left open
            // from the record it showed before.
            viewHolder.swipeActivityItem.smoothClose();

        }
        return convertView;
    }

    /**
     * The fields are package-private so the binder in the same package can assign them directly.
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
        @BindView(R.id.lil_lil)
        RelativeLayout lilLil;
        @BindView(R.id.img_shanchu)
        ImageView imgShanchu;
        @BindView(R.id.swipe_activity_item)
        SwipeMenuLayout swipeActivityItem;
        @BindView(R.id.v_buttom)
        View vButtom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stays null until setItemClickListener is called; the click handlers read it only at click
     * time.
     */
    private ItemClickListener itemClickListener;

    /**
     * Each callback receives the row's position in repairsBeens as it was when that row was last
     * bound.
     */
    public interface ItemClickListener {
        public void onEveryItemClick(int position);

        public void onShanChuItemClick(int position);

        public void onXiuGaiItemClick(int position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
