/*
 * Lets the user pick an address one level at a time: village, then building, then unit, then house
 * number, using lists fetched from the server. onCreate binds the views and starts location,
 * asking for permission first on newer Android; the location listener then requests villages near
 * the fix. Each tap goes to showWhich, which moves the level held in nage forward, sends the next
 * list request and swaps in a new adapter over the matching shared list. All five requests share
 * one response callback, which branches on request codes 0–4 and appends each page into
 * villageList, buildingsList, unilList or houseList. Tapping a breadcrumb label moves back a level
 * and clears the deeper lists, while picking a house hands off to another screen and finishes with
 * a result.
 */
package com.quanevo.huishe.me.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miririo.base.TitleFactory.T_Style_2_Factory;
import com.miririo.base.TitleFactory.interfaces.Style_2_Callback;
import com.miririo.base.baseActFrgt.BaseActivity;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.GsonControl;
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.main.activity.MainActivity;
import com.quanevo.huishe.me.bean.MyHouseInfo;
import com.quanevo.huishe.me.common.service.LocationService;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;
import com.quanevo.huishe.register.activity.SelectIdentityActivity;
import com.quanevo.huishe.register.adapter.DiZhiAdapter;
import com.quanevo.huishe.register.adapter.DiZhiAdapter1;
import com.quanevo.huishe.register.adapter.DiZhiAdapter2;
import com.quanevo.huishe.register.adapter.DiZhiAdapter3;
import com.quanevo.huishe.register.bean.BuildingsBean;
import com.quanevo.huishe.register.bean.DiZhiBean;
import com.quanevo.huishe.register.bean.HouseBean;
import com.quanevo.huishe.register.bean.UnitBean;
import com.quanevo.huishe.register.bean.VillageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChoseXiaoQuActivitynew extends BaseActivity {
    @BindView(R.id.ptr_listview)
    PullToRefreshListView ptrListview;
    @BindView(R.id.tev_fanghao)
    TextView tevFanghao;
    @BindView(R.id.tev_danyuan)
    TextView tevDanyuan;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.tev_zhuang)
    TextView tevZhuang;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.tev_xiaoqu)
    TextView tevXiaoqu;
    @BindView(R.id.lil_two)
    LinearLayout lilTwo;
    @BindView(R.id.lil_one)
    LinearLayout lilOne;
    @BindView(R.id.img_kong)
    ImageView imgKong;
    @BindView(R.id.tev_kong)
    TextView tevKong;
    @BindView(R.id.rel_nodata)
    RelativeLayout relNodata;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    /**
     * This is the inner ListView of ptrListview, set in initView; adapters are swapped on it as
     * the user changes level.
     */
    private ListView listView;
    private DiZhiAdapter adapter;
    private DiZhiAdapter1 adapter1;
    private DiZhiAdapter2 adapter2;
    private DiZhiAdapter3 adapter3;
    //上次按返回键的时间
    private long exitTime;
    private List<DiZhiBean> diZhiBeanList = new ArrayList<>();
    /**
     * The chosen village, building, unit and house names; when a house is picked they are
     * concatenated into dizhi.
     */
    private String xiaoqu = "";
    private String danyuan = "";
    private String zhuang = "";
    private String fanghao = "";
    private String dizhi = "";
    //小区
    private List<VillageBean> villageBeanList = new ArrayList<>();
    //楼宇
    private List<BuildingsBean> buildingsBeanList = new ArrayList<>();
    //单元
    private List<UnitBean> unitBeanList = new ArrayList<>();
    //房号
    private List<HouseBean> houseBeanList = new ArrayList<>();
    //小区index
    private int villageIndex = 0;
    //楼宇index
    private int buildIndex = 0;
    //请求个数
    private int count = 1000;
    //单元index
    private int unilIndex = 0;
    //房号Index
    private int houseIndex = 0;
    /**
     * Records the direction of the last pull: false for a pull down, true for a pull up.
     */
    private boolean isTrue = false;
    //小区id
    private String villageId = "";
    //楼宇id
    private String buildId = "";
    //单元id
    private String unitId = "";
    /**
     * The centre title of the top bar, looked up by id in initView. It is separate from the bound
     * tvTitle, and every level change writes its heading here.
     */
    private TextView textViewTitle;
    //哪个界面进来的
    private String nageWhere = "";
    //哪一个界面标识
    private String nage = "0";
    //是否成功
    private String isOk = "no";
    //定位成功的省份
    private String locationProvince = "";
    //定位成功的城市
    private String locationCity = "";
    //定位成功的区
    private String locationDistrict = "";
    //定位成功的地址
    private String locationAddrestr = "";
    //获纬度
    private String lat = "0";
    //获经度
    private String lng = "0";
    /**
     * Obtained from the application 500 ms after dingweiData runs, so it is null before then;
     * onStop checks for that.
     */
    private LocationService locationService;
    /**
     * 定位结果监听
     */
    private BDLocationListener mListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            if (location != null && location.getLocType() != BDLocation.TypeServerError) {
                locationProvince = location.getProvince();
                locationCity = location.getCity();
                locationDistrict = location.getDistrict();
                locationAddrestr = location.getAddrStr();
                //获取当前城市
                if (locationCity != null && !"".equals(locationCity)) {

                    // Stopping here makes the first fix with a city the final one, even though the
                    // scan span repeats.
                    locationService.stop();
                    //获取纬度信息
                    lat = String.valueOf(location.getLatitude());
                    //获取经度信息
                    lng = String.valueOf(location.getLongitude());
                    //具体位置
                    if (!"".equals(locationAddrestr) && locationAddrestr == null) {

                    }
                } else {
                    lat = "0";
                    lng = "0";

                }
                //请求小区数据
                if (villageList == null || villageList.size() <= 0) {
                    getVillage(lat, lng);
                }
            } else {
                //请求小区数据
                if (villageList == null || villageList.size() <= 0) {
                    getVillage(lat, lng);
                }
            }

        }
    };
    /**
     * The shared handler for all requests on this screen. what is the code passed to
     * AddNetWorkStringRequest: 0 villages, 1 buildings, 2 units, 3 houses, 4 community id.
     */
    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            JSONObject jsonObject = null;
            try {
                // If the body cannot be parsed, jsonObject stays null. Cases 0–3 then show the
                // error panel, and case 4 does nothing.
                jsonObject = new JSONObject(response.get());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 0://获取社区信息

                    try {
                        // The success path runs only when error_code equals "00000". A missing key
                        // makes getString throw, which is caught below and also shows the error
                        // panel.
                        if (jsonObject != null && jsonObject.getString("error_code").equals("00000")) {
                            villageBeanList.clear();
                            // The parsed page replaces this field, but the rows on screen come
                            // from villageList, which successfulMethod appends this page to.
                            villageBeanList = JsonControl.getObjectsFromJson(jsonObject.getString("villageInfoList"), VillageBean.class);
                            if (villageBeanList != null && villageBeanList.size() > 0) {
                                successfulMethod(villageBeanList);
                                relNodata.setVisibility(View.GONE);
                                ptrListview.setVisibility(View.VISIBLE);
                            } else {
                                // An empty page leaves earlier rows visible. The "no data" panel
                                // appears only when nothing has been loaded at this level at all.
                                if (villageList != null && villageList.size() > 0) {
                                    relNodata.setVisibility(View.GONE);
                                } else {
                                    relNodata.setVisibility(View.VISIBLE);
                                    tevKong.setText("暂无数据");

                                    imgKong.setImageResource(R.drawable.ic_no_datanew);
                                }
                                // Refresh has to be marked complete here because successfulMethod,
                                // which normally does it, is skipped for an empty page.
                                ptrListview.onRefreshComplete();
                                ptrListview.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // The server answered with a non-success code: the screen shows the
                            // retry panel and toasts the server's "error" text.
                            relNodata.setVisibility(View.VISIBLE);
                            tevKong.setText("网络错误，请重试");
                            ptrListview.setVisibility(View.VISIBLE);
                            ptrListview.onRefreshComplete();

                            imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                            if (jsonObject != null) {
                                MyToast.show(ChoseXiaoQuActivitynew.this, jsonObject.getString("error"));
                            }
                        }
                    } catch (JSONException e) {
                        relNodata.setVisibility(View.VISIBLE);
                        tevKong.setText("网络错误，请重试");
                        ptrListview.setVisibility(View.VISIBLE);
                        ptrListview.onRefreshComplete();

                        imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                        e.printStackTrace();
                    }
                    break;
                // Buildings follow the same pattern as villages, with buildingsBeanList appended
                // into buildingsList by successfulMethod1.
                case 1://楼宇
                    try {
                        if (jsonObject != null && jsonObject.getString("error_code").equals("00000")) {
                            buildingsBeanList.clear();
                            buildingsBeanList = JsonControl.getObjectsFromJson(jsonObject.getString("buildingsList"), BuildingsBean.class);
                            if (buildingsBeanList != null && buildingsBeanList.size() > 0) {
                                successfulMethod1(buildingsBeanList);
                                relNodata.setVisibility(View.GONE);
                                ptrListview.setVisibility(View.VISIBLE);
                            } else {
                                if (buildingsList != null && buildingsList.size() > 0) {
                                    relNodata.setVisibility(View.GONE);
                                } else {
                                    relNodata.setVisibility(View.VISIBLE);
                                    tevKong.setText("暂无数据");

                                    imgKong.setImageResource(R.drawable.ic_no_datanew);
                                }

                                ptrListview.onRefreshComplete();
                                ptrListview.setVisibility(View.VISIBLE);
                            }
                        } else {
                            relNodata.setVisibility(View.VISIBLE);
                            tevKong.setText("网络错误，请重试");

                            imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                            ptrListview.setVisibility(View.VISIBLE);
                            ptrListview.onRefreshComplete();
                            if (jsonObject != null) {
                                MyToast.show(ChoseXiaoQuActivitynew.this, jsonObject.getString("error"));
                            }
                        }
                    } catch (JSONException e) {
                        relNodata.setVisibility(View.VISIBLE);
                        tevKong.setText("网络错误，请重试");
                        ptrListview.setVisibility(View.VISIBLE);
                        ptrListview.onRefreshComplete();

                        imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                        e.printStackTrace();
                    }
                    break;
                // Units follow the same pattern, with unitBeanList appended into unilList by
                // successfulMethod2.
                case 2:  //单元
                    try {
                        if (jsonObject != null && jsonObject.getString("error_code").equals("00000")) {
                            unitBeanList.clear();
                            unitBeanList = JsonControl.getObjectsFromJson(jsonObject.getString("unitList"), UnitBean.class);
                            if (unitBeanList != null && unitBeanList.size() > 0) {
                                successfulMethod2(unitBeanList);
                                relNodata.setVisibility(View.GONE);
                                ptrListview.setVisibility(View.VISIBLE);
                            } else {
                                if (unilList != null && unilList.size() > 0) {
                                    relNodata.setVisibility(View.GONE);
                                } else {
                                    relNodata.setVisibility(View.VISIBLE);
                                    tevKong.setText("暂无数据");

                                    imgKong.setImageResource(R.drawable.ic_no_datanew);
                                }

                                ptrListview.onRefreshComplete();
                                ptrListview.setVisibility(View.VISIBLE);
                            }
                        } else {
                            relNodata.setVisibility(View.VISIBLE);
                            tevKong.setText("网络错误，请重试");
                            ptrListview.setVisibility(View.VISIBLE);
                            ptrListview.onRefreshComplete();

                            imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                            if (jsonObject != null) {
                                MyToast.show(ChoseXiaoQuActivitynew.this, jsonObject.getString("error"));
                            }
                        }
                    } catch (JSONException e) {
                        relNodata.setVisibility(View.VISIBLE);
                        tevKong.setText("网络错误，请重试");
                        ptrListview.setVisibility(View.VISIBLE);
                        ptrListview.onRefreshComplete();

                        imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                        e.printStackTrace();
                    }
                    break;
                // Houses follow the same pattern, with houseBeanList appended into houseList by
                // successfulMethod3.
                case 3: //房号
                    try {
                        if (jsonObject != null && jsonObject.getString("error_code").equals("00000")) {
                            houseBeanList.clear();
                            houseBeanList = JsonControl.getObjectsFromJson(jsonObject.getString("houseList"), HouseBean.class);
                            if (houseBeanList != null && houseBeanList.size() > 0) {
                                successfulMethod3(houseBeanList);
                                relNodata.setVisibility(View.GONE);
                                ptrListview.setVisibility(View.VISIBLE);
                            } else {
                                if (houseList != null && houseList.size() > 0) {
                                    relNodata.setVisibility(View.GONE);
                                } else {
                                    relNodata.setVisibility(View.VISIBLE);
                                    tevKong.setText("暂无数据");

                                    imgKong.setImageResource(R.drawable.ic_no_datanew);
                                }

                                ptrListview.onRefreshComplete();
                                ptrListview.setVisibility(View.VISIBLE);
                            }
                        } else {
                            relNodata.setVisibility(View.VISIBLE);
                            tevKong.setText("网络错误，请重试");
                            ptrListview.setVisibility(View.VISIBLE);
                            ptrListview.onRefreshComplete();

                            imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                            if (jsonObject != null) {
                                MyToast.show(ChoseXiaoQuActivitynew.this, jsonObject.getString("error"));
                            }
                        }
                    } catch (JSONException e) {
                        relNodata.setVisibility(View.VISIBLE);
                        tevKong.setText("网络错误，请重试");
                        imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                        ptrListview.setVisibility(View.VISIBLE);
                        ptrListview.onRefreshComplete();
                        e.printStackTrace();
                    }
                    break;

                // This reply comes from getShequId. The next screen opens only when houseInfo
                // holds a community id that DataUtil does not treat as empty; otherwise a toast
                // asks the user to retry.
                case 4:
                    try {
                        if (jsonObject != null && jsonObject.getString("error_code").equals("00000")) {
                            MyHouseInfo myHouseInfo = GsonControl.getPerson(jsonObject.getString("houseInfo"), MyHouseInfo.class);
                            if (myHouseInfo != null && !DataUtil.isSpecialEmpty(myHouseInfo.getCommunityId())) {
                                // The community id is stored on the application before
                                // MainActivity starts, and setResult runs before finish so the
                                // caller receives RESULT_OK.
                                myApplication.setCommunityId(myHouseInfo.getCommunityId());
                                setResult(RESULT_OK);

                                Intent ii = new Intent(ChoseXiaoQuActivitynew.this, MainActivity.class);
                                ii.putExtra("id", myHouseInfo.getCommunityId());
                                startActivity(ii);
                                finish();
                            } else {
                                MyToast.show(ChoseXiaoQuActivitynew.this, "数据有误，请重试");
                            }
                        } else if (jsonObject != null) {
                            MyToast.show(ChoseXiaoQuActivitynew.this, jsonObject.getString("error"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e("LOG", "onFailed");
            switch (what) {
                case 0:
                    relNodata.setVisibility(View.VISIBLE);
                    tevKong.setText("网络错误，请重试");
                    ptrListview.setVisibility(View.VISIBLE);
                    ptrListview.onRefreshComplete();

                    imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                    break;
                case 1:
                    relNodata.setVisibility(View.VISIBLE);
                    tevKong.setText("网络错误，请重试");
                    ptrListview.setVisibility(View.VISIBLE);
                    ptrListview.onRefreshComplete();

                    imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                    break;
                case 2:
                    relNodata.setVisibility(View.VISIBLE);
                    tevKong.setText("网络错误，请重试");
                    ptrListview.setVisibility(View.VISIBLE);
                    ptrListview.onRefreshComplete();

                    imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                    break;
                case 3:
                    relNodata.setVisibility(View.VISIBLE);
                    tevKong.setText("网络错误，请重试");
                    ptrListview.setVisibility(View.VISIBLE);
                    ptrListview.onRefreshComplete();

                    imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                    break;
            }
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> serverData) {
            Log.e("LOG", "onResponseCodeError");
            switch (what) {
                case 0:
                    relNodata.setVisibility(View.VISIBLE);
                    tevKong.setText("网络错误，请重试");
                    ptrListview.setVisibility(View.VISIBLE);
                    ptrListview.onRefreshComplete();

                    imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                    break;
                case 1:
                    relNodata.setVisibility(View.VISIBLE);
                    tevKong.setText("网络错误，请重试");
                    ptrListview.setVisibility(View.VISIBLE);
                    ptrListview.onRefreshComplete();

                    imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                    break;
                case 2:
                    relNodata.setVisibility(View.VISIBLE);
                    tevKong.setText("网络错误，请重试");
                    ptrListview.setVisibility(View.VISIBLE);
                    ptrListview.onRefreshComplete();

                    imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                    break;
                case 3:
                    relNodata.setVisibility(View.VISIBLE);
                    tevKong.setText("网络错误，请重试");
                    ptrListview.setVisibility(View.VISIBLE);
                    ptrListview.onRefreshComplete();

                    imgKong.setImageResource(R.drawable.ic_jiazaishibai);
                    break;
            }
        }
    };
    /**
     * Set in onCreate before any request can be sent; it holds the selected village and community
     * ids.
     */
    private MyApplication myApplication;
    /**
     * The lists the adapters actually display. The success handlers append each page to them, and
     * the breadcrumb onClick clears the ones deeper than the level returned to.
     */
    private List<VillageBean> villageList = new ArrayList<>();
    private List<BuildingsBean> buildingsList = new ArrayList<>();
    private List<UnitBean> unilList = new ArrayList<>();
    private List<HouseBean> houseList = new ArrayList<>();
    //点击哪一个进入下一级
    private String clickNage = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in it.
        // nageWhere must be read before initView, which calls equals on it, so the intent is
        // expected to carry a "nage" extra.
        setContentView(R.layout.activity_chose_xiao_qu);
        ButterKnife.bind(this);
        nageWhere = getIntent().getStringExtra("nage");
        myApplication = (MyApplication) getApplication();
        MyToast.show(this, "没有房屋信息，请选择当前居住的房屋");
        initView();
        initData();
    }

    @Override
    protected View getTopBar() {
        // Builds the title bar: its left button closes the screen and its right button does
        // nothing.
        return new T_Style_2_Factory.Builder(this)
                .setCenterString("选择小区")
                .setCallBack(new Style_2_Callback() {
                    @Override
                    public void leftClick() {

                        finish();
                    }

                    @Override
                    public void rightClick() {

                    }
                }).build().getTitleView();
    }

    @Override
    protected void reLoad() {
    }

    /**
     * 点击ListView显示
     *
     * @param position
     */
    public void showWhich(int position) {
        // Each case reads the tapped row from the current level's adapter, then moves one level
        // forward. The click position is one higher than the adapter index (position 1 is item 0),
        // because the pull-to-refresh list puts a header row before the items.
        switch (nage) {
            case "0": //小区
                VillageBean villageBean = (VillageBean) adapter.getItem(position - 1);
                // When started with "3", selection ends at the village: the community id is
                // requested (code 4) and the village name is stored, with no move to buildings.
                if ("3".equals(nageWhere)) {
                    getShequId(villageBean.getVillageId());
                    myApplication.setVillageName(villageBean.getVillageName());
                } else {
                    textViewTitle.setText("选择楼宇");
                    lilOne.setVisibility(View.GONE);
                    lilTwo.setVisibility(View.VISIBLE);
                    imgOne.setVisibility(View.GONE);
                    imgTwo.setVisibility(View.GONE);
                    tevDanyuan.setVisibility(View.GONE);
                    tevZhuang.setVisibility(View.GONE);
                    tevFanghao.setVisibility(View.VISIBLE);
                    tevXiaoqu.setVisibility(View.VISIBLE);
                    tevXiaoqu.setText(villageBean.getVillageName());
                    tevFanghao.setText("所在楼宇");
                    xiaoqu = villageBean.getVillageName();
                    // The request is sent before adapter1 is created, but the reply is handled
                    // later on the main thread, so successfulMethod1 always finds adapter1 already
                    // set over buildingsList.
                    getBuildingsList(villageBean.getVillageId());
                    villageId = villageBean.getVillageId();
                    nage = "1";
                    adapter1 = new DiZhiAdapter1(this, buildingsList);
                    listView.setAdapter(adapter1);
                }

                break;
            case "1"://楼宇
                textViewTitle.setText("选择单元");
                nage = "2";
                lilOne.setVisibility(View.GONE);
                lilTwo.setVisibility(View.VISIBLE);
                imgOne.setVisibility(View.VISIBLE);
                imgTwo.setVisibility(View.GONE);
                tevDanyuan.setVisibility(View.GONE);
                tevZhuang.setVisibility(View.VISIBLE);
                tevFanghao.setVisibility(View.VISIBLE);
                tevXiaoqu.setVisibility(View.VISIBLE);
                // buildId is kept so that a pull at the unit level can re-request the same
                // building's units.
                BuildingsBean buildingsBean = (BuildingsBean) adapter1.getItem(position - 1);
                buildId = buildingsBean.getBuildingsId();
                tevZhuang.setText(buildingsBean.getBuildings());
                tevFanghao.setText("所在单元");
                zhuang = buildingsBean.getBuildings();
                getUnilBeanList(buildingsBean.getBuildingsId());
                adapter2 = new DiZhiAdapter2(this, unilList);
                listView.setAdapter(adapter2);
                break;
            case "2"://单元

                textViewTitle.setText("选择房号");
                nage = "3";
                lilOne.setVisibility(View.GONE);
                lilTwo.setVisibility(View.VISIBLE);
                imgOne.setVisibility(View.VISIBLE);
                imgTwo.setVisibility(View.VISIBLE);
                tevDanyuan.setVisibility(View.VISIBLE);
                tevZhuang.setVisibility(View.VISIBLE);
                tevFanghao.setVisibility(View.VISIBLE);
                tevXiaoqu.setVisibility(View.VISIBLE);
                tevFanghao.setText("所在房号");
                // unitId is kept so that a pull at the house level can re-request the same unit's
                // houses.
                UnitBean unitBean = (UnitBean) adapter2.getItem(position - 1);
                unitId = unitBean.getUnitId();
                getHouseList(unitBean.getUnitId());
                adapter3 = new DiZhiAdapter3(this, houseList);
                listView.setAdapter(adapter3);
                tevDanyuan.setText(unitBean.getUnit());
                danyuan = unitBean.getUnit();
                break;
            case "3":
                HouseBean houseBean = (HouseBean) adapter3.getItem(position - 1);
                fanghao = houseBean.getHourseNumber();
                // adapter3 is rebuilt with the chosen house number passed in, so the list shows
                // the same rows while knowing which house was picked.
                adapter3 = new DiZhiAdapter3(this, houseList, fanghao);
                listView.setAdapter(adapter3);
                // Example: xiaoqu "A", zhuang "1", danyuan "2" and fanghao "301" give dizhi
                // "A12301", with no separators.
                dizhi = xiaoqu + zhuang + danyuan + fanghao;
                // The request code chosen here (291 or 292) is what onActivityResult branches on.
                // Any other nageWhere value records the choice but opens nothing.
                if ("1".equals(nageWhere)) {  //用户实名认证来源
                    Intent ii = new Intent(this, SelectIdentityActivity.class);
                    ii.putExtra("dizhi", dizhi);
                    ii.putExtra("houseID", houseBean.getHouseId());
                    startActivityForResult(ii, 291);
                } else if ("2".equals(nageWhere)) { //小区用户添加房屋
                    Intent ii = new Intent(this, SelectIdentityHousenewActivity.class);
                    ii.putExtra("dizhi", dizhi);
                    ii.putExtra("houseID", houseBean.getHouseId());
                    ii.putExtra("sure", "sure1");
                    startActivityForResult(ii, 292);
                } else if ("4".equals(nageWhere)) { //登录后没有房屋：绑定后进主页
                    Intent ii = new Intent(this, SelectIdentityHousenewActivity.class);
                    ii.putExtra("dizhi", dizhi);
                    ii.putExtra("houseID", houseBean.getHouseId());
                    ii.putExtra("sure", "sure");
                    startActivityForResult(ii, 292);
                }
                break;
        }

    }

    /**
     * 选择自己地址进入程序并且进入到小区页面
     *
     * @param villageId
     */
    private void getShequId(final String villageId) {

        // The village id is stored on the application right away, before the community-id reply
        // (code 4) arrives.
        myApplication.setVillageId(villageId);

        Map<String, String> param = new HashMap();
        param.put("village_id", villageId);
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(ChoseXiaoQuActivitynew.this, 4, "http://appservice.example:8000/app//community/get_communitiy_id.do", param, RequestMethod.GET, onNetWorkResponse);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //"用户实名认证来源"
        if (resultCode == RESULT_OK) {
            // 291 passes RESULT_OK straight back and closes. 292 closes only if the returned
            // intent has "add" equal to "yes", and then replies with isOk "ok". A 292 result with
            // RESULT_OK is expected to carry an intent, since its extra is read.
            switch (requestCode) {
                case 291:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 292: //小区用户添加房屋来源
                    if ("yes".equals(data.getStringExtra("add"))) {
                        Intent intent = new Intent();
                        intent.putExtra("isOk", "ok");
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        isOk = "no";
                    }
                    break;
            }
        }


    }

    /**
     * 请求房号
     *
     * @param unitId
     */
    private void getHouseList(final String unitId) {
        // Always asks for the first page (index "0") of up to count houses, as request code 3.
        Map<String, String> param = new HashMap();
        param.put("unit_id", unitId);
        param.put("index", "0");
        param.put("count", String.valueOf(count));
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 3, "http://appservice.example:8000/app//address/get_house_list.do", param, RequestMethod.GET, onNetWorkResponse);
    }

    /**
     * 请求单元
     *
     * @param buildingsId
     */
    private void getUnilBeanList(final String buildingsId) {
        // Always asks for the first page of up to count units in the building, as request code 2.
        Map<String, String> param = new HashMap();
        param.put("buildings_id", buildingsId);
        param.put("index", "0");
        param.put("count", String.valueOf(count));
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 2, "http://appservice.example:8000/app//address/get_user_unit_list.do", param, RequestMethod.GET, onNetWorkResponse);
    }

    /**
     * 请求楼宇信息
     *
     * @param villageId
     */
    private void getBuildingsList(final String villageId) {

        // Always asks for the first page of up to count buildings in the village, as request code
        // 1.
        Map<String, String> param = new HashMap();
        param.put("village_id", villageId);
        param.put("index", "0");
        param.put("count", String.valueOf(count));
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 1, "http://appservice.example:8000/app//address/get_user_buildings_list.do", param, RequestMethod.GET, onNetWorkResponse);


    }

    /**
     * 初始化View
     */
    private void initView() {
        // Hides the top bar's left image; textViewTitle below is also taken from the top bar, not
        // from the bound layout.
        ImageView imgLeft = (ImageView) findViewById(R.id.img_left1);
        imgLeft.setVisibility(View.GONE);
        relNodata.setVisibility(View.GONE);
        ptrListview.setVisibility(View.VISIBLE);
        textViewTitle = (TextView) findViewById(R.id.tv_center);
        if (nageWhere.equals("2")) {
            textViewTitle.setText("选择小区");
        }
        tevFanghao.setVisibility(View.GONE);
        // At first only pulling up from the end triggers a refresh; the success handlers change
        // the mode after each page.
        ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView = ptrListview.getRefreshableView();
        adapter = new DiZhiAdapter(this, villageList);
        listView.setAdapter(adapter);
        // Every row tap goes to showWhich, which decides what to do from the current nage.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showWhich(position);
            }
        });
        // Both pull directions re-request the current level from index 0 after a 200 ms delay,
        // using the id stored when that level was entered.
        ptrListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isTrue = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (nage) {
                            case "0"://社区
                                getVillage(lat, lng);
                                break;
                            case "1"://楼宇
                                getBuildingsList(villageId);
                                break;
                            case "2"://单元
                                getUnilBeanList(buildId);
                                break;
                            case "3"://房号
                                getHouseList(unitId);
                                break;
                        }

                    }
                }, 200);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isTrue = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (nage) {
                            case "0"://社区
                                getVillage(lat, lng);
                                break;
                            case "1"://楼宇
                                getBuildingsList(villageId);
                                break;
                            case "2"://单元
                                getUnilBeanList(buildId);
                                break;
                            case "3"://房号
                                getHouseList(unitId);
                                break;
                        }


                    }
                }, 200);
            }
        });
    }

    /**
     * 初始化定位数据
     */
    private void initData() {
        // On API 22 and below, location permission is granted at install, so location starts at
        // once. Above that, permission is requested at runtime with request code 1.
        if (Build.VERSION.SDK_INT <= 22) {
            dingweiData();
        } else {
            //判断是否拥有权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                //没有权限则申请
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            } else {
                dingweiData();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only the answer to request code 1 is handled here; if permission is denied, a toast
            // is shown and the screen closes.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dingweiData();
            } else {
                Toast.makeText(this, "请在应用管理中打开“定位”访问权限！", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    /**
     * 开始定位
     */
    private void dingweiData() {

        // Two delayed posts run in order: the location SDK is set up at 50 ms, and at 500 ms the
        // service is fetched from the application and started. The second step relies on the first
        // having run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((MyApplication) getApplication()).initLocationSdk();
            }
        }, 50);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The listener has to be registered before start, or the first fixes would be
                // missed.
                locationService = ((MyApplication) getApplication()).locationService;
                //注册监听
                locationService.registerListener(mListener);
                LocationClientOption option = new LocationClientOption();
                option.setIsNeedAddress(true);
                //可选，设置定位模式，默认高精度
                //LocationMode.Hight_Accuracy：高精度；
                //LocationMode. Battery_Saving：低功耗；
                //LocationMode. Device_Sensors：仅使用设备；
                option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                //可选，设置是否使用gps，默认false
                //使用高精度和仅用设备两种定位模式的，参数必须设置为true
                option.setOpenGps(true);
                //可选，设置返回经纬度坐标类型，默认gcj02
                //gcj02：国测局坐标；
                //bd09ll：百度经纬度坐标；
                //bd09：百度墨卡托坐标；
                option.setCoorType("bd09ll");
                //可选，设置发起定位请求的间隔，int类型，单位ms
                //如果设置为0，则代表单次定位，即仅定位一次，默认为0
                //如果设置非0，需设置1000ms以上才有效
                option.setScanSpan(1000);
                //可选，设置定位同时是否需要返回地址描述
                option.setAddrType("all");
                // 设置
                locationService.setLocationOption(option);
                //启动定位
                locationService.start(); // 定位SDK
            }
        }, 500);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // A back press needs a second one within 1500 ms. For example, a press at t shows a
            // toast and stores t; a press at t+1000 gives 1000 ≤ 1500 and closes the screen, but a
            // press at t+2000 only shows the toast again.
            if ((System.currentTimeMillis() - exitTime) > 1500) {
                MyToast.getToast(this).systemNotice("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                // While isOk is "no", the caller still gets RESULT_OK, but with isOk "no" so it
                // can tell that no house was added.
                if ("no".equals(isOk)) {
                    Intent intent = new Intent();
                    intent.putExtra("isOk", "no");
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
            // Returning true consumes the key, so the system's own back handling never runs for
            // this screen.
            return true;  //自己处理掉返回键，不返回上一层
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 获取小区数据
     *
     * @param lat 纬度
     * @param lng 经度
     */
    private void getVillage(String lat, String lng) {
        // Sends the current coordinates, "0","0" if there is no usable fix, as request code 0 for
        // the first page of villages.
        Map<String, String> param = new HashMap();
        param.put("lat", lat);
        param.put("lng", lng);
        param.put("index", "0");
        param.put("count", String.valueOf(count));
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 0, "http://appservice.example:8000/app//address/get_user_village_list.do", param, RequestMethod.GET, onNetWorkResponse);
    }

    /**
     * 房号刷新方法
     *
     * @param houseBeanList
     */
    private void successfulMethod3(List<HouseBean> houseBeanList) {
        // setViewType(4) runs after one second, separately from the list update below.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                setViewType(4);
            }
        }, 1000);

        // Each page is appended, so houseList keeps growing across refreshes until onClick clears
        // it.
        houseList.addAll(houseBeanList);
        // A full page of exactly 1000 rows keeps pulling enabled, here from the start, while a
        // shorter page disables it. For example, 1000 rows allow another pull and 37 rows stop it.
        // The mode change is applied 200 ms after onRefreshComplete.
        if (houseBeanList.size() == 1000) {
            houseIndex++;
            ptrListview.onRefreshComplete();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
            }, 200);
        } else {
            ptrListview.onRefreshComplete();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    ptrListview.setMode(PullToRefreshBase.Mode.DISABLED);

                }
            }, 200);

        }
        // adapter3 has to exist already; showWhich creates it right after sending the house
        // request.
        adapter3.setList(houseList);
        adapter3.notifyDataSetChanged();
    }

    /**
     * 单元刷新方法
     *
     * @param unitBeanList
     */
    private void successfulMethod2(List<UnitBean> unitBeanList) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setViewType(4);
            }
        }, 1000);

        // Units are handled like houses, except that a full page keeps pulling from the end.
        unilList.addAll(unitBeanList);
        if (unitBeanList.size() == 1000) {
            unilIndex++;
            ptrListview.onRefreshComplete();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                }
            }, 200);
        } else {
            ptrListview.onRefreshComplete();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    ptrListview.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }, 200);
        }
        adapter2.setList(unilList);
        adapter2.notifyDataSetChanged();
    }

    /**
     * 楼宇刷新方法
     *
     * @param buildingsBeanList
     */
    private void successfulMethod1(List<BuildingsBean> buildingsBeanList) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setViewType(4);
            }
        }, 1000);

        // Buildings are handled like units: pages are appended to buildingsList, and only a full
        // 1000-row page keeps pull-up enabled.
        buildingsList.addAll(buildingsBeanList);
        if (buildingsBeanList.size() == 1000) {
            buildIndex++;
            ptrListview.onRefreshComplete();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                }
            }, 200);
        } else {
            ptrListview.onRefreshComplete();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    ptrListview.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }, 200);
        }
        adapter1.setList(buildingsList);
        adapter1.notifyDataSetChanged();
    }

    /**
     * 小区刷新数据方法
     *
     * @param villageBeanList
     */
    private void successfulMethod(List<VillageBean> villageBeanList) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setViewType(4);
            }
        }, 1000);

        // Villages are handled the same way and go into villageList, which the first adapter was
        // built over in initView.
        villageList.addAll(villageBeanList);
        if (villageBeanList.size() == 1000) {
            villageIndex++;
            ptrListview.onRefreshComplete();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                }
            }, 200);
        } else {
            ptrListview.onRefreshComplete();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ptrListview.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            }, 200);
        }
        adapter.setList(villageList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onStop() {
        //百度定位
        super.onStop();
        // locationService is null if the screen stops before the 500 ms post has run. Otherwise
        // the listener is removed and location stops, so no fix arrives while the screen is in the
        // background.
        if (locationService != null) {
            //销毁掉
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
    }


    @OnClick({R.id.tev_xiaoqu, R.id.tev_zhuang, R.id.tev_danyuan})
    public void onClick(View view) {
        // Each breadcrumb moves back to its level: nage is set so that taps and pulls target that
        // level, then clickWhich rebuilds the list, and the deeper lists are cleared. For example,
        // tapping the building label at the house level returns to buildings and empties both
        // units and houses, so the next choices fill from scratch.
        switch (view.getId()) {
            case R.id.tev_xiaoqu:
                textViewTitle.setText("社区");//点击小区
                clickNage = "0";
                nage = "0";
                clickWhich();
                buildingsList.clear();
                unilList.clear();
                houseList.clear();
                break;
            case R.id.tev_zhuang:
                textViewTitle.setText("选择楼宇");//点击楼宇
                clickNage = "1";
                nage = "1";
                clickWhich();
                unilList.clear();
                houseList.clear();
                break;
            case R.id.tev_danyuan:   //点击单元
                textViewTitle.setText("选择单元");
                clickNage = "2";
                nage = "2";
                clickWhich();
                houseList.clear();
                break;
        }
    }

    /**
     * 哪一个显示出来
     */
    public void clickWhich() {
        // Rebuilds the breadcrumb and the adapter for clickNage, passing in the name chosen
        // earlier at that level. The village case builds on villageBeanList, the last village page
        // parsed, rather than on villageList.
        switch (clickNage) {
            case "0":   //小区显示出来
                relNodata.setVisibility(View.GONE);
                ptrListview.setVisibility(View.VISIBLE);
                lilOne.setVisibility(View.VISIBLE);
                lilTwo.setVisibility(View.GONE);
                imgOne.setVisibility(View.GONE);
                imgTwo.setVisibility(View.GONE);
                tevDanyuan.setVisibility(View.GONE);
                tevZhuang.setVisibility(View.GONE);
                tevFanghao.setVisibility(View.GONE);
                tevXiaoqu.setVisibility(View.GONE);
                diZhiBeanList.clear();
                adapter = new DiZhiAdapter(this, villageBeanList, xiaoqu);
                listView.setAdapter(adapter);
                break;
            case "1":  //楼宇显示出来
                relNodata.setVisibility(View.GONE);
                ptrListview.setVisibility(View.VISIBLE);
                lilOne.setVisibility(View.GONE);
                lilTwo.setVisibility(View.VISIBLE);
                imgOne.setVisibility(View.GONE);
                imgTwo.setVisibility(View.GONE);
                tevDanyuan.setVisibility(View.GONE);
                tevZhuang.setVisibility(View.GONE);
                tevFanghao.setVisibility(View.VISIBLE);
                tevXiaoqu.setVisibility(View.VISIBLE);
                tevXiaoqu.setText(xiaoqu);
                diZhiBeanList.clear();
                adapter1 = new DiZhiAdapter1(this, buildingsList, zhuang);
                listView.setAdapter(adapter1);
                break;
            case "2":  //单元显示出来
                relNodata.setVisibility(View.GONE);
                ptrListview.setVisibility(View.VISIBLE);
                lilOne.setVisibility(View.GONE);
                lilTwo.setVisibility(View.VISIBLE);
                imgOne.setVisibility(View.VISIBLE);
                imgTwo.setVisibility(View.GONE);
                tevDanyuan.setVisibility(View.VISIBLE);
                tevZhuang.setVisibility(View.GONE);
                tevFanghao.setVisibility(View.VISIBLE);
                tevXiaoqu.setVisibility(View.VISIBLE);
                tevXiaoqu.setText(xiaoqu);
                tevZhuang.setText(zhuang);
                diZhiBeanList.clear();
                adapter2 = new DiZhiAdapter2(this, unilList, danyuan);
                listView.setAdapter(adapter2);
                break;
            case "3":    //房号显示出来
                break;
        }
    }

    @OnClick(R.id.rel_nodata)
    public void onClick() {

    }

}
