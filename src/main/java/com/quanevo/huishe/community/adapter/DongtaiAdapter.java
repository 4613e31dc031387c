/*
 * Feeds an adapter view with one row per UserDynamicInfo entry, reading from a list held by
 * reference. Each row is inflated from item_dongtai once and reused through a ViewHolder kept in
 * the view's tag. getView fills the avatar, name, tag text, content, time and three status
 * icon-and-text pairs. It then attaches two nested adapters: ImageAdapter for the entry's images
 * in gvImg, and PingLunAdapter for its comment list in lvPingLun. Both nested adapters read the
 * outer mContext to inflate views and load images, so they exist only through an adapter instance.
 */
package com.quanevo.huishe.community.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.CalendarUtils;
import com.quanevo.huishe.community.bean.UserDynamicCommentInfo;
import com.quanevo.huishe.community.bean.UserDynamicImage;
import com.quanevo.huishe.community.bean.UserDynamicInfo;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class DongtaiAdapter extends BaseAdapter {

    /**
     * Kept by reference and read live by getCount and getItem, so a null list makes getCount
     * throw.
     */
    private List<UserDynamicInfo> userInfo;
    private Context mContext;

    public DongtaiAdapter (Context context, List<UserDynamicInfo> userInfo){
        mContext = context;
        this.userInfo = userInfo;
    }

    @Override
    public int getCount() {
        return userInfo.size();
    }

    @Override
    public UserDynamicInfo getItem(int position) {
        return userInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id follows the slot, not the entry, when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row exists, so item_dongtai is inflated and its
        // holder is cached in the tag. Otherwise the earlier holder is reused, which is why each
        // branch below sets every property it touches; skipping one would leave the previous
        // entry's state showing.
        if (convertView==null){
            convertView = View.inflate(mContext, R.layout.item_dongtai,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        UserDynamicInfo item = getItem(position);
        // Glide loads the avatar with all disk caching, center-crops it and clips it to a circle,
        // showing ic_user_img if the load fails. Loading into the same ImageView replaces any
        // earlier request made for a recycled row.
        Glide.with(mContext).load(item.getUserImage()).error(R.drawable.ic_user_img).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(new CropCircleTransformation(mContext)).into(holder.ivUserImg);
        holder.tvUserName.setText(item.getRealName());
        // Semicolons in the user tag become two spaces, so "a;b" shows as "a  b". A null tag
        // throws here.
        holder.tvUserType.setText(item.getUserTag().replace(";","  "));
        holder.tvTitle.setText(item.getContent());

        //评论状态
        if (item.getCommentStatus().equals("0")){
            // Reached only when commentStatus is exactly "0". Any other string, such as "1", takes
            // the else branch with ic_checked_pinglun and black text.
            holder.ivPinglun.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pinglun));
            holder.tvPinglun.setTextColor(mContext.getResources().getColor(R.color.text_9e));
        }else{
            holder.ivPinglun.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_checked_pinglun));
            holder.tvPinglun.setTextColor(mContext.getResources().getColor(R.color.word_color_black));
        }

        //点赞状态
        if (item.getAgreeStatus().equals("0")){
            // agreeStatus "0" selects ic_default_zan, grey text and the first label literal. Any
            // other value selects ic_dian_zan, orange text and the second literal, so the label
            // text is rewritten on every bind.
            holder.ivDianzan.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_default_zan));
            holder.tvDianzan.setTextColor(mContext.getResources().getColor(R.color.text_9e));
            holder.tvDianzan.setText("点赞");
        }else{
            holder.ivDianzan.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_dian_zan));
            holder.tvDianzan.setTextColor(mContext.getResources().getColor(R.color.teacher_word_color_orange));
            holder.tvDianzan.setText("已赞");
        }

        //举报状态
        if (item.getReportStatus().equals("0")){
            // reportStatus follows the same rule: only "0" gives the default icon and grey text,
            // and every other value gives the checked icon and orange text.
            holder.ivJubao.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_default_inform));
            holder.tvJubao.setTextColor(mContext.getResources().getColor(R.color.text_9e));
        }else{
            holder.ivJubao.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_checked_inform));
            holder.tvJubao.setTextColor(mContext.getResources().getColor(R.color.teacher_word_color_orange));
        }
        holder.tvTime.setText(CalendarUtils.timeLogic(item.getCreateTime()));

        //设置图片
        if (item.getUserDynamicImageList()==null||item.getUserDynamicImageList().size()<=0){
            // Null and empty image lists both hide the grid, and GONE also removes the space it
            // took in the row.
            holder.gvImg.setVisibility(View.GONE);
        }else{
            holder.gvImg.setVisibility(View.VISIBLE);
            List<UserDynamicImage> list = item.getUserDynamicImageList();
            // A new ImageAdapter is built on each bind, so a recycled row shows this entry's
            // images rather than the previous entry's.
            ImageAdapter adapter = new ImageAdapter(list);
            holder.gvImg.setAdapter(adapter);
        }

        //设置评论列表
        if (item.getUserDynamicCommentList()==null||item.getUserDynamicCommentList().size()<=0){
            // The llPinglunDesc block and the list are hidden together when there are no comments,
            // whether the list is null or empty.
            holder.llPinglunDesc.setVisibility(View.GONE);
            holder.lvPingLun.setVisibility(View.GONE);
        }else{
            holder.llPinglunDesc.setVisibility(View.VISIBLE);
            holder.lvPingLun.setVisibility(View.VISIBLE);
            List<UserDynamicCommentInfo> list1 = item.getUserDynamicCommentList();
            // A fresh PingLunAdapter is made per bind, as with the images. It reads list1 by
            // reference.
            PingLunAdapter adapter = new PingLunAdapter(list1);
            holder.lvPingLun.setAdapter(adapter);
        }
        return convertView;
    }

    /**
     * Grid adapter over one entry's image list. The outer getView builds it only for non-empty
     * lists, so list is never null there.
     */
    private class ImageAdapter extends BaseAdapter{
        private List<UserDynamicImage> list;

        public ImageAdapter (List<UserDynamicImage> list){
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
            if (convertView==null){
                // Cells use the same tag-held holder pattern as the outer rows, with ViewHolder1
                // binding ivAd.
                convertView = View.inflate(mContext, R.layout.item_dongtai_grid_img,null);
                holder1 = new ViewHolder1(convertView);
                convertView.setTag(holder1);
            }else{
                holder1 = (ViewHolder1) convertView.getTag();
            }
            getItem(position);
            // Loads the image URL at this position into ivAd, falling back to ic_launcher on
            // failure. Unlike the avatar load, no crop, transform or cache option is set.
            Glide.with(mContext).load(list.get(position).getImageUrl()).error(R.drawable.ic_launcher).into(holder1.ivAd);
            return convertView;
        }
    }

    /**
     * List adapter over one entry's comments. The outer getView builds it only when list1 has at
     * least one element.
     */
    private class PingLunAdapter extends BaseAdapter{
        private List<UserDynamicCommentInfo> list1;

        public PingLunAdapter(List<UserDynamicCommentInfo> list1) {
            this.list1 = list1;
            Log.e("1111","list1.size()=="+list1.size());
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
            if (convertView==null){
                convertView = View.inflate(mContext, R.layout.item_pinglun_desc,null);
                holder2 = new ViewHolder2(convertView);
                convertView.setTag(holder2);
            }else{
                holder2 = (ViewHolder2) convertView.getTag();
            }
            UserDynamicCommentInfo item = getItem(position);
            // Only commentType "1" shows llHuifu with the sender name and content. Any other value
            // shows llHuifu2 with the sender, the receiver and the content. Each branch sets both
            // visibilities because a recycled row may come from the other kind.
            if (item.getCommentType().equals("1")){//直接评论
                holder2.llHuifu.setVisibility(View.VISIBLE);
                holder2.llHuifu2.setVisibility(View.GONE);
                holder2.tvName.setText(item.getSendNickName());
                holder2.tvNameHuifu.setText(item.getCommentContent());
            }else{//回复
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
     * Holder for one grid cell. ButterKnife.bind fills ivAd through the matching ViewHolder1
     * binder.
     */
    static class ViewHolder1 {
        @BindView(R.id.iv_ad)
        ImageView ivAd;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one comment row. It keeps the views of both groups, so either group can be shown
     * on a reused row without a new lookup.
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
     * Row holder whose constructor binds all eighteen annotated fields in one pass. Binding fails
     * if the inflated item_dongtai lacks any of these ids.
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
        GridView gvImg;
        @BindView(R.id.vvvv)
        View vvvv;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_dianzan)
        ImageView ivDianzan;
        @BindView(R.id.tv_pinglun)
        TextView tvPinglun;
        @BindView(R.id.ll_pinglun)
        LinearLayout llPinglun;
        @BindView(R.id.iv_pinglun)
        ImageView ivPinglun;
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
        ListView lvPingLun;
        @BindView(R.id.ll_pinglun_desc)
        LinearLayout llPinglunDesc;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
