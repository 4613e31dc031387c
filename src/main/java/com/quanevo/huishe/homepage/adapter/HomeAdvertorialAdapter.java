/*
 * Supplies AdvertorialInfoListBean rows to an AdapterView through item_home_advertorial, a layout
 * that holds both a large block and a compact block and shows one of them. getView reuses
 * convertView together with its tagged ViewHolder. It picks the large block for position 0 and the
 * compact block for every other position. It also switches two separator views based on the nage
 * flag and on whether the row is the last one. The list is kept by reference and can be replaced
 * with setMlist.
 */
package com.quanevo.huishe.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanevo.huishe.R;
import com.quanevo.huishe.common.ImageLoader2;
import com.quanevo.huishe.homepage.been.AdvertorialInfoListBean;

import java.util.List;

public class HomeAdvertorialAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<AdvertorialInfoListBean> mlist;
    private Context context;
    /**
     * Only compared with "1" in getView; any other value, null included, selects the other
     * separator arrangement.
     */
    private String nage;
    public HomeAdvertorialAdapter(Context context, List<AdvertorialInfoListBean> taskInfoList,String nage) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        mlist = taskInfoList;
        this.nage = nage;
    }

    /**
     * Sends no notifyDataSetChanged, so the list view refreshes only when the caller asks it to.
     */
    public void setMlist(List<AdvertorialInfoListBean> mlist) {
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return  mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row inflates the layout and stores its ViewHolder as the tag. A recycled row gets
        // that holder back from the tag and skips the view lookups.
        if (convertView == null) {
            convertView =  mInflater.inflate(R.layout.item_home_advertorial, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {


            holder = (ViewHolder) convertView.getTag();
        }
        // With nage "1", view2 is hidden and vHomeAdvertorial is shown; otherwise the reverse. The
        // last-row check further down sets vHomeAdvertorial again, so only view2 keeps this
        // choice.
        if("1".equals(nage)){
            holder.view2.setVisibility(View.GONE);
            holder.vHomeAdvertorial.setVisibility(View.VISIBLE);
        }else{
            holder.view2.setVisibility(View.VISIBLE);
            holder.vHomeAdvertorial.setVisibility(View.GONE);
        }
            AdvertorialInfoListBean databean = mlist.get(position);

        // Both blocks are switched every time because a recycled row may come from the other kind
        // of position. The first item fills the large block using showImg, and every later item
        // fills the compact block using listImg.
        if(position == 0){
            holder.llHomeAdvertorial1.setVisibility(View.VISIBLE);
            holder.rlHomeAdvertorial2.setVisibility(View.GONE);
            holder.tvTuijianTitle.setText(databean.getAdvertorialTitle());
            ImageLoader2.getInstance().with(context, databean.getShowImg(),holder.imgIcon);
            holder.tvTime.setText(databean.getCreateTime());
            holder.tvHasWatch.setText(databean.getReadCount());
        }else{
            holder.llHomeAdvertorial1.setVisibility(View.GONE);
            holder.rlHomeAdvertorial2.setVisibility(View.VISIBLE);
            holder.tvTuijianTitle2.setText(databean.getAdvertorialTitle());
            ImageLoader2.getInstance().with(context, databean.getListImg(),holder.imgIcon2);
            holder.tvTime2.setText(databean.getCreateTime());
            holder.tvHasWatch2.setText(databean.getReadCount());
        }
        // Hides vHomeAdvertorial on the final row. With three items, position 2 gives 2+1 == 3 and
        // the view is hidden, while positions 0 and 1 show it.
        if(position+1 == mlist.size()){
            holder.vHomeAdvertorial.setVisibility(View.GONE);
        }else{
            holder.vHomeAdvertorial.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


     /**
      * Binds all twelve fields in its constructor, so each holder is complete before getView reads
      * it.
      */
     static class ViewHolder {
        @BindView(R.id.tv_tuijian_title)
        TextView tvTuijianTitle;
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_hasWatch)
        TextView tvHasWatch;
        @BindView(R.id.ll_home_advertorial1)
        LinearLayout llHomeAdvertorial1;
        @BindView(R.id.tv_tuijian_title2)
        TextView tvTuijianTitle2;
        @BindView(R.id.img_icon2)
        ImageView imgIcon2;
        @BindView(R.id.tv_time2)
        TextView tvTime2;
        @BindView(R.id.tv_hasWatch2)
        TextView tvHasWatch2;
        @BindView(R.id.rl_home_advertorial2)
        RelativeLayout rlHomeAdvertorial2;
        @BindView(R.id.v_home_advertorial)
        View vHomeAdvertorial;
        @BindView(R.id.view_2)
        View view2;

         ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
