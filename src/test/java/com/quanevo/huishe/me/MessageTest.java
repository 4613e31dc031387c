/*
 * Checks the message screens. The main screen fetches a user's messages into the local Realm
 * store, the message list reads them back newest first, and opening a message marks it read. A
 * reply can also be sent to a comment notice that the test writes into the store itself. Helpers
 * open and close their own Realm instance on each call.
 */
package com.quanevo.huishe.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.R;
import com.quanevo.huishe.main.activity.MainActivity;
import com.quanevo.huishe.me.activity.MessageActivity;
import com.quanevo.huishe.me.activity.MessageDetailAcitvity1;
import com.quanevo.huishe.me.activity.ReplyActvity;
import com.quanevo.huishe.me.bean.MessageInfo;
import com.quanevo.huishe.me.bean.NoticeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

/** Messages the main screen keeps in the local store, and replying to a comment on one of my posts. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest extends MeScreens {

    /**
     * Writes JSON into the default Realm inside one transaction and closes the instance. Because
     * it creates or updates, records with an existing primary key are replaced.
     */
    private static void store(Class<? extends io.realm.RealmModel> type, String json) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.createOrUpdateAllFromJson(type, json);
        realm.commitTransaction();
        realm.close();
    }

    /** The messages' adapter once the list is on the screen (while loading, the helper shows another view in its place), else null. */
    private static ListAdapter list(Activity a) {
        PullToRefreshListView shown = (PullToRefreshListView) a.findViewById(R.id.pullToRefreshListView_comment);
        if (shown == null) return null;
        ListAdapter adapter = shown.getRefreshableView().getAdapter();
        // Unwraps the header adapter, so that row 0 is the first message.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /**
     * Depth-first search for a TextView whose whole text matches. isShown requires the view and
     * all its ancestors to be visible, so hidden matches are skipped.
     */
    private static TextView shown(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int stored(String userId) {
        Realm realm = Realm.getDefaultInstance();
        // The size is taken before close, since the results belong to the instance being closed.
        int n = realm.where(MessageInfo.class).equalTo("receiveUserId", userId).findAll().size();
        realm.close();
        return n;
    }

    @Test
    public void messagesFromTheServerAreListedNewestFirstAndOpened() {
        // the main screen fetches the user's messages and keeps them in the store; the me tab's top bar opens them
        MainActivity main = OrderTest.meTab("13800000001");
        // The main screen stores the two messages for receiver "1" in the background, so the test
        // waits for them before opening the list.
        await(() -> stored("1") == 2);
        shadowOf(Looper.getMainLooper()).idle(); // the tab tap's debouncer resets
        // The top-bar button belongs to the me fragment's view, so it is looked up there and not
        // in the activity.
        main.getSupportFragmentManager().findFragmentById(R.id.framentmy).getView().findViewById(R.id.iv_right_button).performClick();
        Intent open = nextStarted(main);
        assertEquals(MessageActivity.class.getName(), open.getComponent().getClassName());
        Activity messages = Robolectric.buildActivity(MessageActivity.class, open).setup().get();
        // Checks for null first, because list returns null while the loading view stands in the
        // list's place.
        await(() -> list(messages) != null && list(messages).getCount() == 2);
        ListAdapter adapter = list(messages);
        assertEquals(2, adapter.getCount());
        // A throwaway ListView serves as the parent, since the row is built from the adapter and
        // not from the screen's own list.
        View newest = adapter.getView(0, null, new ListView(messages));
        // The newest message comes first, here the order reminder.
        assertEquals("订单提醒", ((TextView) newest.findViewById(R.id.tv_message_title)).getText().toString());

        newest.performClick();
        Intent detail = nextStarted(messages);
        Activity shownDetail = Robolectric.buildActivity(MessageDetailAcitvity1.class, detail).setup().get();
        assertEquals("订单提醒", ((TextView) shownDetail.findViewById(R.id.tv_message_title)).getText().toString());
        assertEquals("您的订单已发货", ((TextView) shownDetail.findViewById(R.id.tv_message_content)).getText().toString());
        Realm realm = Realm.getDefaultInstance();
        // Opening the detail marks message "1" read in the store by setting isRead to "1".
        assertEquals("1", realm.where(MessageInfo.class).equalTo("messageId", "1").findAll().get(0).getIsRead());
        realm.close();
    }

    @Test
    public void noMessagesShowsTheEmptyNotice() {
        as("13800000003");
        Activity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // User 13800000003 has no messages. The notice is found by its visible text, because the
        // list itself may never be attached.
        await(() -> shown(messages.getWindow().getDecorView(), "暂无通知") != null);
        assertNotNull(shown(messages.getWindow().getDecorView(), "暂无通知"));
    }

    @Test
    public void replyToACommentIsSent() {
        as("13800000001");
        // A type "4" notice from user 2 to user 1, with the commented post nested in it. The reply
        // screen reads it back from the store by noticeID.
        store(NoticeInfo.class, "[{\"noticeID\":\"n-1\",\"noticeType\":\"4\",\"sendUserID\":\"2\",\"receiveUserID\":\"1\","
                + "\"beCommentID\":\"5\",\"isRead\":\"0\",\"isDelete\":\"0\",\"commentInfo\":{\"commentID\":\"5\",\"messageID\":\"7\","
                + "\"sendUserID\":\"2\",\"sendUserName\":\"小李\",\"contents\":\"花开得真好\"}}]");
        Intent open = new Intent().setClassName("com.quanevo.huishe", ReplyActvity.class.getName()).putExtra("noticeID", "n-1");
        Activity reply = Robolectric.buildActivity(ReplyActvity.class, open).setup().get();
        // The hint is built from the commenter's name: 回复 + name + "...".
        assertEquals("回复小李...", ((TextView) reply.findViewById(R.id.edt_reply)).getHint().toString());
        click(reply, R.id.tv_button_right);
        // An empty reply is refused with a toast. A filled-in one is published and the screen
        // finishes.
        assertEquals("请输入回复内容", toast("请输入回复内容"));
        type(reply, R.id.edt_reply, "谢谢夸奖");
        click(reply, R.id.tv_button_right);
        assertEquals("发布成功", toast("发布成功"));
        assertTrue(reply.isFinishing());
    }
}
