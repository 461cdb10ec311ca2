/*
 * Drives IncomePartsActivity against the stub server's saved application for shop 1000001. The
 * first test waits for the company step to be filled in from the server and checks that the detail
 * address is required. It then saves each step with tvNext, waiting for the next section to show
 * before pressing again, and checks the final status both on screen and in the store. The second
 * test checks that the legal person's ID field is copied into the beneficiary ID field.
 */
package cn.bl.mobile.buyhoostore.finance;

import android.widget.EditText;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.income_parts.IncomePartsActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Merchant onboarding resumed from the saved application: company, legal person, payment
 * and business steps saved one after another, then the application is in review.
 */
public class IncomePartsTest extends FinanceTestBase {

    @Test
    public void savedApplicationGoesThroughTheFourStepsIntoReview() {
        login();
        IncomePartsActivity a = start(IncomePartsActivity.class);
        // until is used rather than waitFor because the form is filled from the server's answer,
        // and the test must not go on before the saved detail address appears.
        until(() -> text(a, R.id.etCompanyDetail).equals("通达路88号"));
        assertEquals("营业执照", text(a, R.id.tvCompanyLicenseType));
        assertEquals("山东省临沂市兰山区", text(a, R.id.tvCompanyAddress));
        assertFalse(a.findViewById(R.id.etLegalName).isShown()); // the later steps wait their turn

        // An empty detail address must be refused on the client, with a toast, before any request
        // is sent, which is why the toast is read without waiting.
        type(a, R.id.etCompanyDetail, "");
        click(a, R.id.tvNext);
        assertEquals("请输入详细地址", toast());
        type(a, R.id.etCompanyDetail, "通达路99号");
        click(a, R.id.tvNext); // company
        // The store is checked before moving on, so the company save is known to have reached the
        // server with the new address before the legal person step is pressed.
        waitFor(() -> Store.eq(server.store().one("incomeEnterprises", "shopUnique", "1000001"), "detailedAddress", "通达路99号"));
        waitFor(() -> a.findViewById(R.id.linLegal).isShown());
        click(a, R.id.tvNext); // legal person
        waitFor(() -> a.findViewById(R.id.linPayment).isShown());
        click(a, R.id.tvNext); // payment
        waitFor(() -> a.findViewById(R.id.linBusiness).isShown());
        click(a, R.id.tvNext); // business
        waitFor(() -> text(a, R.id.tvStatus).equals("提交成功"));
        assertEquals("审核中", text(a, R.id.tvStatusConfirm));
        assertTrue(a.findViewById(R.id.tvStatus).isShown());
        // status 1 in the store is the state shown on screen as under review.
        assertTrue(Store.eq(server.store().one("incomeEnterprises", "shopUnique", "1000001"), "status", 1));
    }

    @Test
    public void aTypedLegalIdNumberIsCopiedWholeToTheBeneficiary() {
        login();
        IncomePartsActivity a = start(IncomePartsActivity.class);
        until(() -> text(a, R.id.etCompanyDetail).equals("通达路88号"));
        // Both ID fields are cleared first, so the assertion sees only what the copying produced
        // and not values loaded from the saved application.
        type(a, R.id.etLegalBCard, "");
        type(a, R.id.etLegalCard, "");
        EditText card = a.findViewById(R.id.etLegalCard);
        for (char c : "370102199001011234".toCharArray()) {
            // The full 18-character value is expected in the other field, so the copy must keep up
            // with every single keystroke, not just the first or the last.
            card.append(String.valueOf(c)); // typed key by key
        }
        assertEquals("370102199001011234", text(a, R.id.etLegalBCard));
    }
}
