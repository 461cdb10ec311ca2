/*
 * Shows a bottom dialog for entering the stock-take quantity of one goods item, using plus and
 * minus buttons, keys typed into etTest, or the item's barcode entered again. showDialog copies
 * the goods data into static fields and only then builds the dialog, because the constructor and
 * setUI read those fields. The edited text strCount is parsed into count by getCount, and the real
 * quantity shown is count minus bucketWeight. Confirming passes the result to MyListener.onClick,
 * and entering a different code passes it to onNext. setBasket and setLocation let the caller push
 * a basket or location choice into the open dialog.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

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

/**
 * 盘点手工输入dialog
 */
public class PanGoodsHandDialog extends BaseDialog {

    @BindView(R.id.ivDialogImg)
    ImageView ivImg;
    @BindView(R.id.tvDialogName)
    TextView tvName;
    @BindView(R.id.tvDialogCode)
    TextView tvCode;
    @BindView(R.id.etTest)
    EditText etTest;
    @BindView(R.id.tvDialogCount)
    TextView tvCount;
    @BindView(R.id.tvDialogBasket)
    TextView tvBasket;
    @BindView(R.id.tvDialogLocation)
    TextView tvLocation;
    @BindView(R.id.tvDialogRealCount)
    TextView tvRealCount;

    /**
     * Most recent instance made by showDialog; setLocation and setBasket change its views only
     * while this is non-null.
     */
    private static PanGoodsHandDialog dialog;

    /**
     * Goods values copied by showDialog; being static they are shared by all instances and read by
     * the constructor, so they must be assigned before the dialog is built.
     */
    private static String goodsImg;
    private static String goodsName;
    private static String goodsBarcode;
    private static String unit;
    /**
     * Total including basket weight: showDialog starts it at inventory count plus bucketWeight, so
     * 5 counted with a 0.5 basket holds 5.5 and the real-count label shows 5.5 − 0.5 = 5.
     */
    private static double count;
    /**
     * When 1, values are formatted with getNum2 and the period key is accepted; any other value
     * formats with getNum and ignores the period.
     */
    private static int chengType;
    private static double bucketWeight;
    private static String remarks;

    /**
     * Text the key listener edits; getCount parses it back into count, so the two stay in step
     * after each change.
     */
    private String strCount = "";

    private static MyListener listener;

    public PanGoodsHandDialog(@NonNull Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pan_goods_hand);
        // Binding looks views up in the content set just above, so it must follow setContentView
        // and come before any use of etTest or the labels.
        ButterKnife.bind(this);
        // Seeds the edited text from the starting count, so typed digits are appended to that
        // value rather than to a blank field.
        if (chengType == 1) {
            strCount = DFUtils.getNum2(count);
        } else {
            strCount = DFUtils.getNum(count);
        }
        // Only ACTION_DOWN is acted on, so each press is handled once; returning true marks every
        // key as consumed.
        etTest.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DEL: // 回退键
                        reduceNumberToResult();
                        break;
                    // Typing a point is only allowed for chengType 1.
                    case KeyEvent.KEYCODE_PERIOD: // 小数点键
                        if (chengType == 1) {
                            addNumberToResult(".");
                        }
                        break;
                    case KeyEvent.KEYCODE_0:
                        addNumberToResult("0");
                        break;
                    case KeyEvent.KEYCODE_1:
                        addNumberToResult("1");
                        break;
                    case KeyEvent.KEYCODE_2:
                        addNumberToResult("2");
                        break;
                    case KeyEvent.KEYCODE_3:
                        addNumberToResult("3");
                        break;
                    case KeyEvent.KEYCODE_4:
                        addNumberToResult("4");
                        break;
                    case KeyEvent.KEYCODE_5:
                        addNumberToResult("5");
                        break;
                    case KeyEvent.KEYCODE_6:
                        addNumberToResult("6");
                        break;
                    case KeyEvent.KEYCODE_7:
                        addNumberToResult("7");
                        break;
                    case KeyEvent.KEYCODE_8:
                        addNumberToResult("8");
                        break;
                    case KeyEvent.KEYCODE_9:
                        addNumberToResult("9");
                        break;

