/*
 * Checks the rules for goods categories and units through their screens. An empty name is refused
 * locally with a toast, an existing name is refused by the server, and deleting a category or unit
 * still used by goods is refused while the store stays unchanged. Toasts that follow a local check
 * are read directly after the click, while the server's refusals are waited for.
 */
package cn.bl.mobile.buyhoostore.goods;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsCateActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsCateEditActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsUnitActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The rules of goods categories and units: names required and unique, nothing in use deleted. */
public class CateUnitRulesTest extends GoodsTest {

    @Test
    public void categoryNamesAreRequiredAndUniqueAndAUsedKindStays() {
        login();
        GoodsCateEditActivity edit = start(GoodsCateEditActivity.class);
        // Asserted without waitFor because the empty-name check runs on the client before any
        // request.
        click(edit, R.id.tvConfirm);
        assertEquals("请输入分类名称", toast());
        type(edit, R.id.etName, "饮料");
        click(edit, R.id.tvConfirm);
        // The name already exists in the store, so the refusal comes back from the server and has
        // to be waited for.
        waitFor(() -> "分类名称已存在".equals(toast()));

        GoodsCateActivity screen = start(GoodsCateActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(row(list, 1).findViewById(R.id.ivItemMore)); // 休闲零食, which has goods
        clickDialog(R.id.tvDialogDel);
        waitFor(() -> "该分类下有2个商品，请先转移商品".equals(toast()));
        // groupUnique 102 is the group whose delete was just refused, and it is still in the store
        // afterwards.
        assertNotNull(store().one("goodsKinds", "groupUnique", "102"));
    }

    @Test
    public void unitNamesAreRequiredAndUniqueAndAUsedUnitStays() {
        login();
        GoodsUnitActivity screen = start(GoodsUnitActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The stub store holds five units for this shop.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        click(screen, R.id.tvRight);
        clickDialog(R.id.btn_dwqueren);
        assertEquals("请输入单位名称", toast());
        ((TextView) dialog().findViewById(R.id.edit_danwei)).setText("盒");
        clickDialog(R.id.btn_dwqueren);
        waitFor(() -> "该单位已存在".equals(toast()));

        click(row(list, 1).findViewById(R.id.tvItemDel)); // 瓶, the drinks' unit
        clickDialog(R.id.tv_tips_dialog_confirm);
        waitFor(() -> "该单位已被商品使用，不能删除".equals(toast()));
        // Still 5 rows: the refused delete left the list as it was.
        assertEquals(5, list.getAdapter().getItemCount());
    }
}
