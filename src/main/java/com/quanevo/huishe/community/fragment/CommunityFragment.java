/*
 * Runs the community tab screen: a header with the community and village names, member count and
 * up to six member avatars; a notice banner; and a pager with a feed tab and a phone-numbers tab.
 * onCreateView builds and binds the layout only once, and later calls reuse the cached view. It
 * sends three GET requests through CallServer: the village and user list (what 0) at creation, the
 * newest notice (what 1) on every resume, and the post-type list (what 5). The single httpListener
 * routes each response by that what code. The filter button toggles a popup of post types, and a
 * chosen type id is handed to the feed fragment through first.getString.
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
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.camnter.easyslidingtabs.widget.EasySlidingTabs;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.dialog.NoticeDialog;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.GsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.activity.SheQuPostActivity;
import com.quanevo.huishe.community.adapter.BiaoQianAdapter;
import com.quanevo.huishe.community.bean.NoticeInfo;
import com.quanevo.huishe.community.bean.UserDynamicTypeBean;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.community.bean.VillageInfo;
import com.quanevo.huishe.me.adapter.TabsFragmentAdapter;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.register.activity.RegisterActivity;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社区类型界面
 */
public class CommunityFragment extends Fragment {
    /**
     * These fields are filled by ButterKnife.bind in onCreateView and stay null until that first
     * inflation.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.ll_fl)
    LinearLayout llFl;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rl_bg_city)
    RelativeLayout rlBgCity;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.tv_laba)
    TextView tvLaba;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.easy_sliding_tabs1)
    EasySlidingTabs easySlidingTabs1;
    @BindView(R.id.easy_vp1)
    ViewPager easyVp1;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    /**
     * This is the cached root view, created once and returned again on every later onCreateView.
     */
    private View view;
    /**
     * Holds the display width in pixels, read once at first inflation.
     */
    private int weight = 0;
    private Realm realm;
    private TabsFragmentAdapter adapter;
    /**
     * Tab labels, in the same order as fragments (first at 0, second at 1), which is the order
     * TabsFragmentAdapter receives them.
     */
    public static final String[] titles = {"动态", "物业管理"};
    List<Fragment> fragments;
    private DongtaiFragment first;
    private PhoneNumberFragment second;
    private MyApplication myApplication;
    private Request<String> request;
    private NoticeDialog noticeDialog;
    private boolean isHaveNotice = false;
    private NoticeInfo info;
    /**
     * Avatar slot ids, indexed alongside the user list in the what 0 response. Their count, six,
     * is also the cap on avatars shown.
     */
    private int[] imgs = {R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6};
    TagFlowLayout mFlowLayout;
    private TagAdapter adapter1;
    /**
     * This is the filter toggle state. True means the next filter tap opens the popup, and false
     * means it closes it. addList sets it false, and any selection, close or post tap sets it back
     * to true.
     */
    public boolean isTrue = true;
    public PopupWindow popupWindow2;
    private int paixupop = 0;

    private int popNum = 0;

    /**
     * getClassifyLabel sets this to "5", and onFailed compares it against that value.
     */
    private String nage = "1";

    private String nage1 = "1";
    private BiaoQianAdapter adapter2;

    /**
     * The last position picked in the type grid. It is passed to BiaoQianAdapter whenever the
     * popup is rebuilt.
     */
    private int pop = 0;
    /**
     * The currently selected post-type id. "0" matches the "all types" entry that addList puts
     * first.
     */
    private String leixing = "0";

    //社区、小区、保安电话
    private String communityTel;
    private String villageTel;
    private String securityTel;

    /**
     * Returns an empty string rather than null until a what 0 response has stored the number.
     * villageTel and communityTel follow the same rule.
     */
    public String getSecurityTel() {
        return securityTel != null ? securityTel : "";
    }

    public String getVillageTel() {
        return villageTel != null ? villageTel : "";
    }

    public String getCommunityTel() {
        return communityTel != null ? communityTel : "";
    }


