/*
 * Bottom sheet dialog for counting one item during a stock take. It shows the item, lets the user
 * edit a gross count, and shows that count minus the basket weight. showDialog copies the item
 * data into static fields and keeps the new dialog in a static field; the constructor and setUI
 * read those fields. The dialog only reports taps on the basket and location views through the
 * listener, and setBasket and setLocation are how new values get back into the shown dialog.
 * Confirm validates the count, then reports barcode, gross count, basket weight and remarks.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanGoodsData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.utils.StringUtils;

public class PanGoodsDialog extends BaseDialog {

    @BindView(R.id.ivDialogImg)
    ImageView ivImg;
    @BindView(R.id.tvDialogName)
    TextView tvName;
    @BindView(R.id.tvDialogCode)
    TextView tvCode;
    @BindView(R.id.etDialogCount)
    EditText etCount;
    @BindView(R.id.tvDialogBasket)
    TextView tvBasket;
    @BindView(R.id.tvDialogLocation)
    TextView tvLocation;
    @BindView(R.id.tvDialogRealCount)
    TextView tvRealCount;

    /**
     * All item state is static and shared by every instance, so it holds the values from the most
     * recent showDialog call.
     */
    private static String goodsBarcode;
    private static String goodsImg;
    private static String goodsName;
    /**
     * count holds the gross amount including the basket. showDialog starts it at inventory count
     * plus basket weight, for example 5 + 0.5 = 5.5, and the real count shown is count minus
     * bucketWeight, 5.5 - 0.5 = 5.
     */
    private static double count;
    private static double bucketWeight;
    private static String remarks;
    /**
     * chengType 1 formats numbers with DFUtils.getNum2; any other value uses DFUtils.getNum.
     */
    private static int chengType;
    private static String unit;

    private static PanGoodsDialog dialog;
    private static MyListener listener;

    public static void showDialog(Context context, PanGoodsData data, MyListener listener) {
        goodsBarcode = data.getGoodsBarcode();
        goodsName = data.getGoodsName();
        goodsImg = data.getGoodsPicturepath();
        count = data.getInventoryCount() + data.getBucketWeight();
        bucketWeight = data.getBucketWeight();
        remarks = data.getRemarks();
        chengType = data.getGoodsChengType();
        // A null or empty unit becomes "", so the concatenated labels never contain the text
        // "null".
        if (TextUtils.isEmpty(data.getGoodsUnit())) {
            unit = "";
        } else {
            unit = data.getGoodsUnit();
        }

        PanGoodsDialog.listener = listener;
        dialog = new PanGoodsDialog(context);
        dialog.getWindow().setLayout(-1, -2);
        dialog.show();
    }

    public interface MyListener {
        void onBasketClick();

        void onLocationClick();

        void onClick(String barcode, double inventoryCount, double bucketWeight, String remarks);
    }

    /**
     * Does nothing until showDialog has run once. It changes both the label and the remarks sent
     * on confirm.
     */
    public static void setLocation(String remarks) {
        if (dialog != null) {
            PanGoodsDialog.remarks = remarks;
            dialog.tvLocation.setText(remarks);
        }
    }

    /**
     * Changes the weight subtracted from count but not count itself. With count 5.5, moving the
     * basket from 0.5 to 1 moves the real count from 5 to 4.5; a weight of 0 shows the no-basket
     * label.
     */
    public static void setBasket(double bucketWeight) {
        if (dialog != null) {
            PanGoodsDialog.bucketWeight = bucketWeight;
            if (bucketWeight == 0) {
                dialog.tvBasket.setText("无筐");
            } else {
                if (chengType == 1) {
                    dialog.tvBasket.setText(DFUtils.getNum2(bucketWeight) + unit + "筐");
                } else {
                    dialog.tvBasket.setText(DFUtils.getNum(bucketWeight) + unit + "筐");
                }
            }
            if (chengType == 1) {
                dialog.tvRealCount.setText(DFUtils.getNum2(count - bucketWeight) + unit);
            } else {
                dialog.tvRealCount.setText(DFUtils.getNum(count - bucketWeight) + unit);
            }
        }
    }

    public PanGoodsDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pan_goods);
        ButterKnife.bind(this);
        // Typing updates the static count and the real-count label. Text set from code, as
        // getCount does, also passes through this watcher.
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text returns early, so clearing the field keeps the previous count and the
                // previous real-count label.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    return;
                }
                try {
                    count = Double.parseDouble(s.toString().trim());
                } catch (NumberFormatException e) {
                    // Partial input such as "." or "-" keeps the last count, like empty input.
                    return;
                }
                getTotal();
            }
        });
        // The watcher is attached before setUI, so the text setUI writes through getCount is
        // parsed back into count.
        setUI();
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    @OnClick({R.id.ivDialogSub, R.id.ivDialogAdd, R.id.tvDialogBasket, R.id.tvDialogLocation, R.id.ivDialogClose, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDialogSub:
                // Minus stops once count is 1 or less. Above that it subtracts 1, so 1.5 becomes
                // 0.5 and a fractional count can still fall below 1.
                if (count <= 1) {
                    return;
                }
                count -= 1;
                getCount();
                break;
            case R.id.ivDialogAdd:
                // getCount writes the new value into the field, and the watcher then refreshes the
                // real-count label.
                count += 1;
                getCount();
                break;
            case R.id.tvDialogBasket:
                if (listener != null) {
                    listener.onBasketClick();
                }
                break;
            case R.id.tvDialogLocation:
                if (listener != null) {
                    listener.onLocationClick();
                }
                break;
            case R.id.ivDialogClose:
                dismiss();
                break;
            case R.id.tvDialogConfirm:
                // The checks use the gross count, which must exceed bucketWeight. Count 2 with a
                // basket of 2 is rejected because the real count would be 0.
                if (count == 0) {
                    showMessage("请输入盘点数量");
                    return;
                }
                if (count <= bucketWeight) {
                    showMessage("实际盘点数量需大于0");
                    return;
                }
                // Without a listener, confirm neither reports nor closes.
                if (listener != null) {
                    listener.onClick(goodsBarcode, count, bucketWeight, remarks);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void dismiss() {
        //隐藏软键盘
        View v = this.getCurrentFocus();
        // The keyboard is hidden through the focused view's token before super.dismiss(), while
        // that view is still attached.
        if (v instanceof TextView) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.dismiss();
    }

    private void setUI() {
        Glide.with(getContext()).load(StringUtils.handledImgUrl(goodsImg)).apply(new RequestOptions()
                .error(R.mipmap.ic_nothing)).into(ivImg);
        tvName.setText(goodsName);
        tvCode.setText(goodsBarcode);
        getCount();
        if (bucketWeight == 0) {
            tvBasket.setText("无筐");
        } else {
            if (chengType == 1) {
                tvBasket.setText(DFUtils.getNum2(bucketWeight) + unit + "筐");
            } else {
                tvBasket.setText(DFUtils.getNum(bucketWeight) + unit + "筐");
            }
        }
        tvLocation.setText(remarks);
        getTotal();
    }

    private void getCount() {
        if (chengType == 1) {
            etCount.setText(DFUtils.getNum2(count));
        } else {
            etCount.setText(DFUtils.getNum(count));
        }
    }

    private void getTotal() {
        if (chengType == 1) {
            tvRealCount.setText(DFUtils.getNum2(count - bucketWeight) + unit);
        } else {
            tvRealCount.setText(DFUtils.getNum(count - bucketWeight) + unit);
        }
    }
}
