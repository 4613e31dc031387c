/*
 * Shows the signed-in user's profile from MyApplication and opens an edit page for each field.
 * onCreate binds views and click handlers, and onResume redraws from the current user info every
 * time, so changes saved on an edit page appear on return. Tags are the exception: they live only
 * in selectedTags, which starts empty, is filled only from the label page's result and is passed
 * back to that page on the next visit. Opening any edit page marks this page's result as RESULT_OK
 * for the caller.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.me.activity.order.ChangeReallyNameActivity;
import com.quanevo.huishe.me.bean.UserInfo;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 个人信息：头像、昵称、姓名、性别、手机号、标签，进入各项的修改页，以及我的二维码、等级。
 * 每次回到本页按 MyApplication 里的用户信息重新显示；进过修改页后返回 RESULT_OK，让"我的"页刷新。
 */
public class MyDetailActivity extends Activity implements View.OnClickListener {
    //标签页的返回码
    private static final int REQUEST_LABEL = 59;
    /**
     * Holds the user info that every field is drawn from; it is read in onCreate and again on each
     * showUserInfo call.
     */
    private MyApplication myApplication;
    private ImageView ivHeader;
    private TextView tvNickName;
    private TextView tvRealName;
    private TextView tvSex;
    private TextView tvPhone;
    private TextView tvLabel;
    //已选标签，空格分隔（标签页的 "yixuanguanjianzi"）
    private String selectedTags = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_detail);
        myApplication = (MyApplication) getApplication();
        // With no user there is nothing to show, so the activity closes before any view field is
        // assigned, and the return keeps the lookups below from running.
        if (myApplication.getUserInfo() == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText("个人资料");
        ivHeader = (ImageView) findViewById(R.id.iv_detail_header);
        tvNickName = (TextView) findViewById(R.id.tv_detail_nickname);
        tvRealName = (TextView) findViewById(R.id.tv_detail_realname);
        tvSex = (TextView) findViewById(R.id.tv_detail_sex);
        tvPhone = (TextView) findViewById(R.id.tv_detail_phone);
        tvLabel = (TextView) findViewById(R.id.tv_detail_label);
        for (int id : new int[]{R.id.rl_back_button, R.id.rl_detail_realname, R.id.rl_detail_sex, R.id.rl_detail_phone,
                R.id.rl_detail_label, R.id.rl_detail_erweima, R.id.rl_detail_level}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showUserInfo();
    }

    /**
     * 按当前用户信息显示
     */
    private void showUserInfo() {
        // Re-read on every call rather than cached, so edits saved by other pages are picked up.
        UserInfo userInfo = myApplication.getUserInfo();
        if (userInfo == null) {
            return;
        }
        tvNickName.setText(userInfo.getNickName());
        tvRealName.setText(DataUtil.isEmpty(userInfo.getRealName()) ? "未填写" : userInfo.getRealName());
        // Sex is a string code: "1" is male, "2" is female, and anything else, including null,
        // shows as not set.
        if ("1".equals(userInfo.getSex())) {
            tvSex.setText("男");
        } else if ("2".equals(userInfo.getSex())) {
            tvSex.setText("女");
        } else {
            tvSex.setText("未设置");
        }
        tvPhone.setText(userInfo.getMobile());
        // Not taken from userInfo; it shows "未设置" until the label page has returned tags.
        tvLabel.setText(DataUtil.isEmpty(selectedTags) ? "未设置" : selectedTags);
        // With no image URL the default drawable is loaded; with a URL, that drawable only appears
        // if the load fails. Both paths crop the image to a circle.
        if (DataUtil.isEmpty(userInfo.getUserImage())) {
            Glide.with(this).load(R.drawable.ic_default_image_200).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new CropCircleTransformation(this)).into(ivHeader);
        } else {
            Glide.with(this).load(userInfo.getUserImage()).error(R.drawable.ic_default_image_200)
                    .bitmapTransform(new CropCircleTransformation(this)).into(ivHeader);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back, QR code and level exit with return and never reach setResult; the four edit
            // rows break out of the switch and do reach it.
            case R.id.rl_back_button:
                finish();
                return;
            case R.id.rl_detail_realname://姓名
                startActivity(new Intent(this, ChangeReallyNameActivity.class));
                break;
            case R.id.rl_detail_sex://性别
                startActivity(new Intent(this, ChangeSexActivity.class));
                break;
            case R.id.rl_detail_phone://手机号
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
            case R.id.rl_detail_label://标签
                Intent iiLabel = new Intent(this, MyLabelActivity.class);
                // Passes the current tags so the label page can show them as already selected.
                iiLabel.putExtra("yixuanguanjianzi", selectedTags);
                startActivityForResult(iiLabel, REQUEST_LABEL);
                break;
            case R.id.rl_detail_erweima://我的二维码
                startActivity(new Intent(this, ErweimaActivity.class));
                return;
            case R.id.rl_detail_level://等级
                startActivity(new Intent(this, LevelActivity.class));
                return;
        }
        //资料可能已修改
        setResult(RESULT_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //标签页以结果码59返回 ";" 连接的标签
        if (requestCode == REQUEST_LABEL && resultCode == REQUEST_LABEL && data != null) {
            String tag = data.getStringExtra("tag");
            // For example, "a;b;" becomes "a b " and then "a b". A null tag clears the tags.
            selectedTags = tag == null ? "" : tag.replace(";", " ").trim();
        }
    }
}
