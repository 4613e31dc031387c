/*
 * Fills a swipe list with one row per cart entry, showing name, spec, a rounded image, price, a
 * swipe-revealed delete area and plus/minus buttons for the count. getView reuses rows through a
 * ViewHolder kept in the row's tag. It fills the row from the entry at that position and sets
 * click handlers that call whichever of three listeners the owner has set. The count on screen
 * changes at once, before any listener runs, and each listener receives a change of "1" or "-1"
 * along with the user id from the application object. The parent must be a SwipeListView, since
 * getView casts it.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.store.bean.ShopCartInfo;
import com.quanevo.huishe.store.common.LongClickButton;
import com.quanevo.huishe.store.common.SwipeListView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CartShangjiaAdapter extends BaseAdapter {

    /**
     * The constructor replaces this empty list with the caller's own list reference. Entries the
     * caller adds or removes are therefore what getCount and getView read next.
     */
    private List<ShopCartInfo> shopCartInfos = new ArrayList<>();
    private List<Integer> position = new ArrayList<>();

    private LayoutInflater mInflater;
    private Context context;
    private NewCarAdapter newCarAdapter;

    private onRightItemClickListener mListener = null;//删除接口
    private onAddItemClickListener addListener = null;//增加接口
    private onReduceItemClickListener reduceListener = null;//减少接口

    private MyApplication myApplication;//全局变量

    public CartShangjiaAdapter(Context context, List<ShopCartInfo> shopCartInfos, NewCarAdapter newCarAdapter) {
        // The application context must be a MyApplication, or this cast throws. Its user info
        // supplies the user id sent with each count change.
        myApplication = (MyApplication) context.getApplicationContext();
        this.context = context;
        this.newCarAdapter = newCarAdapter;
        mInflater = LayoutInflater.from(context);
        this.shopCartInfos = shopCartInfos;
    }

    @Override
    public int getCount() {
        return shopCartInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return shopCartInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it is not stable when entries move.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when there is none to reuse. After that, its holder is taken from
        // the tag, so the view lookups happen once per row.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_cart_goods, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //请求赋值
        final ShopCartInfo shopCartInfo = shopCartInfos.get(position);
        // Every entry needs goods info, because name, spec, image and price all read it without a
        // null check.
        viewHolder.tvTitle.setText(shopCartInfo.getGoodsInfo().getGoodsName());//标题
        viewHolder.tvIntro.setText("规格" + shopCartInfo.getGoodsInfo().getStandardValue());//简介
        Glide
                .with(context)
                .load(shopCartInfo.getGoodsInfo().getShowIcon())//图片网址
                .diskCacheStrategy(DiskCacheStrategy.ALL)//ALL //所有缓存：同时缓存原始图片和转换后的图片。
                .centerCrop()//中心点缩放，填满ImageView，截取部分图片，不会产生变形。
                .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))//设置Image圆角
                .into(viewHolder.ivGoods);
        viewHolder.tvPriceBig.setText("¥" + shopCartInfo.getGoodsInfo().getSellPrice());//价格
        //删除
        viewHolder.rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRightItemClick(v, position, shopCartInfo.getShopCartId());
                }
            }
        });
        // The delete area is 76dp wide, converted to pixels, with -1 as its height so it fills the
        // row. The same pixel width is given to the SwipeListView so the swipe distance matches
        // the area.
        viewHolder.rlRight.setLayoutParams(new LinearLayout.LayoutParams(DataUtil.dip2px(context, 76), -1));
        ((SwipeListView) parent).setRightViewWidth(DataUtil.dip2px(context, 76));
        //加减号
        viewHolder.tvGoodsCount.setText(String.valueOf(shopCartInfo.getBuyCount()));
        // This final copy lets the anonymous listeners reach the holder that this call filled.
        final ViewHolder clickHolder = viewHolder;
        viewHolder.ivAdd.setOnClickListener(new View.OnClickListener() {//增加
            @Override
            public void onClick(View v) {
                // The count is read back from the text view, not from the entry, so repeated taps
                // build up on screen. For example, "3" becomes "4" and the listener gets "1". Text
                // that is not a number would throw NumberFormatException.
                int number = Integer.valueOf(clickHolder.tvGoodsCount.getText().toString()) + 1;
                clickHolder.tvGoodsCount.setText(String.valueOf(number));
                if (addListener != null) {
                    addListener.onAddItemClick(position, myApplication.getUserInfo().getUserId(), shopCartInfo.getGoodsId(), shopCartInfo.getGoodsStandardId(), "1");
                }
            }
        });

        viewHolder.ivReduce.setOnClickListener(new View.OnClickListener() {//减少，最少为1
            @Override
            public void onClick(View v) {
                // The button never takes the shown count below 1. "2" becomes "1" and the listener
                // gets "-1", while "1" stays "1" and no listener is called.
                int oldNumber = Integer.valueOf(clickHolder.tvGoodsCount.getText().toString());
                int newNumber = oldNumber - 1;
                if (newNumber < 1) {
                    newNumber = 1;
                    clickHolder.tvGoodsCount.setText(String.valueOf(newNumber));
                } else {
                    clickHolder.tvGoodsCount.setText(String.valueOf(newNumber));
                    if (reduceListener != null) {
                        reduceListener.onReduceItemClick(position, myApplication.getUserInfo().getUserId(), shopCartInfo.getGoodsId(), shopCartInfo.getGoodsStandardId(), "-1");
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinder, so they must not be
     * private.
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
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.rl_right)
        RelativeLayout rlRight;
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The delete callback receives the tapped view, the row position and the entry's cart id.
     */
    public interface onRightItemClickListener {
        void onRightItemClick(View v, int position, String shopCartId);
    }

    public void setOnRightItemClickListener(onRightItemClickListener listener) {
        mListener = listener;
    }

    /**
     * The row calls this with changeCount "1", after it has already shown the new count.
     */
    public interface onAddItemClickListener {
        void onAddItemClick(int position, String userId, String goodsId, String goodsStandardId, String changeCount);
    }

    public void setOnAddItemClickListener(onAddItemClickListener listener) {
        addListener = listener;
    }

    /**
     * This is called with changeCount "-1", and only when the count shown after the tap is at
     * least 1.
     */
    public interface onReduceItemClickListener {
        void onReduceItemClick(int position, String userId, String goodsId, String goodsStandardId, String changeCount);
    }

    public void setOnReduceItemClickListener(onReduceItemClickListener listener) {
        reduceListener = listener;
    }

}
