/*
 * Fills a swipe list with one row per cart entry whose goods are shown greyed out: name, spec, a
 * grey rounded image and price, plus a swipe-revealed delete area. getView reuses rows through the
 * ViewHolder in each row's tag and fills them from the entry at that position. A tap on the delete
 * area calls the listener set through setOnRightItemClickListener with the entry's cart id. These
 * rows have no count controls, and the parent must be a SwipeListView because getView casts it.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.store.bean.ShopCartInfo;
import com.quanevo.huishe.store.common.SwipeListView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CartXiajiaAdapter extends BaseAdapter {

    /**
     * The constructor swaps this empty list for the caller's list reference, so the adapter reads
     * whatever entries that list holds at the time of each call.
     */
    private List<ShopCartInfo> shopCartInfos = new ArrayList<>();
    private List<Integer> position = new ArrayList<>();

    private LayoutInflater mInflater;
    private Context context;
    private NewCarAdapter newCarAdapter;

    private onRightItemClickListener mListener = null;//删除接口

    public CartXiajiaAdapter(Context context, List<ShopCartInfo> shopCartInfos, NewCarAdapter newCarAdapter) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.shopCartInfos = shopCartInfos;
        this.newCarAdapter = newCarAdapter;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are inflated from their own layout only when none is reused. A reused row gives
        // back its holder from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_cart_goods_xiajia, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //请求赋值
        final ShopCartInfo shopCartInfo = shopCartInfos.get(position);
        viewHolder.tvTitle.setText(shopCartInfo.getGoodsInfo().getGoodsName());//标题
        // Unlike the other cart adapter, the spec is shown here without a prefix. As in that
        // adapter, every entry needs goods info, because it is read without a null check.
        viewHolder.tvIntro.setText(shopCartInfo.getGoodsInfo().getStandardValue());//简介
        // Crop, rounded corners and grey are applied in order in one bitmapTransform call; the 500x500 override sets the decode
        // size whatever the size of the ImageView.
        Glide
                .with(context)
                .load(shopCartInfo.getGoodsInfo().getShowIcon())//图片网址
                .diskCacheStrategy(DiskCacheStrategy.ALL)//ALL //所有缓存：同时缓存原始图片和转换后的图片。
                .centerCrop()//中心点缩放，填满ImageView，截取部分图片，不会产生变形。
                .bitmapTransform(new CenterCrop(context),
                        new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL),//设置Image圆角
                        new GrayscaleTransformation(context))//设灰
                .override(500, 500)
                .into(viewHolder.ivGoods);
        // The price is shown as the currency sign followed by the sell price as returned.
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
        // The delete area is 76dp wide, converted to pixels, and fills the row height. The
        // SwipeListView gets the same width so that a swipe uncovers exactly that area.
        viewHolder.rlRight.setLayoutParams(new LinearLayout.LayoutParams(DataUtil.dip2px(context, 76), -1));
        ((SwipeListView) parent).setRightViewWidth(DataUtil.dip2px(context, 76));

        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinder. Some of them, such as
     * the two extra price views, are bound but never written by getView.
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The callback receives the tapped view, the row position and the cart id of the entry shown
     * in that row.
     */
    public interface onRightItemClickListener {
        void onRightItemClick(View v, int position, String shopCartId);
    }

    public void setOnRightItemClickListener(onRightItemClickListener listener) {
        mListener = listener;
    }
}
