/*
 * Runs the bank-card step of the application, where the user supplies front and back card photos
 * and types a card number and a bank name. Each photo is taken by camera or chosen from the
 * gallery and uploaded by multipart POST. The returned URL is stored in bank0 or bank1 according
 * to the type set at tap time. Every value change is posted as an EventData on the global event
 * bus, keyed bank0, bank1, bank_code or bank_name. setUI repaints the form from the four stored
 * values, and moving between steps is left to the MyListener the host registers.
 */
package cn.bl.mobile.buyhoostore.ui.shop.aggregation.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.bean.UrlData;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.bradanix.commonlibrary.base.BaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AggregationApplyFragment02 extends BaseFragment {
    @BindView(R.id.linBg0)
    LinearLayout linBg0;
    @BindView(R.id.ivBg0)
    ImageView ivBg0;
    @BindView(R.id.ivImg0)
    ImageView ivImg0;
    @BindView(R.id.ivCamera0)
    ImageView ivCamera0;
    @BindView(R.id.linBg1)
    LinearLayout linBg1;
    @BindView(R.id.ivBg1)
    ImageView ivBg1;
    @BindView(R.id.ivImg1)
    ImageView ivImg1;
    @BindView(R.id.ivCamera1)
    ImageView ivCamera1;
    @BindView(R.id.etBank_code)
    EditText etBank_code;
    @BindView(R.id.etBank_name)
    EditText etBank_name;
    @BindView(R.id.tvNext)
    TextView tvNext;

    /**
     * Host callback for the next and previous buttons; while it is null those taps do nothing.
     */
    private MyListener listener;
    /**
     * Uploaded URLs of the front (bank0) and back (bank1) photos; null or empty means the photo is
     * not uploaded yet.
     */
    private String bank0;
    private String bank1;
    private String bank_code;
    private String bank_name;
    /**
     * Slot of the photo being picked: 0 for the front, any other value for the back.
     */
    private int type;
    /**
     * 1 puts the form in read-only mode in initView; any other value, including the default 0,
     * leaves it editable.
     */
    private int status;

    /**
     * Leaves all four values null and status 0, so the form starts empty and editable.
     */
    public AggregationApplyFragment02() {
    }

    /**
     * Prefills the four values and the mode that initView and setUI read; they are held only in
     * fields, not in the fragment's arguments bundle.
     */
    public AggregationApplyFragment02(int status, String bank0, String bank1, String bank_code, String bank_name) {
        this.status = status;
        this.bank0 = bank0;
        this.bank1 = bank1;
        this.bank_code = bank_code;
        this.bank_name = bank_name;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_aggregation_apply02;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The watchers are added before setUI runs below, so setUI's setText calls pass through
        // them and publish the prefilled bank_code and bank_name on the bus.
        etBank_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so a number typed with surrounding spaces is stored and published
                // without them, and an all-space entry counts as empty for validation.
                bank_code = editable.toString().trim();
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("bank_code", bank_code));
                setTextBg();
            }
        });
        etBank_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                bank_name = editable.toString().trim();
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("bank_name", bank_name));
                setTextBg();
            }
        });
        // Read-only mode disables both photo areas, hides the camera icons and stops the text
        // fields from taking focus, while the values are still shown.
        if (status == 1) {
            linBg0.setEnabled(false);
            ivCamera0.setVisibility(View.GONE);
            linBg1.setEnabled(false);
            ivCamera1.setVisibility(View.GONE);
            etBank_code.setFocusable(false);
            etBank_name.setFocusable(false);
        } else {
            linBg0.setEnabled(true);
            ivCamera0.setVisibility(View.VISIBLE);
            linBg1.setEnabled(true);
            ivCamera1.setVisibility(View.VISIBLE);
            etBank_code.setFocusable(true);
            etBank_name.setFocusable(true);
        }
        setUI();
    }

    @OnClick({R.id.linBg0, R.id.linBg1, R.id.tvNext, R.id.tvPrevious})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linBg0:
                // type tells setUpdateFile which slot the uploaded URL belongs to. It is read when
                // the upload starts.
                type = 0;
                getImg();
                break;
            case R.id.linBg1:
                type = 1;
                getImg();
                break;
            case R.id.tvNext:
                // Checks run in the same order as setTextBg, so the message names the first
                // missing item: front photo, back photo, number, then bank name.
                if (TextUtils.isEmpty(bank0)) {
                    showMessage("请上传银行卡正面照");
                } else if (TextUtils.isEmpty(bank1)) {
                    showMessage("请上传银行卡反面照");
                } else if (TextUtils.isEmpty(bank_code)) {
                    showMessage("请输入银行卡号");
                } else if (TextUtils.isEmpty(bank_name)) {
                    showMessage("请输入开户行");
                } else {
                    if (listener != null) {
                        listener.onNextClick();
                    }
                }
                break;
            case R.id.tvPrevious:
                if (listener != null) {
                    listener.onPreviousClick();
                }
                break;
        }
    }

    public void getImg() {
        // Permission group 0 is checked first. When it is missing, request code 4 is used so that
        // onRequestPermissionsResult can recognise the reply and open the picker dialog.
        if (PermissionUtils.checkPermissionsGroup(getActivity(), 0)) {
            showDialogCamera();
        } else {
            PermissionUtils.requestPermissions(this, 4, 0);
        }
    }

    private void showDialogCamera() {
        // Bottom-aligned dialog with camera, album and cancel options; each option dismisses it.
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_bottom);
        View view = View.inflate(getActivity(), R.layout.dialog_camera, null);
        dialog.setContentView(view);
        TextView tvDialogCamera = view.findViewById(R.id.tvDialogCamera);
        TextView tvDialogAlbum = view.findViewById(R.id.tvDialogAlbum);
        TextView tvDialogCancel = view.findViewById(R.id.tvDialogCancel);
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the screen width and
        // fits its content height.
        window.setLayout(-1, -2);
        dialog.show();

        tvDialogCamera.setOnClickListener(v -> {
            takePhoto();
            dialog.dismiss();
        });
        tvDialogAlbum.setOnClickListener(v -> {
            pickPhoto();
            dialog.dismiss();
        });
        tvDialogCancel.setOnClickListener(v -> dialog.dismiss());
    }

    private void takePhoto() {
        PictureSelector.create(getActivity())
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String path = result.get(0).getAvailablePath();
                        setUpdateFile(new File(path));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void pickPhoto() {
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The loading dialog is shown before the upload starts; both upload
                        // callbacks hide it.
                        showDialog();
                        String path = result.get(0).getAvailablePath();
                        setUpdateFile(new File(path));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void setUpdateFile(File file) {
        // Captured now because type is a field that a later tap can change while this request is
        // in flight; the callback routes the URL by this copy.
        int uploadType = type;
        OkHttpClient client = new OkHttpClient();
        // The form part is named file and declared as image/jpg whatever the picked file's actual
        // format.
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "...")
                .url(ZURL.getUploadFile())
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(),
                                RequestBody.create(MediaType.parse("image/jpg"), file))
                        .build())
                .build();
        // enqueue runs the request off the main thread, and its callbacks also arrive off it, so
        // every view change below is posted with runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("111111", "请求失败" + e);
                // If the fragment has been detached there is no activity to post to, so the result
                // is dropped.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    showMessage("上传失败，请重试");
                    //隐藏加载框
                    hideDialog();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String json = null;
                try {
                    // A failed body read leaves json null; Gson turns a null string into a null
                    // object, which the null check below reports as an upload failure.
                    json = Objects.requireNonNull(response.body()).string();
                } catch (Exception ignored) {
                }
                final String body = json;
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    //隐藏加载框
                    hideDialog();
                    try {
                        UrlData bankData = new Gson().fromJson(body, UrlData.class);
                        if (bankData == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        if (bankData.getData() == null) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        // Success requires status 1 and a non-empty url. For example, status 1
                        // with an empty url still shows the failure message and leaves bank0 and
                        // bank1 unchanged.
                        if (bankData.getStatus() != 1 || TextUtils.isEmpty(bankData.getData().getUrl())) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        if (uploadType == 0) {
                            bank0 = bankData.getData().getUrl();
                            EventBusManager.getInstance().getGlobaEventBus().post(new EventData("bank0", bank0));
                        } else {
                            bank1 = bankData.getData().getUrl();
                            EventBusManager.getInstance().getGlobaEventBus().post(new EventData("bank1", bank1));
                        }
                        // Repaints both photo slots and the button; this also rewrites the two
                        // text fields, which republishes their values through the watchers.
                        setUI();
                    } catch (Exception e) {
                        showMessage("上传失败，请重试");
                    }
                });
            }
        });
    }

    private void setUI() {
        // An empty slot shows the placeholder background and hides the image view; a filled slot
        // shows the URL loaded by Glide over the shared background.
        if (TextUtils.isEmpty(bank0)) {
            ivBg0.setImageResource(R.mipmap.ic_bank_bg001);
            ivImg0.setVisibility(View.GONE);
        } else {
            ivBg0.setImageResource(R.mipmap.ic_credit_apply_bg001);
            ivImg0.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(bank0).into(ivImg0);
        }
        if (TextUtils.isEmpty(bank1)) {
            ivBg1.setImageResource(R.mipmap.ic_bank_bg002);
            ivImg1.setVisibility(View.GONE);
        } else {
            ivBg1.setImageResource(R.mipmap.ic_credit_apply_bg001);
            ivImg1.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(bank1).into(ivImg1);
        }
        etBank_code.setText(bank_code);
        etBank_name.setText(bank_name);
        setTextBg();
    }

    /**
     * The button takes the active shape only when all four values are non-empty. For example, with
     * both photos and a number but no bank name it stays in the pale style.
     */
    private void setTextBg() {
        if (TextUtils.isEmpty(bank0)) {
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
        } else if (TextUtils.isEmpty(bank1)) {
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
        } else if (TextUtils.isEmpty(bank_code)) {
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
        } else if (TextUtils.isEmpty(bank_name)) {
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
        } else {
            tvNext.setBackgroundResource(R.drawable.shape_blue_22);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only replies to request code 4 are handled. Any denied permission stops with a message;
        // otherwise the picker dialog opens. An empty grantResults array contains no denial and
        // also opens it.
        if (requestCode == 4) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    //权限被拒绝，显示提示信息
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            showDialogCamera();
        }

    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to move to the following or the preceding step; onNextClick is
     * called only after all four values pass validation.
     */
    public interface MyListener {
        void onNextClick();

        void onPreviousClick();

    }
}
