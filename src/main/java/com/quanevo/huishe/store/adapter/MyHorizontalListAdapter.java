/*
 * Binds GoodsInfo1 items to horizontal cells that show an image, a name and a price. getView
 * caches the three child views in a ViewHolder on the cell's tag, so recycled cells skip the
 * lookups. It then loads the icon with Glide and writes the two text fields.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quanevo.huishe.R;
import com.quanevo.huishe.store.bean.GoodsInfo1;

import java.util.List;

/**
 * 商城头部横向栏目（新品）：一列一个商品，图片、名称、价格；点击由页面按 getItem 取商品
 */
public class MyHorizontalListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference from the constructor. A null list gives zero cells.
     */
    private List<GoodsInfo1> goodsInfos;

    public MyHorizontalListAdapter(Context context, List<GoodsInfo1> goodsInfos) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.goodsInfos = goodsInfos;
    }

    @Override
    public int getCount() {
        return goodsInfos == null ? 0 : goodsInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Child views are looked up only for a newly inflated cell; a recycled cell reuses the
        // holder from its tag.
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_horizontal_goods, parent, false);
            holder = new ViewHolder();
            holder.ivGoods = (ImageView) convertView.findViewById(R.id.iv_goods);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsInfo1 goodsInfo = goodsInfos.get(position);
        // Placeholder and error share the default image, so a reused cell does not flash the
        // previous item's picture while the new one loads.
        Glide.with(context).load(goodsInfo.getShowIcon())
                .placeholder(R.drawable.ic_default_image_180x140)
                .error(R.drawable.ic_default_image_180x140)
                .into(holder.ivGoods);
        holder.tvTitle.setText(goodsInfo.getGoodsName());
        // The price text is shown as is after a yen sign: sellPrice "12.50" displays as "¥12.50".
        holder.tvPrice.setText("¥" + goodsInfo.getSellPrice());
        return convertView;
    }

    static class ViewHolder {
        ImageView ivGoods;
        TextView tvTitle;
        TextView tvPrice;
    }
}
