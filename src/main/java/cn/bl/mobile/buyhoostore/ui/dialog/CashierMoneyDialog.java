/*
 * Bottom dialog for adding or editing one quick cash amount, or deleting an existing one.
 * showDialog copies the entry's id, amount and list position into static fields before it builds
 * the dialog, and the constructor reads them, so that order is required. The text watcher keeps
 * the static amount in step with the input and caps it at 50000. Confirm posts the amount to an
 * add or an edit endpoint, chosen by whether the id is 0, and delete posts a removal after the
 * user confirms. On success the listener is told and the dialog closes; on error only a message is
 * shown.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.CashierMoneyData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.DecimalDigitsInputFilter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

public class CashierMoneyDialog extends BaseDialog {

    @BindView(R.id.tvDialogTitle)
    TextView tvTitle;
    @BindView(R.id.etDialogName)
    EditText etName;
    @BindView(R.id.tvDialogDel)
    TextView tvDel;

    /**
     * Static, so one set of values serves every instance; each showDialog call overwrites them,
     * and the watcher and click handler read and write the same copies.
     */
    private static int id;
    private static double money;
    private static int position;

    /**
     * Kept for the input-method service and as the owner of the delete confirmation dialog.
     */
    private static Activity mActivity;
    private static MyListener listener;

    public static void showDialog(Activity activity, CashierMoneyData data, int position, MyListener listener) {
        mActivity = activity;

        // With null data the id and amount drop to 0, which the constructor treats as add mode;
        // position keeps the previous call's value, and delete, the only user of position, is
        // hidden in add mode.
        if (data!=null){
            CashierMoneyDialog.id = data.getId();
            CashierMoneyDialog.money = data.getAmountMoney();
            CashierMoneyDialog.position = position;
        }else {
            CashierMoneyDialog.id = 0;
            CashierMoneyDialog.money = 0;
        }

        CashierMoneyDialog.listener = listener;
        CashierMoneyDialog dialog = new CashierMoneyDialog(mActivity);
        // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height layout values.
        dialog.getWindow().setLayout(-1,-2);
        dialog.show();
    }

    public CashierMoneyDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(1);
        setContentView(R.layout.dialog_cashier_money);
        ButterKnife.bind(this);

        etName.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

        // An amount above 0 marks an existing entry: the edit title is shown, the amount is
        // prefilled and delete is visible; otherwise the dialog is in add mode with an empty field
        // and no delete.
        if (money>0){
            tvTitle.setText("编辑金额");
            // Runs before the watcher is attached below, so this prefill does not go through the
            // watcher or its cap.
            etName.setText(DFUtils.getNum4(money));
            tvDel.setVisibility(View.VISIBLE);
        }else {
            tvTitle.setText("新增金额");
            etName.setText("");
            tvDel.setVisibility(View.GONE);
        }

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the caret at the end, including after the cap's own setText below, which
                // would otherwise move it.
                etName.setSelection(etName.getText().length());

                // Empty text sets money to 0 and returns early.
                if (TextUtils.isEmpty(s.toString().trim())){
                    // Zero is what the confirm handler rejects, so clearing the field blocks
                    // submission.
                    CashierMoneyDialog.money = 0;
                    return;
                }

                CashierMoneyDialog.money = Double.parseDouble(s.toString().trim());
                // Example: typing 60000 parses to 60000, which is over 50000, so money becomes
                // 50000 and the field is rewritten; that setText runs this watcher again with the
                // capped value, which is not above 50000, so the rewriting stops there.
                if (CashierMoneyDialog.money >50000){
                    money = 50000;
                    etName.setText(DFUtils.getNum4(money));
                }
            }
        });

        showSoftInput();
    }

    @OnClick({R.id.ivDialogClose, R.id.tvDialogConfirm, R.id.tvDialogDel})
    public void onViewClicked(View view) {
        // Repeat taps reported by isQuicklyClick are dropped before any branch runs.
        if (isQuicklyClick())return;
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
            case R.id.tvDialogConfirm:
                // Covers both an empty field, where the watcher set 0, and an entered value of 0.
                if (money<=0){
                    showMessage("请输入金额");
                    return;
                }
                postConfigEdit(id,money);
                break;
            case R.id.tvDialogDel:
                // The removal request runs only from the confirmation's positive button;
                // cancelling leaves the entry untouched.
                IAlertDialog.showDialog(mActivity, "确认删除该快捷金额配置？", "确认", (dialog, which) -> {
                    postConfigDel(id,position);
                });
                break;
        }
    }


    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    @Override
    public void dismiss() {
        // Hides the keyboard from whichever text view holds focus before the window goes away.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    /**
     * 显示软键盘
     */
    private void showSoftInput() {
        // Clearing focus first makes the following request a fresh focus change on the field.
        etName.clearFocus();
        etName.requestFocus();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The constructor calls this before show(), so the keyboard request is delayed 100 ms
        // until the window has had time to appear.
        etName.postDelayed(() -> imm.showSoftInput(etName, InputMethodManager.SHOW_IMPLICIT), 100);
    }

    /**
     * 编辑接口
     */
    private void postConfigEdit(int id, double money) {
        showDialog();
        hideSoftInput(mActivity);
        String url;
        Map<String, Object> map = new HashMap<>();
        // Example: id 0 posts to the add endpoint with the shop id, while id 15 posts to the edit
        // endpoint with id 15; both then carry staff id and amount.
        if (id==0){
            url = ZURL.getShopQuickPayConfigAdd();
            map.put("shopUnique", getShop_id());
        }else {
            url = ZURL.getShopQuickPayConfigEdit();
            map.put("id", id);
        }
        map.put("staffId", getStaff_id());
        map.put("amountMoney",money);

        RXHttpUtil.<String>requestByBodyPostAsResponse(this, url, map, String.class, new RequestListener<String>() {
            @Override
            public void success(String outData) {
                hideDialog();
                // The response body is a plain string and is shown to the user as is.
                showMessage(outData);
                if (listener != null) {
                    // The caller is told without data and reloads on its own; closing happens only
                    // inside this branch.
                    listener.onEditClick();
                    dismiss();
                }
            }
            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    /**
     * 删除接口
     */
    private void postConfigDel(int id, int position) {
        showDialog();
        hideSoftInput(mActivity);
        Map<String, Object> map = new HashMap<>();
        map.put("staffId", getStaff_id());
        map.put("id", id);
        map.put("validStatus", 1);      //1:删除
        RXHttpUtil.<String>requestByBodyPostAsResponse(this, ZURL.getShopQuickPayConfigDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String outData) {
                hideDialog();
                showMessage(outData);
                if (listener != null) {
                    // Hands back the list position captured in showDialog so the caller can drop
                    // that row.
                    listener.onDelClick(position);
                    dismiss();
                }
            }
            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    /**
     * Callbacks fired after a successful save or a successful delete.
     */
    public interface MyListener{
        void onEditClick();
        void onDelClick(int position);
    }

}
