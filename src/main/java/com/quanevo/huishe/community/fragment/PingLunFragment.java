/*
 * Shows the comments of one dynamic in a pull-to-refresh list and lets the user act on other
 * people's comments. The caller passes the dynamic id through getStringId, and onCreateView binds
 * the views and calls initView. initView builds an MVCPullrefshHelper fed by ZhengWen1DataSource
 * and ZhengWen1Adapter. Tapping a comment stores it and its index in fields and opens an action
 * sheet, and the chosen item starts one of two activities for a result. onActivityResult then uses
 * the stored index to mark that comment and reload the list.
 */
package com.quanevo.huishe.community.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.factory.MyLoadViewFactory;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.activity.WritePingLunActivity;
import com.quanevo.huishe.community.adapter.ZhengWen1Adapter;
import com.quanevo.huishe.community.bean.UserDynamicCommentInfo;
import com.quanevo.huishe.community.datasource.ZhengWen1DataSource;
import com.quanevo.huishe.homepage.activity.SheQuJuBaoActivity;
import com.quanevo.huishe.me.common.dialog.ActionSheetDialog;

import java.util.List;

public class PingLunFragment extends Fragment {
    @BindView(R.id.pullToRefreshListView_comment)
    PullToRefreshListView pullToRefreshListViewComment;
    private MVCHelper<List<UserDynamicCommentInfo>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private ZhengWen1Adapter adapter1;
    /**
     * Dynamic id that initView and both action-sheet intents read. It must be set through
     * getStringId before onCreateView, because the data source is built from its value at that
     * point.
     */
    private String ss;
    /**
     * Adapter index of the last tapped comment, kept so that onActivityResult can find the same
     * item when the launched activity returns.
     */
    private int pop;
    private UserDynamicCommentInfo userDynamicCommentInfo;
    private String dongtaiid;
    private MyApplication myApplication;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_pinglun, null);
        ButterKnife.bind(this,view);
        myApplication=(MyApplication) getActivity().getApplication();
        initView();
        return view;
    }
    public void getStringId(String ss){
        this.ss=ss;
    }
    /**
     * Reloads the list through the helper. Before onCreateView has run, mvcHelper is still null.
     */
    public void shuaXin(){
        mvcHelper.refresh();
    }
    private void initView() {
        // 设置空视图样式
        myLoadViewFactory.setShowEmptyType(3);
        // The factory is set through a static call on MVCHelper, before the helper below is
        // constructed. SheQuFragment makes the same call with type 2.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCPullrefshHelper<List<UserDynamicCommentInfo>>(pullToRefreshListViewComment);
        mvcHelper.setDataSource(new ZhengWen1DataSource(getActivity(),ss));
                adapter1 = new ZhengWen1Adapter(getActivity());
                mvcHelper.setAdapter(adapter1);
                mvcHelper.refresh();
                pullToRefreshListViewComment.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // List positions run one ahead of adapter indices, so position 1 reads adapter
                    // item 0. The same shifted index is saved in pop.
                    userDynamicCommentInfo = (UserDynamicCommentInfo) adapter1.getItem(position - 1);
                    pop = position - 1;
                    // A comment sent by the signed-in user only gets a toast. Any other comment
                    // gets a two-item sheet whose items share one listener.
                    if(userDynamicCommentInfo.getSendUserId().equals(myApplication.getUserInfo().getUserId())){
                        MyToast.show(getContext(),"不能对自己做操作");
                    }else{
                        ActionSheetDialog actionDialog = new ActionSheetDialog(getContext()).builder();
                        actionDialog.setCanceledOnTouchOutside(true);
                        actionDialog.addSheetItem("回复", ActionSheetDialog.SheetItemColor.Blue,
                                ActionSheetDialog.SheetItemSize.Size20,changeCuorseClickLister);
                        actionDialog.addSheetItem("举报", ActionSheetDialog.SheetItemColor.Blue,
                                ActionSheetDialog.SheetItemSize.Size20,changeCuorseClickLister);
                        actionDialog.show();
                    }
                 }
             });
     }
    ActionSheetDialog.OnSheetItemClickListener changeCuorseClickLister=new ActionSheetDialog.OnSheetItemClickListener(){
        @Override
        public void onClick(int which,String name) {
            // which 2 opens SheQuJuBaoActivity with request code 1314, and which 1 opens
            // WritePingLunActivity with 1315. Both intents carry dongtai "2", the dynamic id and
            // the comment id, and the second also carries the comment's sender as receiver. Other
            // values do nothing.
            if (2 == which){
                Intent intent = new Intent(getContext(), SheQuJuBaoActivity.class);
                intent.putExtra("dongtai","2");
                intent.putExtra("user_dynamic_id",ss);
                intent.putExtra("comment_id",userDynamicCommentInfo.getCommentId());
                startActivityForResult(intent,1314);
            }else if (1 == which){
                Intent intent = new Intent(getContext(), WritePingLunActivity.class);
                intent.putExtra("dongtai","2");
                intent.putExtra("user_dynamic_id",ss);
                intent.putExtra("receive_user_id",userDynamicCommentInfo.getSendUserId());
                intent.putExtra("comment_id",userDynamicCommentInfo.getCommentId());
                startActivityForResult(intent,1315);
            }
        }
    };
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case 1314:
                if (Activity.RESULT_OK == resultCode){
                    // Both request codes treat RESULT_OK the same way: the comment at pop gets
                    // comment type "2" and the list reloads. Other result codes change nothing.
                    userDynamicCommentInfo = (UserDynamicCommentInfo) adapter1.getItem(pop);
                    userDynamicCommentInfo.setCommentType("2");
                    mvcHelper.refresh();
                }
                break;
            case 1315:
                if (Activity.RESULT_OK == resultCode){
                    userDynamicCommentInfo = (UserDynamicCommentInfo) adapter1.getItem(pop);
                    userDynamicCommentInfo.setCommentType("2");
                    mvcHelper.refresh();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
