/*
 * Shows the repair records for the current user and house as two lists: records whose isHandle is
 * "1" appear in a list embedded in the header view, and all others appear in the pull-to-refresh
 * list. getData asks for one page of ten records by offset. httpListener adds each page to
 * houseJifens and, on every reply, rebuilds both display lists from it and switches between the
 * loading, failure and list layouts. A pull-down or onResume starts again at page one, a pull-up
 * asks for the next page, and pulling up is allowed only while the last page came back full. A
 * delete in the header list sends a separate request, and its reply is told apart from list
 * replies by its what code.
 */
package com.quanevo.huishe.homepage.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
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
import com.quanevo.huishe.community.view.MyListView;
import com.quanevo.huishe.homepage.adapter.NewRepairsAdapter1;
import com.quanevo.huishe.homepage.adapter.NewRepairsAdapter2;
import com.quanevo.huishe.homepage.bean.RepairsBean;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewRepairsActivity1 extends Activity {

    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.progressbar_circular)
    CircularProgressBar progressbarCircular;
    @BindView(R.id.ptr_listview)
    PullToRefreshListView ptrListview;
    @BindView(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rel_perlist)
    RelativeLayout relPerlist;
    @BindView(R.id.rel_loading_now)
    RelativeLayout relLoadingNow;
    @BindView(R.id.loading_fail)
    LinearLayout relLoadingFailNow;


    private MyApplication myApplication;
    /**
     * Page number starting at 1; getData turns it into the offset it sends as index.
     */
    private int mPage=1;
    private final int pageItemCount=10;
    private int getCount = 0;
    /**
     * Contents of the header list: records whose isHandle is "1", rebuilt from houseJifens on
     * every list reply.
     */
    private List<RepairsBean> repairsBeanList=new ArrayList<RepairsBean>();
    /**
     * Contents of the main list: every record that does not go to the header list, rebuilt in the
     * same pass.
     */
    private List<RepairsBean> repairsBeanList2=new ArrayList<RepairsBean>();
    private NewRepairsAdapter1 adapter;
    private NewRepairsAdapter2 adapter2;
    /**
     * True when the next list reply should replace houseJifens (first page), false when it should
     * be added after the records already held (pull-up).
     */
    private boolean isTrue=true;
    private ListView listView;
    private MyListView headListview;
    private View view;
    /**
     * Shared by getData and deleteItem; each call overwrites it with a new request.
     */
    private Request<String> request;
    /**
     * Position of the header-list row being deleted, read back when the delete reply arrives.
     */
    private int pop=0;
    /**
     * Every record loaded so far across pages; both display lists are split from it.
     */
    private List<RepairsBean> houseJifens=new ArrayList<RepairsBean>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_repairs1);
        // Must follow setContentView so the bound views exist; initView and the listeners use them
        // right away.
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        // Depends on myApplication, which is set on the line above, for the user and house ids.
        getData();
        initView();

    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvButtonRight.setText("添加");
        tvButtonRight.setTextColor(Color.BLACK);
        tvButtonRight.setVisibility(View.VISIBLE);
        tvTitle.setText("报修");
        addListHeadView();
    }


    private void addListHeadView() {
        // Inflated without a parent and kept in view so the reply handler can hide the whole
        // header on failure and show it again on success.
        view = LayoutInflater.from(this).inflate(R.layout.view_head1, null);
        headListview = (MyListView) view.findViewById(R.id.list_view);
        listView = ptrListview.getRefreshableView();
        // Passing false makes the header row itself unselectable in the outer list, while its
        // embedded list still handles taps on its own rows.
        listView.addHeaderView(view, null, false);
        adapter = new NewRepairsAdapter1(this, repairsBeanList);
        adapter.setItemClickListener(new NewRepairsAdapter1.ItemClickListener() {
            @Override
            public void onXiuGaiItemClick(int position) {

            }

            @Override
            public void onShanChuItemClick(int position) {
                // Saved before the request is sent, because the reply only carries the what code
                // and not the row.
                pop=position;
                RepairsBean jifen=(RepairsBean)adapter.getItem(position);
                deleteItem(jifen.getRepairId());
            }

            @Override
            public void onEveryItemClick(int position) {
                // Tapping a row in either list opens RepairsActivityDetail, with the tapped record
                // passed as the serializable extra "bean".
                RepairsBean repairsBean=(RepairsBean)adapter.getItem(position);
                Intent ii=new Intent(NewRepairsActivity1.this,RepairsActivityDetail.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",repairsBean);
                ii.putExtras(bundle);
                startActivity(ii);
            }
        });
        headListview.setAdapter(adapter);

        adapter2 = new NewRepairsAdapter2(this, repairsBeanList2);
        adapter2.setItemClickListener(new NewRepairsAdapter2.ItemClickListener() {
            @Override
            public void onXiuGaiItemClick(int position) {

            }

            @Override
            public void onShanChuItemClick(int position) {

            }

            @Override
            public void onEveryItemClick(int position) {
                RepairsBean repairsBean=(RepairsBean)adapter2.getItem(position);
                Intent ii=new Intent(NewRepairsActivity1.this,RepairsActivityDetail.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",repairsBean);
                ii.putExtras(bundle);
                startActivity(ii);

            }
        });
        listView.setAdapter(adapter2);

        ptrListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                relLoadingFailNow.setVisibility(View.GONE);
                relLoadingNow.setVisibility(View.GONE);
                // Return to the first page and mark the reply to replace the records already held.
                mPage = 1;
                isTrue = true;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Move to the next page and mark the reply to be added to the records already
                // held. This callback only fires when the mode allows pulling from the end, which
                // the reply handler turns on only after a full page.
                mPage++;
                isTrue = false;
                getData();
            }
        });
    }


    private void deleteItem(String id) {
        request = NoHttp.createStringRequest(
                "http://appservice.repairs.example:8000/app/village/delete_repair_info.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            map.put("repair_id", id);
            // The parameters and the request go to DataUtil.requestDateContrl together. The
            // request is then queued with what 2, so httpListener handles its reply in the delete
            // branch.
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(NewRepairsActivity1.this, 2, request, httpListener, false, false);
        }

    }

    @OnClick({R.id.rl_back_button, R.id.tv_button_right})
    public void onClick(View view) {
        // The back button closes this screen; the right-hand button opens RepairsActivity to add a
        // record.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.tv_button_right:
                Intent intent = new Intent(NewRepairsActivity1.this, RepairsActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        relLoadingFailNow.setVisibility(View.GONE);
        relLoadingNow.setVisibility(View.GONE);
        // Pulling up stays off until a reply returns a full page.
        ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPage = 1;
        isTrue = true;

        // Shows the refresh indicator for the reload; because mPage and isTrue were reset above,
        // the next list reply replaces what is shown.
        ptrListview.setRefreshing(true);
    }

    public void getData() {

        request = NoHttp.createStringRequest(
                "http://appservice.repairs.example:8000/app/village/get_repair_info_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            map.put("user_id", myApplication.getUserInfo().getUserId());
            map.put("house_id", myApplication.getUserInfo().getHouseId());
            // The offset is (mPage - 1) * 10, so page 3 asks for index 20 with count 10, which are
            // records 20 to 29. The fixed count of 10 matches the full-page check in the reply
            // handler.
            map.put("index", String.valueOf((mPage - 1)*10));
            map.put("count", String.valueOf(10));

            DataUtil.requestDateContrl(map,request);
            // what 0 sends the reply to the list branch of httpListener.
            CallServer.getRequestInstance().add(NewRepairsActivity1.this, 0, request, httpListener, false, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.getRequestMethod())  // 过滤请求方法为HEAD.
                    return;
                // If the body is not valid JSON, jresult stays null, and the first getString below
                // throws into the catch, which shows the failure layout.
                JSONObject jresult = null;
                try {
                    jresult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            if (jresult.getString("error_code").equals("00000")) {
                                List<RepairsBean> houseJifen = JsonControl.getObjectsFromJson(jresult.getString("repairInfoList"), RepairsBean.class);
                                if (isTrue) {
                                    houseJifens.clear();
                                }
                                // Both display lists are cleared and then refilled from all of
                                // houseJifens, not only the new page, so earlier pages keep their
                                // place. For example, page 1 returns 10 records and a pull-up
                                // returns 4 more: houseJifens then holds 14, and both lists are
                                // rebuilt from those 14.
                                repairsBeanList.clear();
                                repairsBeanList2.clear();
                                houseJifens.addAll(houseJifen);
                                if (houseJifens.size() > 0 && houseJifens != null) {
                                    relLoadingNow.setVisibility(View.GONE);
                                    relLoadingFailNow.setVisibility(View.GONE);
                                    relPerlist.setVisibility(View.VISIBLE);
                                    view.setVisibility(View.VISIBLE);
                                    // Checks the size of this page, not the total. Exactly 10
                                    // means more may follow, so pulling from both ends is allowed.
                                    // A page of 4 means the end was reached, so only pull-down
                                    // remains.
                                    if (houseJifen.size() == 10) {
                                        ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
                                        for(int i=0;i<houseJifens.size();i++){
                                            // Records whose isHandle is "1" go to the header list;
                                            // everything else, including a null value, goes to the
                                            // main list.
                                            if("1".equals(houseJifens.get(i).getIsHandle())){
                                                repairsBeanList.add(houseJifens.get(i));
                                            }else {
                                                repairsBeanList2.add(houseJifens.get(i));
                                            }

                                        }
                                        adapter.notifyDataSetChanged();
                                        adapter2.notifyDataSetChanged();
                                        ptrListview.onRefreshComplete();

                                    } else {
                                        for(int i=0;i<houseJifens.size();i++){
                                            if("1".equals(houseJifens.get(i).getIsHandle())){
                                                repairsBeanList.add(houseJifens.get(i));
                                            }else {
                                                repairsBeanList2.add(houseJifens.get(i));
                                            }

                                        }
                                        adapter.notifyDataSetChanged();
                                        adapter2.notifyDataSetChanged();

                                        ptrListview.onRefreshComplete();
                                        ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    }
                                    adapter.notifyDataSetChanged();
                                    adapter2.notifyDataSetChanged();
                                    ptrListview.onRefreshComplete();

                                } else {
                                    // An empty result shows the same failure layout as an error
                                    // and hides the header list.
                                    view.setVisibility(View.GONE);
                                    relLoadingNow.setVisibility(View.GONE);
                                    relLoadingFailNow.setVisibility(View.VISIBLE);
                                    relPerlist.setVisibility(View.VISIBLE);
                                    ptrListview.onRefreshComplete();
                                }
                            } else {
                                // The server returned a different error_code, so its "error"
                                // message is shown as a toast along with the failure layout.
                                view.setVisibility(View.GONE);
                                relLoadingNow.setVisibility(View.GONE);
                                relLoadingFailNow.setVisibility(View.VISIBLE);
                                relPerlist.setVisibility(View.VISIBLE);
                                MyToast.show(NewRepairsActivity1.this, jresult.getString("error"));
                                ptrListview.onRefreshComplete();

                            }
                        } catch (Exception e) {
                            // Reached when the parse fails or a key is missing; the screen ends in
                            // the failure layout, the same as for a server error.
                            view.setVisibility(View.GONE);
                            relLoadingNow.setVisibility(View.GONE);
                            relLoadingFailNow.setVisibility(View.VISIBLE);
                            relPerlist.setVisibility(View.VISIBLE);
                            ptrListview.onRefreshComplete();
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            if (jresult != null && jresult.getString("error_code").equals("00000")) {
                                MyToast.show(NewRepairsActivity1.this, "删除成功");
                                // The record is removed from houseJifens so that later rebuilds of
                                // the display lists leave it out; adapter.change is then given the
                                // same position.
                                houseJifens.remove(adapter.getItem(pop));
                                adapter.change(pop);
                            } else {
                                MyToast.show(NewRepairsActivity1.this, jresult.getString("error"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // what is not checked here, so a failed delete also completes the refresh, hides the
            // header and shows the failure layout, just as a failed list load does.
            ptrListview.onRefreshComplete();
            relLoadingNow.setVisibility(View.GONE);
            relLoadingFailNow.setVisibility(View.VISIBLE);
            relPerlist.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        }
    };
}
