/*
 * Turns a list of shopping-cart entries into rows of an order list. getView reuses a recycled row
 * when one is passed in and reads its ViewHolder from the row's tag. Otherwise it inflates
 * item_order_goods and binds a new holder through ButterKnife. Glide loads each entry's goods icon
 * asynchronously with rounded corners. The count, name, specification and price are written into
 * the holder's text views.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quanevo.huishe.R;
import com.quanevo.huishe.store.bean.ShopCartInfo;

import java.text.DecimalFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class OrderAdapter extends BaseAdapter {
    private Context context;
    private List<ShopCartInfo> list;
    private LayoutInflater mInflater;
    /**
     * One formatter shared by all rows: always two decimals, at least one integer digit and no
     * grouping, so 3 becomes 3.00 and 0.5 becomes 0.50.
     */
    private DecimalFormat df;

    public OrderAdapter(Context context, List<ShopCartInfo> list) {
        this.context = context;
        this.list = list;
        this.mInflater = LayoutInflater.from(context);
        df = new DecimalFormat("######0.00");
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
        // Ids are just positions, so an item's id changes if the backing list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh row is inflated and bound. A recycled row already carries its holder as
        // tag, which saves the view lookups.
        if (convertView == null) {
            // Inflated without a parent, so the root's layout parameters from the XML are not
            // resolved against the list.
            convertView = mInflater.inflate(R.layout.item_order_goods, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ShopCartInfo shopCartInfo = list.get(position);
        // A null entry leaves a recycled row showing whatever it displayed last.
        if (shopCartInfo != null) {
            Glide.with(context).load(shopCartInfo.getGoodsInfo().getShowIcon())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(viewHolder.ivGoods);
            // The count goes into tvIntro and the formatted price into tvBuyCount. tvPriceBig,
            // tvPriceSmall and tvPriceRight are not written by this adapter.
            viewHolder.tvIntro.setText("x"+shopCartInfo.getBuyCount());
            viewHolder.tvTitle.setText(shopCartInfo.getGoodsInfo().getGoodsName());
            viewHolder.tvPriceBig1.setText("规格"+shopCartInfo.getGoodsInfo().getStandardValue());
           // The sell price string is parsed with Double.valueOf, so a non-numeric value throws
           // NumberFormatException. For example, "9.9" is shown as ¥9.90.
           viewHolder.tvBuyCount.setText("¥"+df.format(Double.valueOf(shopCartInfo.getGoodsInfo().getSellPrice())));
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price_big)
        TextView tvPriceBig;
        @BindView(R.id.tv_price_big1)
        TextView tvPriceBig1;
        @BindView(R.id.tv_price_small)
        TextView tvPriceSmall;
        @BindView(R.id.tv_price_right)
        TextView tvPriceRight;
        @BindView(R.id.tv_buy_count)
        TextView tvBuyCount;
        @BindView(R.id.tv_intro)
        TextView tvIntro;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
