/*
 * Lets a manager pick a shop and one of its staff members, shows that member's ten permission
 * flags as checkboxes, and posts edited flags back. Loading runs as a chain. initViews reads
 * stored keys and calls getShopList, whose success callback takes the first shop and calls
 * getpersonList. That callback takes the first staff member and calls getpersonpersion, which
 * fills the checkboxes. Spinner selections rerun the chain from their own step. The update button
 * turns the checkboxes into the shared flag strings and sends them through updatepersion.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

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
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PermissionSetActivityOld extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    Button btn_update;
    MaterialSpinner spinner_dianpu;
    MaterialSpinner spinner_yuangong;
    private String staffPosition;
    /**
     * Holds the shop key sent as shopUnique. It starts from the stored shopId preference and is
     * replaced by the selected shop's unique key once the shop list arrives.
     */
    private String userId;
    private String managerUnique;
    SharedPreferences sp = null;

    /**
     * Permission flags shared by the load and save paths, each "1" for allowed and "2" for not.
     * getpersonpersion fills them from the server, and SendUpdate overwrites all of them from the
     * checkboxes before they are posted.
     */
    String ml, ghs, xgjg, spkc, spfl, spmc, spjj, spcg, spzj, spsc;

    /**
     * Last parsed responses. The spinner listeners index into them by position, which lines up
     * because each spinner's items are built in the same order as its list.
     */
    ShopBean shopBean;
    PersionPersonBean persionPersonBean;
    PowerBean powerBean;
    private CheckBox cb_moling, cb_gonghuoshang, cb_xiugaijiage, cb_shangpinkucun, cb_shangpinfenlei;
    private CheckBox cb_spmcheng, spjjia, spcgou, spzjia, spschu;
    /**
     * Staff member whose flags are shown and who receives updates. It is set to the first member
     * after each staff-list load and changed by the staff spinner; until then it is 0.
     */
    private int staffId;

    @Override
    public void initViews() {
        tvTitle.setText("权限设置");

        // Keys are read from the "shop" preferences; a missing key becomes an empty string and is
        // sent as-is.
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

        spinner_dianpu = (MaterialSpinner) findViewById(R.id.spinner_dianpu);
        spinner_yuangong = (MaterialSpinner) findViewById(R.id.spinner_yuangong);
        // Choosing a shop replaces the shop key and reloads its staff, which in turn loads the
        // flags of that list's first member.
        spinner_dianpu.setOnItemSelectedListener((view, position, id, item) -> {
            userId = shopBean.getData().get(position).getShopUnique();
            getpersonList();
        });
        // Choosing a staff member reloads only that member's flags; nothing is sent until the
        // update button is pressed.
        spinner_yuangong.setOnItemSelectedListener((view, position, id, item) -> {
            staffId = persionPersonBean.getData().get(position).getStaffId();
            getpersonpersion();
        });
        btn_update = (Button) findViewById(R.id.btn_update);
        btn_update.setOnClickListener(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission;
    }

    /**
     * Wired to the ivBack view by the generated binding class; only that id is handled here.
     */
    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    /**
     * 根据店铺id和员工职位查询店铺列表
     */
    public void getShopList() {
        Map params = new HashMap();
        params.put("managerUnique", managerUnique);
        params.put("shopUnique", userId);
        params.put("staffPosition", staffPosition);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getshoplistTWO(), params, new RequestListener<String>() {
            @Override
            public void success(String response) {
                Log.e("111111", "获取店铺列表信息 = " + response);
                // An empty body, a status other than 1 or unparsable JSON ends the callback
                // silently, leaving spinners and flags as they were.
                if (TextUtils.isEmpty(response)) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int stent = jsonObject.getInt("status");
                    if (stent == 1) { // 请求成功

                    } else {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }


                Gson gson = new Gson();

                // Kept in a field so the shop spinner listener can map a position back to a shop
                // key.
                shopBean = gson.fromJson(response, ShopBean.class);
                List<String> dataListDP = new ArrayList<>();
                for (int i = 0; i < shopBean.getData().size(); i++) {
                    dataListDP.add(shopBean.getData().get(i).getShopName());
                }

                // With an empty list the spinner keeps its previous items and the chain stops, so
                // staff and flags from an earlier shop stay on screen.
                int listSize = shopBean.getData().size();

                if (listSize > 0) {
                    //String[] 字符串数组,创建长度和你的集合长度一样就ok
                    String[] newArrayDP = (String[]) dataListDP.toArray(new String[listSize]);

                    spinner_dianpu.setItems(newArrayDP);
                }
                if (listSize == 0) return;
                // The first shop becomes current without user input, and its staff list is
                // requested next.
                userId = shopBean.getData().get(0).getShopUnique();
                getpersonList();

            }
        });
    }

    /**
     * 根据店铺编号查询员工列表
     */
    public void getpersonList() {
        Map params = new HashMap();
        params.put("shopUnique", userId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getpersonlistTWO(), params, new RequestListener<String>() {
            @Override
            public void success(String response) {
                Log.e("111111", "查询员工列表 = " + response);
                // Same gate as getShopList: only status 1 reaches the parsing below.
                if (TextUtils.isEmpty(response)) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int stent = jsonObject.getInt("status");
                    if (stent == 1) { // 请求成功

                    } else {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                Gson gson = new Gson();

                persionPersonBean = gson.fromJson(response, PersionPersonBean.class);
                List<String> dataList = new ArrayList<>();
                for (int i = 0; i < persionPersonBean.getData().size(); i++) {
                    dataList.add(persionPersonBean.getData().get(i).getStaffName());
                }

                int listSize = persionPersonBean.getData().size();

                if (listSize > 0) {
                    //String[] 字符串数组,创建长度和你的集合长度一样就ok
                    String[] newArray = (String[]) dataList.toArray(new String[listSize]);

                    spinner_yuangong.setItems(newArray);
                }

                // An empty list stops here and keeps the earlier staff items and checkbox states;
                // otherwise the first member becomes current and their flags are fetched.
                if (listSize == 0) return;
                staffId = persionPersonBean.getData().get(0).getStaffId();
                getpersonpersion();

            }
        });
    }


    /**
     * 根据员工编号查权限
     */
    public void getpersonpersion() {
        Map params = new HashMap();
        params.put("shopUnique", userId);
        // The staff list holds each member's flags. Its staffId parameter is a name or phone search
        // key, so the shop's whole list is asked for and the chosen member's row is read below.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getpersonlistTWO(), params, new RequestListener<String>() {
            @Override
            public void success(String response) {
                Log.e("111111", "根据员工编号查权限 = " + response);
                if (TextUtils.isEmpty(response)) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int stent = jsonObject.getInt("status");
                    if (stent == 1) { // 请求成功

                    } else {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                Gson gson = new Gson();

                // The flags are read from the row of the chosen staff member.
                powerBean = gson.fromJson(response, PowerBean.class);
                PowerBean.DataBean power = null;
                // Ids are compared as strings: staffId 42 matches a row whose staffId is "42". If
                // several rows match, the last one wins.
                for (PowerBean.DataBean d : powerBean.getData()) {
                    if (String.valueOf(staffId).equals(d.getStaffId())) power = d;
                }
                // With no matching row, the flag fields and checkboxes keep their previous values.
                if (power == null) return;
                ml = power.getPowerChange();
                ghs = power.getPowerSupplier();//供应商
                spsc = power.getPowerDelete();//是否可以删除商品 2、不可以 1、可以
                xgjg = power.getPowerPrice();//是否可以修改商品的固定价格 2、不可以 1、可以
                spkc = power.getPowerCount();//是否可以修改商品的库存 2、不可以 1、可以
                spfl = power.getPowerKind();//是否可以修改商品分类 2、不可以 1、可以
                spmc = power.getPowerName();//是否可以修改商品名称 2、不可以 1、可以
                spjj = power.getPowerInPrice();//是否可以修改商品的进价 2、不可以 1、可以
                spcg = power.getPowerPur();//是否可以采购商品  2、不可以 1、可以
                spzj = power.getPowerAdd();//是否可以增加商品 2、不可以 1、可以

                // Each flag maps "1" to checked and "2" to unchecked. Any other value, including
                // null, leaves that checkbox as it was, and that state is what SendUpdate later
                // reads.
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
        });
    }


    /**
     * 根据员工编号修改权限
     */
    public void updatepersion() {
        Map params = new HashMap();
        // Only staffId identifies the target; no shop key is sent. The flag strings are expected
        // to have just been set by SendUpdate, which is the caller.
        params.put("staffId", staffId);
        params.put("powerChange", ml);
        params.put("powerSupplier", ghs);//供应商
        params.put("powerDelete", spsc);//是否可以删除商品 2、不可以 1、可以
        params.put("powerPur", spcg);//是否可以采购商品  2、不可以 1、可以
        params.put("powerAdd", spzj);//是否可以增加商品 2、不可以 1、可以
        params.put("powerPrice", xgjg);//是否可以修改商品的固定价格 2、不可以 1、可以
        params.put("powerName", spmc);//是否可以修改商品名称 2、不可以 1、可以
        params.put("powerCount", spkc);// 是否可以修改商品的库存 2、不可以 1、可以
        params.put("powerInPrice", spjj);//是否可以修改商品的进价 2、不可以 1、可以
        params.put("powerKind", spfl);//是否可以修改商品分类 2、不可以 1、可以

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.updatepersonlistTWO(), params, new RequestListener<String>() {
            @Override
            public void success(String response) {
                Log.e("111111", "员工权限更新 = " + response);
                if (TextUtils.isEmpty(response)) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int stent = jsonObject.getInt("status");
                    if (stent == 1) { // 请求成功

                    } else {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                // Only status 1 closes the screen; any other outcome leaves it open with no
                // message.
                Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Registered in initViews for btn_update only.
        switch (v.getId()) {
            case R.id.btn_update:
                SendUpdate();
                break;
        }
    }

    private void SendUpdate() {
        // Each checkbox becomes "1" when checked and "2" otherwise, so all ten flags are defined
        // before sending even if no flags were ever loaded.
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

        // Sent for whatever staffId is current. If no staff list has loaded, that is still the
        // default 0.
        updatepersion();
    }
}
