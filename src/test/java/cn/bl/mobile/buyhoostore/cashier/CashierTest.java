/*
 * Base of the cashier tests, adding to the shop tests a CameraX setup and helpers that read and
 * change the fake server's order rows. Every helper holds the store's lock while it touches the
 * store. customerPays marks an order's trade as successful, then keeps letting the app run until
 * the order reaches state 3.
 */
package cn.bl.mobile.buyhoostore.cashier;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.gson.JsonObject;

import org.junit.Before;

import cn.bl.mobile.buyhoostore.member.ShopTest;

/**
 * Base of the cashier tests. The scanning screens start CameraX; an Android build finds its camera
 * implementation (camera-camera2) through the merged manifest's CameraX entry, here it is given
 * directly. There is no camera, so nothing is ever read from it: codes come from the scan gun.
 */
public abstract class CashierTest extends ShopTest {

    /**
     * Runs before each test, so a scanning screen can build its camera use cases.
     */
    @Before
    public void cameraImplementation() {
        // A second configureInstance in the same process throws IllegalStateException, which is
        // ignored so that later tests keep the first configuration.
        try {
            ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig());
        } catch (IllegalStateException configuredBefore) {
            // one configuration per process
        }
    }

    /** The order the server recorded last. */
    protected JsonObject lastOrder() {
        synchronized (server.store()) {
            JsonObject last = null;
            for (JsonObject o : server.store().rows("orders")) {
                // Keeps the row with the highest saleListId: with ids 5, 9 and 7 it returns 9, and
                // with no orders it returns null.
                if (last == null || o.get("saleListId").getAsLong() > last.get("saleListId").getAsLong()) last = o;
            }
            return last;
        }
    }

    /**
     * The number of order rows the server holds now.
     */
    protected int orders() {
        synchronized (server.store()) {
            return server.store().rows("orders").size();
        }
    }

    /**
     * What the customer does on the phone for a pay code: the payment service then reports it paid;
     * the screen learns it when it next asks (it asks every 2 s).
     */
    protected void customerPays(JsonObject order) {
        synchronized (server.store()) {
            // The order object is the store's own row, so the change is seen by the next status
            // request the app makes.
            order.addProperty("tradeState", "SUCCESS");
        }
        // Each check first calls later(), then looks for state code 3, which the order only
        // reaches after the app has asked about it again.
        waitFor(() -> {
            later();
            return order.get("saleListStateCode").getAsInt() == 3;
        });
        settle();
    }
}
