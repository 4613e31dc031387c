/*
 * Builds a horizontal tag chip: a text label that toggles its selected state when tapped, plus an
 * optional image that asks the server to delete the tag. Each chip tracks its own selection in
 * axuan. The selection is also mirrored into application-wide state on MyApplication: a counter
 * read through getTagIndex and a list of titles read through getTagList. Because that state is
 * shared, all chips share one limit of three selections. Tapping the image sends a GET request
 * through CallServer. When error_code is 00000, the title is removed from the shared list and a
 * broadcast carrying the chip's id is sent.
 */
package com.quanevo.huishe.me.common.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.pic1.Loading;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * Title:MyLinearLayout
 *
 * Description:封装自定义个人标签
 */
public class MyLinearLayout extends LinearLayout{
	LayoutInflater mInflater; 
	private TextView mTitle;
	private ImageView img;
	private Request<String> request;
	/**
	 * 0 means unselected and any other value means selected; the first constructor seeds it from
	 * yixuan, and the second leaves it at 0.
	 */
	private int axuan=0;
	private Context context;
	private MyApplication app;
	/**
	 * A non-empty id must parse as an integer because it becomes the view id. An empty but
	 * non-null id skips setId yet still gets the delete image. A null id omits the image.
	 */
	public MyLinearLayout(final Context context, final String title, final int yixuan, int pic,
						  final String id) {
		super(context);
		setOrientation(LinearLayout.HORIZONTAL);

		// Converts 3 dp of padding and a 22 dp image height to pixels; for example, at density
		// 2.0, 22 dp gives (int)(44 + 0.5) = 44 px.
		final int pad  = dip2px(context, 3);
		final int pad1 = dip2px(context, 22);
		
		this.context=context;
		app = (MyApplication) context.getApplicationContext();
		
		if(id!=null&&!"".equals(id)){
			setId(Integer.valueOf(id));
		}
		this.axuan=yixuan;
		mTitle = new TextView(context);
		mTitle.setText(title);
		mTitle.setTextSize(16);
		mTitle.setTextColor(getResources().getColor(R.color.text_title));
		
		this.setBackgroundResource(R.drawable.tv_bg);
		
		// The initial background and text colour must match axuan so that the first tap toggles in
		// the right direction.
		if(axuan==0){
			this.setBackgroundResource(R.drawable.tv_bg);
			mTitle.setTextColor(getResources().getColor(R.color.text_title));
		}else{			
			this.setBackgroundResource(R.drawable.tv_bg1);
			mTitle.setTextColor(getResources().getColor(R.color.white));
		}
		
		mTitle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				MyApplication app = (MyApplication) context.getApplicationContext();
				// Selecting is refused once the shared counter reaches 3, while deselecting has no
				// limit; the counter and the shared title list are updated in the same step.
				if(axuan==0){
					if(app.getTagIndex()>=3){
						sysNotice("最多选择三个标签");
					}else{
						MyLinearLayout.this.setBackgroundResource(R.drawable.tv_bg1);
						mTitle.setTextColor(getResources().getColor(R.color.white));
						app.setTagIndex(app.getTagIndex()+1);
						List<String> list=new ArrayList<String>();
						list=app.getTagList();
						list.add(title);
						app.setTagList(list);
						axuan=1;
					}
				}else{
					MyLinearLayout.this.setBackgroundResource(R.drawable.tv_bg);
					mTitle.setTextColor(getResources().getColor(R.color.text_title));
					app.setTagIndex(app.getTagIndex()-1);
					List<String> list=new ArrayList<String>();
					list=app.getTagList();
					// Removes every entry equal to title. The i-- undoes the index shift after
					// remove, so adjacent duplicates are not skipped. For example, removing b from
					// [a, b, b] removes at i=1, steps back, removes at i=1 again and leaves [a].
					for(int i=0;i<list.size();i++){
						if(TextUtils.equals(list.get(i), title)){
							list.remove(i);
							i--;
						}
					}
					app.setTagList(list);
					axuan=0;
				}
				
			}
		});
		addView(mTitle, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		
		// The image is added only for a non-null id; tapping it calls deleteuserTag with this
		// chip's title and id.
		if(id!=null){
			//单击图片触发事件
			img = new ImageView(context);
			img.setImageResource(pic);
			img.setPadding(pad, pad, 0, pad);
			img.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					deleteuserTag(title,context,id);
				}
			});
			addView(img, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					pad1));
		}
		
	}
	/**
	 * Works like the first constructor, but the chip always starts unselected and always gets the
	 * delete image, even when id is null.
	 */
	public MyLinearLayout(final Context context, final String title, int pic, final String id) {
		super(context);
		setOrientation(LinearLayout.HORIZONTAL);

		final int pad  = dip2px(context, 3);
		final int pad1 = dip2px(context, 22);
		
		this.context=context;
		app = (MyApplication) context.getApplicationContext();
		
		if(id!=null&&!"".equals(id)){
			setId(Integer.valueOf(id));
		}
		mTitle = new TextView(context);
		mTitle.setText(title);
		mTitle.setTextSize(16);

		mTitle.setTextColor(getResources().getColor(R.color.text_title));
		
		mTitle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MyApplication app = (MyApplication) context.getApplicationContext();
				if(axuan==0){
					if(app.getTagIndex()>=3){
						sysNotice("最多选择三个标签");
					}else{
						MyLinearLayout.this.setBackgroundResource(R.drawable.tv_bg1);
						mTitle.setTextColor(getResources().getColor(R.color.white));
						app.setTagIndex(app.getTagIndex()+1);
						List<String> list=new ArrayList<String>();
						list=app.getTagList();
						list.add(title);
						app.setTagList(list);
						axuan=1;
					}
				}else{

					MyLinearLayout.this.setBackgroundResource(R.drawable.tv_bg);
					mTitle.setTextColor(getResources().getColor(R.color.text_title));
					app.setTagIndex(app.getTagIndex()-1);
					List<String> list=new ArrayList<String>();
					list=app.getTagList();
					for(int i=0;i<list.size();i++){
						if(TextUtils.equals(list.get(i), title)){
							list.remove(i);
							i--;
						}
					}
					app.setTagList(list);
					axuan=0;
				}
				
			}
		});
		addView(mTitle, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		
		//单击图片触发事件
		img = new ImageView(context);
		img.setImageResource(pic);
		img.setPadding(pad, pad, 0, pad);
		img.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				deleteuserTag(title,context,id);
				
			}
		});
		addView(img, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				pad1));
		
		
	}
	public String gettitle() {
		return mTitle.getText().toString();
	}
	public boolean  getxuanzhong(){
		return axuan!=0;
	}
	public void setTitle(String string) {
		mTitle.setText(string);
	}

	/**
	 * Sends a GET with user_id and tag_content, using the network first and reading the cache only
	 * if the network request fails. app.getUserInfo() must return a user here, because getUserId
	 * is called on it.
	 */
	public void deleteuserTag(final String content, final  Context context, final String id)  {
		request = NoHttp.createStringRequest("http://appservice.example:8000/api/user/delete_user_tag_info.do", RequestMethod.GET);
		request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
		Map<String, String> params = new HashMap<String, String>();
		if (request != null) {
	        params.put("user_id", app.getUserInfo().getUserId());
	        params.put("tag_content", content);
	        DataUtil.requestDateContrl(params, request);
			CallServer.getRequestInstance().add(getContext(), 0, request, new HttpListener<String>() {
				@Override
				public void onSucceed(int what, Response<String> response) {
					// Non-200 responses and HEAD requests return early, leaving the shared list
					// unchanged and sending no broadcast.
					if (response.getHeaders().getResponseCode() != HttpURLConnection.HTTP_OK || RequestMethod.HEAD == response.getRequestMethod()) {
						return;
					}
					// jsonResult stays null when the body is not valid JSON, and the null check
					// below then skips all handling.
					JSONObject jsonResult = null;
					try {
						 jsonResult = new JSONObject(response.get());
					} catch (JSONException e) {
						e.printStackTrace();
					}


					switch (what) {
						case 0:
							try {
                                // A missing error_code throws JSONException, which the surrounding
                                // catch swallows. On 00000, every matching title is purged from
                                // the shared list using the same i-- stepping as the label
                                // handler.
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {

                                    List<String> listdel=new ArrayList<String>();
                                    listdel=app.getTagList();
                                    for(int i=0;i<listdel.size();i++){
                                        if(TextUtils.equals(listdel.get(i), content)){
                                            listdel.remove(i);
                                            i--;
                                        }
                                    }
                                    app.setTagList(listdel);
                                    // Receivers must register for this exact action string; the id
                                    // extra tells them which chip was deleted.
                                    Intent mIntent=new Intent("发送广播");
                                    mIntent.putExtra("yaner", "发送广播，相当于在这里传送数据");
                                    mIntent.putExtra("id",id);
                                    context.sendBroadcast(mIntent);
                                    Loading.getLoading(context).hideLoading();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

						default:
							break;
					}

				}

				@Override
				public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

				}
			},true, false);
		}
    }
	
	//根据手机的分辨率从px(像素）的单位转成dp
	public static int px2dip(Context context, float pxValue){
		// Divides by the screen density and adds 0.5 before truncating, which rounds to the
		// nearest integer; for example, 45 px at density 2.0 gives (int)(22.5 + 0.5) = 23.
		final float mScale =context.getResources().getDisplayMetrics().density;
		return (int)(pxValue / mScale + 0.5f);
	}
	//根据手机的分辨率从dp的单位转成px(像素）
	public static int dip2px(Context context, float dipValue){
		// The reverse of px2dip; for example, 3 dp at density 1.5 gives (int)(4.5 + 0.5) = 5 px.
		final float mScale =context.getResources().getDisplayMetrics().density;
		return (int)(dipValue * mScale + 0.5f);
	}
	//发送提示信息
	public void sysNotice(String noticeContent){
		// Shows the message through MyToast with the context the constructor stored.
		MyToast.getToast(context).systemNotice(noticeContent);
	}
}
