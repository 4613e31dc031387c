/*
 * Builds the home screen: an advert banner, recommended articles, notices, a horizontal strip of
 * community activities, and a dropdown for switching the user's current village. Three GET
 * requests share one response callback and are told apart by their request code. Code 1 fills the
 * three content adapters, code 2 fills the banner, and code 10 loads the user's village list for
 * the switcher. Picking a village rewrites the shared user info in place, reloads codes 1 and 2,
 * and broadcasts "change" through the listener manager. notifyAllActivity reacts to such
 * broadcasts by refetching. Actions that need an account check for user info and otherwise offer a
 * login dialog.
 */
package com.quanevo.huishe.homepage.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.base.common.JsonUtil;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.GlideImageLoader;
import com.quanevo.huishe.store.common.IListener;
import com.quanevo.huishe.common.mylistener.ListenerManager;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.web.WebActivity;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.view.MyListView;
import com.quanevo.huishe.garbage.activity.GarbageClassifyActivity;
import com.quanevo.huishe.homepage.activity.ActivityDetailActivity;
import com.quanevo.huishe.homepage.activity.NoticeInfoActivity;
import com.quanevo.huishe.homepage.activity.OpenDoorActivity;
import com.quanevo.huishe.homepage.activity.RecommendListActivity;
import com.quanevo.huishe.homepage.activity.RecommendedDetailsActivity;
import com.quanevo.huishe.homepage.activity.SheQuActivity;
import com.quanevo.huishe.homepage.adapter.HomeActivityAdapter;
import com.quanevo.huishe.homepage.adapter.HomeAdvertorialAdapter;
import com.quanevo.huishe.homepage.adapter.HomeNoticeAdapter;
import com.quanevo.huishe.homepage.adapter.QieBieAdapter;
import com.quanevo.huishe.homepage.bean.VillageInfoListBean;
import com.quanevo.huishe.homepage.been.ActivityInfoListBean;
import com.quanevo.huishe.homepage.been.AdvertInfoListBean;
import com.quanevo.huishe.homepage.been.AdvertorialInfoListBean;
import com.quanevo.huishe.homepage.been.HomeInfo;
import com.quanevo.huishe.homepage.been.NoticeInfoListBean;
import com.quanevo.huishe.main.activity.MainActivity;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.me.common.dialog.MyAlertDialog;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;
import com.quanevo.huishe.register.activity.RegisterActivity;
import com.quanevo.huishe.store.activity.StoreDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页面的页面
 */
public class HomeFragment extends Fragment implements IListener {
    @BindView(R.id.banner)
    Banner banner;//banner轮播图
    @BindView(R.id.tv_guanjia_explain)
    TextView tvGuanjiaExplain;//管家的说明
    @BindView(R.id.ll_guanjia)
    LinearLayout llGuanjia;//管家的ll
    @BindView(R.id.tv_lajiTitle)
    TextView tvLajiTitle;//垃圾分类的title
    @BindView(R.id.tv_laji_explain)
    TextView tvLajiExplain;//垃圾分类的说明
    @BindView(R.id.rl_laji)
    RelativeLayout rlLaji;//垃圾分类
    @BindView(R.id.tv_menjing_explain)
    TextView tvMenjingExplain;//门禁的说明
    @BindView(R.id.ll_menjiing)
    RelativeLayout llMenjiing;//门禁的信息
    @BindView(R.id.mlv_home_advertorial)
    MyListView mlvHomeAdvertorial; //推荐的listview
    @BindView(R.id.rlv_HomeActivity)
    RecyclerView mlvHomeActivity;//社区活动的recyclerView
    @BindView(R.id.mlv_home_notice)
    MyListView mlvHomeNotice;//社区公告的listview
    /**
     * Shows the current village name. initView sets it first, and it changes again when a village
     * is picked in the popup.
     */
    @BindView(R.id.tev_qu_name)
    TextView tevQuName;
    /**
     * Arrow icon on the switcher. It swaps between two drawables while the popup opens and closes,
     * and it is hidden whenever switching is not possible.
     */
    @BindView(R.id.img_qiehuan)
    ImageView imgQiehuan;
    /**
     * Tap target that opens the village popup. It is disabled for guests, when the village list is
     * empty, when the only entry is already the current village, and after any failed request.
     */
    @BindView(R.id.rel_qiehuan)
    RelativeLayout relQiehuan;
    private Context mContext;
    private ListView lvPopuView;
    /**
     * Inflated once and kept for the fragment's lifetime, so bound views and loaded data survive
     * when the fragment's view is recreated.
     */
    private View view;
    private MyApplication myApplication;

