/*
 * Edits or creates an electronic business card: when an id arrives in the launching Intent, the
 * card is fetched and its values fill the form; without one, the form starts blank and submitting
 * creates a new card. The head image is picked through a camera/gallery dialog after a permission
 * check, uploaded at once, and only the returned URL is kept in head. Company intro, personal
 * intro and voice are edited in child screens started for result with request codes 41, 40 and 48,
 * whose returned extras overwrite the matching fields in onActivityResult. Confirm validates the
 * inputs, copies the lists into request arrays and posts; on success it broadcasts a "card_list"
 * event and closes the screen.
 */
package cn.bl.mobile.buyhoostore.ui.shop.card;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.CameraDialog;
import cn.bl.mobile.buyhoostore.ui.mall.bean.UrlData;
import cn.bl.mobile.buyhoostore.ui.shop.card.bean.CardData;
import cn.bl.mobile.buyhoostore.utils.GlideEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCompressEngine;
import cn.bl.mobile.buyhoostore.utils.ImageFileCropEngine;
import cn.bl.mobile.buyhoostore.utils.MeSandboxFileEngine;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.utils.RegularUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：电子名片编辑
 */
public class CardEditActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etJob)
    EditText etJob;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etCompanyName)
    EditText etCompanyName;
    @BindView(R.id.etCompanyAddress)
    EditText etCompanyAddress;
    @BindView(R.id.tvCompanyIntro)
    TextView tvCompanyIntro;
    @BindView(R.id.tvPersonIntro)
    TextView tvPersonIntro;
    @BindView(R.id.tvPersonVoice)
    TextView tvPersonVoice;

    private SharedPreferences sp;

    /**
     * The string fields carry the form state between views and network: setUI, the upload callback
     * and onActivityResult write them, and postCardEdit reads them. The EditText-backed ones are
     * refreshed from the views only on confirm, and head holds the uploaded image URL, not a local
     * path.
     */
    private String shopPhone, id, head, name, email, position, phone, companyName, companyAddress, companyIntro, personIntro, personVoice;//个人声音
    /**
     * Read from the "staffPosition" extra with default 0; postCardEdit sends userType 1 when it
     * equals 3, otherwise 2.
     */
    private int staffPosition;//位置

    /**
     * Passed to the child screens and refilled from their results; they are cleared and refilled
     * in place, so the same list objects live for the whole screen.
     */
    private List<String> companyImgList = new ArrayList<>();
    private List<String> personImgList = new ArrayList<>();

    /**
     * Built fresh on each confirm from the image lists and the voice string and sent as the
     * *FileList request fields; they stay null until the first confirm.
     */
    private List arrayCompanyImg, arrayPersonImg, arrayPersonVoice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_edit;
    }

    /**
     * Chooses create or edit mode from the "id" extra; only edit mode requests card data, which
     * arrives asynchronously and fills the form later through setUI. The shop phone comes from the
     * "shop" preferences, falling back to "0", is displayed, and is later sent as mobile.
     */
    @Override
    public void initViews() {
        setStatusBar(false);
        id = getIntent().getStringExtra("id");
        staffPosition = getIntent().getIntExtra("staffPosition", 0);
        if (TextUtils.isEmpty(id)) {
            tvTitle.setText("创建新名片");
        } else {
            tvTitle.setText("编辑名片");
            getCardInfo();
        }
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopPhone = sp.getString("shopPhone", "0");
        tvMobile.setText(shopPhone);
    }

    @OnClick({R.id.ivBack, R.id.linHead, R.id.tvCompanyIntro, R.id.tvConfirm, R.id.tvPersonIntro, R.id.tvPersonVoice})
    public void onViewClicked(View view) {
        // isQuicklyClick discards rapid repeat taps before any branch runs.
        if (isQuicklyClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linHead:
                // If the permission group is missing, permissions are requested with code 4 and
                // the dialog opens later from onRequestPermissionsResult once all are granted.
                if (PermissionUtils.checkPermissionsGroup(TAG, 0)) {
                    showDialogCamera();
                } else {
                    PermissionUtils.requestPermissions(TAG, 4, 0);
                }

                break;
            case R.id.tvCompanyIntro:
                // The current intro and image list go to the child screen, the list cast to
                // Serializable for the Intent; code 41 routes the answer to the company branch of
                // onActivityResult.
                startActivityForResult(new Intent(this, CardCompanyActivity.class).putExtra("intro", companyIntro).putExtra("img", (Serializable) companyImgList), 41);
                break;
            case R.id.tvPersonIntro:
                // Same as the company screen, but code 40 routes the answer to the personal branch
                // of onActivityResult.
                startActivityForResult(new Intent(this, CardPersonActivity.class).putExtra("intro", personIntro).putExtra("img", (Serializable) personImgList), 40);
                break;
            case R.id.tvConfirm:
                // Checks run in order, and the first failure shows a message and stops: uploaded
                // head, name, email present and well-formed, position, phone length, personal
                // intro. Company name and address are optional and accepted empty.
                if (TextUtils.isEmpty(head)) {
                    showMessage("请上传头像");
                    return;
                }
                name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入姓名");
                    return;
                }
                email = etEmail.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    showMessage("请输入邮箱");
                    return;
                }
                if (!RegularUtils.isEmail(email)) {
                    showMessage("请输入正确的邮箱");
                    return;
                }
                position = etJob.getText().toString().trim();
                if (TextUtils.isEmpty(position)) {
                    showMessage("请输入职位");
                    return;
                }
                phone = etMobile.getText().toString().trim();
                // A phone shorter than 11 characters, e.g. "1380013" with 7, is rejected here.
                if (phone.length() < 11) {
                    showMessage("请输入正确的联系电话");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入联系电话");
                    return;
                }
                companyName = etCompanyName.getText().toString().trim();
                companyAddress = etCompanyAddress.getText().toString().trim();
                // personIntro is not an input field; it is set only by setUI or by the result from
                // CardPersonActivity.
                if (TextUtils.isEmpty(personIntro)) {
                    showMessage("请填写个人简介");
                    return;
                }
                // New lists on every confirm keep a retry after a failed post from appending to
                // the previous arrays. The voice list always gets one element, even when
                // personVoice is null or empty; postCardEdit leaves it out in that case.
                arrayCompanyImg = new ArrayList();
                arrayPersonImg = new ArrayList();
                arrayPersonVoice = new ArrayList();
                try {
                    arrayCompanyImg.addAll(companyImgList);
                    arrayPersonImg.addAll(personImgList);
                    arrayPersonVoice.add(personVoice);
                } catch (Exception e) {
                }
                postCardEdit();
                break;
            case R.id.tvPersonVoice:
                // The voice screen gets the current voice and head; code 48 brings the new value
                // back in the "personVoice" extra.
                startActivityForResult(new Intent(this, CardPersonVoiceActivity.class).putExtra("personVoice", personVoice).putExtra("head", head), 48);
                break;
        }
    }

    /**
     * Copies a fetched card into both the fields and the views, so an untouched form can be
     * resubmitted; a null card leaves everything as it is. The phone is read from the card's
     * weChat value, the same key postCardEdit sends it under.
     */
    private void setUI(CardData data) {
        if (data == null) return;
        head = data.getIcon();
        Glide.with(this).load(StringUtils.handledImgUrl(head)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivHead);
        name = data.getUserName();
        etName.setText(name);
        email = data.getEmail();
        etEmail.setText(email);
        position = data.getPosition();
        etJob.setText(position);
        phone = data.getWeChat();
        etMobile.setText(phone);
        companyName = data.getCompanyName();
        etCompanyName.setText(companyName);
        companyAddress = data.getCompanyAddress();
        etCompanyAddress.setText(companyAddress);
        companyIntro = data.getCompanyIntroduce();
        // Clearing before filling keeps repeated loads from stacking entries; a null server list
        // leaves the list empty.
        companyImgList.clear();
        if (data.getCompanyPicFileList() != null) {
            companyImgList.addAll(data.getCompanyPicFileList());
        }
        if (TextUtils.isEmpty(companyIntro)) {
            tvCompanyIntro.setText("");
        } else {
            // The intros show only a filled marker in the form, never the text itself.
            tvCompanyIntro.setText("已填写");
        }

        personIntro = data.getPersonalIntroduce();
        personImgList.clear();
        if (data.getPersonalPicFileList() != null) {
            personImgList.addAll(data.getPersonalPicFileList());
        }
        if (TextUtils.isEmpty(personIntro)) {
            tvPersonIntro.setText("");
        } else {
            tvPersonIntro.setText("已填写");
        }
        // Only the first voice entry is kept; with no entries personVoice keeps its earlier value,
        // which is null on a fresh screen.
        if (data.getPersonalVoiceFileList()!=null && !data.getPersonalVoiceFileList().isEmpty()){
            personVoice = data.getPersonalVoiceFileList().get(0);
        }
        if (TextUtils.isEmpty(personVoice)) {
            tvPersonVoice.setText("");
        } else {
            tvPersonVoice.setText("已录制");
        }
    }


    /**
     * 用户头像弹窗
     */
    private void showDialogCamera() {
        CameraDialog.showDialog(this, (view, type) -> {
            // Type 1 opens the gallery; any other type opens the camera.
            if (type == 1) { //相册
                pickPhoto();
            } else { //拍照
                takePhoto();
            }
        });
    }

    /**
     * 打开相机
     */
    private void takePhoto() {
        // The capture passes through the crop, compress and sandbox engines; the first result's
        // available path is uploaded, and a cancelled, null or empty result does nothing.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setCropEngine(new ImageFileCropEngine(this))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null) return;
                        if (result.isEmpty()) return;
                        postFile(result.get(0).getAvailablePath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 从相册选择照片
     */
    private void pickPhoto() {
        // Same pipeline as takePhoto but from the gallery, limited to one image, with Glide
        // rendering the previews.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCropEngine(new ImageFileCropEngine(this))
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null) return;
                        if (result.isEmpty()) return;
                        postFile(result.get(0).getAvailablePath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 上传图片
     */
    private void postFile(String picturePath) {
        // Uploads the file with no extra form fields. On success head becomes the server URL,
        // which confirm checks and postCardEdit sends; on failure the earlier head stays
        // unchanged.
        showDialog();
        File file = new File(picturePath);
        RXHttpUtil.requestByPostUploadFile(this, ZURL.getUploadFile(), new HashMap<>(), file, UrlData.DataBean.class, new RequestListener<UrlData.DataBean>() {
            @Override
            public void success(UrlData.DataBean dataBean) {
                hideDialog();

                head = dataBean.getUrl();
                Glide.with(TAG).load(StringUtils.handledImgUrl(head)).apply(new RequestOptions().error(R.mipmap.ic_default_head)).into(ivHead);
            }

            @Override
            public void onError(String errorMeans) {
                hideDialog();
                showMessage(errorMeans);
            }
        });
    }

    /**
     * 获取名片信息
     */
    private void getCardInfo() {
        // Asks for the card by its id together with the staff id; both callbacks close the loading
        // dialog before filling the form or showing the error.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("userId", getStaff_id());//员工id
        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getCardInfo(), map, CardData.class, new RequestListener<CardData>() {
            @Override
            public void success(CardData cardData) {
                hideDialog();
                setUI(cardData);
            }

            @Override
            public void onError(String errorMeans) {
                hideDialog();
                showMessage(errorMeans);
            }
        });
    }


    /**
     * 创建名片或编辑
     */
    private void postCardEdit() {
        Map<String, Object> map = new HashMap<>();
        String url;
        // A new card is keyed by userId and posted to the add URL; an existing one is keyed by id
        // and posted to the edit URL. All other fields are shared.
        if (TextUtils.isEmpty(id)) {
            url = ZURL.getCardAdd();
            map.put("userId", getStaff_id());//员工id
        } else {
            url = ZURL.getCardEdit();
            map.put("id", id);
        }
        // The default staffPosition 0 sends userType 2; only 3 sends 1.
        map.put("userType", staffPosition == 3 ? 1 : 2);
        map.put("shopId", getShop_id());
        map.put("shopName", getShop_name());
        map.put("mobile", shopPhone);//店铺手机号
        map.put("icon", head);//头像
        map.put("userName", name);
        map.put("email", email);
        map.put("position", position);
        map.put("weChat", phone);//联系电话
        map.put("companyName", companyName);
        map.put("companyAddress", companyAddress);
        map.put("companyIntroduce", companyIntro);
        map.put("companyPicFileList", arrayCompanyImg);
        map.put("personalIntroduce", personIntro);
        map.put("personalPicFileList", arrayPersonImg);
        // A card without a recording omits the voice key entirely instead of sending the
        // one-element list.
        if (!TextUtils.isEmpty(personVoice)) {
            map.put("personalVoiceFileList", arrayPersonVoice);
        }
        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, url, map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                showMessage(s);
                // The "card_list" event is posted on the global bus before finish so subscribers
                // can refresh, and the server's returned string is shown as the message.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("card_list"));
                finish();
            }

            @Override
            public void onError(String errorMeans) {
                hideDialog();
                showMessage(errorMeans);
            }
        });
    }

    /**
     * 权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 4, used by the head picker, is handled. Any denied entry shows a
        // message and stops; otherwise the camera dialog opens, and an empty results array also
        // opens it.
        if (requestCode == 4) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            showDialogCamera();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, so leaving a child screen that returns nothing keeps
        // the previous values.
        if (data == null) return;
        switch (requestCode) {
            case 40:
                personIntro = data.getStringExtra("personIntro");
                personImgList.clear();
                // The image list arrives as a Serializable extra and is copied in; a missing extra
                // leaves the list empty.
                List listPerson = (List) data.getSerializableExtra("personImg");
                if (listPerson != null) {
                    personImgList.addAll(listPerson);
                }
                if (TextUtils.isEmpty(personIntro)) {
                    tvPersonIntro.setText("");
                } else {
                    tvPersonIntro.setText("已填写");
                }
                break;
            case 41:
                companyIntro = data.getStringExtra("companyIntro");
                companyImgList.clear();
                List listCom = (List) data.getSerializableExtra("companyImg");
                if (listCom != null) {
                    companyImgList.addAll(listCom);
                }
                // An empty returned intro clears both the stored text and the marker.
                if (TextUtils.isEmpty(companyIntro)) {
                    tvCompanyIntro.setText("");
                } else {
                    tvCompanyIntro.setText("已填写");
                }
                break;
            case 48:

                // The returned voice replaces the stored one outright, so an empty value removes
                // the recording from the next submit.
                personVoice = data.getStringExtra("personVoice");

                if (TextUtils.isEmpty(personVoice)) {
                    tvPersonVoice.setText("");
                } else {
                    tvPersonVoice.setText("已录制");
                }
                break;
        }
    }

}
