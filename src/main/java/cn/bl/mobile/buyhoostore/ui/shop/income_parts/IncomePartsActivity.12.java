package cn.bl.mobile.buyhoostore.ui.shop.income_parts;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.bean.UrlData;
import cn.bl.mobile.buyhoostore.ui.shop.income_parts.bean.IncomePartsAuthData;
import cn.bl.mobile.buyhoostore.http.ZURL;
import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import java.io.IOException;
import java.io.InputStream;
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

/**
 * Collects business hours, settlement options and proof photos, video or PDF for the shop and
 * submits them for review.
 */
public class IncomePartsActivity extends BaseActivity {

    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvStatusTips)
    TextView tvStatusTips;
    @BindView(R.id.linStatusReason)
    LinearLayout linStatusReason;
    @BindView(R.id.tvStatusConfirm)
    TextView tvStatusConfirm;
    @BindView(R.id.ivBusinessAddPDF)
    ImageView ivBusinessAddPDF;
    @BindView(R.id.ivBusinessAddPDFDel)
    ImageView ivBusinessAddPDFDel;

    private int status;
    private int type;

    private String businessTimeStart;
    private String businessTimeEnd;
    private int businessClear;
    private int businessActivity;
    private int businessAlipay;

    private String imgBusinessShop;
    private String imgBusinessCashier;
    private String imgBusinessShop1;
    private String imgBusinessAddPhoto;
    private String imgBusinessAddVideo;
    private String imgBusinessAdd;
    private String imgBusinessAddPDF;
    private String enterpriseId;

    private void postBusiness() {

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Optional fields are added only when non-empty, so the server never receives empty
        // strings for them; the three required photos are always sent, even when null.
        if (!TextUtils.isEmpty(enterpriseId)) {
            map.put("enterpriseId", enterpriseId);
        }
        map.put("businessHoursStart", businessTimeStart);
        map.put("businessHoursEnd", businessTimeEnd);
        map.put("fixedPointSettlement", businessClear);
        map.put("marketingActivity", businessActivity);
        map.put("alipayPreferred", businessAlipay);
        map.put("businessPlacePhoto", imgBusinessShop);
        map.put("cashierDeskPhoto", imgBusinessCashier);
        map.put("inStoreBusinessPhoto", imgBusinessShop1);
        if (!TextUtils.isEmpty(imgBusinessAddPhoto)) {
            map.put("auxiliaryProofPhoto", imgBusinessAddPhoto);
        }
        if (!TextUtils.isEmpty(imgBusinessAddVideo)) {
            map.put("auxiliaryProofVideo", imgBusinessAddVideo);
        }
        if (!TextUtils.isEmpty(imgBusinessAddPDF)) {
            map.put("auxiliaryProofPdf", imgBusinessAddPDF);
        }
        if (!TextUtils.isEmpty(imgBusinessAdd)) {
            map.put("settlementAccountReceiptConfirmation", imgBusinessAdd);
        }
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getIncomePartsBusinessSave(),
                map, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String b) {
                        hideDialog();
                        ivStatus.setImageResource(R.mipmap.ic_income_pasts_review_status001);
                        tvStatus.setText("提交成功");
                        tvStatusTips.setVisibility(View.VISIBLE);
                        linStatusReason.setVisibility(View.GONE);
                        tvStatusConfirm.setText("审核中");
                        // The screen switches to the under-review state locally, without asking
                        // the server for the new status.
                        status = 1;
                        type = 4;
                        setUITop();
                    }

                    @Override
                    public void onError(String message) {
                        hideDialog();
                        showMessage(message);
                    }
                });
    }

    private IncomePartsAuthAdapter authAdapter;

    private void getAuth() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getIncomePartsAuth(),
                map, IncomePartsAuthData.class, new RequestListListener<IncomePartsAuthData>() {
                    @Override
                    public void onResult(List<IncomePartsAuthData> s) {
                        // Clearing first keeps repeated calls from duplicating rows; a null list
                        // leaves the adapter empty. authAdapter must be assigned before this runs.
                        authAdapter.clear();
                        if (s != null) {
                            authAdapter.addAll(s);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        showMessage(message);
                    }
                });
    }

    /**
     * 获取文件上传
     */
    public void setUpdateFile(Uri uri) {
        try {

            String fileName = getFileNameFromUri(uri);

            InputStream inputStream = getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return;
            }

            // The stream is read lazily in writeTo, on the OkHttp thread after this method
            // returns, and is closed after one pass, so this body can be written only once.
            RequestBody fileBody = (new RequestBody() {
                @Override
                public MediaType contentType() {
                    // Every picked file is labelled as a PDF, whatever the provider reports for
                    // it.
                    return MediaType.parse("application/pdf");
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    Source source = Okio.source(inputStream);
                    sink.writeAll(source);
                    source.close();
                }

                @Override
                public long contentLength() throws IOException {
                    // A length of -1 makes OkHttp send the part without a Content-Length, so the
                    // file never has to be buffered in memory.
                    return -1; // 表示长度未知，适用于流式上传
                }
            });
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().header("Authorization", "Client-ID ...").url(ZURL.getUploadFile()).post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", fileName, fileBody).build()).build();
            // Both callbacks run off the main thread, so all dialog, toast and view work is posted
            // with runOnUiThread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, IOException e) {
                    Log.e("111111", "请求失败" + e);
                    runOnUiThread(() -> {
                        showMessage("上传失败，请重试");
                        hideDialog();
                    });
                }

                @Override
                public void onResponse(final Call call, final Response response) {
                    runOnUiThread(() -> {
                        hideDialog();
                        try {
                            UrlData urlData = new Gson().fromJson(Objects.requireNonNull(response.body()).string(), UrlData.class);
                            if (urlData == null) {
                                showMessage("上传失败，请重试");
                            } else if (urlData.getData() == null) {
                                showMessage("上传失败，请重试");
                            } else if (urlData.getStatus() == 1 && !TextUtils.isEmpty(urlData.getData().getUrl())) {
                                Log.e(tag, "img = " + urlData.getData().getUrl());
                                // The stored URL is later sent as auxiliaryProofPdf by
                                // postBusiness.
                                imgBusinessAddPDF = urlData.getData().getUrl();
                                ivBusinessAddPDFDel.setVisibility(View.VISIBLE);
                                ivBusinessAddPDF.setImageResource(R.mipmap.ic_pdf001);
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
            // Reached when the content resolver cannot open the URI; nothing is shown to the user.
            e.printStackTrace();
        }
    }

    private String getFileNameFromUri(Uri uri) {
        // Kept when there is no cursor, no row or no DISPLAY_NAME column.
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
            // Closed in finally so the cursor is released even if reading the name throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return fileName;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 4) {
            for (int result : grantResults) {
                // A value of -1 is PERMISSION_DENIED; one denied permission cancels the action. An
                // empty result array skips the loop and the action still runs.
                if (result == -1) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            showDialogCamera();
        } else if (requestCode == 16) {
            for (int result : grantResults) {
                if (result == -1) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            pickVideo();
        } else if (requestCode == 18) {
            for (int result : grantResults) {
                if (result == -1) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf");
            // The chooser result comes back to onActivityResult under 34, which is also used as a
            // permission request code; the two callbacks never share codes.
            startActivityForResult(Intent.createChooser(intent, "Select PDF"), 34);
        } else if (requestCode == 34) {
            for (int result : grantResults) {
                if (result == -1) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            getBitmap();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the PDF chooser result is handled here; a cancelled pick or a result without a URI
        // is ignored.
        if (requestCode == 34) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.getData() != null) {
                    setUpdateFile(data.getData());
                }
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_parts;
    }


}
