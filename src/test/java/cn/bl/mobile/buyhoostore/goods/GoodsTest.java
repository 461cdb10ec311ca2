/*
 * Helpers shared by the goods and stock tests. They drive real screens under Robolectric and read
 * results from the stub server's store. `host` and `row` make fragments and list rows usable
 * without a device. `pickCategory` and `pickUnit` fill form pickers; `pickUnit` plays both the
 * form and the unit screen, because Robolectric records a started activity but never runs it.
 * `goods`, `stockOf` and `has` turn the server's rows and the screen's texts into values tests can
 * assert on.
 */
package cn.bl.mobile.buyhoostore.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cn.bl.mobile.buyhoostore.AppTest;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsUnitActivity;
import stubserver.Store;

/** Base of the goods and stock tests: fragment host, list rows, dialogs, the server's goods rows. */
public abstract class GoodsTest extends AppTest {

    /** Shows the fragment in a plain screen, as a tab of the main screen shows it. */
    protected AppCompatActivity host(Fragment fragment) {
        // The host is a plain AppCompatActivity started by the test. The fragment is the only
        // content, placed in `android.R.id.content`.
        AppCompatActivity host = start(AppCompatActivity.class, new Intent(context(), AppCompatActivity.class));
        // The theme is set before the fragment is added so its views inflate with the app's styles
        // rather than the host's default theme.
        host.setTheme(R.style.AppTheme);
        // `commitNow` attaches the fragment synchronously, so its views exist when this method
        // returns. Idling the looper afterwards then runs any work the fragment posted while
        // starting.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return host;
    }

    /** The list's row at that position, laid out. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int position) {
        View root = list.getRootView();
        // The root is measured at an exact 1080 x 20000 so every row of an ordinary list fits and
        // gets laid out. Without this pass, `findViewHolderForAdapterPosition` finds nothing
        // because nothing has been laid out yet.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) { // rows of no height (pictures without art) are not laid out: bind one as the list would
            RecyclerView.Adapter adapter = list.getAdapter();
            // The fallback builds a detached holder: its view is not a child of the list, but it
            // is bound with the same data, so its texts and click listeners match a real row.
            holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    /** Types into the field and presses the keyboard's action key (after the quick-click guard). */
    protected void submit(Activity activity, int id, String text) {
        type(activity, id, text);
        try {
            // The pause is real wall-clock time, not looper time. An interrupt is rethrown
            // unchecked so the test fails instead of carrying on early.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        ((TextView) activity.findViewById(id)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    /** Picks the category in the category dialog: its first group and kind (饮料-瓶装饮料). */
    protected void pickCategory(Activity screen) {
        click(screen, R.id.tvCate);
        // Confirming before the dialog's list holds its two entries would confirm with nothing
        // loaded, so the wait comes first.
        waitFor(() -> ((RecyclerView) dialog().findViewById(R.id.rvDialogCate)).getAdapter().getItemCount() == 2);
        clickDialog(R.id.tvDialogConfirm);
    }

    /** Picks a unit on the unit screen the form opens, and hands its answer back. */
    protected void pickUnit(Activity screen, int id, String unit) {
        click(screen, id);
        // The form's click only records an activity-for-result. The test starts the unit screen
        // itself from that exact intent, so the request matches when the answer is delivered.
        Intent open = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        GoodsUnitActivity units = start(GoodsUnitActivity.class, open);
        RecyclerView list = units.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // Only the first five rows are searched, and the first row whose texts contain the unit
        // wins. If none matches, nothing is clicked and whatever result the unit screen holds is
        // still handed back.
        for (int i = 0; i < 5; i++) {
            if (texts(row(list, i)).contains(unit)) {
                click(row(list, i).findViewById(R.id.tvItemName));
                break;
            }
        }
        // The unit screen's result code and data are delivered to the form through
        // `receiveResult`, which stands in for the system returning from the started screen.
        Shadows.shadowOf(screen).receiveResult(open, Shadows.shadowOf(units).getResultCode(), Shadows.shadowOf(units).getResultIntent());
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a view of the latest dialog. */
    protected void clickDialog(int id) {
        click(dialog().findViewById(id));
    }

    protected Store store() {
        return server.store();
    }

    /** The server's row of that goods item in shop 1000001, or null. */
    protected JsonObject goods(String barcode) {
        // The store can hold the same barcode for several shops. Only the row of shop 1000001, the
        // one the tests log in to, is returned; the first match wins.
        for (JsonObject g : store().find("goods", "goodsBarcode", barcode)) {
            if (Store.eq(g, "shopUnique", "1000001")) {
                return g;
            }
        }
        return null;
    }

    protected double stockOf(String barcode) {
        // Reads the stock as a number from the row that `goods` finds for this barcode.
        return Store.num(goods(barcode), "goodsCount");
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static boolean has(List<String> texts, String part) {
        // Substring match over every text: `has(["可口可乐 500ml x2"], "500ml")` is true. An empty
        // list gives false.
        for (String t : texts) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
