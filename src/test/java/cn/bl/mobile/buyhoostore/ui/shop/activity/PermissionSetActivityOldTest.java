package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.widget.CheckBox;
import android.widget.ListView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.ShopTest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The older permission screen: a shop, one of its staff, and that member's flags. */
public class PermissionSetActivityOldTest extends ShopTest {

    @Test
    public void showsTheFlagsOfTheStaffMemberPicked() {
        // the cashier (staff 3, role 3003) may not manage suppliers; the owner (staff 1) may
        server.store().one("roles", "roleCode", 3003).addProperty("powerSupplier", 2);
        login();
        PermissionSetActivityOld screen = start(PermissionSetActivityOld.class);
        MaterialSpinner staff = screen.findViewById(R.id.spinner_yuangong);
        CheckBox suppliers = screen.findViewById(R.id.cb_gonghuoshang);
        waitFor(() -> "王店主".equals(staff.getText().toString()) && suppliers.isChecked());

        staff.expand(); // the drop-down leaves out the member shown
        ListView list = staff.getListView();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue("李收银".equals(staff.getText().toString()));
        settle();
        assertFalse(suppliers.isChecked());
    }
}
