/*
 * Screen with a top bar and a purchase area. onCreate sets the layout, binds the annotated views
 * and runs initView. initView shows the back container, sets the title, and starts the buy button
 * grayed out and disabled. A single onClick handles clicks from four bound views by switching on
 * the view id.
 */
package com.quanevo.huishe.homepage.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanevo.huishe.R;

public class YouHuiBuyActivity extends Activity {

    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.left_menu)
    TextView leftMenu;
    @BindView(R.id.right_menu)
    TextView rightMenu;
    @BindView(R.id.top_menu_ly)
    RelativeLayout topMenuLy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.iv_jianmian)
    ImageView ivJianmian;
    @BindView(R.id.rl_jianmian)
    RelativeLayout rlJianmian;
    @BindView(R.id.rl_youhuijuan)
    RelativeLayout rlYouhuijuan;
    @BindView(R.id.tv_show_erweima)
    TextView tvShowErweima;
    @BindView(R.id.btn_buy)
    Button btnBuy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before binding, since ButterKnife.bind(this) finds every annotated id
        // in it.
        setContentView(R.layout.acticity_youhuibuy);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTitle.setText("优惠买单");
        // The gray background goes with setEnabled(false), so the button looks inactive while it
        // takes no clicks.
        btnBuy.setBackgroundColor(getResources().getColor(R.color.word_color_gray));
        btnBuy.setEnabled(false);
    }

    @OnClick({R.id.iv_back_button, R.id.rl_youhuijuan, R.id.tv_show_erweima, R.id.btn_buy})
    public void onClick(View view) {
        // Only iv_back_button has a case, and it closes the screen. Clicks from rl_youhuijuan,
        // tv_show_erweima or btn_buy fall to default and leave the screen unchanged.
        switch (view.getId()) {
            case R.id.iv_back_button:
                this.finish();
                break;
            default:
                break;
        }
    }
}
