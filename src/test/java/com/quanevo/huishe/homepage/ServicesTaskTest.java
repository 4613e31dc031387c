/*
 * Robolectric tests drive the housekeeper screen and its task screens against seeded backend data,
 * logging in first wherever a user's tasks are needed. The static helpers find a tab fragment
 * inside an activity, read a list's task rows by having its adapter build each row view, and read
 * a TextView's text by id. The tests combine these with the base class's click, wait and
 * started-intent helpers. When a test moves on to a following screen, it builds that activity from
 * the intent the previous screen really started, so each step sees the extras the app passed.
 */
package com.quanevo.huishe.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.activity.IntelligenceCommunityActivity;
import com.quanevo.huishe.homepage.activity.RepairsActivity;
import com.quanevo.huishe.homepage.activity.TaskDetailActivity;
import com.quanevo.huishe.homepage.common.RatingBar;
import com.quanevo.huishe.homepage.fragment.NewCommunityFragment;
import com.quanevo.huishe.homepage.fragment.NewPropertyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The smart housekeeper: its two tabs logged in and out, a task's detail, cancelling and rating it, posting one. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTaskTest extends AppTest {

    /**
     * The cast is to the app's own Application subclass, whose session getters and setters the
     * tests use to log a user in, log out, or pick a community and village.
     */
    static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** Logs the seed's user in through the login screen. */
    static void login(String mobile) {
        HomePageTest.login(mobile); // the main screen it opens is taken, so that a later wait does not take it
        // The login is confirmed on the application's user before any screen under test is built,
        // so a failed login shows up here and not as an empty list later.
        assertEquals(mobile, app().getUserInfo().getMobile());
    }

    /**
     * Returns the first fragment of the requested class that the support fragment manager holds. A
     * missing tab fails the test at this lookup instead of surfacing later as a
     * NullPointerException.
     */
    static <T extends Fragment> T tab(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The texts of the list's task rows, as its adapter draws them (status, then content). */
    static String rows(ListView list) {
        // Header and footer rows are skipped by index. With one header, three tasks and one footer
        // the count is 5, so i runs from 1 to 3. Each row view is built with a null convertView,
        // so its text comes from the adapter's binding rather than from whatever is on screen. An
        // empty list gives an empty string.
        StringBuilder out = new StringBuilder();
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            out.append(((TextView) row.findViewById(R.id.tv_eventStatus1)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.tv_event1)).getText()).append(';');
        }
        return out.toString();
    }

    static ListView list(Fragment tab) {
        // The pull-to-refresh widget wraps the real ListView, and getRefreshableView returns that
        // inner list, whose adapter holds the rows.
        return ((PullToRefreshListView) tab.getView().findViewById(R.id.ptr_listview)).getRefreshableView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedInTabsShowTheStaffAndTheUsersTasks() {
        login("13800000001");
        IntelligenceCommunityActivity screen = Robolectric.buildActivity(IntelligenceCommunityActivity.class).setup().get();
        NewPropertyFragment property = tab(screen, NewPropertyFragment.class);
        NewCommunityFragment community = tab(screen, NewCommunityFragment.class);
        // Both tabs fill their lists from responses, so nothing is asserted until each list has at
        // least one row.
        await(() -> !rows(list(property)).isEmpty() && !rows(list(community)).isEmpty());
        assertEquals("待处理 单元门禁刷卡没反应;已完成 楼道灯不亮;", rows(list(property)));
        assertEquals("周管家", text(property.getView(), R.id.tv_name_head1));
        assertEquals(View.GONE, property.getView().findViewById(R.id.ll_name_head3).getVisibility());
        assertEquals("处理中 想报名社区书法班;", rows(list(community)));
        assertEquals("郑主任", text(community.getView(), R.id.tv_name_head1));
        // The last header view is the community's introduction block, so it is built through the
        // adapter at position header count minus one.
        View head = list(community).getAdapter().getView(list(community).getHeaderViewsCount() - 1, null, list(community));
        assertEquals("江南社区", text(head, R.id.tv_name_data));
        assertEquals("江南社区下辖阳光花园等小区", text(head, R.id.tv_intro_data));

        // a task opens its detail
        ListView tasks = list(property);
        // Position 1 lands on the first listed task, the waiting one. Its detail receives task_id
        // 2, the same task the cancel test loads.
        tasks.performItemClick(null, 1, 0);
        Intent detail = nextStarted(screen);
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("task_id"));
    }

    @Test
    public void loggedOutTabsShowTheStaffAndNoTasks() {
        // Clearing the user while still setting community and village ids gives a visitor. The tab
        // must still load its staff but list no tasks.
        app().setUserInfo(null);
        app().setCommunityId("1");
        app().setVillageId("1");
        IntelligenceCommunityActivity screen = Robolectric.buildActivity(IntelligenceCommunityActivity.class).setup().get();
        NewPropertyFragment property = tab(screen, NewPropertyFragment.class);
        await(() -> "周管家".equals(text(property.getView(), R.id.tv_name_head1)));
        assertEquals("吴师傅", text(property.getView(), R.id.tv_name_head2));
        assertEquals("", rows(list(property)));
        assertEquals(View.VISIBLE, property.getView().findViewById(R.id.tv_zhihuiguanjia).getVisibility());
    }

    /**
     * Builds the detail screen from an intent carrying only task_id, as the list passes it. It
     * returns once the status text is non-empty, which means the task has loaded.
     */
    private static TaskDetailActivity detail(String taskId) {
        Intent intent = new Intent(app(), TaskDetailActivity.class).putExtra("task_id", taskId);
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
        await(() -> !text(detail.getWindow().getDecorView(), R.id.tv_status).isEmpty());
        return detail;
    }

    private static void confirm() {
        // Presses the positive button of the most recently shown dialog. The tests call it right
        // after a submit, so that submit's confirmation dialog is the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_alert_pos).performClick();
    }

    @Test
    public void aWaitingTaskIsCancelled() {
        login("13800000001");
        TaskDetailActivity detail = detail("2");
        assertEquals("待处理", text(detail.getWindow().getDecorView(), R.id.tv_status));
        assertEquals("取消任务", text(detail.getWindow().getDecorView(), R.id.tv_submit));
        click(detail, R.id.tv_submit);
        confirm();
        await(detail::isFinishing);
        // After the confirmed cancel the screen finishes with RESULT_OK. Loading task 2 again then
        // shows it cancelled, so the change reached the backend and not only the open screen.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals("已取消", text(detail("2").getWindow().getDecorView(), R.id.tv_status));
    }

    @Test
    public void aDoneTaskIsRatedOnce() {
        login("13800000001");
        TaskDetailActivity detail = detail("1");
        RatingBar stars = detail.findViewById(R.id.rb_evaluate);
        assertEquals(3, ((ListView) detail.findViewById(R.id.ll_toAdd)).getAdapter().getCount());
        // no star chosen: refused
        click(detail, R.id.tv_submit);
        // Confirming without a star is refused with a toast, and the screen stays open.
        confirm();
        assertEquals("请选择评分", toast("请选择评分"));
        // Child index 3 is the fourth star, which the later rating read confirms as 4.
        stars.getChildAt(3).performClick();
        click(detail, R.id.tv_submit);
        confirm();
        await(() -> "评价完成".equals(text(detail.getWindow().getDecorView(), R.id.tv_evaIntro)));
        assertEquals("评价完成", text(detail.getWindow().getDecorView(), R.id.tv_evaIntro));
        assertEquals(4f, stars.getRating(), 0);
        // Once rated, the submit button is gone, so this screen offers no second rating.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_submit).getVisibility());
    }

    @Test
    public void aTaskPostedFromTheTabIsListed() {
        login("13800000001");
        IntelligenceCommunityActivity screen = Robolectric.buildActivity(IntelligenceCommunityActivity.class).setup().get();
        NewPropertyFragment property = tab(screen, NewPropertyFragment.class);
        await(() -> !rows(list(property)).isEmpty());
        property.getView().findViewById(R.id.ll_ask_repair).performClick();
        Intent post = nextStarted(screen);
        assertEquals(RepairsActivity.class.getName(), post.getComponent().getClassName());
        RepairsActivity repairs = Robolectric.buildActivity(RepairsActivity.class, post).setup().get();
        // Submitting with no content is refused with a toast before anything is posted.
        click(repairs, R.id.tv_submit);
        assertEquals("请输入内容描述", toast("请输入内容描述"));
        type(repairs, R.id.edt_content, "电梯按钮失灵");
        click(repairs, R.id.tv_submit);
        await(repairs::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(repairs).getResultCode());
        // Robolectric does not deliver the child's result by itself, so it is handed to the tab's
        // activity here. After that, the list is expected to reload with the new task first.
        shadowOf(screen).receiveResult(post, Activity.RESULT_OK, null);
        await(() -> rows(list(property)).startsWith("待处理 电梯按钮失灵;"));
        // The new task is listed ahead of the two seeded ones.
        assertEquals("待处理 电梯按钮失灵;待处理 单元门禁刷卡没反应;已完成 楼道灯不亮;", rows(list(property)));
    }
}
