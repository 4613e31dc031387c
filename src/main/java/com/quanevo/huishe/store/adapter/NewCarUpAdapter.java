/*
 * Shows a list of ShopCartInfo entries as swipeable cart rows, each with an image, a name, a spec,
 * a price and a buy count that plus and minus buttons change. getView inflates item_cart_goods
 * only when no recycled row is offered and keeps the row's ViewHolder in the view tag. It then
 * fills the holder from the entry at that position and attaches fresh click handlers. Count
 * changes are written into the ShopCartInfo and reported through the optional
 * ListItemClickListener as a delta of "1" or "-1". Tapping the right swipe area asks the listener
 * to delete the row. The adapter keeps the caller's list reference rather than a copy.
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
import com.quanevo.huishe.store.common.LongClickButton;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NewCarUpAdapter extends BaseAdapter {

    private Context context;
    private List<ShopCartInfo> list;
    private LayoutInflater layoutInflater;

    public NewCarUpAdapter(Context context, List<ShopCartInfo> list) {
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
        // The row id is simply the position, so ids shift whenever entries are inserted or
        // removed.
        return i;
    }
    /**
     * Stays null until setListItemClickListener is called. Every handler checks it, so counts
     * still change on screen without a listener.
     */
    private ListItemClickListener itemClickListener;

    public void setListItemClickListener(ListItemClickListener listItemClickListener){
        this.itemClickListener = listItemClickListener;
    }
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder h;
        // A null view means no recycled row was offered. The holder is then created once and
        // stored in the tag, so later reuse skips both inflation and view lookups.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_cart_goods, null);
            h = new ViewHolder(view);
            view.setTag(h);
        } else {
            h = (ViewHolder) view.getTag();
        }
        final ShopCartInfo info = list.get(position);
        if (info != null) {
            // A recycled row may still be swiped open from its previous entry, so it is closed
            // before showing the new one.
            h.swipeActivityItem.smoothClose();
            h.tvTitle.setText(info.getGoodsInfo().getGoodsName());
            h.tvIntro.setText("规格"+info.getGoodsInfo().getStandardValue());
            Glide.with(context).load(info.getGoodsInfo().getShowIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(
                    new RoundedCornersTransformation(context, 10, 0,
                            RoundedCornersTransformation.CornerType.ALL)).into(h.ivGoods);

            h.tvPriceBig.setText("¥"+info.getGoodsInfo().getSellPrice());
            h.tvGoodsCount.setText(String.valueOf(info.getBuyCount()));

            // h is assigned in two branches and so is not effectively final; the copy lets the
            // anonymous listeners capture it.
            final ViewHolder finalH = h;
            h.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The new count is read back from the displayed text, not from info, so it
                    // relies on tvGoodsCount holding an integer. For example, "3" becomes 4, which
                    // is shown and stored in info before the "1" delta is reported.
                    int count = Integer.valueOf(finalH.tvGoodsCount.getText().toString()) + 1;
                    finalH.tvGoodsCount.setText(String.valueOf(count));
                    info.setBuyCount(count);

                    //调用加入购物车接口
                    if(itemClickListener!=null)
                        itemClickListener.addToCatr(position,info.getGoodsId(),info.getGoodsStandardId(),"1");
                }
            });

            h.ivReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int count = Integer.valueOf(finalH.tvGoodsCount.getText().toString());
                    count--;
                    // The count never drops below 1. From "1" it becomes 0 and is clamped back to
                    // 1, and nothing is stored or reported. From "3" it becomes 2, is stored, and
                    // a "-1" delta goes through the same addToCatr call.
                    if (count < 1) {
                        count = 1;
                        finalH.tvGoodsCount.setText(String.valueOf(count));
                    } else {
                        finalH.tvGoodsCount.setText(String.valueOf(count));
                        info.setBuyCount(count);
                        //调用减少购物车接口
                        if(itemClickListener!=null)
                            itemClickListener.addToCatr(position,info.getGoodsId(),info.getGoodsStandardId(),"-1");
                    }
                }
            });

            // Only the position is passed, so the listener must look the entry up in its own copy
            // of the list.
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
     * Holds the row's child views, all filled by ButterKnife.bind in the constructor from the
     * row's layout.
     */
    static class ViewHolder {

        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.tv_price_big)
        TextView tvPriceBig;
        @BindView(R.id.iv_add)
        LongClickButton ivAdd;
        @BindView(R.id.tv_goods_count)
        TextView tvGoodsCount;
        @BindView(R.id.iv_reduce)
        LongClickButton ivReduce;
        @BindView(R.id.rl_goods_count)
        RelativeLayout rlGoodsCount;
        @BindView(R.id.rl_left)
        RelativeLayout rlLeft;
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
     * addToCatr carries the change as a string delta, not the new total, and the same method
     * serves both increase and decrease.
     */
    public interface ListItemClickListener{
        //添加到购物车或在购物车修改商品数量接口
        void addToCatr(int pos,String goodsId,String standardId,String goodsCount);
        //删除购物车商品
        void deleteCarLister(int pos);
    }
}
