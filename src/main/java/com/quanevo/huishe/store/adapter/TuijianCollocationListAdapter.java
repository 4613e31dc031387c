/*
 * Fills a list of goods rows, each with a checkbox, rounded thumbnail, title and price, and tracks
 * which rows are chosen. The adapter works directly on the caller's list: notifyDataChanged
 * appends to it or replaces its contents, and getView binds each position to a recycled holder.
 * Each checkbox click flips that item's isChoose string between "1" and "0", recounts the whole
 * list, and tells the listener whether every item is chosen and that totals should be recomputed.
 * Spacer views change with position, so only the first row shows the top spacer and the last row
 * swaps its bottom spacer.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quanevo.huishe.R;
import com.quanevo.huishe.store.activity.GoodDetailActivity;
import com.quanevo.huishe.store.bean.NewGoodsInfo;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TuijianCollocationListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private List<NewGoodsInfo> mList;
    /**
     * Counts the items whose isChoose is exactly "0". It is rebuilt from zero on every checkbox
     * click, and zero means all items are chosen.
     */
    private int x = 0;
    /**
     * This may be null, and every callback call below is guarded against that.
     */
    private TuijianCollocationListAdapter.TuijianCollocationListLister mListener = null;
    public TuijianCollocationListAdapter(Context context, List<NewGoodsInfo> mList,
                                TuijianCollocationListLister tuijianCollocationListLister) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = mList;
        mListener = tuijianCollocationListLister;
    }

    /**
     * This changes the list passed to the constructor, not a copy, so the caller's list changes
     * too. With isRefresh false, the new items are appended after the old ones.
     */
    public void notifyDataChanged(List<NewGoodsInfo> list,boolean isRefresh) {
        if (isRefresh)
            mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final TuijianCollocationListAdapter.ViewHolder holder;
        // Rows are inflated once and then reused, with the holder carried on the view's tag. Every
        // field below must therefore be set on each call, or values from the previous position
        // would remain.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_tuijian_collocation, null);
            holder = new TuijianCollocationListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TuijianCollocationListAdapter.ViewHolder) convertView.getTag();
        }
        NewGoodsInfo newGoodsInfo = mList.get(position);
        if (newGoodsInfo!=null){
            holder.tvTitle.setText(newGoodsInfo.getGoodsName());
            Glide.with(context).load(newGoodsInfo.getShowIcon()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop().bitmapTransform(new RoundedCornersTransformation(context,10, 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(holder.ivGoods);
            // The raw cash price string follows a yuan sign, and no number formatting is applied.
            holder.tvPrice.setText("￥"+newGoodsInfo.getCashPrice());
            holder.tvChooseGuige.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        /**
         * 跳转详情
         */
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodDetailActivity.class);
                context.startActivity(intent);
            }
        });

        // Any value other than "1", including null, shows as unchecked.
        if ("1".equals(newGoodsInfo.getIsChoose())){
            holder.checkBoxB.setChecked(true);
        }else {

            holder.checkBoxB.setChecked(false);
        }

        /**
         * 切换选中状态，并通知是否全部选中
         * */
        holder.checkBoxB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // position is captured when the row is bound, but the list is read at click time.
                // A value of null or anything other than "1" becomes "1".
                if ("1".equals(mList.get(position).getIsChoose())){
                    mList.get(position).setIsChoose("0");
                }else {
                    mList.get(position).setIsChoose("1");
                }

                // Example: with isChoose values "1","0","1", x ends at 1 and the listener gets
                // false. After the middle item is clicked to "1", x is 0 and the listener gets
                // true. Items whose isChoose is null are not counted as unchosen.
                x = 0;
                for (int z = 0; z<mList.size();z++){
                    if ("0".equals(mList.get(z).getIsChoose())){
                        x+=1;
                    }

                }

                if (x == 0){
                    if (mListener!=null)
                        mListener.onAllItemClick(true);
                }else {
                   if (mListener!=null)
                        mListener.onAllItemClick(false);

                }
                // This requests a redraw of every row from the updated list, and onChangeAllPrice
                // then lets the listener recompute totals from that same list.
                notifyDataSetChanged();
                if (mListener!=null){
                    mListener.onChangeAllPrice();
                }
            }
        });

        // Only position 0 shows the top spacer.
        if (position == 0){
            holder.vOne.setVisibility(View.VISIBLE);
        }else {
            holder.vOne.setVisibility(View.GONE);
        }

        // In a one-item list the only row is both first and last, so it shows vOne and vTwo but
        // not vThree.
        if (position == mList.size()-1){
            holder.vTwo.setVisibility(View.VISIBLE);
            holder.vThree.setVisibility(View.GONE);
        }else {
            holder.vTwo.setVisibility(View.GONE);
            holder.vThree.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * The generated binder fills these fields during construction, and each id must exist in
     * item_tuijian_collocation or binding fails.
     */
    static class ViewHolder {
        @BindView(R.id.v_one)
        View vOne;
        @BindView(R.id.check_box_b)
        CheckBox checkBoxB;
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_good_status)
        TextView tvGoodStatus;
        @BindView(R.id.rl_all_img)
        RelativeLayout rlAllImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.rl_title_price)
        RelativeLayout rlTitlePrice;
        @BindView(R.id.tv_guige)
        TextView tvGuige;
        @BindView(R.id.tv_choose_guige)
        TextView tvChooseGuige;
        @BindView(R.id.rl_guige_btn)
        RelativeLayout rlGuigeBtn;
        @BindView(R.id.rl_left)
        RelativeLayout rlLeft;
        @BindView(R.id.v_two)
        View vTwo;
        @BindView(R.id.v_three)
        View vThree;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The host implements these callbacks to react when the selection in the list changes.
     */
    public interface TuijianCollocationListLister{
        void onAllItemClick(boolean isAllChoose);   //是否全部选中
        void onChangeAllPrice();    //修改全部的价格
        void onAddItemClick(View view, int addCount, int position);

    }

}
