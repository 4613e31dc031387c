/*
 * Supplies the list screen's status views for the MVC helper. madeLoadView gives a LoadViewHelper,
 * which swaps the whole content area for loading, failure and empty layouts through
 * VaryViewHelper. madeLoadMoreView gives a LoadMoreHelper, which adds one footer row and rewrites
 * its text as paging moves on. Both inner helpers read the factory's fields when a state is shown,
 * not when they are made, so the setters take effect on the next showEmpty or showNomore call. The
 * footer adder passed to the load-more init is also stored on the factory itself.
 */
package com.quanevo.huishe.me.mvchelper;

import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.shizhefei.mvc.ILoadViewFactory;
import com.shizhefei.view.vary.VaryViewHelper;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;

public class NoListDetailFactory implements ILoadViewFactory {
	/**
	 * Set by LoadMoreHelper.init and stays null until a load-more view has been initialised.
	 */
	private FootViewAdder footViewAdder;

	/**
	 * 中间部分显示类型 默认显示点击重试
	 */
	private int showEmptyType = 0;
	/**
	 * 无数据时显示在界面中间的文字 默认为暂无更多
	 */
	private String tvEmptyContent = "暂无更多";
	/**
	 * 无数据时显示图片 默认不显示图片
	 */
	private Integer ivMptyContent = 0;
	/**
	 * 尾部无更多时显示的 默认显示已经加载完毕
	 */
	private int showListFootType = 0;

	private boolean isImg = false;

	@Override
	public ILoadMoreView madeLoadMoreView() {
		return new LoadMoreHelper();
	}

	@Override
	public ILoadView madeLoadView() {
		return new LoadViewHelper();
	}

	/**
	 * 中间部分显示类型
	 * 
	 * @param showEmptyType
	 *            0是显示点击重试，1是显示没有数据图和文字，2是显示暂无通知
	 */
	public void setShowEmptyType(int showEmptyType) {
		// A value other than 0, 1 or 2 makes showEmpty draw nothing, so whatever view was showing
		// before stays in place.
		this.showEmptyType = showEmptyType;
	}

	/**
	 * 尾部无更多时显示的
	 * 
	 * @param showListFootType
	 *            0是显示已经加载完毕，1.是显示没有积分详情
	 */
	public void setShowListFootType(int showListFootType) {
		// Any value other than 1 falls back to the plain finished text in showNomore.
		this.showListFootType = showListFootType;
	}

	/**
	 * 
	 * @param showListFootType
	 *            你想使用那个尾部，0是显示已经加载完毕，1.是显示没有积分详情
	 * @param showEmptyType
	 *            你想使用那个中间部分，0是显示点击重试，1是显示没有数据图和文字
	 * @param tvEmptyContent
	 *            中间部分显示文字
	 * @param ivMptyContent
	 *            中间部分显示图片，0为不显示图片，1代表alert图片，其他值为图片id
	 */
	public void setNoListDetailFactoryCan(int showListFootType, int showEmptyType, String tvEmptyContent,
			int ivMptyContent) {
		// The image argument is only stored here. showEmpty reads it when showEmptyType is 1: 0
		// hides the image, 1 uses the alert drawable, and any other value is passed to
		// setImageResource as a drawable id.
		this.showListFootType = showListFootType;
		this.showEmptyType = showEmptyType;
		this.tvEmptyContent = tvEmptyContent;
		this.ivMptyContent = ivMptyContent;
	}

	/**
	 * Replaces the switch view with a status layout. init must run first, because every other
	 * method goes through helper.
	 */
	private class LoadViewHelper implements ILoadView {
		private Context context;
		private OnClickListener onClickRefreshListener;
		private VaryViewHelper helper;

		@Override
		public void init(View switchView, OnClickListener onClickRefreshListener) {
			// The application context serves only the toast in tipFail; the layouts below are
			// built with helper.getContext(), so they use the view's own context.
			this.context = switchView.getContext().getApplicationContext();
			this.onClickRefreshListener = onClickRefreshListener;
			helper = new VaryViewHelper(switchView);
		}

		@Override
		public void restore() {
			// Puts the original content view back in place of whatever status layout is showing.
			helper.restoreView();
		}

