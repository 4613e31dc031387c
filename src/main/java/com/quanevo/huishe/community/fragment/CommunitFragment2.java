/*
 * Shows a community screen: the user's village name and icon, the resident count, up to six
 * circular avatars, the latest notice title, and a two-tab pager. onCreateView inflates and binds
 * the layout once, then reuses that cached view on later calls. The public requsetNet either opens
 * RegisterActivity when no user is logged in or sends the owner-info request tagged 0. On success,
 * its handler fills the header, saves three phone numbers, then sends the notice request tagged 1.
 * Both requests share the one request field and listener, and the notice request is only sent
 * after the owner-info request succeeds.
 */
package com.quanevo.huishe.community.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.camnter.easyslidingtabs.widget.EasySlidingTabs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.activity.SheQuPostActivity;
import com.quanevo.huishe.community.bean.NoticeInfo;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.me.adapter.TabsFragmentAdapter;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.register.activity.RegisterActivity;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunitFragment2 extends Fragment {

    /**
     * 物业切换
     */
    public static final String[] titles = {"动态", "物业管理"};

    /**
     * Shared by both requests; initData and initGongGao each overwrite it with a new request.
     */
    private Request<String> request;
    // 网络返回数据的监听
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // Any status other than 200 is ignored without feedback.
            if (response.getHeaders().getResponseCode() == 200) {
                JSONObject obj = null;
                // A HEAD response has no body to parse.
                if (RequestMethod.HEAD == response.getRequestMethod())
                    return;
                // A body that is not JSON leaves obj null, which reaches the else branch below and
                // shows the parse-error toast.
                try {
                    obj = new JSONObject(response.get());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                switch (what) {
                    case 0://业主
                        try {
                            // Success requires error_code to equal "00000"; a missing key throws
                            // and lands in the catch, which shows the exception toast.
                            if (obj != null && obj.getString("error_code").equals("00000")) {
                                JSONObject jsonObject = obj.getJSONObject("villageInfo");
                                tvSheuqu.setText(jsonObject.getString("villageName"));
                                Glide.with(getActivity()).load(jsonObject.getString("showIcon")).error(R.drawable.ic_activity).into(ivCity);
                                tvNumber.setText(jsonObject.getString("userCount"));
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<UserInfo>>() {
                                }.getType();
                                List<UserInfo> userInfos = gson.fromJson(jsonObject.getString("userList"), listType);
                                // Example: 8 users fill all six slots iv1 to iv6; 3 users fill iv1
                                // to iv3, and the other slots keep whatever visibility the layout
                                // gave them.
                                if (userInfos.size() > 0) {
                                    // only as many avatars as there are image slots
                                    for (int i = 0; i < userInfos.size() && i < imgs.length; i++) {
                                        // The slot is found through the activity, so the lookup
                                        // works only while this fragment's layout is attached to
                                        // that activity.
                                        ImageView imageView = (ImageView) getActivity().findViewById(imgs[i]);
                                        imageView.setVisibility(View.VISIBLE);
                                        Glide.with(getActivity()).
                                                load(userInfos.get(i).getUserImage())
                                                .error(R.drawable.ic_user_img)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .centerCrop()
                                                .bitmapTransform(new CropCircleTransformation(getContext()))
                                                .into(imageView);
                                    }
                                }
                                // The three numbers go into the "dianhua" preferences under the
                                // keys shequ, anbao and wuye. Each line opens its own editor, and
                                // apply writes asynchronously.
                                getActivity().getSharedPreferences("dianhua", Context.MODE_PRIVATE).edit().putString("shequ", jsonObject.getString("communityTel")).apply();
                                getActivity().getSharedPreferences("dianhua", Context.MODE_PRIVATE).edit().putString("anbao", jsonObject.getString("securityTel")).apply();
                                getActivity().getSharedPreferences("dianhua", Context.MODE_PRIVATE).edit().putString("wuye", jsonObject.getString("villageTel")).apply();
                                // Chained here, so the notice request is never sent when the
                                // owner-info response fails or cannot be parsed.
                                initGongGao();
                            } else {
                                MyToast.show(getActivity(), "解析错误");
                            }
                        } catch (JSONException e) {
                            MyToast.show(getActivity(), "解析异常");
                            e.printStackTrace();
                        }
                        break;
                    case 1://获取小区公告
                        try {
                            if (obj != null && obj.getString("error_code").equals("00000")) {
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<NoticeInfo>>() {
                                }.getType();
                                // Only the first notice's title is shown; a null or empty list
                                // leaves tvLaba unchanged.
                                List<NoticeInfo> noteInfos = gson.fromJson(obj.getString("noticeInfo"), listType);
                                if (noteInfos != null && !noteInfos.isEmpty()) {
                                    tvLaba.setText(noteInfos.get(0).getTitle());
                                }
                            } else {
                                MyToast.show(getActivity(), "解析错误");
                            }
                        } catch (JSONException e) {
                            MyToast.show(getActivity(), "解析异常");
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    /**
     * Avatar slot ids in display order; user i goes to imgs[i], and the length of six caps how
     * many avatars appear.
     */
    private int[] imgs = {R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6};
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.iv_city)
    ImageView ivCity;
    @BindView(R.id.tv_sheuqu)
    TextView tvSheuqu;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.ll_user_img)
    LinearLayout llUserImg;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rl_bg_city)
    RelativeLayout rlBgCity;
    @BindView(R.id.tv_laba)
    TextView tvLaba;
    @BindView(R.id.easy_sliding_tabs1)
    EasySlidingTabs easySlidingTabs1;
    @BindView(R.id.easy_vp1)
    ViewPager easyVp1;
    List<Fragment> fragments;
    private TabsFragmentAdapter adapter;
    /**
     * The root view is cached across onCreateView calls, so binding, the Realm instance and the
     * pager setup are done only once.
     */
    private View view;
    /**
     * Screen width in pixels, read once when the view is first inflated.
     */
    private int weight = 0;
    private Realm realm;
    private MyApplication myApplication;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // On a later onCreateView the cached view may still be attached to its old container. It
        // is removed because a view with a parent cannot be added again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        } else {
            WindowManager wm2 = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display dis = wm2.getDefaultDisplay();
            weight = dis.getWidth();
            view = inflater.inflate(R.layout.fragment_community1, null);
            // The returned unbinder is not kept, so the bound fields stay set for as long as the
            // cached view lives.
            ButterKnife.bind(this, view);
            realm = Realm.getDefaultInstance();
            myApplication = (MyApplication) getActivity().getApplication();
            initView();
        }
        return view;
    }


    /**
     * 初始化
     */
    private void initView() {
        fragments = new LinkedList<>();
        DongtaiFragment yezhuFragment = DongtaiFragment.getInstance();
        PhoneNumberFragment wyFragment = PhoneNumberFragment.getInstance();
        fragments.add(yezhuFragment);
        fragments.add(wyFragment);
        // The child fragment manager is used because the pages are nested inside this fragment.
        adapter = new TabsFragmentAdapter(getChildFragmentManager(), titles, fragments);
        easyVp1.setAdapter(adapter);
        // Linked only after the adapter is set, so the tab strip sees the pager's pages.
        easySlidingTabs1.setViewPager(easyVp1);
    }

    public void requsetNet() {
        // A null user info means no one is logged in, so the registration screen opens instead of
        // sending a request.
        if (myApplication.getUserInfo() != null) {
            initData();
        } else {
            getActivity().startActivity(new Intent(getActivity(), RegisterActivity.class));
        }
    }


    /**
     * 请求小区公告
     */
    private void initGongGao() {
        // Sends the user id and village id from the logged-in user. The request is tagged 1, so
        // its response is handled by the notice branch of httpListener.
        request = NoHttp.createStringRequest("http://service.example:8000/api/community/get_new_notice_info.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.NONE_CACHE_REQUEST_NETWORK);
        Map<String, String> params = new HashMap<>();
        if (request != null) {
            params.put("user_id", myApplication.getUserInfo().getUserId());
            params.put("village_id", myApplication.getUserInfo().getVillageId());
            DataUtil.requestDateContrl(params, request);
            // Passes the params and request to DataUtil.requestDateContrl before queuing, so
            // whatever it adds to the request is in place when it is sent.
            CallServer.getRequestInstance().add(getActivity(), 1, request, httpListener, true, false);
        }
    }

    public TabsFragmentAdapter getAdapter() {
        return adapter;
    }

    /**
     * 请求业主信息
     */
    private void initData() {
        // Same parameters as the notice request, but tagged 0, so the response fills the header
        // and then chains the notice request.
        request = NoHttp.createStringRequest("http://service.example:8000/api/community/get_village_user_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.NONE_CACHE_REQUEST_NETWORK);
        Map<String, String> params = new HashMap<>();
        if (request != null) {
            params.put("user_id", myApplication.getUserInfo().getUserId());
            params.put("village_id", myApplication.getUserInfo().getVillageId());
            DataUtil.requestDateContrl(params, request);
            CallServer.getRequestInstance().add(getActivity(), 0, request, httpListener, true, false);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * A tap on tv_post opens SheQuPostActivity.
     */
    @OnClick({R.id.tv_post, R.id.iv_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_post:
                getActivity().startActivity(new Intent(getActivity(), SheQuPostActivity.class));
                break;
            case R.id.iv_city:

                break;
        }
    }
}
