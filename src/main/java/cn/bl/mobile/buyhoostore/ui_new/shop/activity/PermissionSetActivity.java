/*
 * Lets a user view and change ten permission flags of one staff member in one shop. Loading runs
 * as a chain of form posts. The shop list fills the shop spinner and takes the first shop. That
 * shop's staff list fills the staff spinner and takes the first member. A second fetch of the
 * staff list then reads that member's flags into the checkboxes. Choosing a shop or a member
 * restarts the chain from that step, with the current shop held in userId and the member in
 * staffId. The update button copies every checkbox back into the flag fields and posts them.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.PersionPersonBean;
import cn.bl.mobile.buyhoostore.bean.PowerBean;
import cn.bl.mobile.buyhoostore.bean.ShopBean;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener only for the update button, which is wired in initViews; the
 * back button is wired through the ButterKnife binding instead.
 */
public class PermissionSetActivity extends BaseActivity2 implements View.OnClickListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Opened in initViews and read only there, for the shop, manager and position values sent with
     * the shop-list request.
     */
    SharedPreferences sp=null;

    private CheckBox cb_moling;
    private CheckBox cb_gonghuoshang;
    private CheckBox cb_xiugaijiage;
    private CheckBox cb_shangpinkucun;
    private CheckBox cb_shangpinfenlei;
    private CheckBox cb_spmcheng;
    private CheckBox spjjia;
    private CheckBox spcgou;
    private CheckBox spzjia;
    private CheckBox spschu;

    /**
     * Sent as managerUnique in the shop-list request.
     */
    private String managerUnique;
    /**
     * Holds the current shop's unique value and is sent as shopUnique. It starts from the stored
     * "shopId" and is replaced when the shop list arrives or a shop is chosen.
     */
    private String userId;
    private String staffPosition;
    /**
     * The member whose flags are shown and posted. It stays 0 until a staff list with at least one
     * entry has arrived.
     */
    private int staffId;

    /**
     * Spinner positions index straight into shopBean and persionPersonBean data, so the items must
     * be built in the same order as those lists.
     */
    MaterialSpinner spinner_yuangong,spinner_dianpu;
    /**
     * Each bean is replaced whole by the latest successful response, and the spinner listeners
     * read from it.
     */
    ShopBean shopBean;
    PersionPersonBean persionPersonBean;
    PowerBean powerBean;

    // Permission flags: "1" = granted, "2" = not granted
    String ml;   //抹零
    String ghs;  //供货商
    String spsc;  //商品删除
    String xgjg;   //修改价格
    String spkc;    //商品库存
    String spfl;    //商品分类
    String spmc;    //商品名称
    String spjj;   //商品进价
    String spcg;   //商品采购
    String spzj;   //商品增加

    @Override
    public void initViews() {
        // The preferences are read before getShopList because that request sends managerUnique,
        // userId and staffPosition.
        tvTitle.setText("权限设置");

        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        userId = sp.getString("shopId", "");
        managerUnique = sp.getString("managerUnique", "");
        staffPosition = sp.getString("staffPosition", "");

        getShopList();

        cb_moling = (CheckBox) findViewById(R.id.cb_moling);
        cb_gonghuoshang = (CheckBox) findViewById(R.id.cb_gonghuoshang);
        cb_xiugaijiage = (CheckBox) findViewById(R.id.cb_xiugaijiage);
        cb_shangpinkucun = (CheckBox) findViewById(R.id.cb_shangpinkucun);
        cb_shangpinfenlei = (CheckBox) findViewById(R.id.cb_shangpinfenlei);
        cb_spmcheng = (CheckBox) findViewById(R.id.cb_spmcheng);
        spjjia = (CheckBox) findViewById(R.id.spjjia);
        spcgou = (CheckBox) findViewById(R.id.spcgou);
        spzjia = (CheckBox) findViewById(R.id.spzjia);
        spschu = (CheckBox) findViewById(R.id.spschu);
        spinner_dianpu = findViewById(R.id.spinner_dianpu);
        spinner_yuangong = findViewById(R.id.spinner_yuangong);
        // Switching shop reloads that shop's staff list, which in turn picks its first member and
        // loads that member's flags.
        spinner_dianpu.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            userId = shopBean.getData().get(position).getShopUnique();
            getpersonList();
        });
        spinner_yuangong.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) ->

        {
            // Switching member reloads only the flags; the shop in userId stays the same.
            staffId = persionPersonBean.getData().get(position).getStaffId();
            getpersonpersion();
        });

        btn_update = (Button) findViewById(R.id.btn_update);
        btn_update.setOnClickListener((View.OnClickListener) this);

    }


    /**
     * Back clicks reach here through the debouncing listener set up in the binding class.
     */
    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        if(view.getId()==R.id.ivBack){
            onBackPressed();
        }
    }



    /**
     * Fetches the shops visible to this manager and position. On success it fills the shop spinner
     * and starts loading staff for the first shop. An empty list leaves the spinner untouched and
     * ends the chain.
     */
    public void getShopList(){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("managerUnique", managerUnique);
        paramsMap.put("shopUnique", userId);
        paramsMap.put("staffPosition", staffPosition);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getshoplistTWO(), paramsMap,
                new RequestListener<String>() {
                    @Override
                    public void success(String httpResponse) {
                        Log.e("111111","获取店铺列表信息 = "+httpResponse);
                        if (TextUtils.isEmpty(httpResponse)){
                            return;
                        }
                        // Starting at 2 means an unparsable body or a missing status field counts
                        // as failure and changes nothing. The same pattern is used in each
                        // response handler below.
                        int status = 2;
                        try {
                            JSONObject object = new JSONObject(httpResponse);
                            status = object.getInt("status");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if(status == 1){

                            Gson gson = new Gson();
                            shopBean = gson.fromJson(httpResponse, ShopBean.class);

                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < shopBean.getData().size(); i++) {
                                list.add(shopBean.getData().get(i).getShopName());
                            }
                            int size = shopBean.getData().size();
                            if(size>0){
                                // size equals the list length, so toArray fills the given array
                                // exactly.
                                String[] arr = list.toArray(new String[size]);
                                spinner_dianpu.setItems(arr);

                                // The first shop becomes current and its staff load at once,
                                // without waiting for a selection.
                                userId = shopBean.getData().get(0).getShopUnique();
                                getpersonList();
                            }
                        }
                    }
                });
    }

    /**
     * Loads staff for the shop in userId, so callers must set userId first. An empty or failed
     * result keeps the old staff items and staffId.
     */
    public void getpersonList(){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("shopUnique", userId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getpersonlistTWO(), paramsMap,
                new RequestListener<String>() {
                    @Override
                    public void success(String httpResponse) {
                        Log.e("111111","查询员工列表 = "+httpResponse);
                        if (TextUtils.isEmpty(httpResponse)){
                            return;
                        }
                        int status = 2;
                        try {
                            JSONObject object = new JSONObject(httpResponse);
                            status = object.getInt("status");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if(status == 1){

                            Gson gson = new Gson();
                            persionPersonBean = gson.fromJson(httpResponse, PersionPersonBean.class);

                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < persionPersonBean.getData().size(); i++) {
                                list.add(persionPersonBean.getData().get(i).getStaffName());
                            }
                            int size = persionPersonBean.getData().size();
                            if(size>0){
                                String[] arr = list.toArray(new String[size]);
                                spinner_yuangong.setItems(arr);

                                // As with shops, the first member is taken and their flags loaded
                                // at once.
                                staffId = persionPersonBean.getData().get(0).getStaffId();
                                getpersonpersion();
                            }
                        }
                    }
                });
    }

    /**
     * Reads the flags of the member in staffId from the shop in userId and shows them in the
     * checkboxes. The flag fields are also kept so they can be posted back later.
     */
    public void getpersonpersion(){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("shopUnique", userId);
        // The staff list holds each member's flags. Its staffId parameter is a name or phone search
        // key, so the shop's whole list is asked for and the chosen member's row is read below.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getpersonlistTWO(), paramsMap,
                new RequestListener<String>() {
                    @Override
                    public void success(String httpResponse) {
                        Log.e("111111","根据员工编号查权限 = "+httpResponse);
                        if (TextUtils.isEmpty(httpResponse)){
                            return;
                        }
                        int status = 2;
                        try {
                            JSONObject object = new JSONObject(httpResponse);
                            status = object.getInt("status");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if(status == 1){

                            Gson gson = new Gson();
                            powerBean = gson.fromJson(httpResponse, PowerBean.class);

                            // The flags are read from the row of the chosen staff member.
                            PowerBean.DataBean power = null;
                            for (PowerBean.DataBean d : powerBean.getData()) {
                                if (String.valueOf(staffId).equals(d.getStaffId())) power = d;
                            }
                            // With no matching row, the checkboxes and flag fields keep whatever
                            // the previous member left in them.
                            if (power == null) return;
                            ml = power.getPowerChange();
                            ghs = power.getPowerSupplier();
                            spsc = power.getPowerDelete();
                            xgjg = power.getPowerPrice();
                            spkc = power.getPowerCount();
                            spfl = power.getPowerKind();
                            spmc = power.getPowerName();
                            spjj = power.getPowerInPrice();
                            spcg = power.getPowerPur();
                            spzj = power.getPowerAdd();

                            // Only "1" and "2" change a checkbox. Any other value, null included,
                            // leaves it as it was.
                            if ("1".equals(ml)){
                                cb_moling.setChecked(true);
                            } else if("2".equals(ml)){
                                cb_moling.setChecked(false);

                            }
                            if ("1".equals(ghs)){
                                cb_gonghuoshang.setChecked(true);
                            } else if("2".equals(ghs)){
                                cb_gonghuoshang.setChecked(false);

                            }
                            if ("1".equals(xgjg)){
                                cb_xiugaijiage.setChecked(true);
                            } else if("2".equals(xgjg)){
                                cb_xiugaijiage.setChecked(false);

                            }
                            if ("1".equals(spkc)){
                                cb_shangpinkucun.setChecked(true);
                            } else if("2".equals(spkc)){
                                cb_shangpinkucun.setChecked(false);

                            }
                            if ("1".equals(spfl)){
                                cb_shangpinfenlei.setChecked(true);
                            } else if("2".equals(spfl)){
                                cb_shangpinfenlei.setChecked(false);

                            }
                            if ("1".equals(spmc)){
                                cb_spmcheng.setChecked(true);
                            } else if("2".equals(spmc)){
                                cb_spmcheng.setChecked(false);

                            }
                            if ("1".equals(spjj)){
                                spjjia.setChecked(true);
                            } else if("2".equals(spjj)){
                                spjjia.setChecked(false);

                            }
                            if ("1".equals(spcg)){
                                spcgou.setChecked(true);
                            } else if("2".equals(spcg)){
                                spcgou.setChecked(false);

                            }
                            if ("1".equals(spzj)){
                                spzjia.setChecked(true);
                            } else if("2".equals(spzj)){
                                spzjia.setChecked(false);

                            }
                            if ("1".equals(spsc)){
                                spschu.setChecked(true);
                            } else if("2".equals(spsc)){
                                spschu.setChecked(false);

                            }
                        }
                    }
                });
    }

    /**
     * Posts staffId and all ten flags. It relies on SendUpdate having just set every flag, so none
     * is sent as null from here. On success it shows a toast and closes the screen; on failure
     * nothing is shown.
     */
    public void updatepersion(){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("staffId", staffId);
        paramsMap.put("powerChange", ml);
        paramsMap.put("powerSupplier", ghs);
        paramsMap.put("powerDelete", spsc);
        paramsMap.put("powerPur", spcg);
        paramsMap.put("powerAdd", spzj);
        paramsMap.put("powerPrice", xgjg);
        paramsMap.put("powerName", spmc);
        paramsMap.put("powerCount", spkc);
        paramsMap.put("powerInPrice", spjj);
        paramsMap.put("powerKind", spfl);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.updatepersonlistTWO(), paramsMap,
                new RequestListener<String>() {
                    @Override
                    public void success(String httpResponse) {
                        Log.e("111111","员工权限更新 = "+httpResponse);
                        if (TextUtils.isEmpty(httpResponse)){
                            return;
                        }
                        int status = 2;
                        try {
                            JSONObject object = new JSONObject(httpResponse);
                            status = object.getInt("status");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if(status == 1){
                            Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    /**
     * Read by BaseActivity2 to choose the screen layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission;
    }

    /**
     * Bound by hand in initViews, not through ButterKnife.
     */
    Button btn_update;
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btn_update){
            SendUpdate();
        }
    }

    /**
     * Turns each checkbox into a flag: checked is "1", unchecked is "2". Every flag posted is
     * therefore "1" or "2", even when the loaded value was something else or missing.
     */
    private void SendUpdate() {
        if (cb_moling.isChecked()){
            ml = "1";
        }else{
            ml = "2";
        }
        if (cb_gonghuoshang.isChecked()){
            ghs = "1";
        }else{
            ghs = "2";
        }
        if (cb_xiugaijiage.isChecked()){
            xgjg = "1";
        }else{
            xgjg = "2";
        }
        if (cb_shangpinkucun.isChecked()){
            spkc = "1";
        }else{
            spkc = "2";
        }
        if (cb_shangpinfenlei.isChecked()){
            spfl = "1";
        }else{
            spfl = "2";
        }
        if (cb_spmcheng.isChecked()){
            spmc = "1";
        }else{
            spmc = "2";
        }
        if (spjjia.isChecked()){
            spjj = "1";
        }else{
            spjj = "2";
        }
        if (spcgou.isChecked()){
            spcg = "1";
        }else{
            spcg = "2";
        }
        if (spzjia.isChecked()){
            spzj = "1";
        }else{
            spzj = "2";
        }
        if (spschu.isChecked()){
            spsc = "1";
        }else{
            spsc = "2";
        }
        updatepersion();
    }
}
