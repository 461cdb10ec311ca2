/*
 * Drives the aggregated pay code application through Robolectric screens against the stub server.
 * The intro screen leads to the type choice, and choosing the legal person opens the apply form.
 * The form's pages 00 to 02 pass as loaded, while page 03 refuses to go on until a cash-desk photo
 * is picked. After submission the test reads the aggregation row the server stored. A second test
 * only checks that the form's first page comes back after the activity is rebuilt.
 */
package cn.bl.mobile.buyhoostore.finance;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.activity.AggregationActivity;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.activity.AggregationApplyActivity0;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.activity.AggregationApplyStateActivity;
import cn.bl.mobile.buyhoostore.ui.shop.aggregation.activity.AggregationApplyTypeActivity;
import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Applying for the aggregated pay code as the legal person, from the saved draft: the
 * missing cash-desk photo is refused, then uploaded and the application submitted for review.
 */
public class AggregationApplyTest extends FinanceTestBase {

    @Test
    public void draftCompletedAndSubmittedForReview() throws Exception {
        login();
        allowPhotos();
        // as the dashboard opens it for a shop that has not opened the pay code (status 0)
        AggregationActivity intro = start(AggregationActivity.class, new Intent(context(), AggregationActivity.class)
                .putExtra("status", 0).putExtra("applyType", 1));
        assertEquals("立即申请开通", text(intro, R.id.tvApply));
        click(intro, R.id.tvApply);
        AggregationApplyTypeActivity type = start(AggregationApplyTypeActivity.class, nextStarted(intro));
        click(type, R.id.tvType0); // as the legal person
        AggregationApplyActivity0 apply = start(AggregationApplyActivity0.class, nextStarted(type));
        // The first page's fragment is not attached as soon as the activity starts, so page()
        // returns null until it is and the lookup is polled.
        waitFor(() -> page(apply, "00") != null);
        click(page(apply, "00").findViewById(R.id.tvNext));
        click(page(apply, "01").findViewById(R.id.tvNext));
        click(page(apply, "02").findViewById(R.id.tvNext));
        View shops = page(apply, "03");
        click(shops.findViewById(R.id.tvNext));
        // The refusal is read at once after the tap, before any photo is picked, so it must come
        // from the page itself.
        assertEquals("请上传收银台照", toast());

        album(shops, R.id.linBg2);
        pick(photo("cashier"));
        // The picked photo appears in the second image view only after it has been handled, so the
        // next tap waits for that view to turn visible.
        waitFor(() -> shops.findViewById(R.id.ivImg2).getVisibility() == View.VISIBLE);
        click(shops.findViewById(R.id.tvNext));
        // The activity finishes only once the submission has been answered, so the toast and the
        // next screen are read after this point.
        waitFor(apply::isFinishing);
        assertEquals("提交成功，请等待审核", toast());
        assertEquals(AggregationApplyStateActivity.class.getName(), nextStarted(apply).getComponent().getClassName());
        JsonObject a = server.store().one("aggregations", "shopUnique", "1000001");
        // Status 1 is what the server keeps after a submission.
        assertTrue(Store.eq(a, "aggregateAuditStatus", 1));
        // The cash-desk address must be a file the stub server holds, which shows that the
        // uploaded address was sent and not a device path.
        assertTrue(Store.str(a, "shopCashier").startsWith(server.address() + StubServer.FILES));
    }

    @Test
    public void theFormSurvivesARotation() {
        login();
        ActivityController<AggregationApplyActivity0> c = Robolectric.buildActivity(AggregationApplyActivity0.class,
                new Intent(context(), AggregationApplyActivity0.class)).setup();
        waitFor(() -> page(c.get(), "00") != null);
        // recreate() tears the activity down and builds it again as a configuration change does,
        // and c.get() then returns the new instance, so the wait reads the rebuilt page.
        c.recreate();
        waitFor(() -> page(c.get(), "00") != null);
        // The controller is run through its end states so that the activity does not outlive the
        // test.
        c.pause().stop().destroy();
    }

    /**
     * Matches the fragment by simple class name, so "03" finds AggregationApplyFragment03. It
     * returns null when no such fragment is attached or its view is not made yet, and the waits
     * rely on that null.
     */
    private View page(AggregationApplyActivity0 apply, String index) {
        for (Fragment f : apply.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals("AggregationApplyFragment" + index)) return f.getView();
        }
        return null;
    }
}
