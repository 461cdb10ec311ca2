/*
 * Opens the language dialog from the log-in screen, switches from the first language to the second
 * and confirms. The app then restarts through SplashActivity, and the restarted splash should
 * carry the new locale. A second log-in screen shows that the choice was stored.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import cn.bl.mobile.buyhoostore.AppTest;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.SplashActivity;
import cn.bl.mobile.buyhoostore.ui.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The language picked on the log-in screen is kept and the app restarts in it. */
public class LanguageDialogTest extends AppTest {

    @Test
    public void switchingLanguageRestartsIntoTheChosenLocale() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tvLanguage);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LanguageDialog);
        // The first entry is selected while nothing has been chosen yet.
        assertTrue(dialog.findViewById(R.id.ivDialogLanguage0).isSelected());

        click(dialog.findViewById(R.id.relDialogLanguage1));
        assertTrue(dialog.findViewById(R.id.ivDialogLanguage1).isSelected());
        // The entries act as a single choice: selecting one clears the other.
        assertFalse(dialog.findViewById(R.id.ivDialogLanguage0).isSelected());
        click(dialog.findViewById(R.id.tvDialogConfirm));

        assertFalse(dialog.isShowing());
        assertTrue(login.isFinishing());
        Intent restart = nextStarted(login);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The restart intent is only recorded, so a splash is built from it here to see the
        // configuration the app restarts with.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        // The second entry maps to English (US).
        assertEquals(new Locale("en", "US"), splash.getResources().getConfiguration().getLocales().get(0));

        // the choice is kept: the dialog opens on it next time
        LoginActivity again = start(LoginActivity.class);
        click(again, R.id.tvLanguage);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogLanguage1).isSelected());
    }
}
