/*
 * Runs the catering shop's dish management through its screens: adding and refusing dish classes,
 * the dish edit form's checks, choosing portions, and changing a dish's shelf state or deleting
 * it. Each screen a tap asks for is started from its intent with next or started and start. The
 * class and unit pickers answer through results handed back by hand, and the specs screen's result
 * finishes the edit screen. Outcomes are checked in the server's catering tables and by waiting
 * for the app's toasts.
 */
package cn.bl.mobile.buyhoostore.catering;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.CateringMainActivity;
import cn.bl.mobile.buyhoostore.ui.catering.dish.activity.DishCateActivity;
import cn.bl.mobile.buyhoostore.ui.catering.dish.activity.DishEditActivity;
import cn.bl.mobile.buyhoostore.ui.catering.dish.activity.DishSpecsSelectActivity;
import cn.bl.mobile.buyhoostore.ui.catering.dish.dialog.DishCateDialog;
import cn.bl.mobile.buyhoostore.ui.catering.dish.dialog.DishSpecsDialog;
import cn.bl.mobile.buyhoostore.ui.goods.activity.GoodsUnitActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Dish classes, a new dish with its portions (specs), taking a dish off the shelf and deleting it. */
public class DishesTest extends CateringTest {

    /** The floating add button reacts to a touch that does not move. */
    private void tap(View view) {
        // click first waits past the quick-click guard; the down and up events then land at the
        // same point, 50 ms apart, which the button treats as a tap.
        click(view); // waits past the quick-click guard; a plain click does nothing on this view
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // Runs what the touch posted, such as starting the dish screen.
        ShadowLooper.idleMainLooper();
    }

    /** Picks the class of that row in the class list the dish screen opened. */
    private void pickClass(Activity edit, int row) {
        // Opens the class list from the intent the dish screen asked for, picks a row and hands
        // the list's result back to the dish screen.
        Intent pick = started(edit, DishCateActivity.class);
        DishCateActivity classes = start(DishCateActivity.class, pick);
        click(row(classes.findViewById(R.id.recyclerView), row));
        returnResult(edit, pick, classes);
    }

    /** The unit picker (the goods part's screen) returns this unit. */
    private void pickUnit(Activity edit, String id, String name) {
        Intent pick = started(edit, GoodsUnitActivity.class);
        // The unit screen is never started: its result, code 24 with the unit's id and name, is
        // delivered as if it had answered.
        Shadows.shadowOf(edit).receiveResult(pick, 24, new Intent().putExtra("id", id).putExtra("name", name));
        ShadowLooper.idleMainLooper();
    }

    private void addPortion(RecyclerView specs, String name, String price) {
        // The add button sits on the specs list's row 1, and a new portion is typed into the
        // dialog it opens.
        click(row(specs, 1).findViewById(R.id.tvItemAdd));
        dialog(DishSpecsDialog.class);
        typeDialog(R.id.etDialogName, name);
        typeDialog(R.id.etDialogPrice, price);
        clickDialog(R.id.tvDialogConfirm);
    }

