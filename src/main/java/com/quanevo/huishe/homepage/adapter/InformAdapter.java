/*
 * Shows a list of named options, with a check image visible only on the checked ones. The caller's
 * list is kept by reference, so changing an item's checked flag and then calling
 * notifyDataSetChanged is enough to redraw the marks.
 */
package com.quanevo.huishe.homepage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.bean.InformInfo;

import java.util.List;

public class InformAdapter extends BaseAdapter {
    private Context context;
    /**
     * This is the caller's list itself; a null list makes getCount throw.
     */
    private List<InformInfo> informList;

    public InformAdapter(Context context, List<InformInfo> mList) {
        this.informList = mList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return informList.size();
    }

    @Override
    public InformInfo getItem(int position) {
        return informList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows reuse the holder stored as the view's tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_inform, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InformInfo item = getItem(position);
        holder.tvInform.setText(item.getInFormName());
        // Both branches set visibility, so a recycled row never keeps the mark of the item it
        // showed before. GONE also frees the image's space in the row.
        if (item.isChecked()) {
            holder.ivInform.setVisibility(View.VISIBLE);
        } else {
            holder.ivInform.setVisibility(View.GONE);
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.iv_inform)
        ImageView ivInform;
        @BindView(R.id.tv_inform)
        TextView tvInform;
        @BindView(R.id.rl_inform)
        RelativeLayout rlInform;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
