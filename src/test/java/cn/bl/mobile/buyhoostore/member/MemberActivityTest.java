/*
 * Exercises the member screens against the stub server. The tests cover listing and searching,
 * adding with its field checks, changing a card's status, level and password, editing details and
 * the photo, and setting each level's required points. Results are read both from the screen,
 * through screen(), and from the stored member and level rows. The photo tests share two helpers:
 * pickPhoto() walks the picker to its result callback, and running() lets a test end only after
 * the save's thread has left the screen. The two level dialog tests set the levels field before
 * levelPoints() reads the dialog's rows.
 */
package cn.bl.mobile.buyhoostore.member;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.home.RemberUpdateActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.MemberActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.MemberAddActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.MemberEditActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.MemberInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The member list, adding a member, the member's card and its changes, the level points. */
public class MemberActivityTest extends ShopTest {

    /**
     * Collects every text under the activity's decor view, so an assertion need not know which
     * view shows a value.
     */
    private List<String> screen(android.app.Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    @Test
    public void listsSearchesAndAddsMembers() {
        login();
        MemberActivity list = start(MemberActivity.class);
        // Card numbers are listed with an NO. prefix. Seeing the first one means the list answer
        // has been bound, and the counts below come from that same answer.
        waitFor(() -> screen(list).contains("NO.10001"));
        assertEquals("3人", ((TextView) list.findViewById(R.id.tvCount)).getText().toString());
        assertEquals("1人", ((TextView) list.findViewById(R.id.tvCount2)).getText().toString()); // 张三 bought today
        assertTrue(screen(list).containsAll(List.of("张三", "200.00", "李四", "25.00", "王五")));

        // The search runs when the keyboard's search action is fired after the text is set.
        EditText search = list.findViewById(R.id.etSearch);
        search.setText("李四");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Another member disappearing shows that the filtered answer has replaced the full list.
        waitFor(() -> !screen(list).contains("张三"));
        assertTrue(screen(list).contains("NO.10002"));

        click(list, R.id.tvRight);
        // Robolectric records the started intent without launching it. The test checks the target
        // class and then starts the add screen itself.
        assertEquals(MemberAddActivity.class.getName(), nextStarted(list).getComponent().getClassName());
        MemberAddActivity add = start(MemberAddActivity.class);
        // The level spinner shows its first level once the levels arrive. The add waits for that,
        // so the new member gets a level id.
        waitFor(() -> "铜牌会员".equals(((TextView) add.findViewById(R.id.rember_spinner)).getText().toString())); // the levels
        type(add, R.id.m_member_kahao, "10004");
        type(add, R.id.m_mingcheng, "赵六");
        type(add, R.id.member_phone, "13900000004");
        click(add, R.id.tvConfirm);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        assertEquals("赵六", str("members", "cusUnique", "10004", "cusName"));
        assertEquals(1, (int) num("members", "cusUnique", "10004", "cusLevelId")); // the first level
        assertEquals(0, num("members", "cusUnique", "10004", "cusBalance"), 0);

        // A fresh list screen reloads from the store, so the total now reads 4 and the new card
        // number is listed.
        MemberActivity again = start(MemberActivity.class);
        waitFor(() -> screen(again).contains("NO.10004"));
        assertEquals("4人", ((TextView) again.findViewById(R.id.tvCount)).getText().toString());
        assertEquals("1人", ((TextView) again.findViewById(R.id.tvCount1)).getText().toString()); // added today
    }

    @Test
    public void addsAMemberInAShopWithoutLevels() {
        login();
        // The level rows are cleared while holding the store's monitor, before the add screen
        // loads, so the screen's level load finds none.
        synchronized (server.store()) { // no member levels set up yet
            server.store().rows("memberLevels").clear();
        }
        MemberAddActivity add = start(MemberAddActivity.class);
        // With no levels there is no spinner text to wait for, so settle() lets the empty answer
        // be handled before typing.
        settle();
        type(add, R.id.m_member_kahao, "10005");
        type(add, R.id.m_mingcheng, "钱七");
        type(add, R.id.member_phone, "13900000005");
        click(add, R.id.tvConfirm);
        waitForToast("添加成功");
        assertEquals("钱七", str("members", "cusUnique", "10005", "cusName"));
    }

    @Test
    public void addsAMemberWithThePickedCardType() {
        login();
        MemberAddActivity add = start(MemberAddActivity.class);
        waitFor(() -> "铜牌会员".equals(((TextView) add.findViewById(R.id.rember_spinner)).getText().toString())); // the levels
        com.jaredrummler.materialspinner.MaterialSpinner cards = add.findViewById(R.id.remember_type);
        cards.expand(); // the drop-down leaves out the shown 会员卡: 储值卡 is its first row
        // Position 0 of the expanded list is the stored-value card. Its choice is saved in cusType
        // as the first character of its name.
        cards.getListView().performItemClick(null, 0, 0);
        type(add, R.id.m_member_kahao, "10006");
        type(add, R.id.m_mingcheng, "孙八");
        type(add, R.id.member_phone, "13900000006");
        click(add, R.id.tvConfirm);
        waitForToast("添加成功");
        assertEquals("储", str("members", "cusUnique", "10006", "cusType"));
    }

    @Test
    public void theCardChangesStatusLevelPasswordAndDetails() {
        login();
        MemberInfoActivity info = start(MemberInfoActivity.class,
                new Intent(context(), MemberInfoActivity.class).putExtra("cus_unique", "10002"));
        // The card for cus_unique 10002 is loaded. The test waits for its name before checking the
        // balance, points, status and card-type texts.
        waitFor(() -> screen(info).contains("李四"));
        assertTrue(screen(info).containsAll(List.of("余额:25.00", "积分:100", "状态：正常", "会员类型：会员储值卡")));

        // Picking the disabled status stores cusStatus "0", and the card's status line changes
        // without reopening the screen.
        click(info, R.id.tvEditStatus);
        clickText(dialogView(), "禁用");
        waitForToast("修改成功");
        assertEquals("0", str("members", "cusUnique", "10002", "cusStatus"));
        assertTrue(screen(info).contains("状态：禁用"));

        // Picking the third named level stores level id 3. The same id is checked again after the
        // detail edit, to show that edit keeps it.
        click(info, R.id.tvEditLevel);
        clickText(dialogView(), "黄金会员");
        waitForToast("修改成功");
        assertEquals(3, (int) num("members", "cusUnique", "10002", "cusLevelId"));

        // An empty password is refused at once: the toast is read without waiting, and the dialog
        // stays open for the second try.
        click(info, R.id.tvPwd);
        click(dialog().findViewById(R.id.btn_ok));
        assertEquals("密码不能为空", toast());
        ((TextView) dialog().findViewById(R.id.edit_update_password)).setText("654321");
        click(dialog().findViewById(R.id.btn_ok));
        waitForToast("修改成功");
        assertEquals("654321", str("members", "cusUnique", "10002", "cusPassword"));

        // The test starts the recorded intent itself, so the editor gets whatever extras the card
        // passed.
        click(info, R.id.ivRight);
        Intent edit = nextStarted(info);
        assertEquals(MemberEditActivity.class.getName(), edit.getComponent().getClassName());
        MemberEditActivity editor = start(MemberEditActivity.class, edit);
        waitFor(() -> "李四".equals(((TextView) editor.findViewById(R.id.m_mingcheng)).getText().toString()));
        type(editor, R.id.m_mingcheng, "李思");
        type(editor, R.id.member_phone, "13900000022");
        click(editor, R.id.lin_baocun);
        waitForToast("修改成功");
        assertTrue(editor.isFinishing());
        assertEquals("李思", str("members", "cusUnique", "10002", "cusName"));
        assertEquals("13900000022", str("members", "cusUnique", "10002", "cusPhone"));
        assertEquals(3, (int) num("members", "cusUnique", "10002", "cusLevelId")); // kept
    }

    @Test
    public void levelPointsAreSavedFromTheLevelDialog() {
        login();
        MemberActivity list = start(MemberActivity.class);
        waitFor(() -> screen(list).contains("NO.10001"));
        assertEquals("所需积分", ((TextView) list.findViewById(R.id.tvLevel)).getText().toString());
        click(list, R.id.tvLevel);
        // The dialog is kept in the field so that levelPoints() can search its rows.
        levels = dialog();
        waitFor(() -> texts(dialogView()).contains("白银会员"));
        assertTrue(texts(dialogView()).containsAll(List.of("铜牌会员", "1000", "黄金会员", "3000", "钻石会员", "5000")));

        // A negative value is refused with a toast and leaves the stored points of level 2 at
        // 1000.
        levelPoints("白银会员").setText("-5");
        click(levels.findViewById(R.id.tvDialogConfirm));
        waitForToast("等级所需积分不能小于0");
        assertEquals(1000, num("memberLevels", "cusLevelId", 2, "cusLevelPoints"), 0);

        // A valid value is saved for the edited level only, and level 3 keeps its 3000.
        levelPoints("白银会员").setText("1500");
        click(levels.findViewById(R.id.tvDialogConfirm));
        waitForToast("保存成功");
        assertEquals(1500, num("memberLevels", "cusLevelId", 2, "cusLevelPoints"), 0);
        assertEquals(3000, num("memberLevels", "cusLevelId", 3, "cusLevelPoints"), 0);
    }

    @Test
    public void aLoneDecimalPointInTheLevelDialogIsNoCrash() {
        login();
        MemberActivity list = start(MemberActivity.class);
        waitFor(() -> screen(list).contains("NO.10001"));
        click(list, R.id.tvLevel);
        levels = dialog();
        waitFor(() -> texts(dialogView()).contains("白银会员"));
        // A lone decimal point must stay in the field as typed, with the screen still running.
        levelPoints("白银会员").setText(".");
        assertEquals(".", levelPoints("白银会员").getText().toString());
    }

    /**
     * Set only by the two level dialog tests before levelPoints() is called; it is null in every
     * other test.
     */
    private android.app.Dialog levels;

    /** The points field of a level's row in the level dialog. */
    private EditText levelPoints(String level) {
        // Walks the dialog's current row views and matches each row's name text, so the rows must
        // already be laid out.
        ViewGroup rows = levels.findViewById(R.id.rvDialog);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tvItemName);
            if (level.equals(name.getText().toString())) {
                EditText points = rows.getChildAt(i).findViewById(R.id.etItemPrice);
                points.requestFocus(); // its watcher listens while it has the focus
                return points;
            }
        }
        // A missing level fails the test with a message that names the level.
        throw new AssertionError("no row " + level);
    }

    @Test
    public void addRefusesMissingOrWrongFields() {
        login();
        MemberAddActivity add = start(MemberAddActivity.class);
        waitFor(() -> "铜牌会员".equals(((TextView) add.findViewById(R.id.rember_spinner)).getText().toString())); // the levels
        // The checks run in the order card number, name, phone. Each click fills one more field
        // and gets the next message, and these first three messages are read without waiting.
        click(add, R.id.tvConfirm);
        assertEquals("卡号不能为空", toast());
        type(add, R.id.m_member_kahao, "10001");
        click(add, R.id.tvConfirm);
        assertEquals("会员名不能为空", toast());
        type(add, R.id.m_mingcheng, "张三丰");
        click(add, R.id.tvConfirm);
        assertEquals("手机号不能为空", toast());
        type(add, R.id.member_phone, "12345");
        click(add, R.id.tvConfirm);
        // The phone format and duplicate card messages are waited for, not read at once. The
        // duplicate leaves the screen open and stores no row with the new phone.
        waitForToast("请输入正确的手机号");
        type(add, R.id.member_phone, "13900000009");
        click(add, R.id.tvConfirm);
        waitForToast("该会员卡号已存在");
        assertFalse(add.isFinishing());
        assertNull(row("members", "cusPhone", "13900000009"));
    }

    @Test
    public void savingANewPhotoKeepsTheBirthdayAndClosesTheEditor() {
        login();
        MemberEditActivity editor = start(MemberEditActivity.class,
                new Intent(context(), MemberEditActivity.class).putExtra("cus_unique", "10001"));
        waitFor(() -> "张三".equals(((TextView) editor.findViewById(R.id.m_mingcheng)).getText().toString()));
        // The photo is picked before saving. The save must keep the stored birthday, which the
        // form does not change.
        pickPhoto(editor, "head.jpg");
        click(editor, R.id.lin_baocun);
        waitForToast("修改成功");
        waitFor(editor::isFinishing);
        assertTrue(str("members", "cusUnique", "10001", "cusHeadPath").endsWith("head.jpg"));
        assertEquals("1990-05-01", str("members", "cusUnique", "10001", "cusBirthday"));
        waitFor(() -> !running(MemberEditActivity.class)); // the save's network thread is free again
    }

    @Test
    public void aMemberWithoutStatusOrLevelSavesANewPhoto() {
        login();
        // Removing cusStatus and cusLevelId from the stored row makes the member answer come
        // without those fields, and the photo save must still succeed.
        row("members", "cusUnique", "10001").remove("cusStatus");
        row("members", "cusUnique", "10001").remove("cusLevelId");
        MemberEditActivity editor = start(MemberEditActivity.class,
                new Intent(context(), MemberEditActivity.class).putExtra("cus_unique", "10001"));
        waitFor(() -> "张三".equals(((TextView) editor.findViewById(R.id.m_mingcheng)).getText().toString()));
        pickPhoto(editor, "new.jpg");
        click(editor, R.id.lin_baocun);
        waitForToast("修改成功");
        assertTrue(str("members", "cusUnique", "10001", "cusHeadPath").endsWith("new.jpg"));
        waitFor(() -> !running(MemberEditActivity.class));
    }

    @Test
    public void theOlderEditorSavesANewPhotoAndCloses() {
        login();
        // The static shop id is set before the older editor starts and reset to an empty string at
        // the end, because a static field outlives the test.
        cn.bl.mobile.buyhoostore.ui.home.MainActivity.shopId = "1000001"; // as the older home screen sets it
        RemberUpdateActivity editor = start(RemberUpdateActivity.class,
                new Intent(context(), RemberUpdateActivity.class).putExtra("cus_unique", "10001"));
        waitFor(() -> "张三".equals(((TextView) editor.findViewById(R.id.m_mingcheng)).getText().toString()));
        pickPhoto(editor, "face.jpg");
        click(editor, R.id.lin_baocun);
        waitForToast("修改成功");
        waitFor(editor::isFinishing);
        assertTrue(str("members", "cusUnique", "10001", "cusHeadPath").endsWith("face.jpg"));
        assertEquals("1990-05-01", str("members", "cusUnique", "10001", "cusBirthday"));
        waitFor(() -> !running(RemberUpdateActivity.class)); // the save's network thread is free again
        cn.bl.mobile.buyhoostore.ui.home.MainActivity.shopId = "";
    }

    /** Taps the head photo, then 相册, and hands the picker a small JPEG as the gallery does. */
    private void pickPhoto(android.app.Activity editor, String name) {
        // Camera and storage permissions are granted on the application so that the picker's
        // permission check passes.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0); // the picker's double-tap guard outlives an earlier test's clock
            // Advancing the clock one second after the reset keeps the coming tap from counting as
            // a double tap.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            File f = new File(context().getCacheDir(), name);
            Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
            // The current result listener is kept so the wait below can tell when the picker has
            // installed its own listener for this pick.
            Object earlier = SelectorProviders.getInstance().getSelectorConfig().onResultCallListener;
            click(editor, R.id.mdetail_img);
            // The negative button of the photo dialog is the gallery choice.
            click(((android.app.AlertDialog) dialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
            // the permission check runs in the background before the gallery opens
            waitFor(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != earlier);
            // One LocalMedia for the written file, typed image/jpeg, is handed to the listener as
            // the gallery's result would be.
            ArrayList<LocalMedia> result = new ArrayList<>();
            result.add(LocalMedia.generateLocalMedia(f.getAbsolutePath(), "image/jpeg"));
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        } catch (ReflectiveOperationException | IOException e) {
            // The reflection and file write errors are rethrown unchecked, so callers need no
            // throws clause.
            throw new RuntimeException(e);
        }
    }

    /** Whether a thread is still inside one of the screen's callbacks. */
    private static boolean running(Class<?> screen) {
        // Scans every live thread's stack for a frame whose class name starts with the screen's
        // name plus "$". That matches its inner and anonymous classes but not frames in the screen
        // class itself.
        return Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .anyMatch(f -> f.getClassName().startsWith(screen.getName() + "$"));
    }
}
