/*
 * Feeds a list of addresses shown in a SwipeListView. Each row shows name, phone, address and a
 * default badge, and carries a right panel with an edit-or-default button and a delete button.
 * notifyDataChanged replaces or extends the internal list; getView binds each row from that list
 * and wires its clicks. Panel taps go to the listener set through setOnRightItemClickListener, and
 * plain row taps go to the OnItemClickListener from the constructor, while pageType picks the
 * button label and whether the chosen mark can appear.
 */
package com.quanevo.huishe.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.me.bean.AddressInfo;
import com.quanevo.huishe.store.common.SwipeListView;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends BaseAdapter implements IDataAdapter<List<AddressInfo>> {
    /**
     * Backing list for every row; getData hands out this same list object.
     */
    private List<AddressInfo> addressInfos = new ArrayList<AddressInfo>();
    private List<Integer> position = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Optional; while null, taps on the right-panel buttons do nothing.
     */
    private onRightItemClickListener mListener = null;
    private AdapterView.OnItemClickListener listener;
    //	1：默认地址列表
    private String pageType;


    /**
     * listener must be non-null, since every row tap calls it without a check.
     */
    public AddressListAdapter(Context context,String pageType,AdapterView.OnItemClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.pageType = pageType;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return addressInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return addressInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; the row tap handler passes the parsed address id instead of this
        // value.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Rows are recycled: a new view gets a ViewHolder stored as its tag, and a reused view
        // gets its holder back from that tag, so inflation and view lookup happen once per view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_address_manage, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        AddressInfo addressInfo =  addressInfos.get(position);
        holder.tvName.setText(addressInfo.getName());
        holder.tvPhone.setText(addressInfo.getMobile());

        // Only the exact string "1" shows the default badge; null or any other value hides it.
        if("1".equals(addressInfo.getDefaultFlg())){
            holder.tvIsdetail.setVisibility(View.VISIBLE);
        }else{
            holder.tvIsdetail.setVisibility(View.GONE);
        }
        holder.tvAddress.setText(addressInfo.getAddress());

        if("1".equals(pageType)){
            holder.tvEditor.setText("默认");
        }else{
            holder.tvEditor.setText("编辑");
        }

        //设置编辑/去默认 事件
        holder.rlRightEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AddressListAdapter.this.mListener != null) {
                    // position is the final parameter of this getView call, and the listeners are
                    // replaced on every bind, so a recycled view reports the row it currently
                    // shows.
                    AddressListAdapter.this.mListener.onRightEditorItemClick(v,addressInfos.get(position));
                }
            }
        });
        //设置删除事件
        holder.rlRightDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AddressListAdapter.this.mListener != null) {
                    AddressListAdapter.this.mListener.onRightDeleteItemClick(v,addressInfos.get(position));
                }
            }
        });
        // The panel width and the swipe width given to the parent both use the same 152dp value
        // converted by DataUtil.dip2px; parent must be a SwipeListView or the cast throws
        // ClassCastException.
        holder.rlRight.setLayoutParams(new LinearLayout.LayoutParams(DataUtil.dip2px(context, 152), LinearLayout.LayoutParams.MATCH_PARENT));
        ((SwipeListView) parent).setRightViewWidth(DataUtil.dip2px(context, 152));

        //选中标记只在非默认地址列表中显示
        if("1".equals(pageType)){
            // Elsewhere, only an address whose getIsChoose is exactly "1" shows the mark.
            holder.tvIsChoose.setVisibility(View.GONE);
        }else{
            if("1".equals(addressInfo.getIsChoose())){
                holder.tvIsChoose.setVisibility(View.VISIBLE);
            }else{
                holder.tvIsChoose.setVisibility(View.GONE);
            }
        }


        ((SwipeListView) parent).hiddenRight(convertView);

        // A row tap sends a null AdapterView, the row view, its position and, as the id,
        // getAddressId parsed by Integer.valueOf, which throws NumberFormatException if that id is
        // not a decimal integer.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(null,v,position,Integer.valueOf(addressInfos.get(position).getAddressId()));
            }
        });
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<AddressInfo> data, boolean isRefresh) {
        // Refresh replaces the list; otherwise data is appended as a further page with no
        // de-duplication, e.g. 10 rows plus a page of 10 gives 20.
        if(isRefresh){
            addressInfos.clear();
        }
        addressInfos.addAll(data);
        notifyDataSetChanged();
    }

    public static  interface  onRightItemClickListener{
        void onRightDeleteItemClick(View v, AddressInfo addressInfo);
        void onRightEditorItemClick(View v,AddressInfo addressInfo);
    }




    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_isdetail)
        TextView tvIsdetail;
        @BindView(R.id.rl_name_phone)
        RelativeLayout rlNamePhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.rl_address)
        RelativeLayout rlAddress;
        @BindView(R.id.rl_nei)
        RelativeLayout rlNei;
        @BindView(R.id.tv_is_choose)
        ImageView tvIsChoose;
        @BindView(R.id.v_last_view)
        View vLastView;
        @BindView(R.id.ll_address)
        RelativeLayout llAddress;
        @BindView(R.id.iv_editor)
        ImageView ivEditor;
        @BindView(R.id.tv_editor)
        TextView tvEditor;
        @BindView(R.id.rl_right_editor)
        RelativeLayout rlRightEditor;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.rl_right_delete)
        RelativeLayout rlRightDelete;
        @BindView(R.id.rlRight)
        LinearLayout rlRight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //    设置按钮点击事件
    public void setOnRightItemClickListener(onRightItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public List<AddressInfo>  getData() {
        return addressInfos;
    }

}
