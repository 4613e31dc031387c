/*
 * Background service that sends the image_upload queue to the server one file at a time. It takes
 * the first queued row and posts that file; on a success reply it deletes the row and the local
 * file, broadcasts to AlterGeXin and moves to the next row. The TimerTask field task is only ever
 * called through run(), and it decides whether to poll again now or after 30 seconds. A 20-second
 * TimeCount restarts the cycle if no success reply cancels it, and an error reply retries after 10
 * seconds. uploadImage, request and time are the state shared between these callbacks.
 */
package com.quanevo.huishe.me.pic1;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.yolanda.nohttp.FileBinary;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.OnUploadListener;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.common.other.MyCountDownTimer;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageUploadService extends Service{
	private UploadImage uploadImage;
	
	private ImageUploadDBService imageUploadDB;
	
	private Request<String> request;
	
	private TimeCount time;
	
	private boolean started;
	
	TimerTask task = new TimerTask() {
		
		@Override
		public void run() {
			// If the last lookup found nothing, the next poll waits 30 seconds; otherwise it polls
			// at once, so queued rows go out back to back.
			if (uploadImage == null) {
				new Handler().postDelayed(new Runnable() {	//没有获取到需要上传的图片，延迟30秒判断是否有上传图片
					@Override
					public void run() {
						getUploadImage();
					}
				}, 30000);
			} else {
				getUploadImage();
			}
		}
	};
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		imageUploadDB = ImageUploadDBService.getInstance(this);
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Only the first start command begins the polling chain; repeated startService calls do
		// not start a second one.
		if (!started) {
			started = true;
			getUploadImage();
		}
		return super.onStartCommand(intent, flags, startId);
	}
	
	/** 
	 * 获取上传图片
	 */  
	public void getUploadImage() {
		// Overwrites the shared uploadImage, which the reply handler later uses to know which row
		// and file to delete.
		uploadImage = imageUploadDB.getImage();	//获取待上传图片
		if (uploadImage != null) {	//有图片上传
			//判断上传图片文件是否存在
			File file = new File(uploadImage.getImagePath());
			// A row whose file is gone is dropped and the next row is tried at once through
			// task.run, since uploadImage is non-null here.
			if (!file.exists()) {	//不存在
				imageUploadDB.deleteImage(uploadImage.getRole_id(), uploadImage.getImageType(), 
					uploadImage.getImageIndex());
				task.run();
			} else {
				// Any earlier request is cancelled so that only one upload is in flight.
				if (request != null) {
					request.cancel();
				}
				request = NoHttp.createStringRequest("http://203.0.113.10:9000/img_upload/image_upload", RequestMethod.POST);
				if (request != null) {
					Map<String, File> files = new HashMap<>();
					files.put("avatar", new File(uploadImage.getImagePath()));
					
					FileBinary fileBinary = new FileBinary(file);
					fileBinary.setUploadListener(0, uploadListener);
					request.add("avatar", fileBinary);
					// what 0 ties the reply to case 0 in httpListener.onSucceed.
					CallServer.getRequestInstance().add(this, 0, request, httpListener, false, false);
				}
			
				if (time != null) {
					time.cancel();
				}
				
				// A 20-second watchdog that ticks every second. If it finishes before a success
				// cancels it, task.run polls again and the same first row is sent again, because
				// that row has not been deleted.
				time = new TimeCount(20000, 1000);
				time.start();
			}
			
		} else {
			task.run();
		}
	}
	
	/**
	 * Only onFinish matters; the ticks are ignored.
	 */
	class TimeCount extends MyCountDownTimer {

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}
		
		@Override
		public void onFinish() {
			task.run();
		}

		@Override
		public void onTick(long millisUntilFinished) {
		}
	}
	
	/**
	 * Attached to each file binary, but every callback is empty, so upload progress is not
	 * tracked.
	 */
	OnUploadListener uploadListener = new OnUploadListener() {
		
		@Override
		public void onStart(int what) {
			
		}
		
		@Override
		public void onProgress(int what, int progress) {
			
		}
		
		@Override
		public void onFinish(int what) {
			
		}
		
		@Override
		public void onError(int what, Exception exception) {
			
		}
		
		@Override
		public void onCancel(int what) {
			
		}
	};
	
	private HttpListener<String> httpListener = new HttpListener<String>() {
		@Override
		public void onSucceed(int what, Response<String> response) {
			// Only a 200 reply to a non-HEAD request is examined; for any other reply the running
			// watchdog restarts the cycle.
			int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
			if(responseCode == 200 && RequestMethod.HEAD != response.getRequestMethod()){
				JSONObject jsonResult = null;
				try {
					// An unparsable body leaves jsonResult null and falls through to the 10-second
					// retry below.
					jsonResult = new JSONObject(response.get());
				} catch (JSONException e) {
					e.printStackTrace();
				}

				switch (what) { 
				case 0:
					try {
						// An error_code of "00000" means success. A missing key makes getString
						// throw into the outer catch, which schedules nothing, so the watchdog
						// handles the retry.
						if (jsonResult != null && jsonResult.getString("error_code").equals("00000")){
							time.cancel();
							if (uploadImage != null) {
								imageUploadDB.deleteImage(uploadImage.getRole_id(), uploadImage.getImageType(), uploadImage.getImageIndex());
								File file = new File(uploadImage.getImagePath());
								if (file.exists()) {
									file.delete();
								}
							}
							Intent intent = new Intent(getApplicationContext(), AlterGeXin.class);
							intent.putExtra("up", "true");
							sendBroadcast(intent);
							task.run();
							
						} else {	//上传失败，10秒后重新上传，一直到上传成功
							// Before the retry, the watchdog is cancelled so that it does not
							// start a second poll alongside this one.
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									if (time != null) {
										time.cancel();
									}
									task.run();
								}
							}, 10000);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				break;
				}
			}
		}

		// Network failures get no handling here; the running watchdog starts the next attempt when
		// it finishes.
		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
				long networkMillis) {
		}
	};
}
