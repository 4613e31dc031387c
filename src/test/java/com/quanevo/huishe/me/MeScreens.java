/*
 * Logs a seeded user in through the real login screen and returns the intent the login started, so
 * each test can check which screen comes next.
 */
package com.quanevo.huishe.me;

import android.app.Activity;
import android.content.Intent;

import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.R;
import com.quanevo.huishe.register.activity.RegisterActivity;

import org.robolectric.Robolectric;

/** What the me and house tests share: a user logged in through the login screen. */
abstract class MeScreens extends AppTest {

    /** Logs the user in (the seed password is 123456) and returns the screen the login opens. */
    static Intent as(String mobile) {
        return as(mobile, "123456");
    }

    static Intent as(String mobile, String password) {
        Activity login = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(login, R.id.edt_register_phone, mobile);
        type(login, R.id.edt_register_sryzm, password);
        click(login, R.id.tv_register_denglu);
        // The returned intent is the login's next started activity: the main screen, or the
        // chooser for a user without a house.
        return nextStarted(login);
    }
}
