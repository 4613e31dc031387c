/*
 * Shows MyUserHouseBean house records through a list adapter, in one of two modes chosen by the
 * nage string. "myhouse" shows the resident count and the choose icon, while "myadress" shows a
 * selection mark instead. getView reuses a ViewHolder filled by ButterKnife, sets visibility and
 * text from the bean, and wires click handlers for the content area and the two swipe menu
 * actions. Swipe actions and address-mode taps are reported by position through MyListener, which
 * the caller sets; a delete can then be applied with change. House-mode taps open
 * HousePeopleActivity directly.
 */
package com.quanevo.huishe.me.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.me.activity.HousePeopleActivity;
import com.quanevo.huishe.me.bean.MyUserHouseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的和新增的适配器
 */

public class MyHouseAdapter extends BaseAdapter {
    /**
     * Replaced as a whole by the constructor and setMlist, so the list handed in is the one that
     * is read and, through change, modified.
     */
    private List<MyUserHouseBean> mlist = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private String nage;
    private MyApplication myApplication;

    /**
     * Swaps the list without notifying; the caller must call notifyDataSetChanged for the new rows
     * to appear.
     */
    public void setMlist(List<MyUserHouseBean> mlist) {
        this.mlist = mlist;
    }

    public MyHouseAdapter(Context context, List<MyUserHouseBean> houseInfos, String nage) {

        this.context = context;
        mInflater = LayoutInflater.from(context);
        mlist = houseInfos;
        this.nage = nage;
        myApplication = (MyApplication) context.getApplicationContext();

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
    public long getItemId(final int position) {
        // The position doubles as the id, so ids shift when a row is removed.
        return position;
    }
//观察者
    private MyListener mListener;

    /**
     * The listener may stay null; every callback site checks for null before calling it.
     */
    public void setmListener(MyListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row carries its holder in the view tag, so views are looked up only when a
        // row is first inflated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_my_house, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rows are recycled, so each view's state must be set on every bind or it keeps the
        // settings of the house shown before.
        final MyUserHouseBean mYuserHouseBean = mlist.get(position);

        //myadress显示是否选中，myhouse 显示人数和选择图标
        switch (nage) {
            // Any nage other than these two leaves the three views as the recycled row had them.
            case "myhouse":
                holder.imgXuanzhong.setVisibility(View.GONE);
                holder.tvPeopleNumber.setVisibility(View.VISIBLE);
                holder.ivChoose.setVisibility(View.VISIBLE);
                break;
            case "myadress":
                holder.imgXuanzhong.setVisibility(View.VISIBLE);
                holder.tvPeopleNumber.setVisibility(View.GONE);
                holder.ivChoose.setVisibility(View.GONE);
                break;
        }

        if (mYuserHouseBean != null) {

            //人员用户身份
            if (!DataUtil.isSpecialEmpty((mYuserHouseBean.getUserIdentity()))) {
                // Identity "3" hides the choose icon but keeps its space, overriding the mode
                // default above; "1" and "2" show it again only in house mode; any other non-empty
                // value leaves the label text unchanged.
                switch (mYuserHouseBean.getUserIdentity()) {
                    case "1":
                        holder.tvPeopleType.setText("业主");
                        if ("myhouse".equals(nage)) {
                            holder.ivChoose.setVisibility(View.VISIBLE);
                        }

                        break;
                    case "2":
                        holder.tvPeopleType.setText("家属");
                        if ("myhouse".equals(nage)) {
                            holder.ivChoose.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "3":
                        holder.tvPeopleType.setText("租客");
                        holder.ivChoose.setVisibility(View.INVISIBLE);
                        break;

                }
            }
            //是否选中--myadress
            if ("1".equals(mYuserHouseBean.getIsChosed())) {
                // Any value other than the string "1", null included, shows the unchecked image.
                holder.imgXuanzhong.setImageResource(R.drawable.ic_checked_copy);
            } else {
                holder.imgXuanzhong.setImageResource(R.drawable.ic_quan_new);
            }
            //默认--右侧详情是否可见
            switch (mYuserHouseBean.getDefaultFlg()) {
                // "0" hides the default label and shows the detail action; "1" does the reverse;
                // other values change neither view.
                case "0":
                    holder.tvMoren.setVisibility(View.INVISIBLE);
                    holder.rlRightDetail.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    holder.tvMoren.setVisibility(View.VISIBLE);
                    holder.rlRightDetail.setVisibility(View.GONE);
                    break;
            }
            //名字地址人数
            holder.tvName.setText(mYuserHouseBean.getVillageName());
            holder.tvAddress.setText(mYuserHouseBean.getAddress());
            // For example, a count of 3 is shown as "3人".
            holder.tvPeopleNumber.setText(mYuserHouseBean.getPersonCount() + "人");

            //右滑删除，默认
            holder.rlRightDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onRightMorenClick(position);
                    }
                }
            });
            // Both swipe handlers are replaced on every bind and capture this call's position, so
            // a recycled row reports the position it now shows.
            holder.rlRightDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onRightDeteleClick(position);

                    }

                }
            });
        }

        // The top spacer shows only above the first row and the separator on every row but the
        // last; with 3 houses, positions 0 and 1 show the line and position 2 does not.
        if (position == 0) {
            holder.vTopSpace.setVisibility(View.VISIBLE);
        } else {
            holder.vTopSpace.setVisibility(View.GONE);
        }

        if (position == mlist.size()-1) {
            holder.vButtonLine.setVisibility(View.GONE);
        }else{
            holder.vButtonLine.setVisibility(View.VISIBLE);
        }
        holder.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // In house mode a tap opens the people screen only when the check status is "3"
                // and the identity is not "3"; any other status shows an under-review toast, and
                // identity "3" with status "3" does nothing.
                switch (nage) {
                    //myhouse模块
                    case "myhouse":
                        if ("3".equals(mYuserHouseBean.getUserCheckStatus())) {
                            if (!"3".equals(mYuserHouseBean.getUserIdentity())) {
                                // Passes the house id, address, village and community names and
                                // the identity as extras under the keys given here.
                                Intent ii = new Intent(context, HousePeopleActivity.class);
                                ii.putExtra("id", mYuserHouseBean.getHouseId());
                                ii.putExtra("adress", mYuserHouseBean.getAddress());
                                ii.putExtra("villageName", mYuserHouseBean.getVillageName());
                                ii.putExtra("communityName", mYuserHouseBean.getCommunityName());

                                ii.putExtra("shenfen", mYuserHouseBean.getUserIdentity());
                                context.startActivity(ii);

                            }
                        } else {
                            MyToast.show(context, "该房屋正在审核中");
                        }
                        break;
                    //myadress模块
                    case "myadress":
                        // Address mode leaves the tap to the listener, which receives the row
                        // position.
                        if (mListener != null) {
                            mListener.onEveryItemClick(position);
                        }


                        break;
                }


            }
        });

        // Closes any swipe menu left open on a recycled row, so the menu does not appear open on a
        // different house.
        holder.swipeLayout.smoothClose();
        return convertView;
    }

    /**
     * 点击删除item,刷新list
     *
     * @param pop 要删除的位置
     */
    public void change(int pop) {
        // Removes by index from the list shared with the caller; an index outside 0 to size-1
        // throws IndexOutOfBoundsException.
        mlist.remove(pop);
        this.notifyDataSetChanged();
    }


    /**
     * Fields are package-private because the binder class assigns them directly; the constructor
     * fills all twenty from the row view and fails if any id is missing.
     */
    static class ViewHolder {
        @BindView(R.id.tv_people_type)
        TextView tvPeopleType;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_moren)
        TextView tvMoren;
        @BindView(R.id.rl_name_moren)
        RelativeLayout rlNameMoren;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.tv_people_number)
        TextView tvPeopleNumber;
        @BindView(R.id.iv_choose)
        ImageView ivChoose;
        @BindView(R.id.rl_left)
        RelativeLayout rlLeft;
        @BindView(R.id.iv_detail)
        ImageView ivDetail;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.rl_right_detail)
        RelativeLayout rlRightDetail;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.rl_right_delete)
        RelativeLayout rlRightDelete;
        @BindView(R.id.swipe_layout)
        SwipeMenuLayout swipeLayout;
        @BindView(R.id.img_xuanzhong)
        ImageView imgXuanzhong;
        @BindView(R.id.rel_item)
        RelativeLayout relItem;
        @BindView(R.id.v_top_space)
        View vTopSpace;
        @BindView(R.id.v_button_line)
        View vButtonLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


    /**
     * Callbacks for the swipe menu actions and address-mode taps, each given the row position.
     */
    public interface MyListener {
        void onRightMorenClick(int position);

        void onEveryItemClick(int position);

        void onRightDeteleClick(int position);
    }
}
