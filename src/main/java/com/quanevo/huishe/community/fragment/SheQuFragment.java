/*
 * Shows the user's village feed after fetching two things in order. onCreateView inflates and
 * binds the view once and reuses it on later calls. If user info is present, initData requests the
 * village info (what 0). That success handler parses VillageInfo and starts the notice request
 * (what 1), whose handler builds noteList and calls init. init creates an MVCUltraHelper over the
 * pull-to-refresh frame, with SheQuDataSourse and SheQUAdapter built from those results, and loads
 * the first page. Both requests share the request field and one listener that switches on what.
 */
package com.quanevo.huishe.community.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCUltraHelper;
import com.shizhefei.mvc.data.Data2;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.factory.MyLoadViewFactory;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.adapter.SheQUAdapter;
import com.quanevo.huishe.community.bean.NoticeInfo;
import com.quanevo.huishe.community.bean.UserDynamicInfo;
import com.quanevo.huishe.community.bean.VillageInfo;
import com.quanevo.huishe.community.datasource.SheQuDataSourse;
import com.quanevo.huishe.me.adapter.TabsFragmentAdapter;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SheQuFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout contentLayout;
    @BindView(R.id.tv_post)
    TextView tvPost;
    private SheQuDataSourse shangChengDataSource;
    private MVCHelper<Data2<VillageInfo,List<UserDynamicInfo>>> mvcHelper;
    private SheQUAdapter shangChengAdapter;
    private View view;
    private int weight = 0;
    private Realm realm;
    private int[] imgs = {R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6};
    List<Fragment> fragments;
    public static final String[] titles = new String[]{
            "动态", "物业管理",
    };
    private TabsFragmentAdapter adapter;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private MyApplication myApplication;
    private Request<String> request;
    private VillageInfo villageInfo;
    private List<NoticeInfo> noteList;
    private String shijian;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root view is kept across onCreateView calls. On a later call it is detached from its
        // old parent before being returned, because a view can have only one parent. Binding,
        // Realm and the requests are not repeated.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            WindowManager manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            // Screen width in pixels, read only on the first inflation.
            weight = display.getWidth();
            view = inflater.inflate(R.layout.fragment_shequ, null);
            ButterKnife.bind(this,view);
            realm=Realm.getDefaultInstance();
            myApplication=(MyApplication) getActivity().getApplication();
            initView();
        }
        return view;
    }

    private void initView() {
        // Without user info nothing is requested, so init never runs and the list gets no helper
        // or adapter.
        if (null!=myApplication.getUserInfo()) {
            initData();
        }
    }

    private void init() {
        //设置RecyclerView 布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 设置空视图样式
        myLoadViewFactory.setShowEmptyType(2);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        // This must run after both responses: the data source needs villageInfo from what 0, and
        // the adapter needs noteList from what 1.
        mvcHelper = new MVCUltraHelper<Data2<VillageInfo,List<UserDynamicInfo>>>(contentLayout);
        shangChengDataSource=new SheQuDataSourse(getActivity(),villageInfo);
        shangChengAdapter=new SheQUAdapter(getChildFragmentManager(),getActivity(),contentLayout,recyclerView,noteList);
        mvcHelper.setDataSource(shangChengDataSource);
        mvcHelper.setAdapter(shangChengAdapter);
        mvcHelper.refresh();
    }
    private void initData() {
        // Both requests send user_id and village_id from the stored user info and bypass the
        // cache. what 0 tags this as the village-info request for the shared listener.
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/community/get_village_user_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.NONE_CACHE_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("user_id",myApplication.getUserInfo().getUserId());
            paramMap.put("village_id",myApplication.getUserInfo().getVillageId());
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(getActivity(),0, request, httpListener, true, false);
        }
    }
//     初始化公告的请求
    private void initGongGao() {
        // This runs only from the what 0 success handler, so the first request has already
        // completed when the shared request field is reassigned.
        request=NoHttp.createStringRequest("http://appservice.example:8000/app/community/get_new_notice_info.do",RequestMethod.GET);
        request.setCacheMode(CacheMode.NONE_CACHE_REQUEST_NETWORK);
        Map<String,String> map =new HashMap<>();
        if(request!=null){
            map.put("user_id",myApplication.getUserInfo().getUserId());
            map.put("village_id",myApplication.getUserInfo().getVillageId());
            DataUtil.requestDateContrl(map,request);
            CallServer.getRequestInstance().add(getActivity(), 1,request,httpListener,true,false);
        }
    }
    /**
     * 请求结果监听类
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // Only HTTP 200 responses to non-HEAD requests are handled, and anything else is
            // dropped without a message. When the body is not valid JSON, the error is printed,
            // jsonResult stays null and the null checks below show the parse-error toast.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject jsonResult = null;
                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0://请求业主所在小区信息的请求响应
                        try {
                            // Success requires error_code "00000". A missing key throws
                            // JSONException, which the catch below reports with a different toast.
                            if (null!=jsonResult&&jsonResult.getString("error_code").equals("00000")){
                                villageInfo=new Gson().fromJson(jsonResult.getString("villageInfo"),VillageInfo.class);
                                initGongGao();
                            }else{
                                MyToast.show(getActivity(),"解析错误");
                            }
                        } catch (JSONException e) {
                            MyToast.show(getActivity(),"解析异常");
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            if (null!=jsonResult&&jsonResult.getString("error_code").equals("00000")){
                                Gson gson0=new Gson();
                                // noticeInfo is the newest notice (an object, or null when there is
                                // none); it is put into the list the adapter reads.
                                NoticeInfo noticeInfo=gson0.fromJson(jsonResult.getString("noticeInfo"),NoticeInfo.class);
                                // Each notice response builds a fresh list that replaces the
                                // previous one, so it holds at most one element.
                                noteList=new ArrayList<>();
                                if (noticeInfo!=null){
                                    noteList.add(noticeInfo);
                                }
                                // init runs on every successful notice response and builds a new
                                // helper, data source and adapter each time.
                                init();
                            }else{
                                MyToast.show(getActivity(),"解析错误");
                            }
                        } catch (JSONException e) {
                            MyToast.show(getActivity(),"解析异常");
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
        @Override
        public void onFailed(int what,String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }

    };
    @OnClick(R.id.tv_post)
    public void onClick() {
    }
}
