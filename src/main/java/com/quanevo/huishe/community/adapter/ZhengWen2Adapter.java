/*
 * Backs a plain list of users who liked a post, where each row shows a circular avatar and a
 * nickname from one UserDynamicAgreeInfo. Rows are reused through a ViewHolder kept in the view
 * tag. notifyDataChanged replaces or extends the list and then asks the list view to redraw.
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
import com.quanevo.huishe.community.bean.UserDynamicAgreeInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ZhengWen2Adapter extends BaseAdapter implements IDataAdapter<List<UserDynamicAgreeInfo>> {

    private LayoutInflater mInflater;
    private List<UserDynamicAgreeInfo> userDynamicAgreeInfos = new ArrayList<>();
    private Context context;
    /**
     * The pattern always shows two decimals and at least one integer digit, so 5 formats as "5.00"
     * and 0.456 as "0.46".
     */
    private DecimalFormat df;//保留两位小数


    public ZhengWen2Adapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        df=new DecimalFormat("######0.00");
    }

    @Override
    public int getCount() {
        return userDynamicAgreeInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return userDynamicAgreeInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // With a null parent, the inflated row ignores root layout params from the XML. The
            // holder is stored in the tag, so later calls with a recycled convertView skip the id
            // lookups.
            convertView = mInflater.inflate(R.layout.item_dianzan_item, null);//item布局
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        UserDynamicAgreeInfo userDynamicAgreeInfo = userDynamicAgreeInfos.get(position);

        // If the image fails to load, the default user drawable is shown instead, and the circle
        // crop makes the avatar round.
        Glide.with(context).load(userDynamicAgreeInfo.getAgreeUserImage())
                .error(R.drawable.ic_user_img).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(new CropCircleTransformation(context))
                .into(viewHolder.imgTouxiang);
                viewHolder.tevName.setText(userDynamicAgreeInfo.getAgreeNickName());


        return convertView;
    }

    @Override
    public void notifyDataChanged(List<UserDynamicAgreeInfo> userDynamicAgreeInfos, boolean isRefresh) {
        // On refresh the old rows are dropped first. Otherwise new items are appended after the
        // existing ones, so a page of 10 followed by a page of 5 gives 15 rows.
        if (isRefresh) {
            this.userDynamicAgreeInfos.clear();
        }
        this.userDynamicAgreeInfos.addAll(userDynamicAgreeInfos);
        notifyDataSetChanged();
    }

    @Override
    public List<UserDynamicAgreeInfo> getData() {
        return userDynamicAgreeInfos;
    }

    static class ViewHolder {

        @BindView(R.id.img_touxiang)
        ImageView imgTouxiang;
        @BindView(R.id.tev_name)
        TextView tevName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

}
