/*
 * Builds the style-1 title bar. The Builder collects the title text, an optional back icon and a
 * callback, and build copies them into a new factory. getTitleView then inflates the layout, fills
 * it in and wires the back area to the callback. The callback is cast to Style_1_Callback in
 * getTitleView, so the Builder must receive an object of that type or the cast throws.
 */
package com.miririo.base.TitleFactory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miririo.base.TitleFactory.interfaces.StyleCallBack;
import com.miririo.base.TitleFactory.interfaces.Style_1_Callback;
import com.miririo.xunkubase.R;

/**
 * 标题栏样式1布局的生成工厂：左边返回按钮，中间标题
 */
public class T_Style_1_Factory extends T_Factoryable {

    private String centerString = "";
    private int leftImgRes;
    private Context context;
    private StyleCallBack styleCallback;

    RelativeLayout rl_back_button;
    ImageView iv_back_button;
    TextView tv_title;

    Style_1_Callback style_1_Callback;

    @Override
    public View getTitleView() {
        // Each call inflates a new layout and rebinds the view fields, so those fields always
        // point at the bar most recently returned.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.topbar_style1, null);
        rl_back_button = (RelativeLayout) layout.findViewById(R.id.rl_back_button);
        iv_back_button = (ImageView) layout.findViewById(R.id.iv_back_button);
        tv_title = (TextView) layout.findViewById(R.id.tv_title);

        tv_title.setText(centerString);

        // -1 表示使用布局里的默认返回图标
        if (-1 != leftImgRes) {
            iv_back_button.setImageResource(leftImgRes);
        }

        // The cast runs on every getTitleView call. A null callback stays null, and back clicks
        // are then ignored.
        style_1_Callback = (Style_1_Callback) styleCallback;
        rl_back_button.setOnClickListener(leftClickListener);
        return layout;
    }

    View.OnClickListener leftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (null != style_1_Callback) {
                style_1_Callback.leftClick();
            }
        }
    };

    public static class Builder {

        private String centerString = "";
        /**
         * Default that getTitleView reads as "no custom icon" when setLeftImgRes is never called.
         */
        private int leftImgRes = -1;
        private StyleCallBack styleCallBack;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCenterString(String s) {
            this.centerString = s;
            return this;
        }

        public Builder setLeftImgRes(int res) {
            this.leftImgRes = res;
            return this;
        }

        public Builder setCallBack(StyleCallBack styleCallBack) {
            this.styleCallBack = styleCallBack;
            return this;
        }

        public T_Style_1_Factory build() {
            T_Style_1_Factory titleFactory = new T_Style_1_Factory();
            titleFactory.centerString = this.centerString;
            titleFactory.leftImgRes = this.leftImgRes;
            // Only the application context is kept, so the factory holds no reference to the
            // activity that built it. Inflation therefore uses the application theme, not the
            // activity theme.
            titleFactory.context = this.context.getApplicationContext();
            titleFactory.styleCallback = this.styleCallBack;
            return titleFactory;
        }
    }
}
