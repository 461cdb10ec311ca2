package cn.bl.mobile.buyhoostore.goods;

import android.content.Intent;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;

import java.util.Arrays;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.ui.home.QuickAddUpdateActivity;

import static org.junit.Assert.assertEquals;

/** Quick edit of a product the shop has (types "1"). */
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
}
