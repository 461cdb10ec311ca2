/*
 * Drives the voucher screens against the stub server and checks both what they show and the rows
 * they leave in heCoupons, heVerifies and heAuths. Each test logs in, starts a screen, acts on it,
 * then reads the store, so counts such as used, verifyStatus and row totals show that a request
 * reached the server. Screens started by the code under test, such as the scanner or a browser,
 * never run; their Intents are taken with nextStarted, and any result is fed back by hand through
 * Robolectric's activity shadow.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.ShopTest;
import cn.bl.mobile.buyhoostore.ui.shop.he.activity.HeActivity;
import cn.bl.mobile.buyhoostore.ui.shop.he.activity.HeAuthActivity;
import cn.bl.mobile.buyhoostore.ui.shop.he.activity.HeDataActivity;
import cn.bl.mobile.buyhoostore.ui.shop.he.activity.HeListActivity;
import cn.bl.mobile.buyhoostore.ui.shop.he.activity.ScanHeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubserver.Store.num;

/** Verifying group-buy vouchers by code and by scan, the records, cancelling, statistics; platform authorisation. */
public class HeActivityTest extends ShopTest {

    /**
     * Finds a voucher row by its code; the tests read its used count to see how many verifications
     * the server recorded.
     */
    private JsonObject coupon(String code) {
        return server.store().one("heCoupons", "code", code);
    }

