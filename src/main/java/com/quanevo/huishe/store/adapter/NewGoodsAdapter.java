/*
 * Provides cells showing goods, each with an image, name and sell price. Pages of GoodsInfo1
 * arrive through notifyDataChanged, which replaces or extends the shared list that getCount,
 * getItem and getView read by position. getView reuses a recycled cell and its tagged ViewHolder
 * when given one, otherwise inflates item_grid_new, then loads the icon with Glide and sets the
 * two texts.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.store.bean.GoodsInfo1;

import java.util.ArrayList;
import java.util.List;

public class NewGoodsAdapter extends BaseAdapter implements IDataAdapter<List<GoodsInfo1>> {
    /**
     * Empty until the first notifyDataChanged; getData returns this same list rather than a copy.
     */
    private List<GoodsInfo1> goodsInfo1s = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;

    public NewGoodsAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return goodsInfo1s.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsInfo1s.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so ids are not stable across refreshes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = this.mInflater.inflate(R.layout.item_grid_new, null);
            viewHolder = new ViewHolder(convertView);
            // The tag carries the holder, so a recycled cell reuses its bound views.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GoodsInfo1 goodsInfo1 = goodsInfo1s.get(position);
        Log.i("wang010", goodsInfo1 + "");
        // Glide.with(context) ties the request to that context's lifecycle, and loading into a
        // reused ImageView replaces any request still pending for the item it showed before.
        Glide.with(context).load(goodsInfo1.getShowIcon()).into(viewHolder.image);
        viewHolder.desc.setText(goodsInfo1.getGoodsName());
        viewHolder.descPrice.setText(goodsInfo1.getSellPrice());
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<GoodsInfo1> goodsInfos, boolean isRefresh) {
        // A refresh discards old items; otherwise the new page is appended, e.g. 20 held plus 10
        // incoming gives 20 after refresh or 30 after append.
        if (isRefresh) {
            this.goodsInfo1s.clear();
        }
        this.goodsInfo1s.addAll(goodsInfos);
        notifyDataSetChanged();
    }

    @Override
    public List<GoodsInfo1> getData() {
        return goodsInfo1s;
    }

    static class ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.desc_price)
        TextView descPrice;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
