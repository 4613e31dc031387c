/*
 * Base class for the Robolectric screen tests. Before each test it resets the test backend and
 * clears ListenerManager's static instance. Its helpers drive the main looper by hand, mixing
 * short real sleeps, so that background threads such as NoHttp workers and the backend can
 * progress, with advances of the looper's clock. Views, toasts and started activities are read
 * only after waiting for them.
 */
package com.quanevo.huishe;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quanevo.huishe.common.mylistener.ListenerManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import server.Backend;

/** What the screen tests share: the backend stand-in, and waiting for its answers on the main thread. */
public abstract class AppTest {

    /**
     * Each test starts from the stand-in's seed, and as a new process would: without the screens of earlier
     * tests in the app's broadcast list (ListenerManager, a static), whose application may have no user any more.
     */
    @Before
    public void startFresh() throws ReflectiveOperationException {
        Backend.start().reset();
        // setAccessible lets the test write the field whatever its declared access. Passing null
        // as the target sets a static field.
        Field instance = ListenerManager.class.getDeclaredField("listenerManager");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs what the screen left queued, such as the click debouncer's reset, which is static. */
    @After
    public void finishQueuedWork() {
        // idle() runs every task already due, so nothing a screen posted leaks into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, in steps of the app's time, until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) {
        // Up to 1000 rounds of 10 ms real sleep and 10 ms of looper time, about 10 s in all. On
        // timeout it just returns, and the caller's assertion reports the failure.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Waits until no request of the app's queue is under way (each NoHttp worker waits for a task), then runs the answers posted. */
    public static void awaitAnswers() {
        // A NoHttp thread whose stack lacks getTask is taken as busy with a request. The wait ends
        // once every such thread sits in getTask.
        await(() -> Thread.getAllStackTraces().entrySet().stream().noneMatch(t -> t.getKey().getName().equals("NoHttp")
                && Arrays.stream(t.getValue()).noneMatch(f -> f.getMethodName().equals("getTask"))));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the screen starts, waited for. */
    public static Intent nextStarted(Activity activity) {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // Reached with null only after the full wait has passed.
        assertNotNull("no activity started", next[0]);
        return next[0];
    }

    /** The latest toast's text once it is the expected one, or whatever it is after waiting. */
    public static String toast(String expected) {
        // Returning the latest text even after a timeout lets the caller's assertEquals show the
        // toast that actually appeared.
        await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        return ShadowToast.getTextOfLatestToast();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A click once what the screen left queued has run (the click debouncer's reset among it). */
    public static void click(Activity activity, int id) {
        // Idling first makes the screen's posted work, the debouncer's reset among it, run before
        // the click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }
}
