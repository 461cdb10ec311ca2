/*
 * Shows a searchable, pageable list of members and hands the tapped member back to the screen that
 * opened it. The "type" extra in the launch intent picks which list endpoint is called and which
 * result extras are returned. Searching, clearing, pull-to-refresh and load-more all set the page
 * field and then call getshopmessage. getshopmessage uses that page value to decide whether the
 * reply replaces dataList or is appended to it. Tapping a row finishes with result code 1 and that
 * row's fields.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.MemberAdapter;
import cn.bl.mobile.buyhoostore.bean.MemberBean;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明：选择会员
 */
public class ChooseRemberActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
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

    private MemberAdapter mAdapter;
    /**
     * Rows currently shown; adapter positions index straight into this list, so it must stay in
     * step with what the adapter was given.
     */
    private List<MemberBean.DataBean> dataList = new ArrayList<>();
    private String keyWords;//搜索的关键词
    private int type;//1时使用getNingYuCusList接口，其他为普通会员列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_rember;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("选择会员");
        // Falls back to 0 when the caller passes no extra, which selects the ordinary member list.
        type = getIntent().getIntExtra("type",0);
        // The keyboard's editor action is the search trigger: it restarts from page 1 and returns
        // true to consume the action.
        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            page = 1;
            getshopmessage();
            return true;
        });
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing only toggles the clear icon; no request is sent until the editor action
                // fires.
                keyWords = editable.toString().trim();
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
        getshopmessage();
    }

    @OnClick({R.id.ivBack, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // Emptying the field runs afterTextChanged, which hides the clear icon, and then
                // the full list is reloaded from page 1 with an empty keyword.
                etSearch.setText("");
                page = 1;
                getshopmessage();
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MemberAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // The adapter gets the same type value as this screen.
        mAdapter.setType(type);
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent();
            // The two branches return different extra keys, so the caller must read the keys that
            // match the type it passed. Here the balance extra is built from both the balance and
            // the rebate fields.
            if(type == 1){
                intent.putExtra("unique", dataList.get(position).getCusUnique());
                intent.putExtra("name", dataList.get(position).getCusName());
                intent.putExtra("phone", dataList.get(position).getCusPhone());
                intent.putExtra("balance", dataList.get(position).getCusBalance() + dataList.get(position).getCus_rebate());
                intent.putExtra("points", dataList.get(position).getCus_points());
            }else {
                // In the ordinary branch the keys are prefixed "rember_", points are sent as a
                // String, and the head path goes through handledImgUrl first.
                intent.putExtra("head_url", StringUtils.handledImgUrl(dataList.get(position).getCusHeadPath()));
                intent.putExtra("rember_name", dataList.get(position).getCusName());
                intent.putExtra("cus_unique", dataList.get(position).getCus_unique());
                intent.putExtra("rember_jifen", String.valueOf(dataList.get(position).getCus_points()));
                intent.putExtra("rember_balance", dataList.get(position).getCus_balance());
            }

            // The result code is 1 rather than RESULT_OK, so callers have to check for 1.
            setResult(1, intent);
            finish();
        });
        //下拉刷新与上拉加载
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more asks for the next page, and onResult appends it because page is no
                // longer 1. The type 1 list is not paged, so there is nothing more to load.
                if (type == 1) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // The page is advanced before the request, and onResult sees a value above 1, so
                // it appends the rows.
                page++;
                getshopmessage();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onResult clear the old rows and stop the refresh indicator.
                page = 1;
                getshopmessage();
            }
        });
    }

    /**
     * 功能： 获取会员列表
     **/
    public void getshopmessage() {
        showDialog();
        hideSoftInput(this);
        // The keyword is read again from the field here, so every trigger searches with the text
        // currently shown.
        keyWords = etSearch.getText().toString().trim();
        //获取会员列表
        String url;
        Map<String, Object> map = new HashMap<>();
        // Type 1 sends only the search text, with no paging parameters. Other types send the
        // keyword plus the page number and a page size of 10.
        if(type==1){
            url = ZURL.getNingYuCusList();
            map.put("cusMsg",keyWords);
        }else {
            url = ZURL.getRemember();
            map.put("searchKey",keyWords);
            map.put("pages",page);
            map.put("perpage",10);
        }
        // Both endpoints are scoped to the current shop.
        map.put("shopUnique",getShop_id());
        RXHttpUtil.requestByFormPostAsResponseList(this,
                url,
                map,
                MemberBean.DataBean.class,
                new RequestListListener<MemberBean.DataBean>(){
                    @Override
                    public void onResult(List<MemberBean.DataBean> resultList) {
                        hideDialog();
                        // Page 1 replaces the list and page 2 or later appends to it. For example,
                        // 10 rows after a refresh followed by a load-more that returns 7 gives 17
                        // rows.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                            dataList.clear();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        dataList.addAll(resultList);
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                            // The adapter is handed the list only when it is non-empty. When it is
                            // empty, the recycler is hidden instead of being given an empty list.
                            mAdapter.setDataList(dataList);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        showMessage(msg);
                        // The indicator that matches the current page is stopped. dataList is left
                        // untouched, so rows already loaded stay visible after a failed request.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }

                    }

                }
        );

    }

}
