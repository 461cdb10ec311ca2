/*
 * Walks a first run by dispatching real touch events at control centres rather than calling
 * performClick. Each screen's ScreenCheck faults are collected with a step number instead of
 * failing at once, so the final assertEquals lists every fault from the whole walk. A control a
 * touch cannot reach, or a touch that opens no screen, fails at once. next starts each new screen
 * with the very intent that was asked for, so its extras arrive.
 */
package cn.bl.mobile.buyhoostore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.bl.mobile.buyhoostore.ui.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A first run on a phone of 360 by 740 dp, by touch from the launcher screen: privacy consent, guide, log-in,
 * then each tab of the main screen. Every screen on the way shows its controls and texts whole, on the
 * window and uncovered (ScreenCheck), and each touch lands on the control it is meant for.
 */
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest extends AppTest {
    /**
     * Fault lines, each prefixed with the step number and the screen name.
     */
    private final List<String> faults = new ArrayList<>();
    private int step;

    @Test
    public void aFirstRunByTouchShowsEveryScreenWhole() {
        Activity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN).setClass(context(), SplashActivity.class));
        // Advances the main looper by one second so that work the splash screen scheduled within
        // that time runs; the latest dialog is then taken as the privacy dialog.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog privacy = ShadowDialog.getLatestDialog();
        check("privacy", privacy.getWindow().getDecorView());
        touch(privacy.getWindow().getDecorView(), privacy.findViewById(R.id.tvDialogConfirm));

        Activity guide = next(splash);
        check(guide);
        // The flipper is touched three times before next(guide) expects a started screen.
        for (int i = 0; i < 3; i++) {
            touch(guide, R.id.viewFlipper);
        }

        Activity login = next(guide);
        check(login);
        type(login, R.id.etAccount, "13800000000");
        type(login, R.id.etPwd, "123456");
        touch(login, R.id.ivPrivacy);
        touch(login, R.id.tvLogin);
        waitFor(() -> !shop().getString("shopId", "").isEmpty());

        Activity main = next(login);
        settle();
        // Each tab is touched, given time for its server answers, then checked, so faults are
        // recorded per tab on the one main screen.
        for (int tab : new int[]{R.id.butBug, R.id.butGoods, R.id.butSale, R.id.butShelves, R.id.butShop}) {
            touch(main, tab);
            settle();
            check(main);
        }
        // Compared with "" so a failure message prints every collected fault, one per line.
        assertEquals("", String.join("\n", faults));
    }

    /** The screen the activity asked for, started as Android would, after checking the one it leaves. */
    private Activity next(Activity from) {
        Intent intent = nextStarted(from);
        assertTrue("a touch on " + from.getClass().getSimpleName() + " opened no screen", intent != null);
        try {
            // The class comes from the intent's component; a name that cannot be loaded fails the
            // test.
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void check(String screen, View root) {
        // step counts every check, so fault numbers follow the order of the walk.
        step++;
        // The root's current size is passed as the area the screen must fit in.
        for (String fault : ScreenCheck.faults(root, root.getWidth(), root.getHeight())) {
            faults.add(step + ". " + screen + ": " + fault);
        }
    }

    private void check(Activity screen) {
        check(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
    }

    private void touch(Activity screen, int id) {
        touch(screen.getWindow().getDecorView(), screen.findViewById(id));
    }

    /** A finger on the control's middle, once the screen has scrolled it into view; fails where it lands elsewhere. */
    private void touch(View root, View control) {
        // With immediate true, scrolling parents jump at once instead of animating; measuring and
        // laying out the root at its current size afterwards puts the new scroll positions into
        // the locations read below.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        assertTrue(ScreenCheck.name(control) + " is not reached by a touch", ScreenCheck.reaches(root, control));
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // Centre in window coordinates: a control at (40, 600) that is 280 by 48 is touched at
        // (180, 624).
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        // Waits 510 ms, past the 500 ms quick-click guard, then runs pending work before the
        // press.
        SystemClock.sleep(510);
        ShadowLooper.idleMainLooper();
        long down = SystemClock.uptimeMillis();
        // Down and up come 50 ms apart at one point, well under the long-press timeout, so the
        // view sees a tap; the idle after them runs the click the view posts.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
