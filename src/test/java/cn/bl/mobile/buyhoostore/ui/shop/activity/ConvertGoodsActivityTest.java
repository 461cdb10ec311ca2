/*
 * Exercises coupon-code redemption. An empty code is refused on the screen, and a scanned code is
 * filled in from the scanner's "result" extra. The server's verdict appears in a status dialog,
 * while the coupons table shows the code marked used and tied to the shop. The same code then
 * fails on a second try with the server's reason, and an unknown code fails with its own reason.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Shadows;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.ShopTest;

import static org.junit.Assert.assertEquals;
import static stubserver.Store.num;
import static stubserver.Store.str;

/** Redeeming a coupon code, typed or scanned; a used or unknown code is refused with the server's reason. */
public class ConvertGoodsActivityTest extends ShopTest {

    /** The text of a view of the shown dialog; "" while another dialog (the loading one) is shown. */
    private String dialogText(int id) {
        TextView view = dialog().findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void redeemsACodeOnce() {
        login();
        ConvertGoodsActivity screen = start(ConvertGoodsActivity.class);
        click(screen, R.id.tvConfirm);
        assertEquals("请输入兑换码", toast());

        click(screen, R.id.ivScan);
        Intent scan = nextStarted(screen);
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // ScanActivity is not run; its answer is simulated by a "result" extra, which the screen
        // copies into the code field.
        Shadows.shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "DH20240001"));
        assertEquals("DH20240001", ((TextView) screen.findViewById(R.id.etCode)).getText().toString());
        click(screen, R.id.tvConfirm);
        // Waits until the shown dialog is the result dialog rather than the loading one before its
        // status is read.
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.tvDialogStatus) != null);
        assertEquals("兑换成功", dialogText(R.id.tvDialogStatus));
        // State 1 marks the coupon as redeemed, and shop_unique records the shop that redeemed it.
        assertEquals(1, (int) num(server.store().one("coupons", "coupon_code", "DH20240001"), "state"));
        assertEquals("1000001", str(server.store().one("coupons", "coupon_code", "DH20240001"), "shop_unique"));
        clickInDialog(R.id.tvDialogConfirm);

        type(screen, R.id.etCode, "DH20240001");
        click(screen, R.id.tvConfirm);
        // The second attempt fails because the code is already used; the dialog's tips view
        // carries the server's reason.
        waitFor(() -> dialog().isShowing() && "兑换失败".equals(dialogText(R.id.tvDialogStatus)));
        assertEquals("兑换码已被使用", dialogText(R.id.tvDialogTips));
        clickInDialog(R.id.tvDialogConfirm);

        type(screen, R.id.etCode, "DH00000000");
        click(screen, R.id.tvConfirm);
        waitFor(() -> dialog().isShowing() && "兑换码不存在".equals(dialogText(R.id.tvDialogTips)));
    }
}
