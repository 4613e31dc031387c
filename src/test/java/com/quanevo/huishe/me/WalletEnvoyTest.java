/*
 * Drives the environmental envoy application under Robolectric. envoy opens the form through the
 * me tab's entry and builds it from the started intent. apply fills the three fields and presses
 * submit, and the tests check the counter, the toasts and that the form closes. The second test
 * reuses one MainActivity, so the repeat application goes out for the same logged-in user, whose
 * first application must have gone through before the second is refused.
 */
package com.quanevo.huishe.me;

import static com.quanevo.huishe.me.OrderTest.meTab;
import static com.quanevo.huishe.me.OrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quanevo.huishe.AppTest;
import com.quanevo.huishe.R;
import com.quanevo.huishe.main.activity.MainActivity;
import com.quanevo.huishe.me.activity.ApplyHuangbaoEnvoyStatus;
import com.quanevo.huishe.me.activity.HuangbaoEnvoyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The environmental envoy: applying from the me tab, once; the status page. */
@RunWith(RobolectricTestRunner.class)
public class WalletEnvoyTest extends AppTest {

    /**
     * Fails at once if the me-tab entry starts any other screen; building from the captured intent
     * keeps whatever extras the tab put on it.
     */
    static HuangbaoEnvoyActivity envoy(MainActivity main) {
        click(main, R.id.rl_fg_my_huanbao);
        Intent intent = nextStarted(main);
        assertEquals(HuangbaoEnvoyActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HuangbaoEnvoyActivity.class, intent).setup().get();
    }

    /**
     * The declaration typed here is eight characters long, which is why the counter afterwards
     * reads 8 of 140.
     */
    static void apply(HuangbaoEnvoyActivity form) {
        type(form, R.id.et_name, "王建国");
        type(form, R.id.et_phone, "13800000001");
        type(form, R.id.et_xuanyan, "垃圾分类从我做起");
        click(form, R.id.tv_huanbao_btn);
    }

    @Test
    public void anApplicationIsMadeFromTheMeTab() {
        HuangbaoEnvoyActivity form = envoy(meTab("13800000001"));
        assertEquals("我是环保使者", text(form.getWindow().getDecorView(), R.id.tv_title));
        apply(form);
        assertEquals("8/140", text(form.getWindow().getDecorView(), R.id.tv_xuanyan_limit));
        assertEquals("申请提交成功", toast("申请提交成功"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void anApplicationNeedsADeclarationAndIsMadeOnce() {
        MainActivity main = meTab("13800000001");
        HuangbaoEnvoyActivity form = envoy(main);
        // Pressing submit on an empty form only shows a toast and leaves the form open, so the
        // apply that follows still acts on a live screen.
        click(form, R.id.tv_huanbao_btn);
        assertEquals("请输入你的环保宣言", toast("请输入你的环保宣言"));
        apply(form);
        // Waits for the first application to finish, so the second one is sent only after the
        // first has been answered.
        await(form::isFinishing);

        HuangbaoEnvoyActivity again = envoy(main);
        apply(again);
        assertEquals("您已提交过申请，请等待审核", toast("您已提交过申请，请等待审核"));
    }

    @Test
    public void theStatusPageTellsTheApplicationSucceeded() {
        // Built without an intent, so the status page needs no extras to show its title.
        ApplyHuangbaoEnvoyStatus status = Robolectric.buildActivity(ApplyHuangbaoEnvoyStatus.class).setup().get();
        assertEquals("申请成功", text(status.getWindow().getDecorView(), R.id.tv_title));
        click(status, R.id.rl_back_button);
        assertTrue(status.isFinishing());
    }
}
