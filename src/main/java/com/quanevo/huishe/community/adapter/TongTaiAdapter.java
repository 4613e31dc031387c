/*
 * Shows a feed of user posts in a list. Each row carries the author's round avatar, name and tags,
 * the post text, an optional type label, an image grid, comment, like and report controls with
 * their counts and states, a time, and at most two comments. Posts arrive through
 * notifyDataChanged, which either replaces the backing list or appends a page to it, and getView
 * reads that list by position. For each row getView fills a ViewHolder, builds a fresh
 * ImageAdapter and PingLunAdapter for the nested grid and comment list, and routes taps to the
 * OnViewClickListener given to setmListener; tapping an image opens Photo2Activity.
 */
package com.quanevo.huishe.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.MVCHelper;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.CalendarUtils;
import com.quanevo.huishe.community.bean.UserDynamicCommentInfo;
import com.quanevo.huishe.community.bean.UserDynamicImage;
import com.quanevo.huishe.community.bean.UserDynamicInfo;
import com.quanevo.huishe.store.common.MyGridView;
import com.quanevo.huishe.community.view.MyListView;
import com.quanevo.huishe.store.activity.Photo2Activity;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Acts both as the list's adapter and, through IDataAdapter, as the sink that notifyDataChanged
 * and getData write to and read from. All of these work on the same dongtaiInfo list.
 */
public class TongTaiAdapter extends BaseAdapter implements IDataAdapter<List<UserDynamicInfo>> {
    private Context mContext;
    private MyApplication myApplication;
    /**
     * This is the single backing list, and it starts empty, so getCount is 0 before the first
     * load.
     */
    private List<UserDynamicInfo> dongtaiInfo = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Stays null until setmListener is called. Every click handler checks it first, so taps before
     * then do nothing.
     */
    private OnViewClickListener mListener;
    private int mPosition = -1;
    MVCHelper<List<UserDynamicInfo>> mvcHelper;

    /**
     * Casts the application context to MyApplication, so the app's Application class must be
     * MyApplication or this constructor throws ClassCastException; the other constructor makes the
     * same cast.
     */
    public TongTaiAdapter(Context context, MVCHelper<List<UserDynamicInfo>> mvcHelper) {
        this.mContext = context;
        this.mvcHelper = mvcHelper;
        this.myApplication = (MyApplication) context.getApplicationContext();
    }

    public TongTaiAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public int getCount() {
        return dongtaiInfo.size();
    }

    @Override
    public UserDynamicInfo getItem(int position) {
        return dongtaiInfo.get(position);
    }

