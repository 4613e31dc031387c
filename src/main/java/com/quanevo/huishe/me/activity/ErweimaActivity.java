/*
 * Displays the current user's name, community and village, and avatar, plus the image returned by
 * getUserQrImage. onCreate binds the views, stores MyApplication, and then calls initView.
 * initView reads everything from the cached UserInfo and loads both images with Glide, falling
 * back to a built-in drawable. The back row only finishes the activity.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ErweimaActivity extends Activity {
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.iv_header_img)
    ImageView ivHeaderImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    private MyApplication myApplication;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erweima);
        ButterKnife.bind(this);
        // initView reads UserInfo through this field, so it must be set first.
        myApplication = (MyApplication) getApplication();
        initView();
    }

    private void initView() {
        tvName.setText(myApplication.getUserInfo().getNickName());
        // The community and village names are joined by a single space; for example, "A" and "B"
        // give "A B".
        tvAddress.setText(myApplication.getUserInfo().getCommunityName() + " " + myApplication.getUserInfo().getVillageName());
        // Only an empty string selects the default drawable. The avatar is cropped to a circle in
        // either case.
        if (!"".equals(myApplication.getUserInfo().getUserImage())) {
            Glide.with(this).load(myApplication.getUserInfo().getUserImage()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(new CropCircleTransformation(this)).into(ivHeaderImg);
        } else {
            Glide.with(this).load(R.drawable.ic_default_image_200).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(new CropCircleTransformation(this)).into(ivHeaderImg);
        }

        // The second image uses the same fallback rule, but without the circle crop.
        if (!"".equals(myApplication.getUserInfo().getUserQrImage())) {
            Glide.with(this).load(myApplication.getUserInfo().getUserQrImage()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(ivErweima);
        } else {
            Glide.with(this).load(R.drawable.ic_default_image_200).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(ivErweima);
        }
    }

    @OnClick(R.id.rl_back_button)
    public void onClick() {
        finish();
    }
}
