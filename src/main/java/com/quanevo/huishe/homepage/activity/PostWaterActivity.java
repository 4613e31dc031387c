/*
 * Screen for ordering water, with a bottle count, an empty-bucket toggle, and a brand picked in
 * another activity. onClick dispatches on the view id. The brand row starts the chooser for a
 * result, and the minus and plus images change totalNum through numAction. The bucket image flips
 * haveEmpty and redraws its icon through configHaveEmpty. onActivityResult copies the returned
 * brand into tv_brand. The top bar comes from the base class hook getTopBar, and its left button
 * closes the screen.
 */
package com.quanevo.huishe.homepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.base.TitleFactory.T_Style_1_Factory;
import com.miririo.base.TitleFactory.interfaces.Style_1_Callback;
import com.miririo.base.baseActFrgt.BaseActivity;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.common.ChooseTimePop;

public class PostWaterActivity extends BaseActivity {


    @BindView(R.id.img_removeNum)
    ImageView imgRemoveNum;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.img_addNum)
    ImageView imgAddNum;
    @BindView(R.id.img_haveEmptyBucket)
    ImageView imgHaveEmptyBucket;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.activity_post_water)
    LinearLayout activityPostWater;


    /**
     * Whether the empty-bucket option is selected; only configHaveEmpty turns it into an icon.
     */
    private boolean haveEmpty = false;
    /**
     * Bottle count shown in tvNum, kept at zero or above by numAction.
     */
    private int totalNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_water);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 顶部布局
     */
    @Override
    protected View getTopBar() {
        // The builder's left-click callback is the only way this title bar closes the screen.
        return new T_Style_1_Factory.Builder(this).setCenterString("送水").setCallBack(new Style_1_Callback() {
            @Override
            public void leftClick() {
                finish();
            }
        }).build().getTitleView();
    }


    @Override
    protected void reLoad() {

    }

    private void initView() {
        setViewType(4);

        // Draws the bucket icon once at startup so it matches the initial haveEmpty of false.
        configHaveEmpty();

    }


    @OnClick({R.id.ll_toChooseBrand, R.id.img_removeNum, R.id.img_addNum, R.id.img_haveEmptyBucket, R.id.ll_toChooseTime, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_toChooseBrand:
                Intent intent = new Intent(this, ChooseBrandActivity.class);
                // Request code 291 must match the check in onActivityResult, or the chosen brand
                // is ignored.
                startActivityForResult(intent, 291);
                break;


            case R.id.img_removeNum:
                numAction("remove");

                break;
            case R.id.img_addNum:
                numAction("add");

                break;

            case R.id.img_haveEmptyBucket:
                // Flip, then redraw: the icon is derived only from haveEmpty, so both steps have
                // to happen together.
                haveEmpty = !haveEmpty;
                configHaveEmpty();

                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base class sees every result before the brand is handled.
        super.onActivityResult(requestCode, resultCode, data);
        // The brand chooser answers request 291 with the brand it was left on.
        if (requestCode == 291 && resultCode == RESULT_OK) {
            ((TextView) findViewById(R.id.tv_brand)).setText(data.getStringExtra("brand"));
        }
    }

    private void configHaveEmpty() {
        // true shows the yes drawable and false shows the no drawable.
        if (haveEmpty) {
            imgHaveEmptyBucket.setImageResource(R.drawable.ic_wuye_choose_yes);
        } else {
            imgHaveEmptyBucket.setImageResource(R.drawable.ic_wuye_choose_no);
        }
    }


    /**
     * The count never goes below 0. At 1, remove gives 0; at 0, remove stays 0; add has no upper
     * bound. Any other action string leaves the count unchanged but still rewrites the text.
     */
    private void numAction(String action) {
        if ("add".equals(action)) {
            totalNum = totalNum + 1;
        } else if ("remove".equals(action)) {
            if (totalNum <= 0) {
                totalNum = 0;
            } else {
                totalNum = totalNum - 1;
            }
        }

        // Concatenating with "" turns the int into decimal text, e.g. 3 becomes "3". Passing the
        // int straight to setText would treat it as a string resource id.
        tvNum.setText("" + totalNum);

    }


    private void showChooseTime() {
        ChooseTimePop chooseTimePop = new ChooseTimePop();
    }
}
