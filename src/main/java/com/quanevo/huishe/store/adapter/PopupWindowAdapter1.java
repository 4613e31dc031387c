/*
 * Fills a grid with one entry per specification of a GoodsInfo1 and keeps a single entry
 * highlighted. getView highlights the entry at selectPosition. Tapping an unhighlighted entry
 * moves selectPosition there, passes that specification's id to the PopupWindowBottm and clears
 * the other entries' highlight. It also rewrites the stock, buy-count and price text views the
 * caller handed in. kucunCount follows the stock of the chosen specification, and getKucunCount
 * and getPosition expose the current choice.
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

import com.quanevo.huishe.R;
import com.quanevo.huishe.store.bean.GoodsInfo1;
import com.quanevo.huishe.store.bean.GoodsStandardInfo;
import com.quanevo.huishe.store.common.MyGridView;
import com.quanevo.huishe.store.witget.PopupWindowBottm;

public class PopupWindowAdapter1 extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private GoodsInfo1 goodsInfo;
    private TextView tvPriceBig, tvBuyCount, tvKucun, tvConfirm;
    private PopupWindowBottm popupWindowBottm;
    private TextView textViewNum;
    private RelativeLayout relativeLayoutred;
    /**
     * Index of the highlighted entry and that entry's stock; both start at the first standard, so
     * the grid opens with entry 0 selected.
     */
    private int selectPosition = 0, kucunCount = 0;

    public PopupWindowAdapter1(Context context, GoodsInfo1 goodsInfo, TextView tvPriceBig, TextView tvBuyCount, TextView tvKucun, TextView tvConfirm, PopupWindowBottm popupWindowBottm) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.goodsInfo = goodsInfo;
        this.tvPriceBig = tvPriceBig;
        this.tvBuyCount = tvBuyCount;
        this.tvKucun = tvKucun;
        this.tvConfirm = tvConfirm;
        this.popupWindowBottm = popupWindowBottm;
        // Needs a non-empty standard list whose first count is numeric text; otherwise the
        // constructor throws IndexOutOfBoundsException or NumberFormatException.
        kucunCount = Integer.valueOf(goodsInfo.getGoodsStandardList().get(0).getStandardCount());
    }

    public int getKucunCount() {
        return kucunCount;
    }

    public int getPosition() {
        return selectPosition;
    }

    @Override
    public int getCount() {
        return goodsInfo.getGoodsStandardList().size();
    }

    @Override
    public Object getItem(int position) {
        return goodsInfo.getGoodsStandardList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_properties, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GoodsStandardInfo goodsStandardInfo = goodsInfo.getGoodsStandardList().get(position);
        // Highlights the selected position and clears the highlight on every other position.
        if (position == selectPosition) {
            holder.tvProperties.setSelected(true);
            holder.tvProperties.setTextColor(context.getResources().getColor(R.color.top_bg));
        } else {
            holder.tvProperties.setSelected(false);
            holder.tvProperties.setTextColor(context.getResources().getColor(R.color.text_title));
        }
        holder.tvProperties.setText(goodsStandardInfo.getStandardValue());
        holder.tvProperties.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the entry that is already selected does nothing, so price, stock and buy
                // count stay as they are.
                if (!v.isSelected()) {
                    v.setSelected(true);
                    selectPosition = position;
                    popupWindowBottm.setGuige(goodsInfo.getGoodsStandardList().get(selectPosition).getGoodsStandardId());
                    ((TextView) v).setTextColor(context.getResources().getColor(R.color.top_bg));
                    // Walks the grid's children and clears every highlight except the tapped one,
                    // so only one entry looks selected; parent must be a MyGridView for the cast
                    // to succeed.
                    for (int j = 0; j < ((MyGridView) parent).getCount(); j++) {
                        TextView textView = (TextView) parent.getChildAt(j).findViewById(R.id.tv_properties);
                        if (j != position) {
                            textView.setSelected(false);
                            textView.setTextColor(context.getResources().getColor(R.color.text_title));
                        }

                    }
                    // The stock of the new choice replaces the stored count, and the buy count is
                    // reset to 0 on every switch.
                    kucunCount = Integer.valueOf(goodsStandardInfo.getStandardCount());
                    tvKucun.setText("库存" + goodsStandardInfo.getStandardCount() + "件");
                    tvBuyCount.setText("0");
                    tvPriceBig.setText("¥" + goodsStandardInfo.getSellPrice());
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the entry's text view, which ButterKnife fills in from the inflated item_properties
     * view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_properties)
        TextView tvProperties;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
