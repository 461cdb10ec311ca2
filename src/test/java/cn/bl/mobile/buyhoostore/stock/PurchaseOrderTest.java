/*
 * Runs the purchase order screens against the stub server. An order waiting to be stocked is
 * opened from the order list, and each line is checked in with its received count through a check
 * dialog. The order is then stocked and its bill paid with a voucher image. Stocking needs every
 * line checked, and paying needs both a voucher and an amount. The other tests cover those
 * refusals and how a count or amount typed as a bare decimal point is read.
 */
package cn.bl.mobile.buyhoostore.stock;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.goux.activity.GouXActivity;
import cn.bl.mobile.buyhoostore.ui.shop.goux.activity.GouXInfoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.goux.dialog.GoodsCheckDialog;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A supplier's purchase order checked in line by line, stocked, then paid with a voucher. */
public class PurchaseOrderTest extends StockTest {

    private GouXInfoActivity openWaitingOrder() {
        GouXActivity orders = start(GouXActivity.class);
        // Page 0 of the order list; its second row is the order waiting to be stocked.
        RecyclerView all = page(orders, 0);
        View waiting = row(all, 1);
        assertTrue(texts(waiting).contains("待入库"));
        click(waiting);
        return start(GouXInfoActivity.class, nextStarted(orders));
    }

    /** Checks one line: the received quantity, prices taken over from the suggested one. */
    private void check(RecyclerView lines, int position, String count) {
        click(row(lines, position).findViewById(R.id.tvItemCheck));
        assertTrue(dialog() instanceof GoodsCheckDialog);
        typeDialog(R.id.etDialogCount, count);
        // Taking over the suggested price fills the prices the dialog would otherwise refuse as
        // empty.
        clickDialog(R.id.linDialogSyn);
        clickDialog(R.id.tvDialogConfirm);
        waitToast("核对成功");
    }

    @Test
    public void checksInStocksAndPays() throws Exception {
        login();
        GouXInfoActivity order = openWaitingOrder();
        RecyclerView lines = order.findViewById(R.id.recyclerView);
        check(lines, 0, "20");
        click(order, R.id.tvConfirm);
        assertEquals("有商品未核对", toast());
        check(lines, 1, "24");
        click(order, R.id.tvConfirm);
        // Stocking asks for a confirmation first.
        confirm();
        waitToast("入库成功");
        TextView status = order.findViewById(R.id.tvStatus);
        waitFor(() -> "等待商户付款".equals(status.getText().toString()));
        // Once stocked, the order waits for payment with 68.80 outstanding; the stored counts and
        // the first item's synced sale price are checked next.
        assertEquals("68.80", ((TextView) order.findViewById(R.id.tvPending)).getText().toString());
        assertEquals(68, goodsCount("6901234567001"), 0);
        assertEquals(144, goodsCount("6901234567002"), 0);
        assertEquals(3.5, stored("goods", "goodsBarcode", "6901234567001").get("goodsSalePrice").getAsDouble(), 0);

        // Camera permission is granted before the payment dialog, whose voucher is added next.
        grantCamera();
        click(order, R.id.tvRepayment);
        Dialog pay = dialog();
        addVoucher(pay);
        ((TextView) pay.findViewById(R.id.etDialogMoney)).setText("68.8");
        click(pay.findViewById(R.id.tvDialogConfirm));
        waitToast("付款成功");
        waitFor(() -> "付款凭证已上传".equals(status.getText().toString()));
        JsonObject bill = stored("supBills", "id", 1);
        // The settled amount is a double, so it is compared within 0.001.
        assertEquals(68.8, bill.get("settledAmount").getAsDouble(), 0.001);
        String voucher = stored("supPayments", "paymentId", 1).getAsJsonArray("voucherPicturePath").get(0).getAsString();
        // The stored voucher path points into the stub server's file area, so the stored path is
        // that of the uploaded file.
        assertTrue(voucher.startsWith(server.address() + StubServer.FILES));
    }

    @Test
    public void refusesMissingPricesAndVoucher() {
        login();
        grantCamera();
        GouXActivity orders = start(GouXActivity.class);
        click(row(page(orders, 0), 0).findViewById(R.id.tvItemRepayment));
        typeDialog(R.id.etDialogMoney, "45");
        clickDialog(R.id.tvDialogConfirm);
        // The amount alone is refused, because a voucher is required.
        assertEquals("请上传付款凭证", toast());

        GouXInfoActivity order = openWaitingOrder();
        click(row(order.findViewById(R.id.recyclerView), 0).findViewById(R.id.tvItemCheck));
        clickDialog(R.id.tvDialogConfirm);
        // Confirming the check dialog with nothing filled asks for the retail price first.
        assertEquals("请输入零售价", toast());
        // Neither refusal changed the bill; it keeps status 1.
        assertEquals(1, stored("supBills", "id", 1).get("status").getAsInt());
    }

    @Test
    public void aCountTypedFromItsDecimalPointIsChecked() {
        login();
        RecyclerView lines = openWaitingOrder().findViewById(R.id.recyclerView);
        click(row(lines, 0).findViewById(R.id.tvItemCheck));
        typeDialog(R.id.etDialogCount, "."); // the first key of ".5"
        // The field then holds .5, which must be accepted as a count and pass the check.
        typeDialog(R.id.etDialogCount, ".5");
        clickDialog(R.id.linDialogSyn);
        clickDialog(R.id.tvDialogConfirm);
        waitToast("核对成功");
    }

    @Test
    public void aLoneDecimalPointIsNoPaymentAmount() {
        login();
        grantCamera();
        GouXActivity orders = start(GouXActivity.class);
        click(row(page(orders, 0), 0).findViewById(R.id.tvItemRepayment));
        // A bare point counts as no amount, so the amount is asked for before the missing voucher.
        typeDialog(R.id.etDialogMoney, ".");
        clickDialog(R.id.tvDialogConfirm);
        assertEquals("请输入付款金额", toast());
    }
}
