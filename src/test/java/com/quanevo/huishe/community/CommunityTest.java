/*
 * Drives the community tab end to end under Robolectric, and the assertions spell out the
 * backend's data. Users log in through the real login screen, and the main screen is built from
 * the intent that login started. Each screen a tap opens is built from the intent nextStarted
 * returns, and results go back by hand through receiveResult. Loading is asynchronous, so steps
 * wait with await on view or adapter state. tap idles the main looper after each click, so that
 * posted work has run before the next step.
 */
package com.quanevo.huishe.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.community.activity.SheQuPostActivity;
import com.quanevo.huishe.community.activity.WritePingLunActivity;
import com.quanevo.huishe.community.activity.Zhengwen2Activity;
import com.quanevo.huishe.community.adapter.TongTaiAdapter;
import com.quanevo.huishe.community.bean.UserDynamicImage;
import com.quanevo.huishe.community.fragment.CommunityFragment;
import com.quanevo.huishe.community.fragment.DongtaiFragment;
import com.quanevo.huishe.community.fragment.PhoneNumberFragment;
import com.quanevo.huishe.community.fragment.SheQuFragment;
import com.quanevo.huishe.homepage.activity.SheQuJuBaoActivity;
import com.quanevo.huishe.main.activity.MainActivity;
import com.quanevo.huishe.register.activity.RegisterActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.Community;

