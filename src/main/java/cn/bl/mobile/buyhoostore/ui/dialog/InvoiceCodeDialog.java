/*
 * Shows an invoice QR code with the invoice number, buyer name and amount. The user can share an
 * image of the code area to WeChat or save it to the gallery. showDialog stores the values in
 * static fields that the constructor reads to fill the labels and build the QR code. WeChat
 * registration happens in the constructor and is undone in dismiss. The share button and a long
 * press on the code both render linCode into a bitmap through getBitmap. The share button sends
 * the bitmap to WeChat; the long press saves it as a JPEG, adds it to the media store and asks the
 * scanner to index it.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.utils.WXShare;
import cn.bl.mobile.buyhoostore.utils.ZxingUtils;

import com.bradanix.commonlibrary.utils.DensityUtils;
import com.bradanix.commonlibrary.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * @Description: 发票二维码弹窗
 */

public class InvoiceCodeDialog extends BaseDialog {

    @OnClick({R.id.tvDialogShare, R.id.ivDialogClose})
    public void onViewClicked(View view) {
        // When isQuicklyClick() reports true, the tap is dropped before any action runs.
        if (isQuicklyClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvDialogShare:
                getBitmap(1);
                break;
            case R.id.ivDialogClose:
                dismiss();
                break;
        }
    }

    /**
     * u is the invoice id used in the QR content and file name, n is the buyer name (empty hides
     * its row), no_ is the invoice number, and amt is the amount.
     */
    public static void showDialog(Context context, String u, String n, String no_, double amt) {
        unique = u;
        name = n;
        no = no_;
        amount = amt;
        InvoiceCodeDialog dialog = new InvoiceCodeDialog(context);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.show();
    }

    private static String unique;
    private static String name;
    private static String no;
    private static double amount;

    @BindView(R.id.linDialogCode)
    LinearLayout linCode;
    @BindView(R.id.ivDialogCode)
    ImageView ivCode;
    @BindView(R.id.linDialogUser)
    LinearLayout linUser;
    @BindView(R.id.tvDialogUser)
    TextView tvUser;
    @BindView(R.id.tvDialogNo)
    TextView tvNo;
    @BindView(R.id.tvDialogPrice)
    TextView tvPrice;

    public InvoiceCodeDialog(Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_invoice_code);
        ButterKnife.bind(this);
        // Registration is paired with unRegisterWeChat in dismiss, so every closed dialog releases
        // it.
        WXShare.registerWeChat(getContext());// 注册微信

        tvNo.setText("发票号码：" + no);
        tvUser.setText(name);
        // TextUtils.isEmpty treats null and "" alike, so either hides the buyer row.
        if (TextUtils.isEmpty(name)) {
            linUser.setVisibility(View.GONE);
        } else {
            linUser.setVisibility(View.VISIBLE);
        }
        tvPrice.setText("发票金额：￥" + DFUtils.getNum2(amount));

        // Returning true consumes the long press; type 0 makes getBitmap save rather than share.
        ivCode.setOnLongClickListener(v -> {
            getBitmap(0);
            return true;
        });

        getQrcode();
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.CENTER);// 居中显示
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WXShare.unRegisterWeChat();// 取消注册
    }

    private void getQrcode() {
        // String concatenation turns a null id into the text "null" in the QR content.
        String codeStr = "https://store.example/invoice_pre/?id=" + unique;
        // The 180 dp side is converted to pixels, for example about 540 px at density 3.0.
        Bitmap qrCode = ZxingUtils.createQRImage(codeStr, DensityUtils.dip2px(getContext(), 180), DensityUtils.dip2px(getContext(), 180), null);
        ivCode.setImageBitmap(qrCode);
    }

    /**
     * 将布局转成Bitmap
     *
     * @param type 1 分享到微信 ；其他 保存到相册
     */
    public void getBitmap(int type) {

        // The size comes from the laid-out bounds of linCode; this is zero before layout, and
        // Bitmap.createBitmap rejects a zero width or height.
        int width = linCode.getRight() - linCode.getLeft();
        int height = linCode.getBottom() - linCode.getTop();
        // An opaque view is rendered as RGB_565 without alpha; anything else uses ARGB_8888 to
        // keep transparency.
        boolean opaque = (linCode.getDrawingCacheBackgroundColor() != 0) || linCode.isOpaque();
        Bitmap.Config quality;
        if (!opaque) {
            linCode.getDrawingCacheQuality();
            quality = Bitmap.Config.ARGB_8888;
        } else {
            quality = Bitmap.Config.RGB_565;
        }
        Bitmap bitmap = Bitmap.createBitmap(getContext().getResources().getDisplayMetrics(), width, height, quality);
        bitmap.setDensity(getContext().getResources().getDisplayMetrics().densityDpi);
        if (opaque) {
            bitmap.setHasAlpha(false);
        }
        // When a drawing-cache background colour is set, the bitmap is filled with it first, so
        // transparent areas take that colour.
        boolean clear = linCode.getDrawingCacheBackgroundColor() != 0;
        Canvas canvas = new Canvas(bitmap);
        if (clear) {
            bitmap.eraseColor(linCode.getDrawingCacheBackgroundColor());
        }
        linCode.computeScroll();
        final int restoreCount = canvas.save();
        // Shifting by the negative scroll offset draws the content where it appears on screen.
        canvas.translate(-linCode.getScrollX(), -linCode.getScrollY());
        linCode.draw(canvas);
        canvas.restoreToCount(restoreCount);
        // Detaching the bitmap from the canvas leaves the finished image for sharing or saving.
        canvas.setBitmap(null);
        // Any type other than 1, including the 0 from a long press, goes to the gallery path.
        if (type == 1) {
            WXShare.shareBitmapToWx(getContext(), bitmap);
        } else {
            showDialog();
            saveImageToGallery(bitmap);
        }
    }

    private void saveImageToGallery(Bitmap bmp) {
        if (bmp == null) {
            return;
        }
        showDialog();
        // 首先保存图片
        String fileName = name + unique + ".jpg";
        String imgPath = FileUtils.getPath(getContext());
        File appDir = new File(imgPath);
        // mkdir creates only the last directory level of the path.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        File file = new File(appDir, fileName);
        // A failure here is only logged; the FileOutputStream below also creates the file when it
        // is absent.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting, and JPEG stores no alpha channel.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Log.e(tag, "下载成功");
            hideDialog();
            showMessage("下载成功");
        } catch (IOException e) {
            e.printStackTrace();
            hideDialog();
            showMessage("下载失败，请重试");
        }

        // 其次把文件插入到系统图库
        try {
            // insertImage copies the file into the media store and throws FileNotFoundException if
            // the path does not exist; that exception is caught and logged.
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
    }
}
