/*
 * Adds a new printer, or edits or deletes an existing one, depending on whether an "id" extra
 * arrived. In edit mode initViews fills the form from the extras and loads the kitchen groups
 * linked to this printer. Clicks change the type (1 or 2) and the enable flag (0 or 1), or open
 * the scanner (request 1) and the group picker (request 18), whose results refill the code field
 * or replace dataList. Confirm checks the inputs and posts them with the group class ids taken
 * from dataList. A successful save or delete returns code 18 with an Intent and finishes, which
 * makes PrinterActivity reload.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.me.activity;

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
import cn.bl.mobile.buyhoostore.ui_new.catering.me.bean.PrinterGroupData;
import cn.bl.mobile.buyhoostore.ui_new.catering.sale.adapter.PrinterAddGroupAdapter;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加/编辑打印机
 */
public class PrinterAddActivity extends BaseActivity2 {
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
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.linCate)
    LinearLayout linCate;
    @BindView(R.id.rvGroup)
    RecyclerView rvGroup;

    /**
     * id is empty in add mode and set in edit mode. Every branch between add and edit tests it,
     * and so do the URL choice and the group filter.
     */
    private String id, no, name;
    /**
     * 1 is the front printer and 2 the kitchen printer. Add mode starts at 1, so tvType0 is the
     * default choice.
     */
    private int type = 1;
    /**
     * In add mode count and enable start at 0. count is always replaced from the text field on
     * confirm, and enable is sent as 0 unless the switch was tapped.
     */
    private int count;
    private int enable;

    /**
     * Groups linked to this printer. On confirm their goodsClassId values become the goodsClassIds
     * list that is sent.
     */
    private List<PrinterGroupData> dataList = new ArrayList<>();
    private PrinterAddGroupAdapter groupAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_printer_add;
    }

    @Override
    public void initViews() {
        // An empty or missing "id" means add mode.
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
            // These defaults only apply if the list screen left an extra out.
            type = getIntent().getIntExtra("type", 1);
            count = getIntent().getIntExtra("count", 1);
            enable = getIntent().getIntExtra("enable", 0);

            etNo.setText(no);
            etName.setText(name);
            // Only a kitchen printer (type 2) shows the group section linCate; any other value is
            // drawn as the front choice.
            if (type == 2) {// 后厨打印机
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
            if (enable == 1) {// 是否启用状态（0:禁用，1:启用）
                ivEnable.setImageResource(R.mipmap.ic_chosen004);
            } else {
                ivEnable.setImageResource(R.mipmap.ic_chosen005);
            }

            // Groups are only loaded in edit mode; in add mode dataList stays empty until the
            // group picker returns a list.
            getPrinterGroup();// 获取分组列表
        }
    }

    @OnClick({R.id.ivBack, R.id.tvDel, R.id.tvType0, R.id.tvType1, R.id.tvAddGroup, R.id.ivScan, R.id.ivEnable, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvDel:// 删除
                // The delete button is only visible in edit mode, so postPrinterDel always has an
                // id to send.
                IAlertDialog.showDialog(PrinterAddActivity.this, "确认删除该打印机？", "确认", (dialog, which) -> postPrinterDel());
                break;
            case R.id.tvType0:// 前台打印机
                // Tapping the type that is already chosen changes nothing; otherwise the two
                // buttons swap styles and the group section is hidden.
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
            case R.id.tvType1:// 后厨打印机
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
            case R.id.tvAddGroup:// 添加分组
                // Passes the current id, which is null in add mode; the picked groups come back in
                // the "list" extra under code 18.
                startActivityForResult(new Intent(PrinterAddActivity.this, PrinterGroupActivity.class)
                        .putExtra("id", id), 18);
                break;
            case R.id.ivScan:// 打印机扫描
                // The scanned text comes back under request code 1 and fills the code field.
                startActivityForResult(new Intent(this, ScanActivity.class).putExtra("scanType", 1), 1);
                break;
            case R.id.ivEnable:
                // Toggles between 0 (off) and 1 (on) and swaps the icon; the value is only sent
                // when the user confirms.
                if (enable == 0) {
                    enable = 1;
                    ivEnable.setImageResource(R.mipmap.ic_chosen004);
                } else {
                    enable = 0;
                    ivEnable.setImageResource(R.mipmap.ic_chosen005);
                }
                break;
            case R.id.tvConfirm:
                // The trimmed text is stored in the fields because postPrinterAdd reads no and
                // name from there.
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
                // The empty case has already returned above. For example "0" or "6" is rejected by
                // the checks below and "3" is sent as 3 copies.
                count = Integer.parseInt(etCount.getText().toString().trim());
                if (count < 1) {
                    showMessage("打印份数最小值为1,最大值为5");
                    return;
                }
                if (count > 5) {
                    showMessage("打印份数最小值为1,最大值为5");
                    return;
                }

                // Builds the integer class ids sent as goodsClassIds. If one fails to convert, the
                // loop stops there and only the ids gathered before it are sent.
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
        }
    }

    private void setAdapter() {
        // A horizontal list, so the linked groups appear as one scrolling row.
        rvGroup.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        groupAdapter = new PrinterAddGroupAdapter(this);
        rvGroup.setAdapter(groupAdapter);
    }

    private void postPrinterAdd(List list) {
        showDialog();
        String url;
        Map<String, Object> map = new HashMap<>();
        // Add and edit share one body; edit goes to its own URL and also carries the id.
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
        // Sent as is even when empty, for example a front printer that has no groups.
        map.put("goodsClassIds", list);

        RXHttpUtil.requestByBodyPostAsResponse(PrinterAddActivity.this, url,
                map, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String t) {
                        hideDialog();
                        showMessage(t);
                        // The non-null Intent is what lets PrinterActivity's data check pass and
                        // reload its list; the result code itself is not checked there.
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

    // 删除打印机
    private void postPrinterDel() {
        showDialog();
        // The delete request takes a list of ids, here always holding just this printer's id.
        List<String> array = new ArrayList<>();
        try {
            array.add(id);
        } catch (Exception e) {
        }

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("idList", array);

        RXHttpUtil.requestByBodyPostAsResponse(PrinterAddActivity.this, ZURL.getBarbecuePrinterDel(),
                map, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String t) {
                        hideDialog();
                        showMessage(t);
                        // Returns the same way as a save, so the list screen reloads and the
                        // deleted printer disappears.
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


    // 获取分组列表，只保留属于当前打印机的分组
    private void getPrinterGroup() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());

        RXHttpUtil.requestByBodyPostAsResponseList(PrinterAddActivity.this, ZURL.getBarbecuePrinterGroup(),
                map, PrinterGroupData.class, new RequestListListener<PrinterGroupData>() {
                    @Override
                    public void onResult(List<PrinterGroupData> array) {
                        dataList.clear();
                        for (int i = 0; i < array.size(); i++) {
                            // The server returns every group in the shop; only those whose printId
                            // equals this printer's id are kept, so in add mode, with no id, none
                            // are kept.
                            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(array.get(i).getPrintId()) && id.equals(array.get(i).getPrintId())) {// 分组所属打印机 = 当前打印机
                                dataList.add(array.get(i));
                            }
                        }
                        groupAdapter.setDataList(dataList);
                    }

                    @Override
                    public void onError(String msg) {
                        // No loading dialog was opened for this request; hideDialog is called here
                        // anyway and the error text is shown.
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both cases need the returned Intent; a picker closed without one leaves the form as it
        // was.
        if (data != null) {
            switch (requestCode) {
                case 1:// 打印机扫描后回填
                    // Only fills the field; the code is checked when the user confirms.
                    etNo.setText(data.getStringExtra("result"));
                    break;
                case 18:// 返回分组
                    // The returned list replaces dataList, so the next confirm sends these groups.
                    // The adapter is cleared and refilled only when the list is not null.
                    if ((dataList = (List<PrinterGroupData>) data.getSerializableExtra("list")) != null) {
                        groupAdapter.clear();
                        groupAdapter.setDataList(dataList);
                    }
                    break;
            }
        }
    }
}
