/*
 * Shows HomeItem entries in a RecyclerView as three bands: items whose use status is not "0", then
 * one fixed text row, then items whose status is "0". The constructor splits allList into used and
 * notused through init2List. getItemViewType and onBindViewHolder then map each adapter position
 * onto those two lists, using used.size() as the divider row. Tapping a row's button slides the
 * row out with a shared animation; when it ends, the item's status is flipped, the lists are
 * rebuilt and the whole list is redrawn, so the item moves to the other band.
 */
package com.quanevo.huishe.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.bean.HomeItem;

import java.util.ArrayList;
import java.util.List;

public class AppManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Slides a view one full width to the right over 500 ms. One instance serves every not-used
     * row, so each click replaces its listener.
     */
    private final TranslateAnimation animRight;
    /**
     * Slides a view one full width to the left over 500 ms. One instance serves every used row, so
     * each click replaces its listener.
     */
    private final TranslateAnimation animLeft;
    private Context context;
    private List<HomeItem> allList;
    /**
     * Both lists hold the same HomeItem objects as allList and are rebuilt by init2List; their
     * sizes fix where each band starts.
     */
    private List<HomeItem> used = new ArrayList<HomeItem>();
    private List<HomeItem> notused = new ArrayList<HomeItem>();
    private LayoutInflater mLayoutInflater;
    /**
     * TEXT marks the single divider row between the two bands.
     */
    private static final int USED_APP = 0;
    private static final int TEXT = 1;
    private static final int NOT_USED = 2;

    public AppManageAdapter(Context context, List<HomeItem> allList) {
        this.context = context;
        this.allList = allList;
        mLayoutInflater = LayoutInflater.from(context);
        animRight = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        animRight.setDuration(500);
        animLeft = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        animLeft.setDuration(500);
        init2List();
    }

    /**
     * Clears and refills both lists in allList's order: a status of exactly "0" goes to notused
     * and any other value goes to used. A null status throws NullPointerException. This must run
     * after any status change, because every position calculation reads these sizes.
     */
    private void init2List() {
        used.clear();
        notused.clear();
        for (HomeItem hi : allList) {
            if (hi.getUseStatus().equals("0")) {
                notused.add(hi);
            } else  {
                used.add(hi);
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // With used.size() of 3, positions 0 to 2 are USED_APP, 3 is TEXT, and 4 and up are
        // NOT_USED. The three tests cover every int, so -1 is never returned.
        int type = -1;
        if (position < used.size()) {
            type = USED_APP;
        } else if (position == used.size()) {
            type = TEXT;
        } else if (position > used.size()) {
            type = NOT_USED;
        }

        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Logs each requested view type at error level.
        Log.e("terry", "viewType = " + viewType);
        RecyclerView.ViewHolder holder = null;
        // Each type has its own layout and holder class; an unknown type leaves holder null.
        if (viewType == USED_APP) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_now_used, parent, false);
            holder = new UesdAPPItemHolder(view);
        } else if (viewType == TEXT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_more, parent, false);
            holder = new TextViewHolder(view);
        } else if (viewType == NOT_USED) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_not_used, parent, false);
            holder = new NotUsedAPPItemHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case USED_APP:
                final UesdAPPItemHolder usedHolder = (UesdAPPItemHolder) holder;
                // Used rows map one to one, so position indexes used directly.
                usedHolder.ivItemImg.setImageResource(used.get(position).getItemSmallResourse());
                usedHolder.tvItemName.setText(used.get(position).getItemName());
                // The listener captures the bind-time position; the redraw at animation end binds
                // the visible rows again, which refreshes the captured positions.
                usedHolder.ivItemJian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        usedHolder.rlItemUse.startAnimation(animLeft);
                        animLeft.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // used holds the same items as allList, so the row's item is
                                // changed in both.
                                used.get(position).setUseStatus("0");
                                // The lists are rebuilt before notifying, so the new view types
                                // already reflect the flipped status.
                                init2List();
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                    }
                });
                break;
            case TEXT:

                // Nothing is bound to the divider row; it shows its layout's own content.
                TextViewHolder textHolder = (TextViewHolder) holder;

                break;
            case NOT_USED:
                final NotUsedAPPItemHolder notUsedHolder = (NotUsedAPPItemHolder) holder;
                // Skips the used band and the divider: with 3 used items, position 5 reads notused
                // index 5 - 1 - 3 = 1.
                notUsedHolder.ivItemImg.setImageResource(notused.get(position - 1 - used.size()).getItemSmallResourse());
                notUsedHolder.tvItemName.setText(notused.get(position - 1 - used.size()).getItemName());
                notUsedHolder.ivItemJian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notUsedHolder.rlItemNoUse.startAnimation(animRight);
                        animRight.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // notused is read at the same offset as in the bind step above.
                                notused.get(position - used.size()-1).setUseStatus("1");
                                // After the rebuild the item sits in used, in its allList order,
                                // so the redraw shows it in the upper band.
                                init2List();
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One row per item plus the divider. For example, 3 used and 2 not-used items give 6 rows,
        // and the last NOT_USED position is 5.
        return allList.size() + 1;
    }

    /**
     * Caches the used-row views: rlItemUse is the part that slides, and ivItemJian is the button
     * that starts the slide.
     */
    static class UesdAPPItemHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rlItemUse;
        private final ImageView ivItemJian;
        private final ImageView ivItemImg;
        private final TextView tvItemName;

        public UesdAPPItemHolder(View itemView) {
            super(itemView);
            rlItemUse = (RelativeLayout) itemView.findViewById(R.id.rl_item_use);
            ivItemJian = (ImageView) itemView.findViewById(R.id.iv_item_jian);
            ivItemImg = (ImageView) itemView.findViewById(R.id.iv_item_img);
            tvItemName = (TextView) itemView.findViewById(R.id.tv_item_name);
        }
    }

    /**
     * Same role for not-used rows; rlItemNoUse is the part that slides right.
     */
    public class NotUsedAPPItemHolder extends RecyclerView.ViewHolder {
        private final ImageView ivItemJian;
        private final ImageView ivItemImg;
        private final TextView tvItemName;
        private final RelativeLayout rlItemNoUse;

        public NotUsedAPPItemHolder(View itemView) {
            super(itemView);
            ivItemJian = (ImageView) itemView.findViewById(R.id.iv_item_jian);
            ivItemImg = (ImageView) itemView.findViewById(R.id.iv_item_img);
            tvItemName = (TextView) itemView.findViewById(R.id.tv_item_name);
            rlItemNoUse = (RelativeLayout) itemView.findViewById(R.id.rl_item_nouse);
        }
    }

    /**
     * Looks up tv_more but keeps no reference to it.
     */
    static class TextViewHolder extends RecyclerView.ViewHolder {
        public TextViewHolder(View itemView) {
            super(itemView);
            TextView view = (TextView) itemView.findViewById(R.id.tv_more);
        }
    }

}
