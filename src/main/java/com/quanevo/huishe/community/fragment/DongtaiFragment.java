/*
 * Shows a pull-to-refresh list of UserDynamicInfo items that DongtaiDataSource loads through an
 * MVCHelper, drawn by TongTaiAdapter. The adapter's click callbacks either open the
 * Zhengwen2Activity, WritePingLunActivity or SheQuJuBaoActivity screens (request codes 1, 123 and
 * 456) or send an agree request to the server. onActivityResult and the HTTP listener then change
 * the clicked item in place and redraw the list. The callbacks hand state to those handlers
 * through fields set at click time (itemAdapter, posDianzan, agreeStatus), so each handler acts on
 * the row clicked most recently. The inflated view is cached across onCreateView calls, and a
 * static instance is shared through getInstance until onDestroy.
 */
package com.quanevo.huishe.community.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.factory.MyLoadViewFactory;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.community.activity.WritePingLunActivity;
import com.quanevo.huishe.community.activity.Zhengwen2Activity;
import com.quanevo.huishe.community.adapter.TongTaiAdapter;
import com.quanevo.huishe.community.bean.UserDynamicCommentInfo;
import com.quanevo.huishe.community.bean.UserDynamicInfo;
import com.quanevo.huishe.community.datasource.DongtaiDataSource;
import com.quanevo.huishe.homepage.activity.SheQuJuBaoActivity;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DongtaiFragment extends Fragment
{
    /**
     * Shared by getInstance. onDestroy clears it only while it still points at the object being
     * destroyed, so a stale fragment cannot wipe a newer one.
     */
    public static DongtaiFragment instance;
    private PullToRefreshListView pullToRefreshListViewHuodong;
    private View view;
    /**
     * posDianzan is read by httpListener when the agree reply arrives, to find the row it must
     * change.
     */
    private int pos,posPingLun,posDianzan,posJubao;
    private MyApplication mp;
    /**
     * itemAdapter is the item from the last click in any callback. onActivityResult edits this
     * object directly, so every result applies to that row.
     */
    private UserDynamicInfo itemAdapter,itemdianzan,itempinglun,jubaoitem;
    /**
     * agreeStatus is captured at click time. httpListener uses it, not the item's live status, to
     * decide which way to toggle.
     */
    private String dianzanStatus,agreeStatus;
    private Request<String> request;
    /**
     * Null until initData runs with a list view that was found. getString and reF call it without
     * a check, so they need initData to have run first.
     */
    public MVCHelper<List<UserDynamicInfo>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private TongTaiAdapter tongTaiAdapter;
    /**
     * Set from outside through the setter. shuaxin1 needs it to be set.
     */
    private CommunityFragment communityFragment;

    public CommunityFragment getCommunityFragment()
    {
        return communityFragment;
    }

    public void setCommunityFragment(CommunityFragment communityFragment)
    {
        this.communityFragment = communityFragment;
    }

    public static DongtaiFragment getInstance()
    {
        if (instance == null)
        {
            instance = new DongtaiFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // The cached view may still sit in the container from an earlier onCreateView. A View can
        // have only one parent, so it is detached before being returned; otherwise adding it again
        // throws IllegalStateException.
        if ( view != null)
        {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
            {
                parent.removeView(view);
            }
        }
        else
        {
            mp = (MyApplication) getActivity().getApplication();
            view = inflater.inflate(R.layout.fragmeng_huodong, null);
            // 下拉列表列表
            pullToRefreshListViewHuodong = (PullToRefreshListView) view.findViewById(R.id.pullToRefreshListView_huodong);
            // Runs only when the view is first inflated, so the helper, adapter and first load are
            // set up once per cached view.
            initData();
        }
        return view;
    }
    /**
     * Delegates to communityFragment.initData(), so setCommunityFragment must have been called
     * before this.
     */
    public void shuaxin1(){
        communityFragment.initData();
    }
    /**
     * Replaces the data source with one built from ss, then refresh reloads the list from it.
     * initData starts with "0" in the same argument.
     */
    public void getString(String ss){
        mvcHelper.setDataSource(new DongtaiDataSource(getContext(),DongtaiFragment.this,ss));
        tongTaiAdapter.notifyDataSetChanged();
        mvcHelper.refresh();
    }
    private void initData(){

        //设置EmptyView
        myLoadViewFactory.setShowEmptyType(2);
        // The factory is registered through a static call on MVCHelper, after its empty type is
        // set and before the helper below is built.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        // If the list view was not found, nothing below runs and mvcHelper and tongTaiAdapter stay
        // null.
        if (pullToRefreshListViewHuodong!=null)
        {
            mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListViewHuodong);
            mvcHelper.setDataSource(new DongtaiDataSource(getContext(),DongtaiFragment.this,"0"));
            tongTaiAdapter = new TongTaiAdapter(getActivity(),mvcHelper);
            tongTaiAdapter.setmListener(new TongTaiAdapter.OnViewClickListener()
            {
                // Opens the detail screen with the clicked item as an extra. Its result comes back
                // in onActivityResult case 1.
                @Override
                public void getState(int position) {
                    pos=position;
                    itemAdapter = tongTaiAdapter.getItem(position);
                    Intent i1=new Intent(getActivity(), Zhengwen2Activity.class);
                    i1.putExtra("userDynamicList",itemAdapter);
                    startActivityForResult(i1,1);
                }

                @Override
                public void llPinglun(int position) {
                    Intent i=new Intent(getActivity(), WritePingLunActivity.class);
                    itemAdapter=tongTaiAdapter.getItem(position);
                    posPingLun = position;
                    i.putExtra("user_dynamic_id", itemAdapter.getUserDynamicId());
                    i.putExtra("receive_user_id",itemAdapter.getUserId());
                    i.putExtra("comment_model","0");
                    i.putExtra("comment_type","1");
                    i.putExtra("dongtai","3");
                    i.putExtra("commented_id","");
                    startActivityForResult(i,123);
                    Log.e("1111", "评论被点了" + position);
                }

                @Override
                public void lldianzan(int position) {
                    Log.e("1111", "点赞被点了");
                    posDianzan = position;
                    itemAdapter = tongTaiAdapter.getItem(position);
                    agreeStatus = tongTaiAdapter.getItem(position).getAgreeStatus();
                    requestNet(agreeStatus,tongTaiAdapter.getItem(position).getUserDynamicId());
                }

                @Override
                public void lljubao(int position) {
                    posJubao = position;
                    Intent i1=new Intent(getActivity(), SheQuJuBaoActivity.class);
                    itemAdapter = tongTaiAdapter.getItem(position);
                    i1.putExtra("user_dynamic_id",itemAdapter.getUserDynamicId());
                    i1.putExtra("report_type","1");
                    i1.putExtra("dongtai","3");
                    i1.putExtra("commented_id","");
                    startActivityForResult(i1,456);
                }
            });
            mvcHelper.setAdapter(tongTaiAdapter);
            // The adapter is attached first, so the first refresh fills this adapter.
            mvcHelper.refresh();
        }

    }
    /**
     * Does nothing while mvcHelper is still null.
     */
    public void shuanXin(){
        if(mvcHelper!=null)
        {
            mvcHelper.refresh();
        }
    }
    /**
     * Acts only on an HTTP 200, non-HEAD reply whose JSON error_code is "00000". Other codes are
     * only logged, and onFailed leaves the row unchanged.
     */
    private HttpListener<String> httpListener =new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            if (response.getHeaders().getResponseCode() == HttpURLConnection.HTTP_OK)
            {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    try {
                        String str = response.get();
                        JSONObject jo = new JSONObject(str);
                        switch (jo.getString("error_code")) {
                            case "00000":
                                // 成功，切换点赞状态并更新点赞数
                                Log.e("1111", "123123");
                                // Example: agreeStatus "1" with beAgreeCount "5" gives status "0"
                                // and count "4". Status "0" with count "5" gives "1" and "6". The
                                // count must be a decimal integer string for Integer.valueOf.
                                if(agreeStatus.equals("1")){
                                    tongTaiAdapter.getItem(posDianzan).setAgreeStatus("0");
                                    tongTaiAdapter.getItem(posDianzan).setBeAgreeCount(String.valueOf(Integer.valueOf(tongTaiAdapter.getItem(posDianzan).getBeAgreeCount()).intValue()-1));
                                }else{
                                    tongTaiAdapter.getItem(posDianzan).setAgreeStatus("1");
                                    tongTaiAdapter.getItem(posDianzan).setBeAgreeCount(String.valueOf(Integer.valueOf(tongTaiAdapter.getItem(posDianzan).getBeAgreeCount()).intValue()+1));
                                }
                                tongTaiAdapter.notifyDataSetChanged();
                                break;
                            default:
                                Log.e("1111", "12341234");
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis)
        {
        }
    };

    /**
     * Sends the opposite of the current status: "0" becomes "1", and any other value becomes "0".
     * The user id comes from the application's user info.
     */
    private void requestNet(String agree_status,String dynamic_id)
    {
        request = NoHttp.createStringRequest("http://appservice.example:8000/service/community/add_user_dynamic_agree.do", RequestMethod.GET);
        // Bypasses the cache, so every tap reaches the server.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        // 添加参数
        Map<String,String> map = new HashMap<String,String>();

        if(request!=null){
            String str="";
            if(agree_status.equals("0")){
             str="1";
            }else{
                str="0";
            }
            map.put("user_id", mp.getUserInfo().getUserId());
            map.put("user_dynamic_id", dynamic_id);
            map.put("agree_status", str);

            // The parameter map and the request are passed to DataUtil.requestDateContrl before
            // the request is queued with what 0 and httpListener.
            DataUtil.requestDateContrl(map,request);
            CallServer.getRequestInstance().add(getActivity(), 0, request, httpListener, true, false);

        }

    }
    /**
     * resultCode -1 is Activity.RESULT_OK, and only then is itemAdapter changed. Case 1 switches
     * on the "type" extra, so data must carry a non-null type; switching on a null String throws
     * NullPointerException.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode==-1)
        {
        switch (requestCode)
        {
            case 456:
                itemAdapter.setReportStatus("1");
                break;
            case 1:
            {
                // "dianzan" copies the status and the int "num" (default 0) into the item. "jubao"
                // marks it reported. "pinglun" takes its count from "num1".
                switch (data.getStringExtra("type")) {
                    case "dianzan":
                        if ("1".equals(data.getStringExtra("dianzan"))) {
                            itemAdapter.setAgreeStatus("1");
                            itemAdapter.setBeAgreeCount(String.valueOf(data.getIntExtra("num",0)));
                        }else {
                            itemAdapter.setAgreeStatus("0");
                            itemAdapter.setBeAgreeCount(String.valueOf(data.getIntExtra("num",0)));
                        }
                        break;
                    case "jubao":
                        if ("1".equals(data.getStringExtra("report")))
                        {
                            itemAdapter.setReportStatus("1");
                        }
                        break;
                    case "pinglun":
                        if ("1".equals(data.getStringExtra("pinglun")))
                        {
                            itemAdapter.setCommentStatus("1");
                            String num=String.valueOf(data.getIntExtra("num1",0));
                            itemAdapter.setBeCommentCount(num);
                        }
                        break;

                }
                break;
            }
            case 123:
            {
                // Adds the comment locally instead of reloading: the sender nickname comes from
                // the logged-in user, and the count goes up by one, for example "3" to "4". The
                // item's comment list must be non-null.
                itemAdapter.setCommentStatus("1");
                String commentContent=data.getStringExtra("comment_content");
                UserDynamicCommentInfo info=new UserDynamicCommentInfo();
                info.setSendNickName(mp.getUserInfo().getNickName());
                info.setCommentContent(commentContent);
                info.setCommentType("1");
                itemAdapter.setBeCommentCount(String.valueOf(Integer.parseInt(itemAdapter.getBeCommentCount())+1));
                List<UserDynamicCommentInfo> list=itemAdapter.getUserDynamicCommentList();
                list.add(info);
                itemAdapter.setUserDynamicCommentList(list);
                break;
            }
        }
            tongTaiAdapter.notifyDataSetChanged();
        }
        // This redraw runs for every result, OK or not.
        tongTaiAdapter.notifyDataSetChanged();
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clearing the cached view makes the next onCreateView inflate again and rerun initData.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        view = null;
        if (instance == this)
        {
            instance = null;
        }
    }
    /**
     * Calls refresh without a null check, so initData must already have created mvcHelper.
     */
    public void reF(){
        mvcHelper.refresh();
    }
}