    /**
     * The item click handlers index into this object's lists rather than the adapters'. It is
     * replaced only when a code 1 response parses to a non-null value.
     */
    private HomeInfo homeInfo;//首页数据源
    /**
     * Replaced as a whole on each successful code 2 response. Banner clicks index into it by
     * position.
     */
    private List<AdvertInfoListBean> advertInfoList = new ArrayList<AdvertInfoListBean>();//banner广告列表
    /**
     * Replaced by the parsed list on each successful code 10 response. initPopupWindow sizes the
     * popup list from its length.
     */
    private List<VillageInfoListBean> vList = new ArrayList<>();
    private HomeAdvertorialAdapter homeAdvertorialAdapter;//首页推荐的adapter
    private HomeNoticeAdapter homeNoticeAdapter;//首页公告的adapter
    private HomeActivityAdapter homeActivityAdapter;//首页活动的adapter
    /**
     * Once true, onResume no longer schedules the delayed home refresh. Only the delayed runnable
     * sets it.
     */
    private boolean loginType = false;
    /**
     * Empty starting lists handed to the three content adapters. Real data reaches the adapters
     * later through their setters in askSuccess1.
     */
    private List<AdvertorialInfoListBean> listBeen = new ArrayList<>();
    private List<NoticeInfoListBean> listBeen1 = new ArrayList<>();
    private List<ActivityInfoListBean> listBeen2 = new ArrayList<>();
    /**
     * Adapter for the village popup list. Its key string is built by concatenating the community,
     * village, building and house ids of the current selection.
     */
    private QieBieAdapter adapter;
    /**
     * A new popup is created on every tap of the switcher, and this field holds the latest one so
     * its handlers can dismiss it.
     */
    private PopupWindow popupWindow;

