/*
 * Follows one customer review from the unanswered list into its thread and tries an empty reply
 * first. It then posts a real reply and checks it in three places: the thread, the stored
 * evaluation's replies, and the replied tab.
 */
package cn.bl.mobile.buyhoostore.sale;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.Arrays;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.shop.activity.PingJiaActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.PingLunDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Customer reviews waiting for a reply, the reply (an empty one refused), then listed as replied. */
public class ReviewTest extends SaleTest {

    /**
     * Reads the list inside the pager page at that tab. getItem must hand back the fragment
     * already shown, or getView is null.
     */
    private RecyclerView list(PingJiaActivity screen, int tab) {
        ViewPager pager = find(screen, R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void replyToAReview() {
        login();
        PingJiaActivity screen = start(PingJiaActivity.class);
        View review = row(list(screen, 0), "评价：送货很快，饮料很凉");
        assertTrue(texts(review).containsAll(Arrays.asList("评价人：张三", "评分：5")));

        click(review);
        PingLunDetailActivity detail = next(screen, PingLunDetailActivity.class);
        RecyclerView thread = find(detail, R.id.recyclerView);
        row(thread, "评论:送货很快，饮料很凉");

        click(detail, R.id.tvComment);
        // dialog() only sees dialogs already shown and does not wait, so it runs after the tap
        // that opens the reply dialog.
        Dialog reply = dialog(CircularBeadDialog_center.class);
        click(reply.findViewById(R.id.btn_quding));
        waitFor(() -> "请输入回复内容".equals(toast()));

        // The reply text goes into the dialog fetched on the first tap. This step therefore relies
        // on the second tap showing that same dialog instance.
        click(detail, R.id.tvComment);
        ((EditText) reply.findViewById(R.id.edt_input)).setText("感谢您的好评，欢迎再来");
        click(reply.findViewById(R.id.btn_quding));
        waitFor(() -> "评价成功".equals(toast()));
        assertTrue(texts(row(thread, "评论:感谢您的好评，欢迎再来")).contains("商家回复：王店主"));
        // Exactly one reply is stored, so the refused empty reply left nothing behind.
        assertEquals(1, stored("evaluations", "evaluateId", 1).getAsJsonArray("replies").size());

        click(((TabLayout) find(screen, R.id.tabLayout)).getTabAt(1).view); // 已回复
        row(list(screen, 1), "评价：送货很快，饮料很凉");
        // The replied tab also lists a review that was already answered before the test ran.
        row(list(screen, 1), "评价：水少送了一瓶");
    }
}
