/*
 * Walks through creating a goods category with an icon, then a kind under it. Each screen the app
 * opens for a result is built by hand from the intent it queued. Its result is passed back with
 * receiveResult, using the result intent the finished screen set, so the chain runs list, edit,
 * image picker and then back up. The store is checked for the stored icon path and for the new
 * kind pointing at the new group's groupUnique.
 */
package cn.bl.mobile.buyhoostore.goods;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsCateActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsCateEditActivity;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsCateImgActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Custom goods categories. */
public class GoodsCateActivityTest extends GoodsTest {

    @Test
    public void addCategoryWithImageThenAKindUnderIt() {
        login();
        GoodsCateActivity screen = start(GoodsCateActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // a new category, with an image picked on the image screen
        click(screen, R.id.tvAdd);
        // The edit screen is opened for a result, and its intent is kept so the edit's result can
        // later be delivered against it.
        ShadowActivity.IntentForResult openEdit = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        GoodsCateEditActivity edit = start(GoodsCateEditActivity.class, openEdit.intent);
        click(edit, R.id.ivImg);
        Intent openImg = Shadows.shadowOf(edit).getNextStartedActivityForResult().intent;
        GoodsCateImgActivity images = start(GoodsCateImgActivity.class, openImg);
        RecyclerView grid = images.findViewById(R.id.recyclerView);
        // The image screen lists three icons, so row 2 is the last of them.
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        click(row(grid, 2));
        // The picked image reaches the edit screen only through this delivered result intent; 7 is
        // the result code passed, the same as at the later hand-back.
        Shadows.shadowOf(edit).receiveResult(openImg, 7, Shadows.shadowOf(images).getResultIntent());
        type(edit, R.id.etName, "日用百货");
        click(edit, R.id.tvConfirm);
        waitFor(() -> "添加成功".equals(toast()));
        // Handing the edit's result back to the list screen is what makes it reload, so the count
        // grows to 3.
        Shadows.shadowOf(screen).receiveResult(openEdit.intent, 7, Shadows.shadowOf(edit).getResultIntent());
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(list, 2)).contains("日用百货"));
        JsonObject group = store().one("goodsKinds", "groupName", "日用百货");
        // This is the path of the icon picked at row 2.
        assertEquals("image/kind/daily.png", Store.str(group, "kindIcon"));

        // a kind under it
        click(row(list, 2).findViewById(R.id.ivItemMore));
        clickDialog(R.id.tvDialogAdd);
        ((TextView) dialog().findViewById(R.id.etDialogName)).setText("纸巾");
        clickDialog(R.id.tvDialogConfirm);
        waitFor(() -> texts(row(list, 2)).contains("纸巾"));
        JsonObject kind = store().one("goodsKinds", "kindName", "纸巾");
        // The kind's groupUnique matches that of the group created above, which is what ties the
        // kind to its group.
        assertEquals(Store.str(group, "groupUnique"), Store.str(kind, "groupUnique"));
    }
}
