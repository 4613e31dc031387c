/*
 * A Robolectric test opens the coupons screen from the me tab of the seeded second user and reads
 * each coupon tab's list as text. The list comes from each fragment's pullToRefreshListViewComment
 * field. Helpers shared with the other me tests unwrap the rows and flatten each row to one
 * string, so a whole tab compares as a single line.
 */
package com.quanevo.huishe.me;

import static com.quanevo.huishe.me.OrderTest.meTab;
import static com.quanevo.huishe.me.OrderTest.tab;
import static com.quanevo.huishe.me.WalletPointsTest.field;
import static com.quanevo.huishe.me.WalletPointsTest.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.R;
import com.quanevo.huishe.main.activity.MainActivity;
import com.quanevo.huishe.me.activity.CouponsActivity;
import com.quanevo.huishe.me.fragment.OverdueCouponsFragment;
import com.quanevo.huishe.me.fragment.UnuseCouponsFragment;
import com.quanevo.huishe.me.fragment.UsedCouponsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The coupons from the me tab: unused, used and overdue. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class CouponTest extends AppTest {

    static String coupons(Fragment tab) {
        // The field is read by its name, so renaming it in the fragments breaks this helper.
        ListView list = ((PullToRefreshListView) field(tab, "pullToRefreshListViewComment")).getRefreshableView();
        ListAdapter rows = OrderTest.rowsOf(list);
        StringBuilder out = new StringBuilder();
        // Every row ends with ';', so an empty tab gives an empty string, which is what the waits
        // test against.
        for (int i = 0; i < rows.getCount(); i++) out.append(texts(rows.getView(i, null, list))).append(';');
        return out.toString();
    }

    @Test
    public void theThreeTabsListTheUsersCoupons() {
        MainActivity main = meTab("13800000002");
        click(main, R.id.rl_fg_my_youhuiquan);
        Intent intent = nextStarted(main);
        CouponsActivity screen = Robolectric.buildActivity(CouponsActivity.class, intent).setup().get();
        Fragment unused = tab(screen, UnuseCouponsFragment.class), used = tab(screen, UsedCouponsFragment.class);
        await(() -> !coupons(unused).isEmpty() && !coupons(used).isEmpty());
        assertEquals("15|满100减15|满100元可使用|有效期至2030-12-31|;", coupons(unused));
        assertEquals("5|生鲜券|满30元可使用|已使用  有效期至2030-06-30|;", coupons(used));

        // the third tab, once shown
        ((ViewPager) screen.findViewById(R.id.easy_vp)).setCurrentItem(2);
        Fragment overdue = tab(screen, OverdueCouponsFragment.class);
        await(() -> overdue.getView() != null && !coupons(overdue).isEmpty());
        assertEquals("20|中秋券|满150元可使用|已过期  有效期至2029-10-01|;", coupons(overdue));
    }
}
