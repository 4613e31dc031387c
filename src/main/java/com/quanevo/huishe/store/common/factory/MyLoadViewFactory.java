/*
 * Supplies the load-state views for a list controller. madeLoadView returns a helper that swaps
 * the content for loading, failure or empty layouts through VaryViewHelper, and madeLoadMoreView
 * returns a footer text that shows paging state. showEmptyType, held on the factory, chooses the
 * empty layout (0 gives text with a retry button, 1 to 4 give an inflated layout with a per-screen
 * message and icon) and, at 2, keeps the footer hidden. LoadMoreHelper.init stores the footer
 * adder on the factory, and getBottom uses it afterwards.
 */
package com.quanevo.huishe.store.common.factory;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
	private Context mContext;
	/**
	 * The helpers read this at call time rather than copying it, so setShowEmptyType also changes
	 * helpers already made; values outside 0 to 4 show nothing when the list is empty.
	 */
	private int showEmptyType=0;
	@Override
	public ILoadView madeLoadView() {
		return new LoadViewHelper();
	}
	public MyLoadViewFactory(){};
	public MyLoadViewFactory(int showEmptyType){
		this.showEmptyType=showEmptyType;
	};
	
	public void setShowEmptyType(int showEmptyType){
		this.showEmptyType=showEmptyType;
	}
	
	private class LoadViewHelper implements ILoadView {
		private VaryViewHelper helper;
		private Context context;
		private OnClickListener onClickRefreshListener;

		@Override
		public void init(View switchView, OnClickListener onClickRefreshListener) {
			// The application context is kept for the Toast in tipFail, while the layout builders
			// use the view's own context from helper.getContext().
			this.context = switchView.getContext().getApplicationContext();
			this.onClickRefreshListener = onClickRefreshListener;
			// restore and each show method use helper, so init must run before any of them.
			helper = new VaryViewHelper(switchView);
		}

		@Override
		public void restore() {
			helper.restoreView();
		}

		@Override
		public void showLoading() {
			// A fresh layout is built on every call and nothing is cached between calls.
			Context context = helper.getContext();
			LinearLayout linearLayout = new LinearLayout(context);
			linearLayout.setOrientation(LinearLayout.VERTICAL);
			linearLayout.setGravity(Gravity.CENTER);
			ProgressBar progressBar = new ProgressBar(context);
			progressBar.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.base_loading_anim));
			linearLayout.addView(progressBar);
			TextView textView = new TextView(context);
			textView.setText("加载中...");
			textView.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Adds a 12dp gap between the spinner and its label.
			params.setMargins(0, dip2px(context, 12), 0, 0);
			linearLayout.addView(textView, params);
			helper.showLayout(linearLayout);
		}

		@Override
		public void tipFail(Exception e) {
			// Only shows a toast and leaves the current content in place, unlike showFail, which
			// replaces the view.
			Toast.makeText(context, "网络加载失败", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void showFail(Exception e) {
			Context context = helper.getContext();
			LinearLayout linearLayout = new LinearLayout(context);
			linearLayout.setOrientation(LinearLayout.VERTICAL);
			linearLayout.setGravity(Gravity.CENTER);
			TextView textView = new TextView(context);
			textView.setText("网络加载失败");
			textView.setGravity(Gravity.CENTER);
			linearLayout.addView(textView);
			Button button = new Button(context);
			button.setText("重试");
			// Retry calls the refresh listener that was given to init.
			button.setOnClickListener(onClickRefreshListener);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, dip2px(context, 12), 0, 0);
			linearLayout.addView(button, params);
			helper.showLayout(linearLayout);
		}

		@Override
		public void showEmpty() {
			// Type 0 is a text-plus-button layout; types 1 to 4 inflate load_empty, and tapping
			// anywhere on that view triggers a refresh.
			if(MyLoadViewFactory.this.showEmptyType==0){//default show
				Context context = helper.getContext();
				LinearLayout linearLayout = new LinearLayout(context);
				linearLayout.setOrientation(LinearLayout.VERTICAL);
				linearLayout.setGravity(Gravity.CENTER);
				TextView textView = new TextView(context);
				textView.setText("暂无更多");
				textView.setGravity(Gravity.CENTER);
				linearLayout.addView(textView);
				Button button = new Button(context);
				button.setText("重试");
				button.setOnClickListener(onClickRefreshListener);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(0, dip2px(context, 12), 0, 0);
				linearLayout.addView(button, params);
				helper.showLayout(linearLayout);
			}else if (MyLoadViewFactory.this.showEmptyType == 1) {
				// 消息通知
				View view = helper.inflate(R.layout.load_empty);
				TextView tvShow = (TextView) view.findViewById(R.id.tv_show);
				tvShow.setText("您还没有收到消息通知");
				view.setOnClickListener(onClickRefreshListener);
				helper.showLayout(view);
			}else if (MyLoadViewFactory.this.showEmptyType == 2) {
				// 购物车
				View view = helper.inflate(R.layout.load_empty);
				TextView tvShow = (TextView) view.findViewById(R.id.tv_show);
				tvShow.setText("购物车还是空的");
				ImageView iv = (ImageView) view.findViewById(R.id.iv_show);
				iv.setImageResource(R.drawable.ic_check_copy);
				view.setOnClickListener(onClickRefreshListener);
				helper.showLayout(view);
			}else if (MyLoadViewFactory.this.showEmptyType == 3) {
				// 商品中心
				View view = helper.inflate(R.layout.load_empty);
				TextView tvShow = (TextView) view.findViewById(R.id.tv_show);
				tvShow.setText("暂无商品");
				ImageView iv = (ImageView) view.findViewById(R.id.iv_show);
				iv.setImageResource(R.drawable.ic_goods_empty);
				view.setOnClickListener(onClickRefreshListener);
				helper.showLayout(view);
			}else if (MyLoadViewFactory.this.showEmptyType == 4) {
				// 订单记录
				View view = helper.inflate(R.layout.load_empty);
				TextView tvShow = (TextView) view.findViewById(R.id.tv_show);
				tvShow.setText("暂无订单记录");
				ImageView iv = (ImageView) view.findViewById(R.id.iv_show);
				iv.setImageResource(R.drawable.ic_wudingdan);
				view.setOnClickListener(onClickRefreshListener);
				helper.showLayout(view);
			}
		}
	}

	@Override
	public ILoadMoreView madeLoadMoreView() {
		return new LoadMoreHelper();
	}

	private class LoadMoreHelper implements ILoadMoreView {

		public TextView footView;
		protected OnClickListener onClickRefreshListener;
		@Override
		public void init(FootViewAdder footViewHolder, OnClickListener onClickRefreshListener) {
			View contentView = footViewHolder.getContentView();
			// Stored on the outer factory so getBottom can add a footer later; each init call
			// overwrites it.
			footViewAdder = footViewHolder;
			Context context = contentView.getContext();
			mContext=context;
			TextView footView = new TextView(context);
			// Opaque grey in ARGB form.
			footView.setTextColor(0xFF888888);// 设置字体颜色
			footView.setPadding(0, dip2px(context, 16), 0, dip2px(context, 16));
			footView.setGravity(Gravity.CENTER);
			// For type 2 the footer is built but never added, and every state method below skips
			// it, so paging shows no footer text.
			if(MyLoadViewFactory.this.showEmptyType!=2){
				footViewHolder.addFootView(footView);
			}
			this.footView = footView;
			this.onClickRefreshListener = onClickRefreshListener;
			// A new footer always starts in the tap-to-load state.
			showNormal();
		}
		@Override
		public void showNormal() {
			if(MyLoadViewFactory.this.showEmptyType!=2){
				footView.setText("点击加载更多");
				footView.setOnClickListener(onClickRefreshListener);
			}
		}
		@Override
		public void showLoading() {
			if(MyLoadViewFactory.this.showEmptyType!=2){
				footView.setText("正在加载中..");
				// The click listener is removed while loading and again at the end, so taps cannot
				// start a second request.
				footView.setOnClickListener(null);
			}
				
		}
		@Override
		public void showFail(Exception e) {
			if(MyLoadViewFactory.this.showEmptyType!=2){
				footView.setText("加载失败，点击重新加载");
				footView.setOnClickListener(onClickRefreshListener);
			}
		}
		@Override
		public void showNomore() {
			if(MyLoadViewFactory.this.showEmptyType!=2){
				footView.setText("已经加载完毕");
				footView.setOnClickListener(null);
			}
		}
	}

	private View bottom;

	/**
	 * Converts dp to pixels and rounds to the nearest pixel for positive values; for example, 12dp
	 * at density 2.0 gives 24+0.5 = 24.5, which becomes 24.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
	public FootViewAdder footViewAdder;
	/**
	 * Adds the incl_cart_bottom layout once and then returns the same view. It needs a load-more
	 * helper's init to have set footViewAdder first.
	 */
	public View getBottom(){
		if(bottom == null){
			bottom = footViewAdder
					.addFootView(LayoutInflater.from(footViewAdder.getContentView().getContext()).inflate(
							R.layout.incl_cart_bottom, null));
		}
		return bottom;
	}

}
