/*
 * Walks the online signing of the cooperation contract. It goes from the list row to the contract
 * page, briefly to the upload screen to see its add cell, then to the SMS code screen and the
 * signature pad. Sending the code needs the shop's phone from the server first, so sending is
 * retried until it succeeds. The code the stub server recorded for that phone is read so that a
 * wrong code and then the right one can be typed. Storage access is granted before the signature
 * is confirmed, and at the end the server's contract row and the list's refreshed status are
 * checked.
 */
package cn.bl.mobile.buyhoostore.finance;

import android.app.AppOpsManager;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.contract.activity.ContractActivity;
import cn.bl.mobile.buyhoostore.ui.shop.contract.activity.ContractHtmlActivity;
import cn.bl.mobile.buyhoostore.ui.shop.contract.activity.ContractSignActivity;
import cn.bl.mobile.buyhoostore.ui.shop.contract.activity.ContractSignCodeActivity;
import cn.bl.mobile.buyhoostore.ui.shop.contract.activity.ContractUploadActivity;
import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Signing the cooperation contract online: its page, the SMS code to the shop's phone
 * (refused when wrong), the handwritten signature, then the contract waits for review.
 */
public class ContractTest extends FinanceTestBase {

    @Test
    public void contractSignedWithSmsCodeAndSignatureGoesToReview() {
        login();
        ContractActivity contracts = start(ContractActivity.class);
        RecyclerView list = contracts.findViewById(R.id.recyclerView);
        until(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertTrue(texts(row).contains("合同编号：HZXY2024001"));
        assertTrue(texts(row).contains("待签署"));
        click(row.findViewById(R.id.tvItemSign));

        ContractHtmlActivity page = start(ContractHtmlActivity.class, nextStarted(contracts));
        assertEquals("合作协议", text(page, R.id.tvTitle));
        // The page is ready once the WebView has been given a URL; the page itself is not
        // rendered.
        waitFor(() -> Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl() != null);
        click(page, R.id.tvUpload); // a signed copy can be uploaded instead: the add cell is there
        RecyclerView files = start(ContractUploadActivity.class, nextStarted(page)).findViewById(R.id.rvPdf);
        settle();
        // The add cell is the list's last item.
        assertTrue(row(files, files.getAdapter().getItemCount() - 1).findViewById(R.id.ivItemAdd).isShown());
        click(page, R.id.tvSign);

        ContractSignCodeActivity code = start(ContractSignCodeActivity.class, nextStarted(page));
        settle(); // the shop's phone arrives
        click(code, R.id.tvConfirm);
        assertEquals("请输入验证码", toast());
        waitFor(() -> { // a send before the shop's phone has arrived is refused: the user taps again
            click(code, R.id.tvCode);
            // Each round waits for a toast so that it compares the answer to its own tap.
            waitFor(() -> toast() != null);
            return "发送成功".equals(toast());
        });
        String sms = StubServer.smsCode("13800000000");
        // Picks a code that cannot match: 111111 if the real code is 000000, otherwise 000000.
        type(code, R.id.etCode, sms.equals("000000") ? "111111" : "000000");
        click(code, R.id.tvConfirm);
        // The wrong code is refused only after the server answers, so the toast is polled.
        waitFor(() -> "验证码错误".equals(toast()));
        type(code, R.id.etCode, sms);
        click(code, R.id.tvConfirm);
        ContractSignActivity sign = start(ContractSignActivity.class, started(ContractSignActivity.class));
        // the user has given the app access to all files (Android 11 and later)
        ShadowEnvironment.addExternalDir("sdcard");
        Shadows.shadowOf(context().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context().getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Confirming with an empty pad is refused.
        click(sign, R.id.tvConfirm);
        assertEquals("请先签名", toast());
        View pad = sign.findViewById(R.id.signatureView);
        long t = SystemClock.uptimeMillis();
        // One stroke of a down, two moves and an up, 10 ms apart, leaves a signature on the pad.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 30, 0));
        click(sign, R.id.tvConfirm);
        waitFor(sign::isFinishing);
        assertEquals("提交成功，请等待审核", toast());
        // The code screen and the contract page finish along with the signature screen.
        assertTrue(code.isFinishing() && page.isFinishing()); // the whole signing chain closes

        JsonObject c = server.store().one("contracts", "id", 1);
        // Status 1 is kept after signing, and the signature image must be a file the stub server
        // holds.
        assertTrue(Store.eq(c, "contractStatus", 1));
        assertTrue(Store.str(c, "signImage").startsWith(server.address() + StubServer.FILES));
        // The list that is already open refreshes this row to show the pending review; it is not
        // restarted.
        until(() -> texts(row(list, 0)).contains("待审核"));
    }
}
