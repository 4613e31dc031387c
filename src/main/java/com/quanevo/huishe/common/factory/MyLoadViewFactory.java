/*
 * Supplies the load-state views that the mvc library's ILoadViewFactory asks for: a whole-area
 * switcher for loading, failure and empty states, and a footer for paged lists. LoadViewHelper
 * wraps the target view in a VaryViewHelper, which swaps built or inflated layouts in for the
 * content until restore puts it back. init must run before any other helper method, since it
 * creates the helper or footer and stores the refresh listener. Which empty page appears depends
 * on showEmptyType, a factory field that every LoadViewHelper made by this factory reads when
 * showEmpty runs.
 */
package com.quanevo.huishe.common.factory;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.shizhefei.mvc.ILoadViewFactory;
import com.shizhefei.view.vary.VaryViewHelper;
import com.quanevo.huishe.R;

public class MyLoadViewFactory implements ILoadViewFactory {
    /**
     * 0 gives the code-built empty page with a retry button, and 1 to 9 inflate load_empty with
     * different text. Any other value makes showEmpty do nothing, so whatever was shown stays.
     */
    private int showEmptyType=0;

    /**
     * Each call returns a fresh helper, so every list keeps its own footer and state.
     */
    @Override
    public ILoadMoreView madeLoadMoreView() {
        return new LoadMoreHelper();
    }

    /**
     * Each call returns a fresh helper bound to whichever view is later passed to its init.
     */
    @Override
    public ILoadView madeLoadView() {
        return new LoadViewHelper();
    }
    /**
     * Scales by display density and adds 0.5 before truncating, so the result rounds to the
     * nearest pixel. For example, 12dp at density 1.33 is 15.96, plus 0.5 gives 16.46, which
     * becomes 16 rather than 15.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5F);
    }

    /**
     * Takes effect at the next showEmpty call, including on helpers that were already created.
     */
    public void setShowEmptyType(int showEmptyType) {
        this.showEmptyType = showEmptyType;
    }

    /**
     * Inner rather than static so that showEmpty can read the outer factory's showEmptyType.
     */
    private class LoadViewHelper implements ILoadView {
        /**
         * The application context, used only for the toast in tipFail.
         */
        private Context context;
        private VaryViewHelper helper;
        private View.OnClickListener onClickRefreshListener;

        public LoadViewHelper() {
        }

        /**
         * The refresh listener stored here is attached to the retry buttons and empty pages built
         * later.
         */
        public void init(View switchView, View.OnClickListener onClickRefreshListener) {
            this.context = switchView.getContext().getApplicationContext();
            this.onClickRefreshListener = onClickRefreshListener;
            this.helper = new VaryViewHelper(switchView);
        }

        /**
         * Puts the original content view back in place of whichever state layout is showing.
         */
        public void restore() {
            this.helper.restoreView();
        }

        /**
         * Builds a new centered vertical layout on each call, with a spinner and a label 12dp
         * below it.
         */
        public void showLoading() {
            Context context = this.helper.getContext();
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            ProgressBar progressBar = new ProgressBar(context);
            layout.addView(progressBar);
            TextView textView = new TextView(context);
            textView.setText("加载中...");
            textView.setGravity(Gravity.CENTER);
            // -2 is WRAP_CONTENT for both width and height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            int top = MyLoadViewFactory.dip2px(context, 12);
            params.setMargins(0, top, 0, 0);
            layout.addView(textView, params);
            this.helper.showLayout(layout);
        }

        /**
         * Only shows a short toast and leaves the displayed layout unchanged; the exception is not
         * read.
         */
        public void tipFail(Exception exception) {
            Toast.makeText(this.context, "网络加载失败", Toast.LENGTH_SHORT).show();
        }

