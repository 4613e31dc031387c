/*
 * Shows a list of vote records as list rows. getView reuses a recycled row when one is passed in
 * and takes its holder from the row's tag. It then fills that holder from the record at the
 * position: importance badge, title, time span, status text and colour, lead text, and the
 * combined agree and oppose count. The adapter reads the caller's list directly, so getCount,
 * getItem and getView all see its current contents. The divider view is hidden only on the final
 * row.
 */
package com.quanevo.huishe.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.been.VoteInfoListBean;

import java.util.List;

public class WuyeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Holds the caller's list itself, not a copy. A null list makes getCount throw.
     */
    private List<VoteInfoListBean> mList;
    /**
     * Used here only to resolve colours for the status text.
     */
    private Context mContext;

    public WuyeAdapter(Context context, List<VoteInfoListBean> voteInfoListBeanList) {
        inflater = LayoutInflater.from(context);
        mContext = context;
        mList = voteInfoListBeanList;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public VoteInfoListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is nothing to recycle. Its holder is stored as the
        // tag, so later reuse skips the view lookups.
        if (convertView == null) {
            // With a null parent, the root element's layout parameters from the row layout are not
            // applied.
            convertView = inflater.inflate(R.layout.item_meeting, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VoteInfoListBean voteInfoListBean = mList.get(position);

            // Levels "2" and "3" show the badge with different text. Any other level, null
            // included, hides it. This reset matters because a recycled row may still show a badge
            // from its previous item.
            if ("2".equals(voteInfoListBean.getVoteLevel())) {
                holder.tvImportant.setVisibility(View.VISIBLE);
                holder.tvImportant.setText("重要");

            } else if ("3".equals(voteInfoListBean.getVoteLevel())) {
                holder.tvImportant.setVisibility(View.VISIBLE);
                holder.tvImportant.setText("非常重要");
            } else {
                holder.tvImportant.setVisibility(View.GONE);
            }

            holder.tvTitle.setText(voteInfoListBean.getTitle());
        String jieshu ="";
        if(voteInfoListBean.getEndTime() == null){
            jieshu = "---";
        }else {
            // Only the second and third hyphen-separated parts are shown, so an end time "A-B-C"
            // appears as "B-C". Parts after the third are dropped, and fewer than three parts give
            // "---".
            String[] endtime = voteInfoListBean.getEndTime().split("-");
            jieshu = endtime.length < 3 ? "---" : endtime[1]+"-"+endtime[2];
        }
        String kaishi ="";
        if(voteInfoListBean.getStartTime() == null){
            kaishi = "---" ;
        }else {
            // The start time is shown whole, unlike the shortened end time.
            kaishi = voteInfoListBean.getStartTime();
        }
            holder.tvTime.setText("投票时间 "+ kaishi+ " 至 " + jieshu);
            // Status "1" is not started, "2" is in progress, "3" is passed, and any other value,
            // null included, takes the last branch. Only "2" shows the vote view. Every branch
            // sets text, colour and vote-view visibility, so a reused row never keeps its old
            // state.
            if ("1".equals(voteInfoListBean.getVoteStatus())) {
                holder.tvStatus.setText("未开始");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.message_content));
                holder.tvToInvote.setVisibility(View.GONE);
            } else if ("2".equals(voteInfoListBean.getVoteStatus())) {
                holder.tvStatus.setText("进行中");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.status_jinxingzhon));
                holder.tvToInvote.setVisibility(View.VISIBLE);
            } else if ("3".equals(voteInfoListBean.getVoteStatus())) {
                holder.tvStatus.setText("已通过");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.status_yitongguo));
                holder.tvToInvote.setVisibility(View.GONE);
            } else {
                holder.tvStatus.setText("未通过");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.status_weitongguo));
                holder.tvToInvote.setVisibility(View.GONE);
            }

            holder.tvContent.setText(voteInfoListBean.getLead());
        int yifasong= 0;
        if(voteInfoListBean.getDeliveredCount()!=null && !"".equals(voteInfoListBean.getDeliveredCount()) && !"0".equals(voteInfoListBean.getDeliveredCount())){
              yifasong =  Integer.valueOf(voteInfoListBean.getDeliveredCount());
        }
        // Each count is parsed only when it is non-null, non-empty and not "0"; otherwise it stays
        // 0. A non-numeric value makes Integer.valueOf throw NumberFormatException.
        int tongyi = 0;
        if(voteInfoListBean.getAgreeCount()!=null && !"".equals(voteInfoListBean.getAgreeCount()) && !"0".equals(voteInfoListBean.getAgreeCount())){
            tongyi =  Integer.valueOf(voteInfoListBean.getAgreeCount());
        }
        int jujue = 0;
        if(voteInfoListBean.getOpposeCount()!=null && !"".equals(voteInfoListBean.getOpposeCount()) && !"0".equals(voteInfoListBean.getOpposeCount())){
            jujue =  Integer.valueOf(voteInfoListBean.getOpposeCount());
        }

            // Shows agree plus oppose. For example, agree "5" and oppose "3" give "8", and a
            // missing count adds 0.
            holder.tvHasInNum.setText(String.valueOf(tongyi+jujue));
            // Only the last position hides the divider. Visibility is set both ways because rows
            // are recycled.
            if(position+1 == mList.size()){
                holder.vLast.setVisibility(View.GONE);
            }else {
                holder.vLast.setVisibility(View.VISIBLE);
            }
        return convertView;
    }

     /**
      * Holds one row's views so reuse avoids searching for them again. The constructor binds all
      * annotated fields from the row at once.
      */
     static class ViewHolder {
        @BindView(R.id.tv_important)
        TextView tvImportant;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_hasInNum)
        TextView tvHasInNum;
        @BindView(R.id.v_last)
        View vLast;
        @BindView(R.id.tv_toInvote)
        TextView tvToInvote;

        ViewHolder(View view) {
            // Binding fails if the row lacks any of the annotated ids.
            ButterKnife.bind(this, view);
        }


    }
}
