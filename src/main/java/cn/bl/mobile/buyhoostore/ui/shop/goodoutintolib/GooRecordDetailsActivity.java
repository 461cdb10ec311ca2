/*
 * Shows the details of one stock in/out record, using only the values handed to it as Intent
 * string extras. The static launcher toGooRecordDetailsActivity packs eight strings under the
 * shared key constants and starts the screen. onCreate then binds the views, sets the title,
 * copies each extra into its TextView, and wires the back button. The type row is shown only when
 * a type string is present; otherwise the whole row is hidden.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.R;

public class GooRecordDetailsActivity extends AppCompatActivity {

    /**
     * These keys are used both by the launcher to write the extras and by initData to read them
     * back, so a key changed in one place is changed in both.
     */
    private static String SUPPLIERNAME = "SupplierName";
    private static String TYPE = "type";
    private static String NUMBER = "Number";
    private static String INPRICE = "InPrice";
    private static String TOTAL = "Total";
    private static String PERSONINCHARGE = "PersonInCharge";
    private static String MDATE = "mDate";
    private static String KIND = "kind";

    private TextView title_name;
    private TextView record_Details_supp_tv;
    private TextView record_Details_Number_tv;
    private TextView record_Details_inPrice_tv;
    private TextView record_DetailsSubtotal_tv;
    private TextView record_Details_PIC_tv;
    private TextView record_Details_date_tv;
    private TextView record_Details_operation_tv;
    private RelativeLayout record_Details_type_rel;
    private TextView record_Details_type_tv;
    private ImageButton base_title_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodrecordetail_layout);
        title_name = findViewById(R.id.title_name);
        record_Details_supp_tv = findViewById(R.id.record_Details_supp_tv);
        record_Details_Number_tv = findViewById(R.id.record_Details_Number_tv);
        record_Details_inPrice_tv = findViewById(R.id.record_Details_inPrice_tv);
        record_DetailsSubtotal_tv = findViewById(R.id.record_DetailsSubtotal_tv);
        record_Details_PIC_tv = findViewById(R.id.record_Details_PIC_tv);
        record_Details_date_tv = findViewById(R.id.record_Details_date_tv);
        record_Details_operation_tv = findViewById(R.id.record_Details_operation_tv);
        record_Details_type_rel = findViewById(R.id.record_Details_type_rel);
        record_Details_type_tv = findViewById(R.id.record_Details_type_tv);
        base_title_back = findViewById(R.id.base_title_back);
        // The three init steps run after every findViewById call above, because each of them uses
        // the bound view fields.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        title_name.setText("详情");
    }

    private void initData() {
        // getStringExtra returns null for any key the caller did not put, so a missing value
        // reaches setText as null.
        String supplierNames = getIntent().getStringExtra(SUPPLIERNAME);
        String types = getIntent().getStringExtra(TYPE);
        String numbers = getIntent().getStringExtra(NUMBER);
        String inPrices = getIntent().getStringExtra(INPRICE);
        String totals = getIntent().getStringExtra(TOTAL);
        String personInCharge = getIntent().getStringExtra(PERSONINCHARGE);
        String mDate = getIntent().getStringExtra(MDATE);
        String kind = getIntent().getStringExtra(KIND);
        record_Details_supp_tv.setText(supplierNames);
        record_Details_Number_tv.setText(numbers);
        record_Details_inPrice_tv.setText(inPrices);
        record_DetailsSubtotal_tv.setText(totals);
        record_Details_PIC_tv.setText(personInCharge);
        record_Details_date_tv.setText(mDate);
        record_Details_operation_tv.setText(kind);
        // TextUtils.isEmpty is true for both null and "", so an absent or blank type hides the
        // entire type row (GONE, taking no space) rather than showing an empty label.
        if(!TextUtils.isEmpty(types)){
            //  不为空
            record_Details_type_rel.setVisibility(View.VISIBLE);
            record_Details_type_tv.setText(types);
        }else {
            // 为空
            record_Details_type_rel.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        base_title_back.setOnClickListener(v -> finish());
    }

    /**
     * Arguments are stored in this order under SUPPLIERNAME, TYPE, NUMBER, INPRICE, TOTAL,
     * PERSONINCHARGE, MDATE and KIND; passing null or "" for types hides the type row on the
     * detail screen.
     */
    public static void toGooRecordDetailsActivity(AppCompatActivity context,String supplierNames,String types,String numbers,String inPrices,String totals,String personInCharge,String mDate,String kind ){
        Intent intent=new Intent(context,GooRecordDetailsActivity.class);
        intent.putExtra(SUPPLIERNAME,supplierNames);
        intent.putExtra(TYPE,types);
        intent.putExtra(NUMBER,numbers);
        intent.putExtra(INPRICE,inPrices);
        intent.putExtra(TOTAL,totals);
        intent.putExtra(PERSONINCHARGE,personInCharge);
        intent.putExtra(MDATE,mDate);
        intent.putExtra(KIND,kind);
        context.startActivity(intent);
    }
}
