/*
 * Bottom dialog that adds, edits or deletes one quick-pay amount setting, sends the change to the
 * server and reports success to a listener. showDialog copies the record's id, amount and list
 * position into static fields before it constructs the dialog. The constructor reads money to
 * choose between edit mode (amount above 0, delete shown) and add mode. A text watcher keeps money
 * in step with the field, capped at 50000. Confirm posts to the add URL when id is 0 and to the
 * edit URL otherwise, while delete asks for confirmation before posting.
 */
package cn.bl.mobile.buyhoostore.ui_new.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.utils.DecimalDigitsInputFilter;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.CashierMoneyData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

public class CashierMoneyDialog extends BaseDialog{

    /**
     * Activity used for the keyboard service and the confirmation dialog; replaced on each
     * showDialog call.
     */
    private static Activity mActivity;
    private static MyListener listener;
    @BindView(R.id.tvDialogTitle)
    TextView tvTitle;
    @BindView(R.id.etDialogName)
    EditText etName;
    @BindView(R.id.tvDialogDel)
    TextView tvDel;
    /**
     * Static state shared by the factory and the instance: id 0 selects the add request, and money
     * tracks the current field value.
     */
    private static int id;
    private static double money;
    private static int position;

    public static void showDialog(Activity activity, CashierMoneyData data, int p, MyListener myListener){
        mActivity = activity;
        if (data != null){
            id = data.getId();
            money = data.getAmountMoney();
            position = p;
        } else {
            id = 0;
            money = 0;
        }
        listener = myListener;
        CashierMoneyDialog dialog = new CashierMoneyDialog(mActivity);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public CashierMoneyDialog(Context context) {
        super(context, R.style.dialog_bottom);
        // 去除菜单title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cashier_money);
        ButterKnife.bind(this);
        // Input passes through DecimalDigitsInputFilter with argument 2 before the watcher sees
        // it.
        etName.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        // The mode depends only on money, not on id.
        if (money > 0){
            tvTitle.setText("编辑金额");
            etName.setText(DFUtils.getNum4(money));
            tvDel.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("新增金额");
            etName.setText("");
            tvDel.setVisibility(View.GONE);

        }
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Moves the cursor to the end, so a rewrite of the text, such as the cap below,
                // leaves it after the last digit.
                etName.setSelection(etName.getText().length());
                // Clearing the field sets money to 0.
                if (TextUtils.isEmpty(editable.toString().trim())){
                    money = 0;
                    return;
                }
                // Typing 60000 sets money to 50000 and rewrites the field. That rewrite calls this
                // method again, which parses 50000 and stops because 50000 is not above the cap.
                money = Double.parseDouble(editable.toString().trim());
                if (money > 50000){
                    money = 50000;
                    etName.setText(DFUtils.getNum4(50000));
                }
            }
        });
        showSoftInput();
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        getWindow().setWindowAnimations(R.style.dialog_anim); // 添加动画
    }

    /**
     * Before closing, hides the keyboard if a text view holds focus, using the activity's input
     * service.
     */
    @Override
    public void dismiss() {
        // 关闭时收起软键盘
        View v = getCurrentFocus();
        if (v instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.dismiss();
    }

    /**
     * Clearing focus and then requesting it forces a focus change. The keyboard request runs 100
     * ms later because the constructor runs before showDialog calls show(). Flag 1 is
     * InputMethodManager.SHOW_IMPLICIT.
     */
    private void showSoftInput() {
        etName.clearFocus();
        etName.requestFocus();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        etName.postDelayed(() -> imm.showSoftInput(etName, 1), 100);
    }

    @OnClick({R.id.ivDialogClose, R.id.tvDialogConfirm, R.id.tvDialogDel})
    public void onViewClicked(View view) {
        // One isQuicklyClick check covers close, confirm and delete.
        if (isQuicklyClick()) return;
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
            case R.id.tvDialogConfirm:
                // An empty field leaves money at 0, so confirm refuses it.
                if (money <= 0){
                    showMessage("请输入金额");
                    return;
                }
                postConfigEdit(id, money);
                break;
            case R.id.tvDialogDel:
                IAlertDialog.showDialog(mActivity, "确认删除该快捷金额配置？", "确认", (dialog, which) -> {
                    postConfigDel(id, position);
                });
                break;
        }
    }

    /**
     * Add requests carry shopUnique and edit requests carry id; both send staffId and amountMoney.
     * On success the reply body is shown as the message. The loading indicator is hidden on both
     * success and error.
     */
    private void postConfigEdit(int id, double money){
        Map<String, Object> postMap;
        String url;
        showDialog();
        hideSoftInput(mActivity);
        postMap = new HashMap<>();
        if (id == 0){
            url = ZURL.getShopQuickPayConfigAdd();
            postMap.put("shopUnique", getShop_id());
        } else {
            url = ZURL.getShopQuickPayConfigEdit();
            postMap.put("id", id);
        }
        postMap.put("staffId", getStaff_id());
        postMap.put("amountMoney", money);
        RXHttpUtil.requestByBodyPostAsResponse(this, url, postMap, String.class, new RequestListener<String>() {
            @Override
            public void success(String body) {
                hideDialog();
                showMessage(body);
                // With no listener set, the dialog stays open after success.
                if (listener != null){
                    listener.onEditClick();
                    dismiss();
                }
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /**
     * Posts the record id with validStatus 1; on success the listener gets the position saved by
     * showDialog.
     */
    private void postConfigDel(int id, int position){
        Map<String, Object> postMap;
        showDialog();
        hideSoftInput(mActivity);
        postMap = new HashMap<>();
        postMap.put("staffId", getStaff_id());
        postMap.put("id", id);
        postMap.put("validStatus", 1);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getShopQuickPayConfigDel(), postMap, String.class, new RequestListener<String>() {
            @Override
            public void success(String body) {
                hideDialog();
                showMessage(body);
                if (listener != null){
                    listener.onDelClick(position);
                    dismiss();
                }
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /**
     * onEditClick follows both add and edit, and onDelClick receives the stored list position.
     */
    public interface MyListener{
        void onEditClick();
        void onDelClick(int position);
    }

}
