/*
 * Shows a centred dialog that lists the goods of one group, fetched from the server page by page,
 * and reports taps or a scanned payment code back to the caller. showDialog stores the listener,
 * group id, the caller's cart list and its running total in static fields. It also keeps the
 * instance for isShow and dismissDialog. show then installs the adapter and requests the current
 * page. Each response is merged with the cart quantities before display. A focused EditText with
 * the soft keyboard suppressed receives scanner input that ends in Enter or Done.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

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
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsData;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.GoodsDialogAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 函 数 名: GoodsListDialog
 * 功能描述: 商品列表
 */
public class GoodsListDialog extends BaseDialog {

    private static MyListener listener;
    /**
     * Holds only the latest instance. Each showDialog replaces it, so isShow and dismissDialog act
     * on the newest dialog alone.
     */
    private static GoodsListDialog dialog;
    @BindView(R.id.etDialogTest)
    EditText etTest;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.linDialogLoading)
    LinearLayout linLoading;
    private final List<GoodsData> dataList = new ArrayList<>();
    private GoodsDialogAdapter mAdapter;
    /**
     * Stored as the caller's own list, not a copy, and read on every response. It must be
     * non-null, since onResult calls size on it.
     */
    private static List<GoodsData> cartList;
    private static String cateUnique;
    /**
     * Running cart amount, checked against the 50000 limit and raised by each accepted tap. It is
     * static, so it keeps its value until the next showDialog.
     */
    private static double total;

    public static void showDialog(Context context, String cateUnique, List<GoodsData> cartList, double total,MyListener listener) {
        GoodsListDialog.listener = listener;
        GoodsListDialog.cateUnique = cateUnique;
        GoodsListDialog.cartList = cartList;
        GoodsListDialog.total = total;
        dialog = new GoodsListDialog(context);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.show();
    }

    public GoodsListDialog(Context context) {
        super(context, R.style.dialog_style);
        //去掉dialog的标题，一定要在setContentView之前调用
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_goods_list);
        ButterKnife.bind(this);
        // Takes focus at once so scanner keystrokes land in this field.
        etTest.requestFocus();
        etTest.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts either the IME Done action or a key-down Enter event. Anything else returns
            // false, leaving the event to default handling.
            if (actionId != EditorInfo.IME_ACTION_DONE && (event == null || event.getAction() != KeyEvent.ACTION_DOWN || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                return false;
            } else {
                Log.e("111111", "扫码枪 length = " + etTest.getText().length());
                setResultCode(etTest.getText().toString().trim());
                // Cleared after each scan so the next code is not appended to the previous one.
                etTest.setText("");
                return true;
            }
        });
        etTest.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Hides the soft keyboard whenever the field gains focus, so scanning does not
                // bring it up.
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });
    }

    private void setResultCode(String code) {
        Log.e(tag, "扫码结果 length = " + (code == null ? 0 : code.length()));
        // Empty or one-character input is ignored without a message.
        if (TextUtils.isEmpty(code)) return;
        if (code.length() < 2) return;
        String pre2 = code.substring(0, 2);
        // "13" and "28" codes are accepted at exactly 18 characters, and "62" codes at 18 or 19.
        // For example, "62" plus 17 more characters is 19 and is accepted, but a 19-character "13"
        // code falls through to default and shows the error. Any other prefix goes straight to
        // default.
        switch (pre2) {
            case "13":
            case "28":
            case "62":
                if (code.length() == 18 || ("62".equals(pre2) && code.length() == 19)) {
                    // Without a listener, a valid code neither closes the dialog nor shows an
                    // error.
                    if (listener != null) {
                        listener.onScanResult(code);
                        dismiss();
                    }
                    return;
                }
            default:
                showMessage("请出示正确的付款码");
        }
    }

    /**
     * Returns false if no dialog was ever shown. Otherwise it reports whether the latest one is on
     * screen.
     */
    public static boolean isShow() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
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
        window.setGravity(Gravity.CENTER);
        // A fresh adapter is created on every show, and the load uses whatever page currently
        // holds.
        setAdapter();
        getGoodsList();
    }

    @OnClick(R.id.linDialog)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linDialog:
                dismiss();
                break;
        }
    }

    private void setAdapter() {
        mAdapter = new GoodsDialogAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // Worked limit: with a total of 49990, a 20-yuan item gives 50010 and is rejected,
            // while a 10-yuan item reaching exactly 50000 is allowed.
            if (total+dataList.get(position).getGoodsSalePrice() > 50000) {
                showMessage("加入购物车商品总金额不得大于50000元");
                return;
            }
            // Updates only this dialog's copy of the item. The caller learns of the tap through
            // onClick.
            dataList.get(position).setCartNum(dataList.get(position).getCartNum() + 1);
            mAdapter.notifyItemChanged(position);
            // Added to the static total so the next tap's limit check sees this item.
            total+=dataList.get(position).getGoodsSalePrice();
            if (listener != null) {
                listener.onClick(dataList.get(position));
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances page before requesting, while refresh resets it to 1 so the
                // result replaces the list.
                page++;
                getGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getGoodsList();
            }
        });
    }

    private void getGoodsList() {
        // The loading overlay shows until either callback hides it.
        linLoading.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("groupUnique", cateUnique);
        map.put("pageIndex", page);
        map.put("pageSize", 20);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getSelectGoods(), map, GoodsData.class, new RequestListListener<GoodsData>() {
            @Override
            public void onResult(List<GoodsData> t) {
                linLoading.setVisibility(View.GONE);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Page 1 replaces the list and later pages append, so a repeated page would
                // duplicate items.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(t);
                // Copies the cart quantity onto every fetched item with the same goods id. equals
                // is called on the cart item's id, so that id must be non-null.
                for (int i = 0; i < cartList.size(); i++) {
                    for (int j = 0; j < dataList.size(); j++) {
                        if (cartList.get(i).getGoodsId().equals(dataList.get(j).getGoodsId())) {
                            dataList.get(j).setCartNum(cartList.get(i).getCartNum());
                        }
                    }
                }
                Log.e(tag, "size = " + dataList.size());
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    // The adapter receives this same list, which the item click handler indexes by
                    // position.
                    mAdapter.setDataList(dataList);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg) {
                linLoading.setVisibility(View.GONE);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // On failure, items already loaded stay visible, and the empty view shows only
                // when there are none.
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * onClick gets the tapped item after its cart count was raised, and onScanResult gets a code
     * that passed the prefix and length check.
     */
    public interface MyListener {
        void onClick(GoodsData data);

        void onScanResult(String code);
    }
}
