/*
 * Covers the home-services screens: ServiceFrament hosted in a bare FragmentActivity with its two
 * tabs, the three finder screens and their filters, and the jobs list leading to a job's detail.
 * services commits the fragment synchronously and waits until both tab fragments are registered
 * with the host's fragment manager, where tab looks them up by type. The view helpers here differ
 * from the ones in the me tests: texts keeps empty and hidden texts, and withText searches a tree
 * for an exact text. drag turns a share of a range bar's scale into a touch position.
 */
package com.quanevo.huishe.newservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jaygoo.widget.RangeSeekBar;
import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.newservice.activity.FindCleanerActivity;
import com.quanevo.huishe.newservice.activity.FindHousekeeperActivity;
import com.quanevo.huishe.newservice.activity.FindMaternityMatronActivity;
import com.quanevo.huishe.newservice.activity.JobDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/** Home services: the services tabs (no screen of the app hosts them yet), the finders with their filters, jobs. */
@RunWith(RobolectricTestRunner.class)
public class HomeServicesTest extends AppTest {

    /** The services fragment in a plain host screen. */
    static FragmentActivity services() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment before the next line runs, rather than on a later turn
        // of the main loop.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ServiceFrament()).commitNow();
        // The tab fragments appear after their parent, so the test waits until the manager holds
        // both of them.
        await(() -> tab(host, RecruitmentJobsFragment.class) != null && tab(host, DomesticServiceFragment.class) != null);
        return host;
    }

    static <T extends Fragment> T tab(FragmentActivity host, Class<T> type) {
        // Scans only the fragments in the host's own manager and returns the first instance of the
        // type, or null when there is none.
        for (Fragment f : host.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    static String text(View root, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView, and
        // NullPointerException if no view under root has the id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String texts(View v) {
        // Unlike the me-tab version, visibility is ignored and an empty text still adds a bar, so
        // an empty label shows up as "|".
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    static void opens(Activity from, View entry, Class<?> screen) {
        shadowOf(Looper.getMainLooper()).idle(); // the click debouncer's reset
        entry.performClick();
        // The started intent is taken off right away, so the next opens call checks only the
        // screen its own click starts.
        Intent next = nextStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theServicesTabsOpenTheFinders() {
        FragmentActivity host = services();
        assertEquals("家政服务|招聘就业|", texts(host.findViewById(R.id.tablayout)));
        View domestic = tab(host, DomesticServiceFragment.class).getView();
        opens(host, domestic.findViewById(R.id.rel_baomu), FindHousekeeperActivity.class);
        opens(host, domestic.findViewById(R.id.rel_yuesao), FindMaternityMatronActivity.class);
        opens(host, domestic.findViewById(R.id.rel_baojie), FindCleanerActivity.class);
    }

    /** Touches the bar where the value is at the given share of its scale. */
    static void drag(RangeSeekBar bar, float share) {
        // r is ten density-independent pixels converted to pixels, taken as the inset at each end
        // of the bar's track.
        float r = 10 * bar.getResources().getDisplayMetrics().density;
        // Maps the share onto the track between the insets: with a width of 400 and r at 10, a
        // share of 0.3 gives 10 + 380 × 0.3 = 124.
        float x = r + (bar.getWidth() - 2 * r) * share;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and instant make a tap at x, at the bar's vertical
        // centre.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    @Test
    public void theFindersFiltersFollowTheUser() {
        FindHousekeeperActivity housekeeper = Robolectric.buildActivity(FindHousekeeperActivity.class).setup().get();
        View h = housekeeper.getWindow().getDecorView();
        assertEquals("找保姆", text(h, R.id.tv_title));
        assertEquals("5-600元", text(h, R.id.tev_price));
        // The bar has no width until it is laid out; a drag before that would map every share to
        // the inset.
        await(() -> housekeeper.findViewById(R.id.idekbar3).getWidth() > 0);
        drag(housekeeper.findViewById(R.id.idekbar3), 0.3f);
        // A tap at 0.3 of the scale moves the lower end, so the price range now starts at 300.
        assertEquals("300-600元", text(h, R.id.tev_price));
        click(housekeeper, R.id.tev_six);
        // Choosing one option shows the time row, and choosing the other hides it again.
        assertEquals(View.VISIBLE, housekeeper.findViewById(R.id.rel_time).getVisibility());
        click(housekeeper, R.id.tev_five);
        assertEquals(View.GONE, housekeeper.findViewById(R.id.rel_time).getVisibility());

        FindMaternityMatronActivity matron = Robolectric.buildActivity(FindMaternityMatronActivity.class).setup().get();
        View m = matron.getWindow().getDecorView();
        assertEquals("20-40岁", text(m, R.id.tev_time));
        await(() -> matron.findViewById(R.id.idekbar4).getWidth() > 0);
        // A share of 1 taps the right end of the track, raising the upper age limit.
        drag(matron.findViewById(R.id.idekbar4), 1f);
        assertEquals("20-60岁", text(m, R.id.tev_time));

        FindCleanerActivity cleaner = Robolectric.buildActivity(FindCleanerActivity.class).setup().get();
        View c = cleaner.getWindow().getDecorView();
        click(cleaner, R.id.img_jia);
        click(cleaner, R.id.img_jia);
        // Two increments and then one decrement leave one hour, so each click moves the count by
        // one.
        assertEquals("2小时", text(c, R.id.tev_shi_jian));
        click(cleaner, R.id.img_jian);
        assertEquals("1小时", text(c, R.id.tev_shi_jian));
        // the service date from the picker: today unless another day is turned to
        click(cleaner, R.id.rel_shijian);
        // The picker's confirm button is found by its text, since it sits in the picker's own
        // layout rather than under an id known here.
        View submit = withText(c, "确认");
        assertNotNull(submit);
        submit.performClick();
        // The expected text is formatted with DataUtil.getTimeDate3 at the time of the assertion,
        // so it follows the current date whenever the test runs.
        assertEquals(DataUtil.getTimeDate3(new Date()), text(c, R.id.tev_ycsj));
    }

    @Test
    public void theCleanersHoursStopAtNone() {
        FindCleanerActivity cleaner = Robolectric.buildActivity(FindCleanerActivity.class).setup().get();
        // At zero hours the decrement button starts hidden; one increment shows it.
        assertEquals(View.GONE, cleaner.findViewById(R.id.img_jian).getVisibility());
        click(cleaner, R.id.img_jia);
        assertEquals(View.VISIBLE, cleaner.findViewById(R.id.img_jian).getVisibility());
        click(cleaner, R.id.img_jian);
        assertEquals("0小时", text(cleaner.getWindow().getDecorView(), R.id.tev_shi_jian));
        // Coming back to zero hides the decrement button again, so the count cannot be taken below
        // zero from the screen.
        assertEquals(View.GONE, cleaner.findViewById(R.id.img_jian).getVisibility());
        assertEquals(View.GONE, cleaner.findViewById(R.id.tev_jg_xiaoshi).getVisibility());
    }

    static View withText(View root, String text) {
        // contentEquals compares against the CharSequence directly, so a styled text matches on
        // its characters alone.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth first: the first match in child order wins and ends the search.
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void theJobsListOpensAJob() {
        FragmentActivity host = services();
        RecruitmentJobsFragment jobs = tab(host, RecruitmentJobsFragment.class);
        ListView list = ((PullToRefreshListView) jobs.getView().findViewById(R.id.ptr_listview)).getRefreshableView();
        // Data rows are the adapter count less its header and footer views.
        int rows = list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
        assertEquals(5, rows);
        // getView at the first data position builds that row on its own, so its title can be read
        // without the list having laid it out.
        assertEquals("0", text(list.getAdapter().getView(list.getHeaderViewsCount(), null, list), R.id.tev_title));
        // Clicks the third data row; the position counts the headers, and 2 is passed as the row
        // id.
        list.performItemClick(null, list.getHeaderViewsCount() + 2, 2);
        Intent next = nextStarted(host);
        assertEquals(JobDetailActivity.class.getName(), next.getComponent().getClassName());

        JobDetailActivity job = Robolectric.buildActivity(JobDetailActivity.class, next).setup().get();
        ListView lines = job.findViewById(R.id.list_view);
        // The job's detail shows five lines, and the first line's title is read the same way as
        // the job rows.
        assertEquals(5, lines.getAdapter().getCount());
        assertEquals("1", text(lines.getAdapter().getView(0, null, lines), R.id.tev_title));
    }
}
