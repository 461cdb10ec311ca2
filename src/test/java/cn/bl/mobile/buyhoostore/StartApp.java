/*
 * A Robolectric test that launches the app from its launcher intent and walks the first-run path
 * screen by screen against the test server. At each step show lays the screen out again, saves a
 * PNG when pictures are on, and prints its texts. next then builds whatever activity the previous
 * screen started. PICTURES is computed once when the class loads and is read both by the runner,
 * before any test runs, and by show. step numbers the headings and the PNG files in the order the
 * screens appear.
 */
package cn.bl.mobile.buyhoostore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import cn.bl.mobile.buyhoostore.ui.SplashActivity;

/**
 * The start command (README): launches the app as Android would, from its launcher screen, against the
 * stand-in server, and shows each screen it reaches: its visible texts printed, the screen saved as PNG in
 * target/start/. First run: splash, privacy consent, guide, log-in; then the main screen with the shop
 * dashboard after logging in with the seeded owner account. The PNGs are drawn in Robolectric's native
 * graphics, used only where the class path's android-all jar holds the native runtime for this machine's
 * os and arch; elsewhere the screens are shown by their texts alone.
 */
@RunWith(StartApp.Runner.class)
public class StartApp extends AppTest {
    /** The native runtime's path in the android-all jar (SDK 35 loads it from there), as Robolectric names it for this machine. */
    static final String NATIVE_RUNTIME = "native/" + os() + "/" + arch() + "/" + System.mapLibraryName("android_runtime");
    /**
     * Only the presence of the resource on the class path is tested; nothing is loaded here.
     */
    static final boolean PICTURES = StartApp.class.getClassLoader().getResource(NATIVE_RUNTIME) != null;

    /** Robolectric's runner, switched to native graphics where the native runtime is there. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> test) throws InitializationError {
            // nativeGraphics runs as the argument to super, so the graphics-mode property is set
            // before RobolectricTestRunner's constructor runs.
            super(nativeGraphics(test));
        }

        private static Class<?> nativeGraphics(Class<?> test) {
            if (PICTURES) {
                System.setProperty("robolectric.graphicsMode", GraphicsMode.Mode.NATIVE.name());
            }
            return test;
        }
    }

    private static String os() {
        String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
        // Names that start with linux, mac or windows are reduced to that word; any other os name
        // passes through lowercased.
        return os.startsWith("linux") ? "linux" : os.startsWith("mac") ? "mac" : os.startsWith("windows") ? "windows" : os;
    }

    private static String arch() {
        String arch = System.getProperty("os.arch").toLowerCase(Locale.ROOT);
        // Only amd64 is renamed; any other arch passes through lowercased as it stands.
        return arch.equals("amd64") ? "x86_64" : arch;
    }

    /**
     * Relative to the working directory the test runs in.
     */
    private final File out = new File("target/start");
    private int step;

    @Test
    public void start() throws Exception {
        // The result of mkdirs is ignored; if the folder cannot be made, writing the first PNG
        // throws an IOException.
        out.mkdirs();
        System.out.println("stand-in server: " + server.address());
        if (!PICTURES) {
            System.out.println("no pictures: the class path's android-all jar has no " + NATIVE_RUNTIME
                    + " for Robolectric's native graphics here, so each screen is shown by its texts");
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(context(), SplashActivity.class);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Advances the main looper's clock by a second and runs what came due, so work the splash
        // posted with a delay has run before the dialog is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        show("splash", splash);

        // getLatestDialog is null when no dialog was shown, and the next line would then fail with
        // a NullPointerException.
        Dialog privacy = ShadowDialog.getLatestDialog();
        show("privacy consent", privacy.getWindow().getDecorView());
        click(privacy.findViewById(R.id.tvDialogConfirm));

        Activity guide = next(splash);
        show("guide", guide);
        View flipper = guide.findViewById(R.id.viewFlipper);
        // Three taps on the flipper come before next(guide), which reads the screen the guide
        // started.
        for (int i = 0; i < 3; i++) {
            click(flipper);
        }

        Activity login = next(guide);
        show("log-in", login);
        type(login, R.id.etAccount, "13800000000");
        type(login, R.id.etPwd, "123456");
        // The privacy box is ticked before the log-in tap.
        click(login, R.id.ivPrivacy);
        click(login, R.id.tvLogin);
        // Waits until the shop preferences hold a shopId, so the log-in reply has been stored
        // before the started screen is read.
        waitFor(() -> !shop().getString("shopId", "").isEmpty());

        Activity main = next(login);
        settle();
        settle();
        show("main screen: shop dashboard", main);
    }

    /** Starts the screen the activity asked for, as Android would. */
    private Activity next(Activity from) {
        // nextStarted gives the intent the activity started; its class is loaded by name, and a
        // class that cannot be found ends the test with a RuntimeException.
        Intent intent = nextStarted(from);
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        Activity a = Robolectric.buildActivity(type, intent).setup().get();
        // Runs what the new screen posted while starting, before it is shown.
        ShadowLooper.idleMainLooper();
        return a;
    }

    private void show(String title, Activity activity) throws IOException {
        // The heading carries the activity's simple class name, and the whole decor view of its
        // window is drawn.
        show(title + " (" + activity.getClass().getSimpleName() + ")", activity.getWindow().getDecorView());
    }

    private void show(String title, View view) throws IOException {
        step++;
        // Files are named by step: the third screen shown is 3.png.
        File png = new File(out, step + ".png");
        // laid out again: what arrived after the first frame (lists filled from the server) is shown too
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth() > 0 ? view.getWidth() : 1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Width is exact: the current width, or 1080 when the view has none yet, so it is always
        // positive. Height is at most 1920 and at least 1 for the bitmap, since createBitmap
        // rejects a zero size.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        if (PICTURES) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            try (FileOutputStream f = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
            }
        }
        System.out.println();
        System.out.println("== " + step + ". " + title + (PICTURES ? "  [" + png.getPath() + "]" : ""));
        for (String text : texts(view)) {
            // Newlines are flattened so each text stays on one indented line.
            System.out.println("   " + text.replace('\n', ' '));
        }
    }
}
