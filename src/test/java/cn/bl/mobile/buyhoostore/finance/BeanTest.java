/*
 * Checks the beans total and the record filter, then the withdrawal screen's input rules: an
 * amount above the beans held is capped at that amount, a decimal entry is turned into whole
 * digits, 10 is the minimum, and a lone point counts as no amount. After a withdrawal of 100, the
 * total drops and a pending record heads the withdrawal list.
 */
package cn.bl.mobile.buyhoostore.finance;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.activity.BeanActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.BeanTxActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The shop's beans, their income and withdrawal records, withdrawing to the default card. */
public class BeanTest extends FinanceTestBase {

    @Test
    public void withdrawalWithinTheLimitsLowersTheBeans() {
        login();
        BeanActivity beans = start(BeanActivity.class);
        RecyclerView list = beans.findViewById(R.id.recyclerView);
        waitFor(() -> text(beans, R.id.tvBean).equals("300")); // 120 + 230 earned, 50 withdrawn
        assertEquals(2, list.getAdapter().getItemCount());
        // This tab filters the list down to the single withdrawal record.
        click(beans, R.id.linType1);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, 0)).contains("已到账"));

        click(beans, R.id.tvTx);
        BeanTxActivity tx = start(BeanTxActivity.class, nextStarted(beans));
        // The default card arrives from the server, so it is awaited before the first tap.
        waitFor(() -> text(tx, R.id.tvBank).equals("中国工商银行 6222021234567890123"));
        click(tx, R.id.tvTx);
        assertEquals("请输入提现金额", toast());
        type(tx, R.id.etMoney, "800");
        // Asking for 800 replaces the field with the 300 held, written with one decimal.
        assertEquals("300.0", text(tx, R.id.etMoney)); // no more than the beans held
        EditText amount = tx.findViewById(R.id.etMoney);
        amount.setText("");
        // The field keeps only the digits, so "12.5" becomes 125 rather than 12.
        amount.getText().append("12.5"); // typed: beans are whole
        assertEquals("125", text(tx, R.id.etMoney));
        type(tx, R.id.etMoney, "5");
        click(tx, R.id.tvTx);
        // 5 is below the minimum, so the amount is refused before any request.
        assertEquals("每次最小提现金额为10.0元", toast());
        type(tx, R.id.etMoney, "100");
        click(tx, R.id.tvTx);
        waitFor(tx::isFinishing);
        assertEquals("提现申请已提交", toast());

        BeanActivity after = start(BeanActivity.class);
        // 300 minus the 100 withdrawn leaves 200.
        waitFor(() -> text(after, R.id.tvBean).equals("200"));
        click(after, R.id.linType1);
        RecyclerView out = after.findViewById(R.id.recyclerView);
        // The newest record comes first, so the new withdrawal of 100 sits at row 0 of the now two
        // records.
        waitFor(() -> out.getAdapter().getItemCount() == 2 && texts(row(out, 0)).contains("-100.0"));
        assertTrue(texts(row(out, 0)).contains("审核中"));
    }

    @Test
    public void aLonePointLeftInTheAmountCountsAsNone() {
        login();
        BeanTxActivity tx = start(BeanTxActivity.class);
        // The hint shows the available amount only after loading, and tvAll then copies that
        // amount into the field.
        waitFor(() -> String.valueOf(((EditText) tx.findViewById(R.id.etMoney)).getHint()).equals("300.0可提现"));
        click(tx, R.id.tvAll);
        EditText amount = tx.findViewById(R.id.etMoney);
        // "300.0" with characters 0 to 3 removed leaves ".0".
        amount.getText().delete(0, 3);
        amount.getText().delete(1, 2); // the digits of "300.0" deleted: "."
        click(tx, R.id.tvTx);
        assertEquals("请输入提现金额", toast());
    }
}