    /**
     * The cast requires the id to name a TextView in the dialog that is showing now.
     */
    private String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    /** The list of the pager's current page, laid out. */
    private RecyclerView page(Activity screen) {
        // The pager has no page views until a layout pass, so the decor view is laid out again on
        // each try until the pager has a child.
        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.viewPager);
        waitFor(() -> {
            layout(screen.getWindow().getDecorView());
            return pager.getChildCount() > 0;
        });
        settle();
        // A ViewPager also keeps neighbouring pages as children, so the page shown is the child
        // whose left edge is nearest the scroll offset. For example, with pages at left 0 and 1080
        // and scrollX 0, the first child wins.
        View current = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (current == null || Math.abs(child.getLeft() - pager.getScrollX()) < Math.abs(current.getLeft() - pager.getScrollX())) current = child;
        }
        // Each page layout must hold a recyclerView, or this gives null.
        return current.findViewById(R.id.recyclerView);
    }

    @Test
    public void verifiesVouchersByCodeAndByScan() {
        login();
        HeActivity screen = start(HeActivity.class);
        // The tests wait for the shop name before any input, so the screen's first load has
        // finished.
        waitFor(() -> ((TextView) screen.findViewById(R.id.tvShop)).getText().toString().equals("惠民便利店(通达路店)"));
        // With the code field empty, confirming must give a toast.
        click(screen, R.id.tvConfirm);
        assertEquals("请输入核销券码", toast());

        type(screen, R.id.etCode, "100200300401");
        click(screen, R.id.tvConfirm);
        // The success dialog is ready once its count view exists.
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.tvDialogCount) != null);
        assertEquals("核销成功", dialogText(R.id.tvDialogStatus));
        assertEquals("共核销成功1张", dialogText(R.id.tvDialogCount));
        assertEquals(1, (int) num(coupon("100200300401"), "used"));

        // a voucher of three, scanned: two of them verified
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // The scanner is only checked as the next Intent. Its result, a short link in the result
        // extra, is delivered straight to the screen.
        click(screen, R.id.ivScan);
        Intent scan = nextStarted(screen);
        assertEquals(ScanHeActivity.class.getName(), scan.getComponent().getClassName());
        Shadows.shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "https://v.douyin.example/s/A2"));
        waitFor(() -> dialog().findViewById(R.id.tvDialogTotal) != null);
        // The scanned link leads to a voucher with three usable uses.
        assertEquals("共3张可用", dialogText(R.id.tvDialogTotal));
        // The selected count must read two after one press of add, so it starts at one.
        clickInDialog(R.id.ivDialogAdd);
        assertEquals("确认核销(2)", dialogText(R.id.tvDialogConfirm));
        clickInDialog(R.id.tvDialogConfirm);
        waitFor(() -> dialog().findViewById(R.id.tvDialogCount) != null);
        assertEquals("共核销成功2张", dialogText(R.id.tvDialogCount));
        // The used count is read from the coupon with code ending 402, so the scanned link must
        // resolve to that coupon.
        assertEquals(2, (int) num(coupon("100200300402"), "used"));

        // the first voucher again: refused
        type(screen, R.id.etCode, "100200300401");
        // The refusal leaves the first voucher's used count at one.
        click(screen, R.id.tvConfirm);
        waitFor(() -> dialog().findViewById(R.id.tvDialogStatus) != null && "核销失败".equals(dialogText(R.id.tvDialogStatus)));
        assertEquals(1, (int) num(coupon("100200300401"), "used"));
        assertEquals(3, server.store().rows("heVerifies").size());
    }

    @Test
    public void cancelsAVerificationAndCountsThem() {
        login();
        HeActivity he = start(HeActivity.class);
        waitFor(() -> ((TextView) he.findViewById(R.id.tvShop)).getText().toString().equals("惠民便利店(通达路店)"));
        type(he, R.id.etCode, "100200300401");
        click(he, R.id.tvConfirm);
        // Waiting on the store rather than the dialog is enough, because only the server's count
        // matters before opening the records.
        waitFor(() -> num(coupon("100200300401"), "used") == 1);
        click(he, R.id.tvRight);
        assertEquals(HeListActivity.class.getName(), nextStarted(he).getComponent().getClassName());

        // nextStarted only gives the Intent, so the list screen is started on its own.
        HeListActivity list = start(HeListActivity.class);
        RecyclerView verified = page(list);
        // There are two records, the one just made and one already in the store. The new one comes
        // first.
        waitFor(() -> rows(verified).size() == 2);
        assertTrue(rowTexts(verified).get(0).containsAll(List.of("订单号：DY2024000101", "已核销", "抖音", "100200300401", "￥29.90")));
        // Cancelling takes the row tap plus the confirmation in the tips dialog.
        click(rows(verified).get(0).findViewById(R.id.tvItemCancel));
        clickInDialog(R.id.tv_tips_dialog_confirm);
        waitFor(() -> rows(verified).size() == 1);
        // Cancelling resets the coupon's used count and sets the record's verifyStatus to 0. The
        // record is kept, since one() still finds it by code.
        assertEquals(0, (int) num(coupon("100200300401"), "used"));
        assertEquals(0, (int) num(server.store().one("heVerifies", "code", "100200300401"), "verifyStatus"));

        HeDataActivity data = start(HeDataActivity.class);
        RecyclerView groups = page(data);
        waitFor(() -> !rows(groups).isEmpty());
        // Group titles and their line texts are flattened in display order, so the position of a
        // day header can mark where that day's figures start.
        List<String> all = new java.util.ArrayList<>();
        for (View group : rows(groups)) {
            all.addAll(texts(group.findViewById(R.id.tvItemTitle)));
            for (View line : rows(group.findViewById(R.id.rvItem))) all.addAll(texts(line));
        }
        // today: one verified and cancelled; yesterday: one verified
        java.time.LocalDate today = java.time.LocalDate.now(), yesterday = today.minusDays(1);
        // %02d pads month and day to two digits. Today's header must come before yesterday's, so
        // days are listed newest first.
        int t = all.indexOf(String.format("%02d月%02d日核销1笔，共计", today.getMonthValue(), today.getDayOfMonth()));
        int y = all.indexOf(String.format("%02d月%02d日核销1笔，共计", yesterday.getMonthValue(), yesterday.getDayOfMonth()));
        assertTrue(all.toString(), t >= 0 && y > t);
        // The cancelled verification still counts among today's verified ones and adds one
        // cancelled entry. Yesterday's slice runs to the end of the list.
        assertTrue(all.toString(), all.subList(t, y).containsAll(List.of("￥29.90", "撤销核销1笔，共计￥29.90")));
        assertTrue(all.toString(), all.subList(y, all.size()).containsAll(List.of("￥19.90", "撤销核销0笔，共计￥0.00")));
    }

    @Test
    public void authorisesAPlatform() {
        login();
        // a browser opens the platform's authorisation page
        ResolveInfo browser = new ResolveInfo();
        // Robolectric's package manager resolves a view Intent only if an activity has been
        // registered for it. This fake browser is registered for the exact authorisation URL.
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        Shadows.shadowOf(context().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://open.douyin.example/platform/oauth/connect?state=2")), browser);

        HeAuthActivity screen = start(HeAuthActivity.class);
        RecyclerView auths = page(screen);
        // The store starts with one platform, already authorised.
        waitFor(() -> rows(auths).size() == 1);
        assertTrue(rowTexts(auths).get(0).containsAll(List.of("抖音团购核销", "已授权", "惠民便利店(通达路店)")));

        pause();
        click(screen.findViewById(R.id.tvAdd));
        // peekNextStartedActivity leaves the Intent queued, so nextStarted below still gets it.
        // The null check covers the time before anything is started.
        waitFor(() -> Intent.ACTION_VIEW.equals(String.valueOf(Shadows.shadowOf(screen).peekNextStartedActivity() == null ? null
                : Shadows.shadowOf(screen).peekNextStartedActivity().getAction())));
        assertEquals("https://open.douyin.example/platform/oauth/connect?state=2", nextStarted(screen).getDataString());
        // Adding a platform inserts a second heAuths row.
        assertEquals(2, server.store().rows("heAuths").size());
        waitFor(() -> rows(auths).size() == 2);
        // The new, unauthorised entry is listed first.
        assertTrue(rowTexts(auths).get(0).containsAll(List.of("抖音团购核销", "未授权")));

        // while one waits for the platform, no second one is added
        pause();
        click(screen.findViewById(R.id.tvAdd));
        // The count is read only after settle, so a request sent by the second tap would have been
        // counted.
        settle();
        assertEquals(2, server.store().rows("heAuths").size());
    }
}
