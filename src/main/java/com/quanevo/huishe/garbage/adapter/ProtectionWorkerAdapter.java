package com.quanevo.huishe.garbage.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.garbage.activity.ProtextionWorkerDetailActivity;
import com.quanevo.huishe.garbage.been.ProtectionWorker;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ProtectionWorkerAdapter extends BaseAdapter implements IDataAdapter<List<ProtectionWorker>>{

    private Context context;
    private LayoutInflater mInflater;
    /**
     * Owned by the adapter and filled only through notifyDataChanged. getData hands out this same
     * list, not a copy.
     */
    private List<ProtectionWorker> commentList = new ArrayList<>();

    public ProtectionWorkerAdapter(Context context){
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public Object getItem(int position) {
        return commentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = this.mInflater.inflate(R.layout.item_protection_worker, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ProtectionWorker protectionWorker = commentList.get(position);

        //头像姓名
        holder.tvName.setText(protectionWorker.getNickName());
        // An empty or null image URL takes the else branch, which loads the default drawable
        // through Glide with the same circle crop, so both branches look alike.
        if (!"".equals(protectionWorker.getUserImage()) && protectionWorker.getUserImage() != null) {
            // If the URL fails to load, error shows the default drawable instead.
            // CropCircleTransformation crops the result into a circle.
            Glide.with(context)
                    .load(protectionWorker.getUserImage())
                    .error(R.drawable.ic_default_image_200)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .bitmapTransform(new CropCircleTransformation(context))
                    .into(holder.ivHeader);

        } else {
            Glide.with(context)
                    .load(R.drawable.ic_default_image_200)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .bitmapTransform(new CropCircleTransformation(context))
                    .into(holder.ivHeader);
        }

        //所在的台区村组
        holder.tvAddress.setText(protectionWorker.getArea() + " " + protectionWorker.getVillageName());
        //保护宣言
        holder.tvNote.setText(protectionWorker.getProtectDeclaration());

        //垃圾分类积分
        String jifenStringContect = "垃圾分类积分 " + protectionWorker.getGarbageTypeJifenCount();
        // indexOf finds the count after the label so that only the number is tinted. The label
        // holds no digits, so for count "12" the match starts at 7 (six label characters plus the
        // space) and the span runs from 7 to 9. An empty count gives an empty span at 0.
        int jifenFirstStart = jifenStringContect.indexOf(protectionWorker.getGarbageTypeJifenCount());
        int jifenLastEnd = jifenFirstStart + protectionWorker.getGarbageTypeJifenCount().length();
        SpannableStringBuilder jifenStyleFirst = new SpannableStringBuilder(jifenStringContect);
        jifenStyleFirst.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bg_duihuang_yes)), jifenFirstStart, jifenLastEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.tvJifenTitle.setText(jifenStyleFirst);

        //被赞
        String dianzanStringContect = "被赞 " + protectionWorker.getProtectAgreeCount();
        // Same tinting for the like count: "被赞 " is three characters long, so count "5" is tinted
        // from 3 to 4.
        int dianzanFirstStart = dianzanStringContect.indexOf(protectionWorker.getProtectAgreeCount());
        int dianzanLastEnd = dianzanFirstStart + protectionWorker.getProtectAgreeCount().length();
        SpannableStringBuilder dianzanStyleFirst = new SpannableStringBuilder(dianzanStringContect);
        dianzanStyleFirst.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bg_duihuang_yes)), dianzanFirstStart, dianzanLastEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.tvDianzanTitle.setText(dianzanStyleFirst);

        //分割线的显示
        if (position == commentList.size() - 1){
            holder.vProtectionWorkerLine.setVisibility(View.GONE);
            holder.vProtectionWorkerLineXian.setVisibility(View.VISIBLE);
        }else {
            holder.vProtectionWorkerLine.setVisibility(View.VISIBLE);
            holder.vProtectionWorkerLineXian.setVisibility(View.GONE);
        }

        //点击跳转详情
        holder.rlProtectionAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProtextionWorkerDetailActivity.class);
                Bundle bundle = new Bundle();
                ProtectionWorker protectionWorker1 = new ProtectionWorker();
                // The entry is read from commentList when the row is tapped, not when it was
                // drawn, using the position captured for this bind.
                protectionWorker1 = commentList.get(position);
                bundle.putSerializable("ProtectionWorker", protectionWorker1);
                intent.putExtras(bundle);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<ProtectionWorker> data, boolean isRefresh) {
        // A refresh drops the old entries first; otherwise the new page is appended after them.
        // notifyDataSetChanged then makes the list view call getView again.
        if (isRefresh) {
            commentList.clear();
        }
        commentList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<ProtectionWorker> getData() {
        // Returns the live list, so callers see later additions.
        return commentList;
    }

    static class ViewHolder {
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_note)
        TextView tvNote;
        @BindView(R.id.tv_jifen_title)
        TextView tvJifenTitle;
        @BindView(R.id.tv_dianzan_title)
        TextView tvDianzanTitle;
        @BindView(R.id.rl_protection_all)
        RelativeLayout rlProtectionAll;
        @BindView(R.id.v_protection_worker_line)
        View vProtectionWorkerLine;
        @BindView(R.id.v_protection_worker_line_xian)
        View vProtectionWorkerLineXian;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
