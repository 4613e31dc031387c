/*
 * Shows a menu screen with a styled title bar and five tappable rows. onCreate inflates the
 * layout, binds the annotated views through ButterKnife and styles the title bar. The binder then
 * forwards each tap on the back icon or on a row to onClick. onClick either closes the screen or
 * opens another activity, depending on the view's id.
 */
package com.quanevo.huishe.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yolanda.nohttp.rest.Request;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;

public class GrabageQuefenActivity extends Activity {

    @BindView(R.id.tv_top_back_button)
    TextView backTextView;
    @BindView(R.id.rl_back_button)
    RelativeLayout backLayout;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.rl_laji_fenlei)
    RelativeLayout rlLajiFenlei;
    @BindView(R.id.rl_laji_lingqu)
    RelativeLayout rlLajiLingqu;
    @BindView(R.id.rl_laji_guize)
    RelativeLayout rlLajiGuize;
    @BindView(R.id.rl_laji_cidian)
    RelativeLayout rlLajiCidian;
    @BindView(R.id.rl_laji_zhinang)
    RelativeLayout rlLajiZhinang;

    private Request<String> request;
    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grabage_quefen);
        // Binding must follow setContentView so the ids resolve in the inflated layout. It must
        // also come before initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        // The cast throws ClassCastException unless the application object is a MyApplication.
        myApplication = (MyApplication) getApplication();
        initView();
        initData();
    }

    private void initView() {
        titleTextView.setText("垃圾分类");
        titleTextView.setTextColor(getResources().getColor(R.color.white));
        backTextView.setText(" ");
        lineBottom.setBackgroundResource(R.color.bg_top_bar);
        ivBackButton.setImageResource(R.drawable.icon_goback);
        backLayout.setVisibility(View.VISIBLE);
    }

    private void initData() {

    }


    /**
     * Each id listed here has a listener installed by the binder. Tapping the back icon finishes
     * this activity, while three of the rows start FenleiActivity, GrabageBagActivity or
     * ClassifyRuleActivity on top of it.
     */
    @OnClick({R.id.iv_back_button, R.id.rl_laji_fenlei, R.id.rl_laji_lingqu, R.id.rl_laji_guize, R.id.rl_laji_cidian, R.id.rl_laji_zhinang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_button:
                finish();
                break;
            case R.id.rl_laji_fenlei:
                Intent iiFenlei = new Intent(this, FenleiActivity.class);
                startActivity(iiFenlei);
                break;
            case R.id.rl_laji_lingqu:
                Intent iiLingqu = new Intent(this, GrabageBagActivity.class);
                startActivity(iiLingqu);
                break;
            case R.id.rl_laji_guize:
                Intent iiGuize = new Intent(this, ClassifyRuleActivity.class);
                startActivity(iiGuize);
                break;
            // An id without its own case ends up here, and the tap has no effect.
            default:
                break;
        }
    }
}
