/*
 * Shows a bottom dialog for checking one goods line of a purchase order and collecting new retail,
 * online and member prices. The static showDialog stores the bean and callback in static fields
 * before building the dialog, because the constructor calls setUI, which reads them. setUI seeds
 * count, inPrice and suggestPrice from the bean and fills the labels. The quantity box's watcher
 * keeps count in step with the text, and the minus and plus buttons write to that box, so every
 * quantity change goes through the watcher. Confirm parses and checks the three price boxes in
 * turn, then hands count, the purchase price and the prices to the callback and closes.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goux.dialog;

import android.content.Context;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;
import cn.bl.mobile.buyhoostore.ui.shop.goux.bean.GouXOrderInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.utils.StringUtils;

/**
 * 商品核对
 */
public class GoodsCheckDialog extends BaseDialog {

    /**
     * Static, so every instance shares one callback; opening another dialog replaces the one an
     * already open dialog would call.
     */
    private static MyListener listener;
    /**
     * count mirrors etCount through the watcher, inPrice and suggestPrice are set once in setUI,
     * and salePrice, webPrice and cusPrice are filled only when confirm is pressed.
     */
    private double webPrice, cusPrice, inPrice, salePrice, suggestPrice, count;
    /**
     * Static so that setUI, run inside the constructor, can read the bean; it must be assigned
     * before the dialog is constructed.
     */
    private static GouXOrderInfoData.GoodsListBean data;

    @BindView(R.id.ivDialogImg)
    ImageView ivImg;//图片
    @BindView(R.id.tvDialogName)
    TextView tvName;//名称
    @BindView(R.id.tvDialogCountPurchase)
    TextView tvCountPurchase;//订购数量
    @BindView(R.id.tvDialogCountDelivery)
    TextView tvCountDelivery;//发货数量
    @BindView(R.id.tvDialogInPrice)
    TextView tvInPrice;//进价
    @BindView(R.id.tvDialogTotal)
    TextView tvTotal;//总价
    @BindView(R.id.tvDialogSuggest)
    TextView tvSuggest;//建议售价
    @BindView(R.id.etDialogCount)
    EditText etCount;//数量
    @BindView(R.id.tvDialogUnit)
    TextView tvUnit;//单位
    @BindView(R.id.linDialogStatus)
    LinearLayout linStatus;//状态
    @BindView(R.id.tvDialogStatus)
    TextView tvStatus;//缺货/多货
    @BindView(R.id.tvDialogSalePrice)
    TextView tvSalePrice;//零售价
    @BindView(R.id.tvDialogWebPrice)
    TextView tvWebPrice;//网价
    @BindView(R.id.tvDialogCusPrice)
    TextView tvCusPrice;//会员价
    @BindView(R.id.etDialogSalePrice)
    EditText etSalePrice;//零售价
    @BindView(R.id.etDialogWebPrice)
    EditText etWebPrice;//网价
    @BindView(R.id.etDialogCusPrice)
    EditText etCusPrice;//会员价

