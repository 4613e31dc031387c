/*
 * Binds a list of GoodsInfo to rows that show each package's image and name. getView reuses
 * recycled rows through a ViewHolder cached in the view's tag, so the child lookups happen once
 * per inflated row. It then loads the icon with Glide into the cached ImageView.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quanevo.huishe.R;
import com.quanevo.huishe.store.bean.GoodsInfo;

import java.util.List;

/**
 * 自选套餐列表：每行一个套餐（图片、名称）。列表由页面持有，改动后页面调用 notifyDataSetChanged
 */
public class ChoosePackageAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference, not copied, so changes the caller makes appear after a data-set change
     * notification.
     */
    private List<GoodsInfo> goodsInfoList;

    public ChoosePackageAdapter(Context context, List<GoodsInfo> goodsInfoList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.goodsInfoList = goodsInfoList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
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
        ViewHolder holder;
        // Only a newly inflated row does the findViewById lookups. A recycled row gets back the
        // holder stored in its tag here.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_choose_package, parent, false);
            holder = new ViewHolder();
            holder.ivGoods = (ImageView) convertView.findViewById(R.id.iv_goods);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsInfo goodsInfo = goodsInfoList.get(position);
        holder.tvTitle.setText(goodsInfo.getGoodsName());
        // The same default image serves as placeholder and error image, so a reused row does not
        // keep the previous item's picture while loading.
        Glide.with(context).load(goodsInfo.getShowIcon())
                .placeholder(R.drawable.ic_default_image_180x140)
                .error(R.drawable.ic_default_image_180x140)
                .into(holder.ivGoods);
        return convertView;
    }

    static class ViewHolder {
        ImageView ivGoods;
        TextView tvTitle;
    }
}
