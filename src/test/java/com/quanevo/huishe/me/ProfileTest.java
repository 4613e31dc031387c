/*
 * Drives a logged-in user's profile screens under Robolectric and checks what the screens show and
 * what a fresh login reads back. Each test logs in with as(...), builds the starting screen, and
 * follows a row click with open(...). That method takes the intent the click started and builds
 * the target screen from it, so each child screen gets the extras a real tap passes. A change made
 * on a child screen reaches the profile only after that screen finishes and the profile is paused
 * and resumed, or after a result is handed back with receiveResult. A second login before reading
 * getUserInfo() checks the values outside the screens.
 */
package com.quanevo.huishe.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.me.activity.ChangePassWordActivity;
import com.quanevo.huishe.me.activity.ChangePhoneActivity;
import com.quanevo.huishe.me.activity.ChangeSexActivity;
import com.quanevo.huishe.me.activity.ErweimaActivity;
import com.quanevo.huishe.me.activity.LevelActivity;
import com.quanevo.huishe.me.activity.MyDetailActivity;
import com.quanevo.huishe.me.activity.MyLabelActivity;
import com.quanevo.huishe.me.activity.SettingActivity;
import com.quanevo.huishe.me.activity.order.ChangeReallyNameActivity;
import com.quanevo.huishe.me.common.widget.MyLinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.Backend;

