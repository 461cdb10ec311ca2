/*
 * Covers the stock document screen in its stock-in and stock-out modes, chosen by the libTitle
 * extra. addByScan walks the chain a user takes. The document screen opens the add screen for a
 * result, which opens the scanner for a result. Each result is then handed back by hand, scanner
 * first, because the tests start every activity themselves. choose and listRow reach into the
 * supplier drop-down and ListView rows that exist only once expanded or laid out. The tests check
 * totals, stock before and after an audit, the stored kind, the stock limit, deletion, the detail
 * total and a count saved on a line's detail.
 */
package cn.bl.mobile.buyhoostore.stock;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.king.camera.scan.AnalyzeResult;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.goods.GoodsTest;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib.GooDetailsActivity;
import cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib.GoodLibHistoryActivity;
import cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib.GoodLibHistoryDetailActivity;
import cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib.GoodsLibAddActivity;
import cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib.GoodsOutLibActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A stock-in document, its audit, and the history of documents; a stock-out document and its type. */
public class GoodsOutLibActivityTest extends GoodsTest {

    /** Picks the spinner's item as the user does in its drop-down (the list leaves out the shown item). */
    static void choose(MaterialSpinner spinner, int listPosition) {
        // Expands the drop-down the way a tap would, then sends the list its own item click, with
        // the row view, position and id all set to listPosition.
        spinner.expand();
        ListView list = spinner.getListView();
        list.performItemClick(list.getAdapter().getView(listPosition, null, list), listPosition, listPosition);
    }

