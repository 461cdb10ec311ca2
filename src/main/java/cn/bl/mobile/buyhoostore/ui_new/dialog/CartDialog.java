/*
 * Shows the shopping cart as a bottom sheet three quarters of the screen tall, where the user can
 * change item quantities, clear the cart, pick a payment action or scan a code into a text field.
 * showDialog stores the caller's list and listener in static fields and builds the dialog; show()
 * then creates the adapter and computes the totals. Each quantity change edits the shared list in
 * place, reports it through onCartList and reruns getTotal, which closes the dialog once the list
 * is empty. The static dialog reference lets isShow and dismissDialog act on the most recently
 * created instance.
 */
package cn.bl.mobile.buyhoostore.ui_new.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsData;
import cn.bl.mobile.buyhoostore.ui_new.shop.adapter.CartDialogAdapter;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.utils.DensityUtils;

import java.util.List;

public class CartDialog extends BaseDialog{

    /**
     * Last instance made by showDialog, read by isShow and dismissDialog and replaced on each
     * showDialog call.
     */
    private static CartDialog dialog;
    private static MyListener listener;
    @BindView(R.id.rvDialog)
    RecyclerView recyclerView;

    @BindView(R.id.tvDialogCartNum)
    TextView tvCartNum;
    @BindView(R.id.tvDialogTotal)
    TextView tvTotal;
    @BindView(R.id.tvDialogCount)
    TextView tvCount;
    @BindView(R.id.etDialogTest)
    EditText etTest;

    private CartDialogAdapter mAdapter;

    /**
     * The same list object the caller passed to showDialog, so clears, removals and quantity
     * changes made here also appear in the caller's list.
     */
    private static List<GoodsData> dataList;
    /**
     * Sum of quantity times sale price over all rows, refreshed by getTotal and read by onAddClick
     * for the cap check.
     */
    private double total;

