/*
 * Checks that tapping the receiver-address field on the form, opened from the address list's add
 * button, starts the map site picker. When the picker returns RESULT_OK, the address it sends back
 * in the responseResult extra is written into that field.
 */
package cn.bl.mobile.buyhoostore.ui.addr;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Shadows;

import cn.bl.mobile.buyhoostore.AppTest;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.MapSiteSelectionActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The delivery-address form opened from the address list. */
public class AddAddressActivityTest extends AppTest {

    @Test
    public void tappingTheAddressFieldPicksAnAddress() {
        AddrManageActivity list = start(AddrManageActivity.class);
        click(list, R.id.btn_add_addr);
        AddAddressActivity form = start(AddAddressActivity.class, nextStarted(list));
        click(form, R.id.et_receiver_addr);
        Intent map = nextStarted(form);
        assertNotNull(map);
        assertEquals(MapSiteSelectionActivity.class.getName(), map.getComponent().getClassName());
        // Sends the map screen's answer back to the form as the result for the exact Intent the
        // form started.
        Shadows.shadowOf(form).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("responseResult", "山东省临沂市兰山区通达路88号"));
        assertEquals("山东省临沂市兰山区通达路88号", ((TextView) form.findViewById(R.id.et_receiver_addr)).getText().toString());
    }
}
