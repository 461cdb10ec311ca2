/*
 * Bottom sheet dialog that shows one received purchase-order line and asks the user to confirm
 * undoing its check. It lists the ordered and delivered quantities, prices, received count and
 * short or surplus status. showDialog puts the line and the callback into static fields before
 * building the dialog, because the constructor binds the views and fills them from those fields at
 * once. Confirm calls the callback and then closes; the close icon only closes.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goux.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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

public class GoodsCheckCancelDialog extends BaseDialog {

    /**
     * Static, so each showDialog call replaces the listener and goods seen by every instance, and
     * both stay referenced after the dialog closes.
     */
    private static MyListener listener;
    private static GouXOrderInfoData.GoodsListBean data;
    @BindView(R.id.ivDialogImg)
    ImageView ivImg;
    @BindView(R.id.tvDialogName)
    TextView tvName;
    @BindView(R.id.tvDialogCountPurchase)
    TextView tvCountPurchase;
    @BindView(R.id.tvDialogCountDelivery)
    TextView tvCountDelivery;
    @BindView(R.id.tvDialogInPrice)
    TextView tvInPrice;
    @BindView(R.id.tvDialogTotal)
    TextView tvTotal;
    @BindView(R.id.tvDialogSuggest)
    TextView tvSuggest;
    @BindView(R.id.tvDialogCount)
    TextView tvCount;
    @BindView(R.id.tvDialogUnit)
    TextView tvUnit;
    @BindView(R.id.linDialogStatus)
    LinearLayout linStatus;
    @BindView(R.id.tvDialogStatus)
    TextView tvStatus;
    @BindView(R.id.tvDialogSalePrice)
    TextView tvSalePrice;
    @BindView(R.id.tvDialogWebPrice)
    TextView tvWebPrice;
    @BindView(R.id.tvDialogCusPrice)
    TextView tvCusPrice;
    @BindView(R.id.tvDialogSalePrice1)
    TextView tvSalePrice1;
    @BindView(R.id.tvDialogWebPrice1)
    TextView tvWebPrice1;
    @BindView(R.id.tvDialogCusPrice1)
    TextView tvCusPrice1;

    /**
     * Order matters: the static fields must be set before the constructor runs setUI. Width is set
     * to match the screen and height to wrap the content.
     */
    public static void showDialog(Context context, GouXOrderInfoData.GoodsListBean goods, MyListener listener) {
        GoodsCheckCancelDialog.listener = listener;
        GoodsCheckCancelDialog.data = goods;
        GoodsCheckCancelDialog dialog = new GoodsCheckCancelDialog(context);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public GoodsCheckCancelDialog(Context context) {
        // The title feature must be removed before setContentView, and the views must be bound
        // before setUI touches them.
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_goods_check_cancel);
        ButterKnife.bind(this);
        setUI();
    }

    @OnClick({R.id.ivDialogClose, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
            case R.id.tvDialogConfirm:
                // Without a listener, the confirm button does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onClick();
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Once the window is shown, it is pinned to the bottom of the screen and given the
        // dialog_anim animation style.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    @Override
    public void dismiss() {
        // If focus sits in a text view (an EditText is one), the soft keyboard is hidden first so
        // it does not stay up after the dialog goes.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    private void setUI() {
        // With no goods set, the views keep their layout defaults.
        if (data == null) {
            return;
        }
        Glide.with(getContext())
                .load(StringUtils.handledImgUrl(data.getGoodsPicturepath()))
                .apply(new RequestOptions().error(R.mipmap.ic_default_img))
                .into(ivImg);
        tvName.setText(data.getGoodsName());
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
        tvInPrice.setText(DFUtils.getNum2(data.getPurchasePrice()));
        tvTotal.setText(DFUtils.getNum2(data.getTotalPrice()));
        tvSuggest.setText(DFUtils.getNum2(data.getSalePrice()));

        // The received count is paired with the restock unit, the same unit used for the ordered
        // quantity.
        tvCount.setText(DFUtils.getNum4(data.getReceiptsReceivedCount()));
        tvUnit.setText(data.getRestockUnit());
        // numberStatus 1 (short) and 2 (surplus) show the status strip with a matching label; 0
        // and any other value hide it.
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
        // The labelled fields show the Now prices for retail, online and member. The fields ending
        // in 1 show getRetailPrice, getNetPrice and getMemberPrice, so both sets appear side by
        // side.
        tvSalePrice.setText("零售价：" + DFUtils.getNum2(data.getRetailPriceNow()));
        tvWebPrice.setText("网单价：" + DFUtils.getNum2(data.getNetPriceNow()));
        tvCusPrice.setText("会员价：" + DFUtils.getNum2(data.getMemberPriceNow()));
        tvSalePrice1.setText(DFUtils.getNum2(data.getRetailPrice()));
        tvWebPrice1.setText(DFUtils.getNum2(data.getNetPrice()));
        tvCusPrice1.setText(DFUtils.getNum2(data.getMemberPrice()));
    }

    /**
     * Callback for the confirm button; it takes no arguments, so the caller must keep track of
     * which line it passed in.
     */
    public interface MyListener {
        void onClick();
    }
}
