/*
 * Loads and edits eight per-shop module switches, each shown as a CheckBox and each held as a
 * string field. onCreate reads the shop id from the "shop" preferences and binds the views. It
 * then requests the current settings (REQUEST_GET_SWITCH), and the handler copies them into the
 * fields and checkboxes. Each tap sets its field to "1" (checked) or "2" (unchecked), and setpower
 * posts all eight fields together (REQUEST_SET_SWITCH). Saving needs a loaded settings model;
 * until one exists, a tap triggers another fetch instead of a save.
 */
package cn.bl.mobile.buyhoostore.ui.shop;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.model.response.SwitchResponseModel;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSwitchActivity extends Activity implements View.OnClickListener {
    private ImageButton base_title_back;
    private TextView title_name;
    /**
     * look_suplice is the checkbox for the shoppur value, and the other seven match the string
     * fields of the same suffix.
     */
    private CheckBox cb_songshui, cb_kuaidi, cb_jiazheng, cb_guoshu,
            cb_xianhua, cb_dangao, cb_xiyi, look_suplice;
    /**
     * "0" is the value before any load, so it neither checks nor unchecks a box; after a load or a
     * tap, each field holds what the server sent or "1"/"2".
     */
    private String songshui = "0", kuaidi = "0", jiazheng = "0", guoshu = "0",
            xianhua = "0", dangao = "0", xiyi = "0", shoppur = "0";
    /**
     * Read from the "shopId" preference and sent as shopUnique; it is the empty string when that
     * key is absent.
     */
    private String userId;
    SharedPreferences sp = null;
    /**
     * Stays null until a reply with status 1 arrives, and setpower uses it to tell whether
     * settings were ever loaded.
     */
    SwitchResponseModel getSwitch;
    /**
     * These two codes are the msg.what values that tell the handler which request replied.
     */
    private static final int REQUEST_GET_SWITCH = 1;
    private static final int REQUEST_SET_SWITCH = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_switch);
        sp = getSharedPreferences("shop", MODE_PRIVATE);
        // userId must be set before initData, because initData ends by starting the fetch that
        // uses it.
        userId = sp.getString("shopId", "");
        initData();

    }

    private void initData() {
        title_name = (TextView) findViewById(R.id.title_name);
        title_name.setText("模块信息");
        base_title_back = (ImageButton) findViewById(R.id.base_title_back);
        base_title_back.setOnClickListener(this);
        cb_songshui = (CheckBox) findViewById(R.id.cb_songshui);
        cb_kuaidi = (CheckBox) findViewById(R.id.cb_kuaidi);
        cb_jiazheng = (CheckBox) findViewById(R.id.cb_jiazheng);
        cb_guoshu = (CheckBox) findViewById(R.id.cb_guoshu);
        cb_xianhua = (CheckBox) findViewById(R.id.cb_xianhua);
        cb_dangao = (CheckBox) findViewById(R.id.cb_dangao);
        cb_xiyi = (CheckBox) findViewById(R.id.cb_xiyi);
        look_suplice = (CheckBox) findViewById(R.id.look_suplice);
        cb_songshui.setOnClickListener(this);
        cb_kuaidi.setOnClickListener(this);
        cb_jiazheng.setOnClickListener(this);
        cb_guoshu.setOnClickListener(this);
        cb_xianhua.setOnClickListener(this);
        cb_dangao.setOnClickListener(this);
        cb_xiyi.setOnClickListener(this);
        look_suplice.setOnClickListener(this);

        // The fetch starts only after every listener is set, so a tap during loading still reaches
        // onClick.
        getSetSwitch();

    }

    public void getSetSwitch() {
        // For shop id 123, the body is "shopUnique=123".
        String data = "shopUnique=" + userId;
        new Thread(new AccessNetwork("POST", ZURL.getSetSwitchUrlTWO(), data,
                handler, REQUEST_GET_SWITCH, -1)).start();
    }

    /**
     * Runs on the main thread, where the worker threads of AccessNetwork deliver replies, so it
     * can update the checkboxes directly.
     */
    final Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case REQUEST_GET_SWITCH:
                    String json1 = msg.obj.toString();
                    Log.i("TAG", "json:" + json1);
                    // status stays 2 when it cannot be read
                    int status1 = 2;
                    try {
                        JSONObject jsonObject = new JSONObject(json1);
                        status1 = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply that is not valid JSON leaves the fields and checkboxes
                        // untouched.
                        break;
                    }
                    JsonParser parser = new JsonParser();
                    JsonObject obj = parser.parse(json1).getAsJsonObject();
                    JsonObject data = obj.getAsJsonObject("data");
                    Gson gson = new Gson();

                    // Only status 1 replaces the model; otherwise a model from an earlier
                    // successful load, if any, is applied again below.
                    if (status1 == 1) {
                        getSwitch = gson.fromJson(String.valueOf(json1),
                                SwitchResponseModel.class);
                    }
                    if (getSwitch != null) {
                        // Copying the server values into the fields means a later save sends the
                        // stored state for every switch the user did not touch.
                        songshui = getSwitch.getData().getShopDeliverwater();
                        kuaidi = getSwitch.getData().getShopExpress();
                        jiazheng = getSwitch.getData().getShopHomemarking();
                        guoshu = getSwitch.getData().getShopFruit();
                        xianhua = getSwitch.getData().getShopFlower();
                        dangao = getSwitch.getData().getShopCake();
                        xiyi = getSwitch.getData().getShopLaundry();
                        shoppur = getSwitch.getData().getShopPur();

                        // "1" checks and "2" unchecks; any other value leaves the box as it was,
                        // for example as laid out in the XML.
                        if (songshui.equals("1")) {
                            cb_songshui.setChecked(true);
                        } else if (songshui.equals("2")) {
                            cb_songshui.setChecked(false);
                        }
                        if (kuaidi.equals("1")) {
                            cb_kuaidi.setChecked(true);
                        } else if (kuaidi.equals("2")) {
                            cb_kuaidi.setChecked(false);
                        }
                        if (jiazheng.equals("1")) {
                            cb_jiazheng.setChecked(true);
                        } else if (jiazheng.equals("2")) {
                            cb_jiazheng.setChecked(false);
                        }
                        if (guoshu.equals("1")) {
                            cb_guoshu.setChecked(true);
                        } else if (guoshu.equals("2")) {
                            cb_guoshu.setChecked(false);
                        }
                        if (xianhua.equals("1")) {
                            cb_xianhua.setChecked(true);
                        } else if (xianhua.equals("2")) {
                            cb_xianhua.setChecked(false);
                        }
                        if (dangao.equals("1")) {
                            cb_dangao.setChecked(true);
                        } else if (dangao.equals("2")) {
                            cb_dangao.setChecked(false);
                        }
                        if (xiyi.equals("1")) {
                            cb_xiyi.setChecked(true);
                        } else if (xiyi.equals("2")) {
                            cb_xiyi.setChecked(false);
                        }
                        // shoppur is shown by the look_suplice box.
                        if (shoppur.equals("1")) {
                            look_suplice.setChecked(true);
                        } else if (shoppur.equals("2")) {
                            look_suplice.setChecked(false);
                        }

                    }

                    break;

                case REQUEST_SET_SWITCH:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    // Starts at 2 so a reply that cannot be parsed counts as not successful.
                    int status = 2;
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only success is reported; on failure, nothing resets the checkbox, so it
                    // keeps the user's new state.
                    if (status == 1) {
                        Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                    }

                    break;

            }
        }
    };

    /**
     * A CheckBox has already toggled when its click listener runs, so isChecked() gives the state
     * after the tap.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_title_back:
                finish();
                break;
            case R.id.cb_songshui:
                // Example: ticking the box sets songshui to "1", and clearing it sets "2"; the
                // full set is then sent.
                if (cb_songshui.isChecked()) {
                    songshui = "1";
                } else {
                    songshui = "2";
                }
                setpower();
                break;
            case R.id.cb_kuaidi:
                if (cb_kuaidi.isChecked()) {
                    kuaidi = "1";
                } else {
                    kuaidi = "2";
                }
                setpower();
                break;
            case R.id.cb_jiazheng:
                if (cb_jiazheng.isChecked()) {
                    jiazheng = "1";
                } else {
                    jiazheng = "2";
                }
                setpower();
                break;
            case R.id.cb_guoshu:
                if (cb_guoshu.isChecked()) {
                    guoshu = "1";
                } else {
                    guoshu = "2";
                }
                setpower();
                break;
            case R.id.cb_xianhua:
                if (cb_xianhua.isChecked()) {
                    xianhua = "1";
                } else {
                    xianhua = "2";
                }
                setpower();
                break;
            case R.id.cb_dangao:
                if (cb_dangao.isChecked()) {
                    dangao = "1";
                } else {
                    dangao = "2";
                }
                setpower();
                break;
            case R.id.cb_xiyi:
                if (cb_xiyi.isChecked()) {
                    xiyi = "1";
                } else {
                    xiyi = "2";
                }
                setpower();
                break;
            case R.id.look_suplice:
                // Same as the other boxes, but the value lands in shoppur.
                if (look_suplice.isChecked()) {
                    shoppur = "1";
                } else {
                    shoppur = "2";
                }
                setpower();
                break;
        }
    }

    /**
     * Sends all eight fields on every call, not just the one that changed, so each field must hold
     * a real value.
     */
    public void setpower() {

        // Before any successful load, the tap is not saved; a new fetch runs instead, and its
        // reply may reset both the field and the box.
        if (getSwitch == null) {
            getSetSwitch();
            return;
        }
        // The form keys are the server names of the eight switches, each filled from the matching
        // field.
        String data = "shopUnique=" + userId + "" + "&shopFlower="
                + xianhua + "&shopLaundry=" + xiyi + "&shopPur=" + shoppur
                + "&shopFruit=" + guoshu + "&shopDeliverwater=" + songshui
                + "&shopHomemarking=" + jiazheng + "&shopCake=" + dangao
                + "&shopExpress=" + kuaidi + "";
        // The reply arrives as REQUEST_SET_SWITCH and only produces a toast on status 1.
        new Thread(new AccessNetwork("POST", ZURL.setshoppower(), data,
                handler, REQUEST_SET_SWITCH, -1)).start();

    }
}
