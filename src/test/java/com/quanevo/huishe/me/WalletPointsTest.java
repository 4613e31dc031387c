/*
 * Checks the personal points screen and the points and balance screens only through the text they
 * show. The texts helper flattens a view tree into "|"-ended strings, and the rows and pointRows
 * helpers join list rows with ";", so each assertion compares one string. Some tests reach a
 * screen as a user would: they log in through the me tab, tap the points entry and build the
 * screen from the intent that tap started. Others build the screens directly, after a login or
 * after setting a user the backend refuses. Loads finish asynchronously, so each test waits with
 * await before it reads anything.
 */
package com.quanevo.huishe.me;

import static com.quanevo.huishe.me.OrderTest.meTab;
import static com.quanevo.huishe.me.OrderTest.text;
import static com.quanevo.huishe.me.OrderTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.GsonControl;
import com.quanevo.huishe.main.activity.MainActivity;
import com.quanevo.huishe.me.activity.BalanceActivity;
import com.quanevo.huishe.me.activity.IndividualPointsActivity;
import com.quanevo.huishe.me.activity.IntegralActivity;
import com.quanevo.huishe.me.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Points and balance with their details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class WalletPointsTest extends AppTest {

    /**
     * Casts the running application to MyApplication, which holds the logged-in user that these
     * tests read and replace.
     */
    static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** A field of a screen (the helper that feeds its list). */
    static Object field(Object o, String name) {
        try {
            // getDeclaredField sees only fields declared by o's own runtime class, not inherited
            // ones. A missing name or a failed access becomes an AssertionError, so the test fails
            // instead of passing on a checked exception.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the shown text views under v that are not empty, in order, "|" after each. */
    static String texts(View v) {
        // A view that is INVISIBLE or GONE contributes nothing, and neither do its children, so a
        // hidden empty-state layout adds no text to a row.
        if (v.getVisibility() != View.VISIBLE) return "";
        // A TextView reading "积分" gives "积分|", while an empty one gives "" so that blank labels
        // add no separator.
        if (v instanceof TextView) return ((TextView) v).getText().length() == 0 ? "" : ((TextView) v).getText() + "|";
        StringBuilder out = new StringBuilder();
        // Children are visited depth first in index order, so the output follows layout order. A
        // view that is neither a TextView nor a ViewGroup gives "".
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    /** The rows a list screen's recycler view shows (none while a failed load stands in its place). */
    static String rows(Activity screen) {
        // When the screen shows a failure in place of its list, findViewById can give null, and
        // the null check in the loop then makes the result "".
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        StringBuilder out = new StringBuilder();
        // Only children the RecyclerView has laid out are read, and the tall window set in @Config
        // gives it room for them. Two rows "a|" and "b|" give "a|;b|;".
        for (int i = 0; list != null && i < list.getChildCount(); i++) out.append(texts(list.getChildAt(i))).append(';');
        return out.toString();
    }

    /** The personal points screen, as the me tab's points entry opens it once the tab has loaded. */
    static IndividualPointsActivity points(String mobile, String name) {
        MainActivity main = meTab(mobile);
        // Waits until the me tab shows the expected name, which shows the user's info has loaded,
        // before it taps the points entry.
        await(() -> name.equals(text(main.getWindow().getDecorView(), R.id.tv_fg_my_name)));
        click(main, R.id.rl_fg_my_jf);
        // The tap only records the intent; the points screen is then built from that same intent,
        // so any extras it carries reach the screen.
        Intent intent = nextStarted(main);
        assertEquals(IndividualPointsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(IndividualPointsActivity.class, intent).setup().get();
    }

    static String pointRows(IndividualPointsActivity screen) {
        // The pull-to-refresh widget wraps a plain ListView. Rows are read through its adapter
        // rather than its children, so rows not yet laid out are still counted.
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.ptr_listview)).getRefreshableView();
        StringBuilder out = new StringBuilder();
        // Header and footer views take the first and last adapter positions. With 1 header, 2
        // details and 1 footer the count is 4 and i runs from 1 to 2, so only the details are
        // read.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++)
            out.append(texts(list.getAdapter().getView(i, null, list))).append(';');
        return out.toString();
    }

    @Test
    public void personalPointsShowWhatIsLeftAndTheDetails() {
        IndividualPointsActivity screen = points("13800000001", "老王");
        View root = screen.getWindow().getDecorView();
        assertEquals("个人积分", text(root, R.id.tev_title));
        assertEquals("36", text(root, R.id.tev_yue));
        // The details arrive after the screen is set up, so the test waits for a non-empty list
        // before it compares.
        await(() -> !pointRows(screen).isEmpty());
        // The newest detail comes first: the February -6.00 row is above the January +30.00 row.
        assertEquals("解冻积分|2030-02-01 10:00:00|-6.00分|;解冻积分|2030-01-01 10:00:00|+30.00分|;", pointRows(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.rel_nodata).getVisibility());
    }

    @Test
    public void personalPointsWithoutDetailsSayNoData() {
        IndividualPointsActivity screen = points("13800000002", "小李");
        // The empty-state text is set only once the empty answer arrives, so the test waits on
        // that text rather than on the list.
        await(() -> "暂无数据".equals(text(screen.getWindow().getDecorView(), R.id.tev_kong)));
        assertEquals("暂无数据", text(screen.getWindow().getDecorView(), R.id.tev_kong));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rel_nodata).getVisibility());
        assertEquals("", pointRows(screen));
    }

    /** The user logged in through the login screen. */
    static void login(String mobile) {
        // Logs in through the me tab, as points() does, then checks that the application now holds
        // this user. The screens built without an intent in the next test rely on this login.
        OrderTest.meTab(mobile);
        assertEquals(mobile, app().getUserInfo().getMobile());
    }

    @Test
    public void pointsAndBalanceListTheirDetailsUnderTheAccount() {
        login("13800000001");
        IntegralActivity points = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        await(() -> !rows(points).isEmpty());
        assertEquals("积分", text(points.getWindow().getDecorView(), R.id.tv_title));
        // The first row is the header, with the total 87.50 and the common-questions entry. The
        // last row is the footer, which says loading has finished. Both screens show the same
        // 87.50.
        assertEquals("87.50|常见问题|;解冻积分|2030-02-01 10:00:00|-6.00分|;解冻积分|2030-01-01 10:00:00|+30.00分|;已经加载完毕|;",
                rows(points));
        points.findViewById(R.id.rl_jifen_rules).performClick();
        // Only the url extra of the page the rules entry opens is checked; that page itself is
        // never built.
        assertEquals("http://www.baidu.com", nextStarted(points).getStringExtra("url"));

        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        await(() -> !rows(balance).isEmpty());
        assertEquals("余额", text(balance.getWindow().getDecorView(), R.id.tv_title));
        // Balance amounts are in 元, where the points rows above are in 分.
        assertEquals("87.50|常见问题|;解冻积分|2030-02-05 09:00:00|-12.50元|;现金购买|2030-01-05 09:00:00|+100.00元|;已经加载完毕|;",
                rows(balance));
        balance.findViewById(R.id.rl_jifen_rules).performClick();
        assertEquals("http://www.baidu.com", nextStarted(balance).getStringExtra("url"));
    }

    @Test
    public void aRefusedAccountShowsTheFailureInsteadOfClosingTheScreen() {
        // Sets the user straight on the application, with a login identifier the backend refuses,
        // so no login screen runs.
        app().setUserInfo(GsonControl.getPerson("{\"userId\":\"99\",\"loginIdentifier\":\"gone\"}", UserInfo.class));
        IntegralActivity points = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        // Both screens load at the same time, and the wait ends only once both of them show the
        // failure text.
        await(() -> withText(points.getWindow().getDecorView(), "网络加载失败") != null
                && withText(balance.getWindow().getDecorView(), "网络加载失败") != null);
        assertNotNull(withText(points.getWindow().getDecorView(), "重试"));
        // While the failure is shown, neither screen's recycler view has rows to read.
        assertEquals("", rows(points));
        assertEquals("", rows(balance));
    }
}
