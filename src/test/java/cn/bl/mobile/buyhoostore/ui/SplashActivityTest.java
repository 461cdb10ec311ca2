/*
 * Drives SplashActivity's route through the privacy dialogs to the guide, the log-in screen or a
 * shop home. Consent is counted in the "count" preferences, and a stored shop in the "shop"
 * preferences. Each launch creates a fresh splash and moves the main looper ahead, so its delayed
 * routing runs before the checks.
 */
package cn.bl.mobile.buyhoostore.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


import cn.bl.mobile.buyhoostore.AppTest;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.CateringMainActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.PrivacyAgainAgainDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.PrivacyAgainDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.PrivacyDialog;
import cn.bl.mobile.buyhoostore.ui.login.GuideActivity;
import cn.bl.mobile.buyhoostore.ui.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Splash, privacy consent, guide, and the route to login or main. */
public class SplashActivityTest extends AppTest {

    private SplashActivity launch() {
        SplashActivity splash = start(SplashActivity.class);
        // The splash routes from a delayed post, so one second of looper time is allowed to pass
        // before anything is asserted.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        return splash;
    }

    private Dialog dialog() {
        // Robolectric keeps the most recently shown dialog, and each step of the consent chain
        // replaces it.
        return ShadowDialog.getLatestDialog();
    }

    private int consentCount() {
        // 0 when nothing has been stored yet, which is how a first run looks.
        return context().getSharedPreferences("count", Context.MODE_PRIVATE).getInt("count", 0);
    }

    @Test
    public void firstRunAsksConsentThenShowsGuideAndRemembersIt() {
        SplashActivity splash = launch();
        assertTrue(dialog() instanceof PrivacyDialog);
        assertTrue(dialog().isShowing());

        dialog().findViewById(R.id.tvDialogConfirm).performClick();
        // Lets the work posted by the click run before the next screen and the stored count are
        // checked.
        ShadowLooper.idleMainLooper();

        assertEquals(GuideActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertEquals(1, consentCount());
        assertTrue(splash.isFinishing());

        // a later start asks no more and goes to log in
        SplashActivity again = launch();
        assertEquals(LoginActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void decliningLeadsThroughTheOtherDialogsAndFinallyCloses() {
        SplashActivity splash = launch();
        // Each decline swaps in the next dialog of the chain. The dialog's class shows how far
        // along the chain it is.
        dialog().findViewById(R.id.tvDialogCancel).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog() instanceof PrivacyAgainDialog);

        dialog().findViewById(R.id.tvDialogCancel).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog() instanceof PrivacyAgainAgainDialog);

        dialog().findViewById(R.id.tvDialogCancel).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
        // Declining never stores consent, so the next launch would ask again.
        assertEquals(0, consentCount());
    }

    @Test
    public void aStoredShopGoesToItsHome() {
        // Storing a count of 1 stands for consent already given, which skips the dialog. commit
        // writes synchronously, so the launch below sees it.
        context().getSharedPreferences("count", Context.MODE_PRIVATE).edit().putInt("count", 1).commit();
        SharedPreferences shop = context().getSharedPreferences("shop", Context.MODE_PRIVATE);
        shop.edit().putString("shopId", "1000001").commit();
        Intent next = nextStarted(launch());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Only shop_type changes. A value of 12 sends the same stored shop to the catering home
        // instead of MainActivity.
        shop.edit().putInt("shop_type", 12).commit();
        next = nextStarted(launch());
        assertEquals(CateringMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
