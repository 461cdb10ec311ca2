/*
 * Lets the user add a new supplier or edit one passed in as the "data" extra, then posts the form
 * to the server. initViews picks the mode: with a SupplierData extra it fills the form through
 * setUI, which also sets id, and without one id stays null. postSupplierEdit checks id to choose
 * the add or edit endpoint. Purchase type, enable status and category live in fields that taps and
 * the category picker result (request code 34) update. The confirm tap checks the required fields
 * and posts; on success a "supplier_list" event goes out on the global EventBus and the screen
 * closes.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.bean.SupplierData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 供货商添加/编辑
 */
public class SupplierEditActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etContact)
    EditText etContact;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.tvCate)
    TextView tvCate;
    @BindView(R.id.ivType0)
    ImageView ivType0;
    @BindView(R.id.ivType1)
    ImageView ivType1;
    @BindView(R.id.ivEnable)
    ImageView ivEnable;

    /**
     * Supplier being edited; null means add mode. It is read only in initViews and setUI.
     */
    private SupplierData data;
    /**
     * Set only by setUI. While it is empty, postSupplierEdit uses the add endpoint and sends no
     * "id".
     */
    private String id;
    private String name;
    private String contacts;
    private String contactMobile;
    private String address;
    private String cateName;
    /**
     * Must be non-empty before submit. It comes either from the edited supplier or from the
     * category picker's "unique" extra.
     */
    private String cateUnique;
    private int type = 1;//采购类型 1：非本地产品,2：本地产品
    /**
     * A new supplier starts at 2 (disabled) until ivEnable is tapped; the value is sent as
     * enableStatus.
     */
    private int isEnable = 2;//使用状态 1 启用 2 禁用

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_edit;
    }

    @Override
    public void initViews() {
        // getSerializableExtra returns null when no "data" extra was given, which selects add
        // mode.
        data = (SupplierData) getIntent().getSerializableExtra("data");
        if (data == null) {
            tvTitle.setText("添加供货商");
        } else {
            tvTitle.setText("编辑供货商");
            setUI();
        }
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm, R.id.ivType0, R.id.ivType1, R.id.tvCate, R.id.ivEnable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                // Inputs are trimmed, so whitespace-only text counts as empty in the checks below.
                // Address is never checked and may be sent empty.
                name = etName.getText().toString().trim();
                contacts = etContact.getText().toString().trim();
                contactMobile = etMobile.getText().toString().trim();
                address = etAddress.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入供货商名称");
                    return;
                }
                if (TextUtils.isEmpty(contacts)) {
                    showMessage("请输入联系人姓名");
                    return;
                }
                if (TextUtils.isEmpty(contactMobile)) {
                    showMessage("请输入联系人电话");
                    return;
                }
                // The category is not a text box, so an unselected category is caught here, after
                // the three text checks.
                if (TextUtils.isEmpty(cateUnique)) {
                    showMessage("请选择分类");
                    return;
                }
                postSupplierEdit();
                break;
            case R.id.ivType0:
                // ivType0 stands for type 2 and ivType1 for type 1. Tapping the option already
                // chosen changes nothing.
                if (type != 2) {
                    type = 2;
                    ivType0.setImageResource(R.mipmap.ic_chosen001);
                    ivType1.setImageResource(R.mipmap.ic_chose001);
                }
                break;
            case R.id.ivType1:
                if (type != 1) {
                    type = 1;
                    ivType1.setImageResource(R.mipmap.ic_chosen001);
                    ivType0.setImageResource(R.mipmap.ic_chose001);
                }
                break;
            case R.id.tvCate:
                // Request code 34 must match the check in onActivityResult, which reads the picked
                // category back.
                startActivityForResult(new Intent(this, SupplierCateActivity.class).putExtra("type", 1), 34);
                break;
            case R.id.ivEnable:
                // Toggles between 1 and 2. Any other value, e.g. 0 loaded by setUI, falls to the
                // else branch and becomes 2.
                if (isEnable == 2) {
                    isEnable = 1;
                    ivEnable.setImageResource(R.mipmap.ic_chosen004);
                } else {
                    isEnable = 2;
                    ivEnable.setImageResource(R.mipmap.ic_chosen005);
                }
                break;
        }
    }

    private void setUI() {
        if (data == null) {
            return;
        }
        // Storing id here is what later makes postSupplierEdit call the edit endpoint.
        id = String.valueOf(data.getId());
        etName.setText(data.getSupplierName());
        etContact.setText(data.getContacts());
        etMobile.setText(data.getContactMobile());
        etAddress.setText(data.getAddress());
        cateUnique = data.getSupplierKindUnique();
        cateName = data.getSupplierKindName();
        tvCate.setText(cateName);

        // Only type 1 selects ivType1; any other value, e.g. 2, selects ivType0 and is kept in
        // type as loaded.
        type = data.getPurchaseType();
        if (type == 1) {
            ivType0.setImageResource(R.mipmap.ic_chose001);
            ivType1.setImageResource(R.mipmap.ic_chosen001);
        } else {
            ivType0.setImageResource(R.mipmap.ic_chosen001);
            ivType1.setImageResource(R.mipmap.ic_chose001);
        }

        // Only status 1 shows the enabled icon; every other value shows the disabled one.
        isEnable = data.getEnableStatus();
        if (isEnable == 1) {
            ivEnable.setImageResource(R.mipmap.ic_chosen004);
        } else {
            ivEnable.setImageResource(R.mipmap.ic_chosen005);
        }
    }

    /**
     * 添加/编辑 供货商
     */
    private void postSupplierEdit() {
        // The loading dialog is closed in both the success and the error callback.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url;
        // Empty id means add mode; edit mode also sends the supplier id in the body.
        if (TextUtils.isEmpty(id)) {
            url = ZURL.getSupplierAdd();
        } else {
            url = ZURL.getSupplierEdit();
            map.put("id", id);
        }
        // Shop and staff identity come from BaseActivity getters, not from the form.
        map.put("shopUnique", getShop_id());
        map.put("createId", getStaff_id());
        map.put("createBy", getStaff_name());
        map.put("supplierName", name);
        map.put("contacts", contacts);
        map.put("contactMobile", contactMobile);
        map.put("address", address);
        map.put("supplierKindUnique", cateUnique);
        map.put("enableStatus", isEnable);
        RXHttpUtil.requestByBodyPostAsResponse(this, url, map, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                // Posted before finish so subscribers such as SupplierInfoActivity reload the
                // supplier after the save.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("supplier_list"));
                if (TextUtils.isEmpty(id)) {
                    showMessage("添加成功");
                } else {
                    showMessage("编辑成功");
                }
                finish();
            }

            @Override
            public void onError(String message) {
                // On failure the screen stays open with the form intact, so the user can correct
                // it and confirm again.
                hideDialog();
                showMessage(message);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This parameter hides the field of the same name. The result code is not checked, so any
        // returned intent for request 34 replaces the category.
        if (data == null) {
            return;
        }
        if (requestCode == 34) {
            cateUnique = data.getStringExtra("unique");
            cateName = data.getStringExtra("name");
            tvCate.setText(cateName);
        }
    }
}
