/*
 * Tests the login screen against the stub server. Each test checks the toasts, the shop values
 * saved into shop() preferences, and which home activity is started next. The password flow, the
 * catering variant, the SMS-code flow and the test-environment switch each run from a fresh screen
 * or from the shared login() helper.
 */
package cn.bl.mobile.buyhoostore.ui.login;

import com.google.gson.JsonObject;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.AppTest;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.bl.mobile.buyhoostore.ui.MainActivity;
import cn.bl.mobile.buyhoostore.ui.TestActivity;
import cn.bl.mobile.buyhoostore.ui.catering.CateringMainActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

/** Log in with account and password (catering shops get a token too), or with phone and SMS code. */
public class LoginActivityTest extends AppTest {

    /**
     * Returns the class name of the activity the screen started. It fails with a
     * NullPointerException if nothing was started.
     */
    private String started(LoginActivity screen) {
        return nextStarted(screen).getComponent().getClassName();
    }

    @Test
    public void passwordLoginStoresTheShopAndOpensMain() {
        // login() goes through the password flow. The assertions below read what it stored for
        // owner 王店主 of shop 1000001.
        LoginActivity screen = login();
        assertEquals("登录成功", toast());
        assertEquals(MainActivity.class.getName(), started(screen));
        assertEquals("1000001", shop().getString("shopId", ""));
        assertEquals("惠民便利店", shop().getString("shopName", ""));
        assertEquals("王店主", shop().getString("staffName", ""));
        assertEquals("3", shop().getString("staffPosition", ""));
        assertEquals("3001", shop().getString("roleCode", ""));
        assertEquals("兰山区通达路88号", shop().getString("constantShopAddress", ""));
        // -1 is the default, so reading 1 proves the restock permission flag was actually saved.
        assertEquals(1, shop().getInt("power_goods_restock", -1));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        LoginActivity screen = start(LoginActivity.class);
        type(screen, R.id.etAccount, "13800000000");
        type(screen, R.id.etPwd, "123456");
        click(screen, R.id.tvLogin);
        // The terms checkbox is checked before the fields are checked, so filled fields are still
        // refused until ivPrivacy is tapped.
        assertEquals("请您同意用户条款", toast());

        click(screen, R.id.ivPrivacy);
        type(screen, R.id.etPwd, "");
        click(screen, R.id.tvLogin);
        assertEquals("账号或密码不能为空", toast());

        type(screen, R.id.etPwd, "654321");
        click(screen, R.id.tvLogin);
        waitFor(() -> "账号或密码错误".equals(toast()));
        // A failed login stores no shop and starts no screen.
        assertEquals("", shop().getString("shopId", ""));
        assertNull(nextStarted(screen));
    }

    @Test
    public void aCateringShopGetsItsTokenAndItsOwnHome() {
        // shopType 12 on the shop record turns the same owner login into a catering login. That
        // adds a token fetch and opens CateringMainActivity.
        server.store().one("shops", "shopUnique", 1000001).addProperty("shopType", 12);
        LoginActivity screen = login();
        JsonObject token = server.store().one("cateringTokens", "shopUnique", 1000001);
        assertEquals("1", token.get("unionId").getAsString());
        assertEquals(token.get("token").getAsString(), shop().getString("token", ""));
        assertEquals(12, shop().getInt("shop_type", 0));
        assertEquals(CateringMainActivity.class.getName(), started(screen));
    }

    @Test
    public void smsCodeLoginUsesTheCodeTheServerSent() {
        LoginActivity screen = start(LoginActivity.class);
        click(screen, R.id.tvType);
        click(screen, R.id.ivPrivacy);
        // Ten digits fail the phone check, so no code is requested. The eleven-digit number on the
        // next try passes.
        type(screen, R.id.etAccount, "1380000000");
        click(screen, R.id.tvCode);
        assertEquals("请输入正确的手机号", toast());

        type(screen, R.id.etAccount, "13800000001");
        click(screen, R.id.tvCode);
        waitFor(() -> "发送成功".equals(toast()));
        String code = StubServer.smsCode("13800000001");

        // Types whichever of two fixed codes differs from the real one, so the wrong-code path is
        // taken whatever code was sent.
        type(screen, R.id.etCode, code.equals("000000") ? "111111" : "000000");
        click(screen, R.id.tvLogin);
        waitFor(() -> "验证码错误".equals(toast()));

        click(screen, R.id.tvCode); // still counting down: no new code
        // The code on the server has not changed, so the code typed next is still the valid one.
        assertEquals(code, StubServer.smsCode("13800000001"));
        type(screen, R.id.etCode, code);
        click(screen, R.id.tvLogin);
        waitFor(() -> !shop().getString("shopId", "").isEmpty());
        assertEquals("李收银", shop().getString("staffName", ""));
        // The cashier account 13800000001 has restock permission 0, while the owner in the first
        // test has 1.
        assertEquals(0, shop().getInt("power_goods_restock", -1));
        assertEquals(MainActivity.class.getName(), started(screen));
    }

    @Test
    public void theTestEnvironmentMovesTheMainAddressWithTheOthers() {
        // The debug button switches the app to the test environment. The mall address must take
        // its test value, and the main address must move away from its production constant as
        // well.
        click(start(TestActivity.class), R.id.butDebug);
        assertEquals(ZURL.TEST_CONSTANT_ONLINE_MALL_URL, ZURL.COMMON_Mall_URL);
        assertNotEquals(ZURL.CONSTANT_ONLINE_URL, ZURL.ONLINE_URL);
    }
}
