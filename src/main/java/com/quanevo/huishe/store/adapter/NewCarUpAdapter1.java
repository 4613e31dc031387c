/*
 * Shows ShopCartInfo entries as swipeable rows inflated from item_cart_goods_xiajia, with an
 * image, a name, a spec and a price but no quantity controls. Rows are recycled through a
 * ViewHolder kept in each view's tag. The only action is a tap on the right swipe area, reported
 * by position through the optional DownListItemClickListener. The adapter keeps the caller's list
 * reference rather than a copy.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.quanevo.huishe.R;
import com.quanevo.huishe.store.bean.ShopCartInfo;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NewCarUpAdapter1 extends BaseAdapter {

    private Context context;
    private List<ShopCartInfo> list;
    private LayoutInflater layoutInflater;

    public NewCarUpAdapter1(Context context, List<ShopCartInfo> list) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so ids are not stable across list changes.
        return i;
    }
    /**
     * Null until setListItemClickListener is called; the delete handler checks it before every
     * call.
     */
    private DownListItemClickListener itemClickListener;

    public void setListItemClickListener(DownListItemClickListener listItemClickListener){
        this.itemClickListener = listItemClickListener;
    }
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        NewCarUpAdapter1.ViewHolder h;
        // The holder is built once per inflated row and recovered from the tag on reuse, which
        // avoids repeated view lookups.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_cart_goods_xiajia, null);
            h = new NewCarUpAdapter1.ViewHolder(view);
            view.setTag(h);
        } else {
            h = (NewCarUpAdapter1.ViewHolder) view.getTag();
        }
        final ShopCartInfo info = list.get(position);
        // A null entry leaves the recycled row showing whatever it last displayed.
        if (info != null) {
            // A reused row could still be swiped open from its previous entry, so it is closed
            // first.
            h.swipeActivityItem.smoothClose();
            h.tvTitle.setText(info.getGoodsInfo().getGoodsName());
            h.tvIntro.setText("规格"+info.getGoodsInfo().getStandardValue());
            Glide.with(context).load(info.getGoodsInfo().getShowIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(
                    new RoundedCornersTransformation(context, 10, 0,
                            RoundedCornersTransformation.CornerType.ALL)).into(h.ivGoods);

            h.tvPriceBig.setText("¥"+info.getGoodsInfo().getSellPrice());

            // A new listener is attached on every bind, so the captured position always matches
            // the entry now shown in this row.
            h.rlRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemClickListener!=null)
                        itemClickListener.deleteCarLister(position);
                }
            });
        }
        return view;
    }
    /**
     * Holds the delisted row's child views, all bound by ButterKnife in the constructor.
     */
    static class ViewHolder {

        @BindView(R.id.tv_properties)
        TextView tvProperties;
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.tv_price_big)
        TextView tvPriceBig;
        @BindView(R.id.tv_price_small)
        TextView tvPriceSmall;
        @BindView(R.id.tv_price_right)
        TextView tvPriceRight;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.rl_right)
        RelativeLayout rlRight;
        @BindView(R.id.swipe_activity_item)
        SwipeMenuLayout swipeActivityItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only deletion is exposed, matching the rows' lack of quantity controls.
     */
    public interface DownListItemClickListener{
        //删除购物车商品
        void deleteCarLister(int pos);
    }
}
