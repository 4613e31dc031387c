/*
 * Shows a list of modules in a RecyclerView whose rows can carry a swipe menu, using the
 * item_not_used layout. onCreateContentView inflates the row content, and onCompatCreateViewHolder
 * wraps the view it receives in a ViewHolder. onBindViewHolder then colours the name by the
 * module's use status, shows or hides the icon button, and routes clicks on that button to the
 * OnViewClickListener given through setmListener.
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

public class NotUsedAppAdapter extends SwipeMenuAdapter<NotUsedAppAdapter.ViewHolder> {
    private Context context;
    private List<UserModuleInfo> notused;
    private OnViewClickListener mListener;

    public NotUsedAppAdapter(Context context, List<UserModuleInfo> notused) {
        this.context = context;
        this.notused = notused;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the parent
        // without adding the row to it; the RecyclerView adds it later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_not_used, parent, false);
        return view;
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    public void setmListener(OnViewClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        UserModuleInfo info = notused.get(position);
        // A use status of "0" greys the name and hides the button while keeping its space. Any
        // other value shows the name in black with the button visible. Both branches set both
        // properties, so a recycled holder does not keep the previous module's look.
        if(info.getUseStatus().equals("0")) {
            holder.tvItemName.setTextColor(context.getResources().getColor(R.color.word_color_gray));
            holder.ivItemJian.setVisibility(View.INVISIBLE);
        }else{
            holder.tvItemName.setTextColor(context.getResources().getColor(R.color.word_color_black));
            holder.ivItemJian.setVisibility(View.VISIBLE);
        }
        holder.tvItemName.setText(info.getModuleName());
        holder.ivItemImg.setImageResource(info.getModuleSmallIcon());
        // The handler captures the bound position and reads mListener at click time, so
        // setmListener has to be called before the button is clicked.
        holder.ivItemJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.imgClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows.
        return notused == null ? 0 : notused.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivItemJian;
        private ImageView ivItemImg;
        private TextView tvItemName;
        private RelativeLayout rlItemNoUse;

        /**
         * Each view is looked up once here, so binding does not search the row again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ivItemJian = (ImageView) itemView.findViewById(R.id.iv_item_jian);
            ivItemImg = (ImageView) itemView.findViewById(R.id.iv_item_img);
            tvItemName = (TextView) itemView.findViewById(R.id.tv_item_name);
            rlItemNoUse = (RelativeLayout) itemView.findViewById(R.id.rl_item_nouse);
        }
    }

    public interface OnViewClickListener {
        public void imgClick(int position);
    }
}
