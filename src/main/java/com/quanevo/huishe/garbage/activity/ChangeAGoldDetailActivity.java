/*
 * Shows one WasteProtectInfo entry passed in the launching intent: its title, creation time, a
 * cover image, HTML content in a WebView and, for one protect type, a play button that leads to
 * VideoPlayActivity. onCreate sets the layout, binds the views, reads the entry from the extras
 * and then fills the views in initView. onClick closes the screen from the back row or opens the
 * video from the cover row. The entry read in onCreate is the state every later step depends on.
 */
package com.quanevo.huishe.garbage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.garbage.been.WasteProtectInfo;

public class ChangeAGoldDetailActivity extends Activity {
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_shipin_img)
    ImageView ivShipinImg;
    @BindView(R.id.video_play_btn)
    ImageView videoPlayBtn;
    @BindView(R.id.rl_shipin)
    RelativeLayout rlShipin;
    @BindView(R.id.good_content)
    WebView goodContent;
    /**
     * This default is replaced in onCreate by the extra's value, which may be null.
     */
    private WasteProtectInfo wasteProtectInfo = new WasteProtectInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.activity_change_gold_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The launching screen must put the entry as a Serializable under exactly the key
        // "WasteProtectInfo".
        wasteProtectInfo = (WasteProtectInfo) bundle.getSerializable("WasteProtectInfo");
        if (wasteProtectInfo == null) {
            sysNotice("数据错误，请重试");
            // finish only schedules the close, so onCreate keeps running; the null check in
            // initView keeps it from touching the missing entry.
            finish();
        }

        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("详情");
        // A single space keeps the back text blank while the back row itself stays visible.
        tvTopBackButton.setText(" ");
        rlBackButton.setVisibility(View.VISIBLE);
        if (wasteProtectInfo != null) {
            tvBiaoti.setText(wasteProtectInfo.getTitle());
            tvTime.setText(wasteProtectInfo.getCreateTime());
            Glide.with(ChangeAGoldDetailActivity.this).load(wasteProtectInfo.getListImage()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(ivShipinImg);
            // An empty or null image address loads the placeholder drawable. Any other address is
            // loaded with that same drawable shown if the load fails. equals with a null argument
            // just returns false, so checking empty first is harmless.
            if ("".equals(wasteProtectInfo.getListImage()) || wasteProtectInfo.getListImage() == null) {
                Glide.with(ChangeAGoldDetailActivity.this).load(R.drawable.bg_shipin_gay).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(ivShipinImg);
            } else {
                Glide.with(ChangeAGoldDetailActivity.this).load(wasteProtectInfo.getListImage()).error(R.drawable.bg_shipin_gay).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(ivShipinImg);
            }
            goodContent.getSettings().setDefaultTextEncodingName("UTF-8");
            // The content goes in as the page body, with UTF-8 declared in the MIME type. A null
            // encoding argument means the content is not treated as base64.
            goodContent.loadData(wasteProtectInfo.getContent(), "text/html; charset=UTF-8", null);
            // Type "1" hides the play button. Any other value, null included, shows it, but
            // onClick reacts to a tap only for type "2".
            if ("1".equals(wasteProtectInfo.getProtectType())) {
                videoPlayBtn.setVisibility(View.GONE);
            } else {
                videoPlayBtn.setVisibility(View.VISIBLE);
            }
        }


    }

    private void initData() {


    }


    @OnClick({R.id.rl_back_button, R.id.rl_shipin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_shipin:
                // Taps on the cover do nothing unless the type is "2". Then a missing link shows a
                // notice, and a present link opens VideoPlayActivity with the link under "urlpath"
                // and the title under "title".
                if ("2".equals(wasteProtectInfo.getProtectType())) {
                    if ("".equals(wasteProtectInfo.getVideoLink()) || wasteProtectInfo.getVideoLink() == null) {

                        sysNotice("视频链接丢失");
                    } else {
                        Intent intent = new Intent(ChangeAGoldDetailActivity.this,VideoPlayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("urlpath", wasteProtectInfo.getVideoLink());
                        bundle.putString("title", wasteProtectInfo.getTitle());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                break;
        }
    }
    /**
     * Shows the message through MyToast's systemNotice, with this activity as the context.
     */
    public void sysNotice(String string) {
        MyToast.getToast(this).systemNotice(string);
    }

}
