/*
 * Backs a list of goods of one type. Each row shows the goods' name, note, rounded image and cash
 * price, plus an add button that raises a per-goods count. Counts live in goodsCounts keyed by
 * goods id, so a recycled row redraws the count of whichever goods it is bound to. Every add tap
 * reports the row position and the new count to the GoodsByTypeListLister. Rows whose goods have
 * more than one standard show a spec button that opens a bottom panel on the hosting
 * GoodsByTypeListActivity, and tapping a row opens GoodDetailActivity.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.quanevo.huishe.R;
import com.quanevo.huishe.store.activity.GoodDetailActivity;
import com.quanevo.huishe.store.activity.GoodsByTypeListActivity;
import com.quanevo.huishe.store.bean.NewGoodsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodsByTypeListAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor replaces this with the caller's list object, so the adapter reads the
     * caller's entries directly.
     */
    private List<NewGoodsInfo> goodsInfoList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * May stay null; the add handler checks for that before reporting.
     */
    private GoodsByTypeListLister goodsByTypeListLister = null;
    // The count of each goods, by goods id, so a row shows the count of the goods it is bound to.
    private Map<String, Integer> goodsCounts = new HashMap<>();

    public interface GoodsByTypeListLister{

        /**
         * goodsCount is the count after the tap and is already stored in the adapter, e.g. 3 after
         * tapping a row that showed 2.
         */
        void onAddItemClick(View view, int position, int goodsCount);
    }

    public GoodsByTypeListAdapter(Context cotent, List<NewGoodsInfo> arrayList, GoodsByTypeListLister goodsByTypeListLister) {
        this.context = cotent;
        mInflater = LayoutInflater.from(cotent);
        this.goodsInfoList = arrayList;
        this.goodsByTypeListLister = goodsByTypeListLister;
    }



    @Override
    public int getCount() {
        return goodsInfoList.size();
    }

    @Override
    public Object getItem(int i) {
        return goodsInfoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they do not stay the same across inserts or removals.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;
        // A new row is inflated only when no recycled view is given. The holder is kept in the
        // view's tag, so reuse skips the id lookups.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_goods_by_type, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final NewGoodsInfo newGoodsInfo = goodsInfoList.get(position);
        // For a null entry none of the fields below are set; only the count-area and row listeners
        // further down are attached.
        if (newGoodsInfo != null) {
            viewHolder.tvTitle.setText(newGoodsInfo.getGoodsName());
            viewHolder.tvIntro.setText(newGoodsInfo.getNote());

            String imgUrl = newGoodsInfo.getShowIcon();
            // Caches on disk with DiskCacheStrategy.ALL, crops to fill, then rounds all corners
            // with radius 10 and margin 0.
            Glide.with(context)
                    .load(imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(viewHolder.ivGoods);
            // Only the big price view is filled here, with a ￥ prefix, e.g. a cash price of 12.5
            // shows as ￥12.5.
            viewHolder.tvPriceBig.setText("￥"+newGoodsInfo.getCashPrice());

            // The click listener needs a final reference to this row's holder so the tap updates
            // the views it came from.
            final ViewHolder finalViewHolder = viewHolder;
            Integer shownCount = goodsCounts.get(newGoodsInfo.getGoodsId());
            // Goods never added show empty text, which the add handler treats as the first add.
            viewHolder.tvGoodsCount.setText(shownCount == null ? "" : String.valueOf(shownCount));
            viewHolder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    finalViewHolder.ivReduce.setVisibility(View.VISIBLE);
                    int goodsCount = 0;
                    // Empty text means the first add and gives 1; otherwise the shown number plus
                    // one, e.g. "4" becomes 5. The text must be a plain integer here or
                    // Integer.valueOf throws.
                    if ("".equals(finalViewHolder.tvGoodsCount.getText().toString())) {
                        goodsCount = 1;
                        finalViewHolder.tvGoodsCount.setText("1");
                    } else {
                        // The text view shows the count kept for this row's goods.
                        goodsCount = Integer.valueOf(finalViewHolder.tvGoodsCount.getText().toString()) + 1;
                        finalViewHolder.tvGoodsCount.setText(String.valueOf(goodsCount));
                    }
                    // Stored by goods id so the count survives the row being recycled for other
                    // goods. Goods that share an id share one count.
                    goodsCounts.put(newGoodsInfo.getGoodsId(), goodsCount);
                    //点击添加购物车
                    if (goodsByTypeListLister != null) {
                        // position is the one this row was bound at. The listener is replaced on
                        // every bind, so it matches the goods now shown.
                        goodsByTypeListLister.onAddItemClick(view, position, goodsCount);
                    }

                }
            });


            // More than one standard shows the spec button and hides the direct add icon. Zero or
            // one standard does the reverse, and a null list hides both.
            if (newGoodsInfo.getGoodsStandardList()!=null) {
                if (newGoodsInfo.getGoodsStandardList().size() > 1) {
                    viewHolder.tvGuige.setVisibility(View.VISIBLE);
                    viewHolder.ivAddNew.setVisibility(View.GONE);
                } else {
                    viewHolder.tvGuige.setVisibility(View.GONE);
                    viewHolder.ivAddNew.setVisibility(View.VISIBLE);
                }

            }else {
                viewHolder.tvGuige.setVisibility(View.GONE);
                viewHolder.ivAddNew.setVisibility(View.GONE);
            }


            // The inflater's context must be a GoodsByTypeListActivity, or this cast throws
            // ClassCastException when the spec button is tapped.
            viewHolder.tvGuige.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((GoodsByTypeListActivity) mInflater.getContext()).showBottom(newGoodsInfo);
                }
            });
        }

        // An empty listener still makes the count area clickable, so taps there are handled by it
        // and do not open the detail screen set below.
        viewHolder.rlGoodsCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail screen with no extras, so nothing about the tapped goods is
                // passed.
                Intent intent = new Intent(context, GoodDetailActivity.class);
                context.startActivity(intent);
            }
        });




        return view;
    }

    static class ViewHolder {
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
        @BindView(R.id.tv_guige)
        TextView tvGuige;
        @BindView(R.id.iv_add_new)
        ImageView ivAddNew;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.tv_goods_count)
        TextView tvGoodsCount;
        @BindView(R.id.iv_reduce)
        ImageView ivReduce;
        @BindView(R.id.rl_goods_count)
        RelativeLayout rlGoodsCount;
        @BindView(R.id.rl_all)
        RelativeLayout rlAll;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