    @Test
    public void addsAClassAndADishWithPortionsThenShelvesAndDeletesIt() {
        CateringMainActivity main = home();
        View dishes = tab(main, 1);
        RecyclerView list = dishes.findViewById(R.id.recyclerView);
        // Waits for the dish list to show two rows before editing.
        row(list, 1);

        click(dishes.findViewById(R.id.tvGroupEdit));
        DishCateActivity classes = next(main, DishCateActivity.class);
        click(classes, R.id.tvAdd);
        dialog(DishCateDialog.class);
        typeDialog(R.id.etDialogName, "凉菜");
        clickDialog(R.id.tvDialogConfirm);
        waitToast("添加成功");
        // Three classes exist already, so the new class appears as row 3.
        assertTrue(texts(row(classes.findViewById(R.id.recyclerView), 3)).contains("凉菜"));

        tap(dishes.findViewById(R.id.ivAdd));
        DishEditActivity edit = next(main, DishEditActivity.class);
        type(edit, R.id.etName, "拍黄瓜");
        click(edit, R.id.tvGroup);
        // Row 3 is the new class, which the server stores as class 4 (checked below).
        pickClass(edit, 3);
        click(edit, R.id.tvUnit);
        pickUnit(edit, "2", "份");
        type(edit, R.id.etSalePrice, "9");
        type(edit, R.id.etStartOrder, "1");
        click(edit, R.id.tvConfirm);
        Intent specsIntent = started(edit, DishSpecsSelectActivity.class);
        DishSpecsSelectActivity select = start(DishSpecsSelectActivity.class, specsIntent);
        RecyclerView specs = select.findViewById(R.id.recyclerView);
        // Checks row 1 before any portion is added.
        click(row(specs, 1).findViewById(R.id.ivItemCheck));
        // A price of "." alone is refused with a toast, and the dialog stays open until it is
        // closed.
        addPortion(specs, "小份", "."); // a lone point is no price
        assertEquals("请输入价格", toast());
        clickDialog(R.id.ivDialogClose);
        addPortion(specs, "小份", "9");
        addPortion(specs, "大份", "14");
        click(select, R.id.tvAdd);
        // Lets 200 ms of delayed work run before the save request's toast is awaited.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        waitToast("添加成功");
        JsonObject dish = stored("cateringGoods", "goodsName", "拍黄瓜");
        assertEquals(4, dish.get("classId1").getAsInt());
        assertEquals(9.0, dish.get("goodsSalePrice").getAsDouble(), 0.001);
        assertEquals("份", dish.get("goodsUnitName").getAsString());
        // The two portions are stored as specs of the new dish.
        assertEquals(2, server.store().find("cateringGoodsSpecs", "goodsId", dish.get("id")).size());
        // Handing the specs screen's result back finishes the edit screen.
        returnResult(edit, specsIntent, select);
        assertTrue(edit.isFinishing());

        // off the shelf, then deleted
        click(row(list, 0).findViewById(R.id.ivItemMore));
        clickDialog(R.id.linDialogStatus);
        waitToast("下架成功");
        // After the shelf change the dish's shelfState is 2.
        assertEquals(2, stored("cateringGoods", "id", 1).get("shelfState").getAsInt());
        click(row(list, 0).findViewById(R.id.ivItemMore));
        clickDialog(R.id.linDialogDel);
        // Deleting asks for confirmation first.
        confirm();
        waitToast("删除成功");
        assertEquals(null, stored("cateringGoods", "id", 1));
        // With dish 1 deleted, the list holds one dish.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void refusesIncompleteDishesAndClassesTakenOrInUse() {
        CateringMainActivity main = home();
        View dishes = tab(main, 1);
        row(dishes.findViewById(R.id.recyclerView), 1);

        click(dishes.findViewById(R.id.tvGroupEdit));
        DishCateActivity classes = next(main, DishCateActivity.class);
        RecyclerView rows = classes.findViewById(R.id.recyclerView);
        // Waits for three class rows before adding.
        row(rows, 2);
        click(classes, R.id.tvAdd);
        dialog(DishCateDialog.class);
        // An empty name is refused at once, with no request.
        clickDialog(R.id.tvDialogConfirm);
        assertEquals("请输入分类名称", toast());
        typeDialog(R.id.etDialogName, "烤串");
        clickDialog(R.id.tvDialogConfirm);
        // The server refuses a class name that is already used.
        waitToast("该分类名称已存在");
        click(row(rows, 0).findViewById(R.id.ivItemDel));
        confirm();
        // A class that still has dishes cannot be deleted.
        waitToast("该分类下有菜品，无法删除");

        tap(dishes.findViewById(R.id.ivAdd));
        DishEditActivity edit = next(main, DishEditActivity.class);
        // The form checks its fields in order: name, class, unit, then price; each missing field
        // stops the save with its own toast.
        click(edit, R.id.tvConfirm);
        assertEquals("请输入商品名称", toast());
        type(edit, R.id.etName, "羊肉串");
        click(edit, R.id.tvConfirm);
        assertEquals("请选择所属分类", toast());
        click(edit, R.id.tvGroup);
        pickClass(edit, 0);
        click(edit, R.id.tvConfirm);
        assertEquals("请选择销售单位", toast());
        click(edit, R.id.tvUnit);
        pickUnit(edit, "1", "串");
        click(edit, R.id.tvConfirm);
        assertEquals("请输入零售单价", toast());
        type(edit, R.id.etSalePrice, "6");
        type(edit, R.id.etStartOrder, "1");
        click(edit, R.id.tvConfirm);
        DishSpecsSelectActivity select = next(edit, DishSpecsSelectActivity.class);
        // Waits for the specs list to show its rows before saving.
        row(select.findViewById(R.id.recyclerView), 2);
        click(select, R.id.tvAdd);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        waitToast("该菜品名称已存在");
        // The refused name adds no dish: the shop still has 5.
        assertEquals(5, server.store().find("cateringGoods", "shopUnique", 1000003).size());
    }
}
