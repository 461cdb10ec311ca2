/*
 * Lets a user pick a shop and a staff member, loads that member's permission flags from the
 * server, and shows each flag as a selectable icon. Loading goes getStaffPermission, then setUI,
 * which copies the flags into int fields, saves them to the "shop" preferences and sets each
 * icon's selected state. Tapping an icon sends the flipped value for one flag through
 * postStaffPermission, and only a successful reply updates that field, icon and stored value. A
 * flag counts as granted when it equals 1; the app writes 2 to revoke it.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.ShopDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.StaffDialog;
import cn.bl.mobile.buyhoostore.ui.shop.bean.PowerData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionSetActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvShop)
    TextView tvShop;
    @BindView(R.id.ivShop)
    ImageView ivShop;
    @BindView(R.id.tvStaff)
    TextView tvStaff;
    @BindView(R.id.ivStaff)
    ImageView ivStaff;
    @BindView(R.id.ivZero)
    ImageView ivZero;
    @BindView(R.id.ivPrice)
    ImageView ivPrice;
    @BindView(R.id.ivStock)
    ImageView ivStock;
    @BindView(R.id.ivSupplier)
    ImageView ivSupplier;
    @BindView(R.id.ivGoodsRestock)
    ImageView ivGoodsRestock;
    @BindView(R.id.ivGoodsCate)
    ImageView ivGoodsCate;
    @BindView(R.id.ivGoodsName)
    ImageView ivGoodsName;
    @BindView(R.id.ivGoodsInPrice)
    ImageView ivGoodsInPrice;
    @BindView(R.id.ivGoodsPurchase)
    ImageView ivGoodsPurchase;
    @BindView(R.id.ivGoodsAdd)
    ImageView ivGoodsAdd;
    @BindView(R.id.ivGoodsDel)
    ImageView ivGoodsDel;
    @BindView(R.id.nsv)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    /**
     * Preference store and editor shared by setUI and postStaffPermission, which both write
     * power_* keys and commit; they are set in initViews and must exist before any server reply
     * arrives.
     */
    private SharedPreferences sp = null;
    private SharedPreferences.Editor editor = null;

    /**
     * Shop whose staff can be chosen; it starts as the current shop and is replaced when a shop is
     * picked in the dialog.
     */
    private String shopUnique;
    /**
     * Role code sent as "roleCode" in both requests; it stays null for a manager until a staff
     * member is picked, and becomes "" after a shop change.
     */
    private String staffCode;
    /**
     * Last known value of each flag, 0 until a load or a successful edit sets it; the click
     * handler reads these to decide which value to send.
     */
    private int powerZero, powerSupplier, powerPrice, powerStock, powerCate, powerGoodsName, powerGoodsInPrice, powerGoodsPurchase,
            powerGoodsRestock, powerGoodsDel, powerGoodsAdd;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission_set;
    }

    @Override
    public void initViews() {
        sp = getSharedPreferences("shop", MODE_PRIVATE);
        editor = sp.edit();
        tvTitle.setText("权限设置");

        shopUnique = getShop_id();

        tvShop.setText(getShop_name());
        // When isManager() returns true, no own permissions are fetched, and the panel stays
        // hidden behind the empty view until a staff member is chosen.
        if (isManager()) {
            nestedScrollView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            staffCode = getStaffRoleCode();
            tvStaff.setText(getStaff_name());
            getStaffPermission();
        }

    }

    @OnClick({R.id.ivBack, R.id.linShop, R.id.linStaff, R.id.ivZero, R.id.ivPrice, R.id.ivSupplier, R.id.ivStock, R.id.ivGoodsCate, R.id.ivGoodsName, R.id.ivGoodsAdd, R.id.ivGoodsInPrice, R.id.ivGoodsPurchase, R.id.ivGoodsRestock, R.id.ivGoodsDel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linShop:
                // The lambda parameter shadows the field, so the assignment goes through
                // this.shopUnique.
                ShopDialog.showDialog(PermissionSetActivity.this, (dialogView, shopUnique, shopName) -> {
                    this.shopUnique = shopUnique;
                    tvShop.setText(shopName);

                    // The old staff member belongs to the previous shop, so their code and name
                    // are cleared and the panel is hidden before a new member is chosen.
                    staffCode = "";
                    tvStaff.setText("");
                    nestedScrollView.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);

                    // The staff dialog opens right after a shop is picked, and permissions load
                    // only once a member from that shop is selected.
                    StaffDialog.showDialog(PermissionSetActivity.this, this.shopUnique, 1, (staffCode, staffName) -> {
                        this.staffCode = staffCode;
                        tvStaff.setText(staffName);

                        getStaffPermission();
                    });
                });
                break;
            case R.id.linStaff:
                StaffDialog.showDialog(PermissionSetActivity.this, shopUnique, 1, (staffCode, staffName) -> {
                    this.staffCode = staffCode;
                    tvStaff.setText(staffName);

                    getStaffPermission();
                });
                break;
            case R.id.ivZero:
                // Every toggle uses the same rule: a current value of 1 sends 2, and any other
                // value, including 0 before a load, sends 1. For example, powerZero 2 sends 1 and
                // powerZero 1 sends 2. The request keys differ from the field names, such as
                // powerChange for the zero flag and powerCount for stock.
                postStaffPermission("powerChange", powerZero != 1 ? 1 : 2);
                break;
            case R.id.ivSupplier:
                postStaffPermission("powerSupplier", powerSupplier != 1 ? 1 : 2);
                break;
            case R.id.ivPrice:
                postStaffPermission("powerPrice", powerPrice != 1 ? 1 : 2);
                break;
            case R.id.ivStock:
                postStaffPermission("powerCount", powerStock != 1 ? 1 : 2);
                break;
            case R.id.ivGoodsCate:
                postStaffPermission("powerKind", powerCate != 1 ? 1 : 2);
                break;
            case R.id.ivGoodsName:
                postStaffPermission("powerName", powerGoodsName != 1 ? 1 : 2);
                break;
            case R.id.ivGoodsInPrice:
                postStaffPermission("powerInprice", powerGoodsInPrice != 1 ? 1 : 2);
                break;
            case R.id.ivGoodsPurchase:
                postStaffPermission("powerPur", powerGoodsPurchase != 1 ? 1 : 2);
                break;
            case R.id.ivGoodsRestock:
                postStaffPermission("powerRestock", powerGoodsRestock != 1 ? 1 : 2);
                break;
            case R.id.ivGoodsDel:
                postStaffPermission("powerDelete", powerGoodsDel != 1 ? 1 : 2);
                break;
            case R.id.ivGoodsAdd:
                postStaffPermission("powerAdd", powerGoodsAdd != 1 ? 1 : 2);
                break;
        }
    }

    /**
     * A null item returns early, leaving the panel hidden and the old field values in place.
     */
    private void setUI(PowerData data) {
        if (data == null) {
            return;
        }

        nestedScrollView.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);

        powerZero = data.getPowerChange();
        powerSupplier = data.getPowerSupplier();
        powerPrice = data.getPowerPrice();
        powerStock = data.getPowerCount();
        powerCate = data.getPowerKind();
        powerGoodsName = data.getPowerName();
        powerGoodsInPrice = data.getPowerInPrice();
        powerGoodsPurchase = data.getPowerPur();
        powerGoodsRestock = data.getPowerRestock();
        powerGoodsAdd = data.getPowerAdd();
        powerGoodsDel = data.getPowerDelete();

        // Preference keys use their own names (power_zero, power_stock and so on), not the
        // server's request keys; commit writes them synchronously on the calling thread.
        editor.putInt("power_zero", powerZero);
        editor.putInt("power_supplier", powerSupplier);
        editor.putInt("power_price", powerPrice);
        editor.putInt("power_stock", powerStock);
        editor.putInt("power_cate", powerCate);
        editor.putInt("power_goods_name", powerGoodsName);
        editor.putInt("power_goods_in_price", powerGoodsInPrice);
        editor.putInt("power_goods_purchase", powerGoodsPurchase);
        editor.putInt("power_goods_restock", powerGoodsRestock);
        editor.putInt("power_goods_add", powerGoodsAdd);
        editor.putInt("power_goods_del", powerGoodsDel);
        editor.commit();

        // An icon is selected only when its flag is exactly 1, so 0, 2 or any other value shows as
        // off.
        ivZero.setSelected(powerZero == 1);
        ivSupplier.setSelected(powerSupplier == 1);
        ivPrice.setSelected(powerPrice == 1);
        ivStock.setSelected(powerStock == 1);
        ivGoodsCate.setSelected(powerCate == 1);
        ivGoodsName.setSelected(powerGoodsName == 1);
        ivGoodsInPrice.setSelected(powerGoodsInPrice == 1);
        ivGoodsPurchase.setSelected(powerGoodsPurchase == 1);
        ivGoodsRestock.setSelected(powerGoodsRestock == 1);
        ivGoodsAdd.setSelected(powerGoodsAdd == 1);
        ivGoodsDel.setSelected(powerGoodsDel == 1);
    }

    private void getStaffPermission() {
        Map<String, Object> map = new HashMap<>();
        map.put("roleCode", staffCode);

        // The role code is sent as a form field and the reply is read as a list of PowerData.
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getPermissionByStaffCode(), map, PowerData.class, new RequestListListener<PowerData>() {
            @Override
            public void onResult(List<PowerData> list) {
                // A null or empty list changes nothing, so after a shop change the panel stays
                // hidden and the empty view stays visible.
                if (list == null) {
                    return;
                }

                if (list.isEmpty()) {
                    return;
                }

                // Only the first element is used; any further entries are ignored.
                setUI(list.get(0));
            }

            @Override
            public void onError(String message) {
                showMessage(message);
            }
        });
    }

    /**
     * Sends one flag change at a time: the body holds the role code plus the single key and value,
     * so each tap is its own request.
     */
    private void postStaffPermission(String key, int value) {
        Map<String, Object> map = new HashMap<>();
        map.put("roleCode", staffCode);
        map.put(key, value);

        // The reply body is not read; reaching success is what makes the local state follow the
        // new value.
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getPermissionEdit(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                // The key is captured from the enclosing call, and every call in this class passes
                // a non-empty literal, so this check does not return for them.
                if (TextUtils.isEmpty(key)) {
                    return;
                }

                // Each case mirrors setUI for one flag: it updates the field the next tap reads,
                // the icon's selected state and the matching preference key. A key that matches no
                // case only reaches the commit below.
                switch (key) {
                    case "powerChange":
                        powerZero = value;
                        ivZero.setSelected(value == 1);
                        editor.putInt("power_zero", powerZero);
                        break;
                    case "powerSupplier":
                        powerSupplier = value;
                        ivSupplier.setSelected(value == 1);
                        editor.putInt("power_supplier", powerSupplier);
                        break;
                    case "powerPrice":
                        powerPrice = value;
                        ivPrice.setSelected(value == 1);
                        editor.putInt("power_price", powerPrice);
                        break;
                    case "powerCount":
                        powerStock = value;
                        ivStock.setSelected(value == 1);
                        editor.putInt("power_stock", powerStock);
                        break;
                    case "powerKind":
                        powerCate = value;
                        ivGoodsCate.setSelected(value == 1);
                        editor.putInt("power_cate", powerCate);
                        break;
                    case "powerName":
                        powerGoodsName = value;
                        ivGoodsName.setSelected(value == 1);
                        editor.putInt("power_goods_name", powerGoodsName);
                        break;
                    case "powerInprice":
                        powerGoodsInPrice = value;
                        ivGoodsInPrice.setSelected(value == 1);
                        editor.putInt("power_goods_in_price", powerGoodsInPrice);
                        break;
                    case "powerPur":
                        powerGoodsPurchase = value;
                        ivGoodsPurchase.setSelected(value == 1);
                        editor.putInt("power_goods_purchase", powerGoodsPurchase);
                        break;
                    case "powerRestock":
                        powerGoodsRestock = value;
                        ivGoodsRestock.setSelected(value == 1);
                        editor.putInt("power_goods_restock", powerGoodsRestock);
                        break;
                    case "powerAdd":
                        powerGoodsAdd = value;
                        ivGoodsAdd.setSelected(value == 1);
                        editor.putInt("power_goods_add", powerGoodsAdd);
                        break;
                    case "powerDelete":
                        powerGoodsDel = value;
                        ivGoodsDel.setSelected(value == 1);
                        editor.putInt("power_goods_del", powerGoodsDel);
                        break;
                }

                editor.commit();
            }

            @Override
            public void onError(String message) {
                showMessage(message);
            }
        });
    }
}