    /**
     * The row index serves as the id, so an id follows the position rather than the post, and it
     * changes meaning after a refresh.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binds one post to a row. Visibility, icons, colours and labels are set on both paths of
     * their conditions, so a recycled row does not show leftover state from the post it held
     * before.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated from item_dongtai and its holder is kept as the view tag; on reuse
        // the tag returns the holder without another view lookup.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_dongtai, null);
            holder = new ViewHolder(convertView, getItem(position), position);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UserDynamicInfo item = getItem(position);
        // Glide is given the application context, so this load follows the application's lifecycle
        // rather than an activity's. A failed load shows ic_user_img, and the image is cropped to
        // fill the view and then clipped to a circle.
        Glide.with(myApplication).
                load(item.getUserImage())
                .error(R.drawable.ic_user_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .bitmapTransform(new CropCircleTransformation(mContext))
                .into(holder.ivUserImg);
        holder.tvUserName.setText(item.getNickName());
        // Tags separated by semicolons are shown with two spaces between them; for example, "a;b"
        // becomes "a  b".
        holder.tvUserType.setText(item.getUserTag().replace(";", "  "));
        holder.tvTitle.setText(item.getContent());
        if ("".equals(item.getDynamicTypeName())) {
            holder.tevBiaoqian.setVisibility(View.GONE);
        } else {
            holder.tevBiaoqian.setVisibility(View.VISIBLE);
            holder.tevBiaoqian.setText(item.getDynamicTypeName());
        }
        // The comment control is set in three passes, each overwriting the one before. The end
        // result is the count as text when it is above zero and the fixed label otherwise, always
        // in grey. The icon is ic_checked_pinglun whenever commentStatus is not "0". For example,
        // count "3" with status "1" shows "3" with the checked icon, and count "0" with status "0"
        // shows the label with ic_pinglun.
        if (item.getCommentStatus().equals("0")) {
            holder.ivPinglun.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pinglun));
            holder.tvPinglun.setTextColor(mContext.getResources().getColor(R.color.text_9e));
            holder.tvPinglun.setText("评论");
        } else {
            holder.ivPinglun.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pinglun));
            holder.tvPinglun.setTextColor(mContext.getResources().getColor(R.color.text_9e));
            holder.tvPinglun.setText(item.getBeCommentCount());
        }
        // The count must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException on anything else.
        if (Integer.parseInt(item.getBeCommentCount()) > 0) {
            holder.tvPinglun.setTextColor(mContext.getResources().getColor(R.color.text_9e));
            holder.tvPinglun.setText(item.getBeCommentCount());
        } else {
            holder.ivPinglun.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pinglun));
            holder.tvPinglun.setTextColor(mContext.getResources().getColor(R.color.text_9e));
            holder.tvPinglun.setText("评论");
        }
        if (item.getCommentStatus().equals("0")) {
            holder.ivPinglun.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pinglun));
        } else {
            holder.ivPinglun.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_checked_pinglun));
        }
        // Works like the comment count: a value above zero shows the number, and otherwise the row
        // shows the fixed label with the default icon. parseInt needs a decimal integer string
        // here too.
        if (Integer.parseInt(item.getBeAgreeCount()) > 0) {
            holder.tvDianzan.setTextColor(mContext.getResources().getColor(R.color.text_9e));
            holder.tvDianzan.setText(item.getBeAgreeCount());
        } else {
            holder.ivDianzan.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_default_zan));
            holder.tvDianzan.setTextColor(mContext.getResources().getColor(R.color.text_9e));
            holder.tvDianzan.setText("点赞");
        }
        // This block runs after the count block, so a status other than "0" overrides both the
        // icon and the grey colour. For example, count "0" with status "1" shows the label in
        // orange with ic_dian_zan.
        if (item.getAgreeStatus().equals("0")) {
            holder.ivDianzan.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_default_zan));
        } else {
            holder.ivDianzan.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_dian_zan));
            holder.tvDianzan.setTextColor(mContext.getResources().getColor(R.color.teacher_word_color_orange));
        }
        // The report text is the same label in both states; only the icon and colour reflect
        // whether the status is "0".
        if (item.getReportStatus().equals("0")) {
            holder.ivJubao.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_default_inform));
            holder.tvJubao.setTextColor(mContext.getResources().getColor(R.color.text_9e));
            holder.tvJubao.setText("举报");
        } else {
            holder.ivJubao.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_checked_inform));
            holder.tvJubao.setTextColor(mContext.getResources().getColor(R.color.teacher_word_color_orange));
            holder.tvJubao.setText("举报");
        }
        holder.tvTime.setText(CalendarUtils.timeLogic(item.getCreateTime()));
        // A null or empty image list hides the grid. Otherwise a new ImageAdapter is built for
        // this post on each bind, so a recycled row never keeps the previous post's images.
        if (item.getUserDynamicImageList() != null && item.getUserDynamicImageList().size() > 0) {
            holder.gvImg.setVisibility(View.VISIBLE);
            List<UserDynamicImage> list = item.getUserDynamicImageList();
            ImageAdapter adapter = new ImageAdapter(list);
            holder.gvImg.setAdapter(adapter);
            // URLs are collected in the same order as the grid cells, so a tapped cell's index
            // points at the same picture in the list sent to the viewer.
            final ArrayList<String> picList = new ArrayList<>();
            for (UserDynamicImage s : list) {
                picList.add(s.getImageUrl());
            }
            holder.gvImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(mContext, Photo2Activity.class);
                    // Here position is the tapped grid cell, which shadows the row position.
                    // Tapping the third image sends ID 2 along with every URL of the post.
                    intent.putExtra("ID", position);
                    intent.putStringArrayListExtra("url", picList);
                    mContext.startActivity(intent);
                }
            });
        } else {
            holder.gvImg.setVisibility(View.GONE);
        }
        // Click handlers are replaced on each bind so that they capture this call's position;
        // otherwise a reused row would report the index of the post it showed before. The listener
        // receives only the position and has to look up the post itself, for example through
        // getItem.
        holder.llPinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.llPinglun(position);
                }
            }
        });
        holder.llDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.lldianzan(position);
                }
            }
        });
        holder.llJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.lljubao(position);
                }
            }
        });
        // Comments show only when the list is non-empty, and the comment area and its list are
        // shown or hidden together.
        if (item.getUserDynamicCommentList() != null && item.getUserDynamicCommentList().size() > 0) {
            holder.llPinglunDesc.setVisibility(View.VISIBLE);
            holder.lvPinglun.setVisibility(View.VISIBLE);
            List<UserDynamicCommentInfo> list = item.getUserDynamicCommentList();
            PingLunAdapter adapter = new PingLunAdapter(list);
            holder.lvPinglun.setAdapter(adapter);
        } else {
            holder.llPinglunDesc.setVisibility(View.GONE);
            holder.lvPinglun.setVisibility(View.GONE);
        }
        // A tap on the row outside the three controls, which handle their own clicks, goes to
        // getState with this row's position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.getState(position);
                }
            }
        });
        return convertView;
    }

    public void setmListener(OnViewClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * A refresh clears the list before adding, while any other call appends. For example, with 10
     * posts, a page of 10 more gives 20, but a refresh with 5 gives 5. notifyDataSetChanged then
     * redraws the list.
     */
    @Override
    public void notifyDataChanged(List<UserDynamicInfo> userDynamicInfos, boolean isRefresh) {
        if (isRefresh) {
            dongtaiInfo.clear();
        }
        dongtaiInfo.addAll(userDynamicInfos);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so callers see later appends and clears.
     */
    @Override
    public List<UserDynamicInfo> getData() {
        return dongtaiInfo;
    }

    /**
     * Holds the views of one feed row. ButterKnife.bind fills its fields through
     * TongTaiAdapter$ViewHolder$$ViewBinder, and getView reads them directly.
     */
    static class ViewHolder {
        @BindView(R.id.iv_user_img)
        ImageView ivUserImg;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_type)
        TextView tvUserType;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.gv_img)
        MyGridView gvImg;
        @BindView(R.id.vvvv)
        View vvvv;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_pinglun)
        ImageView ivPinglun;
        @BindView(R.id.tv_pinglun)
        TextView tvPinglun;
        @BindView(R.id.ll_pinglun)
        LinearLayout llPinglun;
        @BindView(R.id.iv_dianzan)
        ImageView ivDianzan;
        @BindView(R.id.tv_dianzan)
        TextView tvDianzan;
        @BindView(R.id.ll_dianzan)
        LinearLayout llDianzan;
        @BindView(R.id.iv_jubao)
        ImageView ivJubao;
        @BindView(R.id.tv_jubao)
        TextView tvJubao;
        @BindView(R.id.ll_jubao)
        LinearLayout llJubao;
        @BindView(R.id.lv_pinglun)
        MyListView lvPinglun;
        @BindView(R.id.ll_pinglun_desc)
        LinearLayout llPinglunDesc;
        @BindView(R.id.tev_biaoqian)
        TextView tevBiaoqian;
        private UserDynamicInfo item;
        int position;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Binding runs before any field can be read; a layout missing one of the ids makes the
         * bind fail.
         */
        ViewHolder(View view, UserDynamicInfo item, int position) {
            ButterKnife.bind(this, view);
            this.item = item;
            this.position = position;
        }
    }

    static class ViewHolder1 {
        @BindView(R.id.iv_ad)
        ImageView ivAd;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds both the single-name and the two-name comment layouts; PingLunAdapter shows one of
     * them and hides the other on each bind.
     */
    static class ViewHolder2 {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_name_huifu)
        TextView tvNameHuifu;
        @BindView(R.id.ll_huifu)
        LinearLayout llHuifu;
        @BindView(R.id.tv_name1)
        TextView tvName1;
        @BindView(R.id.tv_name2)
        TextView tvName2;
        @BindView(R.id.tv_name_huifu1)
        TextView tvNameHuifu1;
        @BindView(R.id.ll_huifu2)
        LinearLayout llHuifu2;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Supplies the image cells for one post's grid. It is an inner class, not a static one, so it
     * uses the enclosing adapter's mContext and myApplication.
     */
    private class ImageAdapter extends BaseAdapter {
        List<UserDynamicImage> list;

        public ImageAdapter(List<UserDynamicImage> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public UserDynamicImage getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder1 holder1;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_dongtai_grid_img, null);
                holder1 = new ViewHolder1(convertView);
                convertView.setTag(holder1);
            } else {
                holder1 = (ViewHolder1) convertView.getTag();
            }
            UserDynamicImage item = getItem(position);
            // Unlike the avatar, the cell image gets no crop or transformation; a failed load
            // shows ic_m_r.
            Glide.with(myApplication).
                    load(list.get(position).getImageUrl())
                    .error(R.drawable.ic_m_r)
                    .into(holder1.ivAd);
            return convertView;
        }
    }

    private class PingLunAdapter extends BaseAdapter {
        List<UserDynamicCommentInfo> list1 = new ArrayList();

        public PingLunAdapter(List<UserDynamicCommentInfo> list) {
            // with more than two comments, only the last two are shown, the latest first
            if (list.size() > 2) {
                // For five comments c1 to c5, list1 becomes [c5, c4].
                list1.add(list.get(list.size() - 1));
                list1.add(list.get(list.size() - 2));
            } else {
                // With two or fewer comments, the adapter uses the caller's list itself rather
                // than a copy.
                list1 = list;
            }
        }

        @Override
        public int getCount() {
            return list1.size();
        }

        @Override
        public UserDynamicCommentInfo getItem(int position) {
            return list1.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder2 holder2;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_pinglun_desc, null);
                holder2 = new ViewHolder2(convertView);
                convertView.setTag(holder2);
            } else {
                holder2 = (ViewHolder2) convertView.getTag();
            }
            UserDynamicCommentInfo item = getItem(position);
            // Comment type "1" fills the single-name row with the sender and the text. Any other
            // type fills the two-name row with the sender, the receiver and the text. The row not
            // in use is hidden on each bind because rows are recycled.
            if (item.getCommentType().equals("1")) {
                holder2.llHuifu.setVisibility(View.VISIBLE);
                holder2.llHuifu2.setVisibility(View.GONE);
                holder2.tvName.setText(item.getSendNickName());
                holder2.tvNameHuifu.setText(item.getCommentContent());
            } else {
                holder2.llHuifu.setVisibility(View.GONE);
                holder2.llHuifu2.setVisibility(View.VISIBLE);
                holder2.tvName1.setText(item.getSendNickName());
                holder2.tvName2.setText(item.getReceiveNickName());
                holder2.tvNameHuifu1.setText(item.getCommentContent());
            }
            return convertView;
        }
    }

    /**
     * Each callback receives only the row's position in the adapter's list. lldianzan, llPinglun
     * and lljubao fire from the three control areas, and getState fires from a tap on the row
     * itself.
     */
    public interface OnViewClickListener {
        void lldianzan(int position);

        void llPinglun(int position);

        void lljubao(int position);

        void getState(int position);
    }
}
