/*
 * Lets a manager pick a shop and one of its staff, then turn ten permission check boxes on or off
 * for that person. Loading runs as a chain of background AccessNetwork requests, and every reply
 * arrives at handler. The shop list fills the shop spinner and loads staff for its first shop. The
 * staff list fills the staff spinner and loads the first member's flags into the boxes. Choosing
 * in either spinner restarts the chain from that step. Pressing update turns each box into "1"
 * (checked) or "2" (unchecked) in the shared flag fields and posts them with staffId. A reply with
 * status 1 closes the screen.
 */
package cn.bl.mobile.buyhoostore.ui.shop;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.PersionPersonBean;
import cn.bl.mobile.buyhoostore.bean.PowerBean;
import cn.bl.mobile.buyhoostore.bean.ShopBean;
import cn.bl.mobile.buyhoostore.model.response.SwitchResponseModel;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PermissionSetActivity extends Activity implements View.OnClickListener {
    private final String TAG = getClass().getSimpleName();

    private ImageButton base_title_back;
    private TextView title_name;
    /**
     * Staff member being edited. It is set from the staff list, from its first row or from the
     * spinner choice, picks that member's row out of the permission reply, and is sent by
     * updatepersion.
     */
    private int staffId;

    /**
     * One flag per check box, each normally "1" or "2". They are filled from the server in the
     * REQUEST_PERSISSON case and overwritten from the boxes in SendUpdate before updatepersion
     * sends them.
     */
    String ml, ghs, xgjg, spkc, spfl, spmc, spjj, spcg, spzj, spsc;

    // 收费项目开关值
    private String songshui = "0";
    private String kuaidi = "0";
    private String jiazheng = "0";
    private String guoshu = "0";
    private String xianhua = "0";
    private String dangao = "0";
    private String xiyi = "0";
    private String managerUnique;
    /**
     * Holds a shop id: first the stored "shopId" preference, then the shop chosen in the spinner.
     * Every request except the update sends it as shopUnique.
     */
    private String userId;
    private CheckBox cb_xiugaijiage, cb_moling, cb_gonghuoshang, cb_shangpinfenlei, cb_shangpinkucun,
            cb_spmcheng, spjjia, spcgou, spzjia, spschu;
    MaterialSpinner spinner_dianpu;
    MaterialSpinner spinner_yuangong;

    private String staffPosition;

    /**
     * Last parsed shop list. Spinner positions index straight into its data, so it must stay the
     * list the spinner was filled from.
     */
    ShopBean shopBean;

    /**
     * Codes that tag each reply so that handler's switch can route it to the right case.
     */
    private static final int REQUEST_GET_SWITCH = 0x0001;
    private static final int REQUEST_SHOPLIST = 0x0002;
    private static final int REQUEST_PERSONLIST = 0x0003;
    private static final int REQUEST_PERSISSON = 0x0004;
    private static final int UPSATE_PERSISSON = 0x0005;

    // 更新权限
    Button btn_update;

    SharedPreferences sp = null;

    SwitchResponseModel getSwitch;

    PersionPersonBean persionPersonBean;
    PowerBean powerBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);

        // These preferences are read before initData because getShopList sends them in its first
        // request.
        sp = getSharedPreferences("shop", MODE_PRIVATE);
        userId = sp.getString("shopId", "");
        managerUnique = sp.getString("managerUnique", "");
        staffPosition = sp.getString("staffPosition", "");


        initData();

    }


    /**
     * Starts the shop request before the views are found. This works because the reply can only be
     * handled through handler on this same thread, after onCreate returns, by which time every
     * view field is assigned.
     */
    private void initData() {
//        用于请求数据
        getShopList();


        title_name = (TextView) findViewById(R.id.title_name);
        title_name.setText("权限设置");

        base_title_back = (ImageButton) findViewById(R.id.base_title_back);
        base_title_back.setOnClickListener(this);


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

        spinner_dianpu = (MaterialSpinner) findViewById(R.id.spinner_dianpu);
        spinner_yuangong = (MaterialSpinner) findViewById(R.id.spinner_yuangong);

        spinner_dianpu.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // The position matches an index in shopBean's data because the spinner items were
                // built from that list in the same order.
                userId = shopBean.getData().get(position).getShopUnique();

                getpersonList();

            }
        });

        spinner_yuangong.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {

                // Same index rule as the shop spinner, here against persionPersonBean. Picking a
                // member reloads that member's flags into the boxes.
                staffId = persionPersonBean.getData().get(position).getStaffId();
                getpersonpersion();

            }
        });
        btn_update = (Button) findViewById(R.id.btn_update);
        btn_update.setOnClickListener(this);

    }

    /**
     * Posts managerUnique, the current shop id and staffPosition. The reply is tagged
     * REQUEST_SHOPLIST and fills the shop spinner.
     */
    public void getShopList() {
        new Thread(new AccessNetwork("POST",
                ZURL.getshoplistTWO(),
                "managerUnique=" + managerUnique + "&shopUnique=" + userId
                        + "&staffPosition=" + staffPosition,
                handler,
                REQUEST_SHOPLIST, -1)).start();
    }

    /**
     * Loads the staff of the shop in userId. The reply is tagged REQUEST_PERSONLIST and fills the
     * staff spinner.
     */
    public void getpersonList() {
        new Thread(new AccessNetwork("POST",
                ZURL.getpersonlistTWO(),
                "shopUnique=" + userId,
                handler,
                REQUEST_PERSONLIST, -1)).start();
    }

    /**
     * Same request as getpersonList: the staff list holds each member's flags, and its staffId
     * parameter is a name or phone search key. The reply is tagged REQUEST_PERSISSON, parsed as a
     * PowerBean, and the flags are read from the row of staffId.
     */
    public void getpersonpersion() {
        new Thread(new AccessNetwork("POST",
                ZURL.getpersonlistTWO(),
                "shopUnique=" + userId,
                handler,
                REQUEST_PERSISSON, -1)).start();
    }

    /**
     * Must run after SendUpdate has set all ten flags. The values are only "1" or "2", so they
     * need no encoding. Each flag field maps to one parameter, for example ml to powerChange and
     * spsc to powerDelete.
     */
    public void updatepersion() {
        new Thread(new AccessNetwork("POST",
                ZURL.updatepersonlistTWO(),
                "staffId=" + staffId
                        + "&powerChange=" + ml + "&powerSupplier=" + ghs
                        + "&powerDelete=" + spsc + "&powerPur=" + spcg + "&powerAdd=" + spzj
                        + "&powerPrice=" + xgjg + "&powerName=" + spmc
                        + "&powerCount=" + spkc + "&powerInPrice=" + spjj
                        + "&powerKind=" + spfl,
                handler,
                UPSATE_PERSISSON, -1)).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_title_back: //返回
                finish();
                break;
            case R.id.btn_update:
                SendUpdate();
                break;
        }
    }

    /**
     * Reads the boxes into the flag fields and then posts them. For example, with only cb_moling
     * checked, powerChange is sent as 1 and the other nine parameters as 2.
     */
    private void SendUpdate() {
        if (cb_moling.isChecked()) {
            ml = "1";
        } else {
            ml = "2";
        }

        if (cb_gonghuoshang.isChecked()) {
            ghs = "1";
        } else {
            ghs = "2";
        }
        if (cb_xiugaijiage.isChecked()) {
            xgjg = "1";
        } else {
            xgjg = "2";
        }
        if (cb_shangpinkucun.isChecked()) {
            spkc = "1";
        } else {
            spkc = "2";
        }
        if (cb_shangpinfenlei.isChecked()) {
            spfl = "1";
        } else {
            spfl = "2";
        }
        if (cb_spmcheng.isChecked()) {
            spmc = "1";
        } else {
            spmc = "2";
        }
        if (spjjia.isChecked()) {
            spjj = "1";
        } else {
            spjj = "2";
        }
        if (spcgou.isChecked()) {
            spcg = "1";
        } else {
            spcg = "2";
        }
        if (spzjia.isChecked()) {
            spzj = "1";
        } else {
            spzj = "2";
        }
        if (spschu.isChecked()) {
            spsc = "1";
        } else {
            spsc = "2";
        }
        updatepersion();

    }

    /**
     * Each case follows one pattern: status starts at 2, is read from the reply's JSON, and only a
     * status of 1 lets the case go on. A failed or malformed reply therefore changes nothing.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case REQUEST_SHOPLIST:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    int status = 2;
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (status == 1) {     //成功
                        Gson gson = new Gson();
                        // String.valueOf on a String returns the same text, so this parses json
                        // itself.
                        shopBean = gson.fromJson(String.valueOf(json), ShopBean.class);

                        List<String> list = new ArrayList<String>();
                        for (int i = 0; i < shopBean.getData().size(); i++) {
                            list.add(shopBean.getData().get(i).getShopName());
                        }

                        int couponGroupQuantity = shopBean.getData().size();

                        // With an empty list the spinner keeps its old items and no staff request
                        // starts, so the staff spinner and the boxes keep showing earlier data.
                        if (couponGroupQuantity > 0) {

                            String[] couponGroup = list.toArray(new String[couponGroupQuantity]);

                            spinner_dianpu.setItems(couponGroup);

                        }
                        // Loads staff for the first shop so that the staff list appears without a
                        // manual pick.
                        if (couponGroupQuantity > 0) {
                            userId = shopBean.getData().get(0).getShopUnique();

                            getpersonList();
                        }

                    }

                    break;
                case REQUEST_PERSONLIST:
                    String json2 = msg.obj.toString();
                    Log.i("TAG", "json:" + json2);
                    int status2 = 2;
                    try {
                        JSONObject jsonObject2 = new JSONObject(json2);
                        status2 = jsonObject2.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (status2 == 1) {     //成功
                        Gson gson = new Gson();
                        persionPersonBean = gson.fromJson(String.valueOf(json2), PersionPersonBean.class);

                        List<String> list = new ArrayList<String>();
                        for (int i = 0; i < persionPersonBean.getData().size(); i++) {
                            list.add(persionPersonBean.getData().get(i).getStaffName());
                        }

                        int couponGroupQuantity2 = persionPersonBean.getData().size();

                        if (couponGroupQuantity2 > 0) {

                            String[] couponGroup = list.toArray(new String[couponGroupQuantity2]);

                            spinner_yuangong.setItems(couponGroup);

                        }
                        if (couponGroupQuantity2 > 0) {
                            // Chooses the first staff member by default and loads that member's
                            // flags, ending the loading chain.
                            staffId = persionPersonBean.getData().get(0).getStaffId();
                            getpersonpersion();
                        }
                    }
                    break;

                case REQUEST_PERSISSON:
                    String json3 = msg.obj.toString();
                    Log.i("TAG", "json:" + json3);
                    int status3 = 2;
                    try {
                        JSONObject jsonObject3 = new JSONObject(json3);
                        status3 = jsonObject3.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (status3 == 1) {     //成功
                        Gson gson = new Gson();
                        powerBean = gson.fromJson(String.valueOf(json3), PowerBean.class);
                        // The flags are read from the row of the chosen staff member.
                        PowerBean.DataBean power = null;
                        // Keeps the last matching row. staffId is compared as text, so an int 57
                        // matches only a getStaffId value of exactly "57".
                        for (PowerBean.DataBean d : powerBean.getData()) {
                            if (String.valueOf(staffId).equals(d.getStaffId())) power = d;
                        }
                        // With no matching row, the boxes and flag fields keep their previous
                        // values.
                        if (power == null) break;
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

                        // Only "1" and "2" change a box. Any other value, including null, leaves
                        // the box as it was, and SendUpdate later sends the box's state instead of
                        // that value.
                        if ("1".equals(ml)) {
                            cb_moling.setChecked(true);
                        } else if ("2".equals(ml)) {
                            cb_moling.setChecked(false);
                        }
                        if ("1".equals(ghs)) {
                            cb_gonghuoshang.setChecked(true);
                        } else if ("2".equals(ghs)) {
                            cb_gonghuoshang.setChecked(false);
                        }
                        if ("1".equals(xgjg)) {
                            cb_xiugaijiage.setChecked(true);
                        } else if ("2".equals(xgjg)) {
                            cb_xiugaijiage.setChecked(false);
                        }
                        if ("1".equals(spkc)) {
                            cb_shangpinkucun.setChecked(true);
                        } else if ("2".equals(spkc)) {
                            cb_shangpinkucun.setChecked(false);
                        }
                        if ("1".equals(spfl)) {
                            cb_shangpinfenlei.setChecked(true);
                        } else if ("2".equals(spfl)) {
                            cb_shangpinfenlei.setChecked(false);
                        }

                        if ("1".equals(spmc)) {
                            cb_spmcheng.setChecked(true);
                        } else if ("2".equals(spmc)) {
                            cb_spmcheng.setChecked(false);
                        }
                        if ("1".equals(spjj)) {
                            spjjia.setChecked(true);
                        } else if ("2".equals(spjj)) {
                            spjjia.setChecked(false);
                        }

                        if ("1".equals(spcg)) {
                            spcgou.setChecked(true);
                        } else if ("2".equals(spcg)) {
                            spcgou.setChecked(false);
                        }
                        if ("1".equals(spzj)) {
                            spzjia.setChecked(true);
                        } else if ("2".equals(spzj)) {
                            spzjia.setChecked(false);
                        }
                        if ("1".equals(spsc)) {
                            spschu.setChecked(true);
                        } else if ("2".equals(spsc)) {
                            spschu.setChecked(false);
                        }


                    }

                    break;
                case UPSATE_PERSISSON:
                    String json4 = msg.obj.toString();
                    Log.i("TAG", "json:" + json4);
                    int status4 = 2;
                    try {
                        JSONObject jsonObject4 = new JSONObject(json4);
                        status4 = jsonObject4.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // On any other status nothing is shown, and the screen stays open with the
                    // user's choices intact.
                    if (status4 == 1) {     //成功

                        // Uses the application context so the toast does not depend on this
                        // activity, which finish closes right after.
                        Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    break;


            }

        }
    };
}
