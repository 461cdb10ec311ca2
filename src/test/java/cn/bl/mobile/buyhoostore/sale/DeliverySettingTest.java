/*
 * Drives the delivery settings screen and its rider list. open() builds the activity through a
 * controller, so tests can pause and resume it, and closeSettings takes it down after each test.
 * The screen loads shop 1000001's settings from the server and saves the changed type, range and
 * free-delivery price behind a confirm step. It also lists the shop's riders, whose add screen is
 * reached through next().
 */
package cn.bl.mobile.buyhoostore.sale;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.activity.DeliverySettingActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ShopRiderAddActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Delivery settings (type, range, fees) and the shop's own riders. */
public class DeliverySettingTest extends SaleTest {

    private ActivityController<DeliverySettingActivity> c;

    private void open() {
        login();
        // setup() runs create, start and resume; the wait then holds until the stored type 自配送
        // shows.
        c = Robolectric.buildActivity(DeliverySettingActivity.class, new Intent(context(), DeliverySettingActivity.class)).setup();
        waitText(find(c.get(), R.id.tvType), "自配送");
    }

    @After
    public void closeSettings() {
        // Runs the rest of the lifecycle so the activity ends as a closed screen would.
        c.pause().stop().destroy();
    }

    @Test
    public void changeTheSettingsAndAddARider() {
        open();
        DeliverySettingActivity screen = c.get();
        assertEquals("3.00", text(screen, R.id.etRange));
        assertEquals("20.00", text(screen, R.id.etPriceStart));

        click(find(screen, R.id.linType));
        click(inDialog(R.id.tvDialogType1)); // 一刻钟配送
        assertEquals("一刻钟配送", text(screen, R.id.tvType));
        type(screen, R.id.etRange, "5");
        type(screen, R.id.etPriceFree, "40");
        click(find(screen, R.id.tvRight)); // 保存
        // Saving asks for confirmation first, and confirm() accepts it.
        confirm();
        waitFor(() -> "保存成功".equals(toast()));
        JsonObject settings = stored("deliverySettings", "shop_unique", 1000001);
        // 一刻钟配送 is stored as delivery_type 2, and the range 5 and free price 40 are saved in the
        // same request.
        assertEquals(2, settings.get("delivery_type").getAsInt());
        assertEquals(5.0, settings.get("distribution_scope").getAsDouble(), 0);
        assertEquals(40.0, settings.get("take_free_price").getAsDouble(), 0);

        click(find(screen, R.id.tvAdd));
        // The add screen is started from the intent the settings screen recorded.
        ShopRiderAddActivity add = next(screen, ShopRiderAddActivity.class);
        type(add, R.id.etName, "钱师傅");
        type(add, R.id.etMobile, "13900000012");
        click(add, R.id.tvConfirm);
        waitFor(add::isFinishing);
        assertEquals("保存成功", toast());
        // The test relies on the resume to reload the rider list so that the new rider appears.
        c.pause().resume();
        assertNull(row(screen.findViewById(R.id.recyclerView), "钱师傅").findViewById(R.id.etRange)); // the rider alone
        // The new rider is stored under the typed phone number.
        assertEquals("钱师傅", stored("couriers", "courier_phone", "13900000012").get("courier_name").getAsString());
    }

    @Test
    public void riderRulesAndDeletingARider() {
        open();
        DeliverySettingActivity screen = c.get();
        RecyclerView riders = screen.findViewById(R.id.recyclerView);

        click(find(screen, R.id.tvAdd));
        ShopRiderAddActivity add = next(screen, ShopRiderAddActivity.class);
        // Name, phone, then phone format are checked in that order, each before any request.
        click(add, R.id.tvConfirm);
        assertEquals("请输入姓名", toast());
        type(add, R.id.etName, "孙师傅");
        click(add, R.id.tvConfirm);
        assertEquals("请输入手机号码", toast());
        type(add, R.id.etMobile, "1390000");
        click(add, R.id.tvConfirm);
        assertEquals("请输入正确的手机号码", toast());
        type(add, R.id.etMobile, "13900000011"); // 赵师傅's phone
        click(add, R.id.tvConfirm);
        // The server refuses a phone number that another rider already uses.
        waitFor(() -> "该手机号已添加".equals(toast()));

        // Deleting 赵师傅's row removes that rider from the server's couriers.
        click(row(riders, "赵师傅").findViewById(R.id.tvItemDel));
        waitFor(() -> "删除成功".equals(toast()));
        assertNull(stored("couriers", "courier_name", "赵师傅"));
    }
}
