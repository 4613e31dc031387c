/*
 * Shows an invitation card for an event and lets the user save the card as an image or share it.
 * onCreate inflates the layout, binds the view fields and caches the application object, which
 * initView needs to load the user's avatar. The rest of the card's text and the code image come
 * from string extras of the launching intent. The back icon, the save button and the share button
 * all arrive at onClick, which branches on view id. Share results that reach umShareListener are
 * reported only as toasts.
 */
package com.quanevo.huishe.homepage.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.Log;
import com.quanevo.huishe.Defaultcontent;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.BitMapToFile;
import com.quanevo.huishe.common.util.LoadingUtil;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 邀请函分享
 */
public class ShardActivity extends Activity {


    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_user_img)
    ImageView ivUserImg;
    @BindView(R.id.tv_activity_title)
    TextView tvActivityTitle;
    @BindView(R.id.tv_zhuban_sheuq)
    TextView tvZhubanSheuq;
    @BindView(R.id.tv_activity_time)
    TextView tvActivityTime;
    @BindView(R.id.tv_activity_address)
    TextView tvActivityAddress;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.btn_shard)
    TextView btnShard;
    @BindView(R.id.rl_shard)
    RelativeLayout rlShard;

    /**
     * Set in onCreate before initView reads the user info from it.
     */
    private MyApplication mp;

    /**
     * Loading dialog shown while saving; dialog1 is the result dialog that a delayed callback
     * dismisses.
     */
    private Dialog dialog;
    private Dialog dialog1;
    private ShareAction shareAction;
    private ShareContent shareInfoForSms;
    /**
     * Appended to the text-message content and used as the target link of the first share panel's
     * content.
     */
    private String shareUrl = "http://appdownload.example/web/download.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shard);
        // Must follow setContentView, since binding looks up views in the inflated layout, and
        // precede initView, which uses the bound fields.
        ButterKnife.bind(this);
        mp = (MyApplication) getApplication();
        initView();

    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTitle.setText("邀请函");
        // The avatar is cached on disk in both source and transformed forms, cropped to a circle,
        // and replaced by ic_user_img if loading fails.
        Glide.with(this)
                .load(mp.getUserInfo().getUserImage())
                .error(R.drawable.ic_user_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .bitmapTransform(new CropCircleTransformation(this))
                .into(ivUserImg);
        // A missing extra yields null: setText(null) shows empty text, while each concatenation
        // below shows the word null after its label.
        tvActivityTitle.setText(getIntent().getStringExtra("title"));
        tvZhubanSheuq.setText("主办方 : " + getIntent().getStringExtra("zhubanfang"));
        tvActivityTime.setText("时间 : " + getIntent().getStringExtra("time"));
        tvActivityAddress.setText("地点 : " + getIntent().getStringExtra("address"));
        // The erweima extra is the image source; corners are rounded with radius 10 and margin 0
        // on all four sides, and no error image is set.
        Glide.with(this)
                .load(getIntent().getStringExtra("erweima"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .bitmapTransform(new RoundedCornersTransformation(
                        this, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                .centerCrop()
                .into(ivErweima);
    }

    @OnClick({R.id.iv_back_button, R.id.btn_save, R.id.btn_shard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_button:
                finish();
                break;
            case R.id.btn_save:
                // The rlShard layout is drawn into a bitmap and passed to saveImageToGallery
                // within this same click, and then the loading dialog is swapped for the result
                // dialog.
                dialog = LoadingUtil.createLoadingDialog(ShardActivity.this, "保存中....", 0, 0, true);
                dialog.show();
                BitMapToFile.saveImageToGallery(ShardActivity.this, BitMapToFile.getViewBitmap(rlShard));
                if (dialog != null) {
                    dialog.dismiss();
                    dialog1 = LoadingUtil.createLoadingDialog(ShardActivity.this, "保存成功", 1, 0, false);
                    dialog1.show();
                }
                // The no-argument Handler binds to the looper of the thread running onClick, the
                // main thread, so dialog1 is dismissed there 1500 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog1 != null) {
                            dialog1.dismiss();
                        }
                    }
                }, 1500);
                break;
            case R.id.btn_shard:
                // 短信分享
                shareInfoForSms = new ShareContent();
                shareInfoForSms.mText = "优农是农产品全产业链数字化信息平台；优农团队致力于农产品市场本质关系的研究，并把各方利益关系用程序语言归纳，目的是让种养、生产、买卖、物流、消费变得更透明，更高效率。分享链接:" + shareUrl;


                SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]{
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE
                };
                ShareContent shareInfo = new ShareContent();
                shareInfo.mTitle = "让生意更简单，高效！";
                shareInfo.mText = "优农是农产品全产业链数字化信息平台；优农团队致力于农产品市场本质关系的研究，并把各方利益关系用程序语言归纳，目的是让种养、生产、买卖、物流、消费变得更透明，更高效率。";
                shareInfo.mTargetUrl = shareUrl;
                shareInfo.mMedia = new UMImage(this, R.drawable.logo);


                // The same shareInfo is passed twice, matching the two entries of displaylist.
                shareAction = new ShareAction(ShardActivity.this)
                        .setDisplayList(displaylist)
                        .setContentList(shareInfo, shareInfo);

                shareAction.open();//打开面板的方式之一

                // This second panel uses Defaultcontent values and a fixed target link, and it is
                // the only one given umShareListener, so only its results reach the toasts below.
                new ShareAction(ShardActivity.this)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withTitle(Defaultcontent.title)
                        .withText(Defaultcontent.text + "——来自友盟分享面板")
                        .withMedia(new UMImage(ShardActivity.this, Defaultcontent.imageurl))
                        .withTargetUrl("https://wsq.umeng.com/")
                        .setCallback(umShareListener)
                        .open();
                break;
        }
    }

    /**
     * 各种各样的监听
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            // Compares the enum constant's name: a WEIXIN_FAVORITE result gets the saved message,
            // and every other platform gets the shared message.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(ShardActivity.this, platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ShardActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ShardActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            // The message must equal this exact string; any other error text gets only the generic
            // failure toast.
            if (t != null) {
                Log.i("throw", "throw:" + t.getMessage());
                if ("weixin not install".equals(t.getMessage())) {
                    Toast.makeText(ShardActivity.this, "微信未安装", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ShardActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

}
