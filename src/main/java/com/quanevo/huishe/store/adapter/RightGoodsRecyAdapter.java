/*
 * Drives a RecyclerView made of a banner header and grouped goods types. Position 0 is the banner,
 * then each SecondTitleGoodsType adds a title row followed by one row per entry in its
 * SecondGoodsType list. No position table is kept: isType, getTitleItme and getBodyItme rebuild
 * the layout from mlist on every call by summing group sizes, so mlist must stay as getItemCount
 * counted it until the view is refreshed. getItemViewType turns isType's result into a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it and wires clicks
 * that start activities from the stored context.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.GlideImageLoader;
import com.quanevo.huishe.store.activity.ChoosePackageActivity;
import com.quanevo.huishe.store.activity.GoodsByTypeListActivity;
import com.quanevo.huishe.store.bean.SecondGoodsType;
import com.quanevo.huishe.store.bean.SecondTitleGoodsType;

import java.util.ArrayList;
import java.util.List;

public class RightGoodsRecyAdapter extends RecyclerView.Adapter {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final static int ITEM_VIEW_TYPE_HEADER = 0;
    private final static int ITEM_VIEW_TYPE_TITLE_ITEM = 1;
    private final static int ITEM_VIEW_TYPE_ITEM = 2;
    private List<SecondTitleGoodsType> mlist;
    private List<String> images;
    private Context context;

    public RightGoodsRecyAdapter(Context context, List<String> images, List<SecondTitleGoodsType> secondTitleGoodsTypeList) {
        this.images = images;
        this.context = context;
        this.mlist = secondTitleGoodsTypeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates the banner header, a group title or a goods-type row by view type; any value
        // other than 0 or 1 gets a body row.
        return viewType == ITEM_VIEW_TYPE_HEADER ?
                new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.header_store_right, null))
                : viewType == ITEM_VIEW_TYPE_TITLE_ITEM ?
                new TitleViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.right_title_baseadapter, null))
                : new BodyViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.right_baseadapter, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_VIEW_TYPE_HEADER) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Every header bind hides the spacer and sets up and restarts the banner with the
            // current images list.
            headerViewHolder.v_space.setVisibility(View.GONE);
            headerViewHolder.banner.setBannerStyle(0);
            headerViewHolder.banner.setImageLoader(new GlideImageLoader());
            headerViewHolder.banner.setImages(images);
            headerViewHolder.banner.setBannerAnimation(Transformer.DepthPage);
            //设置轮播时间
            headerViewHolder.banner.isAutoPlay(true);
            headerViewHolder.banner.setDelayTime(1500);
            //设置指示器位置（当banner模式中有指示器时）
            headerViewHolder.banner.setIndicatorGravity(6);
            //banner设置方法全部调用完毕时最后调用
            headerViewHolder.banner.start();
            //轮播图绑定点击事件
            headerViewHolder.banner.setOnBannerClickListener(new OnBannerClickListener() {

                // Every banner slide opens ChoosePackageActivity; the clicked position is not
                // used.
                @Override
                public void OnBannerClick(int position) {

                    Intent ii = new Intent(context, ChoosePackageActivity.class);
                    context.startActivity(ii);
                }
            });
        } else if (getItemViewType(position) == ITEM_VIEW_TYPE_TITLE_ITEM) {
            TitleViewHolder titleviewHolder = (TitleViewHolder) holder;
            SecondTitleGoodsType secondTitleGoodsType = getTitleItme(position);
            titleviewHolder.type_name.setText(secondTitleGoodsType.getTypeTitle());
        } else {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            final SecondGoodsType secondGoodsType = getBodyItme(position);
            bodyViewHolder.good_name.setText(secondGoodsType.getTypeName());
            bodyViewHolder.all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Each body row opens the same GoodsByTypeListActivity intent.
                    Intent ii = new Intent(context, GoodsByTypeListActivity.class);
                    context.startActivity(ii);
                }
            });
        }
    }

    /**
     * Maps a title position back to its group: the title of group i sits at 1 + i + the sizes of
     * groups 0..i-1. With group sizes 2 and 3, titles sit at 1 and 4, so position 4 gives group 1.
     * A position that is not a title falls back to group 0.
     */
    private SecondTitleGoodsType getTitleItme(int position) {
        int titleItmeId = 0;
        int jiaItem = 0;
        for (int i = 0; i < mlist.size(); i++) {
            if (i == 0) {
                jiaItem = jiaItem + 1 + i;
            } else {
                // the next title follows the previous group's items
                jiaItem = jiaItem + 1 + mlist.get(i - 1).getSecondGoodsTypeList().size();
            }
            if (position == jiaItem) {
                titleItmeId = i;
                break;
            }
        }
        return mlist.get(titleItmeId);
    }

    /**
     * Maps a body position to group x and index y. Group 0 items start at 2, and item y of group x
     * > 0 sits at (1 + sizes of earlier groups) + y + x + 1. With sizes 2 and 3, position 6 gives
     * all = 3 and 3 + 1 + 1 + 1 = 6, so group 1, item 1. break only leaves the inner loop, and an
     * unmatched position returns item 0 of group 0.
     */
    private SecondGoodsType getBodyItme(int position) {
        int titleItmeId = 0;
        int bodyItmeId = 0;
        for (int x = 0; x < mlist.size(); x++) {
            for (int y = 0; y < mlist.get(x).getSecondGoodsTypeList().size(); y++) {
                int all = 1;
                if (x > 0) {
                    // header + items of all previous groups
                    for (int z = 0; z < x; z++) {
                        all = all + mlist.get(z).getSecondGoodsTypeList().size();
                    }
                    if (all + y + x + 1 == position) {
                        titleItmeId = x;
                        bodyItmeId = y;
                        break;
                    }
                } else {
                    if (y + 2 == position) {
                        titleItmeId = x;
                        bodyItmeId = y;
                        break;
                    }
                }

            }
        }
        return mlist.get(titleItmeId).getSecondGoodsTypeList().get(bodyItmeId);
    }

    @Override
    public int getItemCount() {
        // One row per group title plus one per item, and one more for the banner header; sizes 2
        // and 3 give 2 + 5 + 1 = 8.
        int count = mlist.size();
        for (int i = 0; i < mlist.size(); i++) {
            if (!"".equals(mlist.get(i).getSecondGoodsTypeList())) {
                count = count + mlist.get(i).getSecondGoodsTypeList().size();
            }

        }
        return count + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // isType is evaluated up to twice per call, and each evaluation rebuilds the title
        // positions.
        return isType(position) == 0 ? ITEM_VIEW_TYPE_HEADER :
                (isType(position) == 1 ? ITEM_VIEW_TYPE_TITLE_ITEM : ITEM_VIEW_TYPE_ITEM);
    }

    /**
     * Returns 0 for the header, 1 for a title and 2 for a body row. titleList holds each group's
     * title position, built as in getTitleItme, so sizes 2 and 3 give [1, 4]. Position 1 is
     * treated as a title whatever mlist holds.
     */
    private int isType(int position) {
        int type = 0;
        if (position == 0) {
            type = 0;
        } else if (position == 1) {
            type = 1;
        } else {
            type = 2;
            List<Integer> titleList = new ArrayList();
            int countbody = 0;
            for (int i = 0; i < mlist.size(); i++) {
                if (i == 0) {
                    countbody = countbody + 1;
                    titleList.add(i + 1);
                } else {
                    countbody = countbody + mlist.get(i - 1).getSecondGoodsTypeList().size() + 1;
                    titleList.add(countbody);
                }
            }
            for(int w=0;w<titleList.size();w++){
                if(position==titleList.get(w)){
                    type = 1;
                }
            }
        }
        return type;
    }

    /**
     * Same position scan as isType, but answers true for the header and title rows and false only
     * for body rows.
     */
    public boolean isOne(int position) {
        int type = 0;
        if (position == 0) {
            type = 0;
        } else if (position == 1) {
            type = 0;
        } else {
            type = 2;
            List<Integer> titleList = new ArrayList();
            int countbody = 0;
            for (int i = 0; i < mlist.size(); i++) {
                if (i == 0) {
                    countbody = countbody + 1;
                    titleList.add(i + 1);
                } else {
                    countbody = countbody + mlist.get(i - 1).getSecondGoodsTypeList().size() + 1;
                    titleList.add(countbody);
                }
            }
            for(int w=0;w<titleList.size();w++){
                if(position==titleList.get(w)){
                    type = 1;
                }
            }
        }
        return type!=2;
    }

    /**
     * Views of one goods-type row, found by id when the row is inflated.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        private ImageView good_image;
        private TextView good_name;
        private LinearLayout all;

        public BodyViewHolder(View itemView) {
            super(itemView);
            good_image = (ImageView) itemView.findViewById(R.id.good_image);
            good_name = (TextView) itemView.findViewById(R.id.good_name);
            all = (LinearLayout) itemView.findViewById(R.id.all);
        }
    }

    /**
     * Holds the text view that shows a group title.
     */
    private class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView type_name;

        public TitleViewHolder(View itemView) {
            super(itemView);
            type_name = (TextView) itemView.findViewById(R.id.type_name);
        }
    }

    /**
     * Holds the banner and the spacer view of the header.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        private com.youth.banner.Banner banner;
        private View v_space;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            banner = (com.youth.banner.Banner) itemView.findViewById(R.id.banner);
            v_space = itemView.findViewById(R.id.v_space);
        }
    }
}
