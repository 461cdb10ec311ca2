/*
 * Collects a payment amount, an optional remark and up to three uploaded voucher images in a
 * bottom dialog, then hands them to the caller's listener. showDialog stores the activity and
 * listener in static fields before the dialog is built, because the constructor's grid setup needs
 * the activity. Images are picked from the camera or gallery, then uploaded one at a time by
 * postFile. Each returned URL goes into imgList, which feeds the grid and the count label. Confirm
 * checks the input, then passes the amount, the remark and a copy of the URL list to the listener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goux.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.ImgBigActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.CameraDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.mall.bean.UrlData;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.ImgSelectAdapter;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCropEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PayVoucherAddDialog extends BaseDialog {
    /**
     * Static, so every instance uses the values from the most recent showDialog call; mActivity is
     * the context for the grid, the pickers, the sub-dialogs and the upload request.
     */
    private static MyListener listener;
    private static Activity mActivity;

    @BindView(R.id.tvDialogCount)
    TextView tvCount;
    @BindView(R.id.rvDialogImg)
    RecyclerView rvImg;
    @BindView(R.id.etDialogMoney)
    EditText etMoney;
    @BindView(R.id.etDialogRemarks)
    EditText etRemarks;

    private ImgSelectAdapter imgAdapter;

    //付款金额
    private double money;
    //备注
    private String remarks;
    //上传图片
    private List<String> imgList = new ArrayList<>();
    //选择的图片列表
    private List<LocalMedia> mediaList = new ArrayList<>();
    //选择图片的位置
    private int mediaIndex;

    /**
     * The statics must be assigned before the constructor runs, since setAdapter reads mActivity;
     * the layout is set to full width and content height before show().
     */
    public static void showDialog(Activity activity, MyListener listener) {
        PayVoucherAddDialog.listener = listener;
        PayVoucherAddDialog.mActivity = activity;
        PayVoucherAddDialog dialog = new PayVoucherAddDialog(activity);
        //控制dialog大小
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * ButterKnife.bind must come before setAdapter, because setAdapter uses the bound rvImg.
     */
    public PayVoucherAddDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pay_voucher_add);
        ButterKnife.bind(this);
        setAdapter();
    }


    @OnClick({R.id.ivDialogClose, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
            // The checks run in order: blank amount, unparseable amount, zero amount, no image.
            // The first failure shows its message and keeps the dialog open.
            case R.id.tvDialogConfirm:
                if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                    showMessage("请输入付款金额");
                    return;
                }
                try {
                    money = Double.parseDouble(etMoney.getText().toString().trim());
                } catch (NumberFormatException e) {
                    showMessage("请输入付款金额");
                    return;
                }
                // Only exactly zero is rejected here, so an input of "0.00" parses to 0 and fails,
                // while "12.5" passes.
                if (money == 0) {
                    showMessage("请输入付款金额");
                    return;
                }
                remarks = etRemarks.getText().toString().trim();
                if (imgList.size() < 1) {
                    showMessage("请上传付款凭证");
                    return;
                }
                // The listener receives a new list, so later changes to imgList do not reach it.
                List<String> list = new ArrayList<>();
                try {
                    for (int i = 0; i < imgList.size(); i++) {
                        list.add(imgList.get(i));
                    }
                } catch (Exception e) {
                }

                // Without a listener the dialog stays open after a valid confirm.
                if (listener != null) {
                    listener.onClick(money, remarks, list);
                    dismiss();
                }
                break;
        }
    }

    /**
     * Receives the parsed amount, the trimmed remark (possibly empty) and the uploaded image URLs.
     */
    public interface MyListener {
        void onClick(double money, String remarks, List list);
    }

    /**
     * Gravity and animation are applied after super.show(), so the window sits at the bottom of
     * the screen.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();//得到dialog对应的window
        window.setGravity(Gravity.BOTTOM); //底部显示
        window.setWindowAnimations(R.style.dialog_anim); //加载动画
    }

    /**
     * The soft keyboard is hidden first if a text field (EditText is a TextView) holds focus, so
     * it does not stay up after the dialog closes.
     */
    @Override
    public void dismiss() {
        View v = getCurrentFocus();
        if (v instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.dismiss();
    }

    private void setAdapter() {
        // Three columns, matching the limit of three images passed to the adapter by setSize(3).
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        rvImg.setLayoutManager(gridLayoutManager);
        imgAdapter = new ImgSelectAdapter(mActivity);
        rvImg.setAdapter(imgAdapter);
        imgAdapter.setSize(3);
        imgAdapter.setListener(new ImgSelectAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position equal to the image count is the tile after the last image and opens
                // the source chooser; any other position opens ImgBigActivity on that image.
                if (position == imgAdapter.getDataList().size()) {
                    showDialogCamera();
                } else {
                    mActivity.startActivity(new Intent(mActivity, ImgBigActivity.class)
                            .putExtra("img", (Serializable) imgList).putExtra("index", position));
                }
            }

            @Override
            public void onDelClick(View view, int position) {
                // Deletion runs only after the user confirms; it removes the URL, refreshes the
                // grid and resets the label, for example from "(3/3)" to "(2/3)".
                IAlertDialog.showDialog(mActivity, "确认删除该图片？", "确认", (dialog, which) -> {
                    imgList.remove(position);
                    imgAdapter.setDataList(imgList);
                    tvCount.setText("上传付款凭证 (" + imgList.size() + "/" + 3 + ")");
                });
            }
        });
    }

    private void showDialogCamera() {
        // Choice 1 opens the gallery; any other choice opens the camera.
        CameraDialog.showDialog(mActivity, (view, choice) -> {
            if (choice == 1) {
                pickPhoto();
            } else {
                takePhoto();
            }
        });
    }

    /**
     * The camera result replaces mediaList and restarts the upload from index 0.
     */
    private void takePhoto() {
        PictureSelector.create(mActivity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setCropEngine(new ImageFileCropEngine(mActivity))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mediaList.clear();
                        mediaList.addAll(result);
                        mediaIndex = 0;
                        postFile();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void pickPhoto() {
        // The gallery limit is what is left of three, so with one image uploaded at most two more
        // can be chosen; crop and compress run before the result arrives.
        PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(3 - imgList.size())
                .setCropEngine(new ImageFileCropEngine(mActivity))
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mediaList.clear();
                        mediaList.addAll(result);
                        mediaIndex = 0;
                        postFile();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Uploads mediaList entries one at a time by calling itself from the request callback. For
     * example, two picks upload index 0, then index 1; at index 2 the end check calls hideDialog.
     */
    private void postFile() {
        // An empty result does nothing, so showDialog is never called for it.
        if (mediaList.size() < 1) {
            return;
        }
        //全部上传完成
        if (mediaIndex >= mediaList.size()) {
            hideDialog();
            return;
        }
        showDialog();
        // The file path comes from getAvailablePath on the current entry.
        File file = new File(mediaList.get(mediaIndex).getAvailablePath());
        RXHttpUtil.requestByPostUploadFile((LifecycleOwner) mActivity, ZURL.getUploadFile(), new HashMap<>(), file, UrlData.DataBean.class, new RequestListener<UrlData.DataBean>() {
            @Override
            public void success(UrlData.DataBean dataBean) {
                // Only a successful upload adds a URL, so the count can end up below the number of
                // images picked.
                imgList.add(dataBean.getUrl());
                imgAdapter.setDataList(imgList);
                // Moves to the next entry, updates the "(n/3)" label and recurses; the end-of-list
                // check at the top stops the chain.
                if (mediaList.size() > mediaIndex) {
                    mediaIndex++;
                    tvCount.setText("上传付款凭证 (" + imgList.size() + "/" + 3 + ")");
                    postFile();
                } else {
                    hideDialog();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // A failed upload is skipped: the index still advances, so the rest of the batch
                // is still uploaded.
                if (mediaList.size() > mediaIndex) {
                    mediaIndex++;
                    postFile();
                } else {
                    hideDialog();
                }
            }
        });
    }
}
