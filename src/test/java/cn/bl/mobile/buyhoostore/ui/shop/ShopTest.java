/*
 * Shared helpers for the shop screen tests, which extend this class. layout and rows measure views
 * as if shown in full. rowTexts, row, tapRow and withText find rows and views by their visible
 * text. waitRunning and pause move the looper clock so that animations finish. image, pick and
 * resetPickerClock stand in for the picture picker: a file is written, the picker's result is
 * handed to the screen, and the picker's static double-tap guard is cleared.
 */
package cn.bl.mobile.buyhoostore.ui.shop;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import cn.bl.mobile.buyhoostore.AppTest;

import static org.junit.Assert.assertNotNull;

/** Helpers of the shop settings and services tests: lists, dialogs and the picture picker. */
public abstract class ShopTest extends AppTest {

    /** Lays the view out on a 1080 x 1920 screen, as when it is shown in full. */
    protected static void layout(View view) {
        // The width is fixed at 1080, and the height may grow up to 1920.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** The row views of a list, laid out in full. */
    protected static java.util.List<View> rows(RecyclerView list) {
        // An unspecified height makes the list bind all of its items, not just the ones that fit,
        // so every row is returned in adapter order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        java.util.List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** The visible texts of each row of a list. */
    protected static java.util.List<java.util.List<String>> rowTexts(RecyclerView list) {
        java.util.List<java.util.List<String>> out = new ArrayList<>();
        for (View row : rows(list)) {
            // texts comes from AppTest. A row's entry lists the visible texts of that row.
            out.add(texts(row));
        }
        return out;
    }

    /** The row of the list showing that text. */
    protected static View row(RecyclerView list, String text) {
        // Returns the first row whose texts contain the text exactly, in adapter order.
        for (View row : rows(list)) {
            if (texts(row).contains(text)) {
                return row;
            }
        }
        // Fails with every row's texts in the message, so a missing row shows what the list held
        // instead.
        throw new AssertionError(text + " not in " + rowTexts(list));
    }

    /** Taps the row of the list showing that text. */
    protected void tapRow(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (texts(row).contains(text)) {
                click(row);
                return;
            }
        }
        throw new AssertionError(text + " not in " + rowTexts(list));
    }

    /** The view under root showing exactly that text. */
    protected static View withText(View root, String text) {
        // Depth-first in child order, with an exact text match. It returns null rather than
        // failing, so callers can test for absence.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Like waitFor, letting the clock run meanwhile, so that animations (pull-to-refresh) finish. */
    protected void waitRunning(java.util.function.BooleanSupplier condition) {
        waitFor(() -> {
            // Each poll moves the main looper 100 ms ahead, so animation frames keep running
            // between checks of the condition.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** A moment passes on the clock, as between two taps of a person: running animations end. */
    protected static void pause() {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a view of the latest dialog. */
    protected void clickInDialog(int id) {
        View v = dialog().findViewById(id);
        // The message names the id when the latest dialog is not the one expected.
        assertNotNull("no view " + id + " in the dialog", v);
        click(v);
    }

    /** A small JPEG file, as the camera or the gallery gives one. */
    protected File image(String name) {
        try {
            File f = new File(context().getCacheDir(), name);
            // Writes a few bytes into the cache directory, under the given name, overwriting any
            // earlier file of that name.
            Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
            return f;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hands the picture picker's result to the screen's listener as PictureSelector does once the
     * user has picked (or taken) the pictures.
     */
    protected void pick(File... files) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File f : files) {
            // Every file is reported with the image/jpeg type, whatever its content.
            result.add(LocalMedia.generateLocalMedia(f.getAbsolutePath(), "image/jpeg"));
        }
        // Calls the result listener held in the picker library's shared selector config, which is
        // the one the screen set up when it opened the picker, so the screen must have opened it
        // first.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // Lets the screen's handling of the result, posted to the main looper, run before the test
        // goes on.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Lets the picker's double-tap guard pass the next tap that opens it: the guard keeps the time
     * of the last opening in a static field, which outlives the clock of an earlier test.
     */
    protected static void resetPickerClock() {
        try {
            java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // The field is static, so set with a null target. 0 puts the last opening as far back
            // as possible.
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // Moving the clock a second ahead, counted from the reset, keeps the next tap from
        // counting as a double tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }
}
