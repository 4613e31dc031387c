/*
 * Loads the current household's garbage bag application records and shows them in a list. onCreate
 * attaches the adapter to the list field, then askHttpData sends a GET with the household id, user
 * id and login identifier taken from MyApplication. onNetWorkResponse refills that same list in
 * place and notifies the adapter, so the adapter must keep the instance it was given. reLoad
 * repeats the request, and every outcome ends in a setViewType call: 2 or 4 after a successful
 * parse, 3 after any error.
 */
package com.quanevo.huishe.homepage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.miririo.base.TitleFactory.T_Style_1_Factory;
import com.miririo.base.TitleFactory.interfaces.Style_1_Callback;
import com.miririo.base.baseActFrgt.BaseActivity;
import com.miririo.base.common.JsonUtil;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.homepage.adapter.AppliHistoryAdapter;
import com.quanevo.huishe.homepage.been.HouseGarbageBagInfo;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 垃圾袋申请历史：本户的申请记录列表，从垃圾袋申请页右上角进入。
 */
public class AppliHistoryActivity extends BaseActivity {

    private ListView listView;
    private AppliHistoryAdapter adapter;
    /**
     * Created once and afterwards only cleared and refilled, never replaced, because the adapter
     * holds this same instance.
     */
    private List<HouseGarbageBagInfo> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appli_history);
        listView = (ListView) findViewById(R.id.lv_appli_history);
        adapter = new AppliHistoryAdapter(this, list);
        listView.setAdapter(adapter);
        // The first request goes out only after the adapter is attached, so the callback always
        // finds adapter set.
        askHttpData();
    }

    @Override
    protected View getTopBar() {
        return new T_Style_1_Factory.Builder(this)
                .setCenterString("申请历史")
                .setCallBack(new Style_1_Callback() {
                    @Override
                    public void leftClick() {
                        finish();
                    }
                }).build().getTitleView();
    }

    @Override
    protected void reLoad() {
        askHttpData();
    }

    private void askHttpData() {
        // Set before every request, including repeats from reLoad; the callback later replaces it
        // with 2, 3 or 4.
        setViewType(1);
        MyApplication myApplication = MyApplication.getInstance();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("house_id", myApplication.getUserInfo().getHouseId());
        paramMap.put("user_id", myApplication.getUserInfo().getUserId());
        paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
        // what is 0 and the callback ignores it, since this screen sends only one kind of request.
        NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 0,
                "http://appservice.example:8000/app//garbage/get_garbage_bag_apply_list.do", paramMap, RequestMethod.GET, onNetWorkResponse);
    }

    NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
        @Override
        public void onSuccess(int what, Response<String> response) {
            try {
                JSONObject jsonResult = new JSONObject(response.get());
                // Any other error_code shows the server's error text; a missing key throws
                // JSONException and ends in the catch below.
                if ("00000".equals(jsonResult.getString("error_code"))) {
                    List<HouseGarbageBagInfo> data = JsonUtil.parseJsonList(jsonResult.getString("houseGarbageBagList"), HouseGarbageBagInfo.class);
                    // Clearing comes before the null check, so a successful reply with no parsable
                    // list still empties the screen: a reload that returns null data drops the old
                    // rows and ends with 2.
                    list.clear();
                    if (data != null) {
                        list.addAll(data);
                    }
                    adapter.notifyDataSetChanged();
                    // 2 when no records came back, 4 otherwise.
                    setViewType(list.isEmpty() ? 2 : 4);
                } else {
                    MyToast.show(AppliHistoryActivity.this, jsonResult.getString("error"));
                    setViewType(3);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                setViewType(3);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Transport failures and HTTP error codes both toast and set 3, leaving the rows
            // already shown untouched.
            MyToast.show(AppliHistoryActivity.this, "网络错误");
            setViewType(3);
        }

        @Override
        public void onResponseCodeError(int responseCode, int what, Response<String> response) {
            MyToast.show(AppliHistoryActivity.this, "服务器异常");
            setViewType(3);
        }
    };
}
