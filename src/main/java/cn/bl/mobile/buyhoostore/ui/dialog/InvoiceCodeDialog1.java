/*
 * Shows a dialog that cannot be cancelled, with an invoice's number, an optional buyer name, the
 * amount and a QR code built from a URL, and lets the user share or save a picture of the code
 * panel. showDialog copies its arguments into static fields before building the dialog, because
 * the constructor reads them to fill the views; each call overwrites the previous values. A long
 * press on the QR image draws linCode into a bitmap and saves it to the gallery, while the share
 * button sends the same picture through WXShare. WeChat registration starts in the constructor and
 * is undone in dismiss.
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
import android.view.Window;
import android.view.WindowManager;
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

public class InvoiceCodeDialog1 extends BaseDialog {

    /**
     * Static, so they outlive one dialog instance; the constructor reads whatever the latest
     * showDialog call stored.
     */
    private static String unique, name, no;
    private static double amount;
    private static String url;

    /**
     * The assignments must come before new InvoiceCodeDialog1, since the constructor sets the
     * texts and QR image from these fields.
     */
    public static void showDialog(Context mContext, String unique, String name, String no, double amount, String url) {
        InvoiceCodeDialog1.unique = unique;
        InvoiceCodeDialog1.name = name;
        InvoiceCodeDialog1.no = no;
        InvoiceCodeDialog1.amount = amount;
        InvoiceCodeDialog1.url = url;
        InvoiceCodeDialog1 dialog = new InvoiceCodeDialog1(mContext);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // Back presses and outside taps cannot close it; only the ivDialogClose click dismisses
        // it.
        dialog.setCancelable(false);
        dialog.show();
    }

    @BindView(R.id.linDialogCode)
    LinearLayout linCode;
    @BindView(R.id.ivDialogCode)
    ImageView ivCode;
    @BindView(R.id.tvDialogNo)
    TextView tvNo;
    @BindView(R.id.linDialogUser)
    LinearLayout linUser;
    @BindView(R.id.tvDialogUser)
    TextView tvUser;
    @BindView(R.id.tvDialogPrice)
    TextView tvPrice;

    public InvoiceCodeDialog1(Context mContext) {
        super(mContext, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_invoice_code);
        ButterKnife.bind(this);
        WXShare.registerWeChat(getContext());
        tvNo.setText("发票号码：" + no);
        tvUser.setText(name);
        // An empty or null name hides the whole user row rather than showing a blank label.
        if (TextUtils.isEmpty(name))
            linUser.setVisibility(View.GONE);
        else
            linUser.setVisibility(View.VISIBLE);
        tvPrice.setText("发票金额：￥" + DFUtils.getNum2(amount));
        getQrcode();
        // Returning true consumes the long press so no click follows it; type 0 selects the save
        // path in getBitmap.
        ivCode.setOnLongClickListener(v -> {
            getBitmap(0);
            return true;
        });
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Pairs with registerWeChat in the constructor, so the registration lasts only while the
        // dialog is open.
        WXShare.unRegisterWeChat();
    }

    @OnClick({R.id.ivDialogClose, R.id.tvDialogShare})
    public void onViewClicked(View view) {
        // isQuicklyClick comes from BaseDialog; when it returns true the click is dropped.
        if (isQuicklyClick()) return;
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
            case R.id.tvDialogShare:
                getBitmap(1);
                break;
        }
    }

    /**
     * 生成二维码
     */
    private void getQrcode() {
        // With no URL no QR code is made and ivCode keeps its layout image; otherwise the code is
        // a 180 dp square converted to pixels.
        if (TextUtils.isEmpty(url)) return;
        Bitmap bitmap = ZxingUtils.createQRImage(url, DensityUtils.dip2px(getContext(), 180), DensityUtils.dip2px(getContext(), 180), null);
        ivCode.setImageBitmap(bitmap);
    }

    /**
     * Draws linCode into a new bitmap the size of its current layout bounds; type 1 shares it and
     * any other value saves it. The view must already be laid out, since a width or height of 0
     * makes Bitmap.createBitmap throw.
     */
    public void getBitmap(int type) {
        int width = linCode.getRight() - linCode.getLeft();
        int height = linCode.getBottom() - linCode.getTop();
        // A view with a drawing-cache background colour, or one that reports itself opaque, needs
        // no alpha and gets RGB_565; every other case ends in ARGB_8888 whatever the cache quality
        // returns.
        boolean opaque = linCode.getDrawingCacheBackgroundColor() != 0 || linCode.isOpaque();
        Bitmap.Config quality;
        if (!opaque) {
            switch(linCode.getDrawingCacheQuality()) {
                case 524288:
                    quality = Bitmap.Config.ARGB_8888;
                    break;
                case 1048576:
                    quality = Bitmap.Config.ARGB_8888;
                    break;
                case 0:
                default:
                    quality = Bitmap.Config.ARGB_8888;
                    break;
            }
        } else {
            quality = Bitmap.Config.RGB_565;
        }

        Bitmap bitmap = Bitmap.createBitmap(getContext().getResources().getDisplayMetrics(), width, height, quality);
        bitmap.setDensity(getContext().getResources().getDisplayMetrics().densityDpi);
        if (opaque) bitmap.setHasAlpha(false);
        // A nonzero cache background colour is painted first, so transparent parts of the view
        // come out in that colour.
        boolean clear = linCode.getDrawingCacheBackgroundColor() != 0;
        Canvas canvas = new Canvas(bitmap);
        if (clear) {
            bitmap.eraseColor(linCode.getDrawingCacheBackgroundColor());
        }

        // The translate undoes the view's scroll so the capture starts at its own origin; the
        // canvas state is saved and restored around the draw, and the bitmap is detached from the
        // canvas afterwards.
        linCode.computeScroll();
        int restoreCount = canvas.save();
        canvas.translate((float) (-linCode.getScrollX()), (float) (-linCode.getScrollY()));
        linCode.draw(canvas);
        canvas.restoreToCount(restoreCount);
        canvas.setBitmap((Bitmap) null);

        if (type == 1)
            WXShare.shareBitmapToWx(getContext(), bitmap);
        else {
            showDialog();
            saveImageToGallery(bitmap);
        }
    }

    /**
     * Writes bmp as a quality-100 JPEG named name + unique + .jpg in the directory from
     * FileUtils.getPath, then adds it to MediaStore and requests a media scan. A file with the
     * same name is overwritten, because FileOutputStream truncates it.
     */
    private void saveImageToGallery(Bitmap bmp) {
        if (bmp == null) {
            return;
        }
        showDialog();
        String fileName = name + unique + ".jpg";
        String fileDir = FileUtils.getPath(getContext());
        File appDir = new File(fileDir);
        if (!appDir.exists()) {
            // mkdir creates only the last path level, so the parent directories must already
            // exist.
            appDir.mkdir();
        }

        File file = new File(appDir, fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Whether the write succeeds or fails, the progress dialog is hidden and a message is
        // shown; the gallery insert and the scan below run in both cases.
        try {
            FileOutputStream fos = new FileOutputStream(file);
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
        //把文件插入到系统图库
        try {
            // insertImage copies the file into the system image store with fileName as its title;
            // a FileNotFoundException is only logged.
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
    }
}
