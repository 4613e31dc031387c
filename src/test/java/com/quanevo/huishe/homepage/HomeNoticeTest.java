/*
 * Checks the notice lists reached from three entry points and the notice detail screen, including
 * a notice id that does not exist. Each test follows the flow by building the next activity from
 * the intent the previous screen started. The helpers find a fragment once its view exists, take
 * the ListView inside a pull-to-refresh view, and count data rows without headers and footers. Row
 * clicks pass adapter positions, which include the pull-indicator header.
 */
package com.quanevo.huishe.homepage;

import static com.quanevo.huishe.homepage.HomePageTest.className;
import static com.quanevo.huishe.homepage.HomePageTest.loggedIn;
import static com.quanevo.huishe.homepage.HomePageTest.login;
import static com.quanevo.huishe.homepage.HomePageTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.R;
import com.quanevo.huishe.community.activity.PropertyActivity;
import com.quanevo.huishe.homepage.activity.AnnouncementActivity;
import com.quanevo.huishe.homepage.activity.NoticeInfoActivity;
import com.quanevo.huishe.homepage.activity.SheQuActivity;
import com.quanevo.huishe.homepage.activity.WuYeNoticeActivity;
import com.quanevo.huishe.homepage.fragment.GongGaoFragment;
import com.quanevo.huishe.homepage.fragment.NewPropertyFragment;
import com.quanevo.huishe.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Notices: the community page's list, a notice, the property's notices from the housekeeper tab and from the property page. */
@RunWith(RobolectricTestRunner.class)
public class HomeNoticeTest extends AppTest {

    /** The activity's fragment of this type, waited for. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // A one-element array lets the lambda store what it finds, since a lambda may only capture
        // effectively final locals.
        Object[] found = new Object[1];
        await(() -> {
            // Every fragment is scanned, so if several match, the last one wins.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) found[0] = f;
            // Callers use getView() right away, so the fragment must exist and already have its
            // view.
            return found[0] != null && ((Fragment) found[0]).getView() != null;
        });
        // Reached only if the wait returned without a match.
        if (found[0] == null) throw new AssertionError("no " + type.getSimpleName());
        return type.cast(found[0]);
    }

    /** The list inside a pull-to-refresh view, whose first row is the pull indicator. */
    static ListView list(View root) {
        return ((PullToRefreshListView) root.findViewById(R.id.ptr_listview)).getRefreshableView();
    }

    static int rows(ListView list) {
        // The count includes headers and footers, so they are subtracted. With one pull header,
        // four notices and no footer, 5 - 1 - 0 = 4. With no adapter yet, the result is 0, which
        // keeps a "> 0" wait waiting.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void communityPageListsNoticesAndOpensOne() {
        MainActivity main = loggedIn("13800000001");
        click(main, R.id.ll_shequ_more);
        Intent community = nextStarted(main);
        assertEquals(SheQuActivity.class.getName(), className(community));
        SheQuActivity page = Robolectric.buildActivity(SheQuActivity.class, community).setup().get();
        ListView notices = list(fragment(page, GongGaoFragment.class).getView());
        await(() -> rows(notices) > 0);
        assertEquals(4, rows(notices));

        // Position 1 is the first notice, just after the pull header at position 0.
        notices.performItemClick(null, 1, 1);
        Intent open = nextStarted(page);
        assertEquals("1", open.getStringExtra("noticeId"));
        Activity notice = Robolectric.buildActivity(NoticeInfoActivity.class, open).setup().get();
        // An empty title means the notice has not loaded yet.
        await(() -> !text(notice, R.id.tev_title).isEmpty());
        assertEquals("社区春季义务植树", text(notice, R.id.tev_title));
        assertEquals("2030-03-10 09:00:00", text(notice, R.id.tev_time));
        assertEquals(View.VISIBLE, notice.findViewById(R.id.img_show).getVisibility());
        // getLastLoadData returns the HTML last passed to the WebView's loadData, so the notice
        // body is checked as sent.
        assertEquals("<p>三月十二日上午在社区公园植树</p>", shadowOf((WebView) notice.findViewById(R.id.wb_goods)).getLastLoadData().data);
    }

    @Test
    public void housekeeperTabOpensThePropertyNotices() {
        MainActivity main = loggedIn("13800000001");
        // This tab click brings up the property fragment whose notice entry is clicked next.
        click(main, R.id.lin_main_selectcourse);
        fragment(main, NewPropertyFragment.class).getView().findViewById(R.id.ll_notice).performClick();
        Intent open = nextStarted(main);
        assertEquals(AnnouncementActivity.class.getName(), className(open));
        // Type "2" marks the property notices, as opposed to the staff type used elsewhere.
        assertEquals("2", open.getStringExtra("type"));
        Activity announcements = Robolectric.buildActivity(AnnouncementActivity.class, open).setup().get();
        ListView notices = list(announcements.getWindow().getDecorView());
        await(() -> rows(notices) > 0);
        assertEquals(2, rows(notices));

        // Position 2 is the second notice after the header, which has id "4".
        notices.performItemClick(null, 2, 2);
        assertEquals("4", nextStarted(announcements).getStringExtra("noticeId"));
    }

    @Test
    public void propertyPageListsTheVillagesNotices() {
        login("13800000001");
        Activity property = Robolectric.buildActivity(PropertyActivity.class).setup().get();
        click(property, R.id.rl_gonggao);
        Intent open = nextStarted(property);
        assertEquals(WuYeNoticeActivity.class.getName(), className(open));
        Activity wuye = Robolectric.buildActivity(WuYeNoticeActivity.class, open).setup().get();
        // the list is back in its place once the notices have come
        await(() -> wuye.findViewById(R.id.ptr_histoty) != null);
        ListView notices = ((PullToRefreshListView) wuye.findViewById(R.id.ptr_histoty)).getRefreshableView();
        assertEquals(2, rows(notices));

        // The header count is the adapter position of the first notice.
        View first = notices.getAdapter().getView(notices.getHeaderViewsCount(), null, notices);
        first.performClick();
        Intent notice = nextStarted(wuye);
        assertEquals(NoticeInfoActivity.class.getName(), className(notice));
        assertEquals("3", notice.getStringExtra("noticeId"));
    }

    @Test
    public void aNoticeThatIsGoneIsRefused() {
        // The intent carries only the extra; buildActivity supplies the component. Notice 99 is
        // one that does not exist.
        Intent open = new Intent().putExtra("noticeId", "99");
        Robolectric.buildActivity(NoticeInfoActivity.class, open).setup();
        assertEquals("公告不存在", toast("公告不存在"));
    }
}
