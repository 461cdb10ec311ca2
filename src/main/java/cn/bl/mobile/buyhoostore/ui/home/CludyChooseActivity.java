/*
 * Collects search filters for purchase arrivals and returns them to whichever screen started it
 * for a result. Supplier name, purchase number and goods text are read from their fields only when
 * search is confirmed. The two dates and the order type are stored in fields as soon as their
 * pickers report a choice. Confirming packs all six values into an Intent, sets RESULT_OK and
 * finishes. Reset clears both the stored strings and the visible widgets.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.ActionSheetDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.DialogChooseDate;

/**
 * 采购到货 云条件筛选
 */

public class CludyChooseActivity extends Activity implements View.OnClickListener {

    private ImageButton image_back;//返回按钮
    private TextView mTitle;//标题
    private TextView text_rest;//重置按钮
    private EditText edit_suppliername;
    private TextView supplier_type;//供应商类型
    private EditText supplier_num;//采购编号
    private TextView choose_start_time;
    private TextView text_end_time;
    private EditText edit_goods_msg;
    private Button btn_ok;//开始搜索

    /**
     * All six filter values start empty, so any filter the user never touches comes back to the
     * caller as an empty string rather than null.
     */
    private String supiler_name="";
    private String order_num="";
    private String goods_msg="";
    private String start_date="";
    private String end_date="";
    /**
     * Stays empty until an item in the type sheet is picked, and is sent empty when none was
     * chosen.
     */
    private String order_type="";//0自动下单，1，客户下单

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cludy_choose);
        context=this;
        // Views must be looked up before inintData calls setText and setOnClickListener on them;
        // reversing these two calls would dereference null fields.
        inintView();
        inintData();
    }

    private void inintView() {
        image_back = (ImageButton)findViewById(R.id.image_back);
        mTitle = (TextView)findViewById(R.id.title_name);
        text_rest = (TextView) findViewById(R.id.text_rest);
        edit_suppliername = (EditText) findViewById(R.id.edit_suppliername);
        supplier_type = (TextView) findViewById(R.id.supplier_type);
        supplier_num = (EditText) findViewById(R.id.supplier_num);
        choose_start_time = (TextView) findViewById(R.id.choose_start_time);
        text_end_time = (TextView) findViewById(R.id.text_end_time);
        edit_goods_msg = (EditText) findViewById(R.id.edit_goods_msg);
        btn_ok = (Button) findViewById(R.id.btn_ok);

    }

    private void inintData() {
        mTitle.setText(getString(R.string.Purchase_Condition_Screening));
        text_rest.setVisibility(View.VISIBLE);
        text_rest.setText(getString(R.string.Purchase_Reset));

        image_back.setOnClickListener(this);
        text_rest.setOnClickListener(this);
        choose_start_time.setOnClickListener(this);
        text_end_time.setOnClickListener(this);
        btn_ok.setOnClickListener(this);

        // The type label is a plain TextView used as a button that opens the action sheet; the
        // EditText fields take input directly and need no listener.
        supplier_type.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back://返回按钮
                finish();
                break;
            case R.id.text_rest://重置按钮
                resetmsg();
                break;
            case R.id.choose_start_time://开始时间
                // The callback's date string is both stored for the result and shown in the label;
                // the flag argument is ignored, and both date dialogs are built with the same mode
                // value 1.
                new DialogChooseDate(CludyChooseActivity.this, 1, new DialogChooseDate.Dialogcallback() {
                    @Override
                    public void pickWeightResult(String dialogyue, int flag) {
                            start_date=dialogyue;
                            choose_start_time.setText(dialogyue);
                    }
                }).show();
                break;

            case R.id.text_end_time://截止时间
                new DialogChooseDate(CludyChooseActivity.this, 1, new DialogChooseDate.Dialogcallback() {
                    @Override
                    public void pickWeightResult(String dialogyue, int flag) {
                        // Start and end dates are stored independently, and nothing here compares
                        // them.
                        end_date=dialogyue;
                        text_end_time.setText(dialogyue);

                    }
                }).show();
                break;

            case R.id.supplier_type: {//供应商类型
                // The sheet is built with setCancelable(false) and
                // setCanceledOnTouchOutside(false). Each item sets the visible label and the code
                // sent in the result together, so the two cannot disagree.
                new ActionSheetDialog(context).builder()
                        .setTitle("请选择类型")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem("自动下单", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                         supplier_type.setText("自动下单");
                                         order_type="0";

                                    }
                                })
                        .addSheetItem("客户下单", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        supplier_type.setText("客户下单");
                                        order_type="1";
                                    }
                                })
                        .show();

            }
                break;

            case R.id.btn_ok://开始搜索

                // Text inputs are read at submit time, so whatever the fields hold now is what is
                // returned, including empty text after a reset.
                supiler_name=edit_suppliername.getText().toString();
                order_num=supplier_num.getText().toString();
                goods_msg=edit_goods_msg.getText().toString();
                // Extras go under six fixed keys, which the receiving screen must read using the
                // same spellings, including "supiler_name".
                Intent i = new Intent();
                i.putExtra("supiler_name",supiler_name);
                i.putExtra("order_num",order_num);
                i.putExtra("goods_msg",goods_msg);
                i.putExtra("start_date",start_date);
                i.putExtra("end_date",end_date);
                i.putExtra("order_type",order_type);
                setResult(RESULT_OK, i);
                finish();
                break;

            default:
                break;
        }

    }
    /**
     * 重置搜索信息
     */
    private void resetmsg() {
        // The three text-backed strings would be overwritten on submit anyway. The dates and the
        // type live only in these fields, so clearing them here is what removes them from the next
        // result.
        supiler_name="";
        order_num="";
        goods_msg="";
        start_date="";
        end_date="";
        order_type="";

        edit_suppliername.setText("");
        edit_goods_msg.setText("");
        supplier_num.setText("");
        choose_start_time.setText("");
        text_end_time.setText("");
        supplier_type.setText("");

    }

}
