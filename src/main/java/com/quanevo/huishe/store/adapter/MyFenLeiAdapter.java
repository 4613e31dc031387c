/*
 * Binds a list of category name strings to grid cells, one TextView per cell, reusing cells the
 * grid passes back.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanevo.huishe.R;

import java.util.List;

/**
 * 商城分类格子：每格一个分类名（灰底圆角，与分类头部的格子同样式）
 */
public class MyFenLeiAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<String> list;

    public MyFenLeiAdapter(Context context, List<String> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled cell is given. The text view is looked up on every call
        // because no holder is cached.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_fenlei, parent, false);
        }
        TextView tvFenlei = (TextView) convertView.findViewById(R.id.tv_fenlei);
        tvFenlei.setText(list.get(position));
        return convertView;
    }
}
