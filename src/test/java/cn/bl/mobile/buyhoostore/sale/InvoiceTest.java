/*
 * Walks invoice applications from the list to an audit, from an order to a new application, and
 * through the draft and goods-removal paths. Each test checks both the screens and the stored
 * invoice rows. list() reaches a tab's RecyclerView through the pager's fragment adapter. The
 * audit test also checks the PDF downloaded to the public Downloads folder and its report to the
 * media scanner.
 */
package cn.bl.mobile.buyhoostore.sale;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.InvoiceApplyCompanyDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.InvoiceApplyProjectDialog;
import cn.bl.mobile.buyhoostore.ui.invoice.activity.InvoiceActivity;
import cn.bl.mobile.buyhoostore.ui.invoice.activity.InvoiceApplyActivity;
import cn.bl.mobile.buyhoostore.ui.invoice.activity.InvoiceApplyAddActivity;
import cn.bl.mobile.buyhoostore.ui.invoice.activity.InvoiceApplyEditActivity;
import cn.bl.mobile.buyhoostore.ui.invoice.activity.InvoiceApplyEditActivityOld;
import cn.bl.mobile.buyhoostore.ui.sale.OrderInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Invoice applications: audit one, the invoice issued as a PDF and viewed; apply for an order's invoice. */
public class InvoiceTest extends SaleTest {

    /**
     * Reads a tab's list through the fragment that the pager's adapter gives for that position, so
     * that fragment's view must already exist when this is called.
     */
    private RecyclerView list(InvoiceApplyActivity screen, int tab) {
        ViewPager pager = find(screen, R.id.noScrollViewPage);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void agreeToAnApplicationAndViewTheIssuedInvoice() throws Exception {
        login();
        InvoiceApplyActivity screen = start(InvoiceApplyActivity.class);
        // The first tab holds the unaudited application, which is found by its application number
        // text.
        View application = row(list(screen, 0), "申请编号：FP202400000001");
        assertTrue(texts(application).containsAll(Arrays.asList("未审核", "临沂惠达商贸有限公司", "￥16.0")));

        click(application);
        InvoiceApplyEditActivity edit = next(screen, InvoiceApplyEditActivity.class);
        waitText(find(edit, R.id.tvTitle), "发票申请审核");
        assertEquals("￥16.00", text(edit, R.id.tvProjectTotal));
        row(find(edit, R.id.rvProject), "饮料");
        // Agreeing asks for a confirmation first. The status text changes once the audit request
        // finishes.
        click(edit, R.id.tvShConfirm); // 同意开票
        confirm();
        waitText(find(edit, R.id.tvShStatus), "已同意");
        assertEquals("审核通过", toast());
        // The stored row must show the audit as well as the screen: auditStatus 1 and
        // invoiceStatus 5.
        JsonObject invoice = stored("invoices", "id", 1);
        assertEquals(1, invoice.get("auditStatus").getAsInt());
        assertEquals(5, invoice.get("invoiceStatus").getAsInt());

        click(edit, R.id.tvConfirm); // 查看发票
        InvoiceActivity pdf = next(edit, InvoiceActivity.class);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "临沂惠达商贸有限公司202400000004.pdf");
        // The PDF is named after the company followed by the order number. The waits last until
        // the file has content and the media scanner has been given its path.
        waitFor(() -> file.length() > 0);
        waitFor(() -> ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));
        click(pdf, R.id.tvConfirm);
        assertEquals("下载成功：" + file.getAbsolutePath(), toast());
        // ISO-8859-1 maps each byte to one char, so the PDF header and the plain text line inside
        // it can be matched as a string.
        String content = new String(Files.readAllBytes(file.toPath()), "ISO-8859-1");
        assertTrue(content.startsWith("%PDF"));
        assertTrue(content.contains("Invoice FP202400000001  Order 202400000004  Buyer tax no. 91371302MA3C000001  Amount 16.00"));

