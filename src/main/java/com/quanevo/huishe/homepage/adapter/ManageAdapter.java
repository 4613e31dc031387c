/*
 * Shows a list of WorkUserInfoListBean staff entries as item_manage rows, with a circular avatar,
 * real name and position on each. Rows are recycled: a ViewHolder is created once per inflated row
 * and kept as the row's tag. The first row is handled apart from the rest. It always shows the
 * phone icon, and it shows the label only when MyApplication holds user info. Later rows always
 * hide the label and show the phone icon only when Type is "1". Phone icon taps go to an optional
 * OnTellPhoneClickListener with the row position.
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

import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.ImageLoader2;
import com.quanevo.huishe.homepage.been.WorkUserInfoListBean;

import java.util.List;

/**
 * 物业管理
 */
public class ManageAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is kept as passed, and getCount and getView read it on each call, so a
     * list changed outside the adapter needs notifyDataSetChanged.
     */
    private List<WorkUserInfoListBean> mlist;//你的数据bean类集合
    private LayoutInflater mInflater;

    private OnTellPhoneClickListener onTellPhoneClickListener;

    /**
     * "1" selects the 管理 label and a phone icon on every row; any other value, null included,
     * selects 接待 and hides the icon after the first row.
     */
    private String Type;

    public ManageAdapter(Context context, List<WorkUserInfoListBean> taskInfoList,String type) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mlist = taskInfoList;
        this.Type=type;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when entries are inserted or
        // removed.
        return position;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A row is inflated only when there is none to reuse; otherwise the holder stored in its
        // tag by a previous call is taken back.
        if (convertView == null) {
            // Inflating with a null parent means the root layout params of item_manage are not
            // applied by the inflater.
            convertView = mInflater.inflate(R.layout.item_manage, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final WorkUserInfoListBean databean = mlist.get(position);
        // Both visibilities are set in every branch because a reused row still carries whatever
        // the previous position left on it.
        if (position==0){
            holder.imgTel.setVisibility(View.VISIBLE);
            // The label on the first row depends on whether user info is present at bind time, so
            // it changes only when the row is bound again.
            if (MyApplication.getInstance().getUserInfo()==null){
                holder.tvIsManage.setVisibility(View.GONE);
            }else {
                holder.tvIsManage.setVisibility(View.VISIBLE);
            }
            if ("1".equals(Type)){
                holder.tvIsManage.setText("管理");
            }else {
                holder.tvIsManage.setText("接待");
            }
        }else {
            holder.tvIsManage.setVisibility(View.GONE);
            if ("1".equals(Type)){
                holder.imgTel.setVisibility(View.VISIBLE);
                holder.tvIsManage.setText("管理");
            }else {
                holder.imgTel.setVisibility(View.GONE);
                holder.tvIsManage.setText("接待");
            }
        }

        // A new listener is attached on each bind and captures this call's position, so a tap
        // reports the position last bound to that row; with no listener set, the tap is ignored.
        holder.imgTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTellPhoneClickListener != null) {
                    onTellPhoneClickListener.onTellPhoneClick(position);
                }
            }
        });
        ImageLoader2.getInstance().withCircle(context, databean.getUserImage(), holder.imgIcon);
        holder.tvName.setText(databean.getRealName());
        holder.tvCategory.setText(databean.getPosition());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tv_is_manage)
        TextView tvIsManage;
        @BindView(R.id.img_tel)
        ImageView imgTel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Can be set or replaced at any time, because each tap reads the field when it happens.
     */
    public void setOnTellPhoneClickListener(OnTellPhoneClickListener onTellPhoneClickListener) {
        this.onTellPhoneClickListener = onTellPhoneClickListener;
    }

    public interface OnTellPhoneClickListener {
        public void onTellPhoneClick(int position);
    }
}
