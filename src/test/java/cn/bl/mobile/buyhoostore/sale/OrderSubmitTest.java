/*
 * Checks that the order submit screen fills its receiver fields from the customer's default
 * address. Two address rows for one customer go into the stub server's store, the non-default one
 * first, and after login the screen must show the street, name and phone of the row marked "1".
 */
package cn.bl.mobile.buyhoostore.sale;

import com.google.gson.JsonObject;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.order.OrderSubmitActivity;

import static org.junit.Assert.assertEquals;

/** Submitting an order (OrderSubmitActivity): the customer's default delivery address. */
public class OrderSubmitTest extends SaleTest {

    private void address(String id, String isDefault, String addr, String name, String phone) {
        JsonObject a = new JsonObject();
        a.addProperty("cusUnique", "9001");
        a.addProperty("addrId", id);
        a.addProperty("addrDefault", isDefault);
        a.addProperty("addrAddr", addr);
        a.addProperty("addrReceiverName", name);
        a.addProperty("addrPhone", phone);
        server.store().insert("addrs", a);
    }

    @Test
    public void theDefaultAddressIsFilledIn() {
        login();
        // The user id matches the cusUnique "9001" of both address rows, so they belong to the
        // user the screen asks about.
        shop().edit().putString("userId", "9001").commit();
        address("1", "0", "兰山区解放路20号", "李四", "13900000002");
        // Inserted second, so a screen that simply took the first row would show the other street
        // and fail.
        address("2", "1", "兰山区通达路1号", "张三", "13900000001");
        OrderSubmitActivity screen = start(OrderSubmitActivity.class);
        // Each poll calls frame() so the screen can draw the loaded address before the text is
        // compared.
        waitFor(() -> {
            frame();
            return "兰山区通达路1号".equals(text(screen, R.id.tv_addr_name));
        });
        assertEquals("张三", text(screen, R.id.tv_receiver_name));
        assertEquals("13900000001", text(screen, R.id.tv_receiver_phone));
    }
}
