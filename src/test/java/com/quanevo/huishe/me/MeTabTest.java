/*
 * Robolectric tests of the me tab inside the main screen. Each test builds the main activity from
 * an intent made by as, switches to the tab through its bottom-bar entry, then checks the shown
 * texts, the intents that row clicks start, the pull-to-refresh path and the service-line dialog.
 * meTab, text and opened wrap steps that repeat, while click, await, nextStarted and type come
 * from MeScreens. The tab fills its views only after a load the test has to wait out, so the tests
 * await the user's name before asserting anything.
 */
package com.quanevo.huishe.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.main.activity.MainActivity;
import com.quanevo.huishe.me.activity.AddressManageActivity;
import com.quanevo.huishe.me.activity.ErweimaActivity;
import com.quanevo.huishe.me.activity.MyDetailActivity;
import com.quanevo.huishe.me.activity.MyHouseActivity;
import com.quanevo.huishe.me.activity.SettingActivity;
import com.quanevo.huishe.me.fragment.MyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The me tab of the main screen: the user, points, level, and the way into each me screen. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest extends MeScreens {

    /**
     * setup() takes the activity through create, start and resume, so the bottom-bar entry is a
     * laid-out view when it is clicked; the activity is returned because every lookup goes through
     * its findViewById.
     */
    private static MainActivity meTab(Intent main) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        click(activity, R.id.line_main_me);
        return activity;
    }

    /**
     * Casts the found view to TextView, so an id that is missing or is not a TextView fails the
     * test with an exception rather than an assertion.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The click must come first: nextStarted then reads the intent that this click started, and
     * the method returns only that intent's target class name.
     */
    private static String opened(Activity a, int id) {
        click(a, id);
        return nextStarted(a).getComponent().getClassName();
    }

    @Test
    public void meTabShowsTheUserAndPointsAndOpensEachScreen() {
        MainActivity main = meTab(as("13800000001"));
        // Waiting on the name guards all the later asserts, since the points, address and counts
        // are read in the same pass once the name has changed.
        await(() -> "老王".equals(text(main, R.id.tv_fg_my_name)));
        assertEquals("老王", text(main, R.id.tv_fg_my_name));
        assertEquals("36", text(main, R.id.tv_laji_jifen_one));
        assertEquals("25", text(main, R.id.tv_fg_my_integral_number));
        assertEquals("36", text(main, R.id.tv_fg_my_geren_jifen_number));
        assertEquals("江南社区阳光花园1幢1单元101", text(main, R.id.tv_fg_my_adress));
        // For this account the pending-payment badge stays hidden;
        // ordersAndActivitiesShowTheirCounts covers an account where badges show.
        assertEquals(View.GONE, main.findViewById(R.id.tv_daifukuang_number).getVisibility());

        assertEquals(MyDetailActivity.class.getName(), opened(main, R.id.rl_header_name));
        assertEquals(ErweimaActivity.class.getName(), opened(main, R.id.rl_fg_my_erweima));
        assertEquals(SettingActivity.class.getName(), opened(main, R.id.rl_fg_my_shezhi));
        // The house and address rows are checked through the whole intent because their extras
        // matter too.
        click(main, R.id.rl_fg_my_house);
        Intent houses = nextStarted(main);
        assertEquals(MyHouseActivity.class.getName(), houses.getComponent().getClassName());
        assertEquals("myhouse", houses.getStringExtra("nage"));
        click(main, R.id.rl_fg_my_address);
        Intent addresses = nextStarted(main);
        assertEquals(AddressManageActivity.class.getName(), addresses.getComponent().getClassName());
        // The extra is read untyped, so it must be the String "1", not the number 1, for
        // assertEquals to pass.
        assertEquals("1", addresses.getExtras().get("pageType"));
    }

    @Test
    public void tabReloadsWhenShownAgainAndAGuestsPullEnds() {
        MainActivity main = meTab(as("13800000001"));
        await(() -> "老王".equals(text(main, R.id.tv_fg_my_name)));
        // Switching away, idling the main looper and letting the pending answers arrive settles
        // the hidden tab before its name is blanked.
        click(main, R.id.lin_main_classroom);
        shadowOf(Looper.getMainLooper()).idle();
        awaitAnswers();
        type(main, R.id.tv_fg_my_name, ""); // what the tab showed goes stale while it is hidden
        // The name comes back only if showing the tab again fetches the data anew, because the
        // blanked text would otherwise stay.
        click(main, R.id.line_main_me);
        await(() -> "老王".equals(text(main, R.id.tv_fg_my_name)));
        assertEquals("老王", text(main, R.id.tv_fg_my_name));

        ((MyApplication) RuntimeEnvironment.getApplication()).setUserInfo(null); // a guest pulls to refresh
        SwipeRefreshLayout pull = (SwipeRefreshLayout) main.findViewById(R.id.swipe_container_home);
        // Marks the layout as refreshing by hand and then calls onRefresh directly, standing in
        // for the pull gesture.
        pull.setRefreshing(true);
        ((MyFragment) main.getSupportFragmentManager().findFragmentById(R.id.framentmy)).onRefresh();
        // One second of looper time runs any delayed work; the guest branch must put the login
        // prompt in the name slot and stop the spinner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("登录", text(main, R.id.tv_fg_my_name));
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void aPullLoadsNothingOnceTheScreenHasClosed() {
        // The controller is kept so that the activity can later be driven through pause, stop and
        // destroy.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, as("13800000001")).setup();
        click(main.get(), R.id.line_main_me);
        shadowOf(Looper.getMainLooper()).idle();
        ((MyApplication) RuntimeEnvironment.getApplication()).setUserInfo(null); // a guest pulls, then goes back
        ((MyFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.framentmy)).onRefresh();
        // Destroying the screen before idling makes any delayed refresh work run after it is gone;
        // with no assertion, the test passes as long as that work throws nothing.
        main.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void ordersAndActivitiesShowTheirCounts() {
        MainActivity main = meTab(as("13800000002"));
        await(() -> "小李".equals(text(main, R.id.tv_fg_my_name)));
        assertEquals("1", text(main, R.id.tv_daifukuang_number));
        assertEquals("1", text(main, R.id.tv_daifahuo_number));
        assertEquals("1", text(main, R.id.tv_daishouhuo_number));
        // The returns and activities counters show 3 while the three order counters show 1, and a
        // non-zero badge is visible.
        assertEquals("3", text(main, R.id.tv_tuikuang_number));
        assertEquals("3", text(main, R.id.tv_my_huodong_number));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_tuikuang_number).getVisibility());
    }

    @Test
    public void serviceLineDialsTheNumberTheDialogShows() {
        // Granting CALL_PHONE first lets the confirm button go straight to the call intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = meTab(as("13800000001"));
        click(main, R.id.rl_fg_my_kefu);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定要拨打客服电话\n4000-000-000吗？", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        dialog.findViewById(R.id.tv_dialog_sure).performClick();
        Intent call = nextStarted(main);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialed URI drops the dashes that the dialog shows: "4000-000-000" becomes
        // "tel:4000000000".
        assertEquals("tel:4000000000", call.getDataString());
    }
}