        /**
         * Builds a failure message with a retry button below it that calls the refresh listener.
         */
        public void showFail(Exception exception) {
            Context context = this.helper.getContext();
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            TextView textView = new TextView(context);
            textView.setText("网络加载失败");
            textView.setGravity(Gravity.CENTER);
            layout.addView(textView);
            Button button = new Button(context);
            button.setText("重试");
            button.setOnClickListener(this.onClickRefreshListener);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            int top = MyLoadViewFactory.dip2px(context, 12);
            params.setMargins(0, top, 0, 0);
            layout.addView(button, params);
            this.helper.showLayout(layout);
        }

        /**
         * Builds nothing when showEmptyType is outside 0 to 9.
         */
        public void showEmpty() {

            // This page is built in code like the failure page, with only the message text
            // differing.
            if (showEmptyType == 0) {
                Context context = this.helper.getContext();
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setGravity(Gravity.CENTER);
                TextView textView = new TextView(context);
                textView.setText("暂无更多");
                textView.setGravity(Gravity.CENTER);
                layout.addView(textView);
                Button button = new Button(context);
                button.setText("重试");
                button.setOnClickListener(this.onClickRefreshListener);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                int top = MyLoadViewFactory.dip2px(context, 12);
                params.setMargins(0, top, 0, 0);
                layout.addView(button, params);
                this.helper.showLayout(layout);
            } else if (showEmptyType == 1) {
                // Sets only the text, so the image defined in load_empty stays. The whole inflated
                // view, not just a button, triggers a refresh when tapped.
                View view = this.helper.inflate(R.layout.load_empty);
                TextView tv_empty= (TextView) view.findViewById(R.id.tv_show);
                tv_empty.setText("暂时还没有用户报名");
                view.setOnClickListener(this.onClickRefreshListener);
                this.helper.showLayout(view);
            } else if (showEmptyType == 2) {
                // Types 2 to 7 share the lesson-empty image, and 8 and 9 use the goods-empty
                // image; otherwise they differ only in text.
                View view = this.helper.inflate(R.layout.load_empty);
                TextView tv_empty= (TextView) view.findViewById(R.id.tv_show);
                tv_empty.setText("暂时没有动态");
                ImageView iv_show= (ImageView) view.findViewById(R.id.iv_show);
                iv_show.setImageResource(R.drawable.ic_lesson_empty);
                view.setOnClickListener(this.onClickRefreshListener);
                this.helper.showLayout(view);
            }  else if (showEmptyType == 3) {
                View view = this.helper.inflate(R.layout.load_empty);
                TextView tv_empty= (TextView) view.findViewById(R.id.tv_show);
                tv_empty.setText("现在还没人发布评论哦");
                ImageView iv_show= (ImageView) view.findViewById(R.id.iv_show);
                iv_show.setImageResource(R.drawable.ic_lesson_empty);
                view.setOnClickListener(this.onClickRefreshListener);
                this.helper.showLayout(view);
            } else if (showEmptyType == 4) {
                View view = this.helper.inflate(R.layout.load_empty);
                TextView tv_empty= (TextView) view.findViewById(R.id.tv_show);
                tv_empty.setText("现在还没人点赞哦");
                ImageView iv_show= (ImageView) view.findViewById(R.id.iv_show);
                iv_show.setImageResource(R.drawable.ic_lesson_empty);
                view.setOnClickListener(this.onClickRefreshListener);
                this.helper.showLayout(view);
            } else if (showEmptyType == 5) {
                View view = this.helper.inflate(R.layout.load_empty);
                TextView tv_empty= (TextView) view.findViewById(R.id.tv_show);
                tv_empty.setText("暂无订单记录");
                ImageView iv_show= (ImageView) view.findViewById(R.id.iv_show);
                iv_show.setImageResource(R.drawable.ic_lesson_empty);
                view.setOnClickListener(this.onClickRefreshListener);
                this.helper.showLayout(view);
            } else if (showEmptyType == 6) {
                View view = this.helper.inflate(R.layout.load_empty);
                TextView tv_empty= (TextView) view.findViewById(R.id.tv_show);
                tv_empty.setText("还没有优惠卷");
                ImageView iv_show= (ImageView) view.findViewById(R.id.iv_show);
                iv_show.setImageResource(R.drawable.ic_lesson_empty);
                view.setOnClickListener(this.onClickRefreshListener);
                this.helper.showLayout(view);
            } else if (showEmptyType == 7) {
                View view = this.helper.inflate(R.layout.load_empty);
                TextView tv_empty= (TextView) view.findViewById(R.id.tv_show);
                tv_empty.setText("暂时没有活动");
                ImageView iv_show= (ImageView) view.findViewById(R.id.iv_show);
                iv_show.setImageResource(R.drawable.ic_lesson_empty);
                view.setOnClickListener(this.onClickRefreshListener);
                this.helper.showLayout(view);
            } else if (showEmptyType == 8) {
                View view = this.helper.inflate(R.layout.load_empty);
                TextView tv_empty= (TextView) view.findViewById(R.id.tv_show);
                tv_empty.setText("暂时没有商品");
                ImageView iv_show= (ImageView) view.findViewById(R.id.iv_show);
                iv_show.setImageResource(R.drawable.ic_goods_empty);
                view.setOnClickListener(this.onClickRefreshListener);
                this.helper.showLayout(view);
            } else if (showEmptyType == 9) {
                View view = this.helper.inflate(R.layout.load_empty);
                TextView tv_empty= (TextView) view.findViewById(R.id.tv_show);
                tv_empty.setText("暂时没有列表");
                ImageView iv_show= (ImageView) view.findViewById(R.id.iv_show);
                iv_show.setImageResource(R.drawable.ic_goods_empty);
                view.setOnClickListener(this.onClickRefreshListener);
                this.helper.showLayout(view);
            }
        }
    }

