/*
 * Shows one repair record passed in the bean extra, with no network request: type, time and status
 * as labelled text, the content, then one thumbnail per image URL. If the extra is missing,
 * setViewType(2) is called and nothing else is filled. Image URLs arrive as a single ';'-separated
 * string.
 */
package com.quanevo.huishe.homepage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.miririo.base.TitleFactory.T_Style_1_Factory;
import com.miririo.base.TitleFactory.interfaces.Style_1_Callback;
import com.miririo.base.baseActFrgt.BaseActivity;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.homepage.bean.RepairsBean;

/**
 * 报修详情：显示报修列表传来的那条记录（extra "bean"，RepairsBean）。
 */
public class RepairsActivityDetail extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repairs_detail);
        RepairsBean bean = (RepairsBean) getIntent().getSerializableExtra("bean");
        // Without a bean nothing below can run, so the screen stops after setViewType(2).
        if (bean == null) {
            setViewType(2);
            return;
        }
        ((TextView) findViewById(R.id.tv_repair_type)).setText("报修类型：" + nonNull(bean.getRepairTypeName()));
        ((TextView) findViewById(R.id.tv_repair_time)).setText("报修时间：" + nonNull(bean.getCreateTime()));
        ((TextView) findViewById(R.id.tv_repair_status)).setText("处理状态：" + statusText(bean.getIsHandle()));
        ((TextView) findViewById(R.id.tv_repair_content)).setText(nonNull(bean.getRepairContent()));
        LinearLayout llImages = (LinearLayout) findViewById(R.id.ll_repair_images);
        // Empty segments are skipped, so an input such as "a;;b" yields just two thumbnails.
        if (!DataUtil.isEmpty(bean.getRepairImages())) {
            int size = DataUtil.dip2px(this, 80);
            for (String url : bean.getRepairImages().split(";")) {
                if (DataUtil.isEmpty(url)) {
                    continue;
                }
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.rightMargin = DataUtil.dip2px(this, 8);
                llImages.addView(imageView, params);
                // Glide loads each URL asynchronously into its own view and shows ic_error_pic if
                // loading fails.
                Glide.with(this).load(url).error(R.drawable.ic_error_pic).into(imageView);
            }
        }
    }

    /**
     * Keeps the text "null" out of the labels when a field is absent, since string concatenation
     * would print it.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Maps "1", "2" and "3" to the three status labels; any other value, including null, gives an
     * empty label.
     */
    private static String statusText(String isHandle) {
        if ("1".equals(isHandle)) {
            return "未处理";
        } else if ("2".equals(isHandle)) {
            return "处理中";
        } else if ("3".equals(isHandle)) {
            return "已处理";
        }
        return "";
    }

    @Override
    protected View getTopBar() {
        return new T_Style_1_Factory.Builder(this)
                .setCenterString("报修详情")
                .setCallBack(new Style_1_Callback() {
                    @Override
                    public void leftClick() {
                        finish();
                    }
                }).build().getTitleView();
    }

    @Override
    protected void reLoad() {
    }
}
