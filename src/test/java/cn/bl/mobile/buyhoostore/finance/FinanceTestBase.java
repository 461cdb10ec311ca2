/*
 * Shared helpers for the finance and onboarding tests, built on AppTest's waitFor, click and
 * context. until and started both poll through waitFor: the first also advances the Robolectric
 * main looper so delayed posts get to run, and the second drains the application's queue of
 * started activities. The photo helpers are meant to be called in order. allowPhotos grants the
 * permissions, album taps a page's photo slot and then the chooser's album entry, and pick hands a
 * file to the result listener that the app registered when it opened the selector.
 */
package cn.bl.mobile.buyhoostore.finance;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.bl.mobile.buyhoostore.AppTest;
import cn.bl.mobile.buyhoostore.R;

/** What the finance and onboarding tests share: waiting with the clock running, texts, picking a photo. */
public abstract class FinanceTestBase extends AppTest {

    /** Like waitFor, but lets the main looper's clock run, for delayed work (refresh animations, timers). */
    protected void until(BooleanSupplier condition) {
        // Each poll moves the paused main looper clock on by 100 ms before checking. A condition
        // that only becomes true after a 300 ms postDelayed is therefore seen on the third poll,
        // whereas waitFor alone never lets that time pass.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** The screen of that class the app has started (waiting for it), passing over others started before. */
    protected Intent started(Class<?> screen) {
        // A one-element array lets the lambda hand the match back, since a local variable captured
        // by a lambda must be effectively final.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            // Each started intent is removed from the queue as it is read. Screens started before
            // the wanted one are dropped, and a later call cannot see them either. Intents with no
            // component are passed over.
            while ((i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    protected static String text(Activity a, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView, and
        // NullPointerException if the activity has no view with that id.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A row of a list as it shows on screen (the list laid out at phone size first). */
    protected static View row(RecyclerView list, int position) {
        // Until a measure and layout pass at a fixed 1080x1920 size has run, the RecyclerView has
        // created no view holders, so the lookup would return null. A position that falls off
        // screen at that size still has no holder, and the dereference then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A small photo file, as the camera or the gallery would give. */
    protected File photo(String name) throws IOException {
        File f = new File(context().getCacheDir(), name + ".jpg");
        // An 8x8 ARGB bitmap compressed as JPEG gives a real, decodable image file in the cache
        // directory. Calling this again with the same name overwrites the earlier file.
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** The user has allowed the camera and the photo library. */
    protected void allowPhotos() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps a photo slot of a page, then "album" in the app's chooser (the picture selector opens). */
    protected void album(View page, int slot) {
        click(page.findViewById(slot));
        // the selector ignores taps within 600 ms of its last one, a time kept across tests in this JVM
        try {
            // The last accepted tap time is held in a static field of DoubleUtils, so setting it
            // to 0 makes the next tap count. If the field cannot be found, the test fails with an
            // AssertionError instead of going on with the gate still set.
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // One second of looper time lets the chooser dialog opened by the slot tap show before
        // ShadowDialog.getLatestDialog is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogAlbum));
    }

    /** The user picks that file in the picture selector the app opened last. */
    protected void pick(File file) {
        // Only the path is set on the LocalMedia. The list goes straight to the listener kept in
        // the selector config, without any selector UI, and the looper is then idled so the app's
        // handling of the result runs before the test goes on.
        LocalMedia m = new LocalMedia();
        m.setPath(file.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(m);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        ShadowLooper.idleMainLooper();
    }
}
