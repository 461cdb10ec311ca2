/*
 * Logs in on the handheld screen against the stub server and follows it to the inventory count
 * screen. There a named count task is created and stored for the shop. A second test checks that
 * an empty password is refused on the screen, a wrong one by the server, and that no shop id is
 * stored either way.
 */
package cn.bl.mobile.buyhoostore.stock;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.hand.LoginHandActivity;
import cn.bl.mobile.buyhoostore.ui.hand.PanHandActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The handheld log-in goes straight to the inventory count, where a task is created. */
public class HandLoginTest extends StockTest {

    @Test
    public void logsInAndCreatesACountTask() {
        LoginHandActivity screen = start(LoginHandActivity.class);
        type(screen, R.id.etAccount, "13800000000");
        type(screen, R.id.etPwd, "123456");
        click(screen, R.id.tvLogin);
        waitToast("登录成功");
        // A good log-in saves the shop id and shop type into the shop preferences and opens the
        // count screen directly.
        assertEquals("1000001", shop().getString("shopId", ""));
        assertEquals(101, shop().getInt("shop_type", 0));
        Intent next = nextStarted(screen);
        assertEquals(PanHandActivity.class.getName(), next.getComponent().getClassName());

        PanHandActivity pan = start(PanHandActivity.class, next);
        click(pan, R.id.tvAdd);
        typeDialog(R.id.etDialogContent, "早班盘点");
        clickDialog(R.id.tvDialogConfirm);
        waitToast("创建成功");
        RecyclerView list = pan.findViewById(R.id.recyclerView);
        assertTrue(texts(row(list, 0)).contains("早班盘点"));
        assertEquals("早班盘点", stored("panTasks", "shopUnique", 1000001).get("taskName").getAsString());
    }

    @Test
    public void refusesEmptyOrWrongPassword() {
        LoginHandActivity screen = start(LoginHandActivity.class);
        type(screen, R.id.etAccount, "13800000000");
        click(screen, R.id.tvLogin);
        // Shown on the tap itself, without waiting for the server.
        assertEquals("账号或密码不能为空", toast());

        type(screen, R.id.etPwd, "654321");
        click(screen, R.id.tvLogin);
        // A wrong password fails only once the server answers, so this toast is awaited.
        waitToast("账号或密码错误");
        // No shop id is stored after the failed log-in.
        assertEquals("", shop().getString("shopId", ""));
    }
}
