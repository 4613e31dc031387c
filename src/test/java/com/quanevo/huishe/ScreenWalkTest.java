/*
 * Walks the app from the splash screen to the main screen using real touches, and checks each
 * screen's layout along the way. Each started intent is passed to open, which builds the activity
 * that intent names and lets pending work settle. touch presses and lifts at the visible middle of
 * a view and asserts that the view became pressed. assertUsable walks the window's view tree
 * through check, which uses scrolls and name to collect every visible control that has no size or
 * is clipped outside a scroller, then fails once with the whole list.
 */
package com.quanevo.huishe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quanevo.huishe.main.activity.MainActivity;
import com.quanevo.huishe.splash.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The walk from the start by touch on a phone of 360 by 740 dp, with native graphics: the guide, the login screen
 * and the main screen's four tabs. On each, every word, field, picture and tapped view has room and lies on the
 * screen (or in something that scrolls), and each touch of the walk reaches the view it aims at.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends AppTest {

    @Test
    public void fromTheStartEachScreenShowsItsControlsAndTakesTouches() {
        // Each later screen is a fresh build from the intent the previous screen started, not the
        // previous screen itself.
        Activity guide = open(nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        ViewPager pages = guide.findViewById(R.id.vip_goods);
        // touch requires tev_jinru to be shown, so the pager is moved to its last page first
        // (count minus one).
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        assertUsable(guide);
        touch(guide, R.id.tev_jinru);
        Activity login = open(nextStarted(guide));
        assertUsable(login);
        type(login, R.id.edt_register_phone, "13800000001");
        type(login, R.id.edt_register_sryzm, "123456");
        touch(login, R.id.tv_register_denglu);
        Activity main = open(nextStarted(login));
        assertEquals(MainActivity.class, main.getClass());
        if (main.findViewById(R.id.tev_zhidaole).isShown()) touch(main, R.id.tev_zhidaole); // the vote notice the main screen opens with
        // The tabs are visited in this order, and each tab's answers are awaited before the whole
        // window is checked, so the content a tab loads is part of the check.
        for (int tab : new int[]{R.id.lin_main_selectcourse, R.id.line_main_userscore, R.id.line_main_me, R.id.lin_main_classroom}) {
            touch(main, tab);
            awaitAnswers();
            assertUsable(main);
        }
    }

    private static Activity open(Intent intent) {
        try {
            // The intent is passed to the builder so its extras reach the new activity; asSubclass
            // throws ClassCastException if the named class is not an Activity.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            awaitAnswers();
            return activity;
        } catch (ClassNotFoundException e) {
            // A class name missing from the classpath is a setup error, so it is rethrown
            // unchecked and fails the test.
            throw new IllegalStateException(e);
        }
    }

    /** A finger put down and lifted at the middle of the view, as the window hands it on. */
    private static void touch(Activity activity, int id) {
        View view = activity.findViewById(id);
        Rect shown = new Rect();
        // The touch is aimed at the middle of the visible part, not of the whole view, so a partly
        // clipped view is hit where it actually shows.
        assertTrue(name(view) + " is not on the screen", view.isShown() && view.getGlobalVisibleRect(shown));
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.centerX(), shown.centerY(), 0));
        // The finger is held for 150 ms of looper time so that views inside scrolling containers,
        // which set their pressed state only after the tap delay, are pressed before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        // The pressed state is read before the up event because lifting clears it; a view covered
        // by another view that takes the touch is never pressed.
        boolean reached = view.isPressed();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, shown.centerX(), shown.centerY(), 0));
        // Runs the click that the up event posts, so its effects are in place before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a touch at the middle of " + name(view) + " does not reach it", reached);
    }

    private static void assertUsable(Activity activity) {
        StringBuilder faults = new StringBuilder();
        check(activity.getWindow().getDecorView(), faults);
        // Gives one failure for the screen, with each fault on its own indented line.
        if (faults.length() > 0) fail(activity.getClass().getSimpleName() + ":" + faults);
    }

    private static void check(View view, StringBuilder faults) {
        // Skips the whole subtree, because children of a GONE or INVISIBLE parent are not shown
        // either.
        if (view.getVisibility() != View.VISIBLE) return;
        // Counts as a control any EditText, any clickable view with a listener, any TextView with
        // text, and any ImageView with a drawable; empty TextViews and bare containers are only
        // walked through.
        boolean control = view instanceof EditText || (view.isClickable() && view.hasOnClickListeners())
                || (view instanceof TextView && ((TextView) view).getText().length() > 0)
                || (view instanceof ImageView && ((ImageView) view).getDrawable() != null);
        Rect shown = new Rect();
        // The else branch means a control gets at most one fault, and a lack of size takes
        // priority.
        if (control && (view.getWidth() == 0 || view.getHeight() == 0)) {
            faults.append("\n  ").append(name(view)).append(" has no room: ").append(view.getWidth()).append('x').append(view.getHeight());
        } else if (control && !scrolls(view) && (!view.getGlobalVisibleRect(shown) || shown.width() < view.getWidth() || shown.height() < view.getHeight())) {
            faults.append("\n  ").append(name(view)).append(" is off the screen");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(((ViewGroup) view).getChildAt(i), faults);
        }
    }

    /** Whether a container that the user can scroll or page holds the view. */
    private static boolean scrolls(View view) {
        // The loop ends at the root, whose parent is not a View.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            // RecyclerView and NestedScrollView do not extend ScrollView, so they are listed
            // separately.
            if (parent instanceof ScrollView || parent instanceof HorizontalScrollView || parent instanceof AbsListView || parent instanceof ViewPager
                    || parent instanceof android.support.v7.widget.RecyclerView || parent instanceof android.support.v4.widget.NestedScrollView) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        String text = view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "";
        // Views without an id fall back to their class name, and any text is appended in quotes to
        // tell similar views apart.
        return (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName()) + text;
    }
}
