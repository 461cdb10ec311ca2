/*
 * Gives the stock and supplier tests Robolectric helpers that act on what the app shows: the
 * latest dialog, rows of a RecyclerView laid out by hand, results handed back to a screen that
 * started another, tabbed pages, permissions, a photo picked for a voucher and rows of the
 * server's store. Most helpers idle the main looper after acting, so posted work has run before
 * the test reads the screen. All the waits go through waitFor, which reports the latest toast on
 * timeout.
 */
package cn.bl.mobile.buyhoostore.stock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.bl.mobile.buyhoostore.AppTest;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;

/** Helpers of the stock-operation tests: dialogs, list rows, results of started screens. */
public abstract class StockTest extends AppTest {

    /** As AppTest's, naming the latest toast when the wait times out. */
    @Override
    protected void waitFor(BooleanSupplier condition) {
        try {
            super.waitFor(condition);
        } catch (AssertionError e) {
            // The new error carries only the toast text, not the inner message or cause.
            throw new AssertionError("timed out; latest toast: " + toast());
        }
    }

    protected Dialog dialog() {
        // Robolectric's latest dialog may be one already dismissed, so callers that need a new one
        // wait on its type and isShowing.
        return ShadowDialog.getLatestDialog();
    }

    protected void clickDialog(int id) {
        click(dialog().findViewById(id));
    }

    protected void typeDialog(int id, String text) {
        ((TextView) dialog().findViewById(id)).setText(text);
        // Idling lets work posted on the main thread by the change run before the next step.
        ShadowLooper.idleMainLooper();
    }

    /** Confirms the app's question dialog (IAlertDialog). */
    protected void confirm() {
        clickDialog(R.id.tv_tips_dialog_confirm);
    }

    /** Waits until the latest toast shows that text. */
    protected void waitToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** Waits until the list shows the row at that position (laying the list out), then returns it. */
    protected View row(RecyclerView list, int position) {
        waitFor(() -> {
            // Robolectric does not lay out views by itself, and a RecyclerView creates rows only
            // when laid out. Measuring 1080 wide and at most 4000 high, then laying out, binds the
            // rows that fit, and each pass picks up data loaded since the last one.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.getChildCount() > position;
        });
        // getChildAt counts laid-out children, which match adapter positions only while the list
        // is unscrolled.
        return list.getChildAt(position);
    }

    /** Answers the screen the activity started for a result, as that screen would. */
    protected void answer(Activity activity, int resultCode, Intent data) {
        // nextStarted takes the intent the activity started, which must be the one awaiting this
        // result.
        receive(activity, nextStarted(activity), resultCode, data);
    }

    /** Waits until the activity starts that screen (after an HTTP answer); returns its intent. */
    protected Intent waitStarted(Activity screen, Class<? extends Activity> type) {
        waitFor(() -> {
            // Peeking leaves the intent queued until it matches the type; nextStarted then takes
            // it.
            Intent next = Shadows.shadowOf(screen).peekNextStartedActivity();
            return next != null && type.getName().equals(next.getComponent().getClassName());
        });
        return nextStarted(screen);
    }

    /** Hands the result a finished screen set to the activity that started it with that intent. */
    protected void receive(Activity activity, Intent started, Activity finished) {
        receive(activity, started, Shadows.shadowOf(finished).getResultCode(), Shadows.shadowOf(finished).getResultIntent());
    }

    private void receive(Activity activity, Intent started, int resultCode, Intent data) {
        Shadows.shadowOf(activity).receiveResult(started, resultCode, data);
        // Idling means whatever onActivityResult posted has run on return.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the i-th tab of a screen's tab bar. */
    protected void tab(Activity screen, int i) {
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(i).select();
        ShadowLooper.idleMainLooper();
    }

    /** The list of the i-th page of a screen's tabs. */
    protected RecyclerView page(FragmentActivity screen, int i) {
        // The pager's fragments are created on demand, so the wait covers both the i-th fragment
        // existing and its view being built; i is the fragment manager's order.
        waitFor(() -> screen.getSupportFragmentManager().getFragments().size() > i
                && screen.getSupportFragmentManager().getFragments().get(i).getView() != null);
        return screen.getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.recyclerView);
    }

    /** The user allows the camera and photos (asked before a voucher is added). */
    protected void grantCamera() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(PermissionUtils.PERMISSION_CAMERA_13);
    }

    /**
     * Adds a voucher photo in the voucher dialog: the album is chosen and the photo picker hands back a
     * local image, which the dialog uploads.
     */
    protected void addVoucher(Dialog pay) throws IOException {
        click(row(pay.findViewById(R.id.rvDialogImg), 0).findViewById(R.id.ivItemImg));
        // Cleared before the album tap, so the picker opens even when an earlier test clicked
        // moments before on the device clock.
        resetPickerClock();
        clickDialog(R.id.tvDialogAlbum);
        File file = File.createTempFile("voucher", ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(file.getPath(), "image/png"));
        // The chosen media go straight to the result listener the picker was configured with, as
        // if the user had picked them in the gallery.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        TextView count = pay.findViewById(R.id.tvDialogCount);
        // The count shows (1/3) once the dialog holds the uploaded image.
        waitFor(() -> count.getText().toString().contains("(1/3)"));
    }

    /**
     * The picker ignores a second request within 600 ms of the last one, timed on the device clock;
     * that time is a static of the library, kept from an earlier test of this JVM whose clock started
     * anew, so it is cleared as a fresh app process would have it.
     */
    private static void resetPickerClock() {
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The main looper is also moved on a second, so the device clock is past 600 ms from zero
        // when the album is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** A row of the stand-in server's table. */
    protected JsonObject stored(String table, String field, Object value) {
        return server.store().one(table, field, value);
    }

    protected double goodsCount(String barcode) {
        for (JsonObject g : server.store().find("goods", "goodsBarcode", barcode)) {
            // Several shops can hold the same barcode; only the row with shopUnique 1000001 is
            // read, and -1 means none matched.
            if (g.get("shopUnique").getAsLong() == 1000001L) return g.get("goodsCount").getAsDouble();
        }
        return -1;
    }
}
