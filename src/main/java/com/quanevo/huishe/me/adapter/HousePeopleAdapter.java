/*
 * Shows the people tied to a house, one swipeable ListView row each, with avatar, name, role and a
 * partly hidden phone number. getView picks the status tag and decides whether a confirm button
 * appears from each row's check status and from the viewer's own identity passed in at
 * construction. Taps on the swipe-out delete area and on the confirm button are passed to a
 * MyClickListener with the row position. The caller then updates the shared list through change or
 * sure, each of which redraws the rows.
 */
package com.quanevo.huishe.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.ImageLoader2;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.me.bean.HouseUserBean;

import java.util.ArrayList;
import java.util.List;

public class HousePeopleAdapter extends BaseAdapter {
    /**
     * The constructor replaces this list with the caller's, so the adapter reads and changes the
     * caller's list directly; it must not be null, since getCount calls size on it.
     */
    private List<HouseUserBean> mlist = new ArrayList<>();//房屋数据集合
    private Context context;
    private LayoutInflater mInflater;
    /**
     * May stay null, in which case taps on delete and confirm do nothing.
     */
    private MyClickListener mListener;//监听事件
    /**
     * Only "1" lets unconfirmed rows show the confirm button.
     */
    private String shenfen;

    public void setmListener(MyClickListener mListener) {
        this.mListener = mListener;
    }

    public HousePeopleAdapter(Context context, List<HouseUserBean> houseInfos, String shenfen) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mlist = houseInfos;
        this.shenfen = shenfen;
    }

    /**
     * Swaps the list without redrawing; the caller must call notifyDataSetChanged itself.
     */
    public void setMlist(List<HouseUserBean> mlist) {
        this.mlist = mlist;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_house_people, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final HouseUserBean houseInfo = mlist.get(position);//家属、业主、租户房屋信息
        if (houseInfo != null) {
            ImageLoader2.getInstance().withCircle(context, houseInfo.getUserImage(), holder.ivHeader);
            holder.tvName.setText(houseInfo.getNickName());//家属、业主、租户名称
            // A null identity would throw here, because switch on a String calls hashCode on it;
            // any value other than 1, 2 or 3 leaves tvAddress with the text a recycled row had.
            switch (houseInfo.getUserIdentity()) {
                case "1"://1为业主，2为家属，3为租户
                    holder.tvAddress.setText("业主(" + getMo(houseInfo.getMobile()) + ")");
                    break;
                case "2":
                    holder.tvAddress.setText("家属(" + getMo(houseInfo.getMobile()) + ")");
                    break;
                case "3":
                    holder.tvAddress.setText("租户(" + getMo(houseInfo.getMobile()) + ")");
                    break;
            }
            // String.valueOf turns a null status into "null", which falls to default and hides
            // both the tag and the button.
            switch (String.valueOf(houseInfo.getUserCheckStatus())) {
                case "1"://未确认，本人为业主时才可以确认
                    holder.tvShenfen.setVisibility(View.VISIBLE);
                    holder.tvShenfen.setText("[未确认]");
                    holder.tvShenfen.setTextColor(context.getResources().getColor(R.color.color_5341));
                    // The confirm button depends on the viewer's identity, not on this row's.
                    if ("1".equals(shenfen)) {
                        holder.tevSure.setVisibility(View.VISIBLE);
                    } else {
                        holder.tevSure.setVisibility(View.GONE);
                    }
                    break;
                // Status "3" is the confirmed state set by sure(). The admin tag is shown only on
                // owner rows. A status other than "1" or "3", or none, hides the tag and the
                // confirm button.
                case "3":
                    holder.tvShenfen.setText("[管理员]");
                    holder.tvShenfen.setTextColor(context.getResources().getColor(R.color.bg_duihuang_yes));
                    holder.tevSure.setVisibility(View.GONE);
                    if ("1".equals(houseInfo.getUserIdentity())) {
                        holder.tvShenfen.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvShenfen.setVisibility(View.GONE);
                    }
                    break;
                default:
                    holder.tvShenfen.setVisibility(View.GONE);
                    holder.tevSure.setVisibility(View.GONE);
                    break;
            }
            // The listeners are set on every bind so they report this row's position rather than
            // the one a recycled view showed earlier.
            holder.rlRightDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onRightItemClick(position);
                    }
                }
            });
            holder.tevSure.setOnClickListener(new View.OnClickListener() {//确认事件
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.sure(position);
                    }
                }
            });
        }

        holder.vButtonLine.setVisibility(View.VISIBLE);
        // Hides the divider under the last row only; with 3 items, position 2 hides it and
        // positions 0 and 1 show it.
        if (position == mlist.size() - 1) {
            holder.vButtonLine.setVisibility(View.GONE);
        } else {
            holder.vButtonLine.setVisibility(View.VISIBLE);
        }
        // Closes the row's swipe menu so a recycled row does not appear already open on its delete
        // area.
        holder.swipeLayout.smoothClose();
        return convertView;
    }

    /**
     * 移除指定位置的成员并刷新
     *
     * @param pop
     */
    public void change(int pop) {
        // Later rows shift down one place, and the redraw gives their listeners the new positions;
        // an index out of range throws.
        mlist.remove(pop);
        notifyDataSetChanged();
    }

    /**
     * 手机号加密规律为：只显示完整号码的前三位和后四位，其他用“*”号显示。
     *
     * @param mo
     */
    private String getMo(String mo) {

        // Only 11-character numbers are masked: "13812345678" keeps the first three and the chars
        // from index 7, giving "138****5678". Any other length is returned unchanged.
        if (!DataUtil.isEmpty(mo)) {
            if (mo.length() == 11) {
                mo = mo.substring(0, 3) + "****" + mo.substring(7);
            }
        }
        return mo;
    }

    /**
     * 确认以后修改userCheckStatus值为3
     *
     * @param pop
     */
    public void sure(int pop) {
        // Setting status "3" makes getView draw the admin tag, shown only if this row's identity
        // is "1", and hide the confirm button.
        mlist.get(pop).setUserCheckStatus("3");
        this.notifyDataSetChanged();
    }

    static class ViewHolder {
        //家属、业主、租客
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_shenfen)
        TextView tvShenfen;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tev_sure)
        TextView tevSure;
        @BindView(R.id.rl_left)
        RelativeLayout rlLeft;
        @BindView(R.id.v_button_line)
        View vButtonLine;
        //侧滑删除
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.rl_right_delete)
        RelativeLayout rlRightDelete;
        @BindView(R.id.swipe_layout)
        SwipeMenuLayout swipeLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 监听接口
     */
    public interface MyClickListener {
        void onRightItemClick(int v);

        void sure(int pop);
    }
}
