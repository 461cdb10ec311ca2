/*
 * Drives the refund screens: the pending badge and list rows, agreeing from the list, and the
 * detail view. It also refuses from the detail, using a reason template added through a separate
 * screen. Every decision is checked against retListHandlestate of the one stored return: 3 once
 * refunded, 4 once refused.
 */
package cn.bl.mobile.buyhoostore.sale;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.RefundRefuseReasonDialog;
import cn.bl.mobile.buyhoostore.ui.sale.AddCommonMessageActivity;
import cn.bl.mobile.buyhoostore.ui.sale.RefundOrderActivity;
import cn.bl.mobile.buyhoostore.ui.sale.RefundOrderInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Refund requests: list with the pending badge, detail, agree, refuse with a reason template. */
public class RefundTest extends SaleTest {

    /**
     * Reads the list inside the pager page at that tab. getItem must return the fragment already
     * shown, or getView is null.
     */
    private RecyclerView list(RefundOrderActivity screen, int tab) {
        ViewPager pager = screen.findViewById(R.id.refundOrderViewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
    }

    private int state() {
        return stored("returns", "retListUnique", "R202400000001").get("retListHandlestate").getAsInt();
    }

    @Test
    public void agreeToARefundFromTheList() {
        login();
        RefundOrderActivity screen = start(RefundOrderActivity.class);
        // The tab shows "1" once the pending count arrives, which also signals that the list has
        // loaded.
        waitText(screen.findViewById(R.id.tabRefundOrder), "1"); // 待审核 badge
        View refund = row(list(screen, 0), "R202400000001");
        assertTrue(texts(refund).contains("待审核"));
        assertTrue(texts(refund).contains("退款原因：商品破损"));

        // The agree button sits in the row itself, and its alert must be confirmed before anything
        // is sent.
        click(refund.findViewById(R.id.btn_agree));
        confirm();
        // After agreement the same list reloads, so the row is looked up again by its new status
        // rather than reused.
        refund = row(list(screen, 0), "已退款");
        assertTrue(texts(refund).contains("R202400000001"));
        assertEquals(3, state());

        click(refund);
        RefundOrderInfoActivity info = next(screen, RefundOrderInfoActivity.class);
        waitText(info.findViewById(R.id.tv_status), "退款成功");
        // The detail reports the cash refund of 3.0 and the way the money went back.
        assertEquals("现金退款3.0元", ((TextView) info.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("原路退回现金", ((TextView) info.findViewById(R.id.tv_refund_desc)).getText().toString());
        row(info.findViewById(R.id.goodsRV), "可口可乐 500ml"); // the refunded goods
    }

    @Test
    public void refuseWithAReasonTemplateAddedOnTheWay() {
        login();
        RefundOrderActivity screen = start(RefundOrderActivity.class);
        click(row(list(screen, 0), "R202400000001"));
        RefundOrderInfoActivity info = next(screen, RefundOrderInfoActivity.class);
        waitText(info.findViewById(R.id.tv_status), "等待审核");
        click(info, R.id.btn_refuse);
        Dialog reasons = dialog(RefundRefuseReasonDialog.class);
        RecyclerView templates = reasons.findViewById(R.id.recyclerView);
        row(templates, "已超过退款期限");

        // an empty reason is refused
        click(reasons.findViewById(R.id.tvDialogConfirm));
        // Confirming with no reason picked or typed is refused with a toast, and the dialog stays
        // open for the next steps.
        assertEquals("请输入拒绝理由", toast());

        // a new template: empty refused, then added and listed in the dialog
        click(reasons.findViewById(R.id.tvDialogAdd));
        // The add button's screen is started from the detail, so next() is asked about the detail
        // rather than the list.
        AddCommonMessageActivity add = next(info, AddCommonMessageActivity.class);
        click(add, R.id.tvConfirm);
        assertEquals("请输入常用话术", toast());
        type(add, R.id.etContent, "该商品缺货，无法退款");
        click(add, R.id.tvConfirm);
        // Saving finishes the add screen. The dialog's template list, fetched earlier, then shows
        // the new entry, and tapping it submits the refusal without another confirm.
        waitFor(add::isFinishing);
        click(row(templates, "该商品缺货，无法退款"));

        waitText(info.findViewById(R.id.tv_status), "已拒绝");
        assertEquals("该商品缺货，无法退款", ((TextView) info.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals(4, state());
        assertTrue(!info.findViewById(R.id.btn_agree).isShown());
        // The list screen behind the detail reloads after the refusal, so its row now reads as
        // refused.
        assertTrue(texts(row(list(screen, 0), "已拒绝")).contains("R202400000001")); // the list behind reloaded
    }
}
