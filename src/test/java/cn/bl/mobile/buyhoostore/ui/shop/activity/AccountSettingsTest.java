/*
 * Tests shop switching, the settings hub with logout, editing the profile, password changes and
 * account cancellation. Each test logs in, opens the screen under test, and then checks the stub
 * server's records and the shop() preferences. Next screens are found through the Intent that
 * nextStarted returns. The text and grantCamera helpers are shared by the tests below.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.printer.PrinterSettingActivity;
import cn.bl.mobile.buyhoostore.ui.login.LoginActivity;
import cn.bl.mobile.buyhoostore.ui.shop.ShopTest;
import cn.bl.mobile.buyhoostore.ui.shop.UpdatePrinterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubserver.Store.str;

/** Switching shops, the settings hub and logging out, personal info, password, cancelling the account. */
public class AccountSettingsTest extends ShopTest {

    /**
     * Reads a TextView's current text by id. It throws a ClassCastException if the view is not a
     * TextView.
     */
    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Grants both the camera and the media-read permission on the application, so picking from the
     * album does not stop at a permission prompt.
     */
    private void grantCamera() {
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void switchesToAnotherShopOfTheOwner() {
        login();
        ShopSwitchActivity screen = start(ShopSwitchActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Both shops of the owner load: shop 1000001 and its second shop.
        waitFor(() -> rows(list).size() == 2);
        assertTrue(rowTexts(list).get(0).containsAll(List.of("惠民便利店", "兰山区通达路88号")));
        assertTrue(rowTexts(list).get(1).containsAll(List.of("惠民便利店二店", "兰山区解放路16号")));

        EditText search = screen.findViewById(R.id.etSearch);
        search.setText("二店");
        // The search runs on the keyboard's search action, not as the user types, so the editor
        // action has to be sent on purpose.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(list).size() == 1);
        tapRow(list, "惠民便利店二店");
        // Tapping a shop overwrites the saved shop values with those of shop 1000002 and closes
        // the screen.
        assertEquals("1000002", shop().getString("shopId", ""));
        assertEquals("惠民便利店二店", shop().getString("shopName", ""));
        assertEquals("兰山区解放路16号", shop().getString("constantShopAddress", ""));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void settingsOpenTheirScreensAndLogOut() {
        login();
        // Gives the shop a registration id first, so that logging out clearing it to "" can be
        // seen in the store.
        server.store().one("shops", "shopUnique", 1000001).addProperty("registrationId", "reg-1");
        SettingActivity screen = start(SettingActivity.class);
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.tvPermission).getVisibility());
        click(screen, R.id.tvInfoShop);
        assertEquals(ShopInfoActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        click(screen, R.id.tvTime);
        assertEquals(SetShopTimeActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        click(screen, R.id.tvPrint);
        Intent print = nextStarted(screen);
        // The null check makes a missing start fail as an assertion against null and not as a
        // NullPointerException.
        assertEquals(PrinterSettingActivity.class.getName(), print == null ? null : print.getComponent().getClassName());

        click(screen, R.id.tvLoginOut);
        clickInDialog(R.id.tv_tips_dialog_confirm);
        waitFor(() -> shop().getString("shopId", "").isEmpty());
        // Logging out blanks the shop's registrationId on the server and also clears the local
        // shop id.
        assertEquals("", str(server.store().one("shops", "shopUnique", 1000001), "registrationId"));
        assertEquals(LoginActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void theOlderSettingsScreenOpensThePrinterSettings() {
        // This SettingActivity is the class in the ui.shop package, not the ui.shop.activity one
        // used in the test above.
        cn.bl.mobile.buyhoostore.ui.shop.SettingActivity screen = start(cn.bl.mobile.buyhoostore.ui.shop.SettingActivity.class);
        click(screen, R.id.Rel_updatePrintConfig);
        Intent next = nextStarted(screen);
        assertEquals(UpdatePrinterActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void editsTheNameAndPortrait() {
        login();
        PersonUserInfoActivity screen = start(PersonUserInfoActivity.class);
        waitFor(() -> text(screen, R.id.tvName).equals("王店主"));
        assertEquals("13800000000", text(screen, R.id.tvMobile));

        click(screen, R.id.linName);
        Intent edit = nextStarted(screen);
        assertEquals("王店主", edit.getStringExtra("name"));
        ModifyInfoActivity modify = start(ModifyInfoActivity.class, edit);
        type(modify, R.id.etName, "王老板");
        click(modify, R.id.tvConfirm);
        waitFor(modify::isFinishing);
        // Every staff record with this account gets the new name, not only the first one.
        for (com.google.gson.JsonObject staff : server.store().find("staff", "staffAccount", "13800000000")) {
            assertEquals("王老板", str(staff, "staffName"));
        }
        assertEquals("王老板", shop().getString("staffName", ""));
        // Hands the edit screen's result back to the profile screen so it shows the new name
        // without reloading.
        Shadows.shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, Shadows.shadowOf(modify).getResultIntent());
        assertEquals("王老板", text(screen, R.id.tvName));

        grantCamera();
        resetPickerClock();
        click(screen, R.id.ivHead);
        clickInDialog(R.id.tvDialogAlbum);
        pick(image("head.jpg"));
        // The upload finishes in the background. The portrait path is checked on staff 1 and on
        // staff 2.
        waitFor(() -> str(server.store().one("staff", "staffId", 1), "staffProtrait").endsWith("head.jpg"));
        assertTrue(str(server.store().one("staff", "staffId", 2), "staffProtrait").endsWith("head.jpg"));
    }

    @Test
    public void changesThePasswordAndLogsOut() {
        login();
        UpdatePasswordActivity screen = start(UpdatePasswordActivity.class);
        type(screen, R.id.etPwd, "123456");
        type(screen, R.id.etPwd1, "654321");
        type(screen, R.id.etPwd2, "654321");
        click(screen, R.id.tvConfirm);
        waitFor(() -> shop().getString("shopId", "").isEmpty());
        assertEquals(LoginActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        // The staff record with id 2 also takes the new password. The next login with 654321 then
        // succeeds.
        assertEquals("654321", str(server.store().one("staff", "staffId", 2), "staffPwd"));
        login("13800000000", "654321");
        assertEquals("1000001", shop().getString("shopId", ""));
    }

    @Test
    public void passwordRules() {
        login();
        UpdatePasswordActivity screen = start(UpdatePasswordActivity.class);
        click(screen, R.id.tvConfirm);
        assertEquals("请输入旧密码", toast());
        type(screen, R.id.etPwd, "123456");
        type(screen, R.id.etPwd1, "12345");
        click(screen, R.id.tvConfirm);
        // The new password "12345" has five characters, one short of the six required.
        assertEquals("新密码长度不能小于6位", toast());
        type(screen, R.id.etPwd1, "654321");
        type(screen, R.id.etPwd2, "654320");
        click(screen, R.id.tvConfirm);
        assertEquals("两次新密码输入不一致", toast());

        // This input passes all local checks, so only the server can refuse it, on the wrong old
        // password.
        type(screen, R.id.etPwd, "000000");
        type(screen, R.id.etPwd2, "654321");
        click(screen, R.id.tvConfirm);
        waitFor(() -> "旧密码错误".equals(toast()));
        // A refused change leaves the stored password at 123456 and keeps the screen open.
        assertEquals("123456", str(server.store().one("staff", "staffId", 1), "staffPwd"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void cancelsTheAccount() {
        // Signs in as the cashier account so the owner account is not removed.
        login("13800000001", "123456");
        LogoutActivity screen = start(LogoutActivity.class);
        click(screen, R.id.tvLogout);
        clickInDialog(R.id.tv_tips_dialog_confirm);
        waitFor(() -> shop().getString("shopId", "").isEmpty());
        assertEquals(LoginActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(server.store().find("staff", "staffAccount", "13800000001").isEmpty());

        LoginActivity again = start(LoginActivity.class);
        type(again, R.id.etAccount, "13800000001");
        type(again, R.id.etPwd, "123456");
        click(again, R.id.ivPrivacy);
        click(again, R.id.tvLogin);
        // The cancelled account no longer has a staff record, so a login with its old password is
        // refused as an unknown account.
        waitFor(() -> "账号不存在".equals(toast()));
    }
}
