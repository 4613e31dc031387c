package com.quanevo.huishe.garbage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanevo.huishe.R;
import com.quanevo.huishe.garbage.been.GarbageTool;

import java.util.ArrayList;
import java.util.List;

public class GarbageToolAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    private List<GarbageTool> garbageTools = new ArrayList<>();

    public GarbageToolAdapter(Context context, List<GarbageTool> allInforCommodity) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        // Keeps the caller's list itself in place of the empty default, so changes the caller
        // makes to it show up after notifyDataSetChanged.
        this.garbageTools = allInforCommodity;
    }

    @Override
    public int getCount() {
        return garbageTools.size();
    }

    @Override
    public Object getItem(int position) {
        return garbageTools.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id does not follow its item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = this.mInflater.inflate(R.layout.item_garbage_tool, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GarbageTool garbageTool = garbageTools.get(position);
        // Only the ids "0", "1" and "2" get their own picture. Any other id, including null
        // (equals on a literal returns false for null), falls through to the last drawable.
        if ("0".equals(garbageTool.getToolId())) {
            holder.ivToolImg.setImageResource(R.drawable.garbage_duihuanlajidai);
        }else if ("1".equals(garbageTool.getToolId())) {
            holder.ivToolImg.setImageResource(R.drawable.garbage_fenleiguize);
        }else if ("2".equals(garbageTool.getToolId())) {
            holder.ivToolImg.setImageResource(R.drawable.garbage_huanbaoshizhe);
        }else {
            holder.ivToolImg.setImageResource(R.drawable.garbage_bainfeiweibao);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_tool_img)
        ImageView ivToolImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