    /**
     * Builds a new full-screen popup on every call, anchored below view, with a grid of type
     * labels from ulist. Picking a label records it in pop and leixing, switches the pager to the
     * feed tab, asks the feed to reload for that type id, then closes the popup and resets the
     * toggle.
     */
    private void showPopuwindow2(View view, final List<UserDynamicTypeBean> ulist) {
        listTist.clear();
        final View popuView2 = View.inflate(getActivity(), R.layout.item_activity_shaixuan, null);
        popupWindow2 = new PopupWindow(popuView2, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        TextView tevOne = (TextView) popuView2.findViewById(R.id.tev_one);
        final TextView tevSure = (TextView) popuView2.findViewById(R.id.tev_tijiao);
        tevSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        GridView gridView = (GridView) popuView2.findViewById(R.id.gridview_biaoqian);
        adapter2 = new BiaoQianAdapter(ulist, getContext(), pop);
        gridView.setAdapter(adapter2);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position is saved so the next popup built with this value starts with the
                // same label selected.
                pop = position;
                adapter2.getPo(position);
                UserDynamicTypeBean userDynamicTypeBean = (UserDynamicTypeBean) adapter2.getItem(position);
                leixing = userDynamicTypeBean.getDynamicTypeId();
                // 根据类型请求接口
                easyVp1.setCurrentItem(0);
                first.getString(leixing);


                popupWindow2.dismiss();
                isTrue = true;
            }
        });
        // Both offsets are dip2px of 0 dp, which gives 0 px, so the popup sits directly under the
        // anchor.
        popupWindow2.showAsDropDown(view, DataUtil.dip2px(getActivity(), 0), DataUtil.dip2px(getActivity(), 0));
        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * On the first call it inflates the layout, binds the fields, and starts the village request
     * before setting up the tabs. Later calls return the same view after detaching it from its old
     * parent, because a view that still has a parent cannot be added to a new container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            ViewGroup p = (ViewGroup) view.getParent();
            if (p != null) {
                p.removeView(view);
            }
        } else {
            // The width comes from the default display's size, so it is in pixels.
            WindowManager manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            weight = display.getWidth();

            view = inflater.inflate(R.layout.fragment_community1, null);
            // Binding must happen before initData and initView, because both use bound fields such
            // as easyVp1 and the header views.
            ButterKnife.bind(this, view);
            realm = Realm.getDefaultInstance();
            myApplication = (MyApplication) getActivity().getApplication();
            initData();
            initView();
        }

        return view;
    }

    @Override
    public void onResume() {
        // The notice is fetched again on every resume, so the banner follows the server even when
        // the cached view is reused.
        super.onResume();
        initGongGao();
    }

    /**
     * Opens the registration screen only when the application holds no user info. Otherwise it
     * does nothing.
     */
    public void requsetNet() {
        if (myApplication.getUserInfo() == null) {
            getActivity().startActivity(new Intent(getActivity(), RegisterActivity.class));
        }
    }

    /**
     * Requests the newest notice with the user and village ids as what 1. It sends nothing when no
     * user is stored, and the banner then keeps its previous content.
     */
    public void initGongGao() {

        if (myApplication.getUserInfo() != null) {
            request = NoHttp.createStringRequest("http://appservice.example:8000/app/community/get_new_notice_info.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> paramMap = new HashMap<>();
            if (request != null) {
                paramMap.put("user_id", myApplication.getUserInfo().getUserId());
                paramMap.put("village_id", myApplication.getUserInfo().getVillageId());
                DataUtil.requestDateContrl(paramMap, request);
                // The what value 1 sends the reply to the notice branch of httpListener.
                CallServer.getRequestInstance().add(getActivity(), 1, request, httpListener, true, false);
            }
        }
    }

    /**
     * The fragment list order must match titles. first gets a reference back to this fragment so
     * it can call into it, and the sliding tabs are attached only after the pager has its adapter.
     */
    private void initView() {
        fragments = new LinkedList<>();
        first = DongtaiFragment.getInstance();
        second = PhoneNumberFragment.getInstance();
        first.setCommunityFragment(this);
        fragments.add(first);
        fragments.add(second);
        adapter = new TabsFragmentAdapter(getChildFragmentManager(), titles, fragments);
        easyVp1.setAdapter(adapter);
        easySlidingTabs1.setViewPager(easyVp1);
    }


    /**
     * Passes a refresh of the feed tab on to first.shuanXin.
     */
    public void getShuju() {
        first.shuanXin();

    }

    /**
     * Re-runs the village and user request, so the header, avatars and phone numbers are rebuilt
     * from a new response.
     */
    public void setString() {
        initData();

    }

    public TabsFragmentAdapter getAdapter() {
        return adapter;
    }

    /**
     * Requests the village info and user list as what 0, using the stored user and village ids.
     * Nothing is sent when no user is logged in.
     */
    public void initData() {
        if (myApplication.getUserInfo() != null) {
            request = NoHttp.createStringRequest("http://appservice.example:8000/app/community/get_village_user_list.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> paramMap = new HashMap<>();
            if (request != null) {
                paramMap.put("user_id", myApplication.getUserInfo().getUserId());
                paramMap.put("village_id", myApplication.getUserInfo().getVillageId());
                DataUtil.requestDateContrl(paramMap, request);
                CallServer.getRequestInstance().add(getActivity(), 0, request, httpListener, true, false);
            }
        }


    }

    /**
     * This is a reusable buffer for the type list. The filter handler clears and refills it before
     * each popup.
     */
    private List<UserDynamicTypeBean> list = new ArrayList<>();
    private List<TextView> listTist = new ArrayList<>();

    /**
     * Inserts an "all types" entry with id "0" at index 0 of the given list, marks the popup as
     * open, and shows it under viewLine. For example, [A, B] becomes [all, A, B], and tapping
     * position 0 sets leixing to "0".
     */
    public void addList(List<UserDynamicTypeBean> list) {
        UserDynamicTypeBean bean = new UserDynamicTypeBean();
        bean.setDynamicTypeId("0");
        bean.setTypeName("全部类型");
        list.add(0, bean);

        isTrue = false;
        showPopuwindow2(viewLine, list);
    }

    /**
     * 网络请求回调接口
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject jsonResult = null;
                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // what is the code given when the request was queued: 0 for village info, 1 for
                // notice, 5 for type list.
                switch (what) {
                    case 0:
                        try {
                            // An error_code of "00000" is the only value treated as success.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                VillageInfo villageInfo = GsonControl.getPerson(jsonResult.getString("villageInfo"), VillageInfo.class);
                                tvTitle.setText(myApplication.getUserInfo().getCommunityName());
                                tvSheuqu.setText(villageInfo.getVillageName());
                                Glide.with(getActivity())
                                        .load(villageInfo.getShowIcon())
                                        .error(R.drawable.ic_user_img)
                                        .into(ivCity);

                                tvNumber.setText(villageInfo.getUserCount() + "人");
                                List<UserInfo> userList = new ArrayList<>();
                                userList.addAll(villageInfo.getUserList());
                                // The avatar count is the smaller of the user count and six. For
                                // example, 9 users fill iv1 to iv6, while 4 users make iv1 to iv4
                                // visible and leave iv5 and iv6 as they were.
                                if (userList.size() > 0) {
                                    int num = 0;
                                    if (userList.size() > 6) {
                                        num = 6;
                                    } else {
                                        num = userList.size();
                                    }

                                    for (int i = 0; i < num; i++) {
                                        // Avatar slots are looked up through the activity by id,
                                        // not through the bound fields, so the index i can pick
                                        // the slot from imgs.
                                        ImageView iv = (ImageView) getActivity().findViewById(imgs[i]);
                                        iv.setVisibility(View.VISIBLE);
                                        Glide.with(getActivity())
                                                .load(userList.get(i).getUserImage())
                                                .error(R.drawable.ic_user_img)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .centerCrop()
                                                .bitmapTransform(new CropCircleTransformation(getContext()))
                                                .into(iv);
                                    }
                                }
                                // Each number is stored both here, for the getters, and on the
                                // application through setDianhua1 to setDianhua3.
                                communityTel = villageInfo.getCommunityTel();
                                myApplication.setDianhua1(communityTel);
                                villageTel = villageInfo.getVillageTel();
                                myApplication.setDianhua2(villageTel);
                                securityTel = villageInfo.getSecurityTel();
                                myApplication.setDianhua3(securityTel);
                                // The phone tab is refreshed with the new numbers only when the
                                // application's isFirst flag is not "1".
                                if (!"1".equals(myApplication.getIsFirst())) {
                                    second.setShuju();
                                }

                            } else {
                                MyToast.show(getActivity(), "解析错误");
                            }
                        } catch (JSONException e) {
                            MyToast.show(getActivity(), "解析异常");
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                NoticeInfo noticeInfo = GsonControl.getPerson(jsonResult.getString("noticeInfo"), NoticeInfo.class);
                                // When no notice object comes back, isHaveNotice and info keep
                                // their earlier values, so an older notice stays clickable.
                                if (noticeInfo != null) {
                                    isHaveNotice = true;
                                    tvLaba.setText("公告 : " + noticeInfo.getTitle());
                                    info = noticeInfo;
                                }

                            } else {
                                // A failed notice response clears the flag, so tapping the banner
                                // opens no dialog.
                                isHaveNotice = false;
                                MyToast.show(getActivity(), "解析错误");
                            }
                        } catch (JSONException e) {
                            MyToast.show(getActivity(), "解析异常");
                            e.printStackTrace();
                        }
                        break;
                    case 5:
                        if (jsonResult != null) {
                            try {
                                if (jsonResult.getString("error_code").equals("00000")) {

                                }
                            } catch (JSONException e) {
                                MyToast.show(getActivity(), "解析异常");
                                e.printStackTrace();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {
            if ("5".equals(nage)) {

            }

        }

    };

    /**
     * Closing through the iv_dismiss button also clears isHaveNotice. After that, banner taps do
     * nothing until a later notice response sets it again.
     */
    private View.OnClickListener noteDialogOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_dismiss:
                    isHaveNotice = false;
                    noticeDialog.dismiss();
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Handles the four views that are wired through the binder's debounced listeners.
     */
    @OnClick({R.id.tv_post, R.id.iv_city, R.id.rl_notice, R.id.tv_shaixuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shaixuan:
                if (isTrue) {
                    // Clearing first keeps repeated opens from piling up copies of the
                    // application's list and of the "all types" entry.
                    list.clear();
                    list.addAll(myApplication.getListBean());
                    addList(list);
                } else {
                    // A second tap while the popup is open closes it and resets the toggle, so the
                    // next tap opens it again.
                    isTrue = true;
                    if (popupWindow2 != null) {
                        popupWindow2.dismiss();
                    }
                }


                break;
            case R.id.iv_city:

                break;
            case R.id.rl_notice:
            // 显示公告
            if (isHaveNotice) {
                if (info != null) {
                    noticeDialog = new NoticeDialog(getContext());
                    noticeDialog.setContent(info.getContent());
                    noticeDialog.setTitle(info.getTitle());
                    noticeDialog.show();
                }

            }
            break;
            case R.id.tv_post:
                // 进入社区发帖
                isTrue = true;
                if (popupWindow2 != null) {
                    if (popupWindow2.isShowing()) {
                        popupWindow2.dismiss();
                    }
                }
                Intent i = new Intent(getActivity(), SheQuPostActivity.class);
                // The request code 1111 is what onActivityResult checks to refresh the feed after
                // posting.
                startActivityForResult(i, 1111);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The feed is refreshed through DongtaiFragment.getInstance whatever resultCode the post
        // screen returns.
        if (requestCode == 1111) {
            DongtaiFragment.getInstance().reF();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取分类标签列表接口
     */

    public void getClassifyLabel() {
        // Requests the post-type list as what 5 and sets nage to "5" first. Unlike the other two
        // requests, it adds no user or village id to the parameters.
        nage = "5";

        request = NoHttp.createStringRequest("http://appservice.example:8000/app/community/get_user_dynamic_type_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            DataUtil.requestDateContrl(paramMap, request);
            CallServer.getRequestInstance().add(getContext(), 5, request, httpListener, false, false);
        }
    }

}
