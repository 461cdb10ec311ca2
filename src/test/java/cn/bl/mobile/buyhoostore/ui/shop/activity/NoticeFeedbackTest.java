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

/** Jobs 20 and 21: the shop's notices with the best sellers since one, and feedback with pictures. */
public class NoticeFeedbackTest extends ShopTest {

    @Test
    public void readsNoticesAndTheBestSellersSinceOne() {
        JsonObject older = server.store().rows("messages").get(0).deepCopy();
        older.addProperty("shopMsgId", 3);
        older.addProperty("shopMsgInfo", "春节期间配送安排");
        older.addProperty("shopMsgDate", java.time.LocalDateTime.now().minusDays(3).minusMinutes(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        server.store().insert("messages", older);
        login();
        NoticeActivity screen = start(NoticeActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list).size() == 2);
        assertTrue(rowTexts(list).get(0).contains("欢迎使用店铺管理系统"));
        assertTrue(rowTexts(list).toString(), rowTexts(list).get(1).containsAll(List.of("春节期间配送安排", "3天前")));
        tapRow(list, "春节期间配送安排");
        assertEquals("暂未开通，敬请期待！", toast());

        tapRow(list, "欢迎使用店铺管理系统");
        Intent top = nextStarted(screen);
        assertEquals(LocalDate.now().minusDays(1) + " 08:00:00", top.getStringExtra("startDate"));
        ReXiaoTopActivity ranking = start(ReXiaoTopActivity.class, top);
        ListView goods = ranking.findViewById(R.id.list_top);
        waitFor(() -> goods.getAdapter() != null);
        List<List<String>> lines = new ArrayList<>();
        for (int i = 0; i < goods.getAdapter().getCount(); i++) {
            lines.add(texts(goods.getAdapter().getView(i, null, goods)));
        }
        // paid since yesterday 08:00: 8 + 6 + 1 items
        assertEquals(3, lines.size());
        assertTrue(lines.get(0).containsAll(List.of("1", "农夫山泉 550ml", "8", "53.33%")));
        assertTrue(lines.get(1).containsAll(List.of("2", "可口可乐 500ml", "6", "40.00%")));
        assertTrue(lines.get(2).containsAll(List.of("3", "乐事薯片 70g", "1", "6.67%")));
    }

    @Test
    public void sendsFeedbackWithAPicture() {
        login();
        FeedBackActivity screen = start(FeedBackActivity.class);
        RecyclerView types = screen.findViewById(R.id.rvType);
        waitFor(() -> rows(types).size() == 4);
        click(screen, R.id.tvConfirm);
        assertEquals("请选择反馈来源", toast());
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
        assertEquals("14/500", ((android.widget.TextView) screen.findViewById(R.id.tvContentCount)).getText().toString());

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        RecyclerView images = screen.findViewById(R.id.rvImg);
        later();
        click(rows(images).get(0).findViewById(R.id.ivItemImg)); // the add tile
        clickInDialog(R.id.tvDialogAlbum);
        pick(image("bug.jpg"));
        assertEquals(2, rows(images).size());

        click(screen, R.id.tvConfirm);
        waitFor(screen::isFinishing);
        assertEquals(FeedBackSuccessActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        JsonObject f = server.store().rows("feedbacks").get(0);
        assertEquals("扫码入库时偶尔卡顿，希望优化", str(f, "feed_back_content"));
        assertEquals("1", str(f, "feed_back_source"));
        assertEquals("2", str(f, "feed_back_type"));
        assertEquals(1, f.getAsJsonArray("images").size());
        assertEquals("提交成功，感谢您的反馈", toast());
    }
}
