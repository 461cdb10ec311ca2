/*
 * Lets the user fill in a purchase filter (supplier name, order number, goods text and a start/end
 * date) and hands it back to the calling activity as a result. The two dates are stored as soon as
 * a date dialog reports a pick, while the three text fields are read only when the OK button is
 * pressed. Back closes the screen without setting a result, and reset clears both the stored
 * strings and the visible fields.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.DialogChooseDate;

public class SelfChooseActivity extends Activity implements View.OnClickListener{

    private ImageButton image_back;
    private TextView mTitle,text_rest;
    EditText edit_suppliername,supplier_num,edit_goods_msg;
    /**
     * Every value starts as an empty string, so any field the user never fills is returned as ""
     * rather than null.
     */
    String supiler_name = "",order_num = "",goods_msg = "",start_date= "", end_date = "";
    Button btn_ok;
    TextView choose_start_time,text_end_time;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_choose);
        // The views must be looked up before inintData runs, because inintData sets text and click
        // listeners on them.
        inintView();
        inintData();
    }


    private void inintView(){
        image_back = (ImageButton)findViewById(R.id.img_back);
        mTitle = (TextView)findViewById(R.id.text_Title);
        text_rest = (TextView)findViewById(R.id.text_reset);
        edit_suppliername = (EditText)findViewById(R.id.edit_suppliername);
        supplier_num = (EditText)findViewById(R.id.supplier_num);
        choose_start_time = (TextView)findViewById(R.id.choose_start_time);
        text_end_time = (TextView)findViewById(R.id.text_end_time);
        edit_goods_msg = (EditText)findViewById(R.id.edit_goods_msg);
        btn_ok = (Button)findViewById(R.id.btn_ok);
    }

    private void inintData(){
        mTitle.setText(getString(R.string.Purchase_Condition_Screening));
        // The reset label is made visible here, so this screen relies on it being hidden in the
        // shared title layout.
        text_rest.setVisibility(View.VISIBLE);
        text_rest.setText(getString(R.string.Purchase_Reset));
        image_back.setOnClickListener(this);
        text_rest.setOnClickListener(this);
        choose_start_time.setOnClickListener(this);
        text_end_time.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.text_reset:
                resetmsg();
                break;
            case R.id.choose_start_time:
                // Each tap builds a new date dialog; its callback writes the picked time into both
                // start_date and the label, so the returned value is always the last date picked.
                DialogChooseDate dialogChooseDate = new DialogChooseDate(SelfChooseActivity.this, 1, new DialogChooseDate.Dialogcallback() {
                    @Override
                    public void pickWeightResult(String time, int flag) {
                        start_date = time;
                        choose_start_time.setText(time);
                    }
                });
                dialogChooseDate.show();
                break;
            case R.id.text_end_time:
                // Works like the start-date branch but fills end_date; the code does not check
                // that the end date comes after the start date.
                DialogChooseDate dialogEndtime = new DialogChooseDate(SelfChooseActivity.this, 1, new DialogChooseDate.Dialogcallback() {
                    @Override
                    public void pickWeightResult(String time, int flag) {
                        end_date = time;
                        text_end_time.setText(time);
                    }
                });
                dialogEndtime.show();
                break;
            case R.id.btn_ok:
                 // The text fields are read only at this point, so anything typed after a reset is
                 // still picked up, while the dates come from the dialog callbacks.
                 supiler_name = edit_suppliername.getText().toString();
                 order_num = supplier_num.getText().toString();
                 goods_msg = edit_goods_msg.getText().toString();
                Intent intent = new Intent();
                // The extra keys, including the "supiler_name" spelling, must match what the
                // caller reads back from the result intent.
                intent.putExtra("supiler_name",supiler_name);
                intent.putExtra("order_num",order_num);
                intent.putExtra("goods_msg",goods_msg);
                intent.putExtra("start_date",start_date);
                intent.putExtra("end_date",end_date);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    /**
     * Clears the stored strings as well as the views; without this, dates picked before the reset
     * would still be returned when OK is pressed.
     */
    private void resetmsg(){
        supiler_name = "";
        order_num = "";
        goods_msg = "";
        start_date= "";
        end_date = "";
        edit_suppliername.setText("");
        edit_goods_msg .setText("");
        supplier_num.setText("");
        choose_start_time .setText("");
        text_end_time .setText("");
    }

}
