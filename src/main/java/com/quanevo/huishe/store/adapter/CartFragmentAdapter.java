/*
 * Supplies cart rows to a swipeable list from a ShopCartInfo list that is filled through
 * notifyDataChanged. getView inflates or reuses a row and shows the item's name, spec, price,
 * image and count. It also connects the add, reduce and swipe-revealed right-area taps to optional
 * listeners, passing the row position, user id and goods ids. The selection icon mirrors the
 * checked state of the ListView given to the constructor. The parent handed to getView must be a
 * SwipeListView, because getView casts it to that type.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.store.activity.CarActivity;
import com.quanevo.huishe.store.bean.GoodsInfo;
import com.quanevo.huishe.store.bean.ShopCartInfo;
import com.quanevo.huishe.store.common.LongClickButton;
import com.quanevo.huishe.store.common.SwipeListView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CartFragmentAdapter extends BaseAdapter implements IDataAdapter<List<ShopCartInfo>> {
    private OnChooseClickListener onChooseClickListener;

    /**
     * Backing rows for getCount and getItem. getData returns this same list object, so callers see
     * later changes to it.
     */
    private List<ShopCartInfo> shopCartInfos = new ArrayList<>();

    private List<Integer> position = new ArrayList<>();

    private List<GoodsInfo> downList = new ArrayList<>();

    private double price = 0.0;

    private LayoutInflater mInflater;






    public interface OnChooseClickListener{
        void  onChooseClick(int position);

    }






    private Context context;

    /**
     * Fired when the right-hand area, shown by swiping a row, is tapped. It receives that row's
     * position and goods id.
     */
    public interface onRightItemClickListener {
        void onRightItemClick(View v, int position, String goodsId);
    }

    /**
     * Called after the displayed count has already been raised. code is always 1 here and -1 in
     * the reduce callback.
     */
    public interface onAddItemClickListener {
        void onAddItemClick(View v, int position, int code, String userId, String goodsId, String goodsStandardId);
    }

    public interface onReduceItemClickListener {
        void onReduceItemClick(View v, int position, int code, String userId, String goodsId, String goodsStandardId);
    }

    private onRightItemClickListener mListener = null;
    private onAddItemClickListener addListener = null;
    private onReduceItemClickListener reduceListener = null;

    private String userId;

    private CarActivity carActivity;

    private MyApplication myApplication;

    private ListView listView;

    /**
     * The context's application must be a MyApplication, or the cast throws ClassCastException.
     * listview is queried for checked state in updateBackground.
     */
    public CartFragmentAdapter(Context context,CarActivity carActivity, String userId,ListView listview) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.userId = userId;
        this.carActivity = carActivity;
        myApplication = (MyApplication) context.getApplicationContext();
        this.listView = listview;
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
        // The position doubles as the id, so ids are not stable when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null) {
            // A null parent means the layout params of the XML root are not applied. The holder is
            // stored as the tag so that a recycled row skips inflating and binding again.
            convertView = mInflater.inflate(R.layout.item_cart_goods, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every listener below captures this position and shopCartInfo. Listeners are set again on
        // each getView call, so a recycled row always acts on the item it currently shows.
        final ShopCartInfo shopCartInfo = shopCartInfos.get(position);

        holder.tvTitle.setText(shopCartInfo.getGoodsInfo().getGoodsName());
        holder.tvIntro.setText("规格"+shopCartInfo.getGoodsInfo().getStandardValue());
        // Loads the icon with every disk cache level, crops it to the view's center and rounds all
        // corners with radius 10 and margin 0.
        Glide.with(context).load(shopCartInfo.getGoodsInfo().getShowIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL)).into(holder.ivGoods);

        holder.tvPriceBig.setText("¥"+shopCartInfo.getGoodsInfo().getSellPrice());

        holder.rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRightItemClick(v, position,shopCartInfo.getGoodsId());
                }
            }
        });

        // 76 dp is converted to pixels, and the SwipeListView is then given the same width, so a
        // swipe reveals exactly the right-hand area.
        holder.rlRight.setLayoutParams(new LinearLayout.LayoutParams(DataUtil.dip2px(context, 76.0), ViewGroup.LayoutParams.MATCH_PARENT));

        ((SwipeListView)parent).setRightViewWidth(DataUtil.dip2px(context, 76.0));

        holder.tvGoodsCount.setText(String.valueOf(shopCartInfo.getBuyCount()));

        // The holder is assigned in two branches, so it is not effectively final; this final copy
        // lets the anonymous listeners use it.
        final ViewHolder holderCopy = holder;

        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds to the count on screen, not to getBuyCount(), so repeated taps build up
                // before the data refreshes. For example, "3" becomes "4", then "5".
                int count = Integer.valueOf(holderCopy.tvGoodsCount.getText().toString()) + 1;
                holderCopy.tvGoodsCount.setText(String.valueOf(count));
                if (addListener != null) {
                    addListener.onAddItemClick(v, position, 1, userId, shopCartInfo.getGoodsId(), shopCartInfo.getGoodsStandardId());
                }
            }
        });

        holder.ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = Integer.valueOf(holderCopy.tvGoodsCount.getText().toString()) - 1;
                // Keeps the displayed count at least 1: "1" minus 1 gives 0, which is shown as 1.
                // reduceListener is still called with -1 in that case.
                if(count<1){
                    count = 1;
                }
                holderCopy.tvGoodsCount.setText(String.valueOf(count));
                if (reduceListener != null) {
                    reduceListener.onReduceItemClick(v, position, -1, userId, shopCartInfo.getGoodsId(), shopCartInfo.getGoodsStandardId());
                }
            }
        });

        // Runs on every bind, so a recycled row drops the icon state of the item it showed before.
        updateBackground(position,holder.img_chooseIcon);
        return convertView;
    }


    /**
     * With isRefresh true the list is replaced, and with false the new data is appended. For
     * example, 3 rows refreshed with 2 leave 2 rows, while appending 2 leaves 5. showListBottom
     * runs only on refresh and receives the whole list.
     */
    @Override
    public void notifyDataChanged(List<ShopCartInfo> data, boolean isRefresh) {
        if (isRefresh) {
            shopCartInfos.clear();
        }
        shopCartInfos.addAll(data);
        if(isRefresh){
            carActivity.showListBottom(shopCartInfos);
        }
        notifyDataSetChanged();
    }

    @Override
    public List<ShopCartInfo> getData() {
        return shopCartInfos;
    }

    public void setOnRightItemClickListener(onRightItemClickListener l) {
        mListener = l;
    }

    public void setOnAddItemClickListener(onAddItemClickListener l) { addListener = l; }

    public void setOnReduceItemClickListener(onReduceItemClickListener l) { reduceListener = l; }

    /**
     * ButterKnife.bind fills these fields from the row view. All fourteen ids must exist in
     * item_cart_goods, or binding fails.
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
        @BindView(R.id.img_chooseIcon)
        ImageView img_chooseIcon;
        @BindView(R.id.img_kucun_buzu)
        ImageView img_kucun_buzu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public void setOnChooseClickListener(OnChooseClickListener listener){
        this.onChooseClickListener = listener;
    }


    /**
     * The selection state lives in the ListView's checked items, not in ShopCartInfo, so the icon
     * stays correct only if the ListView's choice mode tracks positions. Each decision is logged
     * under the tag "sinstar".
     */
    public void updateBackground(int position,ImageView imgView) {
        if(listView.isItemChecked( position )){
            imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_wuye_choose_yes));
            Log.i("sinstar", "adapter: "+position+"选中");

        } else {
            imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_wuye_choose_no));
            Log.i("sinstar", "adapter: "+position+"没选中");
        }
    }
}