/** The community tab: the village's head, the newest notice, the dynamics by type, the contact numbers. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest extends AppTest {

    /** The tab's pages are kept in static fields, which a new process starts without. */
    @Before
    public void newProcess() {
        // These static fields outlive a test. If they were not cleared, a fragment left from an
        // earlier test could satisfy the awaits on DongtaiFragment.instance before this test's tab
        // had built its own.
        DongtaiFragment.instance = null;
        PhoneNumberFragment.instance = null;
    }

    /** User 1 logs in on the login screen. */
    static Activity loggedIn() {
        return loggedIn("13800000001");
    }

    /** The user with this phone logs in on the login screen. */
    static Activity loggedIn(String phone) {
        // This returns the login screen itself, not the screen it opens. Callers build the next
        // screen from nextStarted(login). Every login in these tests types the code 123456.
        Activity login = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(login, R.id.edt_register_phone, phone);
        type(login, R.id.edt_register_sryzm, "123456");
        click(login, R.id.tv_register_denglu);
        return login;
    }

    /** User 1 logs in and opens the community tab of the main screen. */
    static MainActivity mainOnCommunityTab() {
        Activity login = loggedIn();
        // setup() runs create, start and resume, so the main screen's own loads begin here. The
        // tap on line_main_userscore then switches it to the community tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(login)).setup().get();
        tap(main.findViewById(R.id.line_main_userscore));
        return main;
    }

    /** A click, then what it posted (the click debouncer's reset among them) runs. */
    static void tap(View view) {
        view.performClick();
        // idle() runs only tasks that are due now. Delayed posts stay queued, which is why some
        // tests call idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static CommunityFragment tab(MainActivity main) {
        // The tab is whatever fragment sits in the framentsubject container. The cast fails if
        // another tab is showing.
        return (CommunityFragment) main.getSupportFragmentManager().findFragmentById(R.id.framentsubject);
    }

    /** The dynamics list of the tab's first page. */
    static TongTaiAdapter dynamics() {
        // This reads the adapter through the fragment's mvcHelper, so it reflects the last data
        // the helper delivered. It throws NullPointerException while DongtaiFragment.instance is
        // still null, so awaits check getView first.
        return (TongTaiAdapter) DongtaiFragment.instance.mvcHelper.getAdapter();
    }

    /** A row of the dynamics list as the list draws it. */
    static View row(int position) {
        // With a null convertView the adapter inflates a fresh row on every call, so the row shows
        // the adapter's current items. The throwaway ListView serves only as the parent for
        // layout.
        return dynamics().getView(position, null, new ListView(RuntimeEnvironment.getApplication()));
    }

    static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    static View withText(View in, String text) {
        // This is a depth-first search. It returns the first TextView, in child order, whose whole
        // text equals the given text, or null when there is none.
        if (in instanceof TextView && text.equals(((TextView) in).getText().toString())) return in;
        if (in instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) in).getChildCount(); i++) {
                View found = withText(((ViewGroup) in).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void tabShowsTheVillageTheNoticeTheDynamicsByTypeAndTheNumbers() {
        MainActivity main = mainOnCommunityTab();
        CommunityFragment tab = tab(main);
        View head = tab.getView();
        // The member count, the notice, the dynamics and the application's list bean each arrive
        // separately. Every value is awaited before any assertion reads them.
        await(() -> text(head, R.id.tv_number).equals("3人") && text(head, R.id.tv_laba).startsWith("公告 : ")
                && DongtaiFragment.instance.getView() != null && dynamics().getCount() == 2
                && ((MyApplication) main.getApplication()).getListBean().size() == 3);
        assertEquals("江南社区", text(head, R.id.tv_title));
        assertEquals("阳光花园", text(head, R.id.tv_sheuqu));
        assertEquals("3人", text(head, R.id.tv_number));
        assertEquals(View.VISIBLE, head.findViewById(R.id.iv3).getVisibility());

        // the newest notice, opened in the notice dialog
        assertEquals("公告 : 阳光花园停水通知", text(head, R.id.tv_laba));
        tap(head.findViewById(R.id.rl_notice));
        // getLatestDialog gives the dialog shown most recently, here the notice dialog opened by
        // the tap.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("阳光花园停水通知", ((TextView) notice.findViewById(R.id.tv_notice_title)).getText().toString());
        assertEquals("三月九日八点至十二点停水", ((TextView) notice.findViewById(R.id.tv_notice_content)).getText().toString().trim()); // the HTML body, rendered
        notice.findViewById(R.id.iv_dismiss).performClick();

        // the dynamics, newest first, with their likes, comments and the latest comments
        View first = row(0);
        assertEquals("小李", text(first, R.id.tv_user_name));
        assertEquals("谁家有电钻借用一下", text(first, R.id.tv_title));
        assertEquals("邻里互助", text(first, R.id.tev_biaoqian));
        assertEquals("1", text(first, R.id.tv_dianzan));
        assertEquals("1", text(first, R.id.tv_pinglun));
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_pinglun_desc).getVisibility());
        assertEquals("九成新婴儿车转让", text(row(1), R.id.tv_title));
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.gv_img).getVisibility());

        // the filter: one type
        tap(head.findViewById(R.id.tv_shaixuan));
        // The filter popup is reached through the tab's popupWindow2 field and exists only after
        // tv_shaixuan has been tapped.
        GridView types = (GridView) tab.popupWindow2.getContentView().findViewById(R.id.gridview_biaoqian);
        assertEquals(4, types.getAdapter().getCount()); // all types, then the three kinds
        // Position 1 is the first kind after "all types". The list reloads with that kind only,
        // one dynamic here.
        types.performItemClick(null, 1, 1);
        await(() -> dynamics().getCount() == 1);
        assertEquals("九成新婴儿车转让", text(row(0), R.id.tv_title));

        // the contact numbers, and a call to one of them
        View numbers = PhoneNumberFragment.instance.getView();
        assertEquals("0571-88880101", text(numbers, R.id.tv_shequ_num));
        assertEquals("0571-88880102", text(numbers, R.id.tv_wuye_phonenum));
        assertEquals("0571-88880103", text(numbers, R.id.tv_anbao_phonenum));
        // Without the call permission, confirming the dialog only requests CALL_PHONE, and no
        // intent starts.
        tap(numbers.findViewById(R.id.rl_wuye)); // without the call permission it is asked for
        withText(main.getWindow().getDecorView(), "确定").performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Once the permission is granted on the application's shadow, the same tap and
        // confirmation start the call straight away.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(numbers.findViewById(R.id.rl_wuye));
        withText(main.getWindow().getDecorView(), "确定").performClick();
        Intent call = nextStarted(main);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The tel: URI carries the number exactly as tv_wuye_phonenum shows it, dashes included.
        assertEquals("tel:0571-88880102", call.getDataString());
    }

    @Test
    public void postingADynamicWithTypeAndPhotoShowsItFirstInTheList() throws Exception {
        MainActivity main = mainOnCommunityTab();
        // The list must hold its two dynamics before posting, so that a count of three afterwards
        // proves the new one was added.
        await(() -> DongtaiFragment.instance.getView() != null && dynamics().getCount() == 2);
        tap(tab(main).getView().findViewById(R.id.tv_post));
        Intent open = nextStarted(main);
        SheQuPostActivity post = Robolectric.buildActivity(SheQuPostActivity.class, open).setup().get();

        // a photo from the gallery
        GridView photos = (GridView) post.findViewById(R.id.gv_img);
        // With no photos yet, the grid's only cell is the add cell at position 0. Clicking it
        // starts an ACTION_PICK intent.
        photos.performItemClick(null, 0, 0);
        Intent pick = nextStarted(post);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 4 by 3 JPEG is written to the cache directory so the picked file can be decoded.
        // Its file URI is returned as the result's data.
        File jpeg = new File(post.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));
        assertEquals(2, photos.getAdapter().getCount()); // the photo, then the add cell

        type(post, R.id.edt_content, "周六小区门口有跳蚤市场");
        GridView types = (GridView) post.findViewById(R.id.gv_type); // the types come from the backend
        // The types come from a request, so this waits until position 2 exists before clicking it.
        await(() -> types.getAdapter() != null && types.getAdapter().getCount() > 2);
        types.performItemClick(null, 2, 2); // 拼车出行
        tap(post.findViewById(R.id.tv_button_right));
        // A successful post toasts and finishes the screen. The failure cases below do neither.
        assertEquals("发布成功", toast("发布成功"));
        assertTrue(post.isFinishing());

        // With RESULT_OK and no data, the main screen reloads the list, and the count rising to
        // three shows it.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, null);
        await(() -> dynamics().getCount() == 3);
        View mine = row(0);
        assertEquals("周六小区门口有跳蚤市场", text(mine, R.id.tv_title));
        assertEquals("老王", text(mine, R.id.tv_user_name));
        assertEquals("拼车出行", text(mine, R.id.tev_biaoqian));
        // The row shows the poster's own tag next to the dynamic's type, so both come back with
        // the new dynamic.
        assertEquals("爱遛狗", text(mine, R.id.tv_user_type)); // the poster's own tags
        GridView shown = (GridView) mine.findViewById(R.id.gv_img);
        assertEquals(1, shown.getAdapter().getCount());
        // The image came back as a base64 JPEG data URI, so the picked photo's bytes went up with
        // the post.
        assertTrue(((UserDynamicImage) shown.getAdapter().getItem(0)).getImageUrl().startsWith("data:image/jpeg;base64,/9j/"));
    }

    @Test
    public void postingNeedsTextAndAType() {
        Activity login = loggedIn();
        // The post screen is opened directly from the login screen's context, without the main
        // screen.
        SheQuPostActivity post = Robolectric.buildActivity(SheQuPostActivity.class, new Intent(login, SheQuPostActivity.class)).setup().get();
        GridView types = (GridView) post.findViewById(R.id.gv_type);
        await(() -> types.getAdapter().getCount() == 3); // asked for by the screen itself
        // Text is checked before the type. An empty post toasts about text, and only once text is
        // typed does the missing type stop it.
        tap(post.findViewById(R.id.tv_button_right));
        assertEquals("亲!说点什么吧! ^_^ ", toast("亲!说点什么吧! ^_^ "));
        type(post, R.id.edt_content, "有人一起拼车去机场吗");
        tap(post.findViewById(R.id.tv_button_right));
        assertEquals("请选择动态类型", toast("请选择动态类型"));
        assertFalse(post.isFinishing());
    }

    @Test
    public void aTypeWithoutDynamicsShowsTheEmptyList() {
        MainActivity main = mainOnCommunityTab();
        View head = tab(main).getView();
        await(() -> DongtaiFragment.instance.getView() != null && dynamics().getCount() == 2
                && ((MyApplication) main.getApplication()).getListBean().size() == 3);
        tap(head.findViewById(R.id.tv_shaixuan));
        ((GridView) tab(main).popupWindow2.getContentView().findViewById(R.id.gridview_biaoqian)).performItemClick(null, 3, 3); // 拼车出行
        await(() -> dynamics().getCount() == 0);
        assertEquals(0, dynamics().getCount());
        // The empty list shows its own text inside the fragment's view instead of rows.
        assertTrue(withText(DongtaiFragment.instance.getView(), "暂时没有动态").isShown());
    }

    /** User 1 on the community tab, the first dynamic (小李's) opened from the list. */
    static Zhengwen2Activity openFirstDynamic(MainActivity main) {
        // Both dynamics must be loaded so that row 0 is the newest dynamic.
        await(() -> DongtaiFragment.instance.getView() != null && dynamics().getCount() == 2);
        // The tap goes to the freshly built row itself, so it reaches the row's own click listener
        // rather than the ListView's item click.
        tap(row(0));
        return Robolectric.buildActivity(Zhengwen2Activity.class, nextStarted(main)).setup().get();
    }

    /**
     * A row of the dynamic's page: the dynamic (row 0, as the list shows it: its adapter fills it in on the first
     * binding only), then its comments or likes, drawn as the list draws them.
     */
    static View zwRow(Zhengwen2Activity zw, int position) {
        RecyclerView list = (RecyclerView) zw.findViewById(R.id.recyclerView);
        // A null result for position 0 means the list has not laid that row out yet. This is why
        // awaits check it.
        if (position == 0) {
            RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(0);
            return shown == null ? null : shown.itemView;
        }
        RecyclerView.Adapter adapter = list.getAdapter();
        // Positions after 0 are created and bound detached from the list. Any position can be read
        // without scrolling and always shows the adapter's current data.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** A row of the dynamic's page as the list shows it, scrolled to. */
    static View shownRow(Zhengwen2Activity zw, int position) {
        RecyclerView list = (RecyclerView) zw.findViewById(R.id.recyclerView);
        // A detached row has no link to the list, so a tap that must reach the list's own
        // listeners needs the row the list actually laid out. Scrolling then waiting produces that
        // holder.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The dynamic and its rows, without the list's load-more footer. */
    static int zwCount(Zhengwen2Activity zw) {
        RecyclerView.Adapter adapter = ((RecyclerView) zw.findViewById(R.id.recyclerView)).getAdapter();
        int count = 0;
        // View types other than 0 and 1, the load-more footer among them, are skipped. A count of
        // 2 means the dynamic plus one comment or like row.
        for (int i = 0; i < adapter.getItemCount(); i++) if (adapter.getItemViewType(i) == 0 || adapter.getItemViewType(i) == 1) count++; // the dynamic, a row
        return count;
    }

    @Test
    public void likingFromTheListThenReadingTheDynamicAndItsLikes() {
        MainActivity main = mainOnCommunityTab();
        await(() -> DongtaiFragment.instance.getView() != null && dynamics().getCount() == 2);
        // The like is sent from the list row. The item's agreeStatus becomes "1" and its count
        // goes from 1 to 2.
        tap(row(0).findViewById(R.id.ll_dianzan));
        await(() -> "1".equals(dynamics().getItem(0).getAgreeStatus()));
        assertEquals("2", text(row(0), R.id.tv_dianzan));

        Zhengwen2Activity zw = openFirstDynamic(main);
        await(() -> zwCount(zw) == 2 && zwRow(zw, 0) != null);
        View dynamic = zwRow(zw, 0);
        assertEquals("谁家有电钻借用一下", text(dynamic, R.id.tv_desc));
        assertEquals("小李", text(dynamic, R.id.tv_user_name));
        assertEquals("我家有，来拿吧", text(zwRow(zw, 1), R.id.tev_content));
        // The bottom bar already shows the like made from the list.
        assertEquals("已赞", text(zw.getWindow().getDecorView(), R.id.tv_dianzan_xia));

        // the likes
        tap(dynamic.findViewById(R.id.ll_dianzan_shang));
        await(() -> zwCount(zw) == 3);
        assertEquals("小陈", text(zwRow(zw, 1), R.id.tev_name_agree));
        assertEquals("老王", text(zwRow(zw, 2), R.id.tev_name_agree));

        // taking the like back, which the list learns on the way back
        tap(zw.findViewById(R.id.ll_dianzan_xia));
        // Taking the like back removes the current user's like row, and the dynamic's count drops
        // to 1.
        await(() -> "点赞".equals(text(zw.getWindow().getDecorView(), R.id.tv_dianzan_xia)) && zwCount(zw) == 2);
        assertEquals("1", text(zwRow(zw, 0), R.id.tv_dianzan_shang));
        tap(zw.findViewById(R.id.rl_back_button));
        assertTrue(zw.isFinishing());
        // The detail screen's result intent goes to the main screen by hand. The asserts after it
        // need no await, so the list applies the result at once.
        shadowOf(main).receiveResult(zw.getIntent(), Activity.RESULT_OK, shadowOf(zw).getResultIntent());
        assertEquals("0", dynamics().getItem(0).getAgreeStatus());
        assertEquals("1", text(row(0), R.id.tv_dianzan));
    }

    @Test
    public void likesThatCannotBeReachedSayTheLoadFailedAndLoadOnTheNextTap() throws Exception {
        Zhengwen2Activity zw = openFirstDynamic(mainOnCommunityTab());
        await(() -> zwCount(zw) == 2 && zwRow(zw, 0) != null);
        // The saved value must exist, since setProperty rejects a null value when the finally
        // restores it.
        String port = System.getProperty("http.proxyPort");
        int closed;
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening on it.
        // Requests sent through that proxy port then fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("http.proxyPort", String.valueOf(closed)); // the network is down
        try {
            tap(zwRow(zw, 0).findViewById(R.id.ll_dianzan_shang));
            assertEquals("网络加载失败", toast("网络加载失败"));
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        // The failed load left the likes unloaded, so the same tap with the network back loads
        // them.
        tap(zwRow(zw, 0).findViewById(R.id.ll_dianzan_shang));
        await(() -> zwRow(zw, 1).findViewById(R.id.tev_name_agree) != null && "小陈".equals(text(zwRow(zw, 1), R.id.tev_name_agree)));
        assertEquals("小陈", text(zwRow(zw, 1), R.id.tev_name_agree));
    }

    @Test
    public void commentingOnADynamicAndReplyingToAComment() {
        MainActivity main = mainOnCommunityTab();
        Zhengwen2Activity zw = openFirstDynamic(main);
        await(() -> zwCount(zw) == 2 && zwRow(zw, 0) != null);

        tap(zw.findViewById(R.id.ll_pinglun_xia));
        Intent write = nextStarted(zw);
        WritePingLunActivity comment = Robolectric.buildActivity(WritePingLunActivity.class, write).setup().get();
        assertEquals("发评论", text(comment.getWindow().getDecorView(), R.id.tv_title));
        // An empty comment is refused with a toast, and the write screen stays open.
        tap(comment.findViewById(R.id.tv_button_right));
        assertEquals("亲!说点什么吧! ^_^ ", toast("亲!说点什么吧! ^_^ "));
        type(comment, R.id.edt_pinglun, "我也有一把，可以借");
        tap(comment.findViewById(R.id.tv_button_right));
        await(comment::isFinishing);
        assertTrue(comment.isFinishing());
        // The write screen's result intent comes back by hand. From it the page adds the new
        // comment as the last row and raises the dynamic's comment count from 1 to 2.
        shadowOf(zw).receiveResult(write, Activity.RESULT_OK, shadowOf(comment).getResultIntent());
        await(() -> zwCount(zw) == 3);
        assertEquals("老王", text(zwRow(zw, 2), R.id.tev_name));
        assertEquals("我也有一把，可以借", text(zwRow(zw, 2), R.id.tev_content));
        assertEquals("2", text(zwRow(zw, 0), R.id.tv_pinglun_shang));

        // a reply to 小陈's comment, through the comment's sheet
        tap(shownRow(zw, 1));
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "回复"));
        Intent replyTo = nextStarted(zw);
        // The reply is addressed to the commenter's user id, 4.
        assertEquals("4", replyTo.getStringExtra("receive_user_id"));
        WritePingLunActivity reply = Robolectric.buildActivity(WritePingLunActivity.class, replyTo).setup().get();
        assertEquals("回复评论", text(reply.getWindow().getDecorView(), R.id.tv_title));
        type(reply, R.id.edt_pinglun, "谢谢，晚上来拿");
        tap(reply.findViewById(R.id.tv_button_right));
        await(reply::isFinishing);
        shadowOf(zw).receiveResult(replyTo, Activity.RESULT_OK, shadowOf(reply).getResultIntent());
        await(() -> zwCount(zw) == 4);
        // A reply row names both users, the writer then the one replied to, in one field.
        assertEquals("老王 回复 小陈:", text(zwRow(zw, 3), R.id.tev_name));
        assertEquals("谢谢，晚上来拿", text(zwRow(zw, 3), R.id.tev_content));
    }

    @Test
    public void reportingADynamicFromTheListMarksItReported() {
        MainActivity main = mainOnCommunityTab();
        await(() -> DongtaiFragment.instance.getView() != null && dynamics().getCount() == 2);
        tap(row(1).findViewById(R.id.ll_jubao));
        Intent open = nextStarted(main);
        SheQuJuBaoActivity report = Robolectric.buildActivity(SheQuJuBaoActivity.class, open).setup().get();
        View send = report.findViewById(R.id.btn_jubao);
        assertFalse(send.isEnabled()); // no reason chosen yet
        ListView reasons = (ListView) report.findViewById(R.id.rv_inform);
        reasons.performItemClick(null, 1, 1); // 广告骚扰
        assertTrue(send.isEnabled());
        tap(send);
        await(report::isFinishing);
        assertTrue(report.isFinishing());

        // The report screen's result goes to the main screen by hand. The second dynamic is marked
        // reported and its report label turns orange without a reload.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, shadowOf(report).getResultIntent());
        assertEquals("1", dynamics().getItem(1).getReportStatus());
        assertEquals(ContextCompat.getColor(main, R.color.teacher_word_color_orange),
                ((TextView) row(1).findViewById(R.id.tv_jubao)).getCurrentTextColor());
        DongtaiFragment.instance.reF(); // the report is kept: the list shows it after a reload too
        await(() -> "1".equals(dynamics().getItem(1).getReportStatus()));
        assertEquals("1", dynamics().getItem(1).getReportStatus());
    }

    @Test
    public void commentingOnADeletedDynamicShowsTheRefusal() {
        MainActivity main = mainOnCommunityTab();
        Zhengwen2Activity zw = openFirstDynamic(main);
        tap(zw.findViewById(R.id.ll_pinglun_xia));
        WritePingLunActivity comment = Robolectric.buildActivity(WritePingLunActivity.class, nextStarted(zw)).setup().get();
        // The dynamic is removed on the server after the write screen has opened, so the refusal
        // comes from the send itself.
        Community.deleteDynamic("2"); // its author took it down meanwhile
        type(comment, R.id.edt_pinglun, "还在吗");
        tap(comment.findViewById(R.id.tv_button_right));
        assertEquals("该动态已删除", toast("该动态已删除"));
        // The refused comment leaves the screen open, so the typed text is not lost.
        assertFalse(comment.isFinishing());
    }

    /** The older community page, on the main screen: the village's head with its newest notice. */
    @Test
    public void olderCommunityPageShowsTheVillageAndItsNewestNotice() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(loggedIn())).setup().get();
        SheQuFragment older = new SheQuFragment();
        // commitNow attaches the fragment synchronously, so getView() is not null on the next
        // line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, older).commitNow();
        View page = older.getView();
        await(() -> page.findViewById(R.id.tv_laba) != null && text(page, R.id.tv_laba).equals("阳光花园停水通知"));
        assertEquals("阳光花园", text(page, R.id.tv_sheuqu));
        assertEquals("阳光花园停水通知", text(page, R.id.tv_laba));
    }

    @Test
    public void anotherUserLoggingInLaterSeesTheDynamicsAsTheirs() {
        Activity login = loggedIn();
        ActivityController<MainActivity> first =
                Robolectric.buildActivity(MainActivity.class, nextStarted(login)).setup();
        tap(first.get().findViewById(R.id.line_main_userscore));
        // The instance is set only once the tab creates its page, so a null check comes before
        // getView.
        await(() -> DongtaiFragment.instance != null && DongtaiFragment.instance.getView() != null && dynamics().getCount() == 2);
        assertEquals("0", dynamics().getItem(0).getAgreeStatus());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // what the main screen posts at its start
        // The first main screen is paused, stopped and destroyed, so only the second one is alive
        // when user 4 logs in.
        first.pause().stop().destroy();

        // user 4, who liked the newest dynamic, logs in on the same phone
        Activity again = loggedIn("13800000004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(again)).setup().get();
        tap(main.findViewById(R.id.line_main_userscore));
        // The wait requires the instance to belong to the new main screen. Otherwise the first
        // screen's fragment, with user 1's like status, could satisfy it.
        await(() -> DongtaiFragment.instance != null && DongtaiFragment.instance.getActivity() == main
                && dynamics().getCount() == 2 && "1".equals(dynamics().getItem(0).getAgreeStatus()));
        assertEquals(main, DongtaiFragment.instance.getView().getContext());
        assertEquals("1", dynamics().getItem(0).getAgreeStatus());
    }
}
