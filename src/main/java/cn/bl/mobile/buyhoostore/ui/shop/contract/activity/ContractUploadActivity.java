/*
 * Lets the user attach images and PDFs to a contract or an authorization letter, upload each file,
 * and submit the resulting list of file URLs with the record's details. initViews reads the intent
 * extras and sets up the adapter, and initData then loads an existing record when an id was
 * passed, filling the detail fields and the adapter. Tapping add checks permissions and opens a
 * chooser: photos upload one after another through postFile using mediaList and currentIndex,
 * while a PDF streams through its own OkHttp call in setUpdateFile. Each upload that succeeds
 * appends a ContractFileData to the adapter, and confirm turns the adapter's list into fileList
 * for postContractSubmit.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.ImgBigAndPdfActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.CameraAndPdfDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.mall.bean.UrlData;
import cn.bl.mobile.buyhoostore.ui.shop.contract.adapter.ImgAndPdfAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.contract.bean.ContractFileData;
import cn.bl.mobile.buyhoostore.ui.shop.contract.bean.ContractInfoData;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class ContractUploadActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.rvPdf)
    RecyclerView recyclerView;
    private ImgAndPdfAdapter mAdapter;
    /**
     * Read from the "type" extra, defaulting to 5; the value 6 picks the authorization titles, and
     * submission uses the contract endpoint only for 5.
     */
    private int type;//5:合作协议 6:委托书
    /**
     * A value of 0 means a new record: nothing is fetched, and the submit body leaves out id and
     * all detail fields.
     */
    private int id;
    /**
     * Defaults to 1 and is sent on every submit, whether new or edited.
     */
    private int signType;
    /**
     * These detail fields come from intent extras when editing and are overwritten by setUI once
     * the fetched record arrives; submit sends them back as they stand.
     */
    private String authorizedPerson;
    private String authorizedIdCard;
    private String accountName;
    private String bankName;
    private String bankCardNo;
    private String legalIdCard;
    private String signImage;

    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        if (isQuicklyClick())
            return;
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                // An empty adapter blocks submission, with a prompt worded by type.
                if (mAdapter.getDataList().isEmpty()) {
                    if (type == 5)
                        showMessage("请上传合同附件");
                    else showMessage("请上委托书附件");
                    return;
                }
                // Each entry keeps its id only when nonzero. Files loaded from the server carry
                // theirs, while fresh uploads are built with 0, so an existing file with id 12
                // plus one new upload gives [{id=12, fileUrl=a}, {fileUrl=b}].
                List<Map<String, Object>> array = new ArrayList<>();
                for (int i = 0; i < mAdapter.getDataList().size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    if (mAdapter.getDataList().get(i).getId() != 0)
                        map.put("id", mAdapter.getDataList().get(i).getId());
                    map.put("fileUrl", mAdapter.getDataList().get(i).getFileUrl());
                    array.add(map);
                }
                Log.e(tag, "array = " + array);
                postContractSubmit(array);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_upload;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        type = getIntent().getIntExtra("type", 5);
        id = getIntent().getIntExtra("id", 0);
        signType = getIntent().getIntExtra("signType", 1);
        // Detail extras are read only when editing; for a new record they stay null.
        if (id != 0) {
            authorizedPerson = getIntent().getStringExtra("authorizedPerson");
            authorizedIdCard = getIntent().getStringExtra("authorizedIdCard");
            accountName = getIntent().getStringExtra("accountName");
            bankName = getIntent().getStringExtra("bankName");
            bankCardNo = getIntent().getStringExtra("bankCardNo");
            legalIdCard = getIntent().getStringExtra("legalIdCard");
            signImage = getIntent().getStringExtra("signImage");
        }
        if (type == 6) {
            tvTitle.setText("授权委托书");
            tvTips.setText("授权书附件");
        } else {
            tvTitle.setText("合作协议");
            tvTips.setText("合同附件");
        }
        setAdapter();
    }

    @Override
    public void initData() {
        getContractInfo();
    }

    private void setAdapter() {
        mAdapter = new ImgAndPdfAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // The limit 9 is the same one pickPhoto uses to work out how many more images may be
        // chosen.
        mAdapter.setSize(9, type);
        mAdapter.setListener(new ImgAndPdfAdapter.MyListener() {
            @Override
            public void onLookClick(int index) {
                // Hands the viewer the whole list plus the tapped position; the cast needs the
                // adapter's list to implement Serializable at runtime, or it throws.
                startActivity(new Intent(TAG, ImgBigAndPdfActivity.class)
                        .putExtra("img", (Serializable) mAdapter.getDataList())
                        .putExtra("index", index));
            }

            @Override
            public void onDelClick(int index) {
                // The entry is removed only after the user confirms in the dialog.
                IAlertDialog.showDialog(TAG, "确认删除？", "确认", (dialog, which) -> mAdapter.remove(index));
            }

            @Override
            public void onAddClick(int index) {
                // Request code 4 is matched in onRequestPermissionsResult, which opens this same
                // chooser once every permission is granted.
                if (PermissionUtils.checkPermissionsGroup(TAG, 0)) {
                    showDialogCameraAndPdf();
                } else {
                    PermissionUtils.requestPermissions(TAG, 4, 0);
                }
            }
        });
    }

    private void setUI(ContractInfoData data) {
        if (data == null)
            return;
        // Server values replace anything taken from the intent extras.
        authorizedPerson = data.getAuthorizedPerson();
        authorizedIdCard = data.getAuthorizedIdCard();
        accountName = data.getAccountName();
        bankName = data.getBankName();
        bankCardNo = data.getBankCardNo();
        legalIdCard = data.getLegalIdCard();
        signImage = data.getSignImage();
        // Existing attachments are appended so they show alongside any added later; their nonzero
        // ids let the submit update them rather than add new ones.
        if (data.getFileList() != null)
            mAdapter.addAll(data.getFileList());
    }

    //------------------------上传文件一些方法---------------------------
    private void showDialogCameraAndPdf() {
        CameraAndPdfDialog.showDialog(this, (dialog, which) -> {
            // Choice 1 opens the gallery, 2 the PDF picker, and any other value the camera.
            switch (which) {
                case 1://相册
                    pickPhoto();
                    break;
                case 2://pdf
                    Intent intent = Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf"), "Select PDF");
                    // The 0x22 request code is the only one onActivityResult acts on.
                    startActivityForResult(intent, 0x22);
                    break;
                default://照片
                    takePhoto();
                    break;
            }
        });
    }

    private void takePhoto() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A camera result replaces any earlier batch and restarts the upload chain
                        // at index 0.
                        mediaList.clear();
                        mediaList.addAll(result);
                        currentIndex = 0;
                        postFile();
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    private List<LocalMedia> mediaList = new ArrayList<>();
    private int currentIndex;

    private void pickPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(9 - mAdapter.getDataList().size())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mediaList.clear();
                        mediaList.addAll(result);
                        currentIndex = 0;
                        postFile();
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * Uploads a picked PDF as the multipart part "file" with the provider's display name,
     * bypassing RXHttpUtil; a success is added with kind 2, where photos use 1.
     */
    public void setUpdateFile(Uri uri) {
        try {
            String fileName = getFileNameFromUri(uri);
            InputStream inputStream = getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return;
            }
            // The body copies the stream only when OkHttp writes the request; a length of -1 marks
            // it unknown, so the multipart body is sent without a precomputed size.
            RequestBody requestFile = new RequestBody() {
                @Override
                public MediaType contentType() {
                    return MediaType.parse("application/pdf");
                }

                @Override
                public void writeTo(@NonNull BufferedSink sink) throws IOException {
                    Source source = Okio.source(inputStream);
                    sink.writeAll(source);
                    source.close();
                }

                @Override
                public long contentLength() throws IOException {
                    return -1;
                }
            };
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .header("Authorization", "Client-ID " + "...")
                    .url(ZURL.getUploadFile())
                    .post(new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("file", fileName, requestFile)
                            .build())
                    .build();
            // OkHttp runs these callbacks off the main thread, so every view and adapter change is
            // posted through runOnUiThread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("111111", "请求失败" + e);
                    runOnUiThread(() -> {
                        showMessage("上传失败，请重试");
                        hideDialog();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // The body is read on the callback thread; if reading fails, json stays null
                    // and falls into the failure path below.
                    String json = null;
                    try {
                        json = Objects.requireNonNull(response.body()).string();
                    } catch (Exception ignored) {
                    }
                    final String body = json;
                    runOnUiThread(() -> {
                        hideDialog();
                        try {
                            // A missing or unreadable body and malformed JSON all end in the
                            // generic failure message.
                            UrlData data = new Gson().
                                    fromJson(body, UrlData.class);
                            if (data == null) {
                                showMessage("上传失败，请重试");
                                return;
                            }
                            if (data.getData() == null) {
                                showMessage("上传失败，请重试");
                                return;
                            }
                            // Success requires status 1 and a non-empty URL; anything else shows
                            // the generic failure.
                            if (data.getStatus() == 1 && !TextUtils.isEmpty(data.getData().getUrl())) {
                                Log.e(tag, "img = " + data.getData().getUrl());
                                List<ContractFileData> list = new ArrayList<>();
                                // Id 0 makes the submit treat this file as new.
                                list.add(new ContractFileData(0, data.getData().getUrl(), 2));
                                mAdapter.addAll(list);
                            } else {
                                showMessage("上传失败，请重试");
                            }
                        } catch (Exception e) {
                            showMessage("上传失败，请重试");
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to "unknown.pdf" when the provider returns no row or no display-name column; the
     * cursor is closed in finally on every path.
     */
    private String getFileNameFromUri(Uri uri) {
        String fileName = "unknown.pdf";
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex != -1) {
                    fileName = cursor.getString(nameIndex);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return fileName;
    }

    /**
     * Uploads mediaList[currentIndex] and then calls itself for the next item on both success and
     * error, hiding the dialog only after the last one. With three photos where the second fails,
     * the first and third are added, and the failure shows no message.
     */
    private void postFile() {
        if (mediaList.isEmpty())
            return;
        showDialog();
        // getAvailablePath gives the file to send, which may be the compressed or sandboxed copy
        // the selector produced.
        File file = new File(mediaList.get(currentIndex).getAvailablePath());
        RXHttpUtil.requestByPostUploadFile(this, ZURL.getUploadFile(),
                new HashMap<>(), file, UrlData.DataBean.class,
                new RequestListener<UrlData.DataBean>() {
                    @Override
                    public void success(UrlData.DataBean data) {
                        List<ContractFileData> list = new ArrayList<>();
                        // Kind 1 marks image entries, and id 0 makes them new files on submit.
                        list.add(new ContractFileData(0, data.getUrl(), 1));
                        mAdapter.addAll(list);
                        // With 3 items and currentIndex 1, 3 > 2 holds, so index 2 is sent next;
                        // at index 2 the chain stops.
                        if (mediaList.size() > currentIndex + 1) {
                            currentIndex++;
                            postFile();
                        } else
                            hideDialog();
                    }

                    @Override
                    public void onError(String msg) {
                        if (mediaList.size() > currentIndex + 1) {
                            currentIndex++;
                            postFile();
                        } else
                            hideDialog();
                    }
                });
    }

    private void getContractInfo() {
        if (id == 0)
            return;
        showDialog();
        // The record id is added to the info URL as a path segment.
        RXHttpUtil.requestByGetAsResponse(this, ZURL.getContractInfo() + "/" + id, new HashMap<>()
                , ContractInfoData.class, new RequestListener<ContractInfoData>() {
                    @Override
                    public void success(ContractInfoData data) {
                        hideDialog();
                        setUI(data);
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    /**
     * Sends shopUnique, signType and fileList every time, adding id and the stored detail fields
     * only when editing an existing record.
     */
    private void postContractSubmit(List<Map<String, Object>> array) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("signType", signType);
        if (id != 0) {
            map.put("id", id);
            map.put("authorizedPerson", authorizedPerson);
            map.put("authorizedIdCard", authorizedIdCard);
            map.put("accountName", accountName);
            map.put("bankName", bankName);
            map.put("bankCardNo", bankCardNo);
            map.put("legalIdCard", legalIdCard);
        }
        map.put("fileList", array);
        String url;
        if (type == 5)
            url = ZURL.getContractSubmit();
        else
            url = ZURL.getContractAuthSubmit();
        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, url, map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                // Posts a "contract_list" EventData on the global bus before closing, so
                // subscribers to that event hear about the submission.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("contract_list"));
                finish();
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any result of -1 (denied) aborts with a hint to enable the permission in settings. If
        // every result is granted, or the array is empty, the loop finds nothing and the chooser
        // opens.
        if (requestCode == 4) {
            for (int grantResult : grantResults) {
                if (grantResult == -1) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            showDialogCameraAndPdf();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the PDF picker reports here; image picks return through the PictureSelector
        // callbacks.
        if (requestCode == 0x22) {
            // 仅当成功选择文件时执行
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                Uri pdfFileUri = data.getData(); // 获取文件Uri
                setUpdateFile(pdfFileUri);
            }
        }
    }
}
