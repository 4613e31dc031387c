/*
 * Exercises the insurance list screen and the purchase form directly under Robolectric. The list
 * test logs a user in first, reads the screen's private mvcHelper by reflection and waits until
 * its adapter reports rows. The form test checks that the confirm button is clickable only while a
 * kind is chosen, and that the form's checks show their toasts in turn.
 */
package com.quanevo.huishe.me;

import static com.quanevo.huishe.me.OrderTest.clickView;
import static com.quanevo.huishe.me.WalletPointsTest.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.R;
import com.quanevo.huishe.me.activity.BuyInsuranceMoneyActivity;
import com.quanevo.huishe.me.activity.InsuranceMoneyActivity;
import com.shizhefei.mvc.MVCHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Insurance: the list page and the purchase form (no screen of the app opens them yet). */
@RunWith(RobolectricTestRunner.class)
public class WalletInsuranceTest extends AppTest {

    @Test
    public void theInsurancePageListsItsOffersOnceTheUsersListAnswers() {
        WalletPointsTest.login("13800000001");
        InsuranceMoneyActivity screen = Robolectric.buildActivity(InsuranceMoneyActivity.class).setup().get();
        // Read by name through reflection, so renaming the field in the screen makes this test
        // fail with an AssertionError.
        MVCHelper<?> helper = (MVCHelper<?>) field(screen, "mvcHelper");
        // The list fills asynchronously, so waiting for a non-zero count first keeps the exact
        // count check from racing the load.
        await(() -> ((android.widget.Adapter) helper.getAdapter()).getCount() > 0);
        assertEquals(3, ((android.widget.Adapter) helper.getAdapter()).getCount());
    }

    @Test
    public void aPurchaseNeedsANameAPhoneAndAKind() {
        BuyInsuranceMoneyActivity form = Robolectric.buildActivity(BuyInsuranceMoneyActivity.class).setup().get();
        ViewGroup kinds = form.findViewById(R.id.ftl_baoxian_choose);
        assertEquals(12, kinds.getChildCount());
        type(form, R.id.et_name, "李娜");
        // Seven digits, short of a full phone number, so the phone check fails even though a name
        // and a kind are in place.
        type(form, R.id.et_phone, "1380000");
        assertFalse(form.findViewById(R.id.tv_xianzhon_confirm).isClickable());
        clickView(kinds.getChildAt(2));
        // Choosing one of the twelve kinds is what makes confirm clickable; choosing the same kind
        // again clears it.
        assertTrue(form.findViewById(R.id.tv_xianzhon_confirm).isClickable());
        click(form, R.id.tv_xianzhon_confirm);
        assertEquals("请输入正确手机号", toast("请输入正确手机号"));

        clickView(kinds.getChildAt(2)); // chosen again: no kind any more
        assertFalse(form.findViewById(R.id.tv_xianzhon_confirm).isClickable());
        // With the name empty and the phone still short, the name's toast is the one expected, so
        // the name is checked before the phone.
        type(form, R.id.et_name, "");
        click(form, R.id.tv_xianzhon_confirm);
        assertEquals("请输入姓名", toast("请输入姓名"));
    }
}