    /**
     * 创建View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // On a repeat call the cached view may still be attached to its old parent. A view can
        // have only one parent, so it is detached before being returned again. Binding and
        // requests are not repeated.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_home_page1, null);
            ButterKnife.bind(this, view);
            myApplication = MyApplication.getInstance();
            // Registration lasts until onDestroy rather than onDestroyView, which matches the
            // cached view outliving its container.
            ListenerManager.getInstance().registerListtener(this);
            mContext = getContext();
            initView();
        }
        return view;
    }

    /**
     * 初始化数据
     */
    private void initView() {
        // Prefers the logged-in user's village name unless DataUtil.isSpecialEmpty rejects it.
        // Otherwise it falls back to the application-level name, which also covers guests.
        if (myApplication.getUserInfo() != null && !DataUtil.isSpecialEmpty(myApplication.getUserInfo().getVillageName())) {
            tevQuName.setText(myApplication.getUserInfo().getVillageName());
        } else {
            tevQuName.setText(myApplication.getVillageName());
        }
        // 获取layoutParams
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // 设置宽度
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // 设置高度
        layoutParams.height = (int) (layoutParams.width * 0.46);
        // 保存layoutParams
        banner.setLayoutParams(layoutParams);
        // 设置ListView属性
        setListView();
        // 推荐的adapter
        homeAdvertorialAdapter = new HomeAdvertorialAdapter(getActivity(), listBeen, "1");
        mlvHomeAdvertorial.setAdapter(homeAdvertorialAdapter);
        //推荐的lv的点击事件
        mlvHomeAdvertorial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), RecommendedDetailsActivity.class);
                // The position indexes homeInfo's list, which askSuccess1 also gave to this
                // adapter, so rows and ids line up.
                intent.putExtra("advertorialId", homeInfo.getAdvertorialInfoList().get(position).getAdvertorialId());
                startActivity(intent);
            }
        });
        // 社区公告的adapter
        homeNoticeAdapter = new HomeNoticeAdapter(getActivity(), listBeen1, "1");
        mlvHomeNotice.setAdapter(homeNoticeAdapter);
        mlvHomeNotice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), NoticeInfoActivity.class);
                intent.putExtra("noticeId", homeInfo.getNoticeInfoList().get(position).getNoticeId());
                startActivity(intent);
            }
        });
        //社区活动的适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal layout, so the activities scroll sideways inside the vertical page.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mlvHomeActivity.setLayoutManager(linearLayoutManager);
        homeActivityAdapter = new HomeActivityAdapter(getActivity(), listBeen2);
        mlvHomeActivity.setAdapter(homeActivityAdapter);
        homeActivityAdapter.setOnItemClickListener(new HomeActivityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent ii = new Intent(getActivity(), ActivityDetailActivity.class);
                // The id and icon both come from the same homeInfo entry that the adapter shows at
                // this position.
                ii.putExtra("activity_id", homeInfo.getActivityInfoList().get(position).getActivityId());
                ii.putExtra("activity_icon", homeInfo.getActivityInfoList().get(position).getActivityIcon());
                getActivity().startActivity(ii);
            }
        });
        // Home content and banner are requested together. Their responses may arrive in either
        // order because each one updates separate views.
        askHttpHomeData();
        askHomeAdvert();
        if (myApplication.getUserInfo() != null) {
            // A logged-in user gets a selection key made of the four concatenated ids.
            // adapter.Change later receives the same concatenation after a switch or a broadcast.
            // The village list is then fetched to decide whether the switcher should be shown.
            adapter = new QieBieAdapter(getActivity(), vList, myApplication.getUserInfo().getCommunityId() + myApplication.getUserInfo().getVillageId() + myApplication.getUserInfo().getBuildingsId() + myApplication.getUserInfo().getHouseId());
            getXiaoQu();
        } else {
            // Guests get an empty key and a hidden, disabled switcher, and no village list is
            // requested.
            adapter = new QieBieAdapter(getActivity(), vList, "");
            imgQiehuan.setVisibility(View.GONE);
            relQiehuan.setClickable(false);
            relQiehuan.setEnabled(false);
        }
    }

    /**
     * 首页的请求数据
     */
    private void askHttpHomeData() {
        Map<String, String> paramMap = new HashMap<>();
        // If the application holds a community id, only that id is sent. Otherwise the user's
        // community id and user id are sent, so that branch requires user info to be present.
        if (!(DataUtil.isEmpty(myApplication.getCommunityId()))) {
            paramMap.put("community_id", myApplication.getCommunityId());
        } else {
            paramMap.put("community_id", myApplication.getUserInfo().getCommunityId());
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
        }
        // Request code 1 routes the reply to case 1 of onSuccess.
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(getActivity(), 1,
                "http://appservice.example:8000/api//home/get_home_info.do", paramMap, RequestMethod.GET, onNetWorkResponse);
    }

    /**
     * 首页的banner图
     */
    private void askHomeAdvert() {
        Map<String, String> paramMap = new HashMap<>();
        // Sent without parameters. Request code 2 routes the reply to the banner branch.
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(getActivity(), 2,
                "http://appservice.example:8000/api//home/get_home_advert_list.do", paramMap, RequestMethod.GET, onNetWorkResponse);
    }

    /**
     * Requires a logged-in user, because user info is read without a check. Request code 10 routes
     * the reply to the village-list branch.
     */
    public void getXiaoQu() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("user_id", myApplication.getUserInfo().getUserId());
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(getActivity(), 10,
                "http://appservice.example:8000/api//address/get_users_village_list.do", paramMap, RequestMethod.GET, onNetWorkResponse);
    }

    /**
     * 返回结果监听
     */
    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            // If the body is not valid JSON, jsonResult stays null and every case below skips both
            // branches without showing anything.
            JSONObject jsonResult = null;
            try {
                jsonResult = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (what) {
                case 1:
                    try {
                        // "00000" marks success. Any other code shows the server's "error" text as
                        // a toast.
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            homeInfo = JsonUtil.parseJson(jsonResult.getString("homeInfo"), HomeInfo.class);//首页的数据源
                            if (homeInfo != null) {
                                askSuccess1();
                            }
                        } else if (jsonResult != null) {
                            showToast(jsonResult.getString("error"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            advertInfoList = JsonUtil.parseJsonList(jsonResult.getString("advertInfoList"), AdvertInfoListBean.class);//轮播图的数据源
                            if (advertInfoList != null) {
                                askSuccess2();
                            }
                        } else if (jsonResult != null) {
                            showToast(jsonResult.getString("error"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 10:
                    try {
                        if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                            // The old list is emptied and the field then points at a newly parsed
                            // list. The adapter only receives that new list through askSuccess3.
                            vList.clear();
                            vList = JsonUtil.parseJsonList(jsonResult.getString("villageInfoList"), VillageInfoListBean.class);
                            if (vList != null && vList.size() > 0) {
                                // One returned village equal to the current one leaves nothing to
                                // switch to, so the switcher is hidden. Two or more villages, or
                                // one different village, update the adapter and enable the
                                // switcher.
                                if (vList.size() == 1 && vList.get(0).getVillageId().equals(myApplication.getUserInfo().getVillageId())) {
                                    imgQiehuan.setVisibility(View.GONE);
                                    relQiehuan.setClickable(false);
                                    relQiehuan.setEnabled(false);
                                } else {
                                    askSuccess3(vList);
                                    relQiehuan.setClickable(true);
                                    relQiehuan.setEnabled(true);
                                    imgQiehuan.setVisibility(View.VISIBLE);
                                }
                            } else {
                                imgQiehuan.setVisibility(View.GONE);
                                relQiehuan.setClickable(false);
                                relQiehuan.setEnabled(false);
                            }
                        } else if (jsonResult != null) {
                            showToast(jsonResult.getString("error"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Runs for a failure of any of the three requests, so a failed home or banner load
            // also hides and disables the switcher.
            showToast("网络错误");
            imgQiehuan.setVisibility(View.GONE);
            relQiehuan.setClickable(false);
            relQiehuan.setEnabled(false);
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            showToast("服务器异常");
            imgQiehuan.setVisibility(View.GONE);
            relQiehuan.setClickable(false);
            relQiehuan.setEnabled(false);
        }
    };

    private void askSuccess3(List<VillageInfoListBean> vList) {
        // Hands the new list to the popup adapter, then redraws it.
        adapter.setVillageInfoListBeen(vList);
        adapter.notifyDataSetChanged();
    }

    //banner轮播图请求响应结果监听
    private void askSuccess2() {
        // Image order follows advertInfoList, so banner position p shows the advert at index p - 1
        // that the click handler reads.
        List<String> images = new ArrayList<String>();
        for (int i = 0; i < advertInfoList.size(); i++) {
            images.add(advertInfoList.get(i).getImagePath());
        }
        initBanner(images);
    }

    /**
     * 首页请求响应结果监听
     */
    private void askSuccess1() {
        //推荐的adapter
        homeAdvertorialAdapter.setMlist(homeInfo.getAdvertorialInfoList());
        // Each adapter first gets its list from homeInfo and is then redrawn. The click handlers
        // read those same homeInfo lists, so tapped positions stay consistent.
        homeAdvertorialAdapter.notifyDataSetChanged();
        //社区公告
        homeNoticeAdapter.setMlist(homeInfo.getNoticeInfoList());
        homeNoticeAdapter.notifyDataSetChanged();
        //社区活动
        homeActivityAdapter.setEvaluateBeanlist(homeInfo.getActivityInfoList());
        homeActivityAdapter.notifyDataSetChanged();
    }

    /**
     * One handler serves five views and dispatches on the view id.
     */
    @OnClick({R.id.ll_guanjia, R.id.rl_laji, R.id.ll_menjiing, R.id.ll_tuijian_more, R.id.ll_shequ_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_guanjia:
                // The cast requires the hosting activity to be MainActivity.
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.subjectClick();
                break;
            case R.id.rl_laji:
                // Garbage classification needs a logged-in user, meaning non-null user info.
                // Otherwise the login dialog is shown.
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                    startActivity(new Intent(getContext(), GarbageClassifyActivity.class));
                }
                break;
            case R.id.ll_menjiing:
                if (!isLoginStatus()) {
                    doLogin();
                } else {
                    // Door opening needs both a login and a user check status of exactly "3". Any
                    // other value only shows the toast.
                    if (!"3".equals(myApplication.getUserInfo().getUserCheckStatus())) {
                        showToast("审核通过后才能使用智慧开门");
                    } else {
                        startActivity(new Intent(getContext(), OpenDoorActivity.class));
                    }
                }
                break;
            case R.id.ll_tuijian_more:
                // The two "more" links open their list screens without any login check.
                startActivity(new Intent(getContext(), RecommendListActivity.class));
                break;
            case R.id.ll_shequ_more:
                startActivity(new Intent(getContext(), SheQuActivity.class));
                break;
        }
    }

    /**
     * banner图初始化
     */
    private void initBanner(List<String> images) {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // banner图的点击事件
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // Click positions are treated as one-based here, so the first image (position 1)
                // reads advertInfoList index 0.
                if (advertInfoList != null) {
                    // The advert type picks the target and the advert param is its argument. "1"
                    // opens a web page using the param as the URL, "2" opens store details, "3"
                    // activity details, "4" a recommended article and "5" a notice. Any other type
                    // does nothing.
                    if ("1".equals(advertInfoList.get(position - 1).getAdvertType())) {
                        Intent ii1Problem = new Intent(getActivity(), WebActivity.class);
                        ii1Problem.putExtra("url", advertInfoList.get(position - 1).getAdvertParam());
                        ii1Problem.putExtra("title", "广告详情");
                        ii1Problem.putExtra("back_content", "");
                        startActivity(ii1Problem);
                    } else if ("2".equals(advertInfoList.get(position - 1).getAdvertType())) {
                        // A store advert with an empty or null param opens nothing and shows a
                        // toast instead.
                        if (!"".equals(advertInfoList.get(position - 1).getAdvertParam()) && advertInfoList.get(position - 1).getAdvertParam() != null) {
                            Intent iiProblem2 = new Intent(getActivity(), StoreDetailsActivity.class);
                            iiProblem2.putExtra("goods_id", advertInfoList.get(position - 1).getAdvertParam());
                            startActivity(iiProblem2);
                        } else {
                            MyToast.show(getActivity(), "该商品已被删除");
                        }
                    } else if ("3".equals(advertInfoList.get(position - 1).getAdvertType())) {
                        Intent iiProblem3 = new Intent(getActivity(), ActivityDetailActivity.class);
                        iiProblem3.putExtra("activity_id", advertInfoList.get(position - 1).getAdvertParam());
                        startActivity(iiProblem3);
                    } else if ("4".equals(advertInfoList.get(position - 1).getAdvertType())) {
                        Intent intent4 = new Intent(getActivity(), RecommendedDetailsActivity.class);
                        intent4.putExtra("advertorialId", advertInfoList.get(position - 1).getAdvertParam());
                        startActivity(intent4);
                    } else if ("5".equals(advertInfoList.get(position - 1).getAdvertType())) {
                        Intent intent = new Intent(getActivity(), NoticeInfoActivity.class);
                        intent.putExtra("noticeId", advertInfoList.get(position - 1).getAdvertParam());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Removes focus, dividers, the selector highlight and vertical scrollbars from the three
     * content lists.
     */
    protected void setListView() {//适用于scrollivew中的listView
        mlvHomeAdvertorial.setFocusable(false);
        mlvHomeAdvertorial.setDividerHeight(0);
        mlvHomeAdvertorial.setSelector(android.R.color.transparent);
        mlvHomeAdvertorial.setVerticalScrollBarEnabled(false);
        mlvHomeActivity.setFocusable(false);
        mlvHomeActivity.setVerticalScrollBarEnabled(false);
        mlvHomeNotice.setFocusable(false);
        mlvHomeNotice.setDividerHeight(0);
        mlvHomeNotice.setSelector(android.R.color.transparent);
        mlvHomeNotice.setVerticalScrollBarEnabled(false);
    }

    // Toast
    private void showToast(String msg) {
        // Uses the application context, but getActivity() must still be non-null, so this requires
        // the fragment to be attached.
        MyToast.show(getActivity().getApplication(), msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made on the first onCreateView.
        ListenerManager.getInstance().unRegisterListener(this);
    }

    /**
     * 去登录对话框
     */
    private void doLogin() {
        // The negative button's handler is empty, so that button takes no action of its own.
        final MyAlertDialog dialog1 = new MyAlertDialog(getActivity()).builder("0.85").setMsg("还未登录,是否跳转到登录页面？").setNegativeButton("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog1.setPositiveButton("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ii = new Intent(getActivity(), RegisterActivity.class);
                ii.putExtra("isTrue", "0");
                // Opens the register screen for a result with request code 4384 and an isTrue
                // extra of "0".
                startActivityForResult(ii, 4384);
            }
        });
        dialog1.show();
        dialog1.setCancelable(true);// 设置按钮是否可以按返回键取消,false则不可以取消
    }

    /**
     * 判断是否已登陆
     */
    private boolean isLoginStatus() {
        // Login is judged only by whether the application holds user info.
        UserInfo userInfo = myApplication.getUserInfo();
        if (userInfo != null) {
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume with a logged-in user schedules a home refresh 200 ms later.
        if (myApplication.getUserInfo() != null && !loginType) {
            new Handler().postDelayed(new Runnable() {

                public void run() {
                    // If the user logged out during the delay, the runnable returns without
                    // setting loginType, so a later resume will try again.
                    if (myApplication.getUserInfo() == null) { // logged out during the delay
                        return;
                    }
                    loginType = true;
                    askHttpHomeData();
                }
            }, 200);
        }
    }

    /**
     * Hold the cleaned building, unit and house parts used to build the address string after a
     * village switch.
     */
    private String zhuang = "", dan = "", shi = "";

    @OnClick(R.id.rel_qiehuan)
    public void onClick() {

        // Builds a fresh popup on every tap. The arrow icon changes while it is open and is
        // restored by the dismiss listener.
        initPopupWindow(relQiehuan);
        imgQiehuan.setImageResource(R.drawable.ic_shang_off);
    }

    private void initPopupWindow(View view) {
        View popuView = View.inflate(getContext(), R.layout.item_popu_invitation, null);
        // Full-screen popup. Being focusable and outside-touchable, with a background drawable
        // set, lets an outside touch dismiss it.
        popupWindow = new PopupWindow(popuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(view, 0, 0);
        lvPopuView = (ListView) popuView.findViewById(R.id.lv_popu_view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lvPopuView.getLayoutParams();
        // Row height is 48 dp plus 1 dp, capped at 240 dp. For example, 3 villages give dip2px(48)
        // * 3 + dip2px(1), while 6 or more villages give dip2px(240).
        if (vList == null) {
            layoutParams.height = 0;
        } else if (vList.size() <= 5) {
            layoutParams.height = DataUtil.dip2px(getContext(), 48.0) * vList.size() + DataUtil.dip2px(getContext(), 1.0);
        } else {
            layoutParams.height = DataUtil.dip2px(getContext(), 240.0);
        }
        lvPopuView.setLayoutParams(layoutParams);
        View v_alpha = popuView.findViewById(R.id.v_alpha);
        setListView1();
        lvPopuView.setAdapter(adapter);
        // Tapping the v_alpha view dismisses the popup.
        v_alpha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        lvPopuView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The entry comes from the adapter, which holds the list last passed in by
                // askSuccess3.
                VillageInfoListBean v = (VillageInfoListBean) adapter.getItem(position);
                tevQuName.setText(v.getVillageName());
                // Rewrites the application's user info in place, so anything reading it afterwards
                // sees the newly picked village.
                myApplication.getUserInfo().setCommunityId(v.getCommunityId());
                myApplication.getUserInfo().setCommunityName(v.getCommunityName());
                myApplication.getUserInfo().setDetailAddress(v.getCommunityName() + v.getVillageName() + v.getBuildings() + v.getUnit() + v.getHouseNumber());
                myApplication.getUserInfo().setHouseId(v.getHouseId());
                myApplication.getUserInfo().setVillageId(v.getVillageId());
                myApplication.getUserInfo().setVillageName(v.getVillageName());
                myApplication.getUserInfo().setUserCheckStatus(v.getUserCheckStatus());
                myApplication.getUserInfo().setUserIdentity(v.getUserIdentity());
                myApplication.getUserInfo().setOwnerConfirmFlg(v.getOwnerConfirmFlg());
                myApplication.getUserInfo().setVillageConfirmFlg(v.getVillageConfirmFlg());
                myApplication.getUserInfo().setBuildingsId(v.getBuildingsId());
                // Drops the suffix text from the building, unit and house parts. For example,
                // village V with "3幢", "2单元" and "501室" gives the address V3-2-501.
                if (v.getBuildings().contains("幢")) {
                    zhuang = v.getBuildings().replace("幢", "");
                } else {
                    zhuang = v.getBuildings();
                }
                if (v.getUnit().contains("单元")) {
                    dan = v.getUnit().replace("单元", "");
                } else {
                    dan = v.getUnit();
                }
                if (v.getHouseNumber().contains("室")) {
                    shi = v.getHouseNumber().replace("室", "");
                } else {
                    shi = v.getHouseNumber();
                }
                // Same key format as in initView, built from the picked village's four ids.
                adapter.Change(v.getCommunityId() + v.getVillageId() + v.getBuildingsId() + v.getHouseId());
                myApplication.setAdress(v.getVillageName() + zhuang + "-" + dan + "-" + shi);
                // Reloads home content and banner for the new community, then broadcasts "change"
                // before closing the popup.
                askHttpHomeData();
                askHomeAdvert();
                ListenerManager.getInstance().sendBroadCast("change");
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the arrow icon however the popup closes.
                imgQiehuan.setImageResource(R.drawable.ic_xia_open);
            }
        });
    }

    /**
     * Must run after lvPopuView is assigned in initPopupWindow.
     */
    protected void setListView1() {
        lvPopuView.setSelector(android.R.color.transparent);
        lvPopuView.setVerticalScrollBarEnabled(false);

    }

    @Override
    public void notifyAllActivity(String type) {
        // First recomputes the selection key from the current user info, so it requires a
        // logged-in user. "change" refetches home content, banner and village list, while "shan"
        // refetches only the village list. Any other type only updates the key.
        adapter.Change(myApplication.getUserInfo().getCommunityId() + myApplication.getUserInfo().getVillageId() + myApplication.getUserInfo().getBuildingsId() + myApplication.getUserInfo().getHouseId());
        if ("change".equals(type)) {
            askHttpHomeData();
            askHomeAdvert();
            getXiaoQu();
        } else if ("shan".equals(type)) {
            getXiaoQu();
        }
    }
}
