/*
 * Shows a list of LocationBean search results as list rows with name and address. Recycled row
 * views are reused through a ViewHolder stored in each row's tag. The adapter reads the caller's
 * list directly on every getCount and getView, so after changing that list the caller must call
 * notifyDataSetChanged to refresh the rows.
 */
package com.quanevo.huishe.me.common.mapservice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanevo.huishe.R;
import com.quanevo.huishe.me.bean.LocationBean;

import java.util.List;

/**
 * 地点搜索结果列表：每行显示地名和地址。
 * 列表按引用保存，调用方改了列表后 notifyDataSetChanged 即可。
 */
public class SearchPoiAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<LocationBean> mList;

    public SearchPoiAdapter(Context context, List<LocationBean> list) {
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list is shown as an empty list.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an item's id changes whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row inflates the layout and looks up its views. A recycled row takes the
        // holder from its tag and skips findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.mapview_location_poi_lv_item, null);
            holder = new ViewHolder();
            holder.tvPoiName = (TextView) convertView.findViewById(R.id.tvMLIPoiName);
            holder.tvPoiAddress = (TextView) convertView.findViewById(R.id.tvMLIPoiAddress);
            holder.ivSelected = (ImageView) convertView.findViewById(R.id.ivMLISelected);
            holder.firstOneLine = convertView.findViewById(R.id.first_one_line);
            holder.dingweiBiaozhi = (ImageView) convertView.findViewById(R.id.dingweiBiaozhi);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LocationBean bean = mList.get(position);
        holder.tvPoiName.setText(bean.getLocName());
        holder.tvPoiAddress.setText(bean.getAddStr());
        //搜索结果不标当前位置
        holder.ivSelected.setVisibility(View.GONE);
        holder.firstOneLine.setVisibility(View.GONE);
        // Every row gets the same icon and the same hidden marks, so a recycled row never keeps
        // marks from the row it showed before.
        holder.dingweiBiaozhi.setImageResource(R.drawable.lecai_dingwei_no);
        return convertView;
    }

    static class ViewHolder {
        TextView tvPoiName;
        TextView tvPoiAddress;
        ImageView ivSelected;
        View firstOneLine;
        ImageView dingweiBiaozhi;
    }
}
