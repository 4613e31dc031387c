/*
 * Binds GoodsInfo items to grid cells that show each item's package price, with a plus sign
 * linking each cell to the next.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanevo.huishe.R;
import com.quanevo.huishe.store.bean.GoodsInfo;

import java.util.List;

/**
 * 套餐里的商品格子：每格显示套餐价，格子之间用加号连接（最后一格不显示加号）
 */
public class TaoCanGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<GoodsInfo> goodsInfoList;

    public TaoCanGridAdapter(Context context, List<GoodsInfo> goodsInfoList) {
        this.inflater = LayoutInflater.from(context);
        this.goodsInfoList = goodsInfoList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return goodsInfoList == null ? 0 : goodsInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_taocan, parent, false);
        }
        TextView tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
        LinearLayout llJia = (LinearLayout) convertView.findViewById(R.id.ll_jia);
        // Shows inPrice, the package price, not sellPrice.
        tvPrice.setText(goodsInfoList.get(position).getInPrice());
        // Visibility is set both ways on every call because cells are recycled. With 3 items,
        // cells 0 and 1 show the plus and cell 2 hides it. A former last cell reused at position 0
        // gets its plus back.
        llJia.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
