/*
 * Shared base for the mall tests, adding purchasing helpers to AppTest. It gives direct access to
 * the test server's store (rows, row, num), where the tests both read results and edit rows to
 * steer the server's next answers. It reaches RecyclerView rows either as laid out (item) or
 * freshly bound (bound). It also sends a keyboard search and provides follow(), which waits until
 * an activity has asked for a given screen and then starts that intent itself.
 */
package cn.bl.mobile.buyhoostore.mall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Shadows;

import com.google.gson.JsonObject;

import java.util.List;

import cn.bl.mobile.buyhoostore.AppTest;


/** What the purchasing tests share: the server's rows, list rows, and following a started screen. */
abstract class MallTest extends AppTest {

    protected List<JsonObject> rows(String table) {
        return server.store().rows(table);
    }

    protected JsonObject row(String table, String field, Object value) {
        return server.store().one(table, field, value);
    }

    protected static double num(JsonObject row, String field) {
        return row.get(field).getAsDouble();
    }

    /** The item view at that adapter position of a list on screen. */
    protected static View item(RecyclerView list, int position) {
        // This needs a laid-out holder at that position, or it throws a NullPointerException; the
        // tests call settle() first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row at that position as the list's adapter binds it, for a list its layout leaves no room to show. */
    @SuppressWarnings("unchecked")
    protected static View bound(RecyclerView list, int position) {
        // createViewHolder and bindViewHolder run the adapter's own code, so the listeners set
        // while binding are attached to the returned view even though that view is not in the
        // list. The unchecked warning comes from the raw adapter type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    protected static int count(RecyclerView list) {
        // The count is 0 while no adapter is set, so waits can poll before the screen has attached
        // its list.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Sends the keyboard's search action from a text field. */
    protected void search(Activity activity, int id, String text) {
        type(activity, id, text);
        ((TextView) activity.findViewById(id)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Waits for the activity to start a screen of that type, and starts it. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        // Only the next queued intent is peeked and not consumed. If an intent for another screen
        // sits first in the queue, the wait never ends.
        waitFor(() -> {
            Intent next = Shadows.shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName());
        });
        // nextStarted takes the intent that the wait just matched, and start() launches the screen
        // with it.
        return start(type, nextStarted(from));
    }

    protected void waitForToast(String text) {
        // The text is compared against the latest toast, so an earlier toast with the same text
        // also satisfies the wait.
        waitFor(() -> text.equals(toast()));
    }
}
