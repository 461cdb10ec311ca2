/*
 * Lets the user pick a province, city and district, then stores the chosen name and code in
 * LianTong before the address-detail step. getAddress requests the children of a parent number on
 * a background thread, and the reply reaches the handler under the level code passed in: 0
 * province, 1 city, 2 district. Each loaded list automatically requests the children of its first
 * entry, so the single call with 0 cascades into all three lists. Picker choices arrive as
 * AddressEvent and reload the lower levels, and ConfirmSelectAddress stores the final choice.
 */
package cn.bl.mobile.buyhoostore.ui.laintong;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.EventFinish;
import cn.bl.mobile.buyhoostore.ui.laintong.bean.LianTong;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hss01248.lib.dialogutil.AddressBean;
import com.hss01248.lib.dialogutil.AddressEvent;
import com.hss01248.lib.dialogutil.ConfirmSelectAddress;
import com.hss01248.lib.dialogutil.SelectAddressUtil;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class S4electAreaActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_select_area)
    TextView tvSelectArea;
    /**
     * Created once in initViews and reused on every picker open.
     */
    private SelectAddressUtil selectAddressUtil;
    /**
     * Each list stays null until its first successful reply; the picker will not open until all
     * three are loaded.
     */
    private List<AddressBean> provinceList;
    private List<AddressBean> cityList;
    private List<AddressBean> areaList;
    /**
     * Current positions in the province, city and district lists, passed to the picker so it
     * reopens on the same selection.
     */
    private int curP,curC,curA;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_area;
    }

    @Override
    public void initViews() {
        titleName.setText("申请特派员");
        if(selectAddressUtil==null)
            selectAddressUtil = SelectAddressUtil.with(this);

        // Parent number 0 at level 0 loads the provinces and starts the cascade.
        getAddress(0,0);

    }

    @OnClick({R.id.back, R.id.tv_select_area, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.tv_select_area:
                if(provinceList!=null && cityList!=null &&areaList!=null){
                    // Passes all three lists with the stored positions before showing, so the
                    // wheels match the latest loads.
                    selectAddressUtil.setDataAndCurindex(provinceList, cityList, areaList, curP, curC, curA);
                    selectAddressUtil.show();
                }

                break;

            case R.id.tv_next:
                // Moving on requires a confirmed choice; area_code is set only in
                // ConfirmSelectAddress.
                if(!TextUtils.isEmpty(LianTong.getInstance().getArea_code())){
                    startActivity(new Intent(mActivity,InputAddressDetailActivity.class));

                }else {
                    ToastUtil.showToast(mActivity,"请选择区域");
                }
                break;
        }
    }

    //关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventFinish(EventFinish event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddressEvent(AddressEvent event) {
        switch (event.type) {
            case 1://选择的省
                curP = event.cur;
                // A new province reloads its cities, and that reply in turn reloads the districts
                // of the first city.
                getAddress(event.addressBean.getArea_dict_num(),1);
                break;

            case 2://选择的市
                curC = event.cur;
                // A new city reloads only its districts.
                getAddress(event.addressBean.getArea_dict_num(),2);
                break;
            case 3://选择的区
                // A district has no children, so only its position is recorded.
                curA = event.cur;
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ConfirmSelectAddress(ConfirmSelectAddress event) {

        tvSelectArea.setText(event.name);
        LianTong.getInstance().setArea_name(event.name);
        // Stores the selected id as text.
        LianTong.getInstance().setArea_code(event.selectId+"");
    }

    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String json = msg.obj.toString();
                    try {
                        JSONObject jsonS = new JSONObject(json);
                        int status = jsonS.getInt("status");
                        if (status == 1) {
                            JSONArray jsonArray= jsonS.getJSONArray("data");
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<AddressBean>>() {
                            }.getType();
                            // Replaces the province list and then fetches the cities of the first
                            // province.
                            provinceList= gson.fromJson(jsonArray.toString(), listType);
                            selectAddressUtil.setProviceList(provinceList);
                            getAddress(provinceList.get(0).getArea_dict_num(),1);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case 1:
                    String json1 = msg.obj.toString();
                    try {
                        JSONObject jsonS = new JSONObject(json1);
                        int status = jsonS.getInt("status");
                        if (status == 1) {
                            JSONArray jsonArray= jsonS.getJSONArray("data");
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<AddressBean>>() {
                            }.getType();
                            cityList= gson.fromJson(jsonArray.toString(), listType);
                           // The city list has just been replaced, so the old position would point
                           // into a different list; it is reset to the first entry.
                           curC = 0;
                            selectAddressUtil.setCityList(cityList);
                            // Continues the cascade to the districts of the first city.
                            getAddress(cityList.get(0).getArea_dict_num(),2);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    String json2 = msg.obj.toString();
                    try {
                        JSONObject jsonS = new JSONObject(json2);
                        int status = jsonS.getInt("status");
                        if (status == 1) {
                            JSONArray jsonArray= jsonS.getJSONArray("data");
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<AddressBean>>() {
                            }.getType();
                            areaList= gson.fromJson(jsonArray.toString(), listType);
                            // The district position is reset for the same reason as curC.
                            curA = 0;
                            selectAddressUtil.setAreaList(areaList);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };


    /**
     * 获取地址信息
     * @param curId 当前选中的id
     * @param type 地址级别对应的id
     */
    public void getAddress(int curId,int type) {
        // The level is used as the Message.what code, which is how the handler knows which list
        // the reply fills.
        new Thread(new AccessNetwork("POST", ZURL.getAddress(), "area_dict_parent_num="+curId, handler, type, -1)).start();

    }

    @Override
    public boolean getRegisterEventBus() {
        return true;
    }
}
