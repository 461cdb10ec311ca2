/*
 * Checks that when the owner's shop list cannot load because the server is unreachable, the
 * ShopSwitchActivity still closes the loading dialog it showed.
 */
package cn.bl.mobile.buyhoostore.ui.login;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.bl.mobile.buyhoostore.AppTest;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.http.ZURL;

import static org.junit.Assert.assertEquals;

/** The older shop switch screen: loading the owner's shops. */
public class ShopSwitchActivityTest extends AppTest {

    @Test
    public void aListThatFailedToLoadClosesItsLoadingDialog() {
        login();
        String url = ZURL.ONLINE_URL;
        ZURL.ONLINE_URL = "http://127.0.0.1:1/"; // the network drops
        start(ShopSwitchActivity.class);
        // The latest dialog is the loading dialog the screen opened while it started. Its tip text
        // proves this.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("加载中...", ((TextView) loading.findViewById(R.id.tipTextView)).getText().toString());
        waitFor(() -> !loading.isShowing());
        // The address is put back so later requests in this test reach the stub server again.
        ZURL.ONLINE_URL = url;
    }
}
