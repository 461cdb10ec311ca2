/*
 * Shows the shop's business cards with keyword search and paging, and offers per-card actions:
 * open details, edit, share to a WeChat mini program, phone, and delete. Pull-to-refresh and
 * load-more both go through getCardList, which posts the shop id, keyword, user type, staff id and
 * page to the card-list endpoint and adds the rows to CardAdapter, clearing it first when page is
 * 1. staffPosition is parsed once in initViews and decides both the userType sent to the server
 * and which edit screen opens. The search key's editor action and a "card_list" event on the
 * global event bus each start a refresh from page 1. The create button is hidden whenever a loaded
 * card belongs to the current staff member.
 */
package cn.bl.mobile.buyhoostore.ui.shop.card;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.card.bean.CardData;
import cn.bl.mobile.buyhoostore.ui.shop.card.bean.CardListData;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.utils.WXShare;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class CardActivity extends BaseActivity{
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;

    /**
     * Owns the displayed cards; every item callback reads its card from getDataList by adapter
     * position.
     */
    private CardAdapter mAdapter;
    /**
     * Updated on every text change, but it only reaches the server with the next list request.
     */
    private String keyWords;
    /**
     * Kept in a field because a permission grant arrives later in onRequestPermissionsResult,
     * which dials this stored number.
     */
    private String phone;
    /**
     * A value of 3 selects userType 1 and CardEditActivity; any other value, including 0 for an
     * empty position, selects userType 2 and CardStaffEditActivity.
     */
    private int staffPosition;

    @OnClick({R.id.ivBack,R.id.tvConfirm})
    public void onViewClicked(View view) {
        // The click is ignored when isQuicklyClick() returns true; every item callback below uses
        // the same guard.
        if (isQuicklyClick()) return;
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                // Passes an empty id, the same route the item edit action takes with a real card
                // id.
                goToEdit("");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        // Registers WeChat here so it is done before any share callback can run.
        WXShare.registerWeChat(this);
        tvTitle.setText("名片管理");
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the trimmed keyword and the clear icon change here; no request is sent
                // while the user types.
                keyWords = s.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        // The keyboard action calls autoRefresh, whose onRefresh resets page to 1 and queries with
        // the current keyWords; returning true consumes the action.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            smartRefreshLayout.autoRefresh();
            return true;
        });
        // For example, a staff position of "3" gives 3, and an empty or null one gives 0.
        staffPosition = !TextUtils.isEmpty(getStaffPosition()) ? Integer.parseInt(getStaffPosition()) : 0;
        // Must run before initData's autoRefresh, because it creates mAdapter and installs the
        // refresh and load-more listener.
        setAdapter();
    }

    @Override
    public void initData() {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs every time the screen returns, and EventBus rejects registering the same
        // subscriber twice, so registration is checked first. It then lasts through pauses until
        // onDestroy.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)){
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)){
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    /**
     * 名片列表变动时重新刷新
     *
     * @param event
     */
    @Subscribe
    public void onEventReceive(EventData event) {
        if (null == event) {
            return;
        }
        String msg = event.getMsg();
        switch (msg) {
            // A "card_list" message reloads the list from page 1; any other message is ignored.
            case "card_list":
                smartRefreshLayout.autoRefresh();
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CardAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setStaffId(getStaff_id());
        mAdapter.setListener(new CardAdapter.MyListener() {
            @Override
            public void onItemClick(int position) {
                if (isQuicklyClick()) return;
                // Opens the detail screen with the card's id as the "id" extra.
                startActivity(new Intent(TAG, CardInfoActivity.class)
                        .putExtra("id", mAdapter.getDataList().get(position).getId()));
            }

            @Override
            public void onEditClick(int position) {
                if (isQuicklyClick()) return;
                goToEdit(mAdapter.getDataList().get(position).getId());
            }

            @Override
            public void onShareClick(int position) {
                if (isQuicklyClick()) return;
                String memberName = "";
                // The greeting is first person when the card's userId equals the logged-in staff
                // id, and third person naming the card owner otherwise, including when either id
                // is empty.
                if (!TextUtils.isEmpty(getStaff_id()) && !TextUtils.isEmpty(mAdapter.getDataList().get(position).getUserId())) {
                    if (getStaff_id().equals(mAdapter.getDataList().get(position).getUserId())) {
                        memberName = "您好，我是[" + mAdapter.getDataList().get(position).getUserName() + "]，这是我的名片，请惠存。";
                    } else {
                        memberName = "您好，这是[" + mAdapter.getDataList().get(position).getUserName() + "]的名片，请惠存。";
                    }
                } else {
                    memberName = "您好，这是[" + mAdapter.getDataList().get(position).getUserName() + "]的名片，请惠存。";
                }
                // The share image is the card's shareUrl when that is non-empty, and its icon
                // otherwise.
                String url = TextUtils.isEmpty(mAdapter.getDataList().get(position).getShareUrl()) ? mAdapter.getDataList().get(position).getIcon() : mAdapter.getDataList().get(position).getShareUrl();
                String shapeTitle = memberName;
                // Glide loads the bitmap asynchronously, and both callbacks share, so a failed
                // image still shares the card, just without a thumbnail.
                Glide.with(TAG)
                        .asBitmap()
                        .load(StringUtils.handledImgUrl(url))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Example: a card with id 12 and userId 8, shop 5, and
                                // staffPosition 3 gives
                                // "...detail?from=share&id=12&shopId=5&shareId=8&userType=1". The
                                // card is looked up by position when the image callback runs.
                                String wechatMiniPath = "pages/subPackage1/businessCard/detail?from=share" +
                                        "&id=" + mAdapter.getDataList().get(position).getId() +
                                        "&shopId=" + getShop_id() +
                                        "&shareId=" + mAdapter.getDataList().get(position).getUserId() +
                                        "&userType=" + (staffPosition == 3 ? 1 : 2);
                                WXShare.shapeToWechatMini(TAG, shapeTitle, "", wechatMiniPath, resource);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                Log.e(tag, "222222");
                                String wechatMiniPath = "pages/subPackage1/businessCard/detail?from=share" +
                                        "&id=" + mAdapter.getDataList().get(position).getId() +
                                        "&shopId=" + getShop_id() +
                                        "&shareId=" + mAdapter.getDataList().get(position).getUserId() +
                                        "&userType=" + (staffPosition == 3 ? 1 : 2);
                                WXShare.shapeToWechatMini(TAG, shapeTitle, "", wechatMiniPath, null);
                            }
                        });

            }

            @Override
            public void onMobileClick(int position) {
                if (isQuicklyClick()) return;
                // The number is taken from the card's getWeChat() value.
                phone = mAdapter.getDataList().get(position).getWeChat();
                // Permission group 4 is checked first; otherwise it is requested with request code
                // 4, and the result is handled in onRequestPermissionsResult.
                if (PermissionUtils.checkPermissionsGroup(TAG, 4)) {
                    callPhone(phone);
                } else {
                    PermissionUtils.requestPermissions(TAG, 4, 4);
                }
            }

            @Override
            public void onDelClick(int position) {
                if (isQuicklyClick()) return;
                // The delete runs only after the user confirms; position is the one captured when
                // the item was clicked.
                IAlertDialog.showDialog(TAG, "确认删除该名片？", "确认", (dialog, which) -> {
                    postCardDel(mAdapter.getDataList().get(position).getId(), position);
                });
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves to the next page before requesting it, so the response is
                // appended rather than replacing the list.
                page++;
                getCardList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback clear the adapter before adding rows.
                page = 1;
                getCardList();
            }
        });
    }

    public void callPhone(String mobile) {
        // An empty number shows a message and skips the confirmation dialog.
        if (TextUtils.isEmpty(mobile)) {
            showMessage("没有电话");
            return;
        }
        IAlertDialog.showDialog(this, "确认拨打电话：" + mobile, "确认", (dialog, which) -> {
            // ACTION_CALL places the call directly instead of opening the dialer, which is why the
            // call permission is checked before this point.
            startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + mobile)));
        });
    }

    /**
     * 新建或编辑名片
     *
     * @param id
     */
    private void goToEdit(String id) {
        Log.e(tag, "staffPosition = " + staffPosition);
        if (staffPosition == 3) {
            startActivity(new Intent(this, CardEditActivity.class)
                    .putExtra("id", id)
                    .putExtra("staffPosition", staffPosition));
        } else {
            startActivity(new Intent(this, CardStaffEditActivity.class)
                    .putExtra("id", id)
                    .putExtra("staffPosition", staffPosition));
        }
    }

    /**
     * 名片列表
     */
    private void getCardList() {
        // userType follows staffPosition just as in the share path: 3 sends 1, anything else sends
        // 2.
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", getShop_id());
        params.put("multipleParam", keyWords);
        params.put("userType", staffPosition == 3 ? 1 : 2);
        params.put("userId", getStaff_id());
        params.put("pageNum", page);
        // Each request asks for a fixed page of 10 cards.
        params.put("pageSize", 10);

        RXHttpUtil.requestByBodyPostAsResponse(this,
                ZURL.getCardList(),
                params,
                CardListData.class,
                new RequestListener<CardListData>() {
                    @Override
                    public void success(CardListData response) {
                        // Both indicators are finished because this one request serves both
                        // refresh and load-more.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {
                            mAdapter.clear();
                        }
                        mAdapter.addAll(response.getRows());
                        // Scans the cards loaded so far for the current staff id. For example,
                        // with staff id "8" and a row whose userId is "8", tvConfirm becomes GONE.
                        boolean flag = false;
                        for (int i = 0; i < mAdapter.getDataList().size(); i++) {
                            if (mAdapter.getDataList().get(i).getUserId().equals(getStaff_id())) {
                                flag = true;
                                break;
                            }
                        }
                        tvConfirm.setVisibility(flag ? View.GONE : View.VISIBLE);
                        // Shows the empty placeholder instead of the list when no cards are held.
                        if (mAdapter.getDataList().isEmpty()) {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        showMessage(msg);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }


    /**
     * 删除名片
     */
    private void postCardDel(String id, int position) {

        // The endpoint takes a list of ids under "ids", so the single id is wrapped in a one-item
        // list.
        List<String> ids = new ArrayList<>();
        try {
            ids.add(id);
        } catch (Exception e) {
        }
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        // Every showDialog here is matched by a hideDialog in both callbacks.
        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this,
                ZURL.getCardDel(),
                params,
                String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String response) {
                        hideDialog();
                        // The server's response string is shown to the user as the message.
                        showMessage(response);
                        // The row is removed locally by its stored position instead of reloading
                        // the list. The create-button and empty-view checks then run again, the
                        // same way they do after a load.
                        mAdapter.remove(position);
                        boolean flag = false;
                        for (int i = 0; i < mAdapter.getDataList().size(); i++) {
                            if (mAdapter.getDataList().get(i).getUserId().equals(getStaff_id())) {
                                flag = true;
                                break;
                            }
                        }
                        tvConfirm.setVisibility(flag ? View.GONE : View.VISIBLE);
                        if (mAdapter.getDataList().isEmpty()) {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                        }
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
        // Only request code 4 is handled: a grant dials the stored phone, and anything else shows
        // a message. super is called in every case.
        if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(phone);
            } else {
                showMessage("需要拨打电话权限");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
