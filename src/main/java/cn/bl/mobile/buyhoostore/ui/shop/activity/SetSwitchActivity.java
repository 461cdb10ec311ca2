/*
 * Shows eight on/off shop settings as check boxes and saves them to the server. initData requests
 * the current values, which are kept as strings in one field per box and mirrored onto the boxes.
 * Each box click rewrites its own field from the box's new state, and setpower then posts all
 * eight fields together. The loaded flag links the two steps: saving happens only after a
 * successful load has filled every field.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.SwitchResponseModel;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

public class SetSwitchActivity extends BaseActivity {


    @BindView(R.id.cb_songshui)
    CheckBox cb_songshui;
    @BindView(R.id.cb_kuaidi)
    CheckBox cb_kuaidi;
    @BindView(R.id.cb_jiazheng)
    CheckBox cb_jiazheng;
    @BindView(R.id.cb_guoshu)
    CheckBox cb_guoshu;
    @BindView(R.id.cb_xianhua)
    CheckBox cb_xianhua;
    @BindView(R.id.cb_dangao)
    CheckBox cb_dangao;
    @BindView(R.id.cb_xiyi)
    CheckBox cb_xiyi;
    @BindView(R.id.look_suplice)
    CheckBox look_suplice;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * String flags: "0" until loaded, "1" for checked, "2" for unchecked. setpower sends them
     * exactly as stored.
     */
    private String songshui = "0";
    private String kuaidi = "0";
    private String jiazheng = "0";
    private String guoshu = "0";
    private String xianhua = "0";
    private String dangao = "0";
    private String xiyi = "0";
    private String shoppur = "0";
    /**
     * Becomes true only after a non-null load response, and nothing here sets it back to false.
     */
    private boolean loaded;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_switch;
    }


    @Override
    public void initViews() {
        tvTitle.setText("模块信息");
    }

    @Override
    public void initData() {
        getSetSwitch();
    }


    @OnClick({R.id.cb_songshui, R.id.cb_kuaidi,
            R.id.cb_jiazheng, R.id.cb_guoshu, R.id.cb_xianhua,
            R.id.cb_dangao, R.id.cb_xiyi, R.id.look_suplice, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_back:
                finish();
                break;
            case R.id.cb_songshui:
                // A CheckBox toggles itself before its click listener runs, so isChecked already
                // reports the new state here.
                if (cb_songshui.isChecked()) {
                    songshui = "1";
                } else {
                    songshui = "2";
                }
                // If the load has not finished, this call only triggers a reload. When that reload
                // arrives, the server value overwrites the field just set and resets the box.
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
            // look_suplice maps to the shoppur field and the shopPur key, unlike the other boxes,
            // whose field names match.
            case R.id.look_suplice:
                if (look_suplice.isChecked()) {
                    shoppur = "1";
                } else {
                    shoppur = "2";
                }
                setpower();
                break;
            // Going back sends nothing, so only changes already posted by setpower are kept.
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }


    public void getSetSwitch() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());

        // Only success is handled here. Because loaded turns true only inside it, every setpower
        // call just repeats this request until a load succeeds.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getSetSwitchUrlTWO(), map, SwitchResponseModel.DataBean.class, new RequestListener<SwitchResponseModel.DataBean>() {
            @Override
            public void success(SwitchResponseModel.DataBean responseModel) {
                if (responseModel != null) {
                    loaded = true;
                    // Each field takes the server value as-is. Later saves echo these values for
                    // every box the user does not click.
                    songshui = responseModel.getShopDeliverwater();
                    kuaidi = responseModel.getShopExpress();
                    jiazheng = responseModel.getShopHomemarking();
                    guoshu = responseModel.getShopFruit();
                    xianhua = responseModel.getShopFlower();
                    dangao = responseModel.getShopCake();
                    xiyi = responseModel.getShopLaundry();
                    shoppur = responseModel.getShopPur();

                    // Only "1" and "2" change a box. Any other value, such as "0", leaves the box
                    // in its layout state while the field keeps that value.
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

                    if(shoppur.equals("1")){
                        look_suplice.setChecked(true);
                    }else if(shoppur.equals("2")){
                        look_suplice.setChecked(false);
                    }
                }
            }
        });
    }

    /**
     * Sends all eight flags on every change, not just the toggled one, so each field must hold its
     * current value. Before the flags have loaded nothing is sent; they are requested again.
     */
    public void setpower() {
        if (!loaded) {
            getSetSwitch();
            return;
        }
        Map<String, Object> map = new HashMap<>();



        // The keys match the getters read in getSetSwitch, so each loaded value goes back under
        // the same name.
        map.put("shopUnique", getShop_id());
        map.put("shopFlower", xianhua);
        map.put("shopLaundry",xiyi);
        map.put("shopPur",shoppur);
        map.put("shopFruit", guoshu);
        map.put("shopDeliverwater", songshui);
        map.put("shopHomemarking", jiazheng);
        map.put("shopCake", dangao);
        map.put("shopExpress", kuaidi);


        // Only success is handled, with a fixed message. The fields already hold the new values
        // whether or not the post succeeds.
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.setshoppower(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String listBeanX) {
                showMessage("修改成功");

            }
        });
    }


}
