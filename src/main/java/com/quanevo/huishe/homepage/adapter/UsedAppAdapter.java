/*
 * Feeds UserModuleInfo entries to a RecyclerView through SwipeMenuAdapter, showing each module's
 * name and small icon and reporting taps on the row's ivItemJian image to an OnViewClickListener.
 * Rows are built in two steps, onCreateContentView and then onCompatCreateViewHolder, and are
 * filled in onBindViewHolder. The listener must be set through setmListener before the user can
 * tap a row.
 */
package com.quanevo.huishe.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.bean.UserModuleInfo;

import java.util.List;

public class UsedAppAdapter extends SwipeMenuAdapter<UsedAppAdapter.ViewHolder> {


    private Context context;
    private List<UserModuleInfo> used;

    public UsedAppAdapter(Context context, List<UserModuleInfo> used) {
        this.context = context;
        this.used = used;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_now_used, parent, false);
        return view;
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    public void setmListener(OnViewClickListener mListener) {
        this.mListener = mListener;
    }

    private OnViewClickListener mListener;


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        UserModuleInfo userModuleInfo = used.get(position);
        holder.tvItemName.setText(userModuleInfo.getModuleName());
        // getModuleSmallIcon is used as a drawable resource id.
        holder.ivItemImg.setImageResource(userModuleInfo.getModuleSmallIcon());
        holder.ivItemJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.imgClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return used == null ? 0 : used.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlItemUse;
        private ImageView ivItemJian;
        private ImageView ivItemImg;
        private TextView tvItemName;

        public ViewHolder(View itemView) {
            super(itemView);
            rlItemUse = (RelativeLayout) itemView.findViewById(R.id.rl_item_use);
            ivItemJian = (ImageView) itemView.findViewById(R.id.iv_item_jian);
            ivItemImg = (ImageView) itemView.findViewById(R.id.iv_item_img);
            tvItemName = (TextView) itemView.findViewById(R.id.tv_item_name);
        }
    }

    public interface OnViewClickListener {
        void imgClick(int position);
    }
}
