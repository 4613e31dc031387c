/*
 * Builds a title bar view. The Builder collects texts, image resources, a divider flag and a
 * callback, and build copies them into a new factory. getTitleView inflates the layout and stores
 * its child views in fields. It then applies the settings and routes clicks on the left and right
 * areas through listeners to the callback. setPointNumber later updates the badge on the view most
 * recently produced, so getTitleView must run first.
 */
package com.miririo.base.TitleFactory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miririo.base.TitleFactory.interfaces.StyleCallBack;
import com.miririo.base.TitleFactory.interfaces.Style_4_Callback;
import com.miririo.xunkubase.R;

/**
 * 标题栏样式4布局的生成工厂
 */
public class T_Style_4_Factory extends T_Factoryable {



    private String leftString = "";
    private String centerString = "";
    private String rightString = "";
    /**
     * These stay 0 unless set through the Builder, whose default of -1 means keep the image
     * defined in the layout.
     */
    private int leftImgRes;
    private int rightImgRes;
    private Boolean isShow = true;
    private Context context;


    @Override
    public View getTitleView() {
        // Inflates a fresh layout on every call and points the view fields below at it, so
        // setPointNumber reaches only the newest view; with a null parent the root's XML layout
        // parameters are not applied.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.topbar_style4, null);
        rl_back_button = (RelativeLayout)layout.findViewById(R.id.rl_back_button);
        iv_back_button = (ImageView)layout.findViewById(R.id.iv_back_button);
        tv_top_back_button = (TextView)layout.findViewById(R.id.tv_top_back_button);
        tv_title = (TextView)layout.findViewById(R.id.tv_title);
        rl_gouwuche = (RelativeLayout)layout.findViewById(R.id.rl_gouwuche);
        iv_gouwuche = (ImageView)layout.findViewById(R.id.iv_gouwuche);
        tv_point = (TextView)layout.findViewById(R.id.tv_point);
        line_bottom = layout.findViewById(R.id.line_bottom);

        tv_top_back_button.setText(leftString);
        tv_title.setText(centerString);

        // A right string of "-1" hides the badge; anything else shows it, so the Builder default
        // of "" gives a visible empty badge.
        if("-1".equals(rightString)){
            tv_point.setVisibility(View.GONE);
        }else{
            tv_point.setVisibility(View.VISIBLE);
            tv_point.setText(rightString);
        }

        // -1 is the Builder's unset marker; any other value, 0 included, goes to setImageResource.
        if(-1 != leftImgRes){
            iv_back_button.setImageResource(leftImgRes);
        }


        if(-1 != rightImgRes){
            iv_gouwuche.setImageResource(rightImgRes);
        }

        // isShow is a boxed Boolean, so a null passed to setIsShow throws NullPointerException
        // here when unboxed.
        if(isShow){
            line_bottom.setVisibility(View.VISIBLE);
        }else{
            line_bottom.setVisibility(View.GONE);
        }

        // A null callback casts fine and clicks are then ignored, but a callback of another style
        // type throws ClassCastException here.
        style_4_Callback = (Style_4_Callback) styleCallback;

        // The whole relative layouts take the clicks, not just the icon and text inside them.
        rl_back_button.setOnClickListener(leftClickListener);
        rl_gouwuche.setOnClickListener(rightClickListener);
        return layout;
    }

    RelativeLayout rl_back_button;
    ImageView iv_back_button;
    TextView tv_top_back_button;
    TextView tv_title;
    RelativeLayout rl_gouwuche;
    ImageView iv_gouwuche;
    TextView tv_point;
    View line_bottom;

    Style_4_Callback style_4_Callback;

    /**
     * Reads style_4_Callback at click time, so it forwards to whatever callback the latest
     * getTitleView call stored.
     */
    View.OnClickListener leftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(null != style_4_Callback){
                style_4_Callback.leftClick();
            }
        }
    };

    View.OnClickListener rightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(null != style_4_Callback){
                style_4_Callback.rightClick();
            }
        }
    };

    /**
     * Held as the general type and narrowed to Style_4_Callback only inside getTitleView.
     */
    private StyleCallBack styleCallback;

    /**
     * Follows the same "-1" rule as the right string, so "3" shows a badge reading 3. tv_point is
     * assigned only in getTitleView, so calling this earlier throws NullPointerException.
     */
    public void setPointNumber(String number){
        if("-1".equals(number)){
            tv_point.setVisibility(View.GONE);
        }else{
            tv_point.setVisibility(View.VISIBLE);
            tv_point.setText(number);
        }
    }


    /**
     * Defaults are empty texts, -1 images meaning keep the layout's own, divider shown and no
     * callback.
     */
    public static class Builder {

        private String leftString = "";
        private String centerString = "";
        private String rightString = "";
        private int leftImgRes = -1;
        private int rightImgRes = -1;

        private Boolean isShow = true;
        private StyleCallBack styleCallBack;
        private Context context;

        /**
         * Private so that every Builder carries the context apply needs.
         */
        private Builder(){

        }

        public Builder(Context context){
            this.context = context;;
        }

        public Builder setLeftString(String s){
            this.leftString = s;
            return this;
        }

        public Builder setCenterString(String s){
            this.centerString = s;
            return this;
        }

        public Builder setRightString(String s){
            this.rightString = s;
            return this;
        }

        public Builder setLeftImgRes(int res){
            this.leftImgRes = res;
            return this;
        }

        public Builder setRightImgRes(int res){
            this.rightImgRes = res;
            return this;
        }

        public Builder setIsShow(Boolean isShow) {
            this.isShow = isShow;
            return this;
        }

        public Builder setCallBack(StyleCallBack styleCallBack) {
            this.styleCallBack = styleCallBack;
            return this;
        }

        /**
         * Each call makes a new factory from the current settings, so one Builder can produce
         * several.
         */
        public T_Style_4_Factory build() {
            T_Style_4_Factory titleFactory = new T_Style_4_Factory();
            apply(titleFactory);
            return titleFactory;
        }

        /**
         * Keeps the application context instead of the one given; a Builder made with a null
         * context throws NullPointerException here.
         */
        private void apply(T_Style_4_Factory titleFactory) {
            titleFactory.leftString = this.leftString;
            titleFactory.rightString = this.rightString;
            titleFactory.centerString = this.centerString;
            titleFactory.leftImgRes = this.leftImgRes;
            titleFactory.rightImgRes = this.rightImgRes;
            titleFactory.isShow = this.isShow;
            titleFactory.context = this.context.getApplicationContext();
            titleFactory.styleCallback = this.styleCallBack;
        }
    }


}
