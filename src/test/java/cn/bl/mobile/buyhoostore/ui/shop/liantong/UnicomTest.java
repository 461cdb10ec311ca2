/*
 * Tests the China Unicom agent screens against the stub server: the application state, the agent's
 * balance and ranking, the phone entry, signing an agreement and the work step. agent() reads the
 * agent record with id "501", which the signing tests check after their uploads. The signing tests
 * grant all-files access, lay out the window and draw one stroke on the SignatureView before
 * tapping confirm.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.bl.mobile.buyhoostore.ui.shop.ShopTest;
import cn.bl.mobile.buyhoostore.view.SignatureView;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static stubserver.Store.str;

/** The China Unicom agent: the application, the agent's balance and ranking, signing an agreement. */
public class UnicomTest extends ShopTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The agent record is matched on the string "501", so its id field is compared as a string.
     */
    private JsonObject agent() {
        return server.store().one("unicomUsers", "id", "501");
    }

    @Test
    public void showsTheApplicationAndTheAgentsRanking() {
        login();
        ApplyStateActivity apply = start(ApplyStateActivity.class);
        waitFor(() -> text(apply, R.id.tv_name).equals("王店主"));
        assertEquals("13800000000", text(apply, R.id.tv_p));
        assertEquals("山东省临沂市兰山区", text(apply, R.id.tv_area));
        assertEquals("兰山区通达路88号", text(apply, R.id.tv_address));
        click(apply, R.id.ll_file2);
        Intent doc = nextStarted(apply);
        assertEquals(GongHaoCNActivity.class.getName(), doc.getComponent().getClassName());
        assertEquals(1, doc.getIntExtra("type", -1));
        // The second document is already signed, so it opens with its signature path and date.
        assertEquals("image/sign/2.png", doc.getStringExtra("signUrl"));
        assertEquals("2024.01.01", doc.getStringExtra("signDate"));

        LTPersonActivity person = start(LTPersonActivity.class);
        waitFor(() -> text(person, R.id.tv_yongjin).equals("86.00"));
        assertEquals("LT501", text(person, R.id.tv_invite_code));
        RecyclerView rank = person.findViewById(R.id.recyclerView);
        waitFor(() -> rows(rank).size() == 2);
        // The ranking lists 张三 at ¥50.00 above 王店主 at ¥30.00, the higher amount first.
        assertTrue(rowTexts(rank).get(0).containsAll(List.of("张三", "¥50.00")));
        assertTrue(rowTexts(rank).get(1).containsAll(List.of("王店主", "¥30.00")));
        click(person, R.id.c_month);
        assertTrue(person.findViewById(R.id.c_month).isSelected());
    }

    @Test
    public void opensADocumentNotSignedYet() {
        // sign_url is a comma-separated list with one slot per document. Here only the first slot
        // is filled.
        agent().addProperty("sign_url", "image/sign/1.png,,"); // only the first document signed
        login();
        ApplyStateActivity apply = start(ApplyStateActivity.class);
        waitFor(() -> text(apply, R.id.tv_name).equals("王店主"));
        click(apply, R.id.ll_file3);
        Intent doc = nextStarted(apply);
        assertEquals(2, doc.getIntExtra("type", -1));
        // ll_file3 opens document type 2. Its slot in sign_url is empty, so no signUrl extra is
        // passed.
        assertNull(doc.getStringExtra("signUrl")); // opens unsigned, to be signed
    }

    @Test
    public void aValidPhoneNumberIsKeptForTheApplication() {
        login();
        InputPActivity phone = start(InputPActivity.class);
        type(phone, R.id.etMobile, "13912345678");
        click(phone, R.id.tvConfirm);
        // kept where the application's last step (FileListActivity) sends it from
        assertEquals("13912345678", cn.bl.mobile.buyhoostore.ui.laintong.bean.LianTong.getInstance().getCus_phone());
    }

    @Test
    public void signsAnAgreement() {
        login();
        GongHaoCNActivity doc = start(GongHaoCNActivity.class, new Intent(context(), GongHaoCNActivity.class)
                .putExtra("type", 0).putExtra("signDate", "2024.01.01"));
        assertEquals(View.VISIBLE, doc.findViewById(R.id.tvConfirm).getVisibility());
        click(doc, R.id.tvConfirm);
        Intent signIntent = nextStarted(doc);
        assertEquals(0, signIntent.getIntExtra("type", -1));

        AppOpsManager ops = context().getSystemService(AppOpsManager.class);
        // Marks all-files access as allowed for this app, so the signature screen can go ahead
        // with saving the image.
        Shadows.shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), context().getPackageName(), AppOpsManager.MODE_ALLOWED);
        SignActivity sign = start(SignActivity.class, signIntent);
        click(sign, R.id.tvConfirm);
        assertEquals("请先签名", toast());
        // Lays out the window so the pad has a real size before touches are sent to it. Without
        // that, the stroke would land on a zero-size view.
        layout(sign.getWindow().getDecorView());
        SignatureView pad = sign.findViewById(R.id.signatureView);
        long t = SystemClock.uptimeMillis();
        // One stroke: a down at (10,10), a move to (40,20) and an up at (60,30), 10 ms apart.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 30, 0));
        click(sign, R.id.tvConfirm);
        // After the signature upload, the document's button changes to 保存, and the first sign_url
        // slot holds the uploaded file's path.
        waitFor(() -> text(doc, R.id.tvConfirm).equals("保存"));
        String signed = str(agent(), "sign_url").split(",")[0];
        assertTrue(signed.contains(StubServer.FILES));

        // The second tap saves the signed agreement. Its page then appears first in file_sign_url.
        click(doc, R.id.tvConfirm);
        waitFor(doc::isFinishing);
        String file = str(agent(), "file_sign_url").split(",")[0];
        assertTrue(file.endsWith("agreement1.html"));
    }

    @Test
    public void aSavedSignatureClosesTheScreenAndFreesItsNetworkThread() {
        login();
        AppOpsManager ops = context().getSystemService(AppOpsManager.class);
        Shadows.shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), context().getPackageName(), AppOpsManager.MODE_ALLOWED);
        SignActivity sign = start(SignActivity.class, new Intent(context(), SignActivity.class).putExtra("type", 0));
        layout(sign.getWindow().getDecorView());
        SignatureView pad = sign.findViewById(R.id.signatureView);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 30, 0));
        click(sign, R.id.tvConfirm);
        waitFor(sign::isFinishing);
        assertTrue(str(agent(), "sign_url").split(",")[0].contains(StubServer.FILES));
        // no thread is left inside the upload's callback
        waitFor(() -> Thread.getAllStackTraces().values().stream().flatMap(java.util.Arrays::stream)
                .noneMatch(f -> f.getClassName().startsWith(SignActivity.class.getName() + "$")));
    }

    @Test
    public void aSignatureUploadThatMeetsANetworkErrorSaysSo() {
        login();
        AppOpsManager ops = context().getSystemService(AppOpsManager.class);
        Shadows.shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), context().getPackageName(), AppOpsManager.MODE_ALLOWED);
        SignActivity sign = start(SignActivity.class, new Intent(context(), SignActivity.class).putExtra("type", 0));
        layout(sign.getWindow().getDecorView());
        SignatureView pad = sign.findViewById(R.id.signatureView);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 30, 0));
        String url = ZURL.ONLINE_URL;
        ZURL.ONLINE_URL = "http://127.0.0.1:1/"; // the network drops
        // The upload fails to connect. The screen shows 提交失败 and stays open, since only a saved
        // signature closes it.
        click(sign, R.id.tvConfirm);
        waitFor(() -> "提交失败".equals(toast()));
        ZURL.ONLINE_URL = url;
        assertFalse(sign.isFinishing());
    }

    @Test
    public void theBackButtonLeavesTheWorkStepOfTheApplication() {
        cn.bl.mobile.buyhoostore.ui.laintong.InputWorklActivity work = start(cn.bl.mobile.buyhoostore.ui.laintong.InputWorklActivity.class);
        // The back button finishes the work step even without a login.
        click(work, R.id.back);
        assertTrue(work.isFinishing());
    }
}
