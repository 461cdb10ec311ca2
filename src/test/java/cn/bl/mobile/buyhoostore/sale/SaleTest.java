/*
 * Base of the sales tests, built on AppTest. Its helpers advance the main looper until views
 * reflect a server answer, find recycler rows by their text, and pick views out of shown dialogs.
 * Others follow an activity to the screen it started, find views by id while skipping nested
 * lists, and read rows of the server's store. Almost every helper polls through waitFor with one
 * frame per attempt, so a test only states what it expects to see.
 */
package cn.bl.mobile.buyhoostore.sale;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.bl.mobile.buyhoostore.AppTest;
import cn.bl.mobile.buyhoostore.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Helpers of the sales part's tests: screens laid out after answers, list rows, dialogs, store rows.
 * A tall screen, so the lists below the screens' filters get room.
 */
@Config(qualifiers = "w360dp-h2000dp")
public abstract class SaleTest extends AppTest {

    /** Runs the main looper a frame ahead, so views changed by an answer are laid out. */
    protected void frame() {
        // Idling 20 ms of main looper time lets the callbacks and layout passes due in that time
        // run.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /** Waits until some visible text under the view contains the text; returns the view. */
    protected View waitText(View root, String text) {
        waitFor(() -> {
            frame();
            return has(root, text);
        });
        return root;
    }

    /**
     * Matches a substring against every text collected under the view, so "1" also matches "10" or
     * "202400000001". Callers must pass text that is unique enough.
     */
    protected static boolean has(View root, String text) {
        for (String t : texts(root)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The laid-out row of the list that shows the text, scrolling to it, waiting for it. */
    protected View row(RecyclerView list, String text) {
        // A one-element array carries the match out of the lambda, which can only capture
        // effectively final locals.
        View[] found = new View[1];
        waitFor(() -> {
            frame();
            // A list with no adapter yet counts as empty, so the wait continues until an adapter
            // is set and filled.
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            // Scrolls to each position in turn and checks the laid-out children after each scroll,
            // since an off-screen row has no view. Among children matching at one position the
            // last one wins, and the scan stops at the first position that yields a match.
            for (int p = 0; p < count && found[0] == null; p++) {
                list.scrollToPosition(p);
                frame();
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (has(list.getChildAt(i), text)) {
                        found[0] = list.getChildAt(i);
                    }
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The view of that id in the latest dialog showing one, once shown. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T inDialog(int id) {
        View[] found = new View[1];
        waitFor(() -> {
            frame();
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Walks back from the latest shown dialog and takes the first one still showing that
            // has a view with that id. A dismissed or unrelated dialog on top is passed over.
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i).isShowing()) {
                    found[0] = shown.get(i).findViewById(id);
                }
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** The latest shown dialog of that type. */
    @SuppressWarnings("unchecked")
    protected <T extends Dialog> T dialog(Class<T> type) {
        // Unlike inDialog, this does not wait. It advances one frame, then takes the last shown
        // dialog of that type, showing or not, and the assertion fails if none was ever shown.
        frame();
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d)) {
                found = (T) d;
            }
        }
        assertNotNull(found);
        return found;
    }

    /** Confirms the latest alert (IAlertDialog). */
    protected void confirm() {
        click(inDialog(R.id.tv_tips_dialog_confirm));
    }

    /** Starts the screen the activity asked for, as Android would. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent the activity asked to start and checks it names the expected class. It
        // then starts that class with the same intent, so the intent's extras reach the new
        // screen.
        Intent intent = nextStarted(from);
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The screen's view of that id outside its lists (list rows may repeat the screen's ids). */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(Activity screen, int id) {
        return (T) outsideLists(screen.getWindow().getDecorView(), id);
    }

    /** The view of that id in a list row, outside the row's own lists. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View row, int id) {
        return (T) outsideLists(row, id);
    }

    /**
     * Searches depth-first, and the first match wins. A RecyclerView is searched only when it
     * carries the id itself, so row views reusing the screen's ids are never matched, while
     * find(edit, R.id.rvProject) returns the list itself.
     */
    private static View outsideLists(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                View found = child instanceof RecyclerView && child.getId() != id ? null : outsideLists(child, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the screen's view of that id outside its lists. */
    @Override
    protected void click(Activity screen, int id) {
        click(find(screen, id));
    }

    /** Types into the screen's view of that id outside its lists. */
    @Override
    protected void type(Activity screen, int id, String text) {
        ((TextView) find(screen, id)).setText(text);
        // Idling after setText lets work posted by text watchers run before the next step reads
        // the screen.
        ShadowLooper.idleMainLooper();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) find(screen, id)).getText().toString();
    }

    /** A row of the stand-in server's table. */
    protected JsonObject stored(String table, String field, Object value) {
        // Looks up one row of a store table by a field's value. Tests edit the returned object to
        // set up state and read it to check the server's changes.
        return server.store().one(table, field, value);
    }
}
