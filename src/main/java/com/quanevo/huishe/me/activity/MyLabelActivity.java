/*
 * Shows a screen where the user picks profile tags. Twelve fixed tags plus the user's own tags
 * from the server are laid out as MyLinearLayout views in a FlowLayout. A tag starts selected when
 * its text appears in the space-separated "yixuanguanjianzi" intent extra. Selected texts gather
 * in MyApplication's tag list, which is shared state: back clears it and resets the tag index,
 * while confirm joins it with semicolons and sends it to the server. Three requests share one
 * listener and are told apart by the what codes 0, 1 and 2. New tags are added through the server,
 * and removals arrive as a broadcast.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.bean.TagInfo;
import com.quanevo.huishe.me.common.widget.FlowLayout;
import com.quanevo.huishe.me.common.widget.MyLinearLayout;
import com.quanevo.huishe.me.pic1.Loading;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyLabelActivity extends Activity {

	@BindView(R.id.id_flowlayout)
	FlowLayout idFlowlayout;
	@BindView(R.id.shuru)
	EditText shuru;
	@BindView(R.id.tieshang)
	Button tieshang;
	@BindView(R.id.iv_back_button)
	ImageView ivBackButton;
	@BindView(R.id.tv_top_back_button)
	TextView tvTopBackButton;
	@BindView(R.id.rl_back_button)
	RelativeLayout rlBackButton;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_button_right)
	TextView tvButtonRight;
	private MyApplication app;
	
	/**
	 * Holds only the most recently created request; each call replaces it, so onDestroy cancels
	 * just the latest one.
	 */
	private Request<String> request;
	private String yixuanguanjianzi; // 已经选中的关键字
	private String[] selectedTags; // 已经选中的关键字数组
	/**
	 * User tags from the last successful list response, replaced as a whole each time.
	 */
	private List<TagInfo> tagList = new ArrayList<>();
	/**
	 * Texts of every offered tag: the twelve fixed ones first, then user tags as they load or are
	 * added. Used to reject duplicate new tags, and trimmed when a tag view is removed.
	 */
	private List<String> list1 = new ArrayList<>();
	/**
	 * Only ever points at the application's tag list while that list is being cleared.
	 */
	private List<String> list2 = new ArrayList<>();
	@BindView(R.id.fubuju)
	LinearLayout fubuju;
	
	/**
	 * Semicolon-joined selection built on confirm and returned to the caller once the update
	 * succeeds.
	 */
	private String tag;
	/**
	 * Text of the tag most recently sent for adding, read back when response 1 arrives.
	 */
	private String content ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: views must be bound before initView uses them, and initView must read the
		// extra before initData builds views that are checked against it. getUserTag runs last, so
		// server tags are appended after the fixed ones.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_label);
		ButterKnife.bind(this);
		app = (MyApplication) getApplicationContext();
		initView();
		initData();
		getUserTag();
	}

	private void initView() {
		registerBoradcastReceiver();
		// 控件的名字
		tvTitle.setText("标签");
		// 右边的名字
		tvButtonRight.setText("确认");
		tvButtonRight.setTextColor(getResources().getColor(R.color.biaoqian_queren));
		tvButtonRight.setVisibility(View.VISIBLE);
		// 左边的名字
		rlBackButton.setVisibility(View.VISIBLE);
		tvTopBackButton.setText(" ");

		//动态的获得intent中的字符串，然后根据此字符数组，将传过来的关键字定位
		yixuanguanjianzi = getIntent().getStringExtra("yixuanguanjianzi");
		// Splits on single spaces; e.g. "幽默 短发" gives {"幽默", "短发"}, and only tags with exactly
		// those texts start selected.
		selectedTags = yixuanguanjianzi.split(" ");
	}

	private void initData() {
		list1.add("上班族");
		list1.add("白骨精");
		list1.add("单身狗");
		list1.add("旅游达人");
		list1.add("吃货");
		list1.add("幽默");
		list1.add("程序猿");
		list1.add("配合度高");
		list1.add("无公主病");
		list1.add("身材火爆");
		list1.add("自然美");
		list1.add("短发");

		for (String tag : list1) {
			// Fixed tags get no id, since they are not server-side user tags.
			addTagView(tag, null);
		}
	}

	/**
	 * 用户标签列表
	 */
	private void getUserTag() {
		request = NoHttp.createStringRequest("http://appservice.example:8000/app/user/get_user_tag_list.do", RequestMethod.GET);
		// If the network request fails, a cached response is read instead.
		request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
		Map<String, String> paramMap = new HashMap<>();
		if (request == null)
			return;
		paramMap.put("user_id", app.getUserInfo().getUserId());
		DataUtil.requestDateContrl(paramMap, request);
		// The response reaches httpListener with what code 0.
		CallServer.getRequestInstance().add(MyLabelActivity.this, 0, request, httpListener, true, false);

	}

	/**
	 * @param tagStr
	 *            标签对应的字符串
	 */
	private void addTagView(String tagStr, String id) {

		// 通过文本添加标签
		boolean isSelect = false;
		// Matching is exact, and the first match is enough to select the tag.
		for (String selectTag : selectedTags) {
			if (selectTag == null && "".equals(selectTag)) {
				continue;
			}
			if (selectTag.equals(tagStr)) {
				isSelect = true;
				break;
			}
		}
		ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Each tag gets 10 px of margin on every side inside the flow layout.
		lp.setMargins(10, 10, 10, 10);
		MyLinearLayout layout;
		// A selected tag is built with state 1 and also counted: the tag index goes up by one and
		// the text is appended to the application's tag list, which is what confirm later sends.
		if (isSelect) {
			layout = new MyLinearLayout(this, tagStr, 1, R.drawable.icon_delete, id);
			//动态的保证在这里标签和 关键字标签是同步的
			MyApplication app = (MyApplication) getApplication();

			app.setTagIndex(app.getTagIndex() + 1);

			List<String> listtemp = new ArrayList<>();
			listtemp = app.getTagList();

			listtemp.add(tagStr);
			app.setTagList(listtemp);

		} else {
			layout = new MyLinearLayout(this, tagStr, 0, R.drawable.icon_delete, id);
		}
		idFlowlayout.addView(layout, lp);

	}

	@OnClick({ R.id.rl_back_button, R.id.tv_button_right, R.id.tieshang, R.id.fubuju })
	public void onClick(View view) {
		switch (view.getId()) {
		// Leaving throws away the pending selection, so the next visit starts again from the
		// intent extra.
		case R.id.rl_back_button: {// 退出当前界面
			MyApplication app = (MyApplication) getApplication();
			list2 = app.getTagList();
			list2.clear();
			app.setTagList(list2);
			app.setTagIndex(0);
			hideKeyboard();
			finish();
			break;
		}

		case R.id.tv_button_right: // 提交选中的标签
			// Sizes 0 to 3 are joined by hand and larger lists by TextUtils.join. E.g. [A] gives
			// "A;", [A,B] gives "A;B", [A,B,C] gives "A;B;C", and [A,B,C,D] gives "A;B;C;D".
			if (app.getTagList().size() == 0) {
				tag = "";
			} else if (app.getTagList().size() == 1) {
				tag = (String) app.getTagList().get(0) + ";";
			} else if (app.getTagList().size() == 2) {
				tag = (String) app.getTagList().get(0) + ";" + (String) app.getTagList().get(1);
			} else if (app.getTagList().size() == 3) {
				tag = (String) app.getTagList().get(0) + ";" + (String) app.getTagList().get(1) + ";" + (String) app.getTagList().get(2);
			} else {
				tag = TextUtils.join(";", app.getTagList());
			}

			changeUserTag(tag);
			break;

		case R.id.tieshang:// 添加标签

			String str = shuru.getText().toString();// 获取文本输入框的内容

			// Only the exact empty string is refused; text made only of spaces is sent.
			if (str.equals("")) {
				sysNotice("请输入内容");
			} else {
				//判断将要创建的关键字是否存在
				
				for(int i=0;i<app.getTagList().size();i++){
					// Checks the selected texts first, then every offered tag in list1; a match in
					// either shows a notice and sends nothing.
					if(str.equals(app.getTagList().get(i))){
						sysNotice("该标签已存在");
						return ;

					}
					
				}

				for (int i = 0; i < list1.size(); i++) {
					if (str.equals(list1.get(i))) {
						sysNotice("该标签已存在");
						return ;
					}
				}
				// The new tag view is added only after the server confirms, in response 1.
				adduserTag(str);// 调用添加接口
			}
			break;

		case R.id.fubuju:// 隐藏小键盘
			hideKeyboard();
			break;

		default:
			break;
		}
	}

	/**
	 * 变更用户标签
	 * 
	 * @param tag_content
	 *            标签内容
	 */
	private void changeUserTag(String tag_content) {
		request = NoHttp.createStringRequest("http://appservice.example:8000/app/user/update_user_tag_info.do", RequestMethod.GET);
		request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
		Map<String, String> paramMap = new HashMap<>();
		if (request == null)
			return;
		paramMap.put("user_id", app.getUserInfo().getUserId());
		paramMap.put("tag_content", tag_content);
		DataUtil.requestDateContrl(paramMap, request);
		// On success, response 2 returns the tag string to the caller and closes the screen.
		CallServer.getRequestInstance().add(MyLabelActivity.this, 2, request, httpListener, true, false);

	}

	/**
	 * 添加用户标签
	 * 
	 * @param content
	 */
	public void adduserTag(String content) {
		// Saved because the response handler gets the what code but not this text.
		this.content = content;
		request = NoHttp.createStringRequest("http://appservice.example:8000/app/user/add_user_tag_info.do", RequestMethod.GET);
		request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
		Map<String, String> paramMap = new HashMap<>();
		if (request == null)
			return;
		paramMap.put("user_id", app.getUserInfo().getUserId());
		paramMap.put("tag_content", content);
		DataUtil.requestDateContrl(paramMap, request);
		CallServer.getRequestInstance().add(MyLabelActivity.this, 1, request, httpListener, true, false);

	}

	private HttpListener<String> httpListener = new HttpListener<String>() {
		@Override
		public void onSucceed(int what, com.yolanda.nohttp.rest.Response<String> response) {
			int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
			// Non-200 codes and HEAD responses are ignored. A JSON parse failure leaves jsonResult
			// null, so every case below skips.
			if (responseCode != 200 || RequestMethod.HEAD == response.getRequestMethod())
				return;
			JSONObject jsonResult = null;
			try {
				jsonResult = new JSONObject(response.get());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			switch (what) {
			case 0:// 获取用户标签列表
				try {
					if (jsonResult != null) {
						// Success is signalled by error_code "00000"; any other code leaves the
						// screen unchanged.
						if (jsonResult.getString("error_code").equals("00000")) {
							List<TagInfo> res_dataList = new ArrayList<>();
							res_dataList = JsonControl.getObjectsFromJson(jsonResult.getString("userTagList"), TagInfo.class);
							tagList.clear();
							tagList.addAll(res_dataList);
							
							List<String>	tlist = new ArrayList<>();
							for (int i = 0; i < tagList.size(); i++) {
								tlist.add(tagList.get(i).getTagContent());
							}
								 // Replaces the application's tag-info list with the server's tag
								 // texts; this list is separate from the selected tag list.
								 app.setTaginfoList(tlist);
								
							// Each server tag is appended to list1 and shown with its userTagId.
							// It starts selected if its text is in the intent extra.
							for (int i = 0; i < tagList.size(); i++) {
								list1.add(tagList.get(i).getTagContent());
								addTagView(tagList.get(i).getTagContent(), tagList.get(i).getUserTagId());
							}
							
							
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 1:// 添加标签完成
				try {
					if (jsonResult != null) {
						if (jsonResult.getString("error_code").equals("00000")) {

							// list1 grows by the new text, and that last entry is the one shown,
							// with the userTagId the server issued.
							list1.add(content);
							MyApplication app = (MyApplication) getApplication();

							List<String> listadd = new ArrayList<>();
							// Appends the new text to the application's tag-info list and stores
							// the list back.
							listadd = app.getTaginfoList();
							listadd.add(content);
							app.setTaginfoList(listadd);

							addTagView(list1.get(list1.size() - 1), jsonResult.getString("userTagId"));
							shuru.setText(""); // 将标签输入框设置为空
							Loading.getLoading(MyLabelActivity.this).hideLoading();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 2:// 变更用户标签完成
				try {
					if (jsonResult != null) {
						if (jsonResult.getString("error_code").equals("00000")) {
							Intent intent = new Intent();
							intent.putExtra("tag", tag); // 将所有标签作为一条字符串返回
							// Result code 59 with a "tag" extra carries the joined selection back
							// to the caller.
							setResult(59, intent);

							list2 = app.getTagList();
							list2.clear();
							app.setTagList(list2);
							app.setTagIndex(0);
							hideKeyboard();
							finish();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
		}
		// Failures are ignored, so the screen stays open in its current state.
		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

		}
	};

	/**
	 * 注册广播事件
	 */
	public void registerBoradcastReceiver() {

		IntentFilter myIntentFilter = new IntentFilter();
		// Only broadcasts with exactly this action are received. The receiver is registered from
		// initView and unregistered in onDestroy.
		myIntentFilter.addAction("发送广播");

		MyLabelActivity.this.registerReceiver(mBroadcastReceiver, myIntentFilter);
	}

	/**
	 * 广播事件
	 */
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			if ("发送广播".equals(intent.getAction())) {

				// The id extra is the decimal view id of a tag view; a missing or non-numeric
				// value is ignored.
				String idExtra = intent.getStringExtra("id");
				if (idExtra == null) {
					return;
				}
				int viewId;
				try {
					viewId = Integer.parseInt(idExtra.trim());
				} catch (NumberFormatException e) {
					return;
				}
				View found = findViewById(viewId);
				// Only a MyLinearLayout that is a direct child of the flow layout is removed, so
				// an id that points anywhere else does nothing.
				if (!(found instanceof MyLinearLayout) || found.getParent() != idFlowlayout) {
					return;
				}
				MyLinearLayout twoll = (MyLinearLayout) found;

				idFlowlayout.removeView(twoll);

				// 根据删除文本内容将标签列表中的标签删除
				for (int i = 0; i < list1.size(); i++) {
					if (list1.get(i).equals(twoll.gettitle())) {
						list1.remove(i);
					}
				}
				// A selected tag lowers the tag index by one; its text is not removed from the
				// application's tag list here.
				if (twoll.getxuanzhong() == true) {
					app.setTagIndex(app.getTagIndex() - 1);
				}
			}
		}
	};

	/**
	 * 隐藏虚拟键盘
	 */
	private void hideKeyboard() {
		// The keyboard is hidden only when some view has focus and is attached to a window.
		if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
			InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * 弹出提示内容
	 * 
	 * @param message
	 */
	public void sysNotice(String message) {
		MyToast.getToast(MyLabelActivity.this).systemNotice(message);
	}

	@Override
	public void onBackPressed() {
		// The system back leaves the screen as its back button does.
		onClick(rlBackButton);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the receiver registered in initView and cancels the latest request, so its
		// response is not handled after the screen is gone.
		if (mBroadcastReceiver != null) {
			unregisterReceiver(mBroadcastReceiver);
		}
		if (request != null){
			request.cancel();
		}
	}

}