                    case KeyEvent.KEYCODE_ENTER: // 确定
                        // Empty text submits the current count, the goods' own barcode adds one,
                        // and any other text goes out through onNext as the next code to count.
                        String code = etTest.getText().toString().trim();
                        if (TextUtils.isEmpty(code)) {
                            if (count > 0) {
                                // A count not above bucketWeight leaves a real quantity of zero or
                                // less, e.g. count 0.5 with a 0.5 basket gives 0, so it is
                                // rejected.
                                if (count <= bucketWeight) {
                                    showMessage("实际盘点数量需大于0");
                                } else if (listener != null) {
                                    // The dialog closes only when a listener is there to receive
                                    // the result.
                                    listener.onClick(goodsBarcode, count, bucketWeight, remarks);
                                    dismiss();
                                }
                            } else {
                                showMessage("请输入盘点数量");
                            }
                        } else if (code.equals(goodsBarcode)) {
                            // Entering the same barcode again counts one more unit: 3 becomes 4,
                            // then is reformatted and reparsed through getCount.
                            count = count + 1;
                            if (chengType == 1) {
                                strCount = DFUtils.getNum2(count);
                            } else {
                                strCount = DFUtils.getNum(count);
                            }
                            getCount();
                        } else {
                            if (count > 0) {
                                if (count <= bucketWeight) {
                                    showMessage("实际盘点数量需大于0");
                                } else if (listener != null) {
                                    listener.onNext(goodsBarcode, count, bucketWeight, remarks, code);
                                    dismiss();
                                }
                            } else {
                                showMessage("请输入盘点数量");
                            }
                        }
                        // Cleared after each Enter so the next code starts from an empty field.
                        etTest.setText("");
                        break;
                }
            }
            return true;
        });
        setUI();
    }

    /**
     * 弹窗
     */
    public static void showDialog(Context context, PanGoodsData goodsData, MyListener mListener) {
        goodsBarcode = goodsData.getGoodsBarcode();
        goodsName = goodsData.getGoodsName();
        goodsImg = goodsData.getGoodsPicturepath();
        count = goodsData.getInventoryCount() + goodsData.getBucketWeight();
        bucketWeight = goodsData.getBucketWeight();
        remarks = goodsData.getRemarks();
        // A missing unit becomes an empty string so the labels built by concatenation never show
        // the text null.
        if (TextUtils.isEmpty(goodsData.getGoodsUnit())) {
            unit = "";
        } else {
            unit = goodsData.getGoodsUnit();
        }
        chengType = goodsData.getGoodsChengType();
        listener = mListener;
        // Built only after every static is set, since the constructor reads count and chengType
        // and setUI reads the rest.
        dialog = new PanGoodsHandDialog(context);
        // Width fills the screen and height wraps the content.
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        dialog.show();
    }

    @OnClick({R.id.ivDialogAdd, R.id.tvDialogConfirm, R.id.ivDialogSub, R.id.ivDialogClose, R.id.tvDialogBasket, R.id.tvDialogLocation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDialogAdd:
                // Plus and minus change count, rebuild strCount from it, then getCount parses that
                // text back, so count matches what is displayed.
                count = count + 1;
                if (chengType == 1) {
                    strCount = DFUtils.getNum2(count);
                } else {
                    strCount = DFUtils.getNum(count);
                }
                getCount();
                break;
            case R.id.ivDialogSub:
                // Values of 1 or less are left alone, so the minus button never goes below zero:
                // 1.5 drops to 0.5 and stops there.
                if (count <= 1) {
                    return;
                }
                count = count - 1;
                if (chengType == 1) {
                    strCount = DFUtils.getNum2(count);
                } else {
                    strCount = DFUtils.getNum(count);
                }
                getCount();
                break;
            case R.id.ivDialogClose:
                dismiss();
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
            case R.id.tvDialogConfirm:
                // Same checks as Enter on an empty field, with zero and values not above
                // bucketWeight rejected separately.
                if (count == 0) {
                    showMessage("请输入盘点数量");
                } else if (count <= bucketWeight) {
                    showMessage("实际盘点数量需大于0");
                } else {
                    if (listener != null) {
                        listener.onClick(goodsBarcode, count, bucketWeight, remarks);
                        dismiss();
                    }
                }
                break;
        }
    }

    /**
     * Stores the chosen location as remarks, which later travels in onClick or onNext, and shows
     * it; does nothing before any dialog exists.
     */
    public static void setLocation(String text) {
        if (dialog != null) {
            remarks = text;
            dialog.tvLocation.setText(remarks);
        }
    }

    /**
     * Replaces bucketWeight without touching count, so the real quantity shifts: count 5.5 with a
     * new basket of 1 shows 4.5. Zero shows the no-basket text.
     */
    public static void setBasket(double weight) {
        if (dialog != null) {
            bucketWeight = weight;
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

    @Override
    public void show() {
        super.show();
        // Gravity and animation are applied after super.show(), once the window is showing.
        getWindow().setGravity(Gravity.BOTTOM);//底部弹出
        getWindow().setWindowAnimations(R.style.dialog_anim);//底部弹出动画
    }

    @Override
    public void dismiss() {
        // If a text field holds focus, the soft keyboard is hidden through its window token before
        // the window goes away.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public interface MyListener {
        /**
         * Final result: barcode, total count including basket, basket weight and location remarks.
         */
        void onClick(String goodsBarcode, double cout, double bucket, String remarks);

        /**
         * Same values plus the different code that was entered, so the caller can move on to that
         * goods.
         */
        void onNext(String goodsBarcode, double cout, double bucket, String remarks, String code);

        /**
         * Asks the caller to pick a basket or location; the answers come back through setBasket
         * and setLocation.
         */
        void onBasketClick();

        void onLocationClick();
    }

    /**
     * Fills the views from the statics; the image falls back to ic_nothing on load error, and a
     * zero bucketWeight shows the no-basket text.
     */
    private void setUI() {
        Glide.with(getContext()).load(StringUtils.handledImgUrl(goodsImg)).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivImg);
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

    /**
     * Appends one typed character within these limits: no second point, at most two digits after
     * the point, a leading point becomes 0., no 0 after a lone 0, and at most 9 characters.
     */
    private void addNumberToResult(String number) { // 追加输入的字符
        if (!TextUtils.isEmpty(strCount) && strCount.contains(".")) {
            if (".".equals(number)) {
                return;
            }
            // The tail taken from the point includes the point, so length 3 means two decimals
            // already: 1.25 gives .25 and further digits are rejected.
            String substring = strCount.substring(strCount.indexOf("."));
            if (substring.length() == 3) {
                return;
            }
        }
        if ("".equals(strCount) && ".".equals(number)) {
            strCount = "0";
        }
        // Blocks 00 while the text is exactly 0; a point after that 0 is still allowed.
        if (strCount != null && !"".equals(strCount) && "0".equals(strCount) && "0".equals(number)) {
            return;
        }
        strCount += number;
        if (!TextUtils.isEmpty(strCount)) {
            // 最大输入长度
            if (strCount.length() > 9) {
                // Text longer than 9 characters is cut back to its first 9 and a toast is shown.
                strCount = strCount.substring(0, 9);
                Toast.makeText(getContext(), "金额不能大于9位", Toast.LENGTH_SHORT).show();
            }
            getCount();
        }
    }

    /**
     * Removes the last character if there is one; getCount then reparses, and an emptied text sets
     * count to 0.
     */
    private void reduceNumberToResult() { // 回退键功能
        if (strCount.length() > 0) {
            strCount = strCount.substring(0, strCount.length() - 1);
        }
        getCount();
    }

    /**
     * Shows strCount and parses it into count; empty text means 0, and only non-empty text
     * refreshes the real-count label.
     */
    private void getCount() {
        tvCount.setText(strCount);
        if (TextUtils.isEmpty(strCount)) {
            count = 0;
        } else {
            count = Double.parseDouble(strCount);
            getTotal();
        }
    }

    /**
     * Shows count minus bucketWeight with the unit, formatted by chengType.
     */
    private void getTotal() {
        if (chengType == 1) {
            tvRealCount.setText(DFUtils.getNum2(count - bucketWeight) + unit);
        } else {
            tvRealCount.setText(DFUtils.getNum(count - bucketWeight) + unit);
        }
    }
}
