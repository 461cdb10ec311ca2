/*
 * Shows the shop's bound bank cards in a sliding list and returns the tapped card to the caller.
 * onCreate reads the shop id from the "shop" preferences, then inintView wires the listeners and
 * calls getclodydimond, which posts that id and, on status 1, rebuilds the list and its adapter.
 * onTouch saves the X of each press and release in x_down and x_up, and the item, edit and delete
 * handlers compare them to tell a plain tap from a swipe. A tap sets RESULT_OK with the card's id,
 * logo, name and last four digits and finishes, while delete posts the card id and then reloads
 * the list.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.ShopBankListAdapter;
import cn.bl.mobile.buyhoostore.bean.BankListBean;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.SlideListView;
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

public class BankCardActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener{
    LinearLayout lin_add_bankcard;
    SlideListView list_bank;
    /**
     * Last parsed list response; handlers index its data by list position, which matches the
     * adapter rows because dataBeans is copied from it in the same order.
     */
    BankListBean bankListBean;
    List<BankListBean.DataBean> dataBeans = new ArrayList<>();
    ShopBankListAdapter shopBankListAdapter;
    SharedPreferences sp = null;
    String userId;
    /**
     * X of the latest ACTION_DOWN and ACTION_UP on the list, in pixels truncated to int; equal
     * values mean no horizontal movement at whole-pixel precision.
     */
    int x_down = 0,x_up = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        // A missing "shopId" gives an empty string, which is still sent as shopUnique.
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        userId = sp.getString("shopId", "");
        inintView();
    }
    private void inintView(){
        list_bank = findViewById(R.id.list_bank);
        lin_add_bankcard = findViewById(R.id.lin_add_bankcard);
        lin_add_bankcard.setOnClickListener(this);
        list_bank.setOnTouchListener(this);
        list_bank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap with no horizontal movement picks a card: down 120 and up 120 passes,
                // while down 300 and up 150 counts as a swipe and is ignored.
                if(x_down == x_up){
                    String paramsvalue = String.valueOf(bankListBean.getData().get(position).getCardId());
                    String cardlogo = bankListBean.getData().get(position).getBankLogo();
                    String cardname = bankListBean.getData().get(position).getBankName();
                    String cardnum = bankListBean.getData().get(position).getBankCard();
                    // Keeps the last four characters, so "6222021234567890" gives "7890"; the card
                    // number must have at least four characters.
                    String cardnums = cardnum.substring(cardnum.length()-4, cardnum.length());

                    Intent intent = new Intent();
                    intent.putExtra("cardId",paramsvalue);
                    intent.putExtra("cardlogo",cardlogo);
                    intent.putExtra("cardname",cardname);
                    intent.putExtra("cardnum",cardnums);
                    // The result reaches an activity that started this screen for a result.
                    setResult(RESULT_OK,intent);//返回码
                    finish();//结束此activity
                }
            }
        });

        // First load; the list stays empty until the response arrives.
        getclodydimond();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lin_add_bankcard:
                Intent intent  = new Intent(getApplicationContext(), BankCardAddActivity.class);
                // "-1" makes BankCardAddActivity open with a blank form instead of loading a
                // card's details.
                intent.putExtra("cardId","-1");
                startActivity(intent);
                break;
        }
    }

    /**
     * Fetches the shop's cards by shopUnique; it is called on start and again after each
     * successful delete.
     */
    public void  getclodydimond(){
        Map<String,Object> params = new HashMap<>();
        params.put("shopUnique",userId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetShopCardList(), params, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e("111111","获取绑定的银行卡列表 = "+result) ;

                if(TextUtils.isEmpty(result)){
                    return;
                }
                try {
                    // A body that is not JSON or whose status is not 1 leaves the current list as
                    // it is.
                    if(new JSONObject(result).getInt("status") != 1){
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                Gson gson = new Gson();
                bankListBean = gson.fromJson(String.valueOf(result),BankListBean.class);
                // Clearing before refilling keeps a reload from duplicating rows.
                dataBeans.clear();
                for ( int i=0 ;i< bankListBean.getData().size();i++){
                    dataBeans.add(bankListBean.getData().get(i));
                }

                    // Each load builds a new adapter and attaches the edit and delete listener
                    // again.
                    shopBankListAdapter = new ShopBankListAdapter(getApplicationContext(),dataBeans);
                    list_bank.setAdapter(shopBankListAdapter);
                    shopBankListAdapter.setOnClickListenerEditOrDelete(new ShopBankListAdapter.OnClickListenerEditOrDelete() {
                        @Override
                        public void OnClickListenerEdit(int position) {
                            // Edit and delete act only when the recorded press and release X
                            // differ, the opposite of the item-tap rule.
                            if(x_down != x_up) {
                                String paramsvalue = String.valueOf(bankListBean.getData().get(position).getCardId());
                                Intent intent = new Intent(getApplicationContext(), BankCardAddActivity.class);
                                intent.putExtra("cardId", paramsvalue);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void OnClickListenerDelete(int position) {
                            if(x_down != x_up) {
                                String paramsvalue = String.valueOf(bankListBean.getData().get(position).getCardId());
                                setdeletebank(paramsvalue);
                            }
                        }
                    });
                    shopBankListAdapter.notifyDataSetChanged();

            }

        });
    }

    /**
     * Posts the card id for removal; on status 1 it shows a toast and reloads the list, and
     * otherwise does nothing.
     */
    public void  setdeletebank(String cardid){
        Map<String,Object> params = new HashMap<>();
        params.put("cardId",cardid);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getRemoveShopCard(), params, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e("111111","获取绑定银行卡 = "+result) ;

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

                ToastUtil.showToast(getApplicationContext(),"删除成功");
                getclodydimond();
            }

        });
    }
    // 重写 onTouch()
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                x_down = (int) event.getX();
                Log.d("TAGGGG","--------x_down-----------"+x_down);
                break;

            case MotionEvent.ACTION_UP:
                x_up = (int) event.getX();
                Log.d("TAGGGG","--------x_up-----------"+x_up);
                break;

            default:
                break;
        }

        // Returning false leaves the event unconsumed, so the list still scrolls, slides and fires
        // item clicks.
        return false;
    }
}
