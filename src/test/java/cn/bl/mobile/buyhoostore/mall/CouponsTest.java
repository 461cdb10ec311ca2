/*
 * Checks the coupon center against the stub server's `mallCoupons` and `mallCouponRecords` tables.
 * Receiving one coupon removes it from the offers, records it for shop 1000001 and lowers its
 * surplus. Receive-all is refused while a coupon has run out, and succeeds once the coupon is
 * refilled. Store rows are edited in place while screens are open to stand in for other shops
 * taking coupons.
 */
package cn.bl.mobile.buyhoostore.mall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.activity.CouponsActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.CouponsReceiveActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Receive the suppliers' coupons and view the shop's own. */
public class CouponsTest extends MallTest {

    @Test
    public void couponIsReceivedThenListedAmongTheShopsCoupons() {
        login();
        CouponsReceiveActivity center = start(CouponsReceiveActivity.class);
        RecyclerView offers = center.findViewById(R.id.recyclerView);
        // `settle` lets the rows finish binding before their texts are read.
        waitFor(() -> count(offers) == 2);
        settle();
        assertTrue(texts(item(offers, 0)).contains("满100.0可用"));

        click(item(offers, 0).findViewById(R.id.btnSubmit));
        waitFor(() -> count(offers) == 1);
        assertEquals("领取成功", toast());
        // The record belongs to the logged-in shop, and the coupon's `total_surplus` drops to 99.
        JsonObject record = row("mallCouponRecords", "coupon_id", 1);
        assertEquals("1000001", record.get("shop_unique").getAsString());
        assertEquals(99, row("mallCoupons", "coupon_id", 1).get("total_surplus").getAsInt());

        click(center, R.id.tvRight);
        // The header's right button opens the shop's own coupons, which now list the received
        // coupon's supplier.
        CouponsActivity mine = follow(center, CouponsActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 1);
        settle();
        assertTrue(texts(list).contains("临沂百货批发"));
    }

    @Test
    public void receivingAllEmptiesTheCenterAndAGoneCouponIsRefused() {
        // Coupon 2 is emptied before the screen loads, so the center offers only coupon 1.
        row("mallCoupons", "coupon_id", 2).addProperty("total_surplus", 0);
        login();
        CouponsReceiveActivity center = start(CouponsReceiveActivity.class);
        RecyclerView offers = center.findViewById(R.id.recyclerView);
        waitFor(() -> count(offers) == 1);

        // taken by others while the list was shown
        row("mallCoupons", "coupon_id", 1).addProperty("total_surplus", 0);
        click(center, R.id.tvReceive);
        // Receive-all checks surplus on the server at tap time, so the change made after loading
        // is what refuses it.
        waitForToast("优惠券已领完");

        row("mallCoupons", "coupon_id", 1).addProperty("total_surplus", 5);
        click(center, R.id.tvReceive);
        // After a successful receive-all, the center switches to its empty view and hides the
        // list.
        waitFor(() -> center.findViewById(R.id.linEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, offers.getVisibility());
    }
}