		@Override
		public void showLoading() {
			Context context = helper.getContext();
			// Inflated with a null root, so the layout_ attributes on the XML's root element are
			// not applied.
			View view = LayoutInflater.from(context).inflate(R.layout.mvc_type_all, null);
			helper.showLayout(view);
		}

		@Override
		public void tipFail(Exception e) {
			// Shows only a short toast and leaves the current layout as it is, unlike showFail,
			// which replaces it.
			Toast.makeText(context, "网络加载失败", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void showFail(Exception e) {
			Context context = helper.getContext();
			LinearLayout layout = new LinearLayout(context);
			layout.setOrientation(LinearLayout.VERTICAL);
			layout.setGravity(Gravity.CENTER);
			TextView textView = new TextView(context);
			textView.setText("网络加载失败");
			textView.setGravity(Gravity.CENTER);
			layout.addView(textView);
			Button button = new Button(context);
			button.setText("重试");
			button.setOnClickListener(onClickRefreshListener);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			// The 12dp gap above the retry button is converted to pixels by dip2px, for example
			// 24px at density 2.0.
			int top = dip2px(context, 12);
			layoutParams.setMargins(0, top, 0, 0);
			layout.addView(button, layoutParams);
			helper.showLayout(layout);
		}

		@Override
		public void showEmpty() {
			// Type 0 builds the same in-code layout as showFail, with the empty text and a retry
			// button wired to the refresh listener; tvEmptyContent and ivMptyContent are ignored
			// in this branch.
			if (showEmptyType == 0) {
				Context context = helper.getContext();
				LinearLayout layout = new LinearLayout(context);
				layout.setOrientation(LinearLayout.VERTICAL);
				layout.setGravity(Gravity.CENTER);
				TextView textView = new TextView(context);
				textView.setText("暂无更多");
				textView.setGravity(Gravity.CENTER);
				layout.addView(textView);
				Button button = new Button(context);
				button.setText("重试");
				button.setOnClickListener(onClickRefreshListener);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				int top = dip2px(context, 12);
				layoutParams.setMargins(0, top, 0, 0);
				layout.addView(button, layoutParams);
				helper.showLayout(layout);
			} else if (showEmptyType == 1) {
				// Type 1 fills the shared notice layout with tvEmptyContent, and a click anywhere
				// on the whole view, not a button, triggers the refresh.
				View view = helper.inflate(R.layout.list_notice_all);
				RelativeLayout ll_empty = (RelativeLayout) view.findViewById(R.id.ll_empty);
				TextView tv_foot_text = (TextView) view.findViewById(R.id.tv_foot_text);
				TextView tv_list_notice_wenzi = (TextView) view.findViewById(R.id.tv_list_notice_wenzi);
				ImageView iv_list_notice_img = (ImageView) view.findViewById(R.id.iv_list_notice_img);
				View v_space = view.findViewById(R.id.v_space);

				// 0 hides both the image and the spacer; 1 and other values leave them at the
				// layout's own visibility and set the alert drawable or the given resource id.
				if (ivMptyContent == 0) {
					ll_empty.setVisibility(View.VISIBLE);
					tv_foot_text.setVisibility(View.GONE);
					iv_list_notice_img.setVisibility(View.GONE);
					v_space.setVisibility(View.GONE);
					tv_list_notice_wenzi.setText(tvEmptyContent);
				} else if (ivMptyContent == 1) {
					ll_empty.setVisibility(View.VISIBLE);
					tv_foot_text.setVisibility(View.GONE);
					tv_list_notice_wenzi.setText(tvEmptyContent);
					iv_list_notice_img.setImageResource(R.drawable.ic_no_alter);
				} else {
					ll_empty.setVisibility(View.VISIBLE);
					tv_foot_text.setVisibility(View.GONE);
					tv_list_notice_wenzi.setText(tvEmptyContent);
					iv_list_notice_img.setImageResource(ivMptyContent);
				}

				view.setOnClickListener(onClickRefreshListener);
				helper.showLayout(view);
			} else if (showEmptyType == 2) {
				View view = helper.inflate(R.layout.list_notice_all);
				RelativeLayout ll_empty = (RelativeLayout) view.findViewById(R.id.ll_empty);
				ll_empty.setVisibility(View.VISIBLE);
				TextView tv_foot_text = (TextView) view.findViewById(R.id.tv_foot_text);
				tv_foot_text.setVisibility(View.GONE);
				TextView tv_list_notice_wenzi = (TextView) view.findViewById(R.id.tv_list_notice_wenzi);
				tv_list_notice_wenzi.setText("暂无通知");
				ImageView iv_list_notice_img = (ImageView) view.findViewById(R.id.iv_list_notice_img);
				iv_list_notice_img.setImageResource(R.drawable.ic_no_alter);
				view.setOnClickListener(onClickRefreshListener);
				helper.showLayout(view);
			}
		}
	}

	/**
	 * Footer state machine: init inflates one notice layout, adds it as the footer and hides its
	 * empty block, and after that only tvFoot changes. The click listener is attached only in the
	 * normal and failed states, so taps while loading or after the end do nothing.
	 */
	private class LoadMoreHelper implements ILoadMoreView {
		protected View.OnClickListener onClickRefreshListener;
		protected TextView tvFoot;
		protected RelativeLayout llEmpty;
		protected ImageView ivEmpty;
		protected TextView tvEmpty;
		protected View vSpace;
		protected Context context;
		protected int height = 0;

		public void init(FootViewAdder footViewHolder, OnClickListener onClickRefreshListener) {
			View foodView = footViewHolder.getContentView();
			footViewAdder = footViewHolder;
			context = foodView.getContext();
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

			Display display = wm.getDefaultDisplay();
			// Screen height in pixels, read once here and used by showNomore to stretch the
			// footer.
			height = display.getHeight();

			View view = LayoutInflater.from(footViewAdder.getContentView().getContext())
					.inflate(R.layout.list_notice_all, null);
			footViewHolder.addFootView(view);

			ivEmpty = (ImageView) view.findViewById(R.id.iv_list_notice_img);
			tvEmpty = (TextView) view.findViewById(R.id.tv_list_notice_wenzi);
			vSpace = view.findViewById(R.id.v_space);

			llEmpty = (RelativeLayout) view.findViewById(R.id.ll_empty);
			llEmpty.setVisibility(View.GONE);
			tvFoot = (TextView) view.findViewById(R.id.tv_foot_text);
			tvFoot.setGravity(Gravity.CENTER);
			this.onClickRefreshListener = onClickRefreshListener;
			// Starts in the clickable load-more state.
			showNormal();
		}

		public void showNormal() {
			tvFoot.setText("点击加载更多");
			tvFoot.setTextColor(Color.GRAY);
			tvFoot.setOnClickListener(onClickRefreshListener);
		}

		public void showLoading() {
			tvFoot.setText("正在加载中..");
			tvFoot.setTextColor(Color.GRAY);
			// Clearing the listener makes taps do nothing while a load is running.
			tvFoot.setOnClickListener(null);
		}

		public void showFail(Exception e) {
			tvFoot.setText("加载失败，点击重新加载");
			tvFoot.setTextColor(Color.GRAY);
			tvFoot.setOnClickListener(onClickRefreshListener);
		}

		public void showNomore() {
			// Type 1 turns the footer into a white block sized to the screen height minus 321dp as
			// converted by DataUtil.dip2px. For example, if that conversion gives 963px on a
			// 1920px screen, the footer is 957px tall.
			if (showListFootType == 1) {
				tvFoot.setText("暂无积分详情");
				tvFoot.setTextColor(Color.GRAY);
				tvFoot.setOnClickListener(null);

				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
						height - DataUtil.dip2px(context, 321));
				tvFoot.setLayoutParams(layoutParams);
				tvFoot.setBackgroundResource(R.color.white);
			} else {
				tvFoot.setText("已经加载完毕");
				tvFoot.setTextColor(Color.GRAY);
				tvFoot.setOnClickListener(null);
			}
		}
	}

	/**
	 * Rounds to the nearest pixel by adding 0.5 before the int cast truncates. For example, 7dp at
	 * density 1.5 is 10.5, plus 0.5 gives 11. Negative input truncates toward zero, so the
	 * rounding holds only for non-negative values.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
}
