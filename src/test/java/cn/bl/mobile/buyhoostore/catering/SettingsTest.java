/*
 * Exercises the me tab's catering settings screens in three tests. The first adds a kitchen
 * printer and prints a test page. The second saves the payment setting, draws the pack code,
 * verifies tickets and adds a spec label. The third checks that incomplete or duplicate printers
 * and unknown or used tickets are refused. Each screen is opened from a me-tab menu entry, filled
 * by typing or tapping, and checked both on screen (toasts, rows, texts) and in the server store
 * rows that stored looks up. Sub-screens opened for a result are started from the captured intent
 * and answered with returnResult, so the caller sees the pick.
 */
package cn.bl.mobile.buyhoostore.catering;

import android.Manifest;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.CateringMainActivity;
import cn.bl.mobile.buyhoostore.ui.catering.dish.activity.DishSpecsActivity;
import cn.bl.mobile.buyhoostore.ui.catering.dish.activity.DishSpecsEditActivity;
import cn.bl.mobile.buyhoostore.ui.catering.dish.dialog.DishSpecsAttributeDialog;
import cn.bl.mobile.buyhoostore.ui.catering.me.activity.DishCodeActivity;
import cn.bl.mobile.buyhoostore.ui.catering.me.activity.PrinterActivity;
import cn.bl.mobile.buyhoostore.ui.catering.me.activity.PrinterAddActivity;
import cn.bl.mobile.buyhoostore.ui.catering.me.activity.PrinterGroupActivity;
import cn.bl.mobile.buyhoostore.ui.catering.me.activity.SettingDinnerActivity;
import cn.bl.mobile.buyhoostore.ui.catering.me.activity.TicketHeActivity;
import cn.bl.mobile.buyhoostore.ui.catering.me.activity.TicketHeRecordActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The catering settings of the me tab: cloud printers, payment setting, pack code, tickets, spec labels. */
public class SettingsTest extends CateringTest {

    /**
     * Opens tab 4 and waits until its order count reads "3", so that menu taps land on a tab whose
     * data has loaded.
     */
    private View me(CateringMainActivity main) {
        View me = tab(main, 4);
        waitFor(() -> "3".equals(text(me, R.id.tvOrderCount)));
        return me;
    }

    /** The scanner reads that code (as the camera would hand it over). */
    private void scan(TicketHeActivity screen, String code) {
        // Skips the camera: an empty NV21 frame and a ZXing Result carrying the code as a QR_CODE
        // go straight to the activity's own scan callback.
        screen.onScanResultCallback(new AnalyzeResult<>(new byte[0], ImageFormat.NV21, null,
                new Result(code, null, null, BarcodeFormat.QR_CODE)));
    }

    @Test
    public void addsAKitchenPrinterForDrinksAndPrintsATest() {
        CateringMainActivity main = home();
        click(me(main).findViewById(R.id.tvMenu7));
        PrinterActivity printers = next(main, PrinterActivity.class);
        RecyclerView list = printers.findViewById(R.id.recyclerView);
        // Row 0 is the online printer XP58000001, which also receives the test print at the end.
        assertTrue(texts(row(list, 0)).contains("在线，工作状态正常"));

        click(printers, R.id.tvAdd);
        Intent addIntent = started(printers, PrinterAddActivity.class);
        PrinterAddActivity add = start(PrinterAddActivity.class, addIntent);
        type(add, R.id.etNo, "XP58000003");
        type(add, R.id.etName, "吧台打印机");
        type(add, R.id.etCount, "2");
        // Picking tvType1 is what makes the saved printer's printLocation read 2 below.
        click(add, R.id.tvType1);
        click(add, R.id.tvAddGroup);
        Intent groupIntent = started(add, PrinterGroupActivity.class);
        PrinterGroupActivity groups = start(PrinterGroupActivity.class, groupIntent);
        // Row 2 of the group list is the class with id 3, which the saved printer carries as
        // goodsClassIds [3].
        click(row(groups.findViewById(R.id.recyclerView), 2));
        click(groups, R.id.tvConfirm);
        // The group screen's result has to reach the add screen before the add screen saves, so
        // that the saved printer carries the picked class.
        returnResult(add, groupIntent, groups);
        click(add, R.id.tvConfirm);
        waitToast("添加成功");
        JsonObject printer = stored("cateringPrinters", "sn", "XP58000003");
        assertEquals(2, printer.get("printLocation").getAsInt());
        assertEquals(2, printer.get("copies").getAsInt());
        assertEquals("[3]", printer.get("goodsClassIds").toString());
        // Handing back the add screen's result makes the printer list reload. It grows from 2 to 3
        // rows; the refusal test shows the store holding 2 printers.
        returnResult(printers, addIntent, add);
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        click(row(list, 0).findViewById(R.id.linItemPrint));
        // The test print asks for confirmation first. The job then lands on XP58000001 with the
        // content 打印测试.
        confirm();
        waitToast("打印成功");
        assertEquals("打印测试", stored("cateringPrintJobs", "sn", "XP58000001").get("content").getAsString());
    }

