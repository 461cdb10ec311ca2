/*
 * Shows the shop's bean balance and a paged list of records for one of two types, chosen by two
 * tabs. getBeanList posts the shop, beanType, page and a page size of 10. setUI then shows the
 * count, stores the help link, and either replaces or appends list items depending on whether page
 * is 1. The page counter comes from the base class: refresh, tab switches and onResume reset it to
 * 1, load-more raises it, and onError undoes that raise.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.WebActivity;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.BeanAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.BeanListData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 百货豆
 */
public class BeanActivity extends BaseActivity {
    @BindView(R.id.tvBean)
    TextView tvBean;
    @BindView(R.id.tvType0)
    TextView tvType0;
    @BindView(R.id.vType0)
    View vType0;
    @BindView(R.id.tvType1)
    TextView tvType1;
    @BindView(R.id.vType1)
    View vType1;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * Null until a response supplies it, so help shows a message instead of opening a page.
     */
    private String useHelpUrl;
    /**
     * 1 and 2 select the first and second tab, and the same value goes to both the request and the
     * adapter.
     */
    private int beanType=1;
    private List<BeanListData.DataBean> dataList=new ArrayList<>();
    private BeanAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bean;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        setAdapter();
    }
    @OnClick({R.id.ivBack, R.id.tvHelp, R.id.tvTx, R.id.linType0, R.id.linType1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvHelp:
                //帮助
                if (TextUtils.isEmpty(useHelpUrl)){
                    showMessage("暂无使用帮助");
                    return;
                }
                WebActivity.toWebActivity(BeanActivity.this, "百货豆使用帮助", useHelpUrl);
                break;
            case R.id.tvTx:
                //提现
                goToActivity(BeanTxActivity.class);
                break;
            case R.id.linType0:
                // Tapping the active tab does nothing. Switching restyles both tabs and reloads
                // from page 1, which clears the previous type's items.
                if (beanType!=1){
                    beanType = 1;

                    tvType0.setTextColor(getResources().getColor(R.color.color_f6403f));
                    vType0.setVisibility(View.VISIBLE);
                    tvType1.setTextColor(getResources().getColor(R.color.color_333));
                    vType1.setVisibility(View.INVISIBLE);
                    page = 1;
                    getBeanList();
                }
                break;
            case R.id.linType1:
                if (beanType!=2){
                    beanType = 2;

                    tvType1.setTextColor(getResources().getColor(R.color.color_f6403f));
                    vType1.setVisibility(View.VISIBLE);
                    tvType0.setTextColor(getResources().getColor(R.color.color_333));
                    vType0.setVisibility(View.INVISIBLE);
                    page = 1;
                    getBeanList();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading happens here rather than in initData, so the balance and list reload whenever
        // the screen comes back, for example from withdrawal or help.
        page = 1;
        getBeanList();
    }

    /**
     * 设置列表适配器
     */
    private void setAdapter() {
        // 使用RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BeanAdapter(this);
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getBeanList();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Only the page number moves ahead here; setUI appends the new items because page is
            // no longer 1.
            page++;
            getBeanList();
        });
    }

    /**
     * 百货豆列表
     */
    private void getBeanList() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("beanType", beanType);
        map.put("page", page);
        // Each page is fixed at 10 records.
        map.put("pageSize", 10);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this,
                ZURL.getQueryBeanList(),
                map,
                new RequestListener<String>() {

                    @Override
                    public void success(String s) {
                        hideDialog();

                        // Any failure while parsing or showing the response is caught, so the list
                        // already on screen stays as it was.
                        try {
                            BeanListData resultData = new Gson().fromJson(s, BeanListData.class);
                            setUI(resultData);
                        }catch (Exception e){

                        }

                    }

                    @Override
                    public void onError(String s) {
                        super.onError(s);
                        hideDialog();
                        // A failure on page 1 only stops the refresh spinner, while a later page
                        // steps page back so the next load-more asks for the same page. For
                        // example, at page 2 a load-more sets 3, the failure returns it to 2, and
                        // the next load-more requests 3 again.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            page--;
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 界面设置
     */
    private void setUI(BeanListData resultData) {
        if (resultData==null){
            return;
        }

        useHelpUrl = resultData.getUseHelpUrl();

        tvBean.setText(String.valueOf(resultData.getCount()));
        // Page 1 replaces the list, as happens on refresh, tab switch and resume; any higher page
        // is added to the end.
        if (page == 1) {
            dataList.clear();

            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        dataList.addAll(resultData.getData());
        // If the merged list is empty the placeholder is shown instead, and the adapter is updated
        // only when there is something to display.
        if (dataList.size() > 0) {
            mAdapter.setDataList(dataList);
            // Gives the adapter the current tab so it can draw each record for that type.
            mAdapter.setType(beanType);
            recyclerView.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
        }
    }
}
