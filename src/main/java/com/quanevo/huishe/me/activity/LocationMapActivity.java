/*
 * Lets the user search for a place with Baidu Maps and returns the chosen one to the caller.
 * onCreate reads the starting name and city from the MapChuanContent extra, then starts locating
 * the device. Once located, it stores the location with its city replaced by the passed-in one and
 * runs iniEvent again. Typing or tapping the box searches that city for places, and each result
 * set is copied into the list the adapter shows. Picking a row reverse-geocodes its coordinates
 * and returns name, address, coordinates, province, city and district with RESULT_OK.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.quanevo.huishe.R;
import com.quanevo.huishe.me.bean.LocationBean;
import com.quanevo.huishe.me.bean.MapChuanContent;
import com.quanevo.huishe.me.common.mapservice.BaiduMapUtilByRacer;
import com.quanevo.huishe.me.common.mapservice.SearchPoiAdapter;

import java.util.ArrayList;
import java.util.List;

public class LocationMapActivity extends Activity implements View.OnClickListener{
	private ImageView searchBackBbtn;
	private EditText etMLCityPoi;
	/**
	 * Static, so it is shared by every instance of this screen.
	 */
	private static Context mContext;
	private SearchPoiAdapter mSearchPoiAdapter;
	private ListView lvSearchPoi;
	/**
	 * Static, so it is shared by every instance of this screen. The adapter holds this same list,
	 * so it is only cleared and refilled, never replaced.
	 */
	private static List<LocationBean> searchPoiList;
	private RelativeLayout rl_searchResultNo;
	/**
	 * getPoiByPoiSearchIsNo uses the name of the first entry as its search key when the list is
	 * not empty.
	 */
	private List<PoiInfo> aroundPoiList=new ArrayList<>();
	private String city;
	private String province;
	private String district;
	private LocationBean mLocationBean;
	private String inittext=null;
	private MapChuanContent mapDizhi=new MapChuanContent();
	/**
	 * While this stays empty, results from getPoiByPoiSearchIsNo are dropped.
	 */
	String selectKey="";//默认搜索命名
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		// The Baidu SDK is initialized before the layout that uses it is inflated.
		SDKInitializer.initialize(getApplicationContext());
		setContentView(R.layout.activity_location_map);
		etMLCityPoi=(EditText) findViewById(R.id.etMLCityPoi);
		lvSearchPoi=(ListView) findViewById(R.id.lvMLCityPoi);
		rl_searchResultNo=(RelativeLayout) findViewById(R.id.rl_searchResultNo);
		searchBackBbtn=(ImageView) findViewById(R.id.search_back_btn);
		searchBackBbtn.setOnClickListener(this);
		Intent intent=getIntent();
		// The caller must pass a MapChuanContent under the key "mapDizhiAll"; a null value leaves
		// the initial search text empty.
		mapDizhi=(MapChuanContent) intent.getExtras().getSerializable("mapDizhiAll");
		if (mapDizhi != null ) {
			inittext=mapDizhi.getLocName();
		}else{
			inittext="";
		}
		// Locating runs asynchronously, so iniEvent below runs first, while mLocationBean is still
		// null.
		locate();
		iniEvent();
	}

	/**
	 * 定位当前位置
	 */
	public void locate() {
		BaiduMapUtilByRacer.locateByBaiduMap(mContext, 2000, new BaiduMapUtilByRacer.LocateListener() {
			@Override
			public void onLocating() {

			}

			@Override
			public void onLocateSucceed(LocationBean locationBean) {
				mLocationBean = locationBean;
				// Searches use the city passed in by the caller, not the city found by locating.
				mLocationBean.setCity(mapDizhi.getCity());
				// Runs again now that mLocationBean is set; its setText fires the watcher added on
				// the first run, which starts the search.
				iniEvent();
			}

			/**
			 * 定位失败时回调此方法
			 */
			@Override
			public void onLocateFiled() {
			}
		});
	}
	
	/**
	 * 初始化事件
	 */
	private void iniEvent() {
		// Runs on every call, so a watcher that is already registered reacts to this text as if it
		// were typed.
		etMLCityPoi.setText(inittext);
		if(isNetworkAvailable(LocationMapActivity.this)){
			if (etMLCityPoi.getText().toString().trim().length() > 0) {
				// mLocationBean is null until location succeeds, so searching on the first pass
				// is skipped.
				getPoiByPoiSearch();
				// The no-result panel is shown in both branches; a successful search hides it.
				rl_searchResultNo.setVisibility(View.VISIBLE);
			} else {
				rl_searchResultNo.setVisibility(View.VISIBLE);
			}
			
			etMLCityPoi.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// A tap with text repeats the keyword search; a tap on an empty box searches
					// with selectKey instead.
					if (etMLCityPoi.getText().toString().trim().length() > 0) {
						getPoiByPoiSearch();
						rl_searchResultNo.setVisibility(View.VISIBLE);
					} else {
						getPoiByPoiSearchIsNo();
						rl_searchResultNo.setVisibility(View.VISIBLE);
					}
				}
			});
			
			etMLCityPoi.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence cs, int start, int before,
						int count) {
					// Each text change starts a new search; clearing the box empties the results
					// and hides the keyboard.
					if (cs.toString().trim().length() > 0) {
						getPoiByPoiSearch();
					} else {
						if (searchPoiList != null) {
							searchPoiList.clear();
						}
						hideSoftinput(mContext);
					}
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {

				}
			});


			lvSearchPoi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
										long arg3) {
					// The row position indexes searchPoiList, the same list the adapter displays.
					getMapArea(searchPoiList.get(arg2).getLocName(),searchPoiList.get(arg2).getAddStr(),
							searchPoiList.get(arg2).getLatitude(),searchPoiList.get(arg2).getLongitude());
				}
			});
		}else {
			Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_LONG).show();
		}

	}

	
	/**
	 * 获取指定城市中关键字相关兴趣点的信息
	 */
	public void getPoiByPoiSearch() {
		// Nothing is searched until locating has succeeded, because the city comes from
		// mLocationBean.
		if (mLocationBean == null) {
			return;
		}
		if(isNetworkAvailable(LocationMapActivity.this)){
			BaiduMapUtilByRacer.getPoiByPoiSearch(mLocationBean.getCity(), etMLCityPoi.getText().toString().trim(), 0,
					new BaiduMapUtilByRacer.PoiSearchListener() {
						@Override
						public void onGetSucceed(List<LocationBean> locationList, PoiResult res) {
							// Results are dropped if the box was emptied or the screen closed before they arrived.
							if (lvSearchPoi != null && etMLCityPoi.getText().toString().trim().length() > 0) {
								if (searchPoiList == null) {
									searchPoiList = new ArrayList<LocationBean>();
								}
								lvSearchPoi.setVisibility(View.VISIBLE);
								rl_searchResultNo.setVisibility(View.GONE);
								// The list is refilled in place because the adapter holds this
								// same instance; notifyDataSetChanged then redraws it.
								searchPoiList.clear();
								searchPoiList.addAll(locationList);
								updateCityPoiListAdapter();
							}
						}

						@Override
						public void onGetFailed() {
							rl_searchResultNo.setVisibility(View.VISIBLE);
							Toast.makeText(mContext, "抱歉，未能找到结果", Toast.LENGTH_SHORT).show();
						}
					});
		}else {
			Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 获取定位城市 中关键字相关兴趣点的信息
	 */
	protected void getPoiByPoiSearchIsNo() {
		if (mLocationBean == null) {
			return;
		}
		if(isNetworkAvailable(LocationMapActivity.this)){
			if (aroundPoiList != null && aroundPoiList.size() != 0) {
				// The name of the first place in aroundPoiList becomes the search key.
				selectKey=aroundPoiList.get(0).name;
			}
			BaiduMapUtilByRacer.getPoiByPoiSearch(mLocationBean.getCity(), selectKey, 0,
					new BaiduMapUtilByRacer.PoiSearchListener() {
						@Override
						public void onGetSucceed(List<LocationBean> locationList, PoiResult res) {
							// Results are kept only when a search key was chosen and the screen is still open.
							if (lvSearchPoi != null && selectKey.length() > 0) {
								if (searchPoiList == null) {
									searchPoiList = new ArrayList<LocationBean>();
								}
								rl_searchResultNo.setVisibility(View.GONE);
								searchPoiList.clear();
								searchPoiList.addAll(locationList);
								updateCityPoiListAdapter();
							}
						}

						@Override
						public void onGetFailed() {
							rl_searchResultNo.setVisibility(View.VISIBLE);
							Toast.makeText(mContext, "抱歉，未能找到结果", Toast.LENGTH_SHORT).show();
						}
					});
		}else {
			Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_LONG).show();
		}
	}
	
	private void updateCityPoiListAdapter() {
		if (mSearchPoiAdapter == null) {
			// The adapter is built once, around the shared list; later updates only notify it.
			mSearchPoiAdapter = new SearchPoiAdapter(mContext, searchPoiList);
			lvSearchPoi.setAdapter(mSearchPoiAdapter);
		} else {
			mSearchPoiAdapter.notifyDataSetChanged();
		}
	}
	
	/** 
	 * 根据经纬度获取所在城市
	 */
	private void getMapArea(final String name, final String address,
							final double lat, final double lng) {
		if(isNetworkAvailable(LocationMapActivity.this)){
			BaiduMapUtilByRacer.getPoisByGeoCode(lat, lng, new BaiduMapUtilByRacer.GeoCodePoiListener() {

				@Override
				public void onGetSucceed(LocationBean locationBean, List<PoiInfo> poiList) {
					mLocationBean = (LocationBean) locationBean.clone();

					Toast.makeText(mContext, mLocationBean.getProvince()+"-"+mLocationBean.getCity()+"-"+mLocationBean.getDistrict()+"-"+mLocationBean.getStreet(), Toast.LENGTH_SHORT).show();
					
					Intent intent = new Intent();
							intent.putExtra("name", name);
							intent.putExtra("address",address);
							// The coordinates are sent as strings, so a latitude of 39.9 arrives
							// as "39.9" and the caller must parse it.
							intent.putExtra("latitude", String.valueOf(lat));
							intent.putExtra("longitude", String.valueOf(lng));
							intent.putExtra("province", mLocationBean.getProvince());
							intent.putExtra("city", mLocationBean.getCity());
							intent.putExtra("district", mLocationBean.getDistrict());
							// Sets RESULT_OK with the extras, then closes, handing them to the
							// caller's onActivityResult.
							setResult(RESULT_OK, intent);
							finish();
				}

				@Override
				public void onGetFailed() {
					Toast.makeText(mContext, "获取地址失败", Toast.LENGTH_LONG).show();
				}
			});
		}else {
			Toast.makeText(mContext, "当前没有可用网络！", Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * 判断网络是否可用
	 */
	@SuppressWarnings("deprecation")
	public boolean isNetworkAvailable(Activity activity) {
		// 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
		ConnectivityManager manager = (ConnectivityManager) activity
				.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);
		if (manager != null) {
			// getAllNetworkInfo is deprecated, hence the suppression. The loop returns true at the
			// first network of any type that is CONNECTED, and false if none is.
			NetworkInfo[] networkInfo = manager.getAllNetworkInfo();
			if (networkInfo != null && networkInfo.length > 0) {
				for (int i = 0; i < networkInfo.length; i++) {
					System.out.println(i + "===状态===" + networkInfo[i].getState());
					System.out.println(i + "===类型===" + networkInfo[i].getTypeName());
					// 判断当前网络状态是否为连接状态
					if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_back_btn:
			// Emptying the box fires the watcher's empty branch, which clears the results before
			// the screen closes.
			etMLCityPoi.setText("");
			hideSoftinput(mContext);
			finish();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 输入法的隐藏
	 */
	private void hideSoftinput(Context mContext) {
		InputMethodManager imm = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// 获取Softkeyboard的状态，true为开启，false反之
		if (imm.isActive()) {
			// The keyboard is hidden using the search box's window token.
			imm.hideSoftInputFromWindow(etMLCityPoi.getWindowToken(), 0);
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Fields are cleared before super.onDestroy; late callbacks check them and drop their
		// results.
		mLocationBean = null;
		// onGetSucceed checks this field, so results that arrive after destruction are dropped.
		lvSearchPoi = null;
		super.onDestroy();
		System.gc();
	}
	
}
