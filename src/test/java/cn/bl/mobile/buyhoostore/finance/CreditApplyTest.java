/*
 * Reopens a refused credit application from the state screen. The screen gets a DataBean parsed
 * from JSON, as the mall page would pass it, with nine photos set and the cash-desk photo missing.
 * The apply screen's first three pages pass on the earlier photos, and page 3 refuses until the
 * cashier photo is picked. Every photo address then goes to the agreement screen. Signing there
 * makes the stub server update the loan row, which the test holds from the start and reads at the
 * end. A second test checks that rebuilding the apply screen shows its first page again.
 */
package cn.bl.mobile.buyhoostore.finance;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.activity.CreditAgreeActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.CreditApplyActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.CreditSignActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.CreditStateActivity;
import cn.bl.mobile.buyhoostore.ui.mall.bean.CreditApplyData;
import cn.bl.mobile.buyhoostore.ui.mall.fragment.CreditApplyFragment3;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A refused credit application is corrected: the missing photo is uploaded, the ten
 * photos go on to the agreement, and once signed the application is under review again.
 */
public class CreditApplyTest extends FinanceTestBase {

    @Test
    public void refusedApplicationCompletedWithTheMissingPhoto() throws Exception {
        login();
        allowPhotos();
        // The row is looked up by the logged-in shop's id and held, so the final asserts read the
        // application as the server leaves it.
        JsonObject loan = server.store().one("shopLoans", "shop_unique", shop().getString("shopId", ""));
        // The server's row is set to the same refused status the state screen is opened with.
        loan.addProperty("audit_status", 4);
        // as the mall page opens it for an application refused for a missing cash-desk photo
        CreditApplyData.DataBean earlier = new Gson().fromJson("{\"audit_status\":4,\"refuse_reason\":\"缺少收银台照片\","
                + "\"business_image\":\"b0.jpg\",\"business_image_hand\":\"b1.jpg\",\"ID_front_image\":\"i0.jpg\","
                + "\"ID_back_image\":\"i1.jpg\",\"ID_back_image_hand\":\"i2.jpg\",\"bank_front_image\":\"k0.jpg\","
                + "\"bank_back_image\":\"k1.jpg\",\"shop_doorhead\":\"s0.jpg\",\"shop_inside\":\"s1.jpg\"}",
                CreditApplyData.DataBean.class);
        // The state screen gets the status, the reason and the earlier data, and shows the reason
        // with a button to change the application.
        CreditStateActivity state = start(CreditStateActivity.class, new Intent(context(), CreditStateActivity.class)
                .putExtra("state", 4).putExtra("reason", earlier.getRefuse_reason()).putExtra("data", earlier));
        assertEquals("驳回原因：缺少收银台照片", text(state, R.id.tvMsg));
        assertEquals("去修改", text(state, R.id.tvConfirm));
        click(state, R.id.tvConfirm);

        CreditApplyActivity apply = start(CreditApplyActivity.class, nextStarted(state));
        // Pages 0 to 2 already hold the earlier photos, so each one passes with a single tap.
        for (int page = 0; page < 3; page++) {
            click(page(apply, page).findViewById(R.id.tvNext));
        }
        View shops = page(apply, 3);
        click(shops.findViewById(R.id.tvNext));
        assertEquals("请上传收银台照", toast());

        album(shops, R.id.linBg2);
        pick(photo("cashier"));
        // The camera placeholder of slot 2 is hidden once the picked photo is shown, which marks
        // the upload as done.
        waitFor(() -> shops.findViewById(R.id.ivCamera2).getVisibility() == View.GONE);
        click(shops.findViewById(R.id.tvNext));
        Intent agree = nextStarted(apply);
        assertEquals(CreditAgreeActivity.class.getName(), agree.getComponent().getClassName());
        // Earlier photos pass unchanged, while shop2 carries the newly uploaded file's address.
        assertEquals("b0.jpg", agree.getStringExtra("business0"));
        assertTrue(agree.getStringExtra("shop2").startsWith(server.address() + StubServer.FILES));

        // the agreement is signed and the application goes under review
        CreditAgreeActivity agreement = start(CreditAgreeActivity.class, agree);
        // Applying from the agreement starts the signature screen.
        click(agreement, R.id.tvApply);
        CreditSignActivity sign = start(CreditSignActivity.class, started(CreditSignActivity.class));
        View pad = sign.findViewById(R.id.signatureView);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 80, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 80, 40, 0));
        // Access to all files is granted before confirming, since confirming saves the signature.
        Shadows.shadowOf(context().getSystemService(AppOpsManager.class)).setMode( // all-files access allowed
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context().getPackageName(), AppOpsManager.MODE_ALLOWED);
        click(sign, R.id.tvConfirm);
        // Used here only to require that the state screen was started after the submission.
        started(CreditStateActivity.class);
        // The status goes back to 1 and the earlier business photo stays, while the cashier field
        // matches the address passed to the agreement.
        assertEquals(1, loan.get("audit_status").getAsInt());
        assertEquals("b0.jpg", loan.get("business_image").getAsString());
        assertEquals(agree.getStringExtra("shop2"), loan.get("shop_cashier").getAsString());
        // The signature is stored as a file the stub server holds.
        assertTrue(loan.get("loan_sign").getAsString().startsWith(server.address() + StubServer.FILES));
    }

    @Test
    public void applyScreenRebuiltAfterRotation() {
        login();
        ActivityController<CreditApplyActivity> c = Robolectric.buildActivity(CreditApplyActivity.class,
                new Intent(context(), CreditApplyActivity.class)).setup();
        try {
            c.recreate(); // as a rotation does: the system makes the shown pages again
            // With no photo in the rebuilt first page, its camera placeholder is visible.
            assertEquals(View.VISIBLE, page(c.get(), 0).findViewById(R.id.ivCamera0).getVisibility());
        } finally {
            // Runs even when the assert fails, so the activity is always torn down.
            c.pause().stop().destroy();
        }
    }

    /** The view of the apply screen's page at that index (its fragments in page order). */
    private View page(CreditApplyActivity apply, int index) {
        for (Fragment f : apply.getSupportFragmentManager().getFragments()) {
            String n = f.getClass().getSimpleName();
            if (n.equals("CreditApplyFragment" + index)) return f.getView();
        }
        // Failing here, unlike returning null, names the missing page; callers never poll this
        // helper.
        throw new AssertionError("page " + index + " not shown");
    }
}
