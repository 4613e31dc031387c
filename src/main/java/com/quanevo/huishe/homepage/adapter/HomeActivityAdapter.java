/*
 * Feeds a list of ActivityInfoListBean items to a RecyclerView, one item_home_activity row per
 * bean. The list comes from the two-argument constructor or setEvaluateBeanlist and is kept by
 * reference; while it is null the adapter reports zero items. Each holder binds its views when
 * created, then onBindViewHolder sizes the image, fills the texts and loads the icon from the bean
 * at that position. Row clicks are passed to an optional OnItemClickListener that the caller sets.
 */
package com.quanevo.huishe.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanevo.huishe.R;
import com.quanevo.huishe.common.ImageLoader2;
import com.quanevo.huishe.homepage.been.ActivityInfoListBean;

import java.util.List;

public class HomeActivityAdapter extends RecyclerView.Adapter<HomeActivityAdapter.HomeActivityHolder> {

    private List<ActivityInfoListBean> evaluateBeanlist;
    private Context context;
    public HomeActivityAdapter(Context context){
        this.context = context;
    }

    public List<ActivityInfoListBean> getEvaluateBeanlist() {
        return evaluateBeanlist;
    }

    /**
     * This setter sends no change notification, so rows already shown update only after the caller
     * notifies the adapter.
     */
    public void setEvaluateBeanlist(List<ActivityInfoListBean> evaluateBeanlist) {
        this.evaluateBeanlist = evaluateBeanlist;
    }
    public HomeActivityAdapter(Context mContext, List<ActivityInfoListBean> evaluateBeanlist) {
        this.context = mContext;
        this.evaluateBeanlist = evaluateBeanlist;
    }
    @Override
    public HomeActivityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding it yet, which the RecyclerView does itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_activity, parent, false);
        HomeActivityHolder vh = new HomeActivityHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(HomeActivityHolder holder, final int position) {
        // The cast requires img_icon to sit directly inside a LinearLayout. The image is sized
        // from the screen: width is 80% of the display width and height is 43% of that width, so a
        // 1080-pixel-wide screen gives 864 by 371 (371.52 truncated).
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.imgIcon.getLayoutParams();
        layoutParams.width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.8);
        layoutParams.height = (int)(layoutParams.width*0.43);
        holder.imgIcon.setLayoutParams(layoutParams);
        ActivityInfoListBean dataInfo = evaluateBeanlist.get(position);
        holder.tvTitle.setText(dataInfo.getActivityTitle());
        holder.tvTime.setText(dataInfo.getActivityStartTime());
        holder.tvHasIn.setText(dataInfo.getEnrollCount());
        ImageLoader2.getInstance().with(context, dataInfo.getActivityIcon(), holder.imgIcon);

        // A fresh listener is set on every bind and replaces the one left on a recycled row. It
        // reports the position captured at bind time and does nothing while no listener is set.
        holder.llOnitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returning zero for a null list keeps the RecyclerView from reading evaluateBeanlist
        // before one has been set.
        return evaluateBeanlist == null ? 0 : evaluateBeanlist.size();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Binds its six view fields in the constructor, so they are ready before onBindViewHolder
     * first uses them.
     */
    public static class HomeActivityHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_hasIn)
        TextView tvHasIn;
        @BindView(R.id.tv_explain)
        TextView tvExplain;
        @BindView(R.id.ll_onitem)
        LinearLayout llOnitem;
        public HomeActivityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
