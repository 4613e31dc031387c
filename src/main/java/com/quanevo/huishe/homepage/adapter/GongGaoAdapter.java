/*
 * Feeds a ListView from a list of strings, giving the first row one layout and every later row a
 * second layout. getViewTypeCount and getItemViewType declare the two types. getView inflates the
 * matching layout, caches its four child views in the matching holder class as the view's tag, and
 * on reuse reads that tag back.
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

public class GongGaoAdapter extends BaseAdapter {

    private Context context;

    private List<String> popList;

    private int defaultPosition;

    LayoutInflater inflater;

    public GongGaoAdapter(Context context, List<String> popList,
                          int defaultPosition) {
        super();
        this.context = context;
        this.popList = popList;
        this.defaultPosition = defaultPosition;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {

        // The row count equals the list size; an empty list gives no rows, so no type-0 row
        // appears either.
        return popList.size();
    }

    @Override
    public String getItem(int position) {

        return popList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The id is just the row position.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // This must match the number of distinct values getItemViewType can return, here 0 and 1.
        return 2;
    }

    /**
     * Two view types are returned, and getViewTypeCount reports both, so the recycler only
     * hands back a view of the same type and the getTag cast holds.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type is computed once and drives all three switches below.
        int type = getItemViewType(position);
        // A null convertView means a new view must be inflated; otherwise the recycled view is
        // reused.
        if (convertView == null) {
            switch (type) {
                case 0:
                    // With a null parent and attachToRoot false, the returned view is the layout
                    // root, not attached to anything.
                    convertView = inflater.inflate(R.layout.item_shequ_common,
                            null, false);
                    ViewHolder1 holder1 = new ViewHolder1();
                    holder1.tv_title = (TextView) convertView
                            .findViewById(R.id.tv_title);
                    holder1.img_icon = (ImageView) convertView
                            .findViewById(R.id.img_icon);
                    holder1.tv_time = (TextView) convertView
                            .findViewById(R.id.tv_time);
                    holder1.tv_explain = (TextView) convertView
                            .findViewById(R.id.tv_explain);

                    // The tag keeps the holder so a recycled row skips the findViewById calls.
                    convertView.setTag(holder1);
                    break;
                case 1:
                    // Rows after the first use item_shequ_common2, which is looked up through the
                    // same four ids.
                    convertView = inflater.inflate(R.layout.item_shequ_common2,
                            null, false);
                    ViewHolder2 holder2 = new ViewHolder2();
                    holder2.tv_title = (TextView) convertView
                            .findViewById(R.id.tv_title);
                    holder2.img_icon = (ImageView) convertView
                            .findViewById(R.id.img_icon);
                    holder2.tv_time = (TextView) convertView
                            .findViewById(R.id.tv_time);
                    holder2.tv_explain = (TextView) convertView
                            .findViewById(R.id.tv_explain);
                    convertView.setTag(holder2);
                    break;

                default:
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    ViewHolder1 holder1 = (ViewHolder1) convertView.getTag();

                    break;
                case 1:
                    ViewHolder2 holder2 = (ViewHolder2) convertView.getTag();
                    break;

                default:
                    break;
            }
        }
        switch (type) {
            case 0:

                break;
            case 1:
                break;

            default:
                break;
        }
        return convertView;
    }

    /**
     * Holds the four child views of the first-row layout. ViewHolder2 has the same fields but is a
     * separate class, so each type's tag casts to its own class.
     */
    static class ViewHolder1 {
        ImageView img_icon;
        TextView tv_title, tv_time, tv_explain;
    }

    static class ViewHolder2 {
        ImageView img_icon;
        TextView tv_title, tv_time, tv_explain;
    }

}