    /** The laid-out row of a ListView. */
    static View listRow(ListView list, int position) {
        View root = list.getRootView();
        // Measures and lays out the whole window at a fixed 1080 by 20000 pixels so the ListView
        // creates its row views; the tall height leaves room for every row of these short lists.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        // getChildAt counts from the first visible row, so the position is shifted by it.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Adds a goods item to the document by scanning its code on the add screen. */
    private void addByScan(GoodsOutLibActivity screen, String code) {
        click(screen, R.id.tvAdd);
        // The add screen is opened for a result, so its Intent comes from the started-for-result
        // record, both to start it and to deliver its answer later.
        Intent openAdd = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity add = start(GoodsLibAddActivity.class, openAdd);
        click(add, R.id.scan_img1);
        Intent openScan = Shadows.shadowOf(add).getNextStartedActivityForResult().intent;
        ScanActivity scan = start(ScanActivity.class, openScan);
        // Hands the scanner a decoded EAN-13 result carrying the code, with an empty frame, as the
        // camera analysis would.
        scan.onScanResultCallback(new AnalyzeResult<>(new byte[0], ImageFormat.YUV_420_888, null,
                new Result(code, null, null, BarcodeFormat.EAN_13)));
        // The scanner's result code and Intent go to the add screen against the Intent that opened
        // the scanner.
        Shadows.shadowOf(add).receiveResult(openScan, Shadows.shadowOf(scan).getResultCode(), Shadows.shadowOf(scan).getResultIntent());
        waitFor(add::isFinishing); // the shop has it: handed back at once
        // The add screen's answer then goes to the document screen, which adds the line.
        Shadows.shadowOf(screen).receiveResult(openAdd, Shadows.shadowOf(add).getResultCode(), Shadows.shadowOf(add).getResultIntent());
    }

    @Test
    public void stockInDocumentIsAgreedAndRaisesTheStock() {
        login();
        GoodsOutLibActivity screen = start(GoodsOutLibActivity.class, new Intent(context(), GoodsOutLibActivity.class)
                .putExtra("libTitle", "入库"));
        MaterialSpinner suppliers = screen.findViewById(R.id.spinner);
        // The supplier list arrives from the server, so the test waits for its three entries
        // before choosing.
        waitFor(() -> suppliers.getItems() != null && suppliers.getItems().size() == 3);
        choose(suppliers, 0); // 临沂饮品批发

        addByScan(screen, "6901234567002");
        ListView lines = screen.findViewById(R.id.listview);
        assertEquals(1, lines.getAdapter().getCount());
        View line = listRow(lines, 0);
        assertTrue(texts(line).contains("农夫山泉 550ml"));
        // The new line shows the item's stock of 120 and a prefilled purchase price of 1.2.
        assertTrue(texts(line).contains("库存：120.0"));
        assertEquals("1.2", ((EditText) line.findViewById(R.id.goodOutPurchasePriceTv)).getText().toString());
        ((EditText) line.findViewById(R.id.goodOutNumberTv)).setText("10");
        // settle lets the typed count reach the total: 10 × 1.2 = 12.0.
        settle();
        assertEquals("12.0元", text(screen, R.id.tvTotal));

        click(screen, R.id.tvConfirm);
        waitFor(() -> "提交成功，等待审核".equals(toast()));
        JsonObject doc = store().rows("stockLists").get(0);
        assertEquals("临沂饮品批发", Store.str(doc, "supplier_name"));
        assertEquals(120, stockOf("6901234567002"), 0); // not before it is agreed

        // Submitting moves on to the document history.
        Intent open = nextStarted(screen);
        assertEquals(GoodLibHistoryActivity.class.getName(), open.getComponent().getClassName());
        GoodLibHistoryActivity history = start(GoodLibHistoryActivity.class, open);
        ListView docs = history.findViewById(R.id.goodLIbHisListview);
        waitFor(() -> docs.getAdapter().getCount() == 1);
        View row = listRow(docs, 0);
        // The row must show the supplier, the unaudited state, the count 10 and the total 12; the
        // row's texts serve as the failure message.
        assertTrue(texts(row).toString(), texts(row).containsAll(java.util.Arrays.asList("临沂饮品批发", "未审核", "10", "12")));
        click(row.findViewById(R.id.goodLibHis_Agree_Btn));
        waitFor(() -> "审核通过".equals(toast()));
        // Agreeing the document books the stock: 120 + 10 = 130.
        assertEquals(130, stockOf("6901234567002"), 0);
        waitFor(() -> texts(listRow(docs, 0)).contains("通过"));
    }

    @Test
    public void stockOutDocumentStoresTheCheckedType() {
        login();
        GoodsOutLibActivity screen = start(GoodsOutLibActivity.class, new Intent(context(), GoodsOutLibActivity.class)
                .putExtra("libTitle", "出库"));
        MaterialSpinner suppliers = screen.findViewById(R.id.spinner);
        waitFor(() -> suppliers.getItems() != null && suppliers.getItems().size() == 3);
        choose(suppliers, 0);
        // The loss type is checked before any line is added; the stored stock_kind is that label's
        // code.
        click(screen, R.id.goodsOutReportLoss_rb);
        addByScan(screen, "6901234567002");
        ((EditText) listRow(screen.findViewById(R.id.listview), 0).findViewById(R.id.goodOutNumberTv)).setText("2");
        click(screen, R.id.tvConfirm);
        waitFor(() -> "提交成功，等待审核".equals(toast()));
        assertEquals("1", Store.str(store().rows("stockLists").get(0), "stock_kind")); // 报损: the checked label's code
    }

    @Test
    public void stockOutCountAboveTheStockIsRefused() {
        login();
        GoodsOutLibActivity screen = start(GoodsOutLibActivity.class, new Intent(context(), GoodsOutLibActivity.class)
                .putExtra("libTitle", "出库"));
        // No supplier is chosen, because the stock limit is enforced as the count is typed, before
        // any submit.
        addByScan(screen, "6901234567002");
        EditText count = listRow(screen.findViewById(R.id.listview), 0).findViewById(R.id.goodOutNumberTv);
        count.setText("120.5"); // 120 in stock
        // Read at once, since the check runs in the text change itself; 120.5 exceeds the 120 in
        // stock, so the field is cleared.
        assertEquals("库存不足", toast());
        assertEquals("", count.getText().toString());
    }

    @Test
    public void aDeletedLineStaysOutOfTheDocument() {
        login();
        GoodsOutLibActivity screen = start(GoodsOutLibActivity.class, new Intent(context(), GoodsOutLibActivity.class)
                .putExtra("libTitle", "入库"));
        MaterialSpinner suppliers = screen.findViewById(R.id.spinner);
        waitFor(() -> suppliers.getItems() != null && suppliers.getItems().size() == 3);
        choose(suppliers, 0);
        addByScan(screen, "6901234567001");
        addByScan(screen, "6901234567002");
        addByScan(screen, "6901234567003");
        ListView lines = screen.findViewById(R.id.listview);
        // The first line's name is kept so that no later row may show it.
        View first = listRow(lines, 0);
        String deleted = ((android.widget.TextView) first.findViewById(R.id.goodOutGoodNameTv)).getText().toString();
        click(first.findViewById(R.id.goodOutDelImg));
        // Deleting asks for confirmation; the positive button of the latest alert dialog removes
        // the line.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Three added, one deleted, one more added must leave three lines; this later addition is
        // what must not bring the deleted one back.
        addByScan(screen, "6901234567004");
        assertEquals(3, lines.getAdapter().getCount()); // the deleted line does not come back
        for (int i = 0; i < 3; i++) {
            View line = listRow(lines, i);
            assertFalse(texts(line).contains(deleted));
            ((EditText) line.findViewById(R.id.goodOutNumberTv)).setText("1");
        }
        click(screen, R.id.tvConfirm);
        waitFor(() -> "提交成功，等待审核".equals(toast()));
        // Only the three remaining lines are submitted.
        assertEquals(3, store().rows("stockLists").get(0).getAsJsonArray("goods_list").size());
    }

    @Test
    public void aDocumentsDetailShowsItsTotalToTheCent() {
        login();
        GoodsOutLibActivity screen = start(GoodsOutLibActivity.class, new Intent(context(), GoodsOutLibActivity.class)
                .putExtra("libTitle", "入库"));
        MaterialSpinner suppliers = screen.findViewById(R.id.spinner);
        waitFor(() -> suppliers.getItems() != null && suppliers.getItems().size() == 3);
        choose(suppliers, 0);
        addByScan(screen, "6901234567002");
        View line = listRow(screen.findViewById(R.id.listview), 0);
        ((EditText) line.findViewById(R.id.goodOutPurchasePriceTv)).setText("0.29");
        ((EditText) line.findViewById(R.id.goodOutNumberTv)).setText("3");
        // One line at 0.29 a unit for 3 units.
        click(screen, R.id.tvConfirm);
        waitFor(() -> "提交成功，等待审核".equals(toast()));

        GoodLibHistoryActivity history = start(GoodLibHistoryActivity.class, nextStarted(screen));
        ListView docs = history.findViewById(R.id.goodLIbHisListview);
        waitFor(() -> docs.getAdapter().getCount() == 1);
        // Tapping the row's group area opens that document's detail.
        click(listRow(docs, 0).findViewById(R.id.goodLibHis_Group_Lin));
        GoodLibHistoryDetailActivity detail = start(GoodLibHistoryDetailActivity.class, nextStarted(history));
        // The total is filled in once the detail's request is answered, so the test waits until it
        // is not empty. It must then read to the cent.
        waitFor(() -> !text(detail, R.id.goodLibHistoryDetail_total_Tv).isEmpty());
        assertEquals("0.87", text(detail, R.id.goodLibHistoryDetail_total_Tv)); // 0.29 x 3
    }

    @Test
    public void aCountSavedOnTheLinesDetailStaysWhenAnotherLineIsAdded() {
        login();
        GoodsOutLibActivity screen = start(GoodsOutLibActivity.class, new Intent(context(), GoodsOutLibActivity.class)
                .putExtra("libTitle", "入库"));
        addByScan(screen, "6901234567002");
        ListView lines = screen.findViewById(R.id.listview);
        // The arrow on the line opens that item's detail screen.
        click(listRow(lines, 0).findViewById(R.id.goodOutRightIv));
        GooDetailsActivity detail = start(GooDetailsActivity.class, nextStarted(screen));
        ((EditText) detail.findViewById(R.id.goodsDetails_NumberTv)).setText("7");
        // Saving on the detail sets the line's count to 7.
        click(detail, R.id.goodOutSaveBtn);
        // A second scan adds another line, and the saved count must survive it.
        addByScan(screen, "6901234567003");
        assertEquals(2, lines.getAdapter().getCount());
        String count = null;
        // Lines are found by name, not by position, so the order the list keeps does not matter.
        for (int i = 0; i < 2; i++) {
            View line = listRow(lines, i);
            if (texts(line).contains("农夫山泉 550ml")) count = ((EditText) line.findViewById(R.id.goodOutNumberTv)).getText().toString();
        }
        assertEquals("7", count);
    }
}
