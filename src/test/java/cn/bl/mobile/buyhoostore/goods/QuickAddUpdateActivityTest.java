package cn.bl.mobile.buyhoostore.goods;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.ui.home.QuickAddUpdateActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Quick edit of a product the shop has (types "1"), and quick add by hand (types "2"). */
public class QuickAddUpdateActivityTest extends GoodsTest {

    /** The shop's two bound suppliers are offered once each, and the list stays so. */
    @Test
    public void editListsEachSupplierOnce() {
        login();
        start(MainActivity.class); // the home screen, as the start screen opens it for a signed-in shop
        QuickAddUpdateActivity edit = start(QuickAddUpdateActivity.class, new Intent(context(), QuickAddUpdateActivity.class)
                .putExtra("goodsBarcode", "6901234567001")
                .putExtra("types", "1"));
        MaterialSpinner suppliers = edit.findViewById(R.id.goodsadd_supplier);
        waitFor(() -> suppliers.getItems() != null && !suppliers.getItems().isEmpty());
        settle();
        assertEquals(Arrays.asList("临沂饮品批发", "鲁南食品商行"), suppliers.getItems());
    }

    /** A product added with a picture from the gallery is saved, the screen closes and the save's thread is free. */
    @Test
    public void addWithAPictureClosesTheScreen() throws Exception {
        login();
        start(MainActivity.class);
        QuickAddUpdateActivity add = start(QuickAddUpdateActivity.class, new Intent(context(), QuickAddUpdateActivity.class)
                .putExtra("types", "2"));
        fillFirstRow(add);

        Shadows.shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0); // the picker's double-tap guard outlives an earlier test's clock
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        File picture = new File(context().getCacheDir(), "tea.jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        Object earlier = SelectorProviders.getInstance().getSelectorConfig().onResultCallListener;
        click(add, R.id.goods_addimg);
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_NEGATIVE)); // 相册
        waitFor(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != earlier);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(picture.getAbsolutePath(), "image/jpeg"));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);

        click(add, R.id.lingoods_ok);
        waitFor(add::isFinishing);
        assertNotNull(goods("6909990000001"));
        waitFor(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .noneMatch(f -> f.getClassName().startsWith(QuickAddUpdateActivity.class.getName() + "$")));
    }

    /** A second row with its barcode, name and prices but no contain count is added, with its own prices. */
    @Test
    public void addSavesTheSecondRowWithItsPrices() {
        login();
        start(MainActivity.class);
        QuickAddUpdateActivity add = start(QuickAddUpdateActivity.class, new Intent(context(), QuickAddUpdateActivity.class)
                .putExtra("types", "2"));
        fillFirstRow(add);
        type(add, R.id.goodsbarcode2, "6909990000002");
        type(add, R.id.goodsadd_name2, "柠檬茶整箱");
        type(add, R.id.goodsadd_caigou2, "20");
        type(add, R.id.goodsadd_shoujia2, "30");
        click(add, R.id.lingoods_ok);
        waitFor(add::isFinishing);
        assertEquals(30, Store.num(goods("6909990000002"), "goodsSalePrice"), 0);
    }

    /** A code scanned for the second row fills that row; the product keeps its own barcode. */
    @Test
    public void scanForTheSecondRowFillsThatRow() {
        login();
        start(MainActivity.class);
        QuickAddUpdateActivity add = start(QuickAddUpdateActivity.class, new Intent(context(), QuickAddUpdateActivity.class)
                .putExtra("types", "2"));
        type(add, R.id.edit_barcode1, "6909990000001");
        click(add, R.id.scan_img2);
        Intent scan = Shadows.shadowOf(add).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "6909990000002"));
        settle();
        assertEquals("6909990000001", text(add, R.id.edit_barcode1));
        assertEquals("6909990000002", text(add, R.id.goodsbarcode2));
    }

    /** Editing a product of no group and kind: its details answer before the group list, which then picks the first group. */
    @Test
    public void detailsBeforeTheGroupsTakeTheFirstGroup() throws Exception {
        List<Runnable> calls = editWithoutAGroup();
        answer(calls, true); // the details, the group list, the scan
        answer(calls, false);
        MaterialSpinner kinds = edit.findViewById(R.id.goodsadd_xiaotype);
        assertEquals(Collections.singletonList("瓶装饮料"), kinds.getItems());
    }

    /** Saving that edit before the kinds have come sends it. */
    @Test
    public void saveBeforeTheKindsSendsTheEdit() throws Exception {
        List<Runnable> calls = editWithoutAGroup();
        answer(calls, false); // the scan, the group list, the details; the kinds stay unanswered
        int before = calls.size();
        click(edit, R.id.lingoods_ok);
        assertEquals(before + 1, calls.size());
    }

    private QuickAddUpdateActivity edit;

    /** Opens the edit of a product saved with no group and kind, holding the screen's calls until answer(). */
    private List<Runnable> editWithoutAGroup() {
        goods("6901234567001").addProperty("groupUnique", "");
        goods("6901234567001").addProperty("kindUnique", "");
        login();
        start(MainActivity.class);
        List<Runnable> calls = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(calls::add));
        edit = start(QuickAddUpdateActivity.class, new Intent(context(), QuickAddUpdateActivity.class)
                .putExtra("goodsBarcode", "6901234567001")
                .putExtra("types", "1"));
        return calls;
    }

    /** Makes the held calls one at a time, the last first if asked, so their answers arrive in that order. */
    private void answer(List<Runnable> calls, boolean lastFirst) throws InterruptedException {
        List<Runnable> now = new ArrayList<>(calls);
        calls.clear();
        if (lastFirst) {
            Collections.reverse(now);
        }
        for (Runnable call : now) {
            Thread t = new Thread(call);
            t.start();
            t.join();
        }
        settle();
    }

    @After
    public void releaseCalls() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    private void fillFirstRow(QuickAddUpdateActivity add) {
        MaterialSpinner kinds = add.findViewById(R.id.goodsadd_xiaotype);
        waitFor(() -> kinds.getItems() != null && !kinds.getItems().isEmpty());
        type(add, R.id.edit_barcode1, "6909990000001");
        type(add, R.id.goodsadd_name1, "柠檬茶");
        type(add, R.id.goodsadd_kucun, "5");
        type(add, R.id.goodsadd_caigou1, "2");
        type(add, R.id.goodsadd_shoujia1, "3");
    }
}
