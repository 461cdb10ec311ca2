/*
 * Lets the user edit a personal introduction, with a live character count shown against 200, and a
 * set of up to nine images, then returns both to the calling screen. The starting text and image
 * URLs come from the intent extras intro and img. New images are taken with the camera or picked
 * from the gallery through PictureSelector, then uploaded one at a time by postFile, and each
 * returned URL is appended to imgList, which the adapter displays. Confirm puts the trimmed text
 * and imgList into the result intent under personIntro and personImg.
 */
package cn.bl.mobile.buyhoostore.ui.shop.card;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.ImgBigActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.CameraDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.mall.bean.UrlData;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.ImgSelectAdapter;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCropEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CardPersonActivity extends BaseActivity {
    /**
     * Holds the incoming intro at first, and on confirm the trimmed text that is returned.
     */
    private String content;
    private ImgSelectAdapter imgAdapter;
    /**
     * Image URLs, both those passed in and those added by upload; the adapter's cap and the
     * gallery's selection limit both count against this list.
     */
    private List<String> imgList = new ArrayList<>();

    @BindView(R.id.rvImg)
    RecyclerView rvImg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.etContent)
    EditText etContent;


    @Override
    public void initViews() {
        setStatusBar(false);
        content = getIntent().getStringExtra("intro");
        etContent.setText(content);
        // The count is set here because the text watcher is attached only after setText and never
        // sees the starting text. With an empty intro, the counter keeps whatever text the layout
        // gives it.
        if (!TextUtils.isEmpty(content)) {
            tvCount.setText("(" + content.length() + "/200)");
        }

        // The caller is expected to pass a serializable list of strings; if the extra is missing,
        // imgList stays empty.
        List<String> list = (List<String>) getIntent().getSerializableExtra("img");
        if (list != null) {
            imgList.addAll(list);
        }

        tvTitle.setText("简介信息");
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts untrimmed characters, so "ab " shows (3/200), even though confirm later
                // trims the text.
                tvCount.setText("(" + s.toString().length() + "/200)");
            }
        });

        setAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_person;
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.tvConfirm:
                // Text that is empty after trimming, including text made only of spaces, shows a
                // prompt and leaves the screen open.
                content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showMessage("请输入内容");
                    return;
                }
                // The caller reads result code 40 together with these two extras. imgList is an
                // ArrayList, so the Serializable cast holds.
                setResult(40,
                        new Intent().putExtra("personIntro", content)
                                .putExtra("personImg", (Serializable) imgList));


                finish();
                break;

        }
    }

    private void setAdapter() {
        imgAdapter = new ImgSelectAdapter(this);
        rvImg.setAdapter(imgAdapter);

        // Limits the adapter to nine images; pickPhoto uses the same total when it sets how many
        // can be picked.
        imgAdapter.setSize(9);
        imgAdapter.setDataList(imgList);
        imgAdapter.setListener(new ImgSelectAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position equal to the list size is the cell after the last image, which acts
                // as the add button. Any other position opens the full-size viewer at that image.
                if (position == imgAdapter.getDataList().size()) {
                    // Without the permissions, a request is made with code 4, and
                    // onRequestPermissionsResult opens the camera dialog once they are granted.
                    if (PermissionUtils.checkPermissionsGroup(TAG, 0)) {

                        showDialogCamera();
                    } else {
                        PermissionUtils.requestPermissions(TAG, 4, 0);
                    }
                } else {
                    startActivity(new Intent(TAG, ImgBigActivity.class)
                            .putExtra("img", (Serializable) imgList)
                            .putExtra("index", position));
                }
            }

            @Override
            public void onDelClick(View view, int position) {
                // The image is removed from imgList and from the adapter only after the user
                // confirms the dialog.
                IAlertDialog.showDialog(TAG, "确认删除该图片？", "确认", (di, which) -> {
                    imgList.remove(position);
                    imgAdapter.remove(position);
                });
            }
        });
    }

    private void showDialogCamera() {
        CameraDialog.showDialog(this, (view, type) -> {
            // A type of 1 opens the gallery; any other value opens the camera.
            if (type == 1) {
                pickPhoto();
            } else {
                takePhoto();
            }
        });
    }

    /**
     * Holds the batch waiting to upload and the index of the file now uploading. Every picker
     * result resets both before postFile starts.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private int mediaIndex;

    private void takePhoto() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setCropEngine(new ImageFileCropEngine(this))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Clearing first drops any earlier batch, so uploading starts from the
                        // first item of the new result.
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
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(9 - imgList.size())
                .setCropEngine(new ImageFileCropEngine(this))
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

    // Uploads the selected media one after another, starting at mediaIndex
    private void postFile() {
        // An empty batch returns before the progress dialog is shown, so there is no dialog left
        // to hide.
        if (mediaList.size() < 1) return;

        showDialog();
        // getAvailablePath returns the best local path PictureSelector has, such as the cropped,
        // compressed or sandbox copy produced by the configured engines.
        File file = new File(mediaList.get(mediaIndex).getAvailablePath());
        RXHttpUtil.requestByPostUploadFile(this, ZURL.getUploadFile(), new HashMap<>(), file,
                UrlData.DataBean.class,
                new RequestListener<UrlData.DataBean>() {
                    @Override
                    public void success(UrlData.DataBean obj) {
                        // Each success appends the returned URL and refreshes the adapter, so
                        // images appear one by one as they upload.
                        imgList.add(obj.getUrl());
                        imgAdapter.setDataList(imgList);

                        // The next upload starts only after this one answers, so files go strictly
                        // in order. With 3 files, indexes 0, 1 and 2 are sent, and the dialog
                        // hides after index 2.
                        if (mediaList.size() > mediaIndex + 1) {
                            mediaIndex++;
                            postFile();
                        } else {
                            hideDialog();
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        // A failed upload adds nothing and the chain moves on, so the rest of the
                        // batch still uploads and the dialog still closes at the end.
                        if (mediaList.size() > mediaIndex + 1) {
                            mediaIndex++;
                            postFile();
                        } else {
                            hideDialog();
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 4 matches the request made from onItemClick.
        switch (requestCode) {
            case 4:
                for (int re : grantResults) {
                    // -1 is PackageManager.PERMISSION_DENIED; any denied permission shows a
                    // message and skips the camera dialog.
                    if (re == -1) {
                        showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                        return;
                    }
                }
                showDialogCamera();
                break;

            default:
                break;
        }
    }
}
