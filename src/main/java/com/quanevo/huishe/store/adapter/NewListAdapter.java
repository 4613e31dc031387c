/*
 * Shows goods two to a row: each NewListBean carries up to two items, distinguished by the
 * suffixes 1 and 2 on its getters. notifyDataChanged replaces or extends the list that getCount,
 * getItem and getView read by position. getView reuses a recycled row and its tagged ViewHolder
 * when it can, hides the second slot when that item's id is empty or null, loads images with
 * Glide, and wires both slots to open StoreDetailsActivity with the slot's id under the "goods_id"
 * extra.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.store.activity.StoreDetailsActivity;
import com.quanevo.huishe.store.bean.NewListBean;

import java.util.ArrayList;
import java.util.List;

public class NewListAdapter extends BaseAdapter implements IDataAdapter<List<NewListBean>> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Empty before the first load; getData returns this same list to callers.
     */
    private List<NewListBean> newListBeanList = new ArrayList<>();

    public NewListAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return newListBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return newListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = this.mInflater.inflate(R.layout.item_new_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listeners created below can capture the row's item.
        final NewListBean newListBean = newListBeanList.get(position);
        // Calling equals on the literal cannot throw, so a null id2 reaches the null check instead
        // of failing.
        if ("".equals(newListBean.getId2()) || newListBean.getId2() == null) {
            // Only the first slot is filled here; the hidden second slot keeps whatever a recycled
            // row showed before.
            viewHolder.lilTwo.setVisibility(View.GONE);
            Glide.with(context).load(newListBean.getIcon1()).into(viewHolder.image1);
            viewHolder.desc1.setText(newListBean.getName1());
            viewHolder.descPrice1.setText(newListBean.getPrice1());
        } else {
            // Both slots are made visible because a recycled row may have had lilTwo set to GONE
            // for an earlier single-item bean.
            viewHolder.lilTwo.setVisibility(View.VISIBLE);
            viewHolder.lilOne.setVisibility(View.VISIBLE);
            Glide.with(context).load(newListBean.getIcon1()).into(viewHolder.image1);
            viewHolder.desc1.setText(newListBean.getName1());
            viewHolder.descPrice1.setText(newListBean.getPrice1());
            Glide.with(context).load(newListBean.getIcon2()).into(viewHolder.image2);
            viewHolder.desc2.setText(newListBean.getName2());
            viewHolder.descPrice2.setText(newListBean.getPrice2());
        }
        // Listeners are replaced on every bind, so a recycled row opens the item it now shows
        // rather than the one it showed earlier.
        viewHolder.lilOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StoreDetailsActivity.class);
                intent.putExtra("goods_id", newListBean.getId1());
                context.startActivity(intent);
            }
        });
        // Only fires when lilTwo is visible, which is the case with a non-empty id2.
        viewHolder.lilTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StoreDetailsActivity.class);
                // The extra key matches the first slot's, so the same detail screen serves either
                // slot.
                intent.putExtra("goods_id", newListBean.getId2());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<NewListBean> data, boolean isRefresh) {
        // For example, 8 rows held and 4 arriving leaves 4 after a refresh and 12 after an append.
        if (isRefresh) {
            newListBeanList.clear();
        }
        newListBeanList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<NewListBean> getData() {
        return newListBeanList;
    }

    static class ViewHolder {
        @BindView(R.id.image1)
        ImageView image1;
        @BindView(R.id.desc1)
        TextView desc1;
        @BindView(R.id.desc_price1)
        TextView descPrice1;
        @BindView(R.id.lil_one)
        LinearLayout lilOne;
        @BindView(R.id.image2)
        ImageView image2;
        @BindView(R.id.desc2)
        TextView desc2;
        @BindView(R.id.desc_price2)
        TextView descPrice2;
        @BindView(R.id.lil_two)
        LinearLayout lilTwo;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
