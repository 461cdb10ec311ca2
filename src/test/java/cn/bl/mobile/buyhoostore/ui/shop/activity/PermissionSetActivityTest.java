/*
 * Drives the role-permissions screen. The test picks a role, and later another shop and its role,
 * from dialogs, then toggles power switches. Each tap is saved to the roles table in the stub
 * store. role() looks the row up afresh by roleCode, so every assertion sees the value stored by
 * the latest request.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.ShopTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubserver.Store.num;

/** The owner picks a shop and a role and grants or withdraws the role's powers. */
public class PermissionSetActivityTest extends ShopTest {

    private JsonObject role(int code) {
        return server.store().one("roles", "roleCode", code);
    }

    @Test
    public void grantsAndWithdrawsARolesPowers() {
        login();
        PermissionSetActivity screen = start(PermissionSetActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvEmpty).getVisibility()); // nothing picked yet

        click(screen, R.id.linStaff);
        RecyclerView roles = dialog().findViewById(R.id.recyclerView);
        waitFor(() -> rows(roles).size() == 2);
        tapRow(roles, "收银员");
        // The power panel nsv appears only once the role's powers have loaded; for the cashier,
        // stock starts on and restock off.
        waitFor(() -> screen.findViewById(R.id.nsv).getVisibility() == View.VISIBLE);
        assertTrue(screen.findViewById(R.id.ivStock).isSelected());
        assertFalse(screen.findViewById(R.id.ivGoodsRestock).isSelected());

        click(screen, R.id.ivGoodsRestock);
        waitFor(() -> screen.findViewById(R.id.ivGoodsRestock).isSelected());
        // A power is stored as 1 when on and 2 when off: tapping ivStock switches it off, which
        // stores 2.
        assertEquals(1, (int) num(role(3003), "powerRestock"));
        click(screen, R.id.ivGoodsInPrice);
        waitFor(() -> num(role(3003), "powerInPrice") == 1);
        click(screen, R.id.ivStock);
        waitFor(() -> !screen.findViewById(R.id.ivStock).isSelected());
        assertEquals(2, (int) num(role(3003), "powerCount"));

        // another shop of the owner: its roles
        click(screen, R.id.linShop);
        // Choosing another shop replaces the dialog content with that shop's roles, so the list is
        // looked up again.
        RecyclerView shops = dialog().findViewById(R.id.recyclerView);
        waitFor(() -> rows(shops).size() == 2);
        tapRow(shops, "惠民便利店二店");
        RecyclerView roles2 = dialog().findViewById(R.id.recyclerView);
        waitFor(() -> rows(roles2).size() == 1);
        tapRow(roles2, "店主");
        waitFor(() -> screen.findViewById(R.id.nsv).getVisibility() == View.VISIBLE);
        assertTrue(screen.findViewById(R.id.ivGoodsDel).isSelected());

        // the role is gone on the server: its message, and the power stays as shown
        server.store().delete("roles", role(3002));
        // With the role row just opened now deleted, the toggle request fails with the server's
        // message and the switch keeps its selected state.
        click(screen, R.id.ivGoodsDel);
        waitFor(() -> "角色不存在".equals(toast()));
        assertTrue(screen.findViewById(R.id.ivGoodsDel).isSelected());
    }
}
