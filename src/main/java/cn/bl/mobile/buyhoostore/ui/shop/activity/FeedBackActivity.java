/*
 * Collects a feedback report and submits it as a multipart form POST. The report has a source
 * picked from two options, a type picked from a grid loaded from the server, text content and up
 * to five images. initViews wires the text watcher and both grids, then initData loads the type
 * list. The click handler and the type grid fill the fields source, type and content, which
 * postFeedBack reads once the confirm button's checks pass. Picked image paths build up in
 * imgList, which the picker callbacks, the preview screen, the delete dialog and the upload loop
 * all share.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.ui.ImgBigActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.CameraDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.ImgSelectAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.FeedBackTypeData;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCropEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivSource0)
    ImageView ivSource0;
    @BindView(R.id.ivSource1)
    ImageView ivSource1;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.rvType)
    RecyclerView rvType;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvContentCount)
    TextView tvContentCount;
    @BindView(R.id.rvImg)
    RecyclerView rvImg;

    /**
     * Each tap on the type label flips this and shows or hides the type grid to match, and picking
     * a type sets it false, so the next label tap shows the grid again.
     */
    private boolean isOpen = true;
    /**
     * Server-loaded type options; the adapter is handed this same list object, and each item's
     * check flag marks the one selected type.
     */
    private List<FeedBackTypeData> typeList = new ArrayList<>();
    private FeedBackTypeAdapter typeAdapter;
    private ImgSelectAdapter imgAdapter;
    /**
     * Local file paths of attached images in display order, so position i in the image grid is
     * index i here.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * 0 means nothing chosen and blocks submit; tapping the first option sets 1 and the second
     * sets 2.
     */
    private int source; //反馈来源
    /**
     * 0 blocks submit; otherwise it holds the value of the type option last picked in the grid.
     */
    private int type; //反馈类型
    /**
     * Trimmed text of the input, still null until the field is first edited.
     */
    private String content; //反馈内容

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initViews() {
        tvTitle.setText("意见反馈");

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed before counting, so "  hello " shows 5, and leading or trailing spaces
                // never count toward the 6-character minimum checked on submit.
                content = s.toString().trim();
                tvContentCount.setText(content.length() + "/500");
            }
        });

        setAdapter();
    }

    @Override
    public void initData() {
        getFeedBackType();
    }

    @OnClick({R.id.ivBack, R.id.linSource0, R.id.linSource1, R.id.tvConfirm, R.id.tvType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack://返回
                onBackPressed();
                break;
            case R.id.linSource0:
                // Tapping the option that is already chosen does nothing; otherwise both icons are
                // set as a pair, so only one ever shows as chosen.
                if (source != 1) {
                    source = 1;
                    ivSource0.setImageResource(R.mipmap.ic_chosen001);
                    ivSource1.setImageResource(R.mipmap.ic_chose001);
                }
                break;
            case R.id.linSource1:
                if (source != 2) {
                    source = 2;
                    ivSource0.setImageResource(R.mipmap.ic_chose001);
                    ivSource1.setImageResource(R.mipmap.ic_chosen001);
                }
                break;
            case R.id.tvConfirm://确定
                // Checks run in this order and the first failure shows its message and stops; e.g.
                // source 1, type 3 and content "abcde" fail only the length check, because 5 < 6.
                // TextUtils.isEmpty also covers content that is still null.
                if (source == 0) {
                    showMessage("请选择反馈来源");
                    return;
                }
                if (type == 0) {
                    showMessage("请选择反馈类型");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    showMessage("请输入反馈内容");
                    return;
                }
                if (content.length() < 6) {
                    showMessage("反馈内容不能少于6个字符");
                    return;
                }
                postFeedBack();
                break;
            case R.id.tvType:
                isOpen = !isOpen;
                if (isOpen) {
                    rvType.setVisibility(View.VISIBLE);
                } else {
                    rvType.setVisibility(View.GONE);
                }

                break;
        }
    }

    private void setAdapter() {
        rvType.setLayoutManager(new GridLayoutManager(this, 3));
        typeAdapter = new FeedBackTypeAdapter(this);
        rvType.setAdapter(typeAdapter);
        // Tapping a type that is already checked does nothing. Otherwise it clears every other
        // flag, checks the tapped item, copies its value and name into type and the label,
        // collapses the grid and hands the list back so the cells redraw.
        typeAdapter.setOnItemClickListener((view, i) -> {
            if (!typeList.get(i).isCheck()) {
                //选中状态
                for (int j = 0; j < typeList.size(); j++) {
                    if (typeList.get(j).isCheck()) {
                        typeList.get(j).setCheck(false);
                    }
                }
                typeList.get(i).setCheck(true);
                type = typeList.get(i).getValue();
                tvType.setText(typeList.get(i).getName());
                isOpen = false;
                rvType.setVisibility(View.GONE);
                typeAdapter.setDataList(typeList);
            }

        });

        rvImg.setLayoutManager(new GridLayoutManager(this, 5));
        imgAdapter = new ImgSelectAdapter(this);
        rvImg.setAdapter(imgAdapter);
        // Five slots, the same total that pickPhoto enforces with 5 minus the current image count.
        imgAdapter.setSize(5);
        imgAdapter.setListener(new ImgSelectAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position equal to the image count is the add slot after the last image. With 2
                // images, positions 0 and 1 open the full-size preview, and position 2 opens the
                // camera/gallery chooser once the permission check passes. Request code 4 is the
                // one onRequestPermissionsResult waits for.
                if (position == imgAdapter.getDataList().size()) {
                    if (PermissionUtils.checkPermissionsGroup(TAG, 0)) {
                        showDialogCamera();
                    } else {
                        PermissionUtils.requestPermissions(TAG, 4, 0);
                    }
                } else {
                    //图片浏览图
                    startActivity(new Intent(TAG, ImgBigActivity.class)
                            .putExtra("img", (Serializable) imgList)
                            .putExtra("index", position));
                }
            }

            @Override
            public void onDelClick(View view, int position) {
                IAlertDialog.showDialog(TAG, "确认删除该图片？", "确认", (dialog, which) -> {
                    // Removes by the tapped position, then resets the adapter so grid positions
                    // stay aligned with imgList indices.
                    imgList.remove(position);
                    imgAdapter.setDataList(imgList);
                });
            }
        });
    }

    private void showDialogCamera() {
        CameraDialog.showDialog(this, (view, index) -> {
            // Index 1 opens the gallery; any other index opens the camera.
            if (index == 1) {
                pickPhoto();
            } else {
                takePhoto();
            }
        });
    }

    //拍照
    private void takePhoto() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setCropEngine(new ImageFileCropEngine(this))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (int i = 0; i < result.size(); i++) {
                            // Each returned item's available path is appended to imgList; onCancel
                            // leaves the list unchanged.
                            imgList.add(result.get(i).getAvailablePath());
                        }
                        imgAdapter.setDataList(imgList);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    //相册
    private void pickPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(5 - imgList.size())
                .setCropEngine(new ImageFileCropEngine(this))
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (int i = 0; i < result.size(); i++) {
                            imgList.add(result.get(i).getAvailablePath());
                        }
                        imgAdapter.setDataList(imgList);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void getFeedBackType() {
        RXHttpUtil.requestByFormPostAsResponseList(FeedBackActivity.this, ZURL.ONLINE_URL + "shopUpdate/shopsStaff/queryFeedBackTypeList.do",
                new HashMap<>(), FeedBackTypeData.class, new RequestListListener<FeedBackTypeData>() {
                    @Override
                    public void onResult(List<FeedBackTypeData> dataList) {
                        // Clears and refills the same list instead of replacing it, because
                        // typeAdapter and the type click listener both read typeList.
                        typeList.clear();
                        typeList.addAll(dataList);
                        typeAdapter.setDataList(typeList);
                    }
                });
    }

    /**
     * 反馈提交
     */
    public void postFeedBack() {
        // Text parts are added first, then one part per attached file, all under the field name
        // imgPath. Each file part is sent as image/jpg, with the file's full path as its filename.
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("shop_unique", getShop_id());
        multipartBuilder.addFormDataPart("staff_id", getStaff_id());
        // Source and type go as decimal strings, e.g. "1" and "3"; feed_back_system is always "2".
        multipartBuilder.addFormDataPart("feed_back_source", "" + source);//反馈来源
        multipartBuilder.addFormDataPart("feed_back_type", "" + type);//反馈类型
        multipartBuilder.addFormDataPart("feed_back_content", content);//反馈内容
        multipartBuilder.addFormDataPart("feed_back_system", "2");

        for (int i = 0; i < imgList.size(); i++) {
            File file = new File(imgList.get(i));
            multipartBuilder.addFormDataPart("imgPath", file + "", RequestBody.create(MediaType.parse("image/jpg"), file));
        }

        MultipartBody multipartBody = multipartBuilder.build();
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "...")
                .url(ZURL.ONLINE_URL + "shopUpdate/shopsStaff/submitFeedBack.do")
                .post(multipartBody).build();

        // The call is queued and returns at once. On a network failure only a log line is written
        // and the screen stays open, so confirm can be tapped again.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(tag, "请求失败" + e);
            }

            @Override
            public void onResponse(Call call, Response response) {

                // The callback runs off the main thread, so the body is read here and views are
                // touched on the UI thread.
                String body = null;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final String res = body;
                runOnUiThread(() -> {
                    try {
                        // If the body is empty, parsing gives null and the callback returns
                        // without a message. Malformed JSON is caught and printed. Only status 1
                        // opens the success screen and closes this one; any other status just
                        // shows the server's message.
                        BaseData data = new Gson().fromJson(res, BaseData.class);
                        if (data == null) return;
                        showMessage(data.getMsg());
                        if (data.getStatus() == 1) {
                            goToActivity(FeedBackSuccessActivity.class);
                            finish();
                        }
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 4 matches the request made from the image grid's add slot. Any denied permission shows
        // the settings hint and stops; otherwise, including when grantResults is empty, the
        // chooser opens.
        if (requestCode == 4) {
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }

            showDialogCamera();
        }
    }
}
