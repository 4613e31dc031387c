/*
 * Opens the loan list and the loan application form on their own and checks what they show. For
 * the list that is the title and the rows it loads; for the form it is validating each field in
 * turn, filtering the amount, and enabling the submit button.
 */
package com.quanevo.huishe.me;

import static com.quanevo.huishe.me.OrderTest.text;
import static com.quanevo.huishe.me.WalletPointsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.R;
import com.quanevo.huishe.me.activity.ApplyLoanActivity;
import com.quanevo.huishe.me.activity.LoanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Loans: the list page and the application form (no screen of the app opens them yet). */
@RunWith(RobolectricTestRunner.class)
public class LoanTest extends AppTest {

    @Test
    public void theLoanPageListsWhatTheStandInAnswers() {
        LoanActivity screen = Robolectric.buildActivity(LoanActivity.class).setup().get();
        // The rows load asynchronously, so the test waits until some text is present.
        await(() -> !rows(screen).isEmpty());
        assertEquals("申请贷款", text(screen.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(";;;", rows(screen)); // the head and the two loans, which the adapter leaves blank
    }

    @Test
    public void anApplicationChecksItsFields() {
        ApplyLoanActivity form = Robolectric.buildActivity(ApplyLoanActivity.class).setup().get();
        click(form, R.id.tv_xianzhon_confirm);
        // The name is checked first: an empty form asks for it before anything else.
        assertEquals("请输入姓名", toast("请输入姓名"));

        type(form, R.id.et_name, "李娜");
        type(form, R.id.et_phone, "1380000");
        // Once a name and an incomplete phone are typed, tv_name is shown, and submit stays
        // unclickable until an amount is entered.
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_name).getVisibility());
        assertFalse(form.findViewById(R.id.tv_xianzhon_confirm).isClickable());
        type(form, R.id.et_apply_daikuang, "5000.5.");
        // The amount field accepts only one decimal point: the trailing dot of "5000.5." is
        // dropped, leaving 5000.5.
        assertEquals("5000.5", text(form.getWindow().getDecorView(), R.id.et_apply_daikuang));
        assertTrue(form.findViewById(R.id.tv_xianzhon_confirm).isClickable());
        click(form, R.id.tv_xianzhon_confirm);
        // A seven-digit number is refused as a phone only when submit is pressed, not while
        // typing.
        assertEquals("请输入正确手机号", toast("请输入正确手机号"));

        // Clears the recorded toasts, so the zero count below shows that the valid form raised no
        // error toast.
        ShadowToast.reset();
        type(form, R.id.et_phone, "13800000002");
        click(form, R.id.tv_xianzhon_confirm);
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
