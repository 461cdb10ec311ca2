/*
 * Screen that creates or edits a staff business card. When the Intent carries an "id" it loads
 * that card from the server and fills the form; otherwise the form starts blank. The avatar is
 * taken with the camera or picked from the gallery, uploaded at once, and only the returned URL is
 * kept in head. The intro, its images and the voice clip are edited in two child screens, whose
 * results come back through onActivityResult with request codes 40 and 48. On confirm the fields
 * are checked in a fixed order, then postCardEdit sends an add or an edit request, posts a
 * "card_list" event and finishes.
 */
package cn.bl.mobile.buyhoostore.ui.shop.card;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class CardStaffEditActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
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
    @BindView(R.id.tvPersonIntro)
    TextView tvPersonIntro;
    @BindView(R.id.tvPersonVoice)
    TextView tvPersonVoice;

    /**
     * Shop preferences, read once in initViews only to get shopPhone.
     */
    private SharedPreferences sp;

    /**
     * Empty or null means create mode. It sets the title, decides whether details are fetched, and
     * chooses the add or edit URL in postCardEdit.
     */
    private String id;
    /**
     * Server URL of the uploaded avatar, not a local file path. It is set only by a successful
     * upload or by setUI, and confirm refuses to continue while it is empty.
     */
    private String head;
    private String name;
    private String email;
    private String position;
    private String phone;
    private String personIntro;
    private String personVoice;
    private String shopPhone;
    /**
     * Taken from the Intent with a default of 0. postCardEdit maps 3 to userType 1 and every other
     * value to 2.
     */
    private int staffPosition;
    private List<String> personImgList = new ArrayList<>();

    /**
     * Raw lists rebuilt on each confirm from personImgList and personVoice; these are what
     * postCardEdit sends.
     */
    private List arrayPersonVoice, arrayPersonImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_staff_edit;
    }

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
        // Read after getCardInfo has been started, which is fine because the request is
        // asynchronous and shopPhone is only used in postCardEdit. It falls back to "0" when no
        // value is stored.
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopPhone = sp.getString("shopPhone", "0");
    }

    @OnClick({R.id.tvPersonIntro, R.id.ivBack, R.id.linHead, R.id.tvPersonVoice, R.id.tvConfirm})
    public void onViewClicked(View view) {
        // When isQuicklyClick() returns true the tap is ignored and no branch below runs.
        if (isQuicklyClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linHead:
                // With permission group 0 granted the photo dialog opens directly. Otherwise it
                // asks with request code 4, and onRequestPermissionsResult opens the dialog once
                // nothing is denied.
                if (PermissionUtils.checkPermissionsGroup(TAG, 0)) {
                    showDialogCamera();
                } else {
                    PermissionUtils.requestPermissions(TAG, 4, 0);
                }
                break;
            // The checks run in order: avatar, name, email, email format, position, phone, phone
            // length, intro. The first failure shows its message and stops, so nothing is sent.
            case R.id.tvConfirm: {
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
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入联系电话");
                    return;
                }
                // Only the length is checked. "1380013800" (10 characters) is rejected, while any
                // text of 11 or more characters passes.
                if (phone.length() < 11) {
                    showMessage("请输入正确的联系电话");
                    return;
                }
                // personIntro cannot be typed here; it comes only from setUI or from the
                // CardPersonActivity result.
                if (TextUtils.isEmpty(personIntro)) {
                    showMessage("请填写个人简介");
                    return;
                }
                // The lists are rebuilt on every confirm, so a retry after a failed request does
                // not duplicate entries. The voice list holds exactly one element, personVoice,
                // whatever its value.
                arrayPersonImg = new ArrayList();
                arrayPersonVoice = new ArrayList();
                try {
                    arrayPersonImg.addAll(personImgList);
                    arrayPersonVoice.add(personVoice);
                } catch (Exception e) {
                }
                postCardEdit();
                break;
            }
            case R.id.tvPersonIntro:
                // Request code 40 sends the current intro and image list. The result is read back
                // under the different keys "personIntro" and "personImg".
                startActivityForResult(new Intent(this, CardPersonActivity.class)
                        .putExtra("intro", personIntro)
                        .putExtra("img", (Serializable) personImgList), 40);
                break;
            case R.id.tvPersonVoice:
                // Request code 48. The result is read back under the same "personVoice" key.
                startActivityForResult(new Intent(this, CardPersonVoiceActivity.class)
                        .putExtra("personVoice", personVoice)
                        .putExtra("head", head), 48);
                break;
            default:
                break;
        }
    }

    private void setUI(CardData cardData) {
        if (cardData == null)
            return;
        head = cardData.getIcon();
        Glide.with(this).load(StringUtils.handledImgUrl(head)).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivHead);

        name = cardData.getUserName();
        etName.setText(name);

        email = cardData.getEmail();
        etEmail.setText(email);

        position = cardData.getPosition();
        etJob.setText(position);

        // The contact phone is stored in the server's weChat field, and postCardEdit writes it
        // back under that key.
        phone = cardData.getWeChat();
        etMobile.setText(phone);

        personIntro = cardData.getPersonalIntroduce();

        // The list is cleared and refilled instead of replaced, so the field keeps the same list
        // object that is later passed to CardPersonActivity.
        personImgList.clear();
        if (cardData.getPersonalPicFileList() != null) {
            personImgList.addAll(cardData.getPersonalPicFileList());
        }
        if (TextUtils.isEmpty(personIntro)) {
            tvPersonIntro.setText("");
        } else {
            tvPersonIntro.setText("已填写");
        }

        // Only the first voice file is used. If the list is null or empty, personVoice keeps
        // whatever value it already had.
        if (cardData.getPersonalVoiceFileList() != null && !cardData.getPersonalVoiceFileList().isEmpty()) {
            personVoice = (String) cardData.getPersonalVoiceFileList().get(0);
        }
        if (TextUtils.isEmpty(personVoice)) {
            tvPersonVoice.setText("");
        } else {
            tvPersonVoice.setText("已录制");
        }
    }

    //调用相机
    private void showDialogCamera() {
        // Dialog type 1 opens the gallery; any other type opens the camera.
        CameraDialog.showDialog(CardStaffEditActivity.this, (view, type) -> {
            if (type == 1) {
                pickPhoto();
            } else {
                takePhoto();
            }
        });
    }

    // 跳转拍照
    private void takePhoto() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setCropEngine(new ImageFileCropEngine(this))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result, like a cancel, leaves the current avatar
                        // unchanged.
                        if (result == null)
                            return;
                        if (result.isEmpty())
                            return;
                        // Only the first item is uploaded; its available path is the cropped and
                        // compressed file when those steps ran.
                        postFile(result.get(0).getAvailablePath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    // 从相册中选择图片
    private void pickPhoto() {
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
                        if (result == null)
                            return;
                        if (result.isEmpty())
                            return;
                        // setMaxSelectNum(1) limits the pick to one image, so index 0 is the only
                        // choice.
                        postFile(result.get(0).getAvailablePath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    //上传文件
    private void postFile(String path) {
        // showDialog is paired with hideDialog in both callbacks. The parameter map is empty, so
        // the file is the whole payload.
        showDialog();
        File file = new File(path);

        Map<String, Object> map = new HashMap<>();
        RXHttpUtil.requestByPostUploadFile(this, ZURL.getUploadFile(), map, file, UrlData.DataBean.class, new RequestListener<UrlData.DataBean>() {
            @Override
            public void success(UrlData.DataBean dataBean) {
                hideDialog();
                // head changes only on success, so a failed upload keeps the previous avatar. The
                // placeholder here is ic_default_head, while setUI uses ic_default_img.
                head = dataBean.getUrl();
                Glide.with(TAG).load(StringUtils.handledImgUrl(head)).apply(new RequestOptions().error(R.mipmap.ic_default_head)).into(ivHead);
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
            }
        });
    }

    //获取名片详情
    private void getCardInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Sends the logged-in staff id as userId along with the card id.
        map.put("userId", getStaff_id());

        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getCardInfo(), map, CardData.class, new RequestListener<CardData>() {
            @Override
            public void success(CardData bean) {
                hideDialog();
                setUI(bean);
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
            }
        });
    }

    //名片增加或修改
    private void postCardEdit() {
        String url;
        Map<String, Object> map = new HashMap<>();
        // Create sends userId and edit sends id; every other key is the same for both.
        if (TextUtils.isEmpty(id)) {
            url = ZURL.getCardAdd();
            map.put("userId", getStaff_id());
        } else {
            url = ZURL.getCardEdit();
            map.put("id", id);
        }
        map.put("userType", staffPosition == 3 ? 1 : 2);
        map.put("shopId", getShop_id());
        map.put("shopName", getShop_name());
        // "mobile" carries the stored shop phone, while the number typed into the form goes under
        // "weChat".
        map.put("mobile", shopPhone);
        map.put("icon", head);
        map.put("userName", name);
        map.put("email", email);
        map.put("position", position);
        map.put("weChat", phone);
        map.put("personalIntroduce", personIntro);
        map.put("personalPicFileList", arrayPersonImg);
        map.put("personalVoiceFileList", arrayPersonVoice);

        showDialog();
        // On success the server's message is shown, "card_list" is posted so listeners can
        // refresh, and the screen closes. On error it stays open with the entered values, ready
        // for a retry.
        RXHttpUtil.requestByBodyPostAsResponse(this, url, map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("card_list"));
                finish();
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 4 matches the request made for linHead. Any result of -1 (denied) shows the
        // settings hint and stops. An empty grantResults array skips the loop and opens the
        // dialog.
        if (requestCode == 4) {
            for (int result : grantResults) {
                if (result == -1) {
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
        // resultCode is not checked; only a missing Intent skips the update.
        if (data == null)
            return;
        switch (requestCode) {
            case 48:
                personVoice = data.getStringExtra("personVoice");
                if (TextUtils.isEmpty(personVoice)) {
                    tvPersonVoice.setText("");
                } else {
                    tvPersonVoice.setText("已录制");
                }
                break;
            case 40:
                // A missing extra yields null, which clears the intro and its "已填写" label.
                personIntro = data.getStringExtra("personIntro");
                personImgList.clear();
                // The list was just cleared, so a null "personImg" leaves no images at all.
                List personImg = (List<String>) data.getSerializableExtra("personImg");
                if (personImg != null) {
                    personImgList.addAll(personImg);
                }
                if (TextUtils.isEmpty(personIntro)) {
                    tvPersonIntro.setText("");
                } else {
                    tvPersonIntro.setText("已填写");
                }
                break;
            default:
                break;
        }
    }
}
