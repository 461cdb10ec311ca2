/*
 * Covers the goods unit screen end to end against the stub server: add, rename and delete a unit.
 * After each step it checks both the list on screen and the server's `goodsUnits` table.
 */
package cn.bl.mobile.buyhoostore.goods;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsUnitActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Goods units. */
public class GoodsUnitActivityTest extends GoodsTest {

    /** Types the name in the unit dialog and confirms it. */
    private void enterUnit(String name) {
        ((TextView) dialog().findViewById(R.id.edit_danwei)).setText(name);
        // The name is set directly on the dialog's field, not typed, then confirmed with the
        // dialog's button.
        clickDialog(R.id.btn_dwqueren);
    }

    @Test
    public void addRenameAndDeleteAUnit() {
        login();
        GoodsUnitActivity screen = start(GoodsUnitActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The server starts with five units, so a newly added one becomes row 5.
        waitFor(() -> list.getAdapter().getItemCount() == 5);

        click(screen, R.id.tvRight);
        enterUnit("桶");
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("桶", texts(row(list, 5)).get(0));
        assertNotNull(store().one("goodsUnits", "goods_unit", "桶"));

        click(row(list, 5).findViewById(R.id.tvItemEdit));
        enterUnit("件");
        // A rename leaves the row count unchanged, so the success toast is what signals
        // completion.
        waitFor(() -> "修改成功".equals(toast()));
        assertEquals("件", texts(row(list, 5)).get(0));
        // The old name is gone from the store, so the edit replaced the unit instead of adding a
        // second one.
        assertNull(store().one("goodsUnits", "goods_unit", "桶"));

        click(row(list, 5).findViewById(R.id.tvItemDel));
        // Delete only goes through after the tips dialog's confirm button is pressed.
        clickDialog(R.id.tv_tips_dialog_confirm);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertNull(store().one("goodsUnits", "goods_unit", "件"));
    }
}
