package cn.bl.mobile.buyhoostore.finance;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.finance.FinanceActivity;
import cn.bl.mobile.buyhoostore.ui.shop.finance.FinanceDownloadRecordActivity;
import cn.bl.mobile.buyhoostore.ui.shop.finance.FinancePayeeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The shop's payee account, downloading its pay code and the download records. */
public class FinanceInfoTest extends FinanceTestBase {

    @Test
    public void payeeAccountShownAndPayCodeDownloadRecorded() {
        login();
        FinanceActivity finance = start(FinanceActivity.class);
        waitFor(() -> finance.findViewById(R.id.tvNo) != null && !text(finance, R.id.tvNo).isEmpty());
        assertEquals("中国工商银行临沂兰山支行", text(finance, R.id.tvBank));
        assertEquals("山东百货通商贸有限公司", text(finance, R.id.tvName));
        assertEquals("1610003119200012345", text(finance, R.id.tvNo));

        click(finance, R.id.tvDownload);
        waitFor(() -> server.store().rows("payCodeDownloads").size() == 1);
        waitFor(() -> payCode(finance) != null); // the answer has come and the page has fetched the code's picture and saved it
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS); // the clock runs on: nothing more comes of the download
        assertEquals("下载成功", toast());

        FinanceDownloadRecordActivity records = start(FinanceDownloadRecordActivity.class);
        until(() -> text(records, R.id.tvCount).equals("共下载1次"));
        assertTrue(texts(records.findViewById(R.id.recyclerView)).contains("1610003119200012345"));
    }

    /**
     * The pay-code picture the payee page has fetched (on a thread of its own) for the download, or
     * null: the page saves it, and shows 下载成功, as soon as it has come.
     */
    private static Object payCode(FinanceActivity finance) {
        for (Fragment f : finance.getSupportFragmentManager().getFragments()) {
            if (f instanceof FinancePayeeFragment) {
                try {
                    Field bitmap = FinancePayeeFragment.class.getDeclaredField("mBitmap");
                    bitmap.setAccessible(true);
                    return bitmap.get(f);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return null;
    }

    /** The server is slow to send the pay code's picture: it is still saved once it has come. */
    @Test
    public void payCodeSavedWhenItsPictureComesLate() throws Exception {
        login();
        FinanceActivity finance = start(FinanceActivity.class);
        waitFor(() -> finance.findViewById(R.id.tvNo) != null && !text(finance, R.id.tvNo).isEmpty());
        click(finance, R.id.tvDownload);
        for (int i = 0; i < 500 && server.store().rows("payCodeDownloads").isEmpty(); i++) Thread.sleep(20); // the answer is on its way
        synchronized (server.store()) { // the server is busy with another call, so the picture waits behind it
            new Thread(() -> {
                try {
                    new URL(server.address() + "/shopUpdate/html/shop/finance.do").openStream().close();
                } catch (IOException ignored) {
                    // only its delay counts
                }
            }).start();
            Thread.sleep(300);
            for (int i = 0; i < 30; i++) { // 3 s pass on the page with the answer in and no picture yet
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
        }
        waitFor(() -> "下载成功".equals(toast()));
    }

    @Test
    public void shopWithoutAccountShowsServersMessage() {
        login();
        server.store().rows("finance").clear();
        FinanceActivity finance = start(FinanceActivity.class);
        waitFor(() -> "店铺未开通收款账户".equals(toast()));
    }
}
