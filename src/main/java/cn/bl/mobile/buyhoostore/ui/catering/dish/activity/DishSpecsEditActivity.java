/*
 * Lets the user create or edit a dish spec label by entering a name and choosing one attribute
 * from a horizontal list loaded from the server. An "id" intent extra selects edit mode, which
 * fills in the name and attribute id. The attribute list then shows that id as checked; in add
 * mode the first entry is preselected. On confirm, the name and attribute are checked and the add
 * or edit endpoint is called. On success the screen returns result code 18 and closes. attributeId
 * is shared by the intent, the list load, item taps and the submit; 0 means nothing chosen.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.adapter.DishSpecsAttributeAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishSpecsAttributeData;
import cn.bl.mobile.buyhoostore.ui.catering.dish.dialog.DishSpecsAttributeDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DishSpecsEditActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.rvAttribute)
    RecyclerView rvAttribute;

    /**
     * Non-empty means edit mode; the same value is sent as "id" in the edit request.
     */
    private String id;
    private String name;
    /**
     * Holds the goodsSpecsClassId of the chosen attribute; while it is 0, confirm refuses to
     * submit.
     */
    private int attributeId;

    // 属性列表
    private List<DishSpecsAttributeData> attributeList = new ArrayList<>();
    private DishSpecsAttributeAdapter attributeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dish_specs_edit;
    }

    @Override
    public void initViews() {
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            tvTitle.setText("新增标签");
        } else {
            tvTitle.setText("编辑标签");
            name = getIntent().getStringExtra("name");
            // Defaults to 0 if the extra is absent, so an edit with no attribute counts as
            // unselected until the list load picks one.
            attributeId = getIntent().getIntExtra("attributeId", 0);
            etName.setText(name);
        }
        // The adapter must exist before getAttribute's callback calls setDataList on it.
        setAdapter();
    }

    @Override
    public void initData() {
        getAttribute();
    }

    @OnClick({R.id.ivBack, R.id.ivQuestion, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivQuestion:
                DishSpecsAttributeDialog.showDialog(this);
                break;
            case R.id.tvConfirm:
                // Trimmed, so a name of only spaces counts as empty and shows the prompt.
                name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入标签名称");
                } else if (attributeId == 0) {
                    showMessage("请选择标签属性");
                } else {
                    postSpecsAdd();
                }
                break;
        }
    }

    // 设置适配器
    private void setAdapter() {
        rvAttribute.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        attributeAdapter = new DishSpecsAttributeAdapter(this);
        rvAttribute.setAdapter(attributeAdapter);
        // A tap on the already-checked item does nothing. Otherwise every flag is cleared and only
        // the tapped one is set. For example, tapping position 2 of three items leaves only item 2
        // checked and copies its class id into attributeId.
        attributeAdapter.setOnItemClickListener((view, position) -> {
            if (!attributeList.get(position).isCheck()) {
                for (int i = 0; i < attributeList.size(); i++) {
                    attributeList.get(i).setCheck(false);
                }
                attributeList.get(position).setCheck(true);
                attributeId = attributeList.get(position).getGoodsSpecsClassId();
                attributeAdapter.setDataList(attributeList);
            }
        });
    }

    // 标签属性
    private void getAttribute() {
        // The attribute request sends an empty body.
        Map<String, Object> stringMap = new HashMap<>();
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getBarbecueGoodsSpecsAttribute(), stringMap, DishSpecsAttributeData.class, new RequestListListener<DishSpecsAttributeData>() {
            @Override
            public void onResult(List<DishSpecsAttributeData> dataList) {
                attributeList.clear();
                attributeList.addAll(dataList);
                // In edit mode, each item whose class id matches is checked. If none matches,
                // nothing is checked, but attributeId keeps the value from the intent and is still
                // submitted.
                if (attributeId != 0) {
                    for (int i = 0; i < attributeList.size(); i++) {
                        if (attributeId == attributeList.get(i).getGoodsSpecsClassId()) {
                            attributeList.get(i).setCheck(true);
                            attributeId = attributeList.get(i).getGoodsSpecsClassId();
                        }
                    }
                } else {
                    // In add mode with an empty list, nothing is selected and attributeId stays 0.
                    if (attributeList.size() > 0) {
                        attributeList.get(0).setCheck(true);
                        attributeId = attributeList.get(0).getGoodsSpecsClassId();
                    }
                }
                attributeAdapter.setDataList(attributeList);
            }
        });
    }

    // 新增/编辑标签
    private void postSpecsAdd() {
        hideDialog();
        String url;
        Map<String, Object> stringMap = new HashMap<>();
        // An empty id posts to the add endpoint. Otherwise the edit endpoint is used and the id is
        // added to the body.
        if (TextUtils.isEmpty(id)) {
            url = ZURL.getBarbecueGoodsSpecsAdd();
        } else {
            url = ZURL.getBarbecueGoodsSpcesEdit();
            stringMap.put("id", id);
        }
        stringMap.put("shopUnique", getShop_id());
        stringMap.put("specsNameShop", name);
        // Sent as the int attribute id.
        stringMap.put("specsClassId", attributeId);
        RXHttpUtil.requestByBodyPostAsResponse(this, url, stringMap, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                // Returns result code 18 with an empty intent to the caller, and shows the
                // server's message, before closing.
                setResult(18, new Intent());
                finish();
            }

            @Override
            public void onError(String msg) {
                // On error the screen stays open with the entered values, so the user can retry.
                hideDialog();
                showMessage(msg);
            }
        });
    }
}
