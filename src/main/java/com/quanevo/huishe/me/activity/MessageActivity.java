/*
 * Shows a pull-to-refresh list of messages. onCreate inflates the layout, binds views and opens
 * the default Realm, then initView connects a helper to a data source and an adapter and starts
 * the first load. Tapping an item opens a detail screen with that message's title, content and
 * time, marks the stored message read in Realm and reloads the list. The Realm opened in onCreate
 * is closed in onDestroy, and the back button finishes the screen.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.community.mvchelper.MVCHelper;
import com.quanevo.huishe.community.mvchelper.MVCPullrefshHelper;
import com.quanevo.huishe.community.mvchelper.NoListDetailFactory;
import com.quanevo.huishe.me.adapter.MessageAdapter;
import com.quanevo.huishe.me.bean.MessageInfo;
import com.quanevo.huishe.me.datasource.MessageDataSource;

import io.realm.Realm;

import java.util.List;

/**
 * 消息通知
 */
public class MessageActivity extends Activity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pullToRefreshListView_comment)
    PullToRefreshListView pullToRefreshListViewComment;
    @BindView(R.id.line_bottom)
    View lineBottom;
    /**
     * Load-view factory taken from the helper, kept so the empty-state type can be set.
     */
    private NoListDetailFactory integralViewFactory;
    private MVCHelper<List<MessageInfo>> mvcHelper = null;
    private Realm realm;
    private MyApplication myApplication;
    private String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Binding must come before initView, which dereferences tvTitle, rlBackButton and the list
        // view.
        ButterKnife.bind(this);
        // The click handler writes through this instance, so it must be open before any item is
        // tapped; it is closed in onDestroy.
        realm = Realm.getDefaultInstance();
        myApplication = (MyApplication) getApplication();
        initView();
    }

    private void initView() {
        tvTitle.setText("消息通知");
        rlBackButton.setVisibility(View.VISIBLE);
        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListViewComment);
        // The cast requires the helper's load-view factory to be a NoListDetailFactory.
        integralViewFactory = (NoListDetailFactory) mvcHelper.getLoadViewFactory();
        integralViewFactory.setShowEmptyType(2);
        mvcHelper.setDataSource(new MessageDataSource(this));
        MessageAdapter messageAdapter = new MessageAdapter(this);
        mvcHelper.setAdapter(messageAdapter);
        mvcHelper.refresh();
        messageAdapter.setmListener(new MessageAdapter.OnViewClickListener() {
            @Override
            public void imgClick(int position) {
                Intent intent = new Intent(MessageActivity.this, MessageDetailAcitvity1.class);
                // position indexes the adapter's current data list; all three extras read the same
                // element.
                intent.putExtra("title", mvcHelper.getAdapter().getData().get(position).getMessageTitle());
                intent.putExtra("content", mvcHelper.getAdapter().getData().get(position).getMessageContent());
                intent.putExtra("time", mvcHelper.getAdapter().getData().get(position).getCreateTime());
                startActivity(intent);

                // Inside an explicit transaction, updates the first stored record whose messageId
                // matches the tapped item and sets its read flag to "1".
                realm.beginTransaction();
                realm.where(MessageInfo.class).equalTo("messageId",mvcHelper.getAdapter().getData().get(position).getMessageId()).findAll().get(0).setIsRead("1");
                realm.commitTransaction();
                // Reloading lets the list show the item's changed read state.
                mvcHelper.refresh();

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate; the click handler's realm cannot be used after
        // this.
        realm.close();
    }

    @OnClick(R.id.rl_back_button)
    public void onClick() {
        finish();
    }


}
