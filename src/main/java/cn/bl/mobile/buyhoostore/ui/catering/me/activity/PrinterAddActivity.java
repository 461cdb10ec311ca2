/*
 * Creates, edits or deletes one shop printer and its set of product category groups, then returns
 * to the list with result code 18. A non-empty id extra switches the screen to edit mode: it fills
 * the form from the other extras and fetches the groups already attached to that printer. With no
 * id the screen starts as a blank add form. The form state lives in id, no, name, type, count,
 * enable and dataList, which the type toggles, scanner and group picker update. Confirm checks the
 * inputs and POSTs everything to the add or edit endpoint, chosen by whether id is set.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.me.bean.PrinterGroupData;
import cn.bl.mobile.buyhoostore.ui.catering.sale.adapter.PrinterAddGroupAdapter;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrinterAddActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDel)
    TextView tvDel;
    @BindView(R.id.etNo)
    EditText etNo;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvType0)
    TextView tvType0;
    @BindView(R.id.tvType1)
    TextView tvType1;
    @BindView(R.id.etCount)
    EditText etCount;
    @BindView(R.id.ivEnable)
    ImageView ivEnable;
    @BindView(R.id.linCate)
    LinearLayout linCate;
    @BindView(R.id.rvGroup)
    RecyclerView rvGroup;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    /**
     * id is the printer id passed by the list screen and stays null in add mode. no and name are
     * refreshed from the inputs on confirm.
     */
    private String id, no, name;
    /**
     * type is the print location, 1 or 2, matching tvType0 and tvType1. count is the number of
     * copies, accepted only from 1 to 5 on confirm. enable toggles between 0 and 1. In add mode
     * they start at 1, 0 and 0.
     */
    private int type = 1, count, enable;

    private PrinterAddGroupAdapter groupAdapter;
    /**
     * Groups attached to this printer. getPrinterGroup filters them from the server, or the
     * picker's result replaces them whole; their goodsClassId values are sent on confirm.
     */
    private List<PrinterGroupData> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_printer_add;
    }

    @Override
    public void initViews() {
        // Read first because the titles, the buttons and the choice of POST endpoint all depend on
        // whether it is empty.
        id = getIntent().getStringExtra("id");

        setAdapter();

        if (TextUtils.isEmpty(id)) {
            tvTitle.setText("添加打印机");
            tvDel.setVisibility(View.GONE);
            tvConfirm.setText("确认添加");
        } else {
            tvTitle.setText("编辑打印机");
            tvDel.setVisibility(View.VISIBLE);
            tvConfirm.setText("保存");
            no = getIntent().getStringExtra("no");
            name = getIntent().getStringExtra("name");
            // Defaults apply when an extra is absent or not an int: location 1, one copy,
            // disabled.
            type = getIntent().getIntExtra("type", 1);
            count = getIntent().getIntExtra("count", 1);
            enable = getIntent().getIntExtra("enable", 0);
            etNo.setText(no);
            etName.setText(name);
            // Type 2 highlights the second option and reveals the category section. Any other
            // value falls back to the first option with the section hidden, the same styling as
            // tvType0's click path.
            if (type == 2) {
                tvType1.setBackgroundResource(R.drawable.shape_blue_tm_22);
                tvType1.setTextColor(getResources().getColor(R.color.blue));
                tvType1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvType0.setBackgroundResource(R.drawable.shape_f2_22);
                tvType0.setTextColor(getResources().getColor(R.color.color_333));
                tvType0.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                linCate.setVisibility(View.VISIBLE);
            } else {
                tvType0.setBackgroundResource(R.drawable.shape_blue_tm_22);
                tvType0.setTextColor(getResources().getColor(R.color.blue));
                tvType0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvType1.setBackgroundResource(R.drawable.shape_f2_22);
                tvType1.setTextColor(getResources().getColor(R.color.color_333));
                tvType1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                linCate.setVisibility(View.GONE);
            }
            etCount.setText(String.valueOf(count));
            if (enable == 1) {
                ivEnable.setImageResource(R.mipmap.ic_chosen004);
            } else {
                ivEnable.setImageResource(R.mipmap.ic_chosen005);
            }

            // Only edit mode loads groups, since a new printer has no id to match them against.
            getPrinterGroup();
        }
    }


    @OnClick({R.id.ivBack, R.id.ivScan, R.id.tvType0, R.id.tvType1, R.id.tvAddGroup, R.id.tvConfirm, R.id.tvDel, R.id.ivEnable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvType0:
                // Guarded so re-tapping the current option does nothing; the style swap mirrors
                // the one in initViews.
                if (type != 1) {
                    type = 1;
                    tvType0.setBackgroundResource(R.drawable.shape_blue_tm_22);
                    tvType0.setTextColor(getResources().getColor(R.color.blue));
                    tvType0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvType1.setBackgroundResource(R.drawable.shape_f2_22);
                    tvType1.setTextColor(getResources().getColor(R.color.color_333));
                    tvType1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    linCate.setVisibility(View.GONE);
                }
                break;
            case R.id.tvType1:
                if (type != 2) {
                    type = 2;
                    tvType1.setBackgroundResource(R.drawable.shape_blue_tm_22);
                    tvType1.setTextColor(getResources().getColor(R.color.blue));
                    tvType1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvType0.setBackgroundResource(R.drawable.shape_f2_22);
                    tvType0.setTextColor(getResources().getColor(R.color.color_333));
                    tvType0.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    linCate.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivEnable:
                // Flips enable between 0 and 1 and switches the check icon to match; any value
                // other than 0 is set to 0.
                if (enable == 0) {
                    enable = 1;
                    ivEnable.setImageResource(R.mipmap.ic_chosen004);
                } else {
                    enable = 0;
                    ivEnable.setImageResource(R.mipmap.ic_chosen005);
                }
                break;
            case R.id.tvAddGroup:
                // The group picker gets this printer's id, which is null in add mode. It answers
                // under request code 18 with a list extra that onActivityResult handles.
                startActivityForResult(new Intent(this, PrinterGroupActivity.class)
                        .putExtra("id", id), 18);
                break;
            case R.id.ivScan:
                // The scanner answers under request code 1 with the scanned text in result, which
                // fills the printer code field.
                startActivityForResult(new Intent(this, ScanActivity.class).putExtra("scanType", 1), 1);
                break;
            case R.id.tvConfirm:
                // Inputs are trimmed and written back to the fields so postPrinterAdd sends the
                // checked values.
                no = etNo.getText().toString().trim();
                name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(no)) {
                    showMessage("请输入打印机编码或扫描");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入打印机名称");
                    return;
                }
                if (TextUtils.isEmpty(etCount.getText().toString().trim())) {
                    showMessage("请输入打印份数");
                    return;
                }
                // Copies must be 1 to 5. For example, 0 or 6 gets the same range message and
                // nothing is sent.
                count = Integer.parseInt(etCount.getText().toString().trim());
                if (count < 1) {
                    showMessage("打印份数最小值为1,最大值为5");
                    return;
                }
                if (count > 5) {
                    showMessage("打印份数最小值为1,最大值为5");
                    return;
                }
                // Converts each group's goodsClassId to an Integer for goodsClassIds. An id that
                // throws during conversion ends the loop early, so the list holds only the ids
                // before it.
                List<Integer> array = new ArrayList<>();
                try {
                    for (int i = 0; i < dataList.size(); i++) {
                        array.add(Integer.valueOf(dataList.get(i).getGoodsClassId()));
                    }
                } catch (Exception e) {
                }
                Log.e(tag, "array = " + array);

                postPrinterAdd(array);

                break;
            case R.id.tvDel:
                // Deletion runs only after the user confirms in the dialog.
                IAlertDialog.showDialog(this, "确认删除该打印机？", "确认", (dialog, which) -> postPrinterDel());
                break;
        }
    }

    private void setAdapter() {
        // Horizontal strip showing the groups attached to this printer.
        rvGroup.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        groupAdapter = new PrinterAddGroupAdapter(this);
        rvGroup.setAdapter(groupAdapter);
    }

    private void postPrinterAdd(List<Integer> array) {
        showDialog();
        String url;
        Map<String, Object> map = new HashMap<>();
        // No id means a new printer. Otherwise the edit endpoint is used and the id is added so
        // the server knows which record to change.
        if (TextUtils.isEmpty(id)) {
            url = ZURL.getBarbecuePrinterAdd();
        } else {
            url = ZURL.getBarbecuePrinterEdit();
            map.put("id", id);
        }
        map.put("shopUnique", getShop_id());
        map.put("sn", no);
        map.put("name", name);
        map.put("printLocation", type);
        map.put("copies", count);
        map.put("enableStatus", enable);
        map.put("goodsClassIds", array);
        RXHttpUtil.requestByBodyPostAsResponse(this, url, map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                // The non-null Intent is what makes PrinterActivity reload; it checks the request
                // code and data, not this result code.
                setResult(18, new Intent());
                finish();
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    private void postPrinterDel() {
        showDialog();
        // The delete endpoint takes a list of ids, so the single id is wrapped in one.
        List<String> array = new ArrayList<>();
        try {
            array.add(id);
        } catch (Exception e) {
        }
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("idList", array);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecuePrinterDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                setResult(18, new Intent());
                finish();
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    private void getPrinterGroup() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getBarbecuePrinterGroup(), map, PrinterGroupData.class, new RequestListListener<PrinterGroupData>() {
            @Override
            public void onResult(List<PrinterGroupData> data) {
                dataList.clear();
                for (int i = 0; i < data.size(); i++) {
                    // The endpoint returns every group in the shop, and only those whose printId
                    // equals this printer's id are kept. Groups with no printId or another
                    // printer's id are dropped.
                    if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(data.get(i).getPrintId())){
                        if (id.equals(data.get(i).getPrintId())){
                            dataList.add(data.get(i));
                        }
                    }
                }
                groupAdapter.setDataList(dataList);
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both callers answer with data; a null Intent, as from backing out, leaves the form
        // unchanged.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    etNo.setText(data.getStringExtra("result"));
                    break;
                case 18:
                    // The picker's selection replaces dataList outright rather than merging with
                    // it, and the adapter is cleared before it gets the new list.
                    dataList = (List<PrinterGroupData>) data.getSerializableExtra("list");
                    if (dataList != null) {
                        groupAdapter.clear();
                        groupAdapter.setDataList(dataList);
                    }
                    break;
            }
        }
    }
}