    /**
     * Keeps one footer TextView whose text and click listener follow the paging state; only normal
     * and fail leave it clickable.
     */
    private class LoadMoreHelper implements ILoadMoreView {
        protected TextView footView;
        protected View.OnClickListener onClickRefreshListener;

        public LoadMoreHelper() {
        }

        /**
         * Builds a gray, centered footer with 16dp vertical padding, adds it through the holder,
         * then starts in the normal state.
         */
        public void init(FootViewAdder footViewHolder, View.OnClickListener onClickRefreshListener) {
            View contentView = footViewHolder.getContentView();
            Context context = contentView.getContext();
            TextView textView = new TextView(context);
            textView.setTextColor(Color.GRAY);
            textView.setPadding(0, MyLoadViewFactory.dip2px(context, 16), 0, MyLoadViewFactory.dip2px(context, 16));
            textView.setGravity(Gravity.CENTER);
            footViewHolder.addFootView(textView);
            // footView and the listener must be stored before showNormal, which writes to both.
            this.footView = textView;
            this.onClickRefreshListener = onClickRefreshListener;
            this.showNormal();
        }

        /**
         * Tapping the footer calls the refresh listener to request the next page.
         */
        public void showNormal() {
            this.footView.setText("点击加载更多");
            this.footView.setOnClickListener(this.onClickRefreshListener);
        }

        /**
         * Removing the listener means taps during a load do nothing.
         */
        public void showLoading() {
            this.footView.setText("正在加载中..");
            this.footView.setOnClickListener((View.OnClickListener)null);
        }

        /**
         * The listener is restored so a tap retries the failed page.
         */
        public void showFail(Exception exception) {
            this.footView.setText("加载失败，点击重新加载");
            this.footView.setOnClickListener(this.onClickRefreshListener);
        }

        /**
         * The listener is cleared at the end of the data, leaving the footer as plain text.
         */
        public void showNomore() {
            this.footView.setText("已经加载完毕");
            this.footView.setOnClickListener((View.OnClickListener)null);
        }
    }
}