    /**
     * Static fields are set before the constructor and show() run because setAdapter, called from
     * show(), reads dataList and listener. Height divides before it multiplies: a 1921 px screen
     * gives 1921 / 4 = 480, times 3 = 1440.
     */
    public static void showDialog(Context context, List<GoodsData> lists, MyListener myListener){
        listener = myListener;
        dataList = lists;
        dialog = new CartDialog(context);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(dialog.getContext()) / 4 * 3);
        dialog.setCancelable(true);
        dialog.show();
    }

    @OnClick({R.id.relDialogCart, R.id.tvDialogDel, R.id.tvDialogCash, R.id.tvDialogCustom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relDialogCart:
                dismiss();
                break;
            // The list is cleared even without a listener, but the dialog only closes here when a
            // listener receives the emptied list.
            case R.id.tvDialogDel:
                dataList.clear();
                mAdapter.clear();
                if (listener != null) {
                    listener.onCartList(dataList);
                    dismiss();
                }
                break;
            case R.id.tvDialogCash:
                // Cash and custom return early when isQuicklyClick reports true; delete and the
                // cart bar do not check it.
                if (isQuicklyClick()) return;
                if (listener != null) {
                    listener.onCashClick();
                    dismiss();
                }
                break;
            case R.id.tvDialogCustom:
                if (isQuicklyClick()) return;
                if (listener != null) {
                    listener.onCustomClick();
                    dismiss();
                }
                break;
        }
    }

    public CartDialog(Context context) {
        super(context, R.style.dialog_style);
        // 去除菜单title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cart);
        ButterKnife.bind(this);

        // Focus starts on etTest so that keystrokes from a scanner acting as a keyboard land in
        // this field.
        etTest.requestFocus();
        etTest.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts either the IME done action or a raw Enter key-down. The text is trimmed and
            // checked, then cleared so the next scan starts from an empty field, and returning
            // true consumes the event.
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                Log.e("111111", "扫码枪 length = " + etTest.getText().length());
                setResultCode(etTest.getText().toString().trim());
                etTest.setText("");
                return true;
            }
            return false;
        });
        // Whenever the field gains focus the soft keyboard is hidden, so focus can stay here for
        // hardware input without covering the cart.
        etTest.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * Accepts a code of length 18 whose first two characters are 13, 28 or 62, or a code of length
     * 19 that starts with 62. For example, a 19-character code starting with 13 reaches the inner
     * else branch and shows the error message. Empty or one-character input returns without any
     * message.
     */
    private void setResultCode(String code) {
        Log.e(tag, "扫码结果 length = " + (code == null ? 0 : code.length()));
        if (TextUtils.isEmpty(code)) return;
        int size = code.length();
        if (size < 2) {
            return;
        }
        String pre = code.substring(0, 2);
        switch (pre) {
            case "13":
            case "28":
            case "62":
                if (code.length() == 18) {
                    if (listener != null) {
                        listener.onScanResult(code);
                        dismiss();
                    }
                } else if ("62".equals(pre) && code.length() == 19) {
                    if (listener != null) {
                        listener.onScanResult(code);
                        dismiss();
                    }
                } else {
                    showMessage("请出示正确的付款码");
                }
                break;
            default:
                showMessage("请出示正确的付款码");
                break;
        }
    }

    public static boolean isShow(){
        if (dialog == null){
            return false;
        }
        return dialog.isShowing();
    }

    public static void dismissDialog(){
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * Each call to show() builds a fresh adapter from the current static list, so reopening the
     * dialog shows the list as it is now.
     */
    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        getWindow().setWindowAnimations(R.style.dialog_anim); // 添加动画
        setAdapter();
    }

    private void setAdapter() {
        mAdapter = new CartDialogAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        if (dataList != null) {
            mAdapter.setDataList(dataList);
        }
        // Quantity callbacks edit dataList in place by position, then notify the listener and
        // recompute totals.
        mAdapter.setListener(new CartDialogAdapter.MyListener() {
            @Override
            public void onSubClick(View view, int position) {
                // A quantity of 1 removes the row instead of going to 0. Removing the last row
                // makes getTotal notify the listener and dismiss.
                int num = dataList.get(position).getCartNum();
                if (num > 1) {
                    dataList.get(position).setCartNum(num - 1);
                    mAdapter.notifyItemChanged(position);
                } else {
                    dataList.remove(position);
                    mAdapter.remove(position);
                }
                if (listener != null) {
                    listener.onCartList(dataList);
                }
                getTotal();
            }

            @Override
            public void onAddClick(View view, int position) {
                // The cap is checked against the current total plus one unit: with total 49990 and
                // price 20 the sum 50010 exceeds 50000, so the quantity stays unchanged.
                if ((total + dataList.get(position).getGoodsSalePrice()) > 50000) {
                    showMessage("加入购物车商品总金额不得大于50000元");
                } else {
                    int num = dataList.get(position).getCartNum();
                    dataList.get(position).setCartNum(num + 1);
                    mAdapter.notifyItemChanged(position);
                    if (listener != null) {
                        listener.onCartList(dataList);
                    }
                    getTotal();
                }
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // Sets the initial totals; an empty list closes the dialog right after it opens.
        getTotal();
    }

    /**
     * Recomputes badge, total and row count from scratch. Example: rows with quantities 3 and 2 at
     * prices 1.5 and 4 give badge 5, total 4.5 + 8 = 12.5, and a count label of 2, because tvCount
     * counts rows, not units.
     */
    private void getTotal() {
        // An empty list still notifies the listener, so the caller refreshes after the last item
        // goes; the dialog then closes.
        if (dataList.size() < 1) {
            //清空购物车也要刷新
            if (listener != null) {
                listener.onCartList(dataList);
            }
            dismiss();
            return;
        }
        total = 0;
        int listSize = 0;
        for (int i = 0; i < dataList.size(); i++) {
            listSize = listSize + dataList.get(i).getCartNum();
            total = total + dataList.get(i).getCartNum() * dataList.get(i).getGoodsSalePrice();
        }
        if (listSize > 0) {
            tvCartNum.setVisibility(View.VISIBLE);
            // Badge text is capped: 120 units shows 99+.
            if (listSize > 99) {
                tvCartNum.setText("99+");
            } else {
                tvCartNum.setText(String.valueOf(listSize));
            }
        } else {
            tvCartNum.setVisibility(View.GONE);
        }
        tvTotal.setText("￥" + DFUtils.getNum2(total));
        tvCount.setText(dataList.size() + "份商品");
    }

    /**
     * Callbacks to the screen that opened the cart; onCartList receives the same list object held
     * in dataList.
     */
    public interface MyListener{
        void onCartList(List<GoodsData> dataList);
        void onCashClick();
        void onCustomClick();
        void onScanResult(String resultCode);
    }

}
