/*
 * Drives a RecyclerView for one post's detail page: position 0 is a header with the author, text,
 * time, image grid and the comment and like tabs, and each later position is one comment or like
 * entry. The header reads the post passed to the constructor. notifyDataChanged fills the shared
 * mData pair, whose value1 only decides whether the header row is counted and whose value2 holds
 * the entries, so an entry's index is its adapter position minus one. The host pushes display
 * counts through setNumShu, setPingLunNum and setDianZanNum, and it receives tab and row taps
 * through ItemClickListener.
 */
package com.quanevo.huishe.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.data.Data2;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.CalendarUtils;
import com.quanevo.huishe.community.activity.Zhengwen2Activity;
import com.quanevo.huishe.community.bean.UserDynamicImage;
import com.quanevo.huishe.community.bean.UserDynamicInfo;
import com.quanevo.huishe.community.bean.ZhengWenBean;
import com.quanevo.huishe.store.common.MyGridView;
import com.quanevo.huishe.store.activity.Photo2Activity;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ZwAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IDataAdapter<Data2<UserDynamicInfo,List<ZhengWenBean>>> {
    /**
     * View types: 0 for the post header at position 0, and 1 for each comment or like row after
     * it.
     */
    private static final int ITEM_ViewPager = 0;
    private static final int ITEM_List = 1;
    private Context context;
    private LayoutInflater inflater;
    private UserDynamicInfo userDynamicList;
    /**
     * Holds the most recently bound header holder. It must be non-null before setPingLunNum or
     * setDianZanNum is called, which means the header has been bound at least once.
     */
    private UpViewHolder upViewHolder;
    /**
     * Image URLs of the post, filled once on the first header bind and handed to the photo viewer
     * when a grid image is tapped.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Set on the first header bind. Later header binds skip the avatar, text, grid and picList
     * work and only re-attach listeners and counts.
     */
    private boolean isTrue = false;
    private int num;
    /**
     * Like and comment counts supplied by setNumShu. The header shows them unless the post's own
     * count is "0".
     */
    private String ds;
    private String ps;
    private String nage;
    private String pinglunnum;
    private String dianzannum;
    private ItemClickListener itemClickListener;
    private Zhengwen2Activity zhengwen2Activity;

    /**
     * Returns null whatever nage the constructor received.
     */
    public String getNage() {
        return null;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Callbacks to the host. onItemClick and pinglunClick fire from the header's like and comment
     * tabs with "1" and "0". The two row callbacks receive the tapped row's adapter position,
     * which includes the header, so the entry index is that position minus one.
     */
    public interface ItemClickListener {
        void onItemClick(String str);

        void pinglunClick(String str);

        void pinglunItemClick(int adapterPosition);

        void dianzanItemClick(int adapterPosition);
    }

    public ZwAdapter(Context context, UserDynamicInfo userDynamicList, String nage, Zhengwen2Activity zhengwen2Activity) {
        this.context = context;
        this.nage = nage;
        inflater = LayoutInflater.from(context);
        this.userDynamicList = userDynamicList;
        this.zhengwen2Activity = zhengwen2Activity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        // Only the two types from getItemViewType reach here; any other value would leave holder
        // null.
        switch (viewType) {

            case ITEM_ViewPager:
                holder = new UpViewHolder(inflater.inflate(R.layout.upviweholser, parent, false));
                break;
            case ITEM_List:
                holder = new DownViewHolder(inflater.inflate(R.layout.downviewholder, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Stores the counts only; they reach the screen on the next header bind, for example after
     * notifyDataSetChanged.
     */
    public void setNumShu(String ds, String ps) {
        this.ds = ds;
        this.ps = ps;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case ITEM_ViewPager:
                onBindUpPagerViewHolder(holder, position);

                break;
            case ITEM_List:
                onBindDownViewHolder(holder, position);

                break;
            default:
                break;
        }
    }

    /**
     * Writes straight into the header views without touching the data. A null s shows as the text
     * "null" through String.valueOf.
     */
    public void setPingLunNum(String s) {
        if ("0".equals(s)) {
            upViewHolder.tvPinglunShang.setText("0");
        } else {
            upViewHolder.tvPinglunShang.setText(String.valueOf(s));
        }
    }

    public void setDianZanNum(String s) {
        if ("0".equals(s)) {
            upViewHolder.tvDianzanShang.setText("0");
        } else {
            upViewHolder.tvDianzanShang.setText(s);
        }
        // Also passes the same count to the hosting activity through setNum12.
        zhengwen2Activity.setNum12(s);
    }

    private void onBindUpPagerViewHolder(RecyclerView.ViewHolder holder, int position) {
        upViewHolder = (UpViewHolder) holder;

        // Already fully bound once: only refresh listeners and counts
        if (isTrue) {

            // Listeners are set again on every header bind, so whichever holder is bound now gets
            // them. Tapping the comment tab sets its own selected state to false and the like
            // tab's to true, highlights the comment icon and text, greys the like ones and calls
            // pinglunClick("0"). itemClickListener must be set before any tap.
            upViewHolder.llPinglunShang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    upViewHolder.llPinglunShang.setSelected(false);
                    upViewHolder.llDianzanShang.setSelected(true);
                    upViewHolder.tvPinglunShang.setTextColor(context.getResources().getColor(R.color.word_color_black));
                    upViewHolder.ivPinglunShang.setImageResource(R.drawable.ic_checked_pinglun);
                    upViewHolder.tvDianzanShang.setTextColor(context.getResources().getColor(R.color.text_9e));
                    upViewHolder.ivDianzanShang.setImageResource(R.drawable.ic_default_zan);
                    itemClickListener.pinglunClick("0");
                }
            });
            // The like tab mirrors the comment tab: it swaps the selected states and colours the
            // other way round and calls onItemClick("1").
            upViewHolder.llDianzanShang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    upViewHolder.llPinglunShang.setSelected(true);
                    upViewHolder.llDianzanShang.setSelected(false);
                    upViewHolder.tvDianzanShang.setTextColor(context.getResources().getColor(R.color.word_color_black));
                    upViewHolder.ivDianzanShang.setImageResource(R.drawable.ic_checked_zan);
                    upViewHolder.tvPinglunShang.setTextColor(context.getResources().getColor(R.color.text_9e));
                    upViewHolder.ivPinglunShang.setImageResource(R.drawable.ic_pinglun);
                    itemClickListener.onItemClick("1");
                }
            });
            // A post count of "0" always shows "0"; any other count shows the value from
            // setNumShu. For example, with a post count of "12" and ds of "13", the tab reads 13.
            if ("0".equals(userDynamicList.getBeAgreeCount())) {
                upViewHolder.tvDianzanShang.setText("0");
            } else {
                upViewHolder.tvDianzanShang.setText(ds);
            }
            if ("0".equals(userDynamicList.getBeCommentCount())) {
                upViewHolder.tvPinglunShang.setText("0");
            } else {
                upViewHolder.tvPinglunShang.setText(ps);
            }
        } else {
            // Marks the full bind as done before any of the work below, so the next header bind
            // takes the short branch even if this one throws.
            isTrue = true;

            upViewHolder.llPinglunShang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    upViewHolder.llPinglunShang.setSelected(false);
                    upViewHolder.llDianzanShang.setSelected(true);
                    upViewHolder.tvPinglunShang.setTextColor(context.getResources().getColor(R.color.word_color_black));
                    upViewHolder.ivPinglunShang.setImageResource(R.drawable.ic_checked_pinglun);
                    upViewHolder.tvDianzanShang.setTextColor(context.getResources().getColor(R.color.text_9e));
                    upViewHolder.ivDianzanShang.setImageResource(R.drawable.ic_default_zan);
                    itemClickListener.pinglunClick("0");
                }
            });
            upViewHolder.llDianzanShang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    upViewHolder.llPinglunShang.setSelected(true);
                    upViewHolder.llDianzanShang.setSelected(false);
                    upViewHolder.tvDianzanShang.setTextColor(context.getResources().getColor(R.color.word_color_black));
                    upViewHolder.ivDianzanShang.setImageResource(R.drawable.ic_checked_zan);
                    upViewHolder.tvPinglunShang.setTextColor(context.getResources().getColor(R.color.text_9e));
                    upViewHolder.ivPinglunShang.setImageResource(R.drawable.ic_pinglun);
                    itemClickListener.onItemClick("1");
                }
            });
            // The header starts with the comment tab's text and icon highlighted.
            upViewHolder.tvPinglunShang.setTextColor(context.getResources().getColor(R.color.word_color_black));
            upViewHolder.ivPinglunShang.setImageResource(R.drawable.ic_checked_pinglun);


            // The avatar falls back to the default user drawable on error and is cropped to a
            // circle.
            Glide.with(context).load(userDynamicList.getUserImage())
                    .error(R.drawable.ic_user_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .bitmapTransform(new CropCircleTransformation(context))
                    .into(upViewHolder.ivUserImg);
            upViewHolder.tvUserName.setText(userDynamicList.getNickName());
            // Tags arrive separated by semicolons and are shown with two spaces between them, so
            // "a;b" becomes "a  b". A null tag string would throw here.
            upViewHolder.tvUserType.setText(userDynamicList.getUserTag().replace(";", "  "));

            upViewHolder.tvDesc.setText(userDynamicList.getContent());
            if ("0".equals(userDynamicList.getBeAgreeCount())) {
                upViewHolder.tvDianzanShang.setText("0");
            } else {
                upViewHolder.tvDianzanShang.setText(ds);
            }
            if ("0".equals(userDynamicList.getBeCommentCount())) {
                upViewHolder.tvPinglunShang.setText("0");
            } else {
                upViewHolder.tvPinglunShang.setText(ps);
            }
            // Integer.valueOf throws NumberFormatException if the agree count is null or not a
            // whole number, so the post must carry a numeric count.
            num = Integer.valueOf(userDynamicList.getBeAgreeCount());

            upViewHolder.tvTime.setText(CalendarUtils.timeLogic(userDynamicList.getCreateTime()));
            // The grid is shown only when the post has at least one image; a null or empty list
            // hides it.
            if (userDynamicList.getUserDynamicImageList() != null && userDynamicList.getUserDynamicImageList().size() >0){
                upViewHolder.gvImg.setVisibility(View.VISIBLE);
                List<UserDynamicImage> list = userDynamicList.getUserDynamicImageList();
                upViewHolder.gvImg.setAdapter(new ImageAdapter(context, list));
            } else {
                upViewHolder.gvImg.setVisibility(View.GONE);
            }

            // picList is filled only here, in the first-bind branch, so repeated header binds do
            // not add the URLs twice.
            if (userDynamicList.getUserDynamicImageList() != null) {
                for (int i = 0; i < userDynamicList.getUserDynamicImageList().size(); i++) {
                    picList.add(userDynamicList.getUserDynamicImageList().get(i).getImageUrl());
                }
            }
            // Tapping a grid image opens Photo2Activity with the tapped index under "ID" and all
            // the URLs under "url".
            upViewHolder.gvImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(context, Photo2Activity.class);
                    intent.putExtra("ID", position);
                    intent.putStringArrayListExtra("url", picList);
                    context.startActivity(intent);
                }
            });

        }

    }

    /**
     * Binds one comment or like row. The entry index is position minus one because position 0 is
     * the header, so position 3 shows entry 2.
     */
    private void onBindDownViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DownViewHolder downViewHolder = (DownViewHolder) holder;
        getNage();
        List<ZhengWenBean> list = mData.getValue2();
        ZhengWenBean zhengWenBean = list.get(position - 1);
        Log.i("11111",""+zhengWenBean);
        Log.i("111111",""+zhengWenBean.getCommentContent());

        // Type "1" is drawn as a comment with name, time and text; every other type is drawn as a
        // like with avatar and name. Both branches set the visibility of both sub-layouts, so a
        // recycled holder switches correctly between the two kinds.
        if ("1".equals(zhengWenBean.getType())) {
            // The click listener is attached only when a listener is set at bind time. It reads
            // getAdapterPosition at click time, so it reports the row's current position.
            if (itemClickListener != null) {
                downViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClickListener.pinglunItemClick(downViewHolder.getAdapterPosition());
                    }
                });
            }
            downViewHolder.agreeLil.setVisibility(View.GONE);
            downViewHolder.pinglunLil.setVisibility(View.VISIBLE);
            Glide.with(context).load(zhengWenBean.getSendUserImage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_user_img).centerCrop()
                    .bitmapTransform(new CropCircleTransformation(context)).into(downViewHolder.imgTouxiang);
            // Comment type "1" shows only the sender's name; any other type shows "A 回复 B:" with
            // the sender as A and the receiver as B.
            if ("1".equals(zhengWenBean.getCommentType())) {
                downViewHolder.tevName.setText(zhengWenBean.getSendNickName());
            } else {
                downViewHolder.tevName.setText(zhengWenBean.getSendNickName() + " 回复 " + zhengWenBean.getReceiveNickName()+":");

            }
            downViewHolder.tevTime.setText(zhengWenBean.getCreateTime());
            downViewHolder.tevContent.setText(zhengWenBean.getCommentContent());

        } else {
            if (itemClickListener != null) {
                downViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClickListener.dianzanItemClick(downViewHolder.getAdapterPosition());
                    }
                });
            }
            downViewHolder.agreeLil.setVisibility(View.VISIBLE);
            downViewHolder.pinglunLil.setVisibility(View.GONE);
            Glide.with(context).load(zhengWenBean.getAgreeUserImage())
                    .error(R.drawable.ic_user_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_user_img).centerCrop().bitmapTransform(new CropCircleTransformation(context))
                    .into(downViewHolder.imgTouxiangAgree);
            downViewHolder.tevNameAgree.setText(zhengWenBean.getAgreeNickName());
        }

    }

    @Override
    public int getItemCount() {
        // Counts one header row when a post is present, plus one row per entry, so a post with 3
        // entries gives 4. Before any data arrives, mData holds an empty post and an empty list,
        // so the count is 1.
        int one = mData.getValue1() == null ? 0 : 1;
        int two = mData.getValue2().size();
        return one +two;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header type, whatever mData holds.
        if (position == 0) {
            return ITEM_ViewPager;
        } else {

            return ITEM_List;
        }
    }


    /**
     * Header views, looked up once by id when the holder is created.
     */
    private class UpViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivUserImg;
        private TextView tvUserName;
        private TextView tvUserType;
        private TextView tvDesc;
        private TextView tvTime;

        private MyGridView gvImg;
        private LinearLayout llPinglunShang;
        private LinearLayout llDianzanShang;
        private ImageView ivPinglunShang;
        private ImageView ivDianzanShang;
        private TextView tvPinglunShang;
        private TextView tvDianzanShang;


        public UpViewHolder(View itemView) {
            super(itemView);
            ivUserImg = (ImageView) itemView.findViewById(R.id.iv_user_img);
            tvUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
            tvUserType = (TextView) itemView.findViewById(R.id.tv_user_type);
            tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            gvImg = (MyGridView) itemView.findViewById(R.id.gv_img);
            llPinglunShang = (LinearLayout) itemView.findViewById(R.id.ll_pinglun_shang);
            llDianzanShang = (LinearLayout) itemView.findViewById(R.id.ll_dianzan_shang);
            ivPinglunShang = (ImageView) itemView.findViewById(R.id.iv_pinglun_shang);
            ivDianzanShang = (ImageView) itemView.findViewById(R.id.iv_dianzan_shang);
            tvPinglunShang = (TextView) itemView.findViewById(R.id.tv_pinglun_shang);
            tvDianzanShang = (TextView) itemView.findViewById(R.id.tv_dianzan_shang);

        }
    }

    /**
     * One row layout with both a like part and a comment part; onBindDownViewHolder shows one part
     * and hides the other.
     */
    private class DownViewHolder extends RecyclerView.ViewHolder {
        private TextView tevNameAgree;
        private LinearLayout agreeLil;
        private LinearLayout pinglunLil;
        private TextView tevName;
        private TextView tevTime;
        private ImageView imgTouxiangAgree;
        private ImageView imgTouxiang;
        private TextView tevContent;

        public DownViewHolder(View itemView) {
            super(itemView);
            tevNameAgree = (TextView) itemView.findViewById(R.id.tev_name_agree);
            agreeLil = (LinearLayout) itemView.findViewById(R.id.agree_lil);
            pinglunLil = (LinearLayout) itemView.findViewById(R.id.pinglun_lil);
            tevName = (TextView) itemView.findViewById(R.id.tev_name);
            tevTime = (TextView) itemView.findViewById(R.id.tev_time);
            imgTouxiangAgree = (ImageView) itemView.findViewById(R.id.img_touxiang_agree);
            imgTouxiang = (ImageView) itemView.findViewById(R.id.img_touxiang);
            tevContent = (TextView) itemView.findViewById(R.id.tev_content);
        }
    }

    //设置数据


    private Data2<UserDynamicInfo, List<ZhengWenBean>> mData = new Data2<>(new UserDynamicInfo(), new ArrayList<ZhengWenBean>());

    /**
     * A refresh replaces the post and clears the entries before appending. A non-refresh call
     * keeps the current post, ignores data2's value1 and only appends entries. A null entry list
     * adds nothing but still triggers a redraw.
     */
    @Override
    public void notifyDataChanged(Data2<UserDynamicInfo, List<ZhengWenBean>> data2, boolean isRefresh) {

        if (isRefresh) {
            mData.setValue1(data2.getValue1());
            mData.getValue2().clear();
        }
        if (data2.getValue2() != null) {
            mData.getValue2().addAll(data2.getValue2());
        }
        notifyDataSetChanged();

    }

    /**
     * Returns the live mData, so changes made through it show up in this adapter.
     */
    @Override
    public Data2<UserDynamicInfo, List<ZhengWenBean>> getData() {
        return mData;
    }

    /**
     * Always reports non-empty, whatever mData holds.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }


}
