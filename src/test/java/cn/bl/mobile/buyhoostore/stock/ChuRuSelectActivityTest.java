/*
 * Drives the stock-in and stock-out screen for one bag of crisps against the stub server: a
 * stock-in with a photo raises the stock and creates a batch, a stock-out takes from that batch,
 * and the history and its detail show both records. open starts the screen for the barcode with
 * isRu 1 for in or 2 for out and waits for the goods to load; addPhoto feeds a picture through the
 * picker's result listener. Two further tests check the batch count field of a stock-out: a lone
 * decimal point and a row reused for another batch.
 */
package cn.bl.mobile.buyhoostore.stock;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.goods.GoodsTest;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ChuRuHistoryActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ChuRuInfoActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ChuRuSelectActivity;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Stock in and stock out of one goods item, and its history. */
public class ChuRuSelectActivityTest extends GoodsTest {

    private ChuRuSelectActivity open(int isRu) {
        // The barcode goes in as "result", as a scan would hand it over; isRu picks the direction.
        ChuRuSelectActivity screen = start(ChuRuSelectActivity.class, new Intent(context(), ChuRuSelectActivity.class)
                .putExtra("result", "6901234567003").putExtra("isRu", isRu));
        waitFor(() -> text(screen, R.id.tvNameGoods).equals("乐事薯片 70g"));
        return screen;
    }

    /** The user picks a photo from the album; the screen uploads it (the picker's clock as a fresh process has it). */
    private void addPhoto(ChuRuSelectActivity screen) throws Exception {
        // A tiny file in the cache folder that the picker result below points at.
        File photo = new File(context().getCacheDir(), "in.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The picker asks for this permission before it opens the album.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.PERMISSION_CAMERA_13);
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Zeroes the picker's static lastClickTime and moves the clock on a second, so the tap
        // below counts as far from any earlier one.
        last.setLong(null, 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(row(screen.findViewById(R.id.rvImg), 0).findViewById(R.id.ivItemImg));
        clickDialog(R.id.tvDialogAlbum);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(photo.getPath(), "image/jpeg"));
        // Hands the file to the picker's result listener directly, as if the user had chosen it in
        // the album.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // "(1/3)" means one picture of at most three is attached.
        waitFor(() -> text(screen, R.id.tvImgCount).equals("(1/3)"));
    }

    @Test
    public void stockInThenOutFromItsBatchAndSeeBothInTheHistory() throws Exception {
        login();
        ChuRuSelectActivity in = open(1);
        assertEquals("目前库存：30袋", text(in, R.id.tvCodeGoods));
        click(row(in.findViewById(R.id.rvIn), 0)); // 采购入库
        type(in, R.id.etInCount, "12");
        type(in, R.id.etInPrice, "4.2");
        // 12 × 4.2 = 50.40.
        assertEquals("50.40", text(in, R.id.tvInTotal));
        addPhoto(in);
        click(in, R.id.linConfirm);
        waitFor(() -> "入库成功".equals(toast()));
        assertTrue(in.isFinishing());
        // 30 + 12 = 42 bags in stock.
        assertEquals(42, stockOf("6901234567003"), 0);
        // The uploaded photo is kept on the stored stock record.
        assertEquals(1, store().rows("stockRecords").get(0).getAsJsonArray("stockPicture").size());

        ChuRuSelectActivity out = open(2);
        assertEquals("目前库存：42袋", text(out, R.id.tvCodeGoods));
        assertEquals("4.20", text(out, R.id.etOutPrice)); // the last stock-in price
        RecyclerView batches = out.findViewById(R.id.rvBatch);
        // The stock-in made one batch; the stock-out lists it to take from.
        waitFor(() -> batches.getAdapter().getItemCount() == 1);
        click(row(out.findViewById(R.id.rvOut), 1)); // 领用出库
        ((EditText) out.findViewById(R.id.etOutCount)).getText().append("2.5"); // typed: whole units only
        // The "." of "2.5" is dropped, leaving "25".
        assertEquals("25", text(out, R.id.etOutCount));
        // Replaces the 25 with 5 before confirming.
        type(out, R.id.etOutCount, "5");
        click(out, R.id.linConfirm);
        waitFor(() -> "出库成功".equals(toast()));
        assertEquals(37, stockOf("6901234567003"), 0);
        JsonObject batch = store().rows("goodsBatches").get(0);
        // 42 - 5 = 37 in stock, and the batch of 12 keeps 12 - 5 = 7.
        assertEquals(7, Store.num(batch, "goodsCount"), 0);

        click(out, R.id.tvRight);
        // The history is only asked for here; the test starts it itself from the intent.
        Intent history = nextStarted(out);
        assertEquals(ChuRuHistoryActivity.class.getName(), history.getComponent().getClassName());
        ChuRuHistoryActivity records = start(ChuRuHistoryActivity.class, history);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Two records: the stock-in and the stock-out.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(has(texts(row(list, 0)), "乐事薯片 70g"));

        // the latest, the stock-out, in detail
        click(row(list, 0).findViewById(R.id.linItem));
        ChuRuInfoActivity info = start(ChuRuInfoActivity.class, nextStarted(records));
        assertEquals("领用出库", text(info, R.id.tvOutReason));
        RecyclerView taken = info.findViewById(R.id.rvBatch);
        waitFor(() -> taken.getAdapter().getItemCount() == 1);
        // The detail lists the batch the 5 bags came from.
        assertTrue(texts(row(taken, 0)).contains("5"));
    }

    @Test
    public void aLoneDecimalPointInABatchCountIsNoCrash() {
        login();
        ChuRuSelectActivity in = open(1);
        click(row(in.findViewById(R.id.rvIn), 0));
        type(in, R.id.etInCount, "12");
        type(in, R.id.etInPrice, "4.2");
        click(in, R.id.linConfirm);
        waitFor(() -> "入库成功".equals(toast()));

        ChuRuSelectActivity out = open(2);
        RecyclerView batches = out.findViewById(R.id.rvBatch);
        waitFor(() -> batches.getAdapter().getItemCount() == 1);
        EditText count = row(batches, 0).findViewById(R.id.etItemCount);
        count.requestFocus(); // its watcher listens while it has the focus
        count.setText(".");
        // The field keeps the lone point and the watcher does not throw.
        assertEquals(".", count.getText().toString());
    }

    @Test
    public void aReusedBatchRowShowsItsOwnBatchCount() {
        login();
        // Two stock-ins, of 12 and 8 bags, give the stock-out two batches.
        for (String count : new String[]{"12", "8"}) {
            ChuRuSelectActivity in = open(1);
            click(row(in.findViewById(R.id.rvIn), 0));
            type(in, R.id.etInCount, count);
            type(in, R.id.etInPrice, "4.2");
            click(in, R.id.linConfirm);
            waitFor(in::isFinishing);
        }

        ChuRuSelectActivity out = open(2);
        RecyclerView batches = out.findViewById(R.id.rvBatch);
        waitFor(() -> batches.getAdapter().getItemCount() == 2);
        EditText count = row(batches, 0).findViewById(R.id.etItemCount);
        count.requestFocus();
        count.setText("3");
        // the list hands the first row's view to the second batch, as when it reuses a scrolled-off row
        RecyclerView.Adapter adapter = batches.getAdapter();
        // Binding row 0's holder to position 1 lets the same EditText show batch 2, which has no
        // count entered yet.
        adapter.bindViewHolder(batches.getChildViewHolder(row(batches, 0)), 1);
        // An empty field proves the 3 typed for batch 1 did not carry over.
        assertEquals("", count.getText().toString());
    }
}
