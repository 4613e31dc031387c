/*
 * Lists the user's saved addresses in a pull-to-refresh swipe list and runs in one of two modes
 * chosen by the "pageType" extra. A value of "1" manages addresses; any other value lets the user
 * pick an address, which is sent back to the caller. An MVCHelper fills the list from an
 * AddressListDataSource built with chooseId. It refreshes when the screen is created, on every
 * resume, and after each successful server call. Buttons revealed by swiping send GET requests
 * through CallServer, tagged 0 for delete and 1 for set-default, and httpListener routes each
 * reply by that tag. The shared request field holds the most recent request so that onDestroy can
 * cancel it.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.mvchelper.MVCHelper;
import com.quanevo.huishe.community.mvchelper.MVCPullrefshHelper;
import com.quanevo.huishe.community.mvchelper.NoListDetailFactory;
import com.quanevo.huishe.me.adapter.AddressListAdapter;
import com.quanevo.huishe.me.bean.AddressInfo;
import com.quanevo.huishe.me.common.dialog.MyAlertDialog;
import com.quanevo.huishe.store.common.PullToRefreshSwipeListView;
import com.quanevo.huishe.me.datasource.AddressListDataSource;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressManageActivity extends Activity {

    /**
     * Only the exact string "1" selects manage mode; any other value, including null, selects
     * choose mode.
     */
    private String pageType; //1：地址管理  其他：选择收货地址

    private MVCHelper<List<AddressInfo>> mvcHelper = null;
    private AddressListAdapter adapter;
    private MyApplication app;
    /**
     * Starts at 0. In choose mode it becomes the tapped address's id and is passed to a new data
     * source.
     */
    private int chooseId = 0;
    private NoListDetailFactory integralViewFactory;

    @BindView(R.id.pull_to_refresh_swipe_address)
    PullToRefreshSwipeListView pullToRefreshSwipeAddress;
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;

    /**
     * Each server call overwrites this field, so onDestroy can cancel only the latest request.
     */
    private Request<String> request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manage);
        ButterKnife.bind(this);
        app = (MyApplication) getApplication();
        // The caller must put "pageType" into the intent extras as a String.
        pageType = (String) this.getIntent().getExtras().get("pageType");
        // finish() only schedules the close, so initView and initData still run after an empty
        // pageType.
        if ("".equals(pageType)) {
            this.sysNotice("数据错误，请重试");
            finish();
        }

        initView();
        initData();
    }

    /**
     * The two modes differ only in the title and in manage mode setting the right button's text
     * colour.
     */
    private void initView() {
        if ("1".equals(pageType)) {
            tvTitle.setText("地址管理");
            tvTopBackButton.setText("");
            rlBackButton.setVisibility(View.VISIBLE);

            tvButtonRight.setText("添加");
            tvButtonRight.setTextColor(getResources().getColor(R.color.tianjia_black));
            tvButtonRight.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("选择收货地址");
            tvTopBackButton.setText("");
            rlBackButton.setVisibility(View.VISIBLE);

            tvButtonRight.setText("添加");
            tvButtonRight.setVisibility(View.VISIBLE);

        }

        // 初始化MVCHelper
        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshSwipeAddress);
        // 设置加载信息
        integralViewFactory = (NoListDetailFactory) mvcHelper.getLoadViewFactory();
        // Configures the load view factory so the "no addresses" text is shown when the data
        // source returns an empty list.
        integralViewFactory.setNoListDetailFactoryCan(0, 1, "暂无地址", 0);
        // 设置右侧滑出区域宽度
        pullToRefreshSwipeAddress.getSwipeListView().setRightViewWidth(DataUtil.dip2px(this, 152));
        pullToRefreshSwipeAddress.getSwipeListView().setScroll(true);
        // 设置显示范围
        pullToRefreshSwipeAddress.getSwipeListView().setStype(2);

        // On first load chooseId is still 0, so the data source starts with no chosen address.
        mvcHelper.setDataSource(new AddressListDataSource(this, chooseId));
        adapter = new AddressListAdapter(this, pageType, clickListener);
        // The editor button sets the default address in manage mode but opens the detail screen
        // for editing in choose mode.
        adapter.setOnRightItemClickListener(new AddressListAdapter.onRightItemClickListener() {
            @Override
            public void onRightEditorItemClick(View v, AddressInfo addressInfo) {
                if ("1".equals(pageType)) {
                    // A new request is built for each click and tagged 1, so httpListener
                    // refreshes the list when the server reports success.
                    request = NoHttp.createStringRequest("http://appservice.example:8000/app/address/set_user_default_address.do", RequestMethod.GET);
                    request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
                    Map<String, String> paramMap = new HashMap<String, String>();
                    if (null != request) {
                        paramMap.put("user_id", app.getUserInfo().getUserId());
                        paramMap.put("address_id", addressInfo.getAddressId());
                        paramMap.put("login_identifier", MyApplication.getInstance().getUserInfo().getLoginIdentifier());
                        // The parameters are handed to DataUtil.requestDateContrl before the
                        // request is queued, with this activity passed as context.
                        DataUtil.requestDateContrl(paramMap, request);
                        CallServer.getRequestInstance().add(AddressManageActivity.this, 1, request, httpListener, false, false);
                    }
                } else {
                    Intent ii = new Intent(AddressManageActivity.this, AddressDetailActivity.class);
                    Bundle bundle = new Bundle();
                    AddressInfo address = new AddressInfo();
                    // The line above creates an AddressInfo that this assignment replaces at once,
                    // so setFromType("0") changes the adapter's own list item before it is
                    // serialized.
                    address = addressInfo;
                    address.setFromType("0");
                    bundle.putSerializable("address", address);
                    bundle.putString("houseId", addressInfo.getHouseId());
                    ii.putExtras(bundle);
                    startActivity(ii);
                }
            }

            @Override
            public void onRightDeleteItemClick(View v, final AddressInfo addressInfo) {
                // The delete runs only after confirmation: the "否" (no) button has an empty
                // handler, and only the "是" (yes) button sends the request, tagged 0.
                MyAlertDialog dialog = new MyAlertDialog(AddressManageActivity.this).builder("0.85")
                        .setTitle("是否删除该地址？")
                        .setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                dialog.setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        request = NoHttp.createStringRequest("http://appservice.example:8000/app/address/delete_user_address_info.do", RequestMethod.GET);
                        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
                        Map<String, String> paramMap = new HashMap<String, String>();
                        if (null != request) {
                            paramMap.put("address_id", addressInfo.getAddressId());
                            paramMap.put("login_identifier", MyApplication.getInstance().getUserInfo().getLoginIdentifier());
                            paramMap.put("user_id", MyApplication.getInstance().getUserInfo().getUserId());
                            DataUtil.requestDateContrl(paramMap, request);
                            CallServer.getRequestInstance().add(AddressManageActivity.this, 0, request, httpListener, false, false);
                        }
                    }
                });
                dialog.setCancelable(true);
                dialog.show();
            }
        });
        mvcHelper.setAdapter(adapter);
        // Loads the list for the first time. onResume also calls refresh soon after, so opening
        // the screen triggers two loads.
        mvcHelper.refresh();
    }

    private void initData() {

    }

    /**
     * Field initializers run before onCreate, so this listener is already set when initView passes
     * it to the adapter.
     */
    AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            if ("1".equals(pageType)) {
                Intent ii = new Intent(AddressManageActivity.this, AddressDetailActivity.class);
                Bundle bundle = new Bundle();
                AddressInfo address = new AddressInfo();
                // As in the editor handler, the new AddressInfo is discarded, and fromType "0" is
                // written onto the adapter's item, marking an existing address.
                address = adapter.getData().get(position);
                address.setFromType("0");
                bundle.putSerializable("address", address);
                bundle.putString("houseId", address.getHouseId());
                ii.putExtras(bundle);
                startActivity(ii);
            } else {
                // Integer.valueOf requires the address id to be a decimal integer string;
                // otherwise a NumberFormatException is thrown.
                chooseId = Integer.valueOf(adapter.getData().get(position).getAddressId());
                //重新设置dataSource并刷新
                mvcHelper.setDataSource(new AddressListDataSource(getBaseContext(), chooseId));
                mvcHelper.refresh();
                // After a 500 ms delay, reads the item at the same position from the adapter's
                // current data. It returns that item's name, mobile, address and
                // province/city/area (keys "p", "c", "a") with RESULT_OK, then closes the screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AddressInfo addressInfo = adapter.getData().get(position);
                        String name = addressInfo.getName();
                        String mobile = addressInfo.getMobile();
                        String address = addressInfo.getAddress();

                        Intent intent = new Intent();
                        intent.putExtra("name", name);
                        intent.putExtra("mobile",mobile);
                        intent.putExtra("address", address);
                        intent.putExtra("p",addressInfo.getProvince());
                        intent.putExtra("c",addressInfo.getCity());
                        intent.putExtra("a",addressInfo.getArea());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }, 500);
            }
        }
    };

    /**
     * The right button opens the detail screen with a new, empty AddressInfo marked fromType "1",
     * which differs from the "0" used for existing addresses.
     */
    @OnClick({R.id.rl_back_button, R.id.tv_button_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.tv_button_right:
                Intent ii = new Intent(this, AddressDetailActivity.class);
                Bundle bundle = new Bundle();
                AddressInfo address = new AddressInfo();
                address.setFromType("1");
                bundle.putSerializable("address", address);
                ii.putExtras(bundle);
                startActivity(ii);
                break;
        }
    }

    /**
     * 服务回调
     */
    HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            /**
             * 网络请求是否成功
             */
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject object = null;
                try {
                    object = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Tags 0 (delete) and 1 (set default) are handled the same way. When error_code
                // equals "00000" the list reloads; otherwise the server's "error" text is shown as
                // a notice.
                switch (what) {
                    case 0:
                        try {
                            if (null != object && object.getString("error_code").equals("00000")) {
                                mvcHelper.refresh();
                            } else {
                                sysNotice(object.getString("error"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case 1:
                        try {
                            if (null != object && object.getString("error_code").equals("00000")) {
                                mvcHelper.refresh();
                            } else {
                                sysNotice(object.getString("error"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        mvcHelper.refresh();
    }


    public void sysNotice(String systemNotice) {
        MyToast.getToast(this).systemNotice(systemNotice);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mvcHelper.destory();
        integralViewFactory.setShowListFootType(0);
        integralViewFactory.setShowEmptyType(0);
        if (request != null) {
            request.cancel();
        }
    }

}
