/*
 * Shared base for the member and sale tests, adding to AppTest's start, tap, type and wait
 * helpers. It adds the latest Robolectric dialog, tapping by shown text, a simulated scan-gun
 * entry, a one-second clock step, and reads of the test server's rows. Row reads lock the server's
 * store, the same object tests lock to hold back server replies, so a read never overlaps a
 * change. Toast checks rely on old toasts being cleared first, which scan and waitForToast both
 * do.
 */
package cn.bl.mobile.buyhoostore.member;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.bl.mobile.buyhoostore.AppTest;

import static org.junit.Assert.assertNotNull;

/**
 * Base of the cashier and member tests: a tall screen (lists show all their rows), taps on a shown
 * text, the latest dialog, a scan-gun read, and the server's rows.
 */
@Config(qualifiers = "w360dp-h2000dp")
public abstract class ShopTest extends AppTest {

    /**
     * Only the most recently shown dialog is returned; once a second dialog opens, every helper
     * sees that one.
     */
    protected Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected View dialogView() {
        return dialog().getWindow().getDecorView();
    }

    /** Taps the first visible view under root showing exactly that text (or its row when not clickable). */
    protected void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        // A text inside a list row is often not clickable itself; climbing the parents reaches the
        // row's clickable container, or the top view if none is clickable.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /**
     * Searches depth-first in child order, so the first match in layout order wins; a hidden view
     * hides its whole subtree.
     */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only an exact whole-text match counts; a longer text that contains it does not.
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What a scan gun does: types the code and ends it with Enter. */
    protected void scan(TextView field, String code) {
        // Clearing toasts first makes the toast read afterwards the scan's own.
        ShadowToast.reset();
        field.setText(code);
        // Both down and up are sent, as a real key press would, so a listener acting on either one
        // fires.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Runs what the Enter handling posted to the main thread.
        ShadowLooper.idleMainLooper();
    }

    /** Lets the app's delayed work run (e.g. a list's pull-to-refresh animation before it loads). */
    protected void later() {
        // Moves the main looper's clock on by one second, running anything posted with a delay up
        // to then.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** The server's row of that table whose field has that value, or null. */
    protected JsonObject row(String table, String field, Object value) {
        synchronized (server.store()) {
            return server.store().one(table, field, value);
        }
    }

    /**
     * Throws NullPointerException when no row matches or the column is missing.
     */
    protected double num(String table, String field, Object value, String column) {
        return row(table, field, value).get(column).getAsDouble();
    }

    protected String str(String table, String field, Object value, String column) {
        return row(table, field, value).get(column).getAsString();
    }

    /** Waits for a toast with that text (the last tap's or scan's), then clears the toasts. */
    protected void waitForToast(String text) {
        // Clearing after the match keeps a later check from seeing this same toast.
        waitFor(() -> text.equals(toast()));
        ShadowToast.reset();
    }
}
