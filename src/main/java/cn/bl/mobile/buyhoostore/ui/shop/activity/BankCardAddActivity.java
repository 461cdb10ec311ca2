/*
 * Form for a shop bank card: the bank type is picked from a popup list, and the name, card number
 * and reserved phone are typed in. The "cardId" extra sets the mode: "-1" opens blank, and any
 * other value makes getmybankdetail fill the fields from the server. Tapping the bank label opens
 * a popup and calls getShopList, which fills the popup's list asynchronously; picking a row stores
 * its bank code in bankid and shows its name. Submit checks that a bank was chosen and that the
 * number and phone are non-empty, then setaddbank posts the fields with the shop id and finishes
 * on status 1.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.BankAllListAdapter;
import cn.bl.mobile.buyhoostore.bean.BankDetailBean;
import cn.bl.mobile.buyhoostore.bean.SelectBankBean;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BankCardAddActivity extends AppCompatActivity implements View.OnClickListener {
    LinearLayout lin_add_bankcard;
    EditText edit_bank_name,edit_bank_phone,edit_bank_num;
    TextView text_choose_bank;
    SharedPreferences sp = null;
    String userId;
    SelectBankBean selectBankBean;
    List<SelectBankBean.DataBean> dataBeans = new ArrayList<>();
    String bankName,bankCard,bankPhone;
    /**
     * -1 means no bank picked yet; submit is blocked until a popup row sets it.
     */
    int bankid = -1;
    BankAllListAdapter bankAllListAdapter;
    BankDetailBean bankDetailBean;
    /**
     * Read from the intent; the caller must pass it, because inintView calls equals on it.
     */
    String cardId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_add);
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        userId = sp.getString("shopId", "");
        inintView();
        inintData();
    }
    private void inintData(){
        text_choose_bank.setOnClickListener(this);
        lin_add_bankcard.setOnClickListener(this);
    }
    private void inintView(){
        cardId = getIntent().getStringExtra("cardId");
        text_choose_bank = findViewById(R.id.text_choose_bank);
        lin_add_bankcard = findViewById(R.id.lin_add_bankcard);
        edit_bank_name = findViewById(R.id.edit_bank_name);
        edit_bank_num = findViewById(R.id.edit_bank_num);
        edit_bank_phone = findViewById(R.id.edit_bank_phone);

        if(!cardId.equals("-1")){
            getmybankdetail();
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lin_add_bankcard:
                bankName = edit_bank_name.getText().toString();
                bankCard = edit_bank_num.getText().toString();
                bankPhone = edit_bank_phone.getText().toString();
                // Checks run in order (bank, card number, phone); each failure shows a toast and
                // breaks without sending, and the name field is not checked.
                if(bankid == -1){
                    ToastUtil.showToast(getApplicationContext(),"选择银行卡类型");
                    break;
                }
                if(bankCard.equals("")){
                    ToastUtil.showToast(getApplicationContext(),"请输入银行卡号");
                    break;
                }

                if(bankPhone.equals("")){
                    ToastUtil.showToast(getApplicationContext(),"请输入银行预留手机号");
                    break;
                }

                setaddbank();
                break;
            case R.id.text_choose_bank:
                popupHeadWindowcll();
                break;
        }
    }
    ListView list_shopname;
    private View mPopupHeadViewy;
    private PopupWindow mHeadPopupclly;
    View view;
    /**
     * 选择银行的弹窗
     */
    private void popupHeadWindowcll() {

        mPopupHeadViewy = View.inflate(getApplicationContext(), R.layout.all_shopnamedialog, null);
        list_shopname = mPopupHeadViewy.findViewById(R.id.list_shopname);
        // Each open inflates a new view and fetches the list again; the adapter is set only when
        // the response arrives, so the popup can show empty at first.
        getShopList();
        list_shopname.setOnItemClickListener((parent, view1, position, id) -> {


            // The row position indexes selectBankBean's data, which has the same order as the
            // adapter's dataBeans.
            bankid = selectBankBean.getData().get(position).getBank();
            text_choose_bank.setText(selectBankBean.getData().get(position).getBankName());
            bankAllListAdapter.notifyDataSetChanged();
            mHeadPopupclly.dismiss();
        });

        // The popup fills the parent in both directions, and true makes it focusable.
        mHeadPopupclly = new PopupWindow(mPopupHeadViewy, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        mHeadPopupclly.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mHeadPopupclly.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mHeadPopupclly.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupclly.setOutsideTouchable(true);

        // On API 24 and later the height is the space from the bottom of the bank label to the
        // screen bottom; a 1920 px screen with the label ending at 400 gives 1520.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            text_choose_bank.getGlobalVisibleRect(rect);
            int h = text_choose_bank.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            mHeadPopupclly.setHeight(h);
            mHeadPopupclly.showAsDropDown(text_choose_bank, 0, 0);
        } else {
            mHeadPopupclly.showAsDropDown(text_choose_bank, 0, 0);
        }
        mHeadPopupclly.setBackgroundDrawable(new ColorDrawable(0)); // 背景透明
        mHeadPopupclly.showAsDropDown(view);

    }

    /**
     * Takes no parameters and fetches every selectable bank; on status 1 it replaces dataBeans and
     * gives list_shopname a new adapter.
     */
    public void  getShopList(){

        Map<String,Object> params = new HashMap<>();
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.selectbanklist(), params, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e("111111","获取当前账号下的所有银行卡 = "+result) ;

                if(TextUtils.isEmpty(result)){
                    return;
                }
                try {
                    if(new JSONObject(result).getInt("status") != 1){
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                Gson gson = new Gson();
                selectBankBean = gson.fromJson(result,SelectBankBean.class);

                // Clearing first keeps repeated opens from stacking duplicate rows.
                dataBeans.clear();
                for ( int i=0 ;i< selectBankBean.getData().size();i++){
                    dataBeans.add(selectBankBean.getData().get(i));
                }

                bankAllListAdapter = new BankAllListAdapter(getApplicationContext(),dataBeans);
                list_shopname.setAdapter(bankAllListAdapter);
                bankAllListAdapter.notifyDataSetChanged();
            }

        });
    }
    // 添加银行卡
    public void setaddbank(){

        // The bank goes as the numeric bankid code and the shop comes from the stored shop id; the
        // name may be an empty string.
        Map<String,Object> params = new HashMap<>();
        params.put("shopUnique",userId);
        params.put("bank",bankid);
        params.put("bankCard",bankCard);
        params.put("bankPhone",bankPhone);
        params.put("bankName",bankName);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.addbank(), params, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e("111111","添加银行卡 = "+result) ;

                if(TextUtils.isEmpty(result)){
                    return;
                }
                try {
                    if(new JSONObject(result).getInt("status") != 1){
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // Finishes only on status 1; a failure keeps the form open with no message.
                ToastUtil.showToast(getApplicationContext(),"添加成功");
                finish();
            }

        });
    }

    /**
     * Loads one card by cardId and copies its fields into the form, leaving bankid unchanged.
     */
    public void  getmybankdetail(){
        Map<String,Object> params = new HashMap<>();
        params.put("cardId",cardId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getbankdetail(), params, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e("111111","银行卡详情") ;

                if(TextUtils.isEmpty(result)){
                    return;
                }
                try {
                    if(new JSONObject(result).getInt("status") != 1){
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                Gson gson = new Gson();
                bankDetailBean = gson.fromJson(result,BankDetailBean.class);

                // The response's bank name fills both the name field and the bank label.
                edit_bank_name.setText(bankDetailBean.getData().getBankName());
                edit_bank_num.setText(bankDetailBean.getData().getBankCard());
                edit_bank_phone.setText(bankDetailBean.getData().getBankPhone());
                text_choose_bank.setText(bankDetailBean.getData().getBankName());


            }

        });
    }

}
