/*
 * Walks the start and account flows: splash routing from stored login values, the guide, login,
 * registration with a check code, the password reset, and the agreement and introduction web
 * pages. startFrom writes a user id and an identifier into the record preferences and returns the
 * screen the splash starts, while login fills in and submits the login form. Registration and
 * reset read the code the backend issued through Backend.start().checkCode, so those steps wait
 * until the code has been sent. Results are read back from the application's user and its
 * preferences.
 */
package com.quanevo.huishe.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;

import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.web.WebActivity;
import com.quanevo.huishe.guide.GuideActivity;
import com.quanevo.huishe.main.activity.MainActivity;
import com.quanevo.huishe.newservice.activity.WebViewActivity;
import com.quanevo.huishe.me.activity.ChoseXiaoQuActivitynew;
import com.quanevo.huishe.register.activity.ForgetPwdActivity;
import com.quanevo.huishe.register.activity.RegisterActivity;
import com.quanevo.huishe.register.activity.SelectIdentityActivity;
import com.quanevo.huishe.register.activity.SettingMiMaActivity;
import com.quanevo.huishe.register.activity.ZhuCeActivity;
import com.quanevo.huishe.splash.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

/** The start and the account: splash, guide, login, registration, forgotten password, agreement page. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    private static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    private static Class<?> classOf(Intent intent) {
        try {
            // Resolving the started class lets the tests compare it with class literals; an
            // unknown class name fails the test.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Class<?> startFrom(String userId, String token) {
        // commit writes synchronously, so the splash built next already sees these values.
        app().getSharedPreferences("record", Context.MODE_PRIVATE).edit()
                .putString("user_id", userId).putString("login_identifier", token).commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return classOf(nextStarted(splash));
    }

    @Test
    public void firstStartShowsTheGuideThenTheLogin() {
        // An empty id and identifier mean there is no saved login, and on a first start the guide
        // comes first.
        assertEquals(GuideActivity.class, startFrom("", ""));
        // With istrue in yindao set to false, the same empty login now goes straight to the login
        // screen instead of the guide.
        app().getSharedPreferences("yindao", 0).edit().putBoolean("istrue", false).commit();
        assertEquals(RegisterActivity.class, startFrom("", ""));
    }

    @Test
    public void theGuideShowsItsPictures() {
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ImageView picture = guide.findViewById(R.id.pic_item);
        // The picture loads asynchronously, so it is awaited before the check.
        await(() -> picture.getDrawable() != null);
        assertNotNull("the first page's picture is not loaded", picture.getDrawable());
    }

    @Test
    public void savedLoginGoesToTheMainScreen() {
        assertEquals(MainActivity.class, startFrom("1", "token-user-1"));
        // Besides routing, the saved login leaves user 1's profile in the application, which the
        // mobile check confirms.
        assertEquals("13800000001", app().getUserInfo().getMobile());
    }

    @Test
    public void savedLoginWithoutAHouseGoesToRegistration() {
        // User 3 holds a valid identifier but is still sent to registration rather than to the
        // main screen.
        assertEquals(RegisterActivity.class, startFrom("3", "token-user-3"));
    }

    private static Activity login(String phone, String password) {
        Activity login = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(login, R.id.edt_register_phone, phone);
        type(login, R.id.edt_register_sryzm, password);
        click(login, R.id.tv_register_denglu);
        return login;
    }

    @Test
    public void loginStoresTheUserAndOpensTheMainScreen() {
        Activity login = login("13800000002", "123456");
        assertEquals(MainActivity.class, classOf(nextStarted(login)));
        assertEquals("2", app().getUserInfo().getUserId());
        // The identifier returned by the login is saved under login_identifier in the record
        // preferences.
        assertEquals("token-user-2", app().getSharedPreferences("record", 0).getString("login_identifier", ""));
    }

    @Test
    public void loginRefusalsAreShown() {
        // Each refusal is shown as a toast: a wrong password, an unknown user, an empty phone, and
        // a seven-digit phone that fails the format check.
        login("13800000001", "000000");
        assertEquals("密码错误", toast("密码错误"));
        login("13811112222", "123456");
        assertEquals("用户不存在", toast("用户不存在"));
        login("", "123456");
        assertEquals("请输入手机号", toast("请输入手机号"));
        login("1381111", "123456");
        assertEquals("请输入正确手机号", toast("请输入正确手机号"));
    }

    @Test
    public void registrationSendsAndChecksTheCodeThenSetsPasswordAndIdentity() {
        String mobile = "13900000009";
        Activity login = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(login, R.id.tev_zhuce);
        Activity zhuce = Robolectric.buildActivity(ZhuCeActivity.class, nextStarted(login)).setup().get();
        type(zhuce, R.id.edt_phone, mobile);
        click(zhuce, R.id.tev_fs);
        await(() -> Backend.start().checkCode(mobile) != null);
        // Picks a wrong code that differs from the issued one in every case: 111111 if the issued
        // code is 000000, else 000000.
        type(zhuce, R.id.edt_yanzheng, "000000".equals(Backend.start().checkCode(mobile)) ? "111111" : "000000");
        click(zhuce, R.id.tev_next);
        assertEquals("验证码错误", toast("验证码错误"));
        // The issued code is read back from the backend and typed in, so the test does not depend
        // on its value.
        type(zhuce, R.id.edt_yanzheng, Backend.start().checkCode(mobile));
        click(zhuce, R.id.tev_next);
        assertEquals(SettingMiMaActivity.class, classOf(nextStarted(zhuce)));

        Activity password = Robolectric.buildActivity(SettingMiMaActivity.class).setup().get();
        type(password, R.id.edt_mima, "abc123");
        type(password, R.id.edt_mima_sure, "abc123");
        click(password, R.id.tev_next);
        Intent chooseHouse = nextStarted(password);
        assertEquals(ChoseXiaoQuActivitynew.class, classOf(chooseHouse));
        // The nage extra on the house chooser's intent is expected to be "1" on this path.
        assertEquals("1", chooseHouse.getStringExtra("nage"));

        // the house chooser hands the chosen house on to the identity screen
        Intent identity = new Intent(app(), SelectIdentityActivity.class).putExtra("houseID", "2").putExtra("dizhi", "阳光花园1幢1单元102");
        Activity select = Robolectric.buildActivity(SelectIdentityActivity.class, identity).setup().get();
        type(select, R.id.edt_name, "赵六");
        type(select, R.id.edt_car, "11010519491231002X");
        type(select, R.id.edt_phone, mobile);
        click(select, R.id.tev_sure);
        // After confirming, the user in the application carries the new mobile and the house id 2
        // from the intent.
        assertEquals(MainActivity.class, classOf(nextStarted(select)));
        assertEquals(mobile, app().getUserInfo().getMobile());
        assertEquals("2", app().getUserInfo().getHouseId());
    }

    @Test
    public void forgottenPasswordIsReplacedWithACheckCode() {
        String mobile = "13800000003";
        Activity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.et_input_phone, mobile);
        click(forget, R.id.tv_input_get);
        // As in registration, the code is awaited before it is typed, since it is issued
        // asynchronously.
        await(() -> Backend.start().checkCode(mobile) != null);
        type(forget, R.id.et_input_yanzma, Backend.start().checkCode(mobile));
        type(forget, R.id.et_input_mima, "654321");
        type(forget, R.id.et_input_two_mima, "654321");
        click(forget, R.id.tv_forget_password_btn);
        assertEquals(RegisterActivity.class, classOf(nextStarted(forget)));
        // The new password is proved by logging in with it; user id 3 in the application shows
        // that the login went through.
        login(mobile, "654321");
        await(() -> app().getUserInfo() != null && "3".equals(app().getUserInfo().getUserId()));
        assertEquals("3", app().getUserInfo().getUserId());
    }

    @Test
    public void userAgreementOpensItsPage() {
        Activity login = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(login, R.id.tv_register_deal);
        Intent page = nextStarted(login);
        assertEquals(WebActivity.class, classOf(page));
        Activity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        // The WebView is searched for rather than found by id, so the test does not depend on an
        // id in the layout.
        WebView view = findWebView(web);
        assertNotNull(view);
        // The page loads exactly the url extra that the login screen put on the intent.
        assertEquals(page.getStringExtra("url"), shadowOf(view).getLastLoadedUrl());

        // the community's introduction comes as a page of its own text
        Intent intro = new Intent(app(), WebViewActivity.class).putExtra("cc", "<p>社区简介</p>");
        WebView introView = findWebView(Robolectric.buildActivity(WebViewActivity.class, intro).setup().get());
        // The HTML in the cc extra is loaded as data with a base URL rather than as a url, and is
        // read back unchanged.
        assertEquals("<p>社区简介</p>", shadowOf(introView).getLastLoadDataWithBaseURL().data);
    }

    private static WebView findWebView(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static WebView find(android.view.View view) {
        // Depth-first search: the first WebView in child order is returned, or null when there is
        // none.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