/** The profile: sex, real name, phone, password, labels, QR code and level. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends MeScreens {

    /**
     * Casts the Robolectric application to MyApplication so the tests can read the logged-in user
     * through getUserInfo().
     */
    private static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Reads a view's text as a String. The id must name a TextView in the activity's current
     * layout, or the cast or the null lookup fails the test.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The screen the click on the given row of the profile opens, built. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        // The click on row id is expected to start exactly one screen, and nextStarted takes the
        // intent it started.
        click(from, id);
        Intent next = nextStarted(from);
        // The target class is checked before the screen is built, so a row wired to the wrong
        // screen fails here with a clear mismatch rather than with a cast error later.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup() takes the new screen through create, start and resume with the started intent,
        // so it reads the same extras a real tap passes.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void sexAndRealNameAreChanged() {
        as("13800000001");
        ActivityController<MyDetailActivity> profile = Robolectric.buildActivity(MyDetailActivity.class).setup();
        MyDetailActivity detail = profile.get();
        // Before any change the first test user shows as male, so the later female check proves
        // the change came from this test.
        assertEquals("男", text(detail, R.id.tv_detail_sex));

        Activity sex = open(detail, R.id.rl_detail_sex, ChangeSexActivity.class);
        // rel_nv picks the other sex and tv_button_right saves it. The test waits for the screen
        // to finish so that the save is done before the profile opens the next row.
        click(sex, R.id.rel_nv);
        click(sex, R.id.tv_button_right);
        await(sex::isFinishing);

        Activity name = open(detail, R.id.rl_detail_realname, ChangeReallyNameActivity.class);
        // The name screen opens already filled with the current real name.
        assertEquals("王建国", text(name, R.id.et_write_name));
        type(name, R.id.et_write_name, " ");
        click(name, R.id.tv_button_right);
        // A name made of one space counts as empty. It is refused with a prompt toast, and the
        // screen stays open for the next try.
        assertEquals("请输入姓名", toast("请输入姓名"));
        type(name, R.id.et_write_name, "王大锤");
        click(name, R.id.tv_button_right);
        await(name::isFinishing);

        // Pausing and resuming the profile makes it show the saved values. Until then its labels
        // still hold what was shown at setup.
        profile.pause().resume();
        assertEquals("女", text(detail, R.id.tv_detail_sex));
        assertEquals("王大锤", text(detail, R.id.tv_detail_realname));
        // Logging in again and reading getUserInfo() checks the stored values, not just the
        // screen. The stored sex "2" goes with the female label shown above.
        as("13800000001");
        assertEquals("2", app().getUserInfo().getSex());
        assertEquals("王大锤", app().getUserInfo().getRealName());
    }

    @Test
    public void phoneIsChangedWithTheCheckCode() {
        as("13800000001");
        Activity detail = Robolectric.buildActivity(MyDetailActivity.class).setup().get();
        Activity phone = open(detail, R.id.rl_detail_phone, ChangePhoneActivity.class);
        String mobile = "13900000011";
        type(phone, R.id.edt_phone, mobile);
        click(phone, R.id.tv_code);
        // A check code exists only after tv_code is pressed, so the test polls
        // Backend.start().checkCode(mobile) until it is not null.
        await(() -> Backend.start().checkCode(mobile) != null);
        // Types a code that is sure to differ from the real one. If the issued code is 000000 the
        // test types 111111, otherwise 000000, so the first confirm is always refused.
        type(phone, R.id.edt_code, "000000".equals(Backend.start().checkCode(mobile)) ? "111111" : "000000");
        click(phone, R.id.tv_change_confirm);
        assertEquals("验证码有误", toast("验证码有误"));
        // The issued code is accepted. The screen finishes and the user's mobile becomes the new
        // number.
        type(phone, R.id.edt_code, Backend.start().checkCode(mobile));
        click(phone, R.id.tv_change_confirm);
        await(phone::isFinishing);
        assertEquals(mobile, app().getUserInfo().getMobile());
        // Logging in with the new number gives user id "1": the same account, now reached by the
        // new mobile.
        as(mobile);
        assertEquals("1", app().getUserInfo().getUserId());
    }

    @Test
    public void phoneOfAnotherUserIsRefused() {
        as("13800000001");
        Activity phone = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        // This number belongs to the second test user, so even a valid code does not let the first
        // user take it.
        String mobile = "13800000002";
        type(phone, R.id.edt_phone, mobile);
        click(phone, R.id.tv_code);
        await(() -> Backend.start().checkCode(mobile) != null);
        type(phone, R.id.edt_code, Backend.start().checkCode(mobile));
        click(phone, R.id.tv_change_confirm);
        assertEquals("该手机号已注册", toast("该手机号已注册"));
        // After the refusal the first user's mobile is unchanged.
        assertEquals("13800000001", app().getUserInfo().getMobile());
    }

    @Test
    public void passwordIsChangedFromTheSettings() {
        as("13800000001");
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Activity password = open(setting, R.id.ly_change_password, ChangePassWordActivity.class);
        type(password, R.id.edt_old_mima, "000000");
        type(password, R.id.edt_mew_mima, "654321");
        // The confirmation differs from the new password in its last digit, and the old password
        // is wrong too. The mismatch toast is the one shown, so that check comes before the old
        // password is checked.
        type(password, R.id.edt_order_mima, "654320");
        click(password, R.id.tev_refund_state_tijiao);
        assertEquals("两次输入不一致", toast("两次输入不一致"));
        type(password, R.id.edt_order_mima, "654321");
        click(password, R.id.tev_refund_state_tijiao);
        // Once the entries match, the wrong old password is refused next.
        assertEquals("原密码错误", toast("原密码错误"));
        type(password, R.id.edt_old_mima, "123456");
        click(password, R.id.tev_refund_state_tijiao);
        await(password::isFinishing);
        assertTrue(password.isFinishing());
        // Logging in with the new password reaches user "1", which shows the change was stored.
        as("13800000001", "654321");
        assertEquals("1", app().getUserInfo().getUserId());
    }

    /**
     * Looks among the flow layout's direct children for the MyLinearLayout whose gettitle() equals
     * title, skipping children of any other type. It returns null when none matches, which the
     * tests use both to wait for loading and to confirm a deletion.
     */
    private static MyLinearLayout chip(Activity label, String title) {
        ViewGroup flow = (ViewGroup) label.findViewById(R.id.id_flowlayout);
        for (int i = 0; i < flow.getChildCount(); i++) {
            View v = flow.getChildAt(i);
            if (v instanceof MyLinearLayout && title.equals(((MyLinearLayout) v).gettitle())) return (MyLinearLayout) v;
        }
        return null;
    }

    @Test
    public void labelsAreAddedDeletedAndChosen() {
        as("13800000001");
        ActivityController<MyDetailActivity> profile = Robolectric.buildActivity(MyDetailActivity.class).setup();
        MyDetailActivity detail = profile.get();
        // The label screen is built by hand instead of with open(...) because labelIntent is kept,
        // both to hand the result back and to open the screen again later.
        click(detail, R.id.rl_detail_label);
        Intent labelIntent = nextStarted(detail);
        Activity label = Robolectric.buildActivity(MyLabelActivity.class, labelIntent).setup().get();
        // Labels load after setup, so the test waits until a known chip is present before using
        // the screen.
        await(() -> chip(label, "爱遛狗") != null);

        // Adding a label that already exists is refused with a toast. A new label shows up as a
        // chip once it is added.
        type(label, R.id.shuru, "吃货");
        click(label, R.id.tieshang);
        assertEquals("该标签已存在", toast("该标签已存在"));
        type(label, R.id.shuru, "徒步");
        click(label, R.id.tieshang);
        await(() -> chip(label, "徒步") != null);

        // Child 1 of a chip deletes its label, and the chip leaves the flow layout once the
        // deletion is done.
        chip(label, "爱遛狗").getChildAt(1).performClick();
        await(() -> chip(label, "爱遛狗") == null);
        assertNull(chip(label, "爱遛狗"));

        // Child 0 of a chip chooses its label. Two labels are chosen here, in the order they later
        // appear in the result.
        chip(label, "吃货").getChildAt(0).performClick();
        chip(label, "徒步").getChildAt(0).performClick();
        click(label, R.id.tv_button_right);
        await(label::isFinishing);
        // Confirming finishes the screen with result code 59. The tag extra holds the chosen
        // labels joined by ';'.
        assertEquals(59, shadowOf(label).getResultCode());
        Intent result = shadowOf(label).getResultIntent();
        assertEquals("吃货;徒步", result.getStringExtra("tag"));

        // The result is handed to the profile as a return would deliver it, with the intent that
        // started the label screen as the request.
        shadowOf(detail).receiveResult(labelIntent, 59, result);
        profile.pause().resume();
        // The profile shows the same labels joined by spaces instead of ';'.
        assertEquals("吃货 徒步", text(detail, R.id.tv_detail_label));
        // the tags kept: the one added is there, the one deleted is not
        Activity again = Robolectric.buildActivity(MyLabelActivity.class, labelIntent).setup().get();
        // Waiting for the added chip also waits for the labels to load before the deleted one is
        // checked for absence.
        await(() -> chip(again, "徒步") != null);
        assertNull(chip(again, "爱遛狗"));
    }

    @Test
    public void sexScreenStartsAtTheStoredSex() {
        // The second test user is stored as female.
        as("13800000002");
        ActivityController<MyDetailActivity> profile = Robolectric.buildActivity(MyDetailActivity.class).setup();
        MyDetailActivity detail = profile.get();
        assertEquals("女", text(detail, R.id.tv_detail_sex));
        Activity sex = open(detail, R.id.rl_detail_sex, ChangeSexActivity.class);
        // Confirming without touching a choice keeps the stored sex. So the screen's first choice
        // must follow the stored value, not default to male.
        click(sex, R.id.tv_button_right);
        await(sex::isFinishing);
        profile.pause().resume();
        assertEquals("女", text(detail, R.id.tv_detail_sex));
    }

    @Test
    public void labelsLeftWithBackAreNotCountedTwice() {
        as("13800000001");
        // The yixuanguanjianzi extra carries labels that are already chosen, separated by a space.
        Intent labelIntent = new Intent(RuntimeEnvironment.getApplication(), MyLabelActivity.class).putExtra("yixuanguanjianzi", "吃货 短发");
        Activity label = Robolectric.buildActivity(MyLabelActivity.class, labelIntent).setup().get();
        await(() -> chip(label, "爱遛狗") != null);
        // Leaving with back and then opening the screen again with the same intent must not add
        // the preselected labels a second time.
        label.onBackPressed();
        Activity again = Robolectric.buildActivity(MyLabelActivity.class, labelIntent).setup().get();
        await(() -> chip(again, "爱遛狗") != null);
        click(again, R.id.tv_button_right);
        await(again::isFinishing);
        // Confirming with no changes returns each preselected label once, joined by ';'.
        assertEquals("吃货;短发", shadowOf(again).getResultIntent().getStringExtra("tag"));
    }

    @Test
    public void qrCodeAndLevelShowTheUser() {
        as("13800000001");
        Activity detail = Robolectric.buildActivity(MyDetailActivity.class).setup().get();
        // The QR code screen shows the user's name and an address made of two parts joined by a
        // space.
        Activity qr = open(detail, R.id.rl_detail_erweima, ErweimaActivity.class);
        assertEquals("老王", text(qr, R.id.tv_name));
        assertEquals("江南社区 阳光花园", text(qr, R.id.tv_address));
        Activity level = open(detail, R.id.rl_detail_level, LevelActivity.class);
        assertEquals("等级", text(level, R.id.tv_title));
        // The back button finishes the level screen at once, with no wait.
        click(level, R.id.rl_back_button);
        assertTrue(level.isFinishing());
    }
}
