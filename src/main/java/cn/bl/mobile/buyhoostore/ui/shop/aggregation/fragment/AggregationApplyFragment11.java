/*
 * Collects the identity step of the non-legal-person application. It takes three photos plus name
 * and ID number for the legal person, and two photos plus name and ID number for the applicant.
 * Text watchers, the upload callback, the next-button check and setUI all read and write the same
 * fields. A slot tap stores its index in type, then goes through the permission check, the
 * camera-or-album dialog and PictureSelector. The picked file is POSTed to ZURL.getUploadFile(),
 * the returned URL is stored for that slot and redrawn, and the host hears of previous and next
 * taps through MyListener.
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.bl.mobile.buyhoostore.ui.mall.bean.UrlData;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;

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

/**
 * 聚合码申请（非法人）：身份信息。法人身份证人像面、国徽面、手持照、姓名、身份证号，申请人身份证
 * 人像面、国徽面、姓名、身份证号；每次修改都以 "idcard0"~"idcard4"、"idcard_name"、"idcard_code"、
 * "idcard_name1"、"idcard_code1" 发到全局 EventBus。
 */
public class AggregationApplyFragment11 extends BaseFragment {

    /**
     * Slots 0 to 2 belong to the legal person and slots 3 and 4 to the applicant. For each slot N,
     * linBgN takes the tap, ivBgN shows the placeholder or frame, ivImgN shows the preview, and
     * ivCameraN is an icon hidden when read-only.
     */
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
    @BindView(R.id.linBg2)
    LinearLayout linBg2;
    @BindView(R.id.ivBg2)
    ImageView ivBg2;
    @BindView(R.id.ivImg2)
    ImageView ivImg2;
    @BindView(R.id.ivCamera2)
    ImageView ivCamera2;
    @BindView(R.id.linBg3)
    LinearLayout linBg3;
    @BindView(R.id.ivBg3)
    ImageView ivBg3;
    @BindView(R.id.ivImg3)
    ImageView ivImg3;
    @BindView(R.id.ivCamera3)
    ImageView ivCamera3;
    @BindView(R.id.linBg4)
    LinearLayout linBg4;
    @BindView(R.id.ivBg4)
    ImageView ivBg4;
    @BindView(R.id.ivImg4)
    ImageView ivImg4;
    @BindView(R.id.ivCamera4)
    ImageView ivCamera4;
    @BindView(R.id.etIdcard_name)
    EditText etIdcard_name;
    @BindView(R.id.etIdcard_code)
    EditText etIdcard_code;
    @BindView(R.id.etIdcard_name1)
    EditText etIdcard_name1;
    @BindView(R.id.etIdcard_code1)
    EditText etIdcard_code1;
    @BindView(R.id.tvNext)
    TextView tvNext;

    /**
     * Only 1 has an effect, making all five slots and four text fields read-only; the no-arg
     * constructor leaves it 0.
     */
    private int status;
    /**
     * Index of the slot last tapped, 0 to 4; setUpdateFile reads it when an upload starts.
     */
    private int type;
    /**
     * Uploaded URLs for slots 0 to 4; null or empty marks a slot that still needs a photo.
     */
    private String img0, img1, img2, img3, img4;
    private String idcard_name, idcard_code;//法人
    private String idcard_name1, idcard_code1;//申请人
    /**
     * Stays null until setListener is called; previous and next taps do nothing while it is null.
     */
    private MyListener listener;

    /**
     * All fields start null with status 0, giving an empty, editable form.
     */
    public AggregationApplyFragment11() {
    }

