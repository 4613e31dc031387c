/*
 * Replacement for the MVCHelper library, which no registry here serves: the load views a helper
 * uses until the app sets its own factory, built in code (a spinner, a message with a retry
 * button, a toast, and a one-line footer).
 */
package com.shizhefei.mvc;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.shizhefei.view.vary.VaryViewHelper;

final class DefaultLoadViewFactory implements ILoadViewFactory {

    @Override
    public ILoadMoreView madeLoadMoreView() {
        return new Footer();
    }

    @Override
    public ILoadView madeLoadView() {
        return new States();
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static final class States implements ILoadView {
        private VaryViewHelper helper;
        private OnClickListener onRefresh;

        @Override
        public void init(View switchView, OnClickListener onClickRefreshListener) {
            helper = new VaryViewHelper(switchView);
            onRefresh = onClickRefreshListener;
        }

        private LinearLayout column() {
            LinearLayout layout = new LinearLayout(helper.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            return layout;
        }

        private void message(String text, boolean retry) {
            Context context = helper.getContext();
            LinearLayout layout = column();
            TextView view = new TextView(context);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            layout.addView(view);
            if (retry) {
                Button button = new Button(context);
                button.setText("重试");
                button.setOnClickListener(onRefresh);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = dp(context, 12);
                layout.addView(button, params);
            }
            helper.showLayout(layout);
        }

        @Override
        public void showLoading() {
            LinearLayout layout = column();
            layout.addView(new ProgressBar(helper.getContext()));
            TextView text = new TextView(helper.getContext());
            text.setText("加载中...");
            layout.addView(text);
            helper.showLayout(layout);
        }

        @Override
        public void showEmpty() {
            message("暂无数据", true);
        }

        @Override
        public void showFail(Exception e) {
            message("网络加载失败", true);
        }

        @Override
        public void tipFail(Exception e) {
            Toast.makeText(helper.getContext().getApplicationContext(), "网络加载失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void restore() {
            helper.restoreView();
        }
    }

    private static final class Footer implements ILoadMoreView {
        private TextView text;
        private OnClickListener onLoadMore;

        @Override
        public void init(FootViewAdder footViewHolder, OnClickListener onClickLoadMoreListener) {
            Context context = footViewHolder.getContentView().getContext();
            text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.GRAY);
            text.setPadding(0, dp(context, 16), 0, dp(context, 16));
            footViewHolder.addFootView(text);
            onLoadMore = onClickLoadMoreListener;
            showNormal();
        }

        private void show(String message, boolean clickable) {
            text.setText(message);
            text.setOnClickListener(clickable ? onLoadMore : null);
        }

        @Override
        public void showNormal() {
            show("点击加载更多", true);
        }

        @Override
        public void showLoading() {
            show("正在加载中..", false);
        }

        @Override
        public void showFail(Exception e) {
            show("加载失败，点击重新加载", true);
        }

        @Override
        public void showNomore() {
            show("已经加载完毕", false);
        }
    }
}
