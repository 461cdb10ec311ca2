/*
 * Screen for adding, editing or deleting one goods category: a serialized "data" extra in the
 * launching intent selects edit mode, and its absence selects add mode. Tapping the icon opens
 * GoodsCateImgActivity for a result that replaces the icon fields. Confirm checks the name and
 * posts an add or modify request. The delete action first fetches a server message, shows it in a
 * confirm dialog, and only then posts the delete. All three writes go through postCateEdit, which
 * on success broadcasts a "goods_cate" event, returns the outcome to the caller with result code 7
 * and closes the screen.
 */
package cn.bl.mobile.buyhoostore.ui.goods.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CateData;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class GoodsCateEditActivity extends BaseActivity {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    /**
     * Category passed in by the caller; null means add mode. getGoodsCount relies on it being
     * non-null, which holds because the delete action is only shown in edit mode.
     */
    private CateData data;
    /**
     * Working copies sent to the server and returned to the caller. unique stays null in add mode,
     * and onViewClicked uses that to choose add over modify; imgId and img are replaced whenever
     * an icon is picked.
     */
    private String unique, name, imgId, img;
    /**
     * Caller's list index, echoed back in the result; it is -1 when no "pos" extra was given.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_cate_edit;
    }

    @Override
    public void initViews() {
        data = (CateData) getIntent().getSerializableExtra("data");
        position = getIntent().getIntExtra("pos", -1);
        if (data == null) {
            tvTitle.setText("分类添加");
            tvRight.setVisibility(View.GONE);
            tvEdit.setVisibility(View.GONE);
        } else {
            tvTitle.setText("分类编辑");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("删除");
            tvRight.setTextColor(getResources().getColor(R.color.red));
            unique = data.getGroupUnique();
            name = data.getGroupName();
            imgId = data.getKindIconId();
            img = data.getKindIcon();
            etName.setText(name);
            Glide.with(this).load(StringUtils.handledImgUrl(img)).apply(new RequestOptions()
                    .error(R.mipmap.ic_nothing)).into(ivImg);
            tvEdit.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ivBack, R.id.tvRight, R.id.ivImg, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivImg:
                // Passes the current icon id so the picker can mark it; request code 7 is matched
                // again in onActivityResult.
                startActivityForResult(new Intent(this, GoodsCateImgActivity.class)
                        .putExtra("imgId", imgId), 7);
                break;
            case R.id.tvConfirm:
                // The name is re-read only on confirm, so text typed into etName reaches the
                // request only through this assignment; whitespace-only input trims to empty and
                // is rejected.
                name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入分类名称");
                    return;
                }
                // Example: opened without data, unique is null, TextUtils.isEmpty returns true and
                // type 0 (add) is sent; opened with a category that has a group unique, type 2
                // (modify) is sent.
                if (TextUtils.isEmpty(unique)) {
                    postCateEdit(0);
                } else {
                    postCateEdit(2);
                }
                break;
            case R.id.tvRight://删除
                getGoodsCount();
                break;
        }
    }

    /**
     * 删除分类
     */
    private void getGoodsCount() {
        // The server's reply string becomes the dialog message as-is. The delete itself is posted
        // only if the user confirms, and on error nothing is deleted.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsKindUnique", data.getGroupUnique());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getcustomizecount(), map,
                String.class, new RequestListener<String>() {
                    @Override
                    public void success(String s) {
                        hideDialog();
                        IAlertDialog.showDialog(TAG, s, "确认", (dialog, which) ->
                                postCateEdit(1));
                    }

                    @Override
                    public void onError(String s) {
                        hideDialog();
                        showMessage(s);
                    }
                });
    }

    /**
     * 0：添加，1：删除，2：修改
     */
    private void postCateEdit(int type) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Every type posts to the same endpoint and differs only in its fields: add sends parent
        // unique 0 with name and icon, delete sends the kind unique with validType 2, and modify
        // sends the kind unique with name and icon.
        switch (type) {
            case 0:
                map.put("goodsKindParunique", 0);
                map.put("goodsKindName", name);
                map.put("kindIconId", imgId);
                break;
            case 1:
                map.put("kindUnique", unique);
                map.put("validType", 2);
                break;
            case 2:
                map.put("kindUnique", unique);
                map.put("goodsKindName", name);
                map.put("kindIconId", imgId);

                break;
        }
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.addcustomize(), map,
                String.class, new RequestListener<String>() {
                    @Override
                    public void success(String s) {
                        hideDialog();
                        showMessage(s);
                        // Screens listening on the global event bus for "goods_cate" are told to
                        // reload before this screen closes.
                        EventBusManager.getInstance().getGlobaEventBus().post(
                                new EventData("goods_cate"));
                        // The caller gets the type so it can tell add, delete and modify apart,
                        // plus pos to find the row; for a delete, name and icon are still the
                        // values loaded from data.
                        setResult(7, new Intent().putExtra("type", type).putExtra("name", name)
                                .putExtra("imgId", imgId).putExtra("img", img)
                                .putExtra("pos", position));
                        finish();
                    }

                    @Override
                    public void onError(String s) {
                        hideDialog();
                        showMessage(s);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the picker without choosing gives no intent, so the current icon is kept;
        // resultCode is not consulted.
        if (data != null && requestCode == 7) {
            imgId = data.getStringExtra("id");
            img = data.getStringExtra("img");
            // A picked icon is drawn circle-cropped, whereas the icon loaded in initViews is not.
            Glide.with(this).load(StringUtils.handledImgUrl(img))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.ic_nothing)).into(ivImg);
        }
    }
}
