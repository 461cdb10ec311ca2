/*
 * Dialog for choosing how many of the available items to verify and sending that count to the
 * server. showDialog stores the prepared data, short url, shop id, shop name and listener in
 * static fields, which the constructor reads to set total from the item count. The add and
 * subtract buttons keep count between 1 and total, and a text watcher on the input caps it at
 * total. Confirm posts the count with the staff id, shop id and short url; success and error both
 * report the count to the listener and close.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.he.bean.HeData;
import cn.bl.mobile.buyhoostore.ui.shop.he.bean.HePrepareData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

public class HeCountDialog extends BaseDialog {
    @BindView(R.id.tvDialogShop)
    TextView tvShop;
    @BindView(R.id.tvDialogTotal)
    TextView tvTotal;
    @BindView(R.id.etDialogCount)
    EditText etCount;
    @BindView(R.id.tvDialogConfirm)
    TextView tvConfirm;
    /**
     * total is the upper bound for count; count can fall below 1 only through the text field or
     * when total is 0.
     */
    private int total;
    private int count;
    private static String shopId;
    private static String code;
    private static String shopName;
    private static HePrepareData data;

    public static void showDialog(Context context, HePrepareData data, String url
            , String shopId, String shopName, MyListener listener) {
        HeCountDialog.listener = listener;
        HeCountDialog.data = data;
        // The url argument is stored as code and later sent as shortUrl.
        HeCountDialog.code = url;
        HeCountDialog.shopId = shopId;
        HeCountDialog.shopName = shopName;
        HeCountDialog dialog = new HeCountDialog(context);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private static MyListener listener;

    public interface MyListener {
        void onSuccess(int count);

        void onFail(int count);
    }

    public HeCountDialog(Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_he_count);
        ButterKnife.bind(this);
        // The watcher is added before the starting text is set, so that setText also runs
        // afterTextChanged once.
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int countTemp;
                try {
                    countTemp = TextUtils.isEmpty(editable.toString().trim()) ? 0 :
                            Integer.parseInt(editable.toString().trim());
                } catch (NumberFormatException e) {
                    // Text that is not a number within int range is also replaced with total.
                    countTemp = Integer.MAX_VALUE;
                }
                // Capping writes back through setText, which runs the watcher again; the new value
                // equals total, so it stops there. With total 5, typing 8 sets count to 5 and
                // shows 5 with the cursor at the end. Empty text gives 0.
                if (countTemp > total) {
                    count = total;
                    etCount.setText(String.valueOf(count));
                    etCount.setSelection(etCount.getText().length());
                } else {
                    count = countTemp;
                }
                tvConfirm.setText("确认核销(" + count + ")");
            }
        });
        // Without data, total and count stay 0; otherwise count starts at 1 unless there are no
        // items. An item count of 3 shows total 3 and a confirm label ending in (1).
        if (data != null) {
            total = data.getItemCount();
            count = total <= 0 ? 0 : 1;
        }
        tvTotal.setText("共" + total + "张可用");
        etCount.setText(String.valueOf(count));
        tvConfirm.setText("确认核销(" + count + ")");
        tvShop.setText(shopName);
    }

    @OnClick({R.id.ivDialogAdd, R.id.ivDialogSub, R.id.ivDialogClose, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
            case R.id.ivDialogAdd:
                // The buttons never move count past total or below 1; at count 1, subtract does
                // nothing.
                if (count < total) {
                    count++;
                    etCount.setText(String.valueOf(count));
                    tvConfirm.setText("确认核销(" + count + ")");
                }
                break;
            case R.id.ivDialogSub:
                if (count > 1) {
                    count--;
                    etCount.setText(String.valueOf(count));
                    tvConfirm.setText("确认核销(" + count + ")");
                }
                break;
            case R.id.tvDialogConfirm:
                // Reached with count 0 when the field is emptied or total is 0, so no request is
                // sent.
                if (count < 1) {
                    showMessage("请选择消费张数");
                    return;
                }
                postVerify();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * count is read again when a callback runs, not frozen when the request is sent. showDialog
     * before the call is paired with hideDialog in both callbacks; with no listener the dialog
     * stays open.
     */
    private void postVerify() {
        Map<String, Object> map = new HashMap<>();
        map.put("staffId", getStaff_id());
        map.put("verifyCount", count);
        map.put("poiId", shopId);
        map.put("shortUrl", code);
        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getVerifyByScan(), map, HeData.class
                , new RequestListener<HeData>() {
                    @Override
                    public void success(HeData data) {
                        hideDialog();
                        if (listener != null) {
                            listener.onSuccess(count);
                            HeCountDialog.this.dismiss();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        if (listener != null) {
                            listener.onFail(count);
                            HeCountDialog.this.dismiss();
                        }
                    }
                });
    }
}
