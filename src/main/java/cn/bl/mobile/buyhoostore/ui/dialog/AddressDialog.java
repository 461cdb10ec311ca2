/*
 * Lets the user pick a province, city and district from a three-level tree of IncomePartsAreaData
 * on three linked wheels at the bottom of the screen, then passes the chosen codes and names to a
 * MyListener. showDialog stores the list, the preselected codes, the title and the listener in
 * static fields that the constructor reads, so all instances share them and each call overwrites
 * the last. The constructor finds start positions by matching codes and fills each wheel from its
 * parent's children. Selecting on a higher wheel refills the wheels below it. The static code and
 * name fields hold the current selection that confirm reports.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.income_parts.bean.IncomePartsAreaData;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class AddressDialog extends Dialog {

    /**
     * Static and reused: each list is cleared and refilled in place whenever a higher level
     * changes.
     */
    private static List<IncomePartsAreaData> provinceList = new ArrayList<>();
    private static List<IncomePartsAreaData> cityList = new ArrayList<>();
    private static List<IncomePartsAreaData> areaList = new ArrayList<>();

    private static String provinceId;
    private static String cityId;
    private static String areaId;
    private static String province;
    private static String city;
    private static String area;

    private static MyListener listener;

    private WheelView wheelViewProvince;
    private WheelView wheelViewCity;
    private WheelView wheelViewArea;

    private TextView tvTitle;
    private TextView tvCancel;
    private TextView tvConfirm;

    /**
     * Indexes of the current selection in the three lists; each new instance starts them at 0.
     */
    private int posProvince, posCity, posArea;

    private static String title;


    /**
     * A null or empty code starts that wheel at its first entry, and a null list leaves all three
     * wheels empty.
     */
    public static void showDialog(Context context, List<IncomePartsAreaData> list, String provinceId, String cityId, String areaId, String title, MyListener listener) {
        AddressDialog.listener = listener;
        AddressDialog.provinceId = provinceId;
        AddressDialog.cityId = cityId;
        AddressDialog.areaId = areaId;
        AddressDialog.title = title;

        // Cleared first so entries from an earlier dialog do not remain.
        provinceList.clear();
        if (list != null) {
            provinceList.addAll(list);
        }

        AddressDialog dialog = new AddressDialog(context);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public AddressDialog(@NonNull Context context) {
        super(context, R.style.dialog_bottom);
        setContentView(R.layout.dialog_address);
        getWindow().setWindowAnimations(R.style.dialog_bottom);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        tvCancel = findViewById(R.id.tvDialogCancel);
        tvTitle = findViewById(R.id.tvDialogTitle);
        tvConfirm = findViewById(R.id.tvDialogConfirm);
        wheelViewProvince = findViewById(R.id.wheelViewProvince);
        wheelViewCity = findViewById(R.id.wheelViewCity);
        wheelViewArea = findViewById(R.id.wheelViewArea);

        // The title comes from the static field, so a dialog built directly with the constructor
        // shows whatever title the last showDialog stored.
        tvTitle.setText(title);

        // The loop keeps the last match, and with no match posProvince stays 0; for example, a
        // code found at index 3 gives posProvince 3.
        if (TextUtils.isEmpty(provinceId)) {
            posProvince = 0;
        } else {
            for (int i = 0; i < provinceList.size(); i++) {
                if (provinceId.equals(provinceList.get(i).getAreaCode())) {
                    posProvince = i;
                }
            }
        }

        // cityList is filled from the preselected province before this search.
        cityList.clear();
        // Skips the lookup when the province list is empty and index 0 does not exist.
        if (provinceList.size() > posProvince) {
            cityList.addAll(provinceList.get(posProvince).getChildren());
        }
        // The search covers only the chosen province's cities, so a cityId from another province
        // falls back to 0.
        if (TextUtils.isEmpty(cityId)) {
            posCity = 0;
        } else {
            for (int i = 0; i < cityList.size(); i++) {
                if (cityId.equals(cityList.get(i).getAreaCode())) {
                    posCity = i;
                }
            }
        }

        areaList.clear();
        if (cityList.size() > posCity) {
            areaList.addAll(cityList.get(posCity).getChildren());
        }
        // The same rule applies at district level: the last matching index wins, otherwise 0.
        if (TextUtils.isEmpty(areaId)) {
            posArea = 0;
        } else {
            for (int i = 0; i < areaList.size(); i++) {
                if (areaId.equals(areaList.get(i).getAreaCode())) {
                    posArea = i;
                }
            }
        }


        wheelViewProvince.setData(provinceList);
        // The code and name are read here so that a confirm without touching the wheel still
        // reports the preselected province.
        if (provinceList.size() > posProvince) {
            wheelViewProvince.setDefaultPosition(posProvince);
            provinceId = provinceList.get(posProvince).getAreaCode();
            province = provinceList.get(posProvince).getAreaName();
        }
        // Items with an empty name show blank text instead of null.
        wheelViewProvince.setFormatter(item -> {
            IncomePartsAreaData data = (IncomePartsAreaData) item;
            if (TextUtils.isEmpty(data.getAreaName())) {
                return "";
            }
            return data.getAreaName();
        });
        wheelViewProvince.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView wheelView, int offset) {
            }

            @Override
            public void onWheelScrollStateChanged(WheelView wheelView, int stage) {
            }

            // Changing province refills the cities. posCity and posArea are then reset to 0, so the
            // area wheel follows the first city of the new province.
            @Override
            public void onWheelSelected(WheelView wheelView, int i) {
                Log.e("111111", "province = " + provinceList.get(i).getAreaName());
                provinceId = provinceList.get(i).getAreaCode();
                province = provinceList.get(i).getAreaName();
                posProvince = i;
                cityList.clear();
                cityList.addAll(provinceList.get(posProvince).getChildren());
                posCity = 0;
                posArea = 0;
                // The city wheel is refilled before the district step, because that step reads
                // cityList at posCity.
                wheelViewCity.setData(cityList);
                if (cityList.size() > posCity) {
                    wheelViewCity.setDefaultPosition(posCity);
                    cityId = cityList.get(posCity).getAreaCode();
                    city = cityList.get(posCity).getAreaName();
                }

                areaList.clear();
                areaList.addAll(cityList.get(posCity).getChildren());
                wheelViewArea.setData(areaList);
                if (areaList.size() > posArea) {
                    wheelViewArea.setDefaultPosition(posArea);
                    areaId = areaList.get(posArea).getAreaCode();
                    area = areaList.get(posArea).getAreaName();
                }
            }

            @Override
            public void onWheelLoopFinished(WheelView wheelView) {
            }
        });

        // Requires a non-null children list for the chosen province.
        cityList.clear();
        if (provinceList.size() > posProvince) {
            cityList.addAll(provinceList.get(posProvince).getChildren());
        }
        // Applies the posCity found earlier; for example, a cityId matching the third city sets
        // the wheel to index 2 and stores that city's code and name.
        wheelViewCity.setData(cityList);
        if (cityList.size() > posCity) {
            wheelViewCity.setDefaultPosition(posCity);
            cityId = cityList.get(posCity).getAreaCode();
            city = cityList.get(posCity).getAreaName();
        }
        wheelViewCity.setFormatter(item -> {
            IncomePartsAreaData data = (IncomePartsAreaData) item;
            if (TextUtils.isEmpty(data.getAreaName())) {
                return "";
            }
            return data.getAreaName();
        });
        wheelViewCity.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView wheelView, int offset) {
            }

            @Override
            public void onWheelScrollStateChanged(WheelView wheelView, int stage) {
            }

            @Override
            public void onWheelSelected(WheelView wheelView, int i) {
                // Picking a city keeps the province fields and resets only the district to the
                // first child of that city.
                Log.e("111111", "city = " + cityList.get(i).getAreaName());
                cityId = cityList.get(i).getAreaCode();
                city = cityList.get(i).getAreaName();
                posCity = i;
                posArea = 0;
                areaList.clear();
                areaList.addAll(cityList.get(posCity).getChildren());
                wheelViewArea.setData(areaList);
                if (areaList.size() > posArea) {
                    wheelViewArea.setDefaultPosition(posArea);
                    areaId = areaList.get(posArea).getAreaCode();
                    area = areaList.get(posArea).getAreaName();
                }
            }

            @Override
            public void onWheelLoopFinished(WheelView wheelView) {
            }
        });

        areaList.clear();
        // Filled only when the chosen province has a city at posCity.
        if (cityList.size() > posCity) {
            areaList.addAll(cityList.get(posCity).getChildren());
        }
        // As with the other wheels, the district's code and name are loaded here so that confirm
        // has values before any scrolling.
        wheelViewArea.setData(areaList);
        if (areaList.size() > posArea) {
            wheelViewArea.setDefaultPosition(posArea);
            areaId = areaList.get(posArea).getAreaCode();
            area = areaList.get(posArea).getAreaName();
        }
        wheelViewArea.setFormatter(item -> {
            IncomePartsAreaData data = (IncomePartsAreaData) item;
            if (TextUtils.isEmpty(data.getAreaName())) {
                return "";
            }
            return data.getAreaName();
        });
        wheelViewArea.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView wheelView, int offset) {
            }

            @Override
            public void onWheelScrollStateChanged(WheelView wheelView, int stage) {
            }

            @Override
            public void onWheelSelected(WheelView wheelView, int i) {
                Log.e("111111", "area = " + areaList.get(i).getAreaName());
                // A district selection changes only the district fields and refills no list.
                areaId = areaList.get(i).getAreaCode();
                area = areaList.get(i).getAreaName();
            }

            @Override
            public void onWheelLoopFinished(WheelView wheelView) {
            }
        });

        tvCancel.setOnClickListener(v -> dismiss());
        // The values passed are the static fields last written by preselection or by a wheel. The
        // dialog closes only when a listener is set; without one it stays open.
        tvConfirm.setOnClickListener(v -> {
            Log.e("111111", "province = " + province + " city = " + city + " area = " + area);
            if (listener != null) {
                listener.onConfirm(provinceId, province, cityId, city, areaId, area);
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Gravity is set after super.show so the window sits at the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Changes only the shown text; the static title read by later instances stays as it was.
     * tvTitle is set in the constructor, so in practice the check only skips a null title.
     */
    public AddressDialog setTitle(String title) {
        if (tvTitle != null && title != null) {
            tvTitle.setText(title);
        }
        return this;
    }

    public interface MyListener {
        void onConfirm(String provinceId, String province, String cityId, String city, String areaId, String area);
    }
}
