/*
 * Turns a list of order goods into rows of the item_order_goods layout, reusing a row's ViewHolder
 * from its tag when the list hands back a recycled row. For each item, Glide loads the icon with
 * rounded corners, and the unit price string is split at its decimal point. The integer part, with
 * a shrunken currency sign, goes into one view and the fraction into another. The same price,
 * reformatted to two decimals, also goes into tvBuyCount, alongside the name, specification and
 * count.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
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
import com.quanevo.huishe.me.bean.order.OrderGoodsInfo;

import java.text.DecimalFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PayOrderAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private List<OrderGoodsInfo> orderGoodsInfoList;
    /**
     * Formats with at least one integer digit and exactly two decimals, e.g. 5 to 5.00.
     */
    private DecimalFormat df;

    public PayOrderAdapter(Context context, List<OrderGoodsInfo> orderGoodsInfoList) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.orderGoodsInfoList = orderGoodsInfoList;
        df = new DecimalFormat("######0.00");
    }

    @Override
    public int getCount() {
        return orderGoodsInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return orderGoodsInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent, so the XML root's layout parameters are not resolved
            // against the list.
            convertView = mInflater.inflate(R.layout.item_order_goods, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        OrderGoodsInfo orderGoodsInfo = orderGoodsInfoList.get(position);
        // A null item leaves a recycled row with the previous item's content.
        if (orderGoodsInfo != null) {
            Glide.with(context).load(orderGoodsInfo.getShowIcon())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(viewHolder.ivGoods);
            // The specification is shown as is, without the prefix OrderAdapter adds.
            viewHolder.tvPriceBig1.setText(orderGoodsInfo.getStandardValue());
            // The dot is escaped because split takes a regex. For example, "12.50" splits into
            // ["12","50"] and "12" into ["12"].
            String[] price = orderGoodsInfo.getSinglePrice().split("\\.");//分割字符串
            // Only the span building and price text are guarded; any exception there is printed
            // and the rest of the row is still filled.
            try {
                if (price.length>1){
                    // The dot stays with the integer part, so 12.50 renders as "¥ 12." in
                    // tvPriceBig and "50" in tvPriceSmall.
                    SpannableString spannableString = new SpannableString("¥ " + price[0] + ".");
                    // The span covers index 0 only, the currency sign, sizing it to 12dp while the
                    // digits keep the view's own text size.
                    spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.tvPriceBig.setText(spannableString);
                    viewHolder.tvPriceSmall.setText(price[1]);
                }else {
                    SpannableString spannableString = new SpannableString("¥ " + orderGoodsInfo.getSinglePrice());
                    spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.tvPriceBig.setText(spannableString);
                    viewHolder.tvPriceSmall.setText("");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            viewHolder.tvIntro.setText("x" + orderGoodsInfo.getGoodsCount());
            viewHolder.tvTitle.setText(orderGoodsInfo.getGoodsName());
            // Parsed and formatted again outside the try, so a non-numeric price throws
            // NumberFormatException here.
            viewHolder.tvBuyCount.setText("¥" + df.format(Double.valueOf(orderGoodsInfo.getSinglePrice())));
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
        @BindView(R.id.tv_price_small)
        TextView tvPriceSmall;
        @BindView(R.id.tv_price_right)
        TextView tvPriceRight;
        @BindView(R.id.tv_buy_count)
        TextView tvBuyCount;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.tv_price_big1)
        TextView tvPriceBig1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
