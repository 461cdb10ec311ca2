/*
 * Shows a shop's member list with header counts, search, pull-to-refresh and paged load-more. It
 * also manages two local settings kept in the "shop" SharedPreferences: the points ratio and the
 * member-pricing switch. initViews reads those settings and wires the search box and the list,
 * initData fetches the level table and the level type, and onResume reloads page 1. getMemberList
 * sends keyWords and the page counter from BaseActivity, and setUI replaces or extends dataList
 * depending on that page. The fetched level list and level type are handed to MemberLevelDialog
 * when the level label is tapped.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.dialog.MemberLevelDialog;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.MemberAdatpter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.MemberData;
import cn.bl.mobile.buyhoostore.ui.shop.bean.MemberLevelData;
import cn.bl.mobile.buyhoostore.ui.shop.bean.MemberLevelTypeData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//我的会员
public class MemberActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvPointsRatio)
    TextView tvPointsRatio;
    @BindView(R.id.tvLevelValue)
    TextView tvLevelValue;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.ivMemberPrice)
    ImageView ivMemberPrice;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvCount1)
    TextView tvCount1;
    @BindView(R.id.tvCount2)
    TextView tvCount2;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * Holds every loaded member across pages. The adapter receives this same list, and item clicks
     * index into it by position, so the two must stay in step.
     */
    private List<MemberData.DataBean> dataList = new ArrayList<>();
    private MemberAdatpter mAdapter;
    /**
     * Preference key for the points-ratio string, which the ratio dialog writes and initViews
     * reads.
     */
    public static final String CONSATNT_INTEGRAL_RATIO = "integralRatio";//积分比例
    /**
     * Preference key under which the member-pricing switch, isMemberPrice, is stored.
     */
    public static final String CONSATNT_OPENINTEGRAL = "openIntegral";
    private boolean isMemberPrice;
    /**
     * Latest trimmed search text. It is updated on every edit but sent only when a search is
     * triggered, and it stays null until the user first types.
     */
    private String keyWords;
    private SharedPreferences sp;
    private String pointsRatio;//积分比例
    /**
     * Built on first use by CodeDialog and reused afterwards.
     */
    private CircularBeadDialog_center edti_moneydialog;
    /**
     * Level table from getMemberLevel, replaced when MemberLevelDialog returns a non-null list.
     */
    private List<MemberLevelData> levelList = new ArrayList<>();
    /**
     * Level type from getMemberLevelType. The value 2 selects the spend-amount labels; any other
     * value, including the default 0 before a response arrives, selects the points labels.
     */
    private int memberUpdateType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    public void initViews() {
        tvTitle.setText("会员管理");

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("新增会员");

        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        // An empty string when no ratio has been saved yet; the label is then blank and CodeDialog
        // shows a prompt title.
        pointsRatio = sp.getString(CONSATNT_INTEGRAL_RATIO, "");
        tvPointsRatio.setText(pointsRatio);
        isMemberPrice = sp.getBoolean(CONSATNT_OPENINTEGRAL, false);
        if (isMemberPrice) {
            ivMemberPrice.setImageResource(R.mipmap.ic_chosen005);
        } else {
            ivMemberPrice.setImageResource(R.mipmap.ic_chosen004);
        }

        // Any editor action, not only search or done, restarts from page 1 with the current
        // keyWords. Returning true consumes the action.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            page = 1;
            getMemberList();
            return true;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only tracks the text and the clear icon and sends no request, so typing alone
                // does not filter the list.
                keyWords = s.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        setAdapter();
    }


    @Override
    public void initData() {
        // The two requests run independently. If the level label is tapped before they answer, the
        // dialog gets an empty list and type 0.
        getMemberLevel();
        getMemberLevelType();
    }

    @OnClick({R.id.ivBack, R.id.tvLevel, R.id.tvPointsRatio, R.id.ivMemberPrice, R.id.ivClear, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack://返回
                onBackPressed();
                break;
            case R.id.tvLevel://等级设置
                // The callback receives the edited list; a null list leaves levelList unchanged.
                MemberLevelDialog.showDialog(this, levelList,memberUpdateType, list -> {
                    if (list != null){
                        levelList.clear();
                        levelList.addAll(list);
                    }
                });
                break;
            case R.id.tvPointsRatio://积分规则
                CodeDialog();
                break;
            case R.id.ivMemberPrice://会员定价
                // The switch is local only: it flips, updates the icon and is committed
                // synchronously to preferences, with no server call.
                isMemberPrice = !isMemberPrice;
                if (isMemberPrice) {
                    ivMemberPrice.setImageResource(R.mipmap.ic_chosen005);
                } else {
                    ivMemberPrice.setImageResource(R.mipmap.ic_chosen004);
                }
                //提交数据
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean(CONSATNT_OPENINTEGRAL, isMemberPrice);
                editor.commit();
                break;
            case R.id.ivClear://清楚搜索文字
                // setText runs the text watcher synchronously, so keyWords is already empty when
                // getMemberList reads it.
                etSearch.setText("");
                page = 1;
                getMemberList();
                break;
            case R.id.tvRight://新增会员
                goToActivity(MemberAddActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads from page 1 every time the screen comes to the front, so the list is fetched
        // again after returning from MemberAddActivity or MemberInfoActivity.
        page = 1;
        getMemberList();
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MemberAdatpter(this);
        recyclerView.setAdapter(mAdapter);

        // Opens the member detail screen and passes the tapped member's cus_unique under the
        // "cus_unique" extra.
        mAdapter.setOnItemClickListener((view, position) -> {
            startActivity(new Intent(MemberActivity.this, MemberInfoActivity.class).putExtra("cus_unique", dataList.get(position).getCus_unique()));
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getMemberList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onError steps it back if the load
                // fails.
                page++;
                getMemberList();
            }
        });
    }

    private void setUI(MemberData data) {
        if (data == null)
            return;

        // The header counts are set from every response, including load-more pages, and each is
        // shown with a 人 suffix.
        tvCount.setText(data.getShopMembership() + "人");
        tvCount1.setText(data.getAddMembership() + "人");
        tvCount2.setText(data.getWeekToShopCusNum() + "人");

        // A response without a data array leaves dataList untouched. A load-more past the end
        // therefore keeps the rows already shown, and only the visibility is refreshed.
        if (data.getData() == null) {
            if (dataList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                linEmpty.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                linEmpty.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Page 1 replaces the list and later pages append. For example, after pages 1 and 2 of 10
        // rows each, dataList has 20 rows, and a refresh resets it to the first 10.
        if (page == 1) {
            dataList.clear();
        }

        dataList.addAll(data.getData());
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
            mAdapter.setDataList(dataList);
        } else {
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void getMemberList() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("searchKey", keyWords);
        // "pages" carries the 1-based page number, and "perpage" fixes 10 rows per page.
        map.put("pages", page);
        map.put("perpage", 10);

        // The helper hands back the raw response string, which is parsed here with Gson.
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getRemember(), map, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                // Both finish calls run whichever action started the request, so a refresh or a
                // load-more spinner stops either way.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                MemberData memberData = new Gson().fromJson(data, MemberData.class);
                // Status 1 is treated as success. Any other status shows the server message and
                // leaves the list as it was.
                if (memberData.getStatus() == 1) {
                    setUI(memberData);
                } else {
                    showMessage(memberData.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Undoes the increment from onLoadMore. If loading page 3 fails, page goes back to
                // 2 and the next load-more asks for page 3 again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 输入积分比例
     */
    private void CodeDialog() {
        try {
            // The dialog and its listener are built once. Later calls only show it again, with the
            // title and the field as the last save left them.
            if (edti_moneydialog == null) {
                View views = getLayoutInflater().inflate(
                        R.layout.edit_moneydialog, null);
                edti_moneydialog = new CircularBeadDialog_center(this,
                        views, R.style.Dialog);
                TextView titles = edti_moneydialog.findViewById(R.id.text_title);
                if (TextUtils.isEmpty(pointsRatio)) {
                    titles.setText("输入积分比例");
                } else {
                    // Uses pointsRatio as read in initViews; a save in this dialog updates it.
                    titles.setText(pointsRatio);
                }
                final EditText edit_moneyedit = edti_moneydialog.findViewById(R.id.edit_money);
                edit_moneyedit.setFocusable(true);
                edit_moneyedit.setFocusableInTouchMode(true);
                edit_moneyedit.requestFocus();

                // 弹出软键盘
                Window window = edti_moneydialog.getWindow();
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edit_moneyedit, 0);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // Prefill happens at build time; after a save the field keeps the saved value.
                edit_moneyedit.setText(sp.getString(CONSATNT_INTEGRAL_RATIO, ""));
                edit_moneyedit.setOnEditorActionListener((v, actionId, event) -> {
                    // Only the Done key saves. Other actions return false, so the default editor
                    // handling runs.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // An empty field is rejected with a message and the dialog stays open.
                        // Whitespace-only input passes this check.
                        if ("".equals(v.getText().toString())) {
                            showMessage("积分比例不能为空！");
                            return false;
                        }
                        String code = edit_moneyedit.getText().toString(); // 获取用户填写的积分比例
                        //提交数据
                        SharedPreferences.Editor editor = sp.edit();
                        // The preference, tvPointsRatio, pointsRatio and the title are updated.
                        editor.putString(CONSATNT_INTEGRAL_RATIO, code);
                        // commit writes synchronously before the in-memory copy and the labels are
                        // updated.
                        editor.commit();
                        pointsRatio = code;
                        tvPointsRatio.setText(code);
                        titles.setText(code);

                        edit_moneyedit.setText(code);
                        // The dialog is dismissed but kept, so the next CodeDialog call reuses it.
                        edti_moneydialog.dismiss();
                        return true;
                    }
                    return false;
                });
                // Tapping outside the dialog also closes it without saving.
                edti_moneydialog.setCanceledOnTouchOutside(true);
            }
            edti_moneydialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 经验值等级设置列表
     */
    private void getMemberLevel() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());

        RXHttpUtil.requestByGetAsResponseList(this, ZURL.getMemberLevel(), params, MemberLevelData.class, new RequestListListener<MemberLevelData>() {
            @Override
            public void onResult(List<MemberLevelData> dataList) {
                // The old table is cleared even when the response list is null, which leaves
                // levelList empty.
                levelList.clear();
                if (dataList != null){
                    levelList.addAll(dataList);
                }
            }
        });
    }

    /**
     * 获取等级类型
     */
    private void getMemberLevelType() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());

        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getMemberLevelType(), params, MemberLevelTypeData.class, new RequestListener<MemberLevelTypeData>() {
            @Override
            public void success(MemberLevelTypeData data) {
                // A null response keeps the previous memberUpdateType, which is 0 until a response
                // sets it.
                if (data != null){
                    memberUpdateType = data.getMemberUpdateType();
                }

                if (memberUpdateType == 2){
                    tvLevelValue.setText("等级所需消费金额");
                    tvLevel.setText("所需金额");
                }else {
                    tvLevelValue.setText("等级所需积分");
                    tvLevel.setText("所需积分");
                }
            }
        });
    }
}
