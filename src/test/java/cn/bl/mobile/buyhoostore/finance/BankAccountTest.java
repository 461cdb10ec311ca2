/*
 * Adds a shop bank account through the edit screen, checking each refusal in the order the screen
 * checks its fields: name, then bank, then card number. It then reads the stub server's shopCards
 * rows for shop 1000001 to see the new card stored as the default and the earlier card moved off
 * default. Finally it opens the card from the account list in edit mode, deletes it, and checks
 * that the remaining card is the default again.
 */
package cn.bl.mobile.buyhoostore.finance;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.activity.BankActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.BankEditActivity;
import stubserver.Store;

import com.google.gson.JsonObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Adding the shop's bank account (checked in order), the account list, deleting it. */
public class BankAccountTest extends FinanceTestBase {

    /**
     * Queries the store on every call, so each assert sees the rows as the server has left them
     * after the step before. The earlier card is at index 0 and the added card follows it.
     */
    private List<JsonObject> cards() {
        return server.store().find("shopCards", "shopUnique", "1000001");
    }

    @Test
    public void accountAddedAsDefaultListedThenDeleted() {
        login();
        BankEditActivity edit = start(BankEditActivity.class);
        assertEquals("新增账户", text(edit, R.id.tvTitle));
        click(edit, R.id.tvConfirm);
        assertEquals("请输入姓名", toast());
        type(edit, R.id.etName, "王店主");
        type(edit, R.id.etPhone, "13800000000");
        // With name and phone filled, the next refusal is about the bank, so a valid phone passes
        // without a message.
        click(edit, R.id.tvConfirm);
        assertEquals("请选择所属银行", toast());

        // the banks come with the screen's first answer; a list opened before it stays empty, so it is opened again
        waitFor(() -> {
            click(edit, R.id.tvBank);
            Dialog shown = ShadowDialog.getLatestDialog();
            if (((RecyclerView) shown.findViewById(R.id.rvDialog)).getAdapter().getItemCount() == 4) return true;
            // Dismissed so that the next tap's dialog is the one getLatestDialog returns.
            shown.dismiss();
            return false;
        });
        Dialog banks = ShadowDialog.getLatestDialog();
        RecyclerView rv = banks.findViewById(R.id.rvDialog);
        assertEquals(4, rv.getAdapter().getItemCount());
        // The fourth entry is the one stored with bank 4 below.
        click(row(rv, 3)); // 临沂银行
        assertEquals("临沂银行", text(edit, R.id.tvBank));
        click(edit, R.id.tvConfirm);
        assertEquals("请输入银行卡号", toast());
        type(edit, R.id.etCard, "6230951234567890");
        click(edit, R.id.tvConfirm);
        waitFor(edit::isFinishing);
        assertEquals("添加成功", toast());
        assertEquals(2, cards().size());
        JsonObject added = cards().get(1);
        // The new card is stored with defaultType 1.
        assertTrue(Store.eq(added, "bank", 4) && Store.eq(added, "defaultType", 1));
        // Adding a default moves the earlier card to defaultType 2.
        assertTrue(Store.eq(cards().get(0), "defaultType", 2)); // one default account

        BankActivity list = start(BankActivity.class);
        RecyclerView accounts = list.findViewById(R.id.recyclerView);
        waitFor(() -> accounts.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(accounts, 1)).toString().contains("临沂银行"));
        // Tapping a row opens the edit screen filled with that card, shown by the title and the
        // card number.
        click(row(accounts, 1).findViewById(R.id.linItem));
        BankEditActivity change = start(BankEditActivity.class, nextStarted(list));
        assertEquals("编辑账户", text(change, R.id.tvTitle));
        assertEquals("6230951234567890", text(change, R.id.etCard));
        // The right-hand action asks for confirmation in a dialog before deleting.
        click(change, R.id.tvRight);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_dialog_confirm));
        waitFor(change::isFinishing);
        assertEquals("删除成功", toast());
        assertEquals(1, cards().size());
        // Once the default card is deleted, the remaining card is made the default.
        assertTrue(Store.eq(cards().get(0), "defaultType", 1));
    }
}
