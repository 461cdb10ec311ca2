/*
 * Gives each Robolectric test a prepared device and helpers that drive screens as a user does.
 * Setup runs before each test and closeScreens after it, so every screen started through start is
 * destroyed before the next test begins. RXHttpUtil delivers answers by posting to the main looper
 * from io threads, so the helpers pump that looper: waitFor until a condition holds, settle for a
 * fixed time, and click and type after each action. GalleryShadow applies to every subclass
 * through the class's Config.
 */
package cn.bl.mobile.buyhoostore;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradanix.commonlibrary.sharedpreference.SharedUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.bl.mobile.buyhoostore.app.MyApplication;
import cn.bl.mobile.buyhoostore.ui.login.LoginActivity;
import stubserver.StubServer;

import static org.junit.Assert.fail;

/**
 * Base of the app's tests: starts the stand-in server, resets its data and points the app at it
 * through the environment setting (SharedUtils "test" = 2, "testInput" = its address), as the
 * environment screen does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.GalleryShadow.class)
public abstract class AppTest {
    protected StubServer server;
    /**
     * Controllers of the screens started through start, in start order; closeScreens walks them
     * backwards.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void pointAtServer() {
        server = StubServer.get();
        server.reset();
        // put uses apply, which updates the in-memory preferences at once, so a read right after
        // these puts returns the new values.
        SharedUtils.put("testInput", server.address());
        SharedUtils.put("test", 2);
        MyApplication.setUrl();
        // a device has its primary external storage (Environment.isExternalStorageManager() reads it)
        ShadowEnvironment.addExternalDir("emulated/0");
        // the device is online: its active network reaches the internet and is validated (ShopFragment checks it)
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The capabilities are attached to whatever network getActiveNetwork() reports, so a
        // lookup of the active network's capabilities finds them.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive from other threads). */
    protected void waitFor(BooleanSupplier condition) {
        // Deadline of 15 s; the condition is tested after each looper idle, so a callback posted
        // from an io thread has run before the test.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, which ends the loop.
                fail("timed out");
            }
            try {
                // A real-time sleep lets io threads make progress between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Idles the main looper for a while, letting pending HTTP answers arrive. */
    protected void settle() {
        // Unlike waitFor, there is no condition here: the looper is idled for 500 ms of real time.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // The final idle runs callbacks posted during the last sleep.
        ShadowLooper.idleMainLooper();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(context(), type));
    }

    /** Starts the screen as Android would, and remembers it to be closed after the test. */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; the idle
        // afterwards runs work the screen posted while starting.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        ShadowLooper.idleMainLooper();
        return c.get();
    }

    /**
     * Closes the test's screens, as leaving them does: they leave the app's global event bus, which
     * outlives a test.
     */
    @After
    public void closeScreens() {
        // Newest first, so a screen opened from another is torn down before the one beneath it.
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                // pause, stop, destroy, in the order Android uses when a screen is left.
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
    }

    /** A tap as the user makes it: after the app's quick-click guard (500 ms), with the looper run after it; toast() then shows what the tap brought. */
    protected void click(View view) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // Pending work runs first, so the tap meets a settled screen.
        ShadowLooper.idleMainLooper();
        // Toasts are cleared before the tap, so toast() afterwards reports only one that this tap
        // showed, or null.
        org.robolectric.shadows.ShadowToast.reset();
        view.performClick();
        // Runs work the click posted; server answers still need waitFor or settle.
        ShadowLooper.idleMainLooper();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        // Idling lets work posted by text listeners run.
        ShadowLooper.idleMainLooper();
    }

    /** The shop the app has stored after a log-in (SharedPreferences "shop"). */
    protected SharedPreferences shop() {
        return context().getSharedPreferences("shop", Context.MODE_PRIVATE);
    }

    /** Logs in through the log-in screen with the seeded owner account; returns that screen. */
    protected LoginActivity login() {
        return login("13800000000", "123456");
    }

    protected LoginActivity login(String account, String password) {
        LoginActivity screen = start(LoginActivity.class);
        type(screen, R.id.etAccount, account);
        type(screen, R.id.etPwd, password);
        click(screen, R.id.ivPrivacy);
        click(screen, R.id.tvLogin);
        // Log-in counts as done once a non-empty shopId is stored in shop(); otherwise the wait
        // fails after 15 s.
        waitFor(() -> !shop().getString("shopId", "").isEmpty());
        return screen;
    }

    /** The screen the activity started last, or null. */
    protected Intent nextStarted(Activity activity) {
        // The returned intent is taken off the activity's record, so a second call gives the next
        // one or null.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** The latest toast's text, or null. */
    protected String toast() {
        CharSequence t = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    /**
     * The host's gallery insert of a picture file, as the framework does it (the file decoded, then
     * MediaStore's insert of that Bitmap), decoding with BitmapFactory: the framework's ImageDecoder
     * works only in Robolectric's native graphics, which the tests do not use.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class GalleryShadow {
        @Implementation
        protected static String insertImage(ContentResolver cr, String imagePath, String name, String description)
                throws FileNotFoundException {
            // decodeFile returns null for a missing or undecodable file, and that becomes
            // FileNotFoundException.
            Bitmap source = BitmapFactory.decodeFile(imagePath);
            if (source == null) {
                throw new FileNotFoundException(imagePath);
            }
            // Calls the Bitmap overload, which this shadow does not replace, so Robolectric's own
            // handling stores the picture.
            return MediaStore.Images.Media.insertImage(cr, source, name, description);
        }
    }

    /** The visible texts under a view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is GONE or INVISIBLE is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their texts are included; empty texts are
        // left out.
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Depth first in child order: a layout holding a text "A" and then a text "B" gives
            // [A, B].
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