    /**
     * The two static assignments must come before the constructor call, because the constructor
     * runs setUI, which reads them; the window is then made full width and as tall as its content.
     */
    public static void showDialog(Context context, GouXOrderInfoData.GoodsListBean dataBean, MyListener myListener) {
        listener = myListener;
        data = dataBean;
        GoodsCheckDialog dialog = new GoodsCheckDialog(context);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public GoodsCheckDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_goods_check);
        ButterKnife.bind(this);
        // If the text is empty or a lone ".", count keeps its last value; for example, clearing
        // "3" leaves count at 3, so pressing plus then writes 4.
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim()) || ".".equals(s.toString().trim())) {
                    return;
                } else {
                    //更改数量
                    count = Double.parseDouble(s.toString().trim());
                }
            }
        });
        // Runs after bind because it writes into bound views, and after the watcher is added, so
        // its etCount.setText also sets count again through the watcher.
        setUI();
    }

    @OnClick({R.id.ivDialogClose, R.id.ivDialogSub, R.id.ivDialogAdd, R.id.linDialogSyn, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClose://关闭
                dismiss();
                break;
            case R.id.ivDialogSub:
                // The check comes before subtracting, so 1 is ignored but 1.5 drops to 0.5.
                if (count <= 1) {
                    return;
                }
                // Only the text is set here; the watcher then parses the formatted text back into
                // count.
                etCount.setText(DFUtils.getNum4(count - 1));
                break;
            case R.id.ivDialogAdd:
                etCount.setText(DFUtils.getNum4(count + 1));
                break;
            case R.id.linDialogSyn:
                // Copies the suggested sale price from the bean into all three editable price
                // boxes.
                etSalePrice.setText(DFUtils.getNum4(suggestPrice));
                etWebPrice.setText(DFUtils.getNum4(suggestPrice));
                etCusPrice.setText(DFUtils.getNum4(suggestPrice));
                break;
            // Checks retail, then online, then member price; the first one that is empty, a lone
            // "." or zero shows its message and returns with the dialog still open.
            case R.id.tvDialogConfirm:
                if (TextUtils.isEmpty(etSalePrice.getText().toString().trim()) || ".".equals(etSalePrice.getText().toString().trim())) {
                    showMessage("请输入零售价");
                    return;
                }
                salePrice = Double.parseDouble(etSalePrice.getText().toString().trim());
                if (salePrice == 0) {
                    showMessage("请输入零售价");
                    return;
                }
                if (TextUtils.isEmpty(etWebPrice.getText().toString().trim()) || ".".equals(etWebPrice.getText().toString().trim())) {
                    showMessage("请输入网单价");
                    return;
                }
                webPrice = Double.parseDouble(etWebPrice.getText().toString().trim());
                if (webPrice == 0) {
                    showMessage("请输入网单价");
                    return;
                }
                if (TextUtils.isEmpty(etCusPrice.getText().toString().trim()) || ".".equals(etCusPrice.getText().toString().trim())) {
                    showMessage("请输入会员价");
                    return;
                }
                cusPrice = Double.parseDouble(etCusPrice.getText().toString().trim());
                if (cusPrice == 0) {
                    showMessage("请输入会员价");
                    return;
                }
                // Without a callback, confirm validates but neither reports nor closes.
                if (listener != null) {
                    listener.onClick(count, inPrice, salePrice, webPrice, cusPrice);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Places the window at the bottom of the screen with the dialog_anim animations on every
        // show.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    @Override
    public void dismiss() {
        //隐藏Dialog时隐藏软键盘
        View nowFocus = getCurrentFocus();
        // An EditText is a TextView, so a focused input box has its soft keyboard hidden through
        // that box's window token before the dialog closes.
        if (nowFocus instanceof TextView) {
            InputMethodManager imm = (InputMethodManager)
                    getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            IBinder binder = nowFocus.getWindowToken();
            imm.hideSoftInputFromWindow(binder, 0);
        }
        super.dismiss();
    }

    private void setUI() {
        // With no bean, the views keep their layout defaults and count, inPrice and suggestPrice
        // stay 0.
        if (data == null) {
            return;
        }
        // The editable quantity starts from the ordered count, not the delivered count, although
        // both are shown.
        count = data.getPurchaseGoodsCount();
        inPrice = data.getPurchasePrice();
        suggestPrice = data.getSalePrice();
        //图片
        Glide.with(getContext())
                .load(StringUtils.handledImgUrl(data.getGoodsPicturepath()))
                .apply(new RequestOptions().error(R.mipmap.ic_default_img))
                .into(ivImg);
        //名称
        tvName.setText(data.getGoodsName());
        // The unit is appended only when it is non-empty, giving "订购：" plus the getNum4-formatted
        // count plus the unit.
        if (TextUtils.isEmpty(data.getRestockUnit())) {
            tvCountPurchase.setText("订购：" + DFUtils.getNum4(data.getPurchaseGoodsCount()));
        } else {
            tvCountPurchase.setText("订购：" + DFUtils.getNum4(data.getPurchaseGoodsCount()) + data.getRestockUnit());
        }
        if (TextUtils.isEmpty(data.getBillUnit())) {
            tvCountDelivery.setText(DFUtils.getNum4(data.getTradeGoodsCount()));
        } else {
            tvCountDelivery.setText(DFUtils.getNum4(data.getTradeGoodsCount()) + data.getBillUnit());
        }
        // Prices are formatted with getNum2 and quantities with getNum4.
        tvInPrice.setText(DFUtils.getNum2(inPrice));
        tvTotal.setText(DFUtils.getNum2(data.getTotalPrice()));
        tvSuggest.setText(DFUtils.getNum2(data.getSalePrice()));
        etCount.setText(DFUtils.getNum4(count));
        tvUnit.setText(data.getRestockUnit());
        //数量 1.缺货 2.多货
        switch (data.getNumberStatus()) {
            case 1:
                linStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("商品缺货");
                break;
            case 2:
                linStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("商品多货");
                break;
            default:
                linStatus.setVisibility(View.GONE);
                break;
        }
        // The current prices appear only as reference labels; the editable price boxes are not
        // filled here, so the user types them or uses the sync button.
        tvSalePrice.setText("零售价：" + DFUtils.getNum2(data.getRetailPriceNow()));
        tvWebPrice.setText("网单价：" + DFUtils.getNum2(data.getNetPriceNow()));
        tvCusPrice.setText("会员价：" + DFUtils.getNum2(data.getMemberPriceNow()));
    }

    /**
     * inPrice is the bean's purchase price passed through unchanged; count is the last value the
     * watcher parsed.
     */
    public interface MyListener {
        void onClick(double count, double inPrice, double salePrice, double webPrice, double cusPrice);
    }
}
