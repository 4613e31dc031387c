/*
 * Supplies a fixed list of four water brands to a list view and recycles row views through a
 * ViewHolder kept in each row's tag. Each time a row is bound, its check icon is set by comparing
 * its position with the one selected index, and its click listener is bound again. A tap stores
 * the position and redraws every row. When the adapter was built with an Activity as its context,
 * the tap also hands the brand back to that Activity and closes it.
 */
package com.quanevo.huishe.homepage.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanevo.huishe.R;

import java.util.Arrays;
import java.util.List;

/**
 * 送水品牌列表：品牌是固定的几种。点一行即选中它；列表在选择页里时，
 * 把所选品牌以 "brand" 返回（RESULT_OK）并关闭该页。
 */
public class WaterBrandAdapter extends BaseAdapter {
    /**
     * Arrays.asList gives a fixed-size list, and count, item text and item ID all come from it, so
     * positions 0 to 3 map directly to these four strings.
     */
    private static final List<String> BRANDS = Arrays.asList("山泉桶装水", "纯净桶装水", "矿物质桶装水", "天然饮用水");

    private Context context;
    private LayoutInflater inflater;
    /**
     * -1 matches no valid position, so every row shows the unchecked icon until the first tap.
     */
    private int selected = -1;

    public WaterBrandAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return BRANDS.size();
    }

    @Override
    public String getItem(int position) {
        return BRANDS.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The list never changes, so the position can serve as a stable ID.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and has its views looked up; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_water_brand, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_brand_name);
            holder.ivChecked = (ImageView) convertView.findViewById(R.id.iv_brand_checked);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(getItem(position));
        // The icon is set on every bind because a recycled row may still show the icon of the row
        // it held before.
        holder.ivChecked.setImageResource(position == selected ? R.drawable.ic_wuye_choose_yes : R.drawable.ic_wuye_choose_no);
        // The listener is replaced on every bind so that the captured final position always
        // matches the row now on screen.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position;
                notifyDataSetChanged();
                // With any other kind of context, a tap only moves the check mark; nothing is
                // returned and no screen is closed.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("brand", getItem(position)));
                    activity.finish();
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        ImageView ivChecked;
    }
}
