/*
 * Supplies list rows for a list of strings: getCount and getItem read the list, and getView
 * returns an item_task_detail row for each position.
 */
package com.quanevo.huishe.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanevo.huishe.R;

import java.util.List;

public class TaskAdapter extends BaseAdapter {

    private List<String> popList;
    private Context context;

    /**
     * The list is kept by reference, so later changes to it show once the adapter is told the data
     * changed.
     */
    public TaskAdapter(Context context, List<String> popList) {
        this.context = context;
        this.popList = popList;
    }

    @Override
    public int getCount() {
        return popList.size();
    }

    @Override
    public String getItem(int position) {
        return popList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call with no parent passed, and convertView is not read.
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_detail, null);

        ImageView img_icon = (ImageView) view.findViewById(R.id.img_icon);

        TextView title = (TextView) view.findViewById(R.id.tv_title);

        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);

        TextView tv_detail = (TextView) view.findViewById(R.id.tv_detail);

        View view_line = (View) view.findViewById(R.id.view_line);

        return view;
    }

}
