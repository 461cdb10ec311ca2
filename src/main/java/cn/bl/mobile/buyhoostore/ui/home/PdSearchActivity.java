/*
 * Lets the user look up stocktake records either by a typed code within a date range or by a
 * scanned barcode. onCreate lays out the views, puts today's date in both date fields, and routes
 * every clickable view to the single onClick switch. The s_type field decides where the search
 * goes. Typing sets it to "1", and a scan result arriving in onActivityResult sets it to "2". The
 * search button then opens SearchPdDetailActivity with the code and both dates for "1", or
 * GoodsJiLuActivity with the code alone for "2".
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.DialogChooseDate;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 盘点的查询页面
 */

public class PdSearchActivity extends Activity implements View.OnClickListener {
    ImageButton title_back;
    TextView search_qi, search_end;
    EditText edit_pd;
    LinearLayout lin_pdsearch;
    ImageView imag_pdsao;
    /**
     * Search mode read by the search button: "1" opens the dated stocktake-order search and "2"
     * opens the goods record page. It starts as "1".
     */
    String s_type = "1";
    public static String shopId = "";
    SharedPreferences sharedPreferences = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pd_search);
        sharedPreferences = getSharedPreferences("shop",
                Context.MODE_PRIVATE);
        inintView();
        inintData();
    }

    private void inintView() {
        title_back = (ImageButton) findViewById(R.id.title_back);
        search_qi = (TextView) findViewById(R.id.search_qi);
        search_end = (TextView) findViewById(R.id.search_end);
        lin_pdsearch = (LinearLayout) findViewById(R.id.lin_pdsearch);
        imag_pdsao = (ImageView) findViewById(R.id.imag_pdsao);
        edit_pd = (EditText) findViewById(R.id.edit_pd);
        // Any edit that leaves the field non-empty switches back to typed-search mode, so editing
        // a scanned code turns it into a dated search.
        edit_pd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    s_type = "1";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //设置现实现在的日期
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date();
        String str = formatter.format(curDate);

        search_qi.setText(str);
        search_end.setText(str);

        // s_type still holds its initial "1" here, so pd_type is written as "1" each time the
        // screen is created. commit writes synchronously.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("pd_type", s_type);
        editor.commit();

    }

    private void inintData() {
        title_back.setOnClickListener(PdSearchActivity.this);
        search_qi.setOnClickListener(PdSearchActivity.this);
        search_end.setOnClickListener(PdSearchActivity.this);
        lin_pdsearch.setOnClickListener(PdSearchActivity.this);
        imag_pdsao.setOnClickListener(PdSearchActivity.this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.search_qi:
                // The picked date string replaces the start date text. The callback's int argument
                // is not used.
                DialogChooseDate dce = new DialogChooseDate(PdSearchActivity.this, 1, new DialogChooseDate.Dialogcallback() {
                    @Override
                    public void pickWeightResult(String string, int price) {
                        search_qi.setText(string);
                    }
                });
                dce.show();
                break;
            case R.id.search_end:
                DialogChooseDate dc = new DialogChooseDate(PdSearchActivity.this, 1, new DialogChooseDate.Dialogcallback() {
                    @Override
                    public void pickWeightResult(String string, int price) {
                        search_end.setText(string);
                    }
                });
                dc.show();
                break;
            case R.id.lin_pdsearch:
                // The code needs at least 6 characters, matching the toast. For example, "12345"
                // only shows the toast and opens nothing.
                if (edit_pd.getText().toString().length() > 5) {
                    if (s_type.equals("1")) { //盘点单查询界面
                        intent = new Intent(PdSearchActivity.this,
                                SearchPdDetailActivity.class);

                        // The dates are passed as the text currently shown, either today's
                        // formatted date or whatever string the date dialog returned.
                        String goodsbarcode = edit_pd.getText().toString();
                        String q_time = search_qi.getText().toString();
                        String z_time = search_end.getText().toString();

                        intent.putExtra("goodsbarcode", goodsbarcode);
                        intent.putExtra("q_time", q_time);
                        intent.putExtra("z_time", z_time);
                        startActivity(intent);
                    } else if (s_type.equals("2")) { //商品的盘点记录查询页面
                        intent = new Intent(PdSearchActivity.this,
                                GoodsJiLuActivity.class);
                        intent.putExtra("goodsbarcode", edit_pd.getText().toString());
                        startActivity(intent);
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "查询信息至少6位", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.imag_pdsao:
                // Clears the static sao_type field of QuickAddUpdateActivity before the scanner
                // starts with request code 0.
                QuickAddUpdateActivity.sao_type = "";
                Intent i = new Intent(PdSearchActivity.this, CaptureActivity2.class);
                startActivityForResult(i, 0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码/条码回传
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String scanResult = bundle.getString("result");
                // setText fires the text watcher, which sets s_type to "1". The assignment to "2"
                // on the next line must come after it, or the scanned code would be searched as a
                // dated order.
                edit_pd.setText(scanResult);
                s_type = "2";
                String barcodeStr = edit_pd.getText().toString();
                // Moves the cursor after the scanned text so that further typing appends to it.
                edit_pd.setSelection(barcodeStr.length());

            }
        }
    }
}
