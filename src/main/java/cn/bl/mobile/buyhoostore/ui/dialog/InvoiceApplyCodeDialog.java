/*
 * Shows a QR code, in a dialog the user cannot cancel, for applying for an invoice on one order.
 * showDialog stores the order id in a static field and keeps the new dialog in a static reference.
 * The constructor builds the code from that field right after binding, so the id must be stored
 * before construction. isShow and dismissDialog act on the most recently created instance, and the
 * close icon dismisses it.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.ZxingUtils;

import com.bradanix.commonlibrary.utils.DensityUtils;

public class InvoiceApplyCodeDialog extends BaseDialog {

    @BindView(R.id.ivDialogCode)
    ImageView ivCode;
    @BindView(R.id.ivDialogHead)
    ImageView ivHead;

    private static InvoiceApplyCodeDialog dialog;
    private static String unique;

    public static void showDialog(Context context, String content) {
        InvoiceApplyCodeDialog.unique = content;
        dialog = new InvoiceApplyCodeDialog(context);
        // -2 is WRAP_CONTENT in both directions, so the window fits the QR image.
        dialog.getWindow().setLayout(-2, -2);
        // Back presses and outside touches do not close the dialog; only the close icon or
        // dismissDialog does.
        dialog.setCancelable(false);
        dialog.show();
    }

    public InvoiceApplyCodeDialog(Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_invoice_apply_code);
        ButterKnife.bind(this);

        getQrcode();
    }


    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.CENTER);
    }

    public static boolean isShow() {
        // Returns false before any showDialog call, because no instance exists yet.
        if (null == dialog) {
            return false;
        } else {
            return dialog.isShowing();
        }
    }

    public static void dismissDialog() {
        if (null != dialog) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @OnClick(R.id.ivDialogClose)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivDialogClose) {
            dismiss();
        }
    }

    private void getQrcode() {
        // The content joins the shop id from getShop_id, the stored order id and the current time
        // in milliseconds, so the encoded text differs each time a dialog is built.
        String content = "https://shop.example/invoiceScanApply?shopUnique="+getShop_id()+"&orderId=" + unique + "&time=" + System.currentTimeMillis();
        // Both sides are 180 dp converted to pixels for this screen, giving a square image. The
        // image is built in the constructor, so ivCode must already be bound.
        Bitmap bitmap = ZxingUtils.createQRImage(content, DensityUtils.dip2px(getContext(), 180), DensityUtils.dip2px(getContext(), 180), null);
        ivCode.setImageBitmap(bitmap);
    }
}
