/*
 * Robolectric tests that drive the supplier screens against the stub server's store and then check
 * the views, the toasts and the stored records. Each test may first seed or change records through
 * server.store() or stored(). It then logs in and opens a screen. Each later screen is started
 * from the Intent that nextStarted returns after the click that fired it, so the steps have to run
 * in the order shown. elevenSuppliers gives two tests a list that spans two pages. waitAtRest lets
 * a pull gesture finish before a test checks what it loaded.
 */
package cn.bl.mobile.buyhoostore.stock;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.activity.SupplierActivity;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.activity.SupplierCateActivity;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.activity.SupplierEditActivity;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.activity.SupplierGoodsActivity;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.activity.SupplierInfoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.activity.SupplierPaymentActivity;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.activity.SupplierPaymentInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Suppliers: bind an application, add one in a new category, repay a supplier's orders. */
public class SupplierTest extends StockTest {

    @Test
    public void bindsAnApplicationAndAddsASupplier() {
        // The test binds a pending application, which should raise the bound list to three rows.
        // It then creates a category from inside the supplier form and saves a supplier under it.
        login();
        SupplierActivity screen = start(SupplierActivity.class);
        RecyclerView suppliers = page(screen, 0);
        // Row index 1 is the second bound supplier. The shown total of 45.00 is the debt owed to
        // it, and the repayment test below pays off that same amount.
        assertTrue(texts(row(suppliers, 1)).contains("鲁南食品商行"));
        assertEquals("45.00", ((TextView) screen.findViewById(R.id.tvTotal)).getText().toString());

        tab(screen, 1);
        // Page 1 holds the pending applications. The confirm button inside the first row binds
        // that applicant after the confirm dialog is accepted.
        click(row(page(screen, 1), 0).findViewById(R.id.tvItemConfirm));
        confirm();
        waitToast("绑定成功");
        // stored looks up a record in the stub store by one field. A bindFlag of 1 shows the bind
        // reached the server and did not only change the screen.
        assertEquals(1, stored("suppliers", "supplierName", "城东蔬果店").get("bindFlag").getAsInt());
        tab(screen, 0);
        // The bound list is only expected to show the new supplier after its tab is shown again.
        // The count reaches three with 城东蔬果店 included.
        waitFor(() -> suppliers.getAdapter().getItemCount() == 3);

        // The add button is in the view of fragment 0 and not in the activity's own layout, so the
        // test reaches it through the fragment manager.
        click(screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tvAdd));
        SupplierEditActivity edit = start(SupplierEditActivity.class, nextStarted(screen));
        type(edit, R.id.etName, "沂蒙日化");
        type(edit, R.id.etContact, "周经理");
        type(edit, R.id.etMobile, "13900000014");
        click(edit, R.id.tvCate);
        // The request Intent is kept because receive needs it later to deliver the category
        // screen's answer to the form as the reply to this exact request.
        Intent choose = nextStarted(edit);
        SupplierCateActivity cates = start(SupplierCateActivity.class, choose);
        click(cates, R.id.tvAdd);
        typeDialog(R.id.etDialogName, "日化批发");
        clickDialog(R.id.tvDialogConfirm);
        waitToast("添加成功");
        RecyclerView kinds = cates.findViewById(R.id.recyclerView);
        // Adding 日化批发 makes three categories. The next line picks index 2, the last row, because
        // the new category is expected to be listed last.
        waitFor(() -> kinds.getAdapter().getItemCount() == 3);
        click(row(kinds, 2));
        receive(edit, choose, cates);
        assertEquals("日化批发", ((TextView) edit.findViewById(R.id.tvCate)).getText().toString());
        click(edit, R.id.tvConfirm);
        waitToast("添加成功");
        JsonObject added = stored("suppliers", "supplierName", "沂蒙日化");
        // The supplier's kind key must equal the new category's key in the store. This proves the
        // category choice was saved and not just shown in tvCate.
        assertEquals(stored("supplierKinds", "supplierKindName", "日化批发").get("supplierKindUnique"), added.get("supplierKindUnique"));
        // The list grows from three to four, and the new supplier takes index 3, the last row.
        waitFor(() -> suppliers.getAdapter().getItemCount() == 4);
        assertTrue(texts(row(suppliers, 3)).contains("沂蒙日化"));
    }

    @Test
    public void repaysTheUnpaidOrders() throws Exception {
        login();
        // Grants camera permission before addVoucher attaches a voucher in the payment dialog.
        grantCamera();
        SupplierActivity screen = start(SupplierActivity.class);
        click(row(page(screen, 0), 1));
        SupplierInfoActivity info = start(SupplierInfoActivity.class, nextStarted(screen));
        TextView debts = info.findViewById(R.id.tvMoney);
        // The debt is loaded after the screen opens, so the test polls until it reads the same
        // 45.00 the list showed.
        waitFor(() -> "45.00".equals(debts.getText().toString()));

        click(info, R.id.tvRepayment);
        SupplierPaymentActivity repay = start(SupplierPaymentActivity.class, nextStarted(info));
        RecyclerView bills = repay.findViewById(R.id.recyclerView);
        assertTrue(texts(row(bills, 0)).contains("鲁南食品商行"));
        // Selecting every bill makes the selected total equal the whole debt. Here that is one
        // bill, so the total is 45.00.
        click(repay, R.id.ivAll);
        assertEquals("45.00", ((TextView) repay.findViewById(R.id.tvMoney)).getText().toString());
        click(repay, R.id.tvConfirm);
        Dialog pay = dialog();
        addVoucher(pay);
        ((TextView) pay.findViewById(R.id.etDialogMoney)).setText("45");
        click(pay.findViewById(R.id.tvDialogConfirm));
        waitToast("付款成功");
        // Once no unpaid bill is left, the bill list is expected to stop being visible.
        waitFor(() -> bills.getVisibility() != View.VISIBLE);
        // Bill 2 moves to status 3. A payment of exactly 45 (delta 0) is stored for SP0002, the
        // supplier in row 1.
        assertEquals(3, stored("supBills", "id", 2).get("status").getAsInt());
        assertEquals(45, stored("supPayments", "supplierUnique", "SP0002").get("paymentMoney").getAsDouble(), 0);
    }

    @Test
    public void ordersTabListsOnlyTheFinishedOrders() {
        // deepCopy gives an independent Gson tree, so the edits below do not change the stored
        // bill 2, which stays unpaid.
        JsonObject done = stored("supBills", "id", 2).deepCopy(); // a second order of 鲁南食品商行, paid and finished
        done.addProperty("id", 3);
        done.addProperty("billNo", "GX202400000003");
        done.addProperty("status", 4);
        done.addProperty("settledAmount", 45);
        // The record is inserted before login and before the screen opens, so the first load of
        // the orders already includes it.
        server.store().insert("supBills", done);
        login();
        SupplierActivity screen = start(SupplierActivity.class);
        click(row(page(screen, 0), 1));
        SupplierInfoActivity info = start(SupplierInfoActivity.class, nextStarted(screen));
        tab(info, 1);
        RecyclerView orders = page(info, 1);
        // With no filter, both orders are listed: unpaid bill 2 and finished bill 3. The 已完成
        // filter should leave only bill 3.
        waitFor(() -> orders.getAdapter().getItemCount() == 2);
        click(info.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.tvType2)); // 已完成
        waitFor(() -> orders.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(orders, 0)).contains("已完成"));
    }

    @Test
    public void refusesIncompleteSupplierAndDeletingOneInDebt() {
        login();
        SupplierEditActivity edit = start(SupplierEditActivity.class);
        click(edit, R.id.tvConfirm);
        // An empty form is refused on the name first. The category check only shows up once name,
        // contact and mobile are filled.
        assertEquals("请输入供货商名称", toast());
        type(edit, R.id.etName, "沂蒙日化");
        type(edit, R.id.etContact, "周经理");
        type(edit, R.id.etMobile, "13900000014");
        click(edit, R.id.tvConfirm);
        assertEquals("请选择分类", toast());

        SupplierCateActivity cates = start(SupplierCateActivity.class);
        click(cates, R.id.tvAdd);
        typeDialog(R.id.etDialogName, "饮料批发");
        clickDialog(R.id.tvDialogConfirm);
        // 饮料批发 already exists among the seeded categories, so the server refuses a duplicate name.
        waitToast("分类名称已存在");

        SupplierActivity screen = start(SupplierActivity.class);
        // Row 1 is 鲁南食品商行, which still owes the unpaid 45.00 bill. The delete is refused and
        // record id 2 keeps its name.
        click(row(page(screen, 0), 1).findViewById(R.id.tvItemDel));
        confirm();
        waitToast("该供货商还有未付款的购销单，不能删除");
        assertEquals("鲁南食品商行", stored("suppliers", "id", 2).get("supplierName").getAsString());
    }

    @Test
    public void opensTheRepaymentOfASupplierDeletedElsewhere() {
        login();
        SupplierActivity screen = start(SupplierActivity.class);
        // The row is taken while the list still shows supplier 1. Only then is the supplier
        // removed from the server, so the click opens details for a record that no longer exists.
        View row = row(page(screen, 0), 0);
        server.store().delete("suppliers", stored("suppliers", "id", 1));
        click(row);
        SupplierInfoActivity info = start(SupplierInfoActivity.class, nextStarted(screen));
        waitToast("供货商不存在");
        click(info, R.id.tvRepayment);
        // The repayment screen still gets the key SP0001 even though loading the details failed.
        assertEquals("SP0001", nextStarted(info).getStringExtra("unique"));
    }

    @Test
    public void refreshesAPaymentDetail() {
        login();
        // Seeds payment 1: 45 paid to SP0002 for bill 2, with no voucher pictures.
        server.store().insert("supPayments", JsonParser.parseString("{paymentId: 1, shopUnique: 1000001, supplierUnique: 'SP0002',"
                + " billIds: [2], paymentMoney: 45, remark: '', voucherPicturePath: [], createBy: '店主', createTime: ''}").getAsJsonObject());
        SupplierPaymentInfoActivity detail = start(SupplierPaymentInfoActivity.class,
                new Intent(context(), SupplierPaymentInfoActivity.class).putExtra("unique", "SP0002").putExtra("id", "1"));
        TextView money = detail.findViewById(R.id.tvMoney);
        waitFor(() -> "45.00".equals(money.getText().toString()));
        SmartRefreshLayout refresh = detail.findViewById(R.id.smartRefreshLayout);
        // autoRefresh takes a delay of 0 ms, a 300 ms animation, a drag rate of 1 and
        // animationOnly false, so it also fires the refresh listener. It returns true when the
        // refresh has started.
        assertTrue(refresh.autoRefresh(0, 300, 1f, false));
        // Returning to RefreshState.None shows the layout was told the refresh finished. Without
        // that, the wait would never end.
        waitAtRest(refresh);
    }

    @Test
    public void movesASuppliedGoodsToThePickedCategory() {
        login();
        SupplierGoodsActivity screen = start(SupplierGoodsActivity.class,
                new Intent(context(), SupplierGoodsActivity.class).putExtra("unique", "SP0001").putExtra("name", "临沂饮品批发"));
        click(row(screen.findViewById(R.id.recyclerView), 0).findViewById(R.id.ivItemMore)); // 可口可乐 500ml, in 瓶装饮料
        clickDialog(R.id.linDialogCate);
        // Replies to the screen's pending request with category 10201, as the category screen
        // would. confirm then accepts the transfer prompt.
        answer(screen, 7, new Intent().putExtra("unique", "10201")); // the category screen hands back 饼干膨化
        confirm();
        waitToast("转移成功");
        // Goods 1 now carries kind 10201 in the store, which shows the transfer was sent to the
        // server.
        assertEquals("10201", stored("goods", "goodsId", 1).get("kindUnique").getAsString());
    }

    @Test
    public void loadsAgainTheSuppliersPageThatFailed() {
        // Eleven bound suppliers fill a first page of ten and a second page of one.
        SupplierActivity screen = elevenSuppliers();
        SmartRefreshLayout list = screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.smartRefreshLayout);
        list.setRefreshFooter(new ClassicsFooter(screen)); // what the user pulls up (the layout names none)
        String online = ZURL.ONLINE_URL;
        // Nothing is expected to listen on port 1 of the loopback address, so the next request
        // fails to connect.
        ZURL.ONLINE_URL = "http://127.0.0.1:1/"; // the network drops during the first load-more
        assertTrue(list.autoLoadMore(0, 300, 1f, false));
        waitAtRest(list);
        // The address is restored before the second load-more so that only the first one fails.
        ZURL.ONLINE_URL = online;
        assertTrue(list.autoLoadMore(0, 300, 1f, false));
        waitAtRest(list);
        // 10 from the first page plus 1 from the retry gives 11. The failed load must not have
        // moved the list past page two, or the eleventh supplier would never arrive.
        assertEquals(11, page(screen, 0).getAdapter().getItemCount());
    }

    @Test
    public void listsTheNextPagesSupplierAfterADelete() {
        SupplierActivity screen = elevenSuppliers();
        RecyclerView suppliers = page(screen, 0);
        // Deletes the first of the ten rows shown. Eleven minus one leaves ten suppliers, which
        // all fit on one page.
        click(row(suppliers, 0).findViewById(R.id.tvItemDel));
        confirm();
        waitToast("删除成功");
        waitFor(() -> suppliers.getAdapter().getItemCount() == 10);
        // 供货商12 was on page two before the delete. It now appears as the tenth row, index 9, of
        // the reloaded first page.
        assertTrue(texts(row(suppliers, 9)).contains("供货商12"));
    }

    /** Logs in with eleven bound suppliers (two pages) and opens their list, its first page shown. */
    private SupplierActivity elevenSuppliers() {
        // Inserts ids 4 to 12, nine suppliers, all bound to shop 1000001. Together with the bound
        // suppliers already in the seed data, that gives the eleven the test needs.
        for (int i = 4; i <= 12; i++) {
            server.store().insert("suppliers", JsonParser.parseString("{id: " + i + ", shopUnique: 1000001, supplierUnique: 'SP00"
                    + i + "', supplierName: '供货商" + i + "', bindFlag: 1}").getAsJsonObject());
        }
        login();
        SupplierActivity screen = start(SupplierActivity.class);
        RecyclerView suppliers = page(screen, 0);
        // The first page stops at ten rows, which leaves the eleventh for a load-more.
        waitFor(() -> suppliers.getAdapter().getItemCount() == 10);
        return screen;
    }

    /** Runs the pull gesture's animation until the layout is back at rest. */
    private void waitAtRest(SmartRefreshLayout layout) {
        waitFor(() -> {
            // Each poll moves the main looper on by 100 ms so the pull animation's frames run.
            // Without this, the state might never get back to None.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return layout.getState() == RefreshState.None;
        });
    }
}
