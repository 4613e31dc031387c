/*
 * Feeds a ListView with a display-only goods list: each row shows the image, name, note and a sell
 * price formatted to two decimals. Rows are reused through a ViewHolder kept in the row view's
 * tag. notifyDataChanged replaces or extends the list, and getView reads it by position.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.store.bean.GoodsInfo1;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StoreFragment1Adapter extends BaseAdapter implements IDataAdapter<List<GoodsInfo1>> {


    private List<GoodsInfo1> goodsInfo1s = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private DecimalFormat df;

    public StoreFragment1Adapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        // At least one integer digit and exactly two decimals, e.g. 12.5 becomes "12.50".
        df = new DecimalFormat("######0.00");
    }

    @Override
    public int getCount() {
        return goodsInfo1s.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsInfo1s.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_down, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        GoodsInfo1 info = goodsInfo1s.get(position);
        Log.i("11110000111", "" + info);
        Glide.with(context).load(info.getShowIcon()).into(viewHolder.imgPic);
        viewHolder.tevJieshao.setText(info.getGoodsName());
        viewHolder.tevShuoming.setText(info.getNote());
        // The price string is parsed and then reformatted, e.g. "8" shows as "8.00"; text that is
        // not a number throws NumberFormatException and null throws NullPointerException.
        viewHolder.tevPrice.setText(df.format(Double.valueOf(info.getSellPrice())));
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<GoodsInfo1> _data, boolean isRefresh) {
        // A refresh clears the old rows first; a load-more call keeps them and appends.
        if (isRefresh) {
            this.goodsInfo1s.clear();
        }
        this.goodsInfo1s.addAll(_data);
        notifyDataSetChanged();
    }

    @Override
    public List<GoodsInfo1> getData() {
        return goodsInfo1s;
    }

    static class ViewHolder {
        @BindView(R.id.img_pic)
        ImageView imgPic;
        @BindView(R.id.tev_jieshao)
        TextView tevJieshao;
        @BindView(R.id.tev_shuoming)
        TextView tevShuoming;
        @BindView(R.id.tev_price)
        TextView tevPrice;
        /**
         * Bound here, but getView never sets it, so it keeps what the layout defines.
         */
        @BindView(R.id.tev_fuhao)
        TextView tevFuhao;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
