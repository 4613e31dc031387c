/*
 * Builds a drop-down PopupWindow shown below a top view, in one of two modes picked by showType.
 * Mode 0 is a single-choice ListView where a tap reports the position and closes the popup; any
 * other value is a multi-select grid with reset and complete buttons. The constructor builds the
 * content view first and then the popup that wraps it. The click handlers and the dismiss listener
 * share the selected positions, the isComplete and isReset flags and the optional cover layout,
 * and the dismiss listener reports both flags back to the caller.
 */
package com.quanevo.huishe.store.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.homepage.adapter.SelectOptionAdapter;
import com.quanevo.huishe.store.adapter.SelectShaixuanAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectOptionHelper {
	private View topView;
	private Context mContext;
	private ListView listView;
	/**
	 * i is the selected row handed to SelectOptionAdapter and is updated on each list tap;
	 * showType 0 means list mode and anything else means grid mode.
	 */
	private int i = 0,showType;
	private PopupWindow popupWindow;
	private List<String> data;
	private SelectOptionAdapter adapter;
	private MyGridView gridView;
	private View shaixuanView;
	private SelectShaixuanAdapter shaixuanAdapter;
	private TextView tvReset,tvComplete;
	private RelativeLayout container;//cover layout
	/**
	 * Set by the grid buttons and cleared only in initPopupWindow, which runs once from the
	 * constructor, so they stay true across later openings of the same helper.
	 */
	private boolean isComplete,isReset;
	/**
	 * Grid selections: the caller's list at first, then replaced by a fresh [0] list on reset or
	 * by the adapter's list on complete.
	 */
	private List<Integer> shanxuanPosition;
	public SelectOptionHelper(Context context, View topView,
			final OnOptionClick clickListener, List<String> data,RelativeLayout container,int i,int showType,List<Integer> shanxuanPosition) {
		this.mContext = context;
		this.topView = topView;
		this.data = data;
		this.i=i;
		this.container = container;
		this.showType=showType;
		this.shanxuanPosition = shanxuanPosition;
		// Must run after initListView, because initPopupWindow wraps listView or shaixuanView and
		// both are still null before it.
		initListView(clickListener);
		initPopupWindow(clickListener);
	}
	
	/**
	 * After a reset this returns the new [0] list even if Complete was never pressed.
	 */
	public List<Integer> getPosition(){
		return shanxuanPosition;
	}

	private void initListView(final OnOptionClick clickListener) {
		if (showType==0){
			listView = new ListView(mContext);
			listView.setDivider(mContext.getResources().getDrawable(R.color.line_DF));
			listView.setDividerHeight(1);
			listView.setBackgroundColor(Color.WHITE);
			listView.setPadding(DataUtil.dip2px(mContext, 16), 0, DataUtil.dip2px(mContext, 16), 0);
			adapter = new SelectOptionAdapter(mContext, data, i);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					i = position;
					clickListener.onPopupMenuClick(position);
					// Dismissing fires the dismiss listener, so in list mode onPopupDismiss always
					// follows onPopupMenuClick, with both flags false.
					popupWindow.dismiss();
				}
			});
		}else{
			if (shaixuanView==null){
				shaixuanView = LayoutInflater.from(mContext).inflate(R.layout.item_select_shaixuan, null);
				gridView = (MyGridView) shaixuanView.findViewById(R.id.gv_shaixuan);
			}
			shaixuanAdapter = new SelectShaixuanAdapter(mContext, data, shanxuanPosition);
			gridView.setAdapter(shaixuanAdapter);
			tvReset = (TextView) shaixuanView.findViewById(R.id.tv_reset);
			tvComplete = (TextView) shaixuanView.findViewById(R.id.tv_complete);
			tvReset.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					isReset = true;
					// A new list is built instead of clearing the old one, so the list the caller
					// passed in keeps its entries; the grid is then rebuilt with only the first
					// option selected.
					shanxuanPosition = new ArrayList<Integer>();
					shanxuanPosition.add(0);
					shaixuanAdapter = new SelectShaixuanAdapter(mContext, data, shanxuanPosition);
					gridView.setAdapter(shaixuanAdapter);
				}
			});
			tvComplete.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					isComplete = true;
					// Dismissing after setting isComplete makes the dismiss listener report
					// isComplete as true.
					shanxuanPosition = shaixuanAdapter.getPosition();
					popupWindow.dismiss();
				}
			});
		}
	}

	private void initPopupWindow(final OnOptionClick clickListener) {
		isComplete=false;
		isReset=false;
		if (showType==0){
			// The last argument makes the popup focusable; together with outside-touchable and the
			// background set below, a tap outside closes it.
			popupWindow = new PopupWindow(listView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
		}else{
			popupWindow = new PopupWindow(shaixuanView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
		}
		
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		popupWindow.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				// The cover layout is optional; when it is null, only the callback runs.
				if (container!=null){
					container.setVisibility(View.GONE);
				}
				clickListener.onPopupDismiss(isComplete,isReset);
			}
		});
	}
	
	/**
	 * Acts as a toggle. Each call refreshes the active adapter first, so changes to the shared
	 * data show before the popup opens.
	 */
	public void showMenu() {
		if(showType==0){
			adapter.notifyDataSetChanged();	
		}else{
			shaixuanAdapter.notifyDataSetChanged();
		}
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		} else {
			popupWindow.setOutsideTouchable(true);
			popupWindow.setTouchable(true);
			// Drops the popup 0.5dp below the anchor; at density 3.0 that is 0.5*3+0.5 = 2 pixels
			// after rounding.
			popupWindow.showAsDropDown(topView, 0, DataUtil.dip2px(mContext, 0.5));
			if (container!=null){
				container.setVisibility(View.VISIBLE);
			}
		}
	}

	public interface OnOptionClick {

		public void onPopupMenuClick(int position);

		public void onPopupDismiss(boolean isComplete,boolean isReset);
	}
}
