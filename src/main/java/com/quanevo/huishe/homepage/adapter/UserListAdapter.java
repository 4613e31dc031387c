/*
 * Shows people enrolled in an activity as rows of a circular avatar and a name. It also implements
 * IDataAdapter, so data can be pushed in through notifyDataChanged. That method replaces or
 * extends the historyInfo list and then redraws. getData hands that same list back. Rows reuse
 * their ButterKnife-bound holder when recycled.
 */
package com.quanevo.huishe.homepage.adapter;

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
import com.quanevo.huishe.homepage.bean.ActivityEnrollUser;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class UserListAdapter extends BaseAdapter implements IDataAdapter<List<ActivityEnrollUser>> {

    /**
     * Must be a mutable list, since notifyDataChanged clears it and appends to it in place.
     */
    private List<ActivityEnrollUser> historyInfo;
    private LayoutInflater inflater;
    private Context mContext;


    public UserListAdapter(Context context, List<ActivityEnrollUser> historyInfo) {
        inflater = LayoutInflater.from(context);
        mContext = context;
        this.historyInfo = historyInfo;
    }


    @Override
    public int getCount() {
        return historyInfo.size();
    }

    @Override
    public ActivityEnrollUser getItem(int position) {
        return historyInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_user_img_name, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ActivityEnrollUser activityEnrollUser = getItem(position);
        if (activityEnrollUser != null) {
            // Loads the avatar URL cropped to a circle, and shows ic_user_img if the load fails.
            // Loading into the recycled view replaces any load still pending from the row's
            // earlier position.
            Glide.with(mContext).load(activityEnrollUser.getEnrollUserImage()).error(R.drawable.ic_user_img).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().
                    bitmapTransform(new CropCircleTransformation(mContext))
                    .into(viewHolder.ivUserImg);
            viewHolder.tvUserName.setText(activityEnrollUser.getEnrollUserName());
        }
        return convertView;
    }


    @Override
    public void notifyDataChanged(List<ActivityEnrollUser> data, boolean isRefresh) {
        // A refresh replaces the contents; otherwise the data is appended. For example, with 10
        // rows held, passing 5 entries leaves 5 rows on refresh and 15 rows otherwise.
        if (isRefresh) {
            historyInfo.clear();
        }
        historyInfo.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<ActivityEnrollUser> getData() {
        return historyInfo;
    }

    static class ViewHolder {
        @BindView(R.id.iv_user_img)
        ImageView ivUserImg;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
