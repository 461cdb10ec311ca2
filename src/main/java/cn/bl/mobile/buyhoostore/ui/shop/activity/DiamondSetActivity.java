/*
 * Edits a shop's diamond rules: three discount values and an agreement flag tied to a checkbox. On
 * open, inintView finds the inputs and getrule fills them from the server. Submit checks that no
 * input is empty, copies the texts into fields, then submitrule posts them with the flag.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.DiamondSetBean;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

public class DiamondSetActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Found by hand in inintView rather than bound, so they must be looked up before getrule's
     * reply arrives.
     */
    CheckBox cb_guize;
    EditText edit_order_kou;
    EditText edit_zeng;
    EditText edit_fei_zeng;

    String count;
    String mmPer;
    String fmmPer;
    /**
     * 1 when the checkbox is checked, 0 when it is not; it is set from the server reply and from
     * each checkbox click.
     */
    int beansAgreement;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diamond_set;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("规则设置");

        // Sets up the inputs and starts the rule request.
        inintView();
    }

    @OnClick({R.id.ivBack,R.id.cb_guize,R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.btn_submit:   //提交
                // Inputs are read into fields here, and submitrule sends those stored values.
                count = edit_order_kou.getText().toString();
                mmPer = edit_zeng.getText().toString();
                fmmPer = edit_fei_zeng.getText().toString();

                // Only empty text is rejected; the text is not checked as a number and is sent as
                // typed.
                if(count.equals("")){
                    showMessage("订单折扣不能为空");
                    return;
                }
                if(mmPer.equals("")){
                    showMessage("免密折扣不能为空");
                    return;
                }
                if(fmmPer.equals("")){
                    showMessage("非免密折扣不能为空");
                    return;
                }
                submitrule();
                break;
            case R.id.cb_guize:
                // The checkbox has already toggled when the click arrives, so isChecked gives the
                // new state.
                if (cb_guize.isChecked()) {
                    beansAgreement = 1;
                } else {
                    beansAgreement = 0;
                }
                break;
        }
    }

    private void inintView() {
        cb_guize = findViewById(R.id.cb_guize);
        edit_order_kou = findViewById(R.id.edit_order_kou);
        edit_zeng = findViewById(R.id.edit_zeng);
        edit_fei_zeng = findViewById(R.id.edit_fei_zeng);

        getrule();
    }

    /*
    * 获取钻石规则设置
    * */
    public void getrule(){
        Map<String, Object> stringObjectMap = new HashMap<>();
        // The shop id comes from the base class, not from the "shop" preferences.
        stringObjectMap.put("shopUnique",getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getdimondrule(), stringObjectMap,DiamondSetBean.DataBean.class,new RequestListener<DiamondSetBean.DataBean>(){
            @Override
            public void success(DiamondSetBean.DataBean result) {
                // The stored flag is updated together with the checkbox, so a submit without
                // touching the box sends the server's value back.
                beansAgreement = result.getBeansAgreement();
                if(beansAgreement==1){
                    cb_guize.setChecked(true);
                }else {
                    cb_guize.setChecked(false);
                }

                // Concatenating with "" turns each value into text, so 8 shows as "8".
                edit_order_kou.setText(""+result.getCount());
                edit_zeng.setText(""+result.getMmPer());
                edit_fei_zeng.setText(""+result.getFmmPer());

            }
        });
    }

    /*
    * 设置获取钻石规则
    * */
    public void submitrule(){
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("shopUnique",getShop_id());
        // The flag is sent as an int, and the three rule values as the strings read at submit.
        stringObjectMap.put("beansAgreement",beansAgreement);
        stringObjectMap.put("count",count);
        stringObjectMap.put("mmPer",mmPer);
        stringObjectMap.put("fmmPer",fmmPer);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.setsubmitrule(), stringObjectMap,String.class,new RequestListener<String>(){
            @Override
            public void success(String result) {
                showMessage("设置成功");
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }


}
