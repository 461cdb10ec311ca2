/*
 * Checks the notice list, the best-seller ranking that the newest notice opens, and the feedback
 * form, all against the stub server. The ranking test rebuilds the orders table with the order
 * helper so the expected counts are known: only paid orders dated from the newest notice onward
 * may count. The feedback test walks the form's validation toasts in order, attaches one album
 * picture and then checks the stored feedback row.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.ShopTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubserver.Store.str;

/** The shop's notices with the best sellers since one, and feedback with pictures. */
public class NoticeFeedbackTest extends ShopTest {

    /** A paid (state 3) or unpaid (1) order of the shop at that time, with (barcode, count) lines. */
    private void order(String time, int state, Object... lines) {
        // saleListUnique adds the current row count to a fixed base, so orders inserted in turn
        // get consecutive ids; clearing the table restarts them. lines alternates barcode and
        // count, so its length must be even and each count must be an Integer or the cast fails.
        // Each barcode must already exist in goods, because the name is copied from that row.
        JsonObject o = new JsonObject();
        o.addProperty("saleListUnique", 300000000000L + server.store().rows("orders").size());
        o.addProperty("shopUnique", 1000001);
        o.addProperty("dateTime", time);
        o.addProperty("saleListStateCode", state);
        com.google.gson.JsonArray detail = new com.google.gson.JsonArray();
        for (int i = 0; i < lines.length; i += 2) {
            JsonObject goods = server.store().one("goods", "goodsBarcode", lines[i]);
            JsonObject line = new JsonObject();
            line.add("goodsBarcode", goods.get("goodsBarcode"));
            line.add("goodsName", goods.get("goodsName"));
            line.addProperty("goodsPicturepath", "");
            line.addProperty("saleListDetailCount", (Integer) lines[i + 1]);
            detail.add(line);
        }
        o.add("listDetail", detail);
        server.store().insert("orders", o);
    }

    @Test
    public void readsNoticesAndTheBestSellersSinceOne() {
        // A copy of the first message becomes an older notice dated three days and one minute
        // back, which the list must show as three days ago.
        JsonObject older = server.store().rows("messages").get(0).deepCopy();
        older.addProperty("shopMsgId", 3);
        older.addProperty("shopMsgInfo", "春节期间配送安排");
        older.addProperty("shopMsgDate", java.time.LocalDateTime.now().minusDays(3).minusMinutes(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        server.store().insert("messages", older);
        // since is the newest notice's timestamp and day is its yyyy-MM-dd part.
        String since = str(server.store().rows("messages").get(0), "shopMsgDate");
        String day = since.substring(0, 10);
        server.store().rows("orders").clear();
        // Of the four orders only the first two are paid and not dated before the notice, so
        // barcode 001 sells 4 and 002 sells 2 + 6 = 8; the unpaid order and the one from the day
        // before are left out.
        order(day + " 23:00:00", 3, "6901234567001", 4, "6901234567002", 2);
        order(LocalDate.now() + " 23:59:00", 3, "6901234567002", 6);
        order(LocalDate.now() + " 23:59:30", 1, "6901234567003", 5); // unpaid
        order(LocalDate.parse(day).minusDays(1) + " 12:00:00", 3, "6901234567003", 9); // before the notice
        login();
        NoticeActivity screen = start(NoticeActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list).size() == 2);
        assertTrue(rowTexts(list).get(0).contains(str(server.store().rows("messages").get(0), "shopMsgInfo")));
        assertTrue(rowTexts(list).toString(), rowTexts(list).get(1).containsAll(List.of("春节期间配送安排", "3天前")));
        // Tapping the older notice only shows a not-yet-available toast instead of opening a
        // screen.
        tapRow(list, "春节期间配送安排");
        assertEquals("暂未开通，敬请期待！", toast());

        click(rows(list).get(0));
        Intent top = nextStarted(screen);
        // The ranking is bounded by the tapped notice's timestamp, passed as startDate.
        assertEquals(since, top.getStringExtra("startDate"));
        ReXiaoTopActivity ranking = start(ReXiaoTopActivity.class, top);
        ListView goods = ranking.findViewById(R.id.list_top);
        waitFor(() -> goods.getAdapter() != null);
        List<List<String>> lines = new ArrayList<>();
        for (int i = 0; i < goods.getAdapter().getCount(); i++) {
            lines.add(texts(goods.getAdapter().getView(i, null, goods)));
        }
        // paid since the notice: 8 + 4 items
        assertEquals(lines.toString(), 2, lines.size());
        // Each share is its count over the total of 12: 8/12 gives 66.67% and 4/12 gives 33.33%,
        // ranked by count.
        assertTrue(lines.get(0).containsAll(List.of("1", "农夫山泉 550ml", "8", "66.67%")));
        assertTrue(lines.get(1).containsAll(List.of("2", "可口可乐 500ml", "4", "33.33%")));
    }

    @Test
    public void sendsFeedbackWithAPicture() {
        login();
        FeedBackActivity screen = start(FeedBackActivity.class);
        RecyclerView types = screen.findViewById(R.id.rvType);
        // The four feedback types must load before the checks begin.
        waitFor(() -> rows(types).size() == 4);
        click(screen, R.id.tvConfirm);
        assertEquals("请选择反馈来源", toast());
        // Validation goes source, type, content, then minimum length, each with its own toast;
        // choosing a type hides the type list.
        click(screen, R.id.linSource0);
        click(screen, R.id.tvConfirm);
        assertEquals("请选择反馈类型", toast());
        tapRow(types, "使用问题");
        assertEquals(View.GONE, types.getVisibility());
        click(screen, R.id.tvConfirm);
        assertEquals("请输入反馈内容", toast());
        type(screen, R.id.etContent, "太慢了");
        click(screen, R.id.tvConfirm);
        assertEquals("反馈内容不能少于6个字符", toast());
        type(screen, R.id.etContent, "扫码入库时偶尔卡顿，希望优化");
        // The counter shows the content length out of 500, and the text has 14 characters.
        assertEquals("14/500", ((android.widget.TextView) screen.findViewById(R.id.tvContentCount)).getText().toString());

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        RecyclerView images = screen.findViewById(R.id.rvImg);
        resetPickerClock();
        // Before any pick the image list holds only the add tile, so one pick makes two rows.
        click(rows(images).get(0).findViewById(R.id.ivItemImg)); // the add tile
        clickInDialog(R.id.tvDialogAlbum);
        pick(image("bug.jpg"));
        assertEquals(2, rows(images).size());

        click(screen, R.id.tvConfirm);
        waitFor(screen::isFinishing);
        assertEquals(FeedBackSuccessActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        JsonObject f = server.store().rows("feedbacks").get(0);
        assertEquals("扫码入库时偶尔卡顿，希望优化", str(f, "feed_back_content"));
        // Choosing linSource0 is stored as source "1", and the tapped type as "2".
        assertEquals("1", str(f, "feed_back_source"));
        assertEquals("2", str(f, "feed_back_type"));
        assertEquals(1, f.getAsJsonArray("images").size());
        assertEquals("提交成功，感谢您的反馈", toast());
    }
}
