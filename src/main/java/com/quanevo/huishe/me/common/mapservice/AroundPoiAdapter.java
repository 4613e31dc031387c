/*
 * Shows nearby points of interest from a Baidu map search in a ListView, one row per PoiInfo with
 * its name and address. The constructor keeps the caller's list reference rather than copying it,
 * so the two addCommentItem methods change the caller's list too. setNewList swaps in a new list
 * reference and tells the view to redraw. getView reuses row views through a ViewHolder kept in
 * each view's tag, and styles the row at position 0 differently from the rest.
 */
package com.quanevo.huishe.me.common.mapservice;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.quanevo.huishe.R;

import java.util.List;

public class AroundPoiAdapter extends BaseAdapter {

    private int selected = -1;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Backing list shared with the caller; getCount, getItem and getView all index into it, so it
     * must be non-null before the adapter is attached.
     */
    private List<PoiInfo> mkPoiInfoList;
    private String locNameNow = "";

    public AroundPoiAdapter(Context context, List<PoiInfo> list, String locationName) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mkPoiInfoList = list;
        locNameNow = locationName;
    }

    @Override
    public int getCount() {
        return mkPoiInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return mkPoiInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Appends to the shared list but does not notify, so the caller must call notifyDataSetChanged
     * before the ListView shows the new row.
     */
    public void addCommentItem(PoiInfo poiInfo) {
        mkPoiInfoList.add(poiInfo);
    }

    /**
     * Inserts at index and shifts later items right; index must lie in 0..size or List.add throws
     * IndexOutOfBoundsException.
     */
    public void addCommentItem(int index, PoiInfo poiInfo) {
        mkPoiInfoList.add(index, poiInfo);
    }

    /**
     * 动态更新listview数据
     * *
     */
    public void setNewList(List<PoiInfo> tmpAroundList, int index) {
        // Replaces the reference rather than copying into it; notifyDataSetChanged then makes the
        // ListView call getCount and getView again.
        mkPoiInfoList = tmpAroundList;
        selected = index;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // No recycled row exists, so inflate one and store its child lookups in a ViewHolder tag,
        // which lets later reuses skip findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.mapview_location_poi_lv_item, null);
            holder = new ViewHolder();
            holder.ivMLISelected = (ImageView) convertView
                    .findViewById(R.id.ivMLISelected);
            holder.tvMLIPoiName = (TextView) convertView
                    .findViewById(R.id.tvMLIPoiName);
            holder.tvMLIPoiAddress = (TextView) convertView
                    .findViewById(R.id.tvMLIPoiAddress);
            holder.rlMLPIItem = (LinearLayout) convertView
                    .findViewById(R.id.rlMLPIItem);
            holder.firstOneLine = (View) convertView
                    .findViewById(R.id.first_one_line);
            holder.dingweiBiaozhi = (ImageView) convertView
                    .findViewById(R.id.dingweiBiaozhi);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PoiInfo poiInfo = (PoiInfo) mkPoiInfoList.get(position);
        // Position 0 gets the divider line, highlight colours and the "yes" marker icon, and every
        // other row gets the opposite. Both branches set all four properties because a recycled
        // view still carries the previous row's styling.
        if (position == 0) {
            holder.firstOneLine.setVisibility(View.VISIBLE);
            holder.tvMLIPoiName.setTextColor(Color.parseColor("#639f19"));
            holder.tvMLIPoiAddress.setTextColor(Color.parseColor("#639f19"));
            holder.dingweiBiaozhi.setImageDrawable(mContext.getResources().getDrawable(R.drawable.lecai_dingwei_yes));
        } else {
            holder.firstOneLine.setVisibility(View.GONE);
            holder.tvMLIPoiName.setTextColor(Color.parseColor("#424242"));
            holder.tvMLIPoiAddress.setTextColor(Color.parseColor("#ABABAB"));
            holder.dingweiBiaozhi.setImageDrawable(mContext.getResources().getDrawable(R.drawable.lecai_dingwei_no));

        }
        holder.tvMLIPoiName.setText(poiInfo.name);
        holder.tvMLIPoiAddress.setText(poiInfo.address);
        return convertView;
    }

    static class ViewHolder {
        LinearLayout rlMLPIItem;
        ImageView ivMLISelected;
        TextView tvMLIPoiName;
        TextView tvMLIPoiAddress;
        View firstOneLine;
        ImageView dingweiBiaozhi;
    }
}