    /**
     * status 1 为审核中，不可编辑
     */
    public AggregationApplyFragment11(int status, String img0, String img1, String img2, String img3, String img4,
                                      String idcard_name, String idcard_code, String idcard_name1, String idcard_code1) {
        // Prefilled values wait in fields until initView calls setUI, since the views are not
        // bound yet.
        this.status = status;
        this.img0 = img0;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.idcard_name = idcard_name;
        this.idcard_code = idcard_code;
        this.idcard_name1 = idcard_name1;
        this.idcard_code1 = idcard_code1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_aggregation_apply11;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // All four watchers are attached before setUI, so its setText calls fire them. Each
        // current text value is therefore posted to the bus at start and again after every
        // successful upload.
        etIdcard_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so whitespace alone counts as empty in setTextBg and in the next check.
                idcard_name = editable.toString().trim();
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("idcard_name", idcard_name));
                setTextBg();
            }
        });
        etIdcard_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The legal person's ID number follows the same trim, post and recolor steps as
                // the name.
                idcard_code = editable.toString().trim();
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("idcard_code", idcard_code));
                setTextBg();
            }
        });
        etIdcard_name1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The applicant's name is posted under its own key, kept apart from the legal
                // person's name.
                idcard_name1 = editable.toString().trim();
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("idcard_name1", idcard_name1));
                setTextBg();
            }
        });
        etIdcard_code1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The applicant's ID number also has its own key, so a host can tell the two
                // people apart.
                idcard_code1 = editable.toString().trim();
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("idcard_code1", idcard_code1));
                setTextBg();
            }
        });
        //status 1 不可编辑，其他可编辑
        boolean editable = status != 1;
        // Disabled slot layouts do not perform clicks, so with status 1 no picker can open for any
        // of the five slots.
        linBg0.setEnabled(editable);
        linBg1.setEnabled(editable);
        linBg2.setEnabled(editable);
        linBg3.setEnabled(editable);
        linBg4.setEnabled(editable);
        ivCamera0.setVisibility(editable ? View.VISIBLE : View.GONE);
        ivCamera1.setVisibility(editable ? View.VISIBLE : View.GONE);
        ivCamera2.setVisibility(editable ? View.VISIBLE : View.GONE);
        ivCamera3.setVisibility(editable ? View.VISIBLE : View.GONE);
        ivCamera4.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Unfocusable fields cannot be typed into, yet setUI still fills them through setText.
        etIdcard_name.setFocusable(editable);
        etIdcard_code.setFocusable(editable);
        etIdcard_name1.setFocusable(editable);
        etIdcard_code1.setFocusable(editable);
        setUI();
    }

    @OnClick({R.id.linBg0, R.id.linBg1, R.id.linBg2, R.id.linBg3, R.id.linBg4, R.id.tvPrevious, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linBg0:
                // type is set before getImg because setUpdateFile reads it once the permission
                // step and picker finish.
                type = 0;
                getImg();
                break;
            case R.id.linBg1:
                type = 1;
                getImg();
                break;
            case R.id.linBg2:
                type = 2;
                getImg();
                break;
            case R.id.linBg3:
                // Slots 3 and 4 go through the same permission, dialog and upload path as the
                // legal person's slots; only the index differs.
                type = 3;
                getImg();
                break;
            case R.id.linBg4:
                type = 4;
                getImg();
                break;
            case R.id.tvPrevious:
                // Going back is allowed without checking any field.
                if (listener != null) {
                    listener.onPreviousClick();
                }
                break;
            case R.id.tvNext:
                // Legal-person items are checked first, then the applicant's, stopping at the
                // first gap. For example, with everything filled except img3, only the applicant
                // portrait prompt shows and onNextClick is not called.
                if (TextUtils.isEmpty(img0)) {
                    showMessage("请上传法人身份证人像面");
                    return;
                }
                if (TextUtils.isEmpty(img1)) {
                    showMessage("请上传法人身份证国徽面");
                    return;
                }
                if (TextUtils.isEmpty(img2)) {
                    showMessage("请上传法人手持身份证照");
                    return;
                }
                if (TextUtils.isEmpty(idcard_name)) {
                    showMessage("请输入法人真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(idcard_code)) {
                    showMessage("请输入法人身份证号");
                    return;
                }
                if (TextUtils.isEmpty(img3)) {
                    showMessage("请上传身份证人像面");
                    return;
                }
                if (TextUtils.isEmpty(img4)) {
                    showMessage("请上传身份证国徽面");
                    return;
                }
                if (TextUtils.isEmpty(idcard_name1)) {
                    showMessage("请输入申请人真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(idcard_code1)) {
                    showMessage("请输入申请人身份证号");
                    return;
                }
                if (listener != null) {
                    listener.onNextClick();
                }
                break;
        }
    }

    public void getImg() {
        // When the permissions are already held, the dialog opens directly. Otherwise request code
        // 4 sends the answer to onRequestPermissionsResult.
        if (PermissionUtils.checkPermissionsGroup(getActivity(), 0)) {
            showDialogCamera();
        } else {
            PermissionUtils.requestPermissions(this, 4, 0);
        }
    }

    private void showDialogCamera() {
        // A bottom-anchored sheet with camera, album and cancel; every choice dismisses it.
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_bottom);
        View view = View.inflate(getActivity(), R.layout.dialog_camera, null);
        dialog.setContentView(view);
        TextView tvDialogCamera = view.findViewById(R.id.tvDialogCamera);
        TextView tvDialogAlbum = view.findViewById(R.id.tvDialogAlbum);
        TextView tvDialogCancel = view.findViewById(R.id.tvDialogCancel);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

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
        // A single capture yields one item, so index 0 is the photo. Cancelling changes nothing.
        PictureSelector.create(getActivity())
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        setUpdateFile(new File(result.get(0).getAvailablePath()));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void pickPhoto() {
        // With at most one pick, index 0 is the chosen image. The loading dialog shown below stays
        // up until the upload callback hides it.
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        showDialog();
                        setUpdateFile(new File(result.get(0).getAvailablePath()));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 4 matches getImg. One denied entry stops with a hint. If all entries are
        // granted, or the array is empty, the dialog opens.
        if (requestCode == 4) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            showDialogCamera();
        }
    }

    /**
     * 上传图片，返回的地址按 type 放入对应位置
     */
    public void setUpdateFile(File file) {
        // Copying type now pins this upload to the slot tapped before it, even if another slot is
        // tapped while the request is in flight.
        int uploadType = type;
        // One form part named file, labelled image/jpg.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file))
                .build();
        // POSTs to ZURL.getUploadFile() with a fixed Authorization header.
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "...")
                .url(ZURL.getUploadFile())
                .post(requestBody)
                .build();
        // OkHttp calls back on a background thread, so all view work is posted with runOnUiThread.
        // A fragment with no activity by then drops the result.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure, every slot keeps its old value and the loading dialog is
                // closed.
                Log.e("111111", "请求失败" + e);
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    showMessage("上传失败，请重试");
                    hideDialog();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A failed body read leaves json null. Gson returns null for that, so the check
                // below treats it as a failed upload.
                String json = null;
                try {
                    json = Objects.requireNonNull(response.body()).string();
                } catch (Exception ignored) {
                }
                final String body = json;
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    // Hiding the dialog first means it closes whatever the outcome.
                    hideDialog();
                    try {
                        UrlData urlData = new Gson().fromJson(body, UrlData.class);
                        // An upload counts only with status 1 and a non-empty URL; otherwise the
                        // slot keeps its previous value.
                        if (urlData == null || urlData.getData() == null
                                || urlData.getStatus() != 1 || TextUtils.isEmpty(urlData.getData().getUrl())) {
                            showMessage("上传失败，请重试");
                            return;
                        }
                        // Slots 0 to 3 each have a case. Any other value, which can only be 4
                        // here, fills img4. Each case stores the URL and posts it under the
                        // matching key.
                        switch (uploadType) {
                            case 0:
                                img0 = urlData.getData().getUrl();
                                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("idcard0", img0));
                                break;
                            case 1:
                                img1 = urlData.getData().getUrl();
                                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("idcard1", img1));
                                break;
                            case 2:
                                img2 = urlData.getData().getUrl();
                                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("idcard2", img2));
                                break;
                            case 3:
                                img3 = urlData.getData().getUrl();
                                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("idcard3", img3));
                                break;
                            default:
                                img4 = urlData.getData().getUrl();
                                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("idcard4", img4));
                                break;
                        }
                        // Redraws all five slots and re-sets all four text fields, which fires
                        // their watchers again.
                        setUI();
                    } catch (Exception e) {
                        // Malformed JSON, or any exception while storing and redrawing, ends here
                        // with the same message.
                        showMessage("上传失败，请重试");
                    }
                });
            }
        });
    }

    private void setUI() {
        setImg(img0, ivBg0, ivImg0, R.mipmap.ic_idcard_bg001);
        setImg(img1, ivBg1, ivImg1, R.mipmap.ic_idcard_bg002);
        setImg(img2, ivBg2, ivImg2, R.mipmap.ic_idcard_bg003);
        // Slots 3 and 4 reuse the placeholders of slots 0 and 1, which hold the same card sides
        // for the legal person.
        setImg(img3, ivBg3, ivImg3, R.mipmap.ic_idcard_bg001);
        setImg(img4, ivBg4, ivImg4, R.mipmap.ic_idcard_bg002);
        etIdcard_name.setText(idcard_name);
        etIdcard_code.setText(idcard_code);
        etIdcard_name1.setText(idcard_name1);
        etIdcard_code1.setText(idcard_code1);
        setTextBg();
    }

    /**
     * 没有图片显示占位背景，有图片显示图片
     */
    private void setImg(String img, ImageView ivBg, ImageView ivImg, int bgRes) {
        // Null and empty both count as missing. A URL switches to the shared frame background and
        // loads the preview with Glide.
        if (TextUtils.isEmpty(img)) {
            ivBg.setImageResource(bgRes);
            ivImg.setVisibility(View.GONE);
        } else {
            ivBg.setImageResource(R.mipmap.ic_credit_apply_bg001);
            ivImg.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(img).into(ivImg);
        }
    }

    private void setTextBg() {
        // These nine conditions mirror the next-button checks but only recolor the button. The
        // button stays clickable and the click handler names the missing item.
        if (TextUtils.isEmpty(img0) || TextUtils.isEmpty(img1) || TextUtils.isEmpty(img2)
                || TextUtils.isEmpty(idcard_name) || TextUtils.isEmpty(idcard_code)
                || TextUtils.isEmpty(img3) || TextUtils.isEmpty(img4)
                || TextUtils.isEmpty(idcard_name1) || TextUtils.isEmpty(idcard_code1)) {
            tvNext.setBackgroundResource(R.drawable.shape_b9d6fe_22);
        } else {
            tvNext.setBackgroundResource(R.drawable.shape_blue_22);
        }
    }

    /**
     * The host must call this, or the previous and next buttons do nothing.
     */
    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to move between steps; onNextClick fires only after all nine items
     * pass.
     */
    public interface MyListener {
        void onPreviousClick();

        void onNextClick();
    }
}
