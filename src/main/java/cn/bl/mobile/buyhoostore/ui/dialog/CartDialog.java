/*
 * Shows the shopping cart as a bottom sheet three quarters of the screen tall. It lets the user
 * change quantities, clear the cart or pick a payment path, and it reads payment codes from a
 * scanner that types into a text field. showDialog keeps the listener, the cart list and the
 * dialog in static fields, and show() then builds the adapter and computes the totals. Each
 * quantity change edits the list in place, reports it through onCartList and recomputes the
 * totals. An emptied cart closes the dialog.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import cn.bl.mobile.buyhoostore.ui.shop.adapter.CartDialogAdapter;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.utils.DensityUtils;

import java.util.List;

public class CartDialog extends BaseDialog {

    private static MyListener listener;
    /**
     * This is the same list object the caller passed, not a copy. Clearing it, removing rows or
     * changing quantities here also changes the caller's list.
     */
    private static List<GoodsData> dataList;

    /**
     * Holds the most recently created dialog, and isShow and dismissDialog act only on it.
     */
    private static CartDialog dialog;

    public interface MyListener {
        void onCartList(List<GoodsData> dataList);

        void onCashClick();

        void onCustomClick();

        void onScanResult(String result);
    }

    public static void showDialog(Context context, List<GoodsData> list, MyListener confirmListener) {
        listener = confirmListener;
        dataList = list;
        dialog = new CartDialog(context);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.getScreenHeight(dialog.getContext()) / 4 * 3);
        dialog.setCancelable(true);
        dialog.show();
    }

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
     * Holds the cart total from the last getTotal run; onAddClick checks the 50000 cap against it.
     */
    private double total;

    public CartDialog(Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cart);
        ButterKnife.bind(this);
        // Focus goes to the scan field so scanner keystrokes land there. The focus listener below
        // hides the soft keyboard each time the field gains focus.
        etTest.requestFocus();
        etTest.setOnEditorActionListener((view, actionId, event) -> {
            // The IME done action and an Enter key-down both submit the trimmed text. The field is
            // then cleared so the next scan starts empty, and returning true consumes the event.
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null &&
                    event.getAction() == KeyEvent.ACTION_DOWN &&
                    event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                Log.e("111111", "扫码枪 length = " + etTest.getText().length());
                setResultCode(etTest.getText().toString().trim());
                etTest.setText("");
                return true;
            }
            return false;
        });
        etTest.setOnFocusChangeListener((view, b) -> {
            if (b) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * Accepts only codes that start with 28, 13 or 62 and are 18 characters long, or 19 characters
     * when the prefix is 62. Empty or one-character input is dropped silently; anything else shows
     * an error. For example, a 19-character code starting with 13 is rejected. The same length
     * starting with 62 goes to onScanResult, and the dialog closes if a listener is set.
     */
    private void setResultCode(String result) {
        Log.e(tag, "扫码结果 length = " + (result == null ? 0 : result.length()));
        if (TextUtils.isEmpty(result)) {
            return;
        }
        if (result.length() < 2) {
            return;
        }
        String substring = result.substring(0, 2);
        switch (substring) {
            case "28"://支付宝
            case "13"://微信
            case "62"://云闪付
                if (result.length() != 18 && !("62".equals(substring) && result.length() == 19)) {
                    showMessage("请出示正确的付款码");
                    break;
                }
                if (listener != null) {
                    listener.onScanResult(result);
                    dismiss();
                }
                break;
            default:
                showMessage("请出示正确的付款码");
                break;
        }
    }

    public static boolean isShow() {
        if (dialog == null) {
            return false;
        } else {
            return dialog.isShowing();
        }
    }

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        // The adapter is rebuilt on every show, so the totals reflect the list at that moment. If
        // the list is empty, getTotal dismisses the dialog right away.
        setAdapter();
    }

    @OnClick({R.id.tvDialogDel, R.id.tvDialogCash, R.id.tvDialogCustom, R.id.relDialogCart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDialogDel:
                // Clears the caller's list in place, then the adapter, and reports the empty list.
                // Without a listener the dialog stays open.
                dataList.clear();
                mAdapter.clear();
                if (listener != null) {
                    listener.onCartList(dataList);
                    dismiss();
                }
                break;
            case R.id.tvDialogCash:
                // Cash and custom taps return without acting when isQuicklyClick() is true.
                if (isQuicklyClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onCashClick();
                    dismiss();
                }
                break;
            case R.id.tvDialogCustom:
                if (isQuicklyClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onCustomClick();
                    dismiss();
                }
                break;
            case R.id.relDialogCart:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void setAdapter() {
        mAdapter = new CartDialogAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        if (dataList != null) {
            mAdapter.setDataList(dataList);
        }
        mAdapter.setListener(new CartDialogAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onSubClick(View view, int position) {
                // A quantity above one is decremented. At one, the row is removed from both the
                // list and the adapter, and if it was the last row, getTotal closes the dialog.
                int cartNum = dataList.get(position).getCartNum();
                if (cartNum > 1) {
                    dataList.get(position).setCartNum(cartNum - 1);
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
                // Rejects an increment that would push the total past 50000. With a total of 49990
                // and a price of 20, 50010 exceeds the cap and nothing changes.
                if (total + dataList.get(position).getGoodsSalePrice() > 50000D) {
                    showMessage("加入购物车商品总金额不得大于50000元");
                    return;
                }
                int cartNum = dataList.get(position).getCartNum();
                dataList.get(position).setCartNum(cartNum + 1);
                mAdapter.notifyItemChanged(position);
                if (listener != null) {
                    listener.onCartList(dataList);
                }
                getTotal();
            }
        });
        getTotal();
    }

    /**
     * Sums quantities and line totals. Rows of 3 at 1.5 and 2 at 4.0 give a badge of 5, a total of
     * 12.5 and a count of 2, because the count shows rows, not units. An empty list is reported to
     * the listener and the dialog dismisses instead.
     */
    private void getTotal() {
        if (dataList.size() < 1) {
            if (listener != null) {
                listener.onCartList(dataList);
            }
            dismiss();
            return;
        }
        total = 0D;
        int num = 0;
        for (int i = 0; i < dataList.size(); i++) {
            num += dataList.get(i).getCartNum();
            total += dataList.get(i).getCartNum() * dataList.get(i).getGoodsSalePrice();
        }
        if (num > 0) {
            tvCartNum.setVisibility(View.VISIBLE);
            if (num > 99) {
                tvCartNum.setText("99+");
            } else {
                tvCartNum.setText(String.valueOf(num));
            }
        } else {
            tvCartNum.setVisibility(View.GONE);
        }
        tvTotal.setText("￥" + DFUtils.getNum2(total));
        tvCount.setText(dataList.size() + "份商品");
    }
}
