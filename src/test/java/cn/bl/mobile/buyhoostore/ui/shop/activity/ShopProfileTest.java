/*
 * Tests the shop-profile screens against the stub store: shop info with name, address and picture,
 * business hours on wheel pickers, feature switches, shop settings, delivery range and the
 * qualification upload. Each flow acts on a screen, waits for the answer, and then checks the
 * shops, shopFunctions, gasSettings or qualifications rows, plus the shop() preferences where the
 * name is also kept. Child screens are started by hand from the intent the parent launched. Their
 * results go back through receiveResult with the request code the parent expects. drag feeds touch
 * events to a WheelView so hours change through gestures alone.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.login.PoiActivity;
import cn.bl.mobile.buyhoostore.ui.shop.ShopTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static stubserver.Store.num;
import static stubserver.Store.str;

/** Shop info (name, address, picture), business hours, feature switches, delivery range, qualifications. */
public class ShopProfileTest extends ShopTest {

    /**
     * Reads the row of shop 1000001 again on each call, so checks see what the latest request
     * stored.
     */
    private JsonObject shopRow() {
        return server.store().one("shops", "shopUnique", 1000001);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void grantCamera() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Drags a wheel by that many items (positive: to later values). */
    private static void drag(WheelView wheel, int steps) {
        // One item is taken as 40 dp. The gesture presses at y=500 and moves the finger up by
        // steps items, so steps=1 moves 40 times the density upward and scrolls to a later value.
        // All three events share the down time t.
        float item = 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 500 - steps * item, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 500 - steps * item, 0));
    }

    @Test
    public void editsShopNameAddressAndPicture() {
        login();
        ShopInfoActivity screen = start(ShopInfoActivity.class);
        // The info screen fills its fields from the server, so the test waits for the name before
        // checking the rest.
        waitFor(() -> text(screen, R.id.tvName).equals("惠民便利店"));
        assertEquals("13800000000", text(screen, R.id.tvMobile));
        assertEquals("兰山区通达路88号", text(screen, R.id.tvAddress));
        assertEquals("1000001", text(screen, R.id.tvShopId));

        click(screen, R.id.linName);
        Intent nameIntent = nextStarted(screen);
        ShopNameActivity name = start(ShopNameActivity.class, nameIntent);
        assertEquals("惠民便利店", text(name, R.id.etName));
        type(name, R.id.etName, "惠民超市");
        click(name, R.id.tvConfirm);
        waitFor(name::isFinishing);
        assertEquals("惠民超市", str(shopRow(), "shopName"));
        assertEquals("惠民超市", shop().getString("shopName", ""));
        // The name screen's result goes back under request code 36, after which the info label
        // must show the new name.
        Shadows.shadowOf(screen).receiveResult(nameIntent, 36, Shadows.shadowOf(name).getResultIntent());
        assertEquals("惠民超市", text(screen, R.id.tvName));

        click(screen, R.id.linAddress);
        ShopAddressActivity address = start(ShopAddressActivity.class, nextStarted(screen));
        // location on, all-files access and the location permission granted: the map screen opens
        android.location.LocationManager lm = (android.location.LocationManager) context().getSystemService(android.content.Context.LOCATION_SERVICE);
        Shadows.shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.app.AppOpsManager ops = context().getSystemService(android.app.AppOpsManager.class);
        // All-files access is granted through AppOps rather than as a runtime permission.
        Shadows.shadowOf(ops).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(),
                context().getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(address, R.id.tvAddress);
        Intent map = nextStarted(address);
        assertEquals(PoiActivity.class.getName(), map.getComponent().getClassName());
        // the map screen hands back the place picked
        Shadows.shadowOf(address).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("address", "兰山区金雀山路9号"));
        assertEquals("兰山区金雀山路9号", text(address, R.id.tvAddress));
        click(address, R.id.tvConfirm);
        waitFor(address::isFinishing);
        // Confirming saves the picked address to the shop row and closes the address screen.
        assertEquals("兰山区金雀山路9号", str(shopRow(), "shopAddress"));

        grantCamera();
        resetPickerClock();
        click(screen, R.id.ivHead);
        clickInDialog(R.id.tvDialogAlbum);
        pick(image("shop.jpg"));
        // The shop picture is uploaded asynchronously; the stored path ends with the picked file
        // name.
        waitFor(() -> str(shopRow(), "shopImagePath").endsWith("shop.jpg"));
    }

    @Test
    public void shopNameAndAddressRules() {
        login();
        ShopNameActivity name = start(ShopNameActivity.class, new Intent(context(), ShopNameActivity.class).putExtra("name", "惠民便利店"));
        // A name of only a space is refused like an empty one. The name of the owner's second shop
        // is refused by the server, so the screen stays open and the stored name is unchanged.
        type(name, R.id.etName, " ");
        click(name, R.id.tvConfirm);
        assertEquals("请输入店铺名称", toast());
        type(name, R.id.etName, "惠民便利店二店");
        click(name, R.id.tvConfirm);
        waitFor(() -> "该店铺名称已存在".equals(toast()));
        assertFalse(name.isFinishing());
        assertEquals("惠民便利店", str(shopRow(), "shopName"));

        // With no address picked, confirming is refused at once.
        ShopAddressActivity address = start(ShopAddressActivity.class);
        click(address, R.id.tvConfirm);
        assertEquals("请选择店铺地址", toast());
    }

    @Test
    public void setsTheBusinessHours() {
        login();
        SetShopTimeActivity screen = start(SetShopTimeActivity.class);
        // The stored hours start at 08:00-22:00.
        waitFor(() -> text(screen, R.id.tvDate).equals("08:00-22:00"));
        click(screen, R.id.tvDate);
        WheelView hours = dialog().findViewById(R.id.nwvHours);
        // Moving the start wheel one item later gives 09:00. The end tab reuses the nwvHours id,
        // so its wheel is looked up again, and moving it one item earlier gives 21:00.
        drag(hours, 1);
        settle();
        clickInDialog(R.id.linDialogEnd);
        drag(dialog().findViewById(R.id.nwvHours), -1);
        settle();
        clickInDialog(R.id.tvDialogConfirm);
        waitFor(() -> "09:00-21:00".equals(str(shopRow(), "shopHours")));
        waitFor(() -> "09:00-21:00".equals(text(screen, R.id.tvDate))); // the label changes when the answer arrives
    }

    @Test
    public void switchesShopFeatures() {
        login();
        SetSwitchActivity screen = start(SetSwitchActivity.class);
        // Water delivery starts switched on and express switched off.
        CheckBox water = screen.findViewById(R.id.cb_songshui), express = screen.findViewById(R.id.cb_kuaidi);
        waitFor(water::isChecked);
        assertFalse(express.isChecked());
        click(express);
        // The switches are stored as strings with "1" for on; turning express on leaves the other
        // columns as they were, such as shopCake "2".
        waitFor(() -> "1".equals(str(server.store().one("shopFunctions", "shopUnique", 1000001), "shopExpress")));
        JsonObject f = server.store().one("shopFunctions", "shopUnique", 1000001);
        assertEquals("1", str(f, "shopDeliverwater"));
        assertEquals("2", str(f, "shopCake"));
        waitFor(() -> "修改成功".equals(toast()));

        // the shop settings: negative stock sales of goods, recharge gifts, and the invoice display
        ShopSettingActivity settings = start(ShopSettingActivity.class);
        // Waits until both stored settings show on the option icons.
        waitFor(() -> settings.findViewById(R.id.ivFu0).isSelected() && settings.findViewById(R.id.ivShowFuelGun1).isSelected());
        assertTrue(settings.findViewById(R.id.ivFu0).isSelected()); // negativeSale 2
        assertTrue(settings.findViewById(R.id.ivRecharge1).isSelected());
        click(settings, R.id.linFuGoods0);
        click(settings, R.id.linRecharge0);
        // Switching off the fuel-gun display is refused while invoicing is shown, so the invoice
        // display is turned off first and the fuel-gun tap repeated.
        click(settings, R.id.linShowFuelGun0);
        assertEquals("加油站开启开票时不可关闭油品油枪展示", toast());
        click(settings, R.id.linShowInvoice0);
        click(settings, R.id.linShowFuelGun0);
        click(settings, R.id.tvConfirm);
        waitFor(settings::isFinishing);
        assertEquals(3, (int) num(f, "negativeSale"));
        assertEquals(0, (int) num(f, "rechargeGiftInclude"));
        JsonObject gas = server.store().one("gasSettings", "shopUnique", 1000001);
        assertEquals(0, (int) num(gas, "showInvoice"));
        assertEquals(0, (int) num(gas, "showFuelGun"));
    }

    @Test
    public void setsTheDeliveryRange() {
        login();
        PeiSongActivity screen = start(PeiSongActivity.class);
        // settle() runs once after the screen opens and before the first confirm.
        settle();
        click(screen, R.id.tvConfirm);
        assertEquals("请输入配送范围", toast());
        // Zero counts as no range, and an 11-digit value is refused for its length; neither is
        // stored, as the absent distributionScope shows.
        type(screen, R.id.etRange, "0");
        click(screen, R.id.tvConfirm);
        assertEquals("请输入配送范围", toast());
        type(screen, R.id.etRange, "99999999999");
        click(screen, R.id.tvConfirm);
        assertEquals("输入位数超限！", toast());
        assertNull(shopRow().get("distributionScope"));

        type(screen, R.id.etRange, "5");
        click(screen, R.id.tvConfirm);
        waitFor(() -> "修改成功".equals(toast()));
        assertEquals(5, (int) num(shopRow(), "distributionScope"));
        // A freshly opened screen reads the saved range back into the field.
        PeiSongActivity again = start(PeiSongActivity.class);
        waitFor(() -> text(again, R.id.etRange).equals("5"));
    }

    @Test
    public void submitsQualifications() {
        login();
        QualifyActivity screen = start(QualifyActivity.class);
        waitFor(() -> text(screen, R.id.etShopName).equals("惠民便利店"));
        assertEquals("13800000000", text(screen, R.id.etMobile));
        // The legal name is checked before the pictures, each with its own toast.
        click(screen, R.id.tvConfirm);
        assertEquals("法人姓名不能为空", toast());
        type(screen, R.id.etName, "王店主");
        type(screen, R.id.etShopName1, "惠民便利");
        click(screen, R.id.tvConfirm);
        assertEquals("请上传营业执照", toast());

        grantCamera();
        // Four picture slots are filled in turn, with resetPickerClock before each pick; the
        // stored paths show slot 0 as the licence image and slot 1 as the bank-card image.
        int[] slots = {R.id.ivImg0, R.id.ivImg1, R.id.ivImg2, R.id.ivImg3};
        for (int i = 0; i < slots.length; i++) {
            resetPickerClock();
            click(screen, slots[i]);
            clickInDialog(R.id.tvDialogAlbum);
            pick(image("qualify" + i + ".jpg"));
        }
        click(screen, R.id.tvConfirm);
        waitFor(screen::isFinishing);
        assertEquals(ZiZhiSuccessActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        ZiZhiSuccessActivity done = start(ZiZhiSuccessActivity.class);
        click(done, R.id.tvMobile);
        // The first item of the call dialog starts a tel: intent for the service number.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 呼叫
        assertEquals("tel:400-000-0000", nextStarted(done).getDataString());
        JsonObject q = server.store().one("qualifications", "shop_unique", 1000001);
        assertEquals("王店主", str(q, "legal_name"));
        assertEquals("惠民便利", str(q, "use_shop_name"));
        assertTrue(str(q, "yingyezhao_img").endsWith("qualify0.jpg"));
        assertTrue(str(q, "bank_card_img").endsWith("qualify1.jpg"));

        // Reopening the form loads the submitted data and pictures back.
        QualifyActivity again = start(QualifyActivity.class);
        waitFor(() -> text(again, R.id.etShopName1).equals("惠民便利"));
        assertEquals("王店主", text(again, R.id.etName));
        assertEquals(View.VISIBLE, again.findViewById(R.id.ivImg0).getVisibility());
    }
}
