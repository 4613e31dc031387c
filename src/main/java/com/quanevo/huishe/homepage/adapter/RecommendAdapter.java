/*
 * Feeds a list of strings to a list view using two row layouts: the first row uses the top layout
 * and every later row uses the common one. getItemViewType and getViewTypeCount tell the list view
 * about the two types. The list view then hands a recycled row back only to a row of the same
 * type, which keeps the tag casts in getView valid.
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

public class RecommendAdapter extends BaseAdapter {

    private List<String> popList;
    private Context context;
    private int defaultPosition;
    LayoutInflater inflater;

    public RecommendAdapter(Context context, List<String> popList,
                            int defaultPosition) {
        this.context = context;
        this.popList = popList;
        this.defaultPosition = defaultPosition;
        this.inflater = LayoutInflater.from(context);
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
        return position;
    }

    /**
     * Position 0 gets type 0 and all others get type 1. For example, position 3 gives 1, which
     * selects item_tuijian_common in getView.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Must equal the number of distinct values getItemViewType returns, here 0 and 1, since the
     * list view expects every type to lie between 0 and this count minus one.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ViewHolder1 viewHolder1;
        ViewHolder2 viewHolder2;
        // A fresh row inflates the layout for its type and caches its four child views in the
        // matching holder. Both layouts are searched with the same four ids.
        if (convertView == null) {
            switch (type) {
                case 0:
                    convertView = inflater.inflate(R.layout.item_tuijian_top, null, false);
                    viewHolder1 = new ViewHolder1();
                    viewHolder1.title = (TextView) convertView.findViewById(R.id.tv_tuijian_title);
                    viewHolder1.img_icon = (ImageView) convertView.findViewById(R.id.img_icon);
                    viewHolder1.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                    viewHolder1.tv_hasWatch = (TextView) convertView.findViewById(R.id.tv_hasWatch);
                    convertView.setTag(viewHolder1);
                    break;
                case 1:
                    convertView = inflater.inflate(R.layout.item_tuijian_common, null, false);
                    viewHolder2 = new ViewHolder2();
                    viewHolder2.title = (TextView) convertView.findViewById(R.id.tv_tuijian_title);
                    viewHolder2.img_icon = (ImageView) convertView.findViewById(R.id.img_icon);
                    viewHolder2.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                    viewHolder2.tv_hasWatch = (TextView) convertView.findViewById(R.id.tv_hasWatch);
                    convertView.setTag(viewHolder2);
                    break;
            }
        } else {
            // A recycled row already carries the holder of its own type in its tag, so the cast
            // matches the type computed above.
            switch (type) {
                case 0:
                    viewHolder1 = (ViewHolder1) convertView.getTag();

                    break;
                case 1:
                    viewHolder2 = (ViewHolder2) convertView.getTag();
                    break;
            }
        }
        switch (type) {
            case 0:
                break;
            case 1:
                break;
        }
        return convertView;
    }

    /**
     * Child views of the top row layout.
     */
    static class ViewHolder1 {
        ImageView img_icon;//资讯icon
        TextView title;//推荐标题
        TextView tv_time;//日期
        TextView tv_hasWatch;//是否已观看
    }

    /**
     * Child views of the common row layout. It has the same fields as ViewHolder1 but is a
     * separate type, so the tag cast tells the two layouts apart.
     */
    static class ViewHolder2 {
        ImageView img_icon;//资讯icon
        TextView title;//推荐标题
        TextView tv_time;//日期
        TextView tv_hasWatch;//是否已观看
    }
}
