/*
 * Shows a business card fetched from the server by the id in the launching intent, and lets the
 * viewer like it, call or save its number, share it, browse its pictures and play its voice clip.
 * initData calls getCardInfo, whose success callback passes the CardData to setUI. setUI caches
 * the card and copies its values into fields that the click handlers, long-press copy listeners
 * and permission callback read later. Company and personal sections are hidden whole when all
 * their parts are empty; otherwise each part is shown or hidden on its own. Like state lives in
 * likeStatus and likeCount, changes only after postLike or postUnLike succeeds, and is then
 * redrawn by setUILike.
 */
package cn.bl.mobile.buyhoostore.ui.shop.card;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.ImgBigActivity;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.ImgAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.card.bean.CardData;
import cn.bl.mobile.buyhoostore.utils.CopyUtils;
import cn.bl.mobile.buyhoostore.utils.MediaManager;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.utils.WXShare;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardInfoActivity extends BaseActivity {

    @BindView(R.id.ivImg)
    ImageView ivImg;

    @BindView(R.id.linPerson)
    LinearLayout linPerson;
    @BindView(R.id.linPersonVoice)
    LinearLayout linPersonVoice;
    @BindView(R.id.linPersonVoicePlay)
    LinearLayout linPersonVoicePlay;
    @BindView(R.id.ivVoice)
    ImageView ivVoice;
    @BindView(R.id.tvVoice)
    TextView tvVoice;
    @BindView(R.id.rvPerson)
    RecyclerView rvPerson;
    @BindView(R.id.tvPersonIntro)
    TextView tvPersonIntro;

    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.linCompany)
    LinearLayout linCompany;
    @BindView(R.id.tvCompanyIntro)
    TextView tvCompanyIntro;
    @BindView(R.id.rvCompany)
    RecyclerView rvCompany;

    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.tvLike)
    TextView tvLike;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Card from the last successful load; it is null until then, so contact and share taps return
     * early before the response arrives.
     */
    private CardData data;
    /**
     * Card id from the intent extra "id"; it is sent as "id" when loading and as "cardId" when
     * liking or unliking.
     */
    private String id;
    /**
     * Image URLs behind the two grids; setUI clears and refills them, and the whole list goes to
     * ImgBigActivity so the tapped position indexes into it.
     */
    private List<String> companyList = new ArrayList<>();
    private List<String> personList = new ArrayList<>();
    /**
     * A value of 1 means the current user has liked the card; any other value is treated as not
     * liked.
     */
    private int likeStatus;
    private int likeCount;
    private String head;
    private String company;
    private String phone;
    private String email;
    private String address;
    /**
     * First personal voice file, or null when the card has none, which keeps the voice row hidden.
     */
    private String voice;
    /**
     * Parsed from getStaffPosition, with 0 when that is empty; a non-empty value must be numeric
     * text or Integer.parseInt throws. It is only used to pick the userType in the share path.
     */
    private int staffPosition;

    private ImgAdapter companyAdapter;
    private ImgAdapter personAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_info;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        id = getIntent().getStringExtra("id");
        tvTitle.setText("名片预览");
        staffPosition = !TextUtils.isEmpty(getStaffPosition()) ? Integer.parseInt(getStaffPosition()) : 0;
        // Each long-press copies the field's cached value, which is null until setUI runs, so
        // early presses copy nothing; returning true consumes the press so no click follows it.
        tvCompany.setOnLongClickListener(v -> {
            if (!TextUtils.isEmpty(company)) {
                CopyUtils.copyText(this, company);
            }
            return true;
        });
        tvMobile.setOnLongClickListener(v -> {
            if (!TextUtils.isEmpty(phone)) {
                CopyUtils.copyText(this, phone);
            }
            return true;
        });
        tvEmail.setOnLongClickListener(v -> {
            if (!TextUtils.isEmpty(email)) {
                CopyUtils.copyText(this, email);
            }
            return true;
        });
        tvAddress.setOnLongClickListener(v -> {
            if (!TextUtils.isEmpty(address)) {
                CopyUtils.copyText(this, address);
            }
            return true;
        });
        // setUI calls setDataList on these adapters, so they must exist before any card is shown.
        setAdapter();
    }

    @Override
    public void initData() {
        getCardInfo();
    }


    /**
     * Handles back, contact, share, phone, like and voice taps; taps that isQuicklyClick flags as
     * too quick are dropped.
     */
    @OnClick({2131362851, 2131363416, 2131364983, 2131362987, 2131363146, 2131362911, 2131363476})
    public void onViewClicked(View view) {
        if (isQuicklyClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            // Opens the system insert-contact screen prefilled with the user name and the
            // getWeChat value, the same field setUI stores as the phone.
            case R.id.ivContact:
                if (data == null) {
                    return;
                }
                if (TextUtils.isEmpty(data.getWeChat())) {
                    showMessage("没有电话");
                    return;
                }
                startActivity(new Intent(Intent.ACTION_INSERT)
                        .setType(ContactsContract.Contacts.CONTENT_TYPE)
                        .putExtra(ContactsContract.Intents.Insert.NAME, data.getUserName())
                        .putExtra(ContactsContract.Intents.Insert.PHONE, data.getWeChat()));
                break;

            case R.id.ivShare:
                //分享
                if (data == null) {
                    return;
                }
                // First-person wording is used only when both the staff id and the card's user id
                // are non-empty and equal; every other case gets the third-person wording.
                String shapeTitle;
                if (TextUtils.isEmpty(getStaff_id()) || TextUtils.isEmpty(data.getUserId())) {
                    shapeTitle = "您好，这是[" + data.getUserName() + "]的名片，请惠存。";
                } else {
                    if (getStaff_id().equals(data.getUserId())) {
                        shapeTitle = "您好，我是[" + data.getUserName() + "]，这是我的名片，请惠存。";
                    } else {
                        shapeTitle = "您好，这是[" + data.getUserName() + "]的名片，请惠存。";
                    }
                }
                // Falls back to the card icon when no share URL is set.
                String shapeImg = TextUtils.isEmpty(data.getShareUrl()) ? data.getIcon() : data.getShareUrl();
                // The image is loaded as a bitmap before sharing; if the load fails the same share
                // still goes out with a null image. In the path, userType is 1 when staffPosition
                // is 3 and 2 otherwise, so staffPosition 0 gives userType=2.
                Glide.with(TAG).asBitmap().load(StringUtils.handledImgUrl(shapeImg)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        //小程序分享
                        String path = "pages/subPackage1/businessCard/detail?from=share&id=" + data.getId() +
                                "&shopId=" + getShop_id() + "&shareId=" + data.getUserId() + "&userType=" + (staffPosition == 3 ? 1 : 2);
                        WXShare.shapeToWechatMini(TAG, shapeTitle, "", path, resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable placeholder) {
                        //小程序分享
                        String path = "pages/subPackage1/businessCard/detail?from=share&id=" + data.getId() +
                                "&shopId=" + getShop_id() + "&shareId=" + data.getUserId() + "&userType=" + (staffPosition == 3 ? 1 : 2);
                        WXShare.shapeToWechatMini(TAG, shapeTitle, "", path, null);
                    }
                });
                break;

            case R.id.tvMobile:
                //打电话
                if (PermissionUtils.checkPermissionsGroup(TAG, 4)) {
                    callPhone(phone);
                } else {
                    PermissionUtils.requestPermissions(TAG, 4, 4);
                }
                break;

            case R.id.linLike:
                // Chooses the request from the cached status; the icon and count change only in
                // the success callback, so a failed request leaves them as they were.
                if (likeStatus == 1) {
                    postUnLike();
                } else {
                    postLike();
                }
                break;

            case R.id.linPersonVoicePlay:
                playVoice();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses any voice playback when the screen goes to the background.
        MediaManager.pause();
    }

    /**
     * Each grid opens ImgBigActivity with its whole list and the tapped index, so the full-size
     * viewer can page through the same images.
     */
    private void setAdapter() {
        companyAdapter = new ImgAdapter(this);
        rvCompany.setAdapter(companyAdapter);
        companyAdapter.setOnItemClickListener((view, position) -> {
            startActivity(new Intent(this, ImgBigActivity.class).putExtra("img", (Serializable) companyList).putExtra("index", position));
        });
        personAdapter = new ImgAdapter(this);
        rvPerson.setAdapter(personAdapter);
        personAdapter.setOnItemClickListener((view, position) -> {
            startActivity(new Intent(this, ImgBigActivity.class).putExtra("img", (Serializable) personList).putExtra("index", position));
        });

    }

    private void setUI(CardData data) {
        // A null response is ignored, leaving whatever was shown before.
        if (data == null) return;
        this.data = data;
        likeStatus = data.getThumbsUpStatus();
        likeCount = data.getThumbsNum();
        // Draws the like icon and count from the server's values right away.
        setUILike();
        head = data.getIcon();
        company = data.getCompanyName();
        phone = data.getWeChat();
        email = data.getEmail();
        address = data.getCompanyAddress();
        tvName.setText(data.getUserName());
        if (TextUtils.isEmpty(company)) {
            tvCompany.setVisibility(View.GONE);
        } else {
            tvCompany.setVisibility(View.VISIBLE);
            tvCompany.setText(company);
        }
        tvPosition.setText(data.getPosition());
        tvMobile.setText(phone);
        // Underlines the number, which is the view that starts a call when tapped.
        tvMobile.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvEmail.setText(email);
        if (TextUtils.isEmpty(address)) {
            tvAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(address);
        }
        // The same head URL fills both the large image and the avatar, each with its own fallback
        // image on error.
        Glide.with(this)
                .load(StringUtils.handledImgUrl(head))
                .apply(new RequestOptions().error(R.mipmap.ic_default_img))
                .into(ivImg);
        Glide.with(this)
                .load(StringUtils.handledImgUrl(head))
                .apply(new RequestOptions().error(R.mipmap.ic_default_head))
                .into(ivHead);
        String companyIntro = data.getCompanyIntroduce();
        companyList.clear();
        if (data.getCompanyPicFileList() != null) {
            companyList.addAll(data.getCompanyPicFileList());
        }
        // For example, an empty intro with two pictures shows the block with the grid only, while
        // an empty intro and no pictures hides the whole block.
        if (TextUtils.isEmpty(companyIntro) && companyList.isEmpty()) {
            //公司都是空，隐藏
            linCompany.setVisibility(View.GONE);
        } else {
            //公司有一个不是空，显示
            linCompany.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(companyIntro)) {
                tvCompanyIntro.setVisibility(View.GONE);
            } else {
                tvCompanyIntro.setVisibility(View.VISIBLE);
                tvCompanyIntro.setText(companyIntro);
            }
            if (companyList.isEmpty()) {
                rvCompany.setVisibility(View.GONE);
            } else {
                rvCompany.setVisibility(View.VISIBLE);
                companyAdapter.setDataList(companyList);
            }
        }
        String personIntro = data.getPersonalIntroduce();
        // Only the first voice file is used; the duration is divided by 1000 with integer
        // truncation, so 4500 is shown as 4 followed by two apostrophes.
        if (data.getPersonalVoiceFileList() != null && !data.getPersonalVoiceFileList().isEmpty()) {
            //有音频
            voice = data.getPersonalVoiceFileList().get(0);
            int length = MediaManager.getDuration(this, voice) / 1000;
            tvVoice.setText(length + "''");
        }
        personList.clear();
        if (data.getPersonalPicFileList() != null) {
            personList.addAll(data.getPersonalPicFileList());
        }
        // The personal block is hidden only when the intro, voice and pictures are all empty.
        if (TextUtils.isEmpty(personIntro) && TextUtils.isEmpty(voice) && personList.isEmpty()) {
            linPerson.setVisibility(View.GONE);
        } else {
            linPerson.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(personIntro)) {
                tvPersonIntro.setVisibility(View.GONE);
            } else {
                tvPersonIntro.setVisibility(View.VISIBLE);
                tvPersonIntro.setText(personIntro);
            }
            if (TextUtils.isEmpty(voice)) {
                linPersonVoice.setVisibility(View.GONE);
            } else {
                linPersonVoice.setVisibility(View.VISIBLE);
            }
            if (personList.isEmpty()) {
                rvPerson.setVisibility(View.GONE);
            } else {
                rvPerson.setVisibility(View.VISIBLE);
                personAdapter.setDataList(personList);
            }
        }
    }

    /**
     * Liked shows the selected icon and red text, anything else the unselected icon and grey text;
     * the count text always comes from likeCount.
     */
    private void setUILike() {
        if (likeStatus == 1) {
            ivLike.setSelected(true);
            tvLike.setTextColor(getResources().getColor(R.color.red));
        } else {
            ivLike.setSelected(false);
            tvLike.setTextColor(getResources().getColor(R.color.color_666));
        }
        tvLike.setText(String.valueOf(likeCount));
    }

    /**
     * 带提示框拨号方法
     *
     * @param phoneNum 拨号电话号码
     */
    public void callPhone(String phoneNum) {
        // An empty number shows a message and returns without opening the dialog.
        if (TextUtils.isEmpty(phoneNum)) {
            showMessage("没有电话");
            return;
        }
        // ACTION_CALL dials at once, so it starts only after the user confirms; it relies on the
        // call permission checked before callPhone is reached.
        IAlertDialog.showDialog(this, "确认拨打电话：" + phoneNum, "确认", (dialog, which) -> {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri uri = Uri.parse("tel:" + phoneNum);
            intent.setData(uri);
            startActivity(intent);
        });
    }

    /**
     * A tap while the clip is playing stops the animation and resets the player, then falls
     * through and restarts from the beginning, so every tap plays from the start rather than
     * toggling off.
     */
    private void playVoice() {
        //假如在运行就停止
        if (ivVoice.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) ivVoice.getDrawable();
            if (animationDrawable.isRunning()) {
                ivVoice.setImageResource(R.mipmap.ic_voice_anim012);
                MediaManager.reset();
                animationDrawable.stop();
            }
        }
        //播放动画
        ivVoice.setImageResource(R.drawable.anim_voice002);
        MediaManager.reset();
        // Once the animation resource is set, getDrawable returns it as an AnimationDrawable to
        // start.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivVoice.getDrawable();
        animationDrawable.start();
        //开始播放
        MediaManager.playSound(this, voice, player -> {
            ivVoice.setImageResource(R.mipmap.ic_voice_anim012);
            MediaManager.release();
        });
    }

    /**
     * 获取名片信息
     */
    private void getCardInfo() {
        // Sends the card id and the current staff id; the loading dialog stays up until either
        // callback hides it.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("userId", getStaff_id());
        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getCardInfo(),
                map, CardData.class, new RequestListener<CardData>() {
                    @Override
                    public void success(CardData cardData) {
                        hideDialog();
                        setUI(cardData);
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    /**
     * 点赞
     */
    private void postLike() {
        Map<String, Object> map = new HashMap<>();
        map.put("cardId", id);
        map.put("userId", getStaff_id());
        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getCardLike(),
                map, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String s) {
                        hideDialog();
                        showMessage(s);
                        likeStatus = 1;
                        // The count is adjusted locally instead of reloading the card, so 5
                        // becomes 6 here and postUnLike turns it back to 5.
                        likeCount += 1;
                        setUILike();
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    /**
     * 取消点赞
     */
    private void postUnLike() {
        Map<String, Object> map = new HashMap<>();
        map.put("cardId", id);
        map.put("userId", getStaff_id());
        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getCardUnLike(),
                map, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String s) {
                        hideDialog();
                        showMessage(s);
                        likeStatus = 0;
                        likeCount -= 1;
                        setUILike();
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                    }
                });
    }

    /**
     * 权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 4 matches the request made from the phone tap; only the first result is checked,
        // and 0 is PackageManager.PERMISSION_GRANTED.
        if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                //拨打电话权限申请成功
                callPhone(phone);
            } else {
                showMessage("需要拨打电话权限");
            }
        }
        // The base class receives every result after this handling, including codes other than 4.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
