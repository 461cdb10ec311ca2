/*
 * Walks the three steps of RegisterActivity: account, shop name, and contact phone with map
 * address. It then runs the licence upload on RegisterBusinessActivity and checks the new shop
 * stored by the stub server before logging in with it. Screens started for a result are built from
 * the intents the previous screen recorded, and their results are handed back with receiveResult.
 * The address picker needs the AMap search servers, so pickPoi feeds its list one POI directly and
 * returns the result the picker sets.
 */
package cn.bl.mobile.buyhoostore.ui.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

import cn.bl.mobile.buyhoostore.AppTest;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.MainActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Register a shop in three steps (its address picked from the map's POIs), upload the licence, then log in with it. */
public class RegisterActivityTest extends AppTest {

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The address picker as the user leaves it: the POI search's hit tapped (the AMap search needs its servers). */
    private Intent pickPoi(Intent start) {
        // Built from the intent the register screen started, so it runs with the same extras as in
        // the app.
        PoiActivity poi = Robolectric.buildActivity(PoiActivity.class, start).setup().get();
        PoiItem item = new PoiItem("B0FFH1", new LatLonPoint(35.0621, 118.3428), "临沂商城", "解放路西段100号");
        item.setProvinceName("山东省");
        item.setCityName("临沂市");
        item.setAdName("兰山区");
        item.setAdCode("371302");
        RecyclerView list = poi.findViewById(R.id.recyclerView);
        ((PoiAdapter) list.getAdapter()).setDataList(Collections.singletonList(item));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // The row shows province, city, district and street joined together: 山东省 + 临沂市 + 兰山区 +
        // 解放路西段100号.
        assertEquals("山东省临沂市兰山区解放路西段100号", ((TextView) list.getChildAt(0).findViewById(R.id.tvItemAddress)).getText().toString());
        click(list.getChildAt(0));
        assertTrue(poi.isFinishing());
        ShadowActivity shadow = Shadows.shadowOf(poi);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The caller passes this intent on to the register screen as the picker's result.
        return shadow.getResultIntent();
    }

    @Test
    public void registerAShopThenLogInWithIt() throws Exception {
        // Granting these permissions up front keeps runtime permission prompts out of the flow.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        RegisterActivity screen = start(RegisterActivity.class);
        type(screen, R.id.etAccount, "13900000009");
        type(screen, R.id.etPwd, "abc123");
        click(screen, R.id.tvNext);
        // Consent is checked before the server is asked about the account.
        assertEquals("请您同意用户条款", toast());

        // step 1: the account; one already taken is refused by the server
        click(screen, R.id.ivPrivacy);
        type(screen, R.id.etAccount, "13800000000");
        click(screen, R.id.tvNext);
        // 13800000000 already exists in the store, so the server refuses it. A fresh number moves
        // on to step 2, which the title shows.
        waitFor(() -> "该账号已注册".equals(toast()));
        type(screen, R.id.etAccount, "13900000009");
        click(screen, R.id.tvNext);
        waitFor(() -> "店铺名称".equals(text(screen, R.id.tvTitle)));

        // step 2: the shop name, checked by the server too
        click(screen, R.id.ivPrivacy);
        type(screen, R.id.etShopName, "惠民便利店");
        click(screen, R.id.tvNext);
        waitFor(() -> "该店铺名称已存在".equals(toast()));
        type(screen, R.id.etShopName, "新开张超市");
        click(screen, R.id.tvNext);
        waitFor(() -> "联系电话".equals(text(screen, R.id.tvTitle)));

        // step 3: the contact phone (the account's), and the address picked on the map
        click(screen, R.id.ivPrivacy);
        // Copies the account number into the contact phone field.
        click(screen, R.id.tvMobile);
        assertEquals("13900000009", text(screen, R.id.etMobile));
        click(screen, R.id.tvShopAddress);
        ShadowActivity.IntentForResult poiStart = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PoiActivity.class.getName(), poiStart.intent.getComponent().getClassName());
        Intent picked = pickPoi(poiStart.intent);
        // Hands the picked POI back as the picker's result. The address field then shows the POI
        // address followed by its name.
        Shadows.shadowOf(screen).receiveResult(poiStart.intent, Activity.RESULT_OK, picked);
        assertEquals("山东省临沂市兰山区解放路西段100号临沂商城", text(screen, R.id.tvShopAddress));

        click(screen, R.id.tvNext);
        ShadowActivity.IntentForResult next = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RegisterBusinessActivity.class.getName(), next.intent.getComponent().getClassName());

        // the licence picture, as the picker hands it over, is uploaded; then the shop is registered
        RegisterBusinessActivity business = start(RegisterBusinessActivity.class, next.intent);
        // A few bytes in a temp file stand in for the picture. The server must serve back the same
        // bytes later.
        File licence = File.createTempFile("licence", ".jpg");
        Files.write(licence.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // Hands the file over the way the picture picker would, which starts the upload.
        business.setUpdateFile(licence);
        waitFor(() -> business.findViewById(R.id.ivCamera).getVisibility() == View.GONE); // the uploaded picture replaces the camera
        click(business, R.id.tvConfirm);
        waitFor(business::isFinishing);
        assertEquals("注册成功,请等待后台审核", toast());
        // The business screen finishes with result code 8. Handing that code back makes the
        // register screen finish too.
        assertEquals(8, Shadows.shadowOf(business).getResultCode());
        Shadows.shadowOf(screen).receiveResult(next.intent, 8, Shadows.shadowOf(business).getResultIntent());
        assertTrue(screen.isFinishing());

        JsonObject shop = server.store().one("shops", "shopName", "新开张超市");
        assertEquals("山东省临沂市兰山区解放路西段100号临沂商城", shop.get("shopAddress").getAsString());
        assertEquals("13900000009", shop.get("shopPhone").getAsString());
        // The coordinates of the picked POI are stored as strings.
        assertEquals("35.0621", shop.get("shopLatitude").getAsString());
        assertEquals("118.3428", shop.get("shopLongitude").getAsString());
        assertEquals("兰山区", shop.get("district").getAsString());
        assertEquals("371302", shop.get("areaDictNum").getAsString());
        String licenceUrl = shop.get("license").getAsString();
        // Fetches the uploaded licence from the URL the server stored, to confirm the upload kept
        // the file's bytes.
        try (InputStream served = new URL(licenceUrl).openStream()) {
            assertArrayEquals(Files.readAllBytes(licence.toPath()), served.readAllBytes());
        }

        // The new account logs in like any other and stores the new shop's id.
        LoginActivity login = login("13900000009", "abc123");
        assertEquals(shop.get("shopUnique").getAsString(), shop().getString("shopId", ""));
        assertEquals("新开张超市", shop().getString("shopName", ""));
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }
}
