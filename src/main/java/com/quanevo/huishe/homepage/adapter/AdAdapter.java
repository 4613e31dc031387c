/*
 * Binds home-page advert images in a RecyclerView and routes each tap by the advert's type code to
 * a web page, a goods detail, an activity detail or the garbage classification screen. Most routes
 * need a logged-in user, read from MyApplication at tap time. Without one, a toast is shown and
 * RegisterActivity opens instead. The advert parameter carries the URL, goods id or activity id,
 * depending on the type.
 */
package com.quanevo.huishe.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.web.WebActivity;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.garbage.activity.GarbageClassifyActivity;
import com.quanevo.huishe.homepage.activity.ActivityDetailActivity;
import com.quanevo.huishe.store.bean.AdvertInfo;
import com.quanevo.huishe.register.activity.RegisterActivity;
import com.quanevo.huishe.store.activity.StoreDetailsActivity;

import java.util.List;

public class AdAdapter extends RecyclerView.Adapter<AdAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The list is kept as passed, not copied, so later changes by the caller show up once the
     * adapter is notified.
     */
    private List<AdvertInfo> adList;
    private MyApplication mp;
    private LayoutInflater inflater;

    public AdAdapter(Context mContext, List<AdvertInfo> adList, MyApplication mp) {
        this.mContext = mContext;
        this.adList = adList;
        this.mp=mp;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params without adding it to the parent. RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_home_page_ad, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final AdvertInfo info = adList.get(position);
        // If loading fails, the launcher icon is shown.
        Glide.with(mContext).load(info.getImagePath())
                .error(R.drawable.ic_launcher)
                .into(holder.ivAd);
        // The listener captures this position's AdvertInfo and is replaced on each bind, so a
        // recycled holder opens the advert it currently shows.
        holder.ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //"1"是h5链接 , "2"是商品链接 , "3"是活动
                if ("1".equals(info.getAdvertType())) {
                    // Login is checked when the advert is tapped, not when it is bound, so signing
                    // in later takes effect without a rebind.
                    if(mp.getUserInfo()!=null) {
                        Intent intent = new Intent(mContext, WebActivity.class);
                        String url = info.getAdvertParam();
                        // The user id is appended as a uid query parameter: "page?x=1" becomes
                        // "page?x=1&uid=42", and "page" becomes "page?uid=42". A null URL is
                        // passed on unchanged.
                        if(url!=null) {
                            if (url.contains("?")) {
                                url = url + "&uid=" + mp.getUserInfo().getUserId();
                            } else {
                                url = url + "?uid=" + mp.getUserInfo().getUserId();
                            }
                        }
                        intent.putExtra("url", url);
                        intent.putExtra("title", "详情");
                        intent.putExtra("back_content", "");
                        mContext.startActivity(intent);
                    }else{
                        MyToast.show(mContext,"请先登录");
                        mContext.startActivity(new Intent(mContext, RegisterActivity.class));
                    }
                } else if ("2".equals(info.getAdvertType())) {
                    // A null or empty goods id stops at a toast. Goods links are the only type
                    // that opens without a login.
                    if("".equals(info.getAdvertParam())||info.getAdvertParam()==null){
                        MyToast.show(mContext,"该商品已被删除");
                    }else {
                        Intent intent = new Intent(mContext, StoreDetailsActivity.class);
                        intent.putExtra("goods_id", info.getAdvertParam());
                        // Along with the goods id, the detail screen gets a fixed saleStyle of "2"
                        // and an extra keyed "1".
                        intent.putExtra("saleStyle", "2");
                        intent.putExtra("1", "1");
                        mContext.startActivity(intent);
                    }
                } else if ("3".equals(info.getAdvertType())) {
                    // Activity adverts check the login first, then reject a null or empty id with
                    // a toast.
                    if(mp.getUserInfo()!=null){
                        if("".equals(info.getAdvertParam())||info.getAdvertParam()==null){
                            MyToast.show(mContext,"活动已删除");
                        }else {
                            Intent intent = new Intent(mContext, ActivityDetailActivity.class);
                            intent.putExtra("activity_id", info.getAdvertParam());
                            mContext.startActivity(intent);
                        }
                    }else{
                        MyToast.show(mContext,"请先登录");
                        mContext.startActivity(new Intent(mContext, RegisterActivity.class));
                    }
                }else if("4".equals(info.getAdvertType())){
                    if(mp.getUserInfo()!=null){
                        Intent intent = new Intent(mContext, ActivityDetailActivity.class);
                        intent.putExtra("activity_id", info.getAdvertParam());
                        mContext.startActivity(intent);
                    }else{
                        MyToast.show(mContext,"请先登录");
                        mContext.startActivity(new Intent(mContext, RegisterActivity.class));
                    }
                }else if("5".equals(info.getAdvertType())){
                    if(mp.getUserInfo()!=null) {
                        mContext.startActivity(new Intent(mContext, GarbageClassifyActivity.class));
                    }else{
                        MyToast.show(mContext,"请先登录");
                        mContext.startActivity(new Intent(mContext, RegisterActivity.class));
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the list size, so an empty list shows no adverts.
        return adList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView ivAd;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivAd = (ImageView) itemView.findViewById(R.id.iv_ad);
        }
    }
}
