/*
 * Resolves the app's launcher activity through the package manager and builds it with Robolectric.
 * For up to five screens it runs the looper for a while, then builds the next activity from the
 * intent the current one started. The guide starts nothing by itself, so the run goes to its last
 * page and presses the button there. The last screen built is printed with every visible non-empty
 * text, depth first.
 */
package com.quanevo.huishe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanevo.huishe.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.Backend;

/**
 * The start: runs the app in Robolectric against the backend stand-in. Launches the manifest's
 * launcher activity, lets the splash finish, follows the screens it starts (through the guide, as a new
 * user leaves it) and prints the one reached with its visible texts. Run by README's start command, not
 * by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Backend.start();
        // setPackage limits the lookup to this app's own launcher entry.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity activity = null;
        for (int screen = 0; screen < 5 && intent != null; screen++) {
            // setup() takes the activity through create, start, post-create, resume and visible.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            for (int i = 0; i < 80; i++) { // up to 8 s of the app's time, letting the stand-in answer
                // The real 10 ms sleep lets background threads answer, and each round then moves
                // the looper 100 ms. 80 rounds give 8 s of app time for about 0.8 s of real time.
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // Null ends the loop, leaving activity as the screen to print.
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null && activity instanceof GuideActivity) { // the guide waits for the user: its last page's button
                ViewPager pages = activity.findViewById(R.id.vip_goods);
                // Reports whether the first page's image view received a drawable.
                System.out.println("Guide's first page: " + (((ImageView) pages.getChildAt(0).findViewById(R.id.pic_item)).getDrawable() != null
                        ? "picture shown" : "no picture"));
                // The last page is count − 1. Idling lets the pager settle on it before its button
                // is clicked.
                pages.setCurrentItem(pages.getAdapter().getCount() - 1);
                shadowOf(Looper.getMainLooper()).idle();
                activity.findViewById(R.id.tev_jinru).performClick();
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        System.out.println("Screen reached: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Views that are hidden or gone are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
