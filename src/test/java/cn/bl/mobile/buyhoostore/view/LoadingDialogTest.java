/*
 * Shows a LoadingDialog on a started LoginActivity, then checks through Robolectric that the
 * latest dialog is showing and its waiting image has an animation.
 */
package cn.bl.mobile.buyhoostore.view;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.bl.mobile.buyhoostore.AppTest;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.login.LoginActivity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The loading dialog that can cancel a task. */
public class LoadingDialogTest extends AppTest {

    @Test
    public void showsTheWaitingPicture() {
        new LoadingDialog(start(LoginActivity.class)).show(null);
        // Robolectric's ShadowDialog gives the most recently shown dialog, so this is the
        // LoadingDialog only if nothing else opens a dialog after it.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull(shown);
        assertTrue(shown.isShowing());
        assertNotNull(shown.findViewById(R.id.iv_waiting).getAnimation());
    }
}
