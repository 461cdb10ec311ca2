/*
 * Checks the work the main screen starts once logged in, using Robolectric shadows. It covers
 * posting the push registration id to the shop, the services and job the screen starts, and the
 * voice helper's floating view. It also covers a new-order notice opening the orders tab and the
 * once-a-day update check. loggedIn makes the installed version equal to the server's, so only a
 * raised server version leads to the update dialog.
 */
package cn.bl.mobile.buyhoostore.ui;

import android.app.Dialog;
import android.app.Service;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.bl.mobile.buyhoostore.AppTest;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.jpush.MyReceiver;
import cn.bl.mobile.buyhoostore.service.LocalService;
import cn.bl.mobile.buyhoostore.service.MyJobService;
import cn.bl.mobile.buyhoostore.service.RemoteService;
import cn.bl.mobile.buyhoostore.ui.dialog.VersionDefaultDialog;
import cn.bl.mobile.buyhoostore.ui.sale.SaleFragment;
import cn.bl.mobile.buyhoostore.ui.voice_helper.VoiceHelperEnTranceService;
import cn.bl.mobile.buyhoostore.ui.voice_helper.VoiceHelperEntranceModel;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main screen's background work: the push registration id, its services, an opened new-order notice and the daily update check. */
public class MainActivityTest extends AppTest {

    private Intent loggedIn() {
        // the installed version is the one the server lists as current
        Shadows.shadowOf(context().getPackageManager()).getInternalMutablePackageInfo(context().getPackageName()).versionCode = 1;
        // login returns the activity that starts the main screen, and its intent is what the tests
        // start MainActivity with.
        return nextStarted(login());
    }

    private boolean versionDialogShown() {
        // Any showing VersionDefaultDialog counts, not just the latest dialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof VersionDefaultDialog && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void mainScreenPostsThePushIdAndStartsItsServices() throws Exception {
        start(MainActivity.class, loggedIn());
        JsonObject shop = server.store().one("shops", "shopUnique", 1000001);
        assertFalse(shop.has("registrationId"));
        // The id is posted after a delay, so nothing is stored until the main looper has advanced
        // four seconds.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        waitFor(() -> shop.has("registrationId"));
        assertEquals(JPushInterface.getRegistrationID(context()), shop.get("registrationId").getAsString());
        assertEquals(2, shop.get("registrationPhoneType").getAsInt());

        // the keep-alive services, their job and the voice helper's float service run
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        List<String> services = new ArrayList<>();
        // Services are only recorded as started, so each is built and started by hand to run its
        // own work; any services that starts join the queue the loop drains.
        for (Intent i; (i = app.getNextStartedService()) != null; ) {
            services.add(i.getComponent().getClassName());
            Robolectric.buildService(Class.forName(i.getComponent().getClassName()).asSubclass(Service.class), i).create().startCommand(0, 1);
        }
        assertTrue(services.containsAll(List.of(LocalService.class.getName(), RemoteService.class.getName(), VoiceHelperEnTranceService.class.getName())));
        JobScheduler jobs = (JobScheduler) context().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Job 1 must be pending for MyJobService, scheduled by the work started above.
        assertEquals(MyJobService.class.getName(), jobs.getPendingJob(1).getService().getClassName());
        // Turning the floating window on and idling lets the float service add its view.
        VoiceHelperEntranceModel.getInstance().setIsShowSuspendWindow(true);
        ShadowLooper.idleMainLooper();
        WindowManager wm = (WindowManager) context().getSystemService(Context.WINDOW_SERVICE);
        boolean floating = false;
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            // The float view is recognised by holding ivImg, since the window manager may hold
            // other views.
            floating |= v.findViewById(R.id.ivImg) != null;
        }
        assertTrue(floating);
    }

    private static boolean ordersShown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SaleFragment) {
                // A SaleFragment that is added but hidden means another tab is shown.
                return !f.isHidden();
            }
        }
        return false;
    }

    @Test
    public void anOpenedNewOrderNoticeShowsTheOrdersOnce() {
        loggedIn();
        // The receiver starts the main screen for the opened notice, and that intent builds the
        // activity below.
        new MyReceiver().onReceive(context(), new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        assertTrue(ordersShown(main.get()));
        assertTrue(((RadioButton) main.get().findViewById(R.id.butSale)).isChecked());
        assertFalse(((RadioButton) main.get().findViewById(R.id.butShop)).isChecked());
        click(main.get(), R.id.butGoods);
        // Pausing and resuming must not show the orders again, so the notice acts only once.
        main.pause().resume();
        assertFalse(ordersShown(main.get()));
        main.pause().stop().destroy();
    }

    @Test
    public void theDailyUpdateCheckActsOnlyOnANewerVersion() {
        Intent main = loggedIn();
        start(MainActivity.class, main);
        settle();
        // The first start records when it last checked; the versions match, so no dialog is shown.
        assertTrue(shop().getLong("SP_SHOP_KEY_LAST_SHOW_UPDATE", 0) > 0);
        assertFalse(versionDialogShown());

        // a newer version is published: not asked again the same day
        JsonObject version = server.store().rows("appVersions").get(0);
        // Raising the server's code above the installed 1 makes it a newer version.
        version.addProperty("code", 2);
        version.addProperty("update_des", "发现新版本 1.0.1");
        version.addProperty("update_log", "修复已知问题");
        start(MainActivity.class, main);
        settle();
        assertFalse(versionDialogShown());

        // a day later it is offered
        shop().edit().putLong("SP_SHOP_KEY_LAST_SHOW_UPDATE", System.currentTimeMillis() - 25 * 3600 * 1000L).commit();
        start(MainActivity.class, main);
        waitFor(this::versionDialogShown);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the server's update_des as its title and update_log as its message.
        assertEquals("发现新版本 1.0.1", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
    }
}
