/*
 * Displays one protection worker's profile, received as a Serializable extra, and lets a logged-in
 * user like or unlike that worker or open a share panel. onCreate binds views and reads the
 * worker, then fills the top bar, divider margins, avatar, counts and like label. A like click
 * sends a GET request with the user id, the worker's id and the desired status. On a success code,
 * httpListener flips the worker's local flag and count and refreshes the labels. Login state comes
 * from the application's UserInfo, and onDestroy cancels the last request.
 */
package com.quanevo.huishe.garbage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.Log;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.garbage.been.ProtectionWorker;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.register.activity.RegisterActivity;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class ProtextionWorkerDetailActivity extends Activity {

    /**
     * Every annotated field is filled in by ButterKnife.bind in onCreate, so none of them may be
     * touched before that call.
     */
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.v_line_one)
    View vLineOne;
    @BindView(R.id.v_line_two)
    View vLineTwo;
    @BindView(R.id.v_line_three)
    View vLineThree;
    @BindView(R.id.v_line_four)
    View vLineFour;
    @BindView(R.id.v_line_five)
    View vLineFive;
    @BindView(R.id.v_line_six)
    View vLineSix;
    @BindView(R.id.rl_shuju_laji_fenlei)
    RelativeLayout rlShujuLajiFenlei;
    @BindView(R.id.tv_xuanyan_neirong)
    TextView tvXuanyanNeirong;
    @BindView(R.id.tv_xiaoqu_neirong)
    TextView tvXiaoquNeirong;
    @BindView(R.id.iv_shuju)
    ImageView ivShuju;
    @BindView(R.id.tv_lajifenlei_number)
    TextView tvLajifenleiNumber;
    @BindView(R.id.tv_beizan_number)
    TextView tvBeizanNumber;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_fg_my_name)
    TextView tvFgMyName;
    @BindView(R.id.rl_dianzan)
    RelativeLayout rlDianzan;
    @BindView(R.id.tv_dianzan)
    TextView tvDianzan;

    private MyApplication app;
    /**
     * Kept so onDestroy can cancel the like request; each like click overwrites it with a new one.
     */
    private Request<String> request;
    /**
     * Replaced in onCreate by the deserialized extra. Its isProtectAgreed flag and
     * protectAgreeCount are the local like state, flipped after each successful request.
     */
    private ProtectionWorker protectionWorker = new ProtectionWorker();
    private ShareAction shareAction;
    private ShareContent shareInfoForSms;
    /**
     * Used both as the target URL of the shared content and as the tail of the SMS text.
     */
    private String shareUrl = "http://appdownload.example/web/download.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protection_worker_detail);
        // bind must follow setContentView, because it looks views up in the inflated layout.
        ButterKnife.bind(this);
        this.app = (MyApplication) getApplication();

        Intent intent = getIntent();
        // getExtras() is dereferenced directly, so the launching intent must carry extras. A
        // missing "ProtectionWorker" key yields null, which the check below handles.
        this.protectionWorker = (ProtectionWorker) intent.getExtras().getSerializable("ProtectionWorker");


        // With no worker, the screen is left unpopulated and only the notice is shown.
        if (this.protectionWorker == null) {
            sysNotice("数据错误，请重试");
        } else {
            initView();
            initData();
        }
    }


    private void initView() {
        this.tvTitle.setText("详细");
        this.tvTitle.setTextColor(getResources().getColor(R.color.white));
        this.tvTopBackButton.setText("");
        this.ivRightButton.setVisibility(View.VISIBLE);
        this.ivBackButton.setImageResource(R.drawable.ic_back);
        this.rlBackButton.setVisibility(View.VISIBLE);
        this.ivRightButton.setImageResource(R.drawable.share_white);

        this.lineBottom.setVisibility(View.GONE);
        this.rlTopBar.setBackgroundResource(R.drawable.bg_lajifenlei_top);


        // Each divider's start margin is half of ivShuju's width plus a dp offset. Lines one,
        // three and five sit in RelativeLayouts and get 10 dp; lines two, four and six sit in
        // LinearLayouts and get 20 dp. The casts must match each parent layout, or
        // ClassCastException is thrown. getWidth() is 0 until ivShuju has been laid out, so the
        // offset alone then applies. Example: width 80 px with 10 dp = 30 px gives 40 + 30 = 70
        // px.
        RelativeLayout.LayoutParams vLineOneParams = (RelativeLayout.LayoutParams) this.vLineOne.getLayoutParams();
        vLineOneParams.setMarginStart(this.ivShuju.getWidth() / 2 + DataUtil.dip2px(this, 10));


        LinearLayout.LayoutParams vLineTwoParams = (LinearLayout.LayoutParams) this.vLineTwo.getLayoutParams();
        vLineTwoParams.setMarginStart(this.ivShuju.getWidth() / 2 + DataUtil.dip2px(this, 20));


        RelativeLayout.LayoutParams vLineThreeParams = (RelativeLayout.LayoutParams) this.vLineThree.getLayoutParams();
        vLineThreeParams.setMarginStart(this.ivShuju.getWidth() / 2 + DataUtil.dip2px(this, 10));


        LinearLayout.LayoutParams vLineFourParams = (LinearLayout.LayoutParams) this.vLineFour.getLayoutParams();
        vLineFourParams.setMarginStart(this.ivShuju.getWidth() / 2 + DataUtil.dip2px(this, 20));


        RelativeLayout.LayoutParams vLineFiveParams = (RelativeLayout.LayoutParams) this.vLineFive.getLayoutParams();
        vLineFiveParams.setMarginStart(this.ivShuju.getWidth() / 2 + DataUtil.dip2px(this, 10));

        LinearLayout.LayoutParams vLineSixParams = (LinearLayout.LayoutParams) this.vLineSix.getLayoutParams();
        vLineSixParams.setMarginStart(this.ivShuju.getWidth() / 2 + DataUtil.dip2px(this, 20));


        if (this.protectionWorker != null) {
            this.tvFgMyName.setText(this.protectionWorker.getNickName());

            // A null or empty image URL loads the bundled default drawable instead, and both paths
            // crop the image to a circle. The error drawable covers a URL that fails to load.
            if (!"".equals(this.protectionWorker.getUserImage()) && this.protectionWorker.getUserImage() != null) {

                Glide.with(this)
                        .load(this.protectionWorker.getUserImage())
                        .error(R.drawable.ic_default_image_200)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .bitmapTransform(new CropCircleTransformation(this))
                        .into(this.ivHeader);
            } else {
                Glide.with(this)
                        .load(R.drawable.ic_default_image_200)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .bitmapTransform(new CropCircleTransformation(this))
                        .into(this.ivHeader);
            }

            // The counts are shown as strings straight from the worker. The like handler later
            // parses protectAgreeCount with Integer.valueOf, so it must hold a plain integer.
            this.tvBeizanNumber.setText(this.protectionWorker.getProtectAgreeCount());
            this.tvLajifenleiNumber.setText(this.protectionWorker.getGarbageTypeJifenCount());
            this.tvXuanyanNeirong.setText(this.protectionWorker.getProtectDeclaration());
            // Area and village name are joined with a single space.
            this.tvXiaoquNeirong.setText(this.protectionWorker.getArea() + " " + this.protectionWorker.getVillageName());
        }

        // A flag of "1" means the current user already likes this worker, so the button offers the
        // undo action.
        if ("1".equals(this.protectionWorker.getIsProtectAgreed())) {
            this.tvDianzan.setText("取消点赞");
        } else {
            this.tvDianzan.setText("点赞");
        }
    }

    private void initData() {
    }

    /**
     * The ViewBinder also wires these three ids to this method; it dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.rl_back_button, R.id.rl_dianzan, R.id.iv_right_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_dianzan:
                // Without a logged-in user no request is sent, and RegisterActivity is opened
                // instead.
                if (!isLoginStatus()) {
                    sysNotice("请先登录");
                    startActivity(new Intent(ProtextionWorkerDetailActivity.this, RegisterActivity.class));
                } else if ("1".equals(this.protectionWorker.getIsProtectAgreed())) {
                    dianZanYesOrNo("0");
                } else {
                    dianZanYesOrNo("1");
                }
                break;
            case R.id.iv_right_button:
                if (!isLoginStatus()) {
                    sysNotice("请先登录");
                    Intent loginIntent = new Intent(ProtextionWorkerDetailActivity.this, RegisterActivity.class);
                    startActivity(loginIntent);
                } else {
                    this.shareInfoForSms = new ShareContent();
                    this.shareInfoForSms.mText = "禾果是农产品全产业链数字化信息平台；禾果团队致力于农产品市场本质关系的研究，并把各方利益关系用程序语言归纳，目的是让种养、生产、买卖、物流、消费变得更透明，更高效率。分享链接:"+shareUrl;


                    // The panel offers two platforms, and setContentList passes the same content
                    // twice, one entry for each platform in display order.
                    SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]{
                            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE
                    };

                    ShareContent shareInfo = new ShareContent();

                    shareInfo.mTitle = "让生意更简单，高效！";
                    shareInfo.mText = "禾果是农产品全产业链数字化信息平台；禾果团队致力于农产品市场本质关系的研究，并把各方利益关系用程序语言归纳，目的是让种养、生产、买卖、物流、消费变得更透明，更高效率。";
                    shareInfo.mTargetUrl = shareUrl;
                    // The shared image is the app's bundled logo drawable.
                    shareInfo.mMedia = new UMImage(this, R.drawable.logo);

                    this.shareAction = new ShareAction(this)
                            .setDisplayList(displaylist)
                            .setContentList(shareInfo, shareInfo);

                    this.shareAction.open();
                }
                break;
            default:
                break;
        }
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            com.umeng.socialize.utils.Log.d("plat", "platform" + platform);

            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(ProtextionWorkerDetailActivity.this, platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ProtextionWorkerDetailActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ProtextionWorkerDetailActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                com.umeng.socialize.utils.Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ProtextionWorkerDetailActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI finish share flows that come back through an
        // activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.d("result", "onActivityResult");
    }


    private void dianZanYesOrNo(String status) {
        // Each call builds a fresh request and overwrites the field, so only the latest request
        // can be cancelled in onDestroy.
        this.request = NoHttp.createStringRequest("http://appservice.example:8000/service/garbage/add_protect_agree.do", RequestMethod.GET);
        // This cache mode tries the network first and falls back to a cached response only if the
        // network request fails.
        this.request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        Map<String, String> paramMap = new HashMap<String, String>();

        if (this.request != null) {
            // This assumes a logged-in user. getUserInfo() is null when logged out, as
            // isLoginStatus shows, so the like button checks login before calling here.
            paramMap.put("user_id", this.app.getUserInfo().getUserId());
            paramMap.put("protect_user_id", this.protectionWorker.getUserId());
            paramMap.put("agree_status", status);
            DataUtil.requestDateContrl(paramMap, request);
            // The what value 0 is the key that httpListener.onSucceed switches on to recognise
            // this response.
            CallServer.getRequestInstance().add(ProtextionWorkerDetailActivity.this, 0, this.request, this.httpListener, true, false);
        }

    }

    /**
     * Receives the like response on the request queue's callback and updates the worker and labels
     * in place.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            // Only a 200 response to a non-HEAD request is parsed; any other response is ignored.
            if (responseCode == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject jsonResult = null;

                try {
                    // A body that is not valid JSON leaves jsonResult null after the stack trace
                    // is printed.
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                switch (what) {
                    //在返回结果进行解析和更改，回调到页面中刷新显示数据
                    case 0:

                        try {
                            // An error_code of "00000" marks success; any other code shows the
                            // server's "error" text as a notice.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {

                                // The toggle follows the local flag, not the response body. For
                                // example, flag "0" with count "5" becomes flag "1" and count "6",
                                // and the label switches to the undo text.
                                if ("1".equals(protectionWorker.getIsProtectAgreed())) {
                                    protectionWorker.setIsProtectAgreed("0");
                                    protectionWorker.setProtectAgreeCount(String.valueOf(Integer.valueOf(protectionWorker.getProtectAgreeCount()) - 1));
                                    tvDianzan.setText("点赞");
                                } else {
                                    protectionWorker.setIsProtectAgreed("1");
                                    protectionWorker.setProtectAgreeCount(String.valueOf(Integer.valueOf(protectionWorker.getProtectAgreeCount()) + 1));
                                    tvDianzan.setText("取消点赞");
                                }

                                tvBeizanNumber.setText(protectionWorker.getProtectAgreeCount());

                            } else {
                                sysNotice(jsonResult.getString("error"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    default:
                        break;
                }

            }
        }

        // On failure the flag, count and label keep their previous values.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };

    /**
     * A user counts as logged in when the application holds a non-null UserInfo.
     */
    private boolean isLoginStatus() {
        UserInfo userInfo = this.app.getUserInfo();
        if (userInfo != null) {
            return true;
        } else {
            return false;
        }
    }

    public void sysNotice(String message) {
        MyToast.getToast(ProtextionWorkerDetailActivity.this).systemNotice(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (this.request != null) {
            // 和请求队列中的请求做了相同的标记，那么这个请求将会被取消。
            this.request.cancel();
        }
    }

}