        // the application is now listed as agreed
        click(((TabLayout) find(screen, R.id.tabLayout)).getTabAt(2).view); // 已同意
        // Tab 2 is the agreed tab, and its list shows the same application number with the agreed
        // status.
        assertTrue(texts(row(list(screen, 2), "申请编号：FP202400000001")).contains("已同意"));
    }

    @Test
    public void applyForAnOrdersInvoiceThenRefuseIt() {
        login();
        OrderInfoActivity order = start(OrderInfoActivity.class,
                new Intent(context(), OrderInfoActivity.class).putExtra("unique", "202400000002"));
        // The order must show as completed before its invoice button is used.
        waitText(find(order, R.id.tvStatus), "订单完成");
        click(order, R.id.tvInvoice); // 开票
        InvoiceApplyEditActivity edit = next(order, InvoiceApplyEditActivity.class);
        waitText(find(edit, R.id.tvTitle), "填写发票信息");
        assertEquals("￥12.00", text(edit, R.id.tvProjectTotal)); // the order's goods

        // Confirming with nothing chosen reports the missing project name first, and the missing
        // company once the project is set. Each message is read at once.
        click(edit, R.id.tvAddConfirm);
        assertEquals("请选择项目名称", toast());
        // Tapping a goods line's name opens the project dialog, and picking a category there sets
        // it for that line.
        click(find(row(find(edit, R.id.rvProject), "农夫山泉 550ml"), R.id.tvItemName));
        click(row(dialog(InvoiceApplyProjectDialog.class).findViewById(R.id.recyclerView), "饮料"));
        click(edit, R.id.tvAddConfirm);
        assertEquals("请输入公司名称", toast());
        // Choosing a company from its dialog also fills the tax id field.
        click(edit, R.id.tvHeaderCompany);
        click(row(dialog(InvoiceApplyCompanyDialog.class).findViewById(R.id.recyclerView), "临沂惠达商贸有限公司"));
        assertEquals("91371302MA3C000001", text(edit, R.id.etHeaderTaxId));
        click(edit, R.id.tvAddConfirm);
        waitText(find(edit, R.id.tvTitle), "发票申请审核");
        assertEquals("开票成功", toast());
        // The new application is found by its order number. It starts unaudited, and its first
        // goods line carries the chosen category and the order amount 12.0.
        JsonObject invoice = stored("invoices", "saleListMainUnique", "202400000002");
        assertEquals(0, invoice.get("auditStatus").getAsInt());
        JsonObject goods = invoice.getAsJsonArray("goods").get(0).getAsJsonObject();
        assertEquals("饮料", goods.get("taxClassificationName").getAsString());
        assertEquals(12.0, goods.get("amount").getAsDouble(), 0);

        // refusing needs a reason
        click(edit, R.id.tvShCancel);
        // Refusing without remarks is stopped before any confirmation. With remarks typed it asks
        // to confirm, then stores invoiceStatus 4 and the reason.
        assertEquals("请输入审核说明", toast());
        type(edit, R.id.etRemarks, "税号与公司名称不符");
        click(edit, R.id.tvShCancel);
        confirm();
        waitText(find(edit, R.id.tvShStatus), "已拒绝");
        assertEquals(4, invoice.get("invoiceStatus").getAsInt());
        assertEquals("税号与公司名称不符", invoice.get("auditContent").getAsString());
    }

    @Test
    public void aDraftKeepsTheTypedAddressOfTheBuyer() {
        login();
        InvoiceApplyAddActivity add = start(InvoiceApplyAddActivity.class, new Intent(context(),
                InvoiceApplyAddActivity.class).putExtra("unique", "202400000002").putExtra("total", 12.0));
        type(add, R.id.etAddress, "兰山区通达路1号");
        // Saving a draft closes the screen, and the draft row stored for the order must hold the
        // typed address.
        click(add, R.id.tvCancel); // 暂存
        waitFor(add::isFinishing);
        assertEquals("兰山区通达路1号", stored("invoices", "saleListMainUnique", "202400000002").get("companyAddress").getAsString());
    }

    @Test
    public void removingAGoodsLineTakesItOffTheTotal() {
        login();
        // The same steps run on the newer add screen and on the older edit screen, each started
        // with order 202400000004 and a total of 16.0.
        for (Class<? extends Activity> type : Arrays.asList(InvoiceApplyAddActivity.class, InvoiceApplyEditActivityOld.class)) {
            Activity screen = start(type, new Intent(context(), type).putExtra("unique", "202400000004").putExtra("total", 16.0));
            waitText(find(screen, R.id.tvProjectTotal), "16.00");
            // The goods line sits in a nested list inside its project row. The row is found twice:
            // first among the projects, then among that project's goods.
            RecyclerView goods = find(row(find(screen, R.id.rvProject), "农夫山泉 550ml"), R.id.rvItem);
            click(find(row(goods, "农夫山泉 550ml"), R.id.tvItemDel));
            confirm();
            // Removing the line after confirming lowers the total from 16.00 to 12.00. The
            // screen's class name labels a failure.
            assertEquals(type.getSimpleName(), "￥12.00", text(screen, R.id.tvProjectTotal));
        }
    }
}