    @Test
    public void setsPaymentShowsThePackCodeVerifiesTicketsAndAddsALabel() {
        // the pack code is drawn once the app holds its permission group 5 (phone state)
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CateringMainActivity main = home();
        View me = me(main);

        click(me.findViewById(R.id.tvMenu6));
        SettingDinnerActivity pay = next(main, SettingDinnerActivity.class);
        // the stored setting (1) is ticked once its answer arrives; the tap comes after it
        ImageView check1 = pay.findViewById(R.id.ivCheck1);
        waitFor(() -> check1.getDrawable() != null && Shadows.shadowOf(check1.getDrawable()).getCreatedFromResId() == R.mipmap.ic_chosen001);
        // The stored setting was 1, and tapping the first option saves it as 2.
        click(pay, R.id.ivCheck0);
        click(pay, R.id.tvConfirm);
        waitToast("保存成功");
        assertEquals(2, stored("cateringPaySettings", "shopUnique", 1000003).get("paySetting").getAsInt());

        click(me.findViewById(R.id.tvMenu11));
        DishCodeActivity code = next(main, DishCodeActivity.class);
        waitFor(() -> ((ImageView) code.findViewById(R.id.ivQrcode)).getDrawable() != null);

        click(me.findViewById(R.id.tvMenu9));
        TicketHeActivity tickets = next(main, TicketHeActivity.class);
        // Scanning MP202400000101 lists both tickets 101 and 102, with 102 in row 1. Confirming
        // verifies every listed ticket: 102 gets ticketStatus 2 and 101 gets a staffName.
        scan(tickets, "MP202400000101");
        RecyclerView list = tickets.findViewById(R.id.rvGoods);
        assertTrue(texts(row(list, 1)).contains("MP202400000102"));
        click(tickets, R.id.tvConfirm);
        confirm();
        waitToast("核销成功");
        assertEquals(2, stored("cateringTickets", "ticketNo", "MP202400000102").get("ticketStatus").getAsInt());
        assertEquals("赵老板", stored("cateringTickets", "ticketNo", "MP202400000101").get("staffName").getAsString());
        click(tickets, R.id.tvRight);
        TicketHeRecordActivity record = next(tickets, TicketHeRecordActivity.class);
        // The two tickets verified here, plus MP202400000201, which the refusal test shows as
        // already used, make a verified count of 3 and leave 0 unverified. The record screen's
        // texts are read through its decor view.
        waitFor(() -> "已核销：3".equals(text(record.getWindow().getDecorView(), R.id.tvCount1)));
        assertEquals("未核销：0", text(record.getWindow().getDecorView(), R.id.tvCount0));

        click(me.findViewById(R.id.tvMenu2));
        DishSpecsActivity labels = next(main, DishSpecsActivity.class);
        // Waits until the label list has a row 2, meaning at least three labels have loaded,
        // before tapping add.
        row(labels.findViewById(R.id.recyclerView), 2);
        click(labels, R.id.tvAdd);
        DishSpecsEditActivity label = next(labels, DishSpecsEditActivity.class);
        click(label, R.id.ivQuestion); // the note on label kinds bolds three words of its text
        assertTrue(text(dialog(DishSpecsAttributeDialog.class).getWindow().getDecorView(), R.id.tvDialogContent).startsWith("规格："));
        clickDialog(R.id.tvDialogConfirm);
        row(label.findViewById(R.id.rvAttribute), 0); // the label kinds have loaded, the first one picked
        type(label, R.id.etName, "甜度");
        click(label, R.id.tvConfirm);
        waitToast("添加成功");
        // The new label 甜度 takes specsClassId 1, the kind that was picked by default.
        assertEquals(1, stored("cateringSpecs", "specsNameShop", "甜度").get("specsClassId").getAsInt());
    }

    @Test
    public void refusesIncompletePrintersKnownPrintersAndUsedOrUnknownTickets() {
        CateringMainActivity main = home();
        View me = me(main);
        click(me.findViewById(R.id.tvMenu7));
        PrinterActivity printers = next(main, PrinterActivity.class);
        click(printers, R.id.tvAdd);
        PrinterAddActivity add = next(printers, PrinterAddActivity.class);
        // The checks fire in this order. An empty number is refused first, then a copy count
        // outside 1 to 5 (6 here), then a number already added.
        click(add, R.id.tvConfirm);
        assertEquals("请输入打印机编码或扫描", toast());
        type(add, R.id.etNo, "XP58000001");
        type(add, R.id.etName, "新打印机");
        type(add, R.id.etCount, "6");
        click(add, R.id.tvConfirm);
        assertEquals("打印份数最小值为1,最大值为5", toast());
        type(add, R.id.etCount, "1");
        click(add, R.id.tvConfirm);
        waitToast("该打印机已添加");
        // The duplicate XP58000001 was refused without an insert, so the store still holds its two
        // printers.
        assertEquals(2, server.store().rows("cateringPrinters").size());

        click(me.findViewById(R.id.tvMenu9));
        TicketHeActivity tickets = next(main, TicketHeActivity.class);
        // An unknown code gets only the 门票不存在 toast. A used code is listed as 已核销 with the confirm
        // button gone, so nothing is left to confirm.
        scan(tickets, "MP999");
        waitToast("门票不存在");
        scan(tickets, "MP202400000201");
        RecyclerView list = tickets.findViewById(R.id.rvGoods);
        assertTrue(texts(row(list, 0)).contains("已核销"));
        assertEquals(View.GONE, tickets.findViewById(R.id.tvConfirm).getVisibility());
    }
}
