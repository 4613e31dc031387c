/*
 * Feeds a list of comment notices to a ListView, one row per NoticeInfo, and opens the reply
 * screen when a row's reply button is tapped. Rows are inflated once and reused through a
 * ViewHolder kept in the view's tag, so getView must set or reset every field it shows. Each row
 * shows the comment that was sent, with a green highlighted "@name", and, when present, the
 * comment it answered together with that item's image, title and lead text. Data arrives through
 * notifyDataChanged, which either replaces or extends the list and then redraws.
 */
package com.quanevo.huishe.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.me.activity.ReplyActvity;
import com.quanevo.huishe.me.bean.MessageCommentInfo;
import com.quanevo.huishe.me.bean.NoticeInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 消息-评论
 */
public class CommentAdapter extends BaseAdapter implements IDataAdapter<List<NoticeInfo>> {
    /**
     * The only data source: getCount, getItem and getView read it, and notifyDataChanged is the
     * only method here that changes it.
     */
    private List<NoticeInfo> commentList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public CommentAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public Object getItem(int position) {
        return commentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent gives the row no layout params from the list; the
            // holder is stored in the tag so a recycled row skips the view lookups.
            convertView = mInflater.inflate(R.layout.item_message_comment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each NoticeInfo must carry a comment info, since its fields are read below without a
        // null check; the answered comment is optional.
        final NoticeInfo messageInfo = commentList.get(position);
        MessageCommentInfo commentInfo = messageInfo.getCommentInfo();
        MessageCommentInfo beCommentInfo = messageInfo.getBeCommentInfo();
        holder.replyTopTv.setText(commentInfo.getSendUserName());//评论发送人
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");  //转换格式
        // The time value is passed to Date, which treats it as milliseconds since the epoch, then
        // formatted as year-month-day hour:minute.
        String date = sdf.format(new Date(Long.valueOf(commentInfo.getUnixTime())));
        holder.replyTimeTv.setText(date);
        Glide.with(context).load(commentInfo.getSendUserImage()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                .bitmapTransform(new CropCircleTransformation(context)).into(holder.headIv);
        SpannableString replyString = new SpannableString("回复 @" + commentInfo.getReceiveUserName() + ": " + commentInfo.getContents());
        // The span runs from index 2 to name length plus 4, which covers the space, the @ and the
        // name; for "回复 @Ann: hi" it spans 2 to 7, that is " @Ann".
        replyString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_color_green)), 2, commentInfo.getReceiveUserName().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.replyTextTv.setText(replyString);
        if (beCommentInfo != null) {//被回复信息
            // A null or empty receiver name picks the shorter "@sender: text" form below.
            if (beCommentInfo.getReceiveUserName() != null && !"".equals(beCommentInfo.getReceiveUserName())) {
                SpannableString commmentString = new SpannableString("@" + beCommentInfo.getReceiveUserName() + " 回复 @" + beCommentInfo.getSendUserName() + ": " + beCommentInfo.getContents());
                // The first span covers "@receiver" and the second runs from receiver length plus
                // 4 to both lengths plus 6; for "@Bo 回复 @Al: x" these are 0 to 3 ("@Bo") and 6 to
                // 10 (" @Al").
                commmentString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_color_green)), 0, beCommentInfo.getReceiveUserName().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                commmentString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_color_green)), beCommentInfo.getReceiveUserName().length() + 4, beCommentInfo.getReceiveUserName().length() + beCommentInfo.getSendUserName().length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.commentTextTv.setText(commmentString);
            } else {
                SpannableString commmentString = new SpannableString("@" + beCommentInfo.getSendUserName() + ": " + beCommentInfo.getContents());
                // Highlights "@sender" only: for sender "Al" the span is 0 to 3.
                commmentString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_color_green)), 0, beCommentInfo.getSendUserName().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.commentTextTv.setText(commmentString);
            }
            // The answered item's image is loaded without the circle crop used for the sender's
            // head.
            Glide.with(context).load(beCommentInfo.getListShowImage()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(holder.commentHeadIv);
            holder.commentTopTv.setText(beCommentInfo.getTitle());
            holder.commentContextTv.setText(beCommentInfo.getLeadContent());
        } else {
            // With no answered comment, the placeholder image and empty texts replace whatever a
            // recycled row last showed.
            Glide.with(context).load(R.drawable.ic_default_image_180x140).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(holder.commentHeadIv);
            holder.commentTopTv.setText("");
            holder.commentContextTv.setText("");
        }
        // A fresh listener is set on each bind so it captures this position's notice rather than
        // the one the recycled row showed before.
        holder.replyButtonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//回复
                Intent intent = new Intent(context, ReplyActvity.class);
                // The reply screen receives only the notice id under the key "noticeID".
                intent.putExtra("noticeID", messageInfo.getNoticeID());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<NoticeInfo> data, boolean isRefresh) {
        if (isRefresh) {
            commentList.clear();
        }
        commentList.addAll(data);
        this.notifyDataSetChanged();
    }
    @Override
    public List<NoticeInfo> getData() {
        // Returns the adapter's own list, so changes made by the caller show up in the rows on the
        // next redraw.
        return commentList;
    }
    static class ViewHolder {
        //评论
        @BindView(R.id.iv_reply_head)
        ImageView headIv;
        @BindView(R.id.tv_reply_top)
        TextView replyTopTv;
        @BindView(R.id.tv_reply_time)
        TextView replyTimeTv;
        @BindView(R.id.tv_reply_text)
        TextView replyTextTv;
        //被评论
        @BindView(R.id.tv_comment_text)
        TextView commentTextTv;
        @BindView(R.id.iv_comment_head)
        ImageView commentHeadIv;
        @BindView(R.id.tv_comment_top)
        TextView commentTopTv;
        @BindView(R.id.tv_comment_context)
        TextView commentContextTv;
        @BindView(R.id.tv_reply_button)
        TextView replyButtonTv;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
