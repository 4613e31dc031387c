/*
 * Checks the settings screen's version check, help page and logout, and the feedback screen. Most
 * tests sign in through as, build SettingActivity, press views by id, and read the toasts shown
 * and the intents started. logOut is shared by two tests and confirms the logout through the
 * latest dialog's positive button. One test also returns the settings result to the main screen,
 * to check that the main screen opens login and finishes.
 */
package com.quanevo.huishe.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.web.WebActivity;
import com.quanevo.huishe.main.activity.MainActivity;
import com.quanevo.huishe.me.activity.FeedBackActivity;
import com.quanevo.huishe.me.activity.SettingActivity;
import com.quanevo.huishe.register.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Settings: version check, help page, logging out; and feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MeScreens {

    /**
     * The cast gives access to getUserInfo, the signed-in state that logout clears.
     */
    private static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void versionCheckFindsTheAppUpToDateAndHelpOpensItsPage() {
        // Signs in first, because a logged-out settings screen hides logout and sends feedback to
        // login, as the test below shows.
        as("13800000001");
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.ly_intro);
        assertEquals("已经是最新版本", toast("已经是最新版本"));
        // The update progress bar must be hidden again once the check finds nothing newer.
        assertEquals(View.GONE, setting.findViewById(R.id.proBar_update).getVisibility());

        click(setting, R.id.ly_problem);
        Intent help = nextStarted(setting);
        assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("常见问题", help.getExtras().get("title"));
    }

    @Test
    public void logoutForgetsTheUserAndReturnsToLogin() {
        // Starts from the main screen through the me tab, so settingIntent is the intent the main
        // screen really started, and receiveResult below can match it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, as("13800000001")).setup().get();
        click(main, R.id.line_main_me);
        click(main, R.id.rl_fg_my_shezhi);
        Intent settingIntent = nextStarted(main);
        Activity setting = Robolectric.buildActivity(SettingActivity.class, settingIntent).setup().get();
        logOut(setting);
        assertTrue(setting.isFinishing());
        assertNull(app().getUserInfo());
        // The identifier is set to an empty string rather than removed; a removed key would return
        // the default of null and fail this check.
        assertEquals("", app().getSharedPreferences("record", 0).getString("login_identifier", null));

        // Returns RESULT_OK for that exact intent, as if the settings screen had closed; the main
        // screen must then start login with isTrue set to "1" and finish.
        shadowOf(main).receiveResult(settingIntent, Activity.RESULT_OK, null);
        Intent login = nextStarted(main);
        assertEquals(RegisterActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("1", login.getStringExtra("isTrue"));
        assertTrue(main.isFinishing());
    }

    /** The home tab loads its data 200ms after the main screen shows; a logout before then leaves nothing to load for. */
    @Test
    public void aLogoutRightAfterTheMainScreenOpensLeavesTheHomeTabsDelayedLoadUndone() {
        // The looper is not advanced, so the main screen's delayed home load is still pending when
        // logout runs.
        Robolectric.buildActivity(MainActivity.class, as("13800000001")).setup();
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        logOut(setting);
        // Runs the delayed load after logout; the test passes only if the load throws nothing and
        // does not restore the user.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(app().getUserInfo());
    }

    /** The settings' logout, confirmed in its dialog. */
    private static void logOut(Activity setting) {
        click(setting, R.id.tv_sets_exits);
        // The dialog that the exit click opened is the latest one, and pressing its positive
        // button confirms the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_pos).performClick();
    }

    @Test
    public void loggedOutSettingsHideLogoutAndAskToLogInForFeedback() {
        // No as call is made here, so the screen is built logged out.
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, setting.findViewById(R.id.tv_sets_exits).getVisibility());
        click(setting, R.id.ly_feedback);
        assertEquals(RegisterActivity.class.getName(), nextStarted(setting).getComponent().getClassName());
    }

    @Test
    public void feedbackIsSent() {
        as("13800000001");
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.ly_feedback);
        Activity feedback = Robolectric.buildActivity(FeedBackActivity.class, nextStarted(setting)).setup().get();
        // Whitespace-only input counts as empty, so sending it only shows the prompt toast.
        type(feedback, R.id.edt_feedback, "  ");
        click(feedback, R.id.tv_button_right);
        assertEquals("请输入想要反馈的内容", toast("请输入想要反馈的内容"));
        type(feedback, R.id.edt_feedback, "电梯按钮坏了");
        click(feedback, R.id.tv_button_right);
        assertEquals("感谢您提交的意见反馈，我们会尽快处理", toast("感谢您提交的意见反馈，我们会尽快处理"));
        // A successful send finishes the feedback screen.
        assertTrue(feedback.isFinishing());
    }
}
