/*
 * Helpers shared by the catering tests, on top of AppTest's start, click and wait helpers. They
 * log in as the catering shop and open its home, and they find a tab's fragment by type. They
 * follow the intents a screen starts and hand results back by hand, and they work the latest
 * dialog. They also lay out a RecyclerView so its rows exist, and type on the catering keypad.
 * Waits here time out with the latest toast in the message, which usually names the failing
 * request.
 */
package cn.bl.mobile.buyhoostore.catering;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.bl.mobile.buyhoostore.AppTest;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.CateringMainActivity;

/** Helpers of the catering tests: the catering shop's log-in, its tabs, lists, dialogs and keypads. */
public abstract class CateringTest extends AppTest {

    /** As AppTest's, naming the latest toast when the wait times out. */
    @Override
    protected void waitFor(BooleanSupplier condition) {
        // Only the failure message changes; the original AssertionError is replaced, not chained.
        try {
            super.waitFor(condition);
        } catch (AssertionError e) {
            throw new AssertionError("timed out; latest toast: " + toast());
        }
    }

    /** Logs in with the catering shop's account (shop_type 12) and opens the screen the log-in leads to. */
    protected CateringMainActivity home() {
        // The log-in returns the activity that logged in; the screen it asked for next is then
        // started as home.
        return start(CateringMainActivity.class, nextStarted(login("13800000012", "123456")));
    }

    /** The tab's fragment (0 tables, 1 dishes, 2 mall, 3 orders, 4 me) after tapping it. */
    protected View tab(CateringMainActivity main, int index) {
        // The ids and the fragment types below must stay in the same order, because index picks
        // from both.
        click(main, new int[]{R.id.lin0, R.id.lin1, R.id.lin2, R.id.lin3, R.id.lin4}[index]);
        Class<?> type = new Class<?>[]{cn.bl.mobile.buyhoostore.ui.catering.CateringTableFragment.class,
                cn.bl.mobile.buyhoostore.ui.catering.CateringDishFragment.class,
                cn.bl.mobile.buyhoostore.ui.catering.CateringMallFragment.class,
                cn.bl.mobile.buyhoostore.ui.catering.CateringSaleFragment.class,
                cn.bl.mobile.buyhoostore.ui.catering.CateringMeFragment.class}[index];
        // Returns the view of the first fragment of that type among the main screen's fragments,
        // or fails if the tab never added it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no tab " + index);
    }

    /** The intent of the screen the activity asked for last, checked to open that screen. */
    protected Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent = nextStarted(from);
        // A missing intent, or one naming another screen, fails with what was started.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        return intent;
    }

    /** Starts the screen the activity asked for last, as Android would. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        return start(type, started(from, type));
    }

    /** Hands the result a finished screen set back to the screen that started it with that intent. */
    protected void returnResult(Activity to, Intent started, Activity finished) {
        // Copies the finished screen's result code and data into the starting screen's result
        // callback, then runs the main looper so the callback's work is done.
        ShadowActivity done = Shadows.shadowOf(finished);
        Shadows.shadowOf(to).receiveResult(started, done.getResultCode(), done.getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    protected void typeDialog(int id, String text) {
        ((TextView) dialog().findViewById(id)).setText(text);
        // Idling lets text listeners and posted work react to the new text.
        ShadowLooper.idleMainLooper();
    }

    protected Dialog dialog() {
        // The latest dialog created, whether or not it still shows.
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until the latest dialog is one of that type and shows. */
    protected Dialog dialog(Class<? extends Dialog> type) {
        // Checks that the dialog both has the type and shows, since a closed dialog of the same
        // type can still be the latest.
        waitFor(() -> type.isInstance(dialog()) && dialog().isShowing());
        return dialog();
    }

    protected void clickDialog(int id) {
        click(dialog().findViewById(id));
    }

    /** Confirms the app's question dialog (IAlertDialog). */
    protected void confirm() {
        clickDialog(R.id.tv_tips_dialog_confirm);
    }

    /** Waits until the latest toast shows that text, then forgets it (the next wait needs a new toast). */
    protected void waitToast(String text) {
        waitFor(() -> text.equals(toast()));
        // Resetting ShadowToast means the next waitToast with the same text waits for a new toast.
        ShadowToast.reset();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until the list shows the row at that position (laying the list out), then returns it. */
    protected View row(RecyclerView list, int position) {
        waitFor(() -> {
            // The list has no parent to lay it out, so each check measures it 1080 wide and up to
            // 6000 tall, then lays it out so its rows are bound.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.getChildCount() > position;
        });
        return list.getChildAt(position);
    }

    /** Types on a catering keypad (CateringNumberKeyBoardView) under the view, then taps its confirm key. */
    protected void keypad(View root, String digits) {
        View pad = root.findViewById(R.id.numberKeyBoardView);
        // Idling 20 ms covers the 10 ms delay before the keys get their listeners; earlier clicks
        // would do nothing.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // the keypad sets its listeners 10 ms after it is built
        for (char c : digits.toCharArray()) {
            // A point maps to butDrop and a digit c to index c - '0' (for '7', 7); any other
            // character throws.
            int id = c == '.' ? R.id.butDrop : new int[]{R.id.but0, R.id.but1, R.id.but2, R.id.but3, R.id.but4,
                    R.id.but5, R.id.but6, R.id.but7, R.id.but8, R.id.but9}[c - '0'];
            pad.findViewById(id).performClick();
        }
        click(pad.findViewById(R.id.tvConfirm));
    }

    /** A row of the server's store. */
    protected JsonObject stored(String table, String field, Object value) {
        // The first row whose field equals the value, or null, as the delete check relies on.
        return server.store().one(table, field, value);
    }
}
