/*
 * Supplies rows for a list of repair records from the item_repairs2 layout, in the same way as
 * NewRepairsAdapter1 but with no swipe menu or delete button. getView recycles rows through the
 * ViewHolder kept in each row's tag and fills in the creation time, the repair type name and a
 * status label. It also makes the row report its position to the listener set by
 * setItemClickListener. change removes a record by index from the caller's list and redraws.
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

import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.bean.RepairsBean;

import java.util.List;

public class NewRepairsAdapter2 extends BaseAdapter {
    private Context context;
    /**
     * This is the caller's own list, so an edit made through change is visible to the caller, and
     * the caller's edits show after a redraw.
     */
    private List<RepairsBean> repairsBeens;
    private LayoutInflater inflater;

    public NewRepairsAdapter2(Context context, List<RepairsBean> repairsBeens) {
        this.context = context;
        this.repairsBeens = repairsBeens;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Removing index 0 from [a, b] leaves [b], which is then shown at position 0.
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
        // The position doubles as the id, so ids do not stay the same across removals.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflating with a null parent means the layout attributes on the row's root that depend
        // on a parent are not applied.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_repairs2, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        RepairsBean repairsBean = repairsBeens.get(position);
        if (repairsBean != null) {
            viewHolder.tvTitle.setText(repairsBean.getCreateTime());
            viewHolder.tvDate.setText(repairsBean.getRepairTypeName());
            // Codes "1" to "3" pick a label and a colour; any other code sets neither, so a reused
            // row keeps its previous label and colour.
            switch(repairsBean.getIsHandle()){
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
            // Binding sets the listener again each time, so a click reports this row's current
            // position.
            viewHolder.lilLil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onEveryItemClick(position);
                }
            });
        }
        return convertView;
    }

    /**
     * Package-private fields let the binder in this package assign them.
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
        @BindView(R.id.v_buttom)
        View vButtom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Null until setItemClickListener is called; it is read only when a row is clicked.
     */
    private ItemClickListener itemClickListener;

    /**
     * Each position passed here indexes the adapter's list as it was when the row was bound.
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
