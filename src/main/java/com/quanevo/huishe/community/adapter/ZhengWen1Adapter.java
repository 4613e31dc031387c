/*
 * Shows a list of comments and replies on a user's dynamic post. notifyDataChanged replaces or
 * appends UserDynamicCommentInfo records and redraws. getView fills a recycled row with a circular
 * avatar, a name line, the time and the comment text. The name line depends on whether the record
 * is a comment or a reply.
 */
package com.quanevo.huishe.community.adapter;

import android.content.Context;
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
import com.quanevo.huishe.community.bean.UserDynamicCommentInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Description: 评论数据的适配
 */

public class ZhengWen1Adapter extends BaseAdapter implements IDataAdapter<List<UserDynamicCommentInfo>> {

    /**
     * Owned by the adapter. getData returns this same list, so outside edits show after the next
     * notify.
     */
    private List<UserDynamicCommentInfo> userDynamicCommentInfos = new ArrayList<>();

    private LayoutInflater mInflater;
    private DecimalFormat df;
    private Context context;

    public ZhengWen1Adapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        df = new DecimalFormat("######0.00");
    }

    @Override
    public int getCount() {
        return userDynamicCommentInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return userDynamicCommentInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when there is nothing to recycle, and its holder is kept in the
        // view's tag so reused rows skip the lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_pinglun_item, null);
           holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // The avatar is cached on disk in source and transformed form, then center-cropped and cut
        // to a circle.
        UserDynamicCommentInfo userDynamicCommentInfo=userDynamicCommentInfos.get(position);
        //头像
        Glide.with(context).
                load(userDynamicCommentInfo.getSendUserImage()).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                centerCrop().
                bitmapTransform(new CropCircleTransformation(context)).
                into(holder.imgTouxiang);

        //属性值
        if("1".equals(userDynamicCommentInfo.getCommentType())){//评论
            // Type "1" shows the sender only. Any other value, including null, shows a reply line;
            // for example, sender A and receiver B give "A 回复 B:".
            holder.tevName.setText(userDynamicCommentInfo.getSendUserName());
        }else{//回复
            holder.tevName.setText(userDynamicCommentInfo.getSendUserName()+" 回复 "+userDynamicCommentInfo.getReceiveUserName()+":");
        }
        //时间
        holder.tevTime.setText(userDynamicCommentInfo.getCreateTime());

        //内容
        holder.tevContent.setText(userDynamicCommentInfo.getCommentContent());
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<UserDynamicCommentInfo> data, boolean isRefresh) {
        // A refresh empties the list before adding, otherwise pages accumulate; 20 rows plus a
        // page of 10 gives 30. data must not be null, because ArrayList.addAll throws on null.
        if (isRefresh) {
            userDynamicCommentInfos.clear();
        }
        userDynamicCommentInfos.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public List<UserDynamicCommentInfo> getData() {
        return userDynamicCommentInfos;
    }

    /**
     * Description :viewholder
     */

    static class ViewHolder {
        @BindView(R.id.img_touxiang)
        ImageView imgTouxiang;
        @BindView(R.id.tev_name)
        TextView tevName;
        @BindView(R.id.tev_time)
        TextView tevTime;
        @BindView(R.id.tev_content)
        TextView tevContent;

        /**
         * ButterKnife fills the four annotated fields through the ViewHolder$$ViewBinder. A layout
         * missing any of these ids fails here.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
