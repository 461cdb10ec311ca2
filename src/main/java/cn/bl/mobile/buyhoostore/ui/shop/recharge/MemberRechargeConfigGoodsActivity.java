/*
 * Lets the user pick one product from the shop's goods, filtered by a two-level category tree and
 * a keyword, and hands the pick back to the caller. initData loads the categories, preselects the
 * first group and its first subcategory, then starts a refresh. Every refresh or load-more goes
 * through the SmartRefreshLayout listener into getGoods, which pages through results 20 at a time
 * using the shared groupUnique, kindUnique, keyWords and page state. Tapping a product's select
 * control sets result code 34 with its id, name and sale price and finishes the activity.
 */
package cn.bl.mobile.buyhoostore.ui.shop.recharge;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.CateAdapter;
import cn.bl.mobile.buyhoostore.bean.CateChildData;
import cn.bl.mobile.buyhoostore.bean.CateData;
import cn.bl.mobile.buyhoostore.bean.GoodsData;
import cn.bl.mobile.buyhoostore.databinding.ActivityMemberRechargeConfigGoodsBinding;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseViewBindingActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//选择赠送商品
public class MemberRechargeConfigGoodsActivity extends BaseViewBindingActivity<ActivityMemberRechargeConfigGoodsBinding> implements View.OnClickListener {
    /**
     * Stays null until the search box is first edited; it is sent as goodsMessage on every goods
     * request.
     */
    private String keyWords; //关键字
    /**
     * Set to the first subcategory on load, to a tapped subcategory's id, or to "-1" after a group
     * tap; stays unset if the first group has no subcategories.
     */
    private String kindUnique;//小分类id
    private String groupUnique;//大分类id
    /**
     * Shared model behind cateAdapter; click handlers change its show and check flags in place and
     * then push the whole list back to the adapter.
     */
    private List<CateData> cateList = new ArrayList<>();
    private CateAdapter cateAdapter;
    private MemberRechargeConfigGoodsAdapter mAdapter;

    @Override
    public void initViews() {
        mBinding.vTitle.tvTitle.setText("选择赠送商品");
        mBinding.vTitle.ivBack.setOnClickListener(this);
        mBinding.ivClear.setOnClickListener(this);
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            //不做同步检索，改成软件盘上的搜索按钮才触发搜索动作

            @Override
            public void afterTextChanged(Editable editable) {
                // Stored trimmed, so a keyword of only spaces counts as empty and hides the clear
                // icon.
                keyWords = editable.toString().trim();
                mBinding.ivClear.setVisibility(TextUtils.isEmpty(keyWords) ? View.GONE : View.VISIBLE);
            }
        });
        // Any editor action starts a refresh, not only the search key; autoRefresh ends in
        // onRefresh, which resets page to 1 before getGoods runs. Returning true marks the action
        // as handled.
        mBinding.etSearch.setOnEditorActionListener((tv, actionId, event) -> {
            mBinding.smartRefreshLayout.autoRefresh();
            return true;
        });
        // setAdapter wires the click handlers and the refresh listener that every later
        // autoRefresh relies on.
        setAdapter();
    }

    @Override
    public void initData() {
        getCate();
    }

    @Override
    protected ActivityMemberRechargeConfigGoodsBinding getViewBinding() {
        return ActivityMemberRechargeConfigGoodsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear:
                // Setting empty text also fires afterTextChanged, which hides the clear icon;
                // keyWords is reset explicitly too before page 1 reloads.
                mBinding.etSearch.setText("");
                keyWords = "";
                mBinding.smartRefreshLayout.autoRefresh();
                break;
        }
    }

    private void setAdapter() {
        //菜单
        cateAdapter = new CateAdapter(this);
        mBinding.rvCate.setAdapter(cateAdapter);
        // Tapping a closed group opens it and closes all others, while tapping an open group
        // closes it. Either way the tapped group becomes the only checked group, and goods reload
        // for the whole group with kindUnique "-1". Example: with group A open and B closed,
        // tapping B closes A, opens B and queries B.
        cateAdapter.setOnItemClickListener((view, position) -> {
            // 判断visibility部分
            if (!cateList.get(position).isShow()) {
                for (int i = 0; i < cateList.size(); i++) {
                    cateList.get(i).setShow(false);
                }
                cateList.get(position).setShow(true);
            } else {
                cateList.get(position).setShow(false);
            }
            //数据选中
            // 判断数据选中部分
            for (int j = 0; j < cateList.size(); j++) {
                cateList.get(j).setCheck(false);
                for (int k = 0; k < cateList.get(j).getKindDetail().size(); k++) {
                    cateList.get(j).getKindDetail().get(k).setCheck(false);
                }
            }
            cateList.get(position).setCheck(true);
            cateAdapter.setDataList(cateList);
            groupUnique = cateList.get(position).getGroupUnique();
            kindUnique = "-1"; //点一级分类后默认为-1
            mBinding.smartRefreshLayout.autoRefresh();
        });
        // Acts only when the tapped child isn't already checked, so a repeated tap does nothing.
        // The child becomes the single checked one in group pid and narrows the query by its
        // kindUnique, while groupUnique is left as it was.
        cateAdapter.setOnItemChildClickListener((view, pid, position) -> {
            //第一个判断：说明现在点击的条目不为被选中状态
            if (!cateList.get(pid).getKindDetail().get(position).isCheck()) {
                for (int i = 0; i < cateList.get(pid).getKindDetail().size(); i++) {
                    cateList.get(pid).getKindDetail().get(i).setCheck(false);
                }
                cateList.get(pid).getKindDetail().get(position).setCheck(true);
                cateAdapter.setDataList(cateList);
                kindUnique = cateList.get(pid).getKindDetail().get(position).getKindUnique();
                mBinding.smartRefreshLayout.autoRefresh();
            }
        });
        //商品列表
        mAdapter = new MemberRechargeConfigGoodsAdapter(this);
        mBinding.recyclerView.setAdapter(mAdapter);
        // Positions index the adapter's current list, which getGoods rebuilds on every page-1
        // load.
        mAdapter.setOnItemClickListener((view, position) -> {
            // The caller reads the pick from result code 34 with the extras goodsId, goodsName and
            // salePrice.
            setResult(34,new Intent()
                    .putExtra("goodsId",mAdapter.getDataList().get(position).getGoodsId())
                    .putExtra("goodsName",mAdapter.getDataList().get(position).getGoodsName())
                    .putExtra("salePrice",mAdapter.getDataList().get(position).getGoodsSalePrice()));
            finish();
        });
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request; getGoods reads it both for pageIndex and to
                // decide whether to clear the list.
                page++;
                getGoods();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, so the response replaces the list rather than
                // appending to it.
                page = 1;
                getGoods();
            }
        });
    }

    /**
     * Fetches the group list for the current shop and replaces cateList with it. It then checks
     * the first group and its first child, seeds groupUnique and kindUnique from them, and starts
     * the first goods load. An empty response leaves both ids unset but still refreshes.
     */
    private void getCate() {
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", getShop_id());//门店唯一码
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getdapaixu(), params, CateData.class, new RequestListListener<CateData>() {
            @Override
            public void onResult(List<CateData> data) {
                cateList.clear();
                cateList.addAll(data);
                if (cateList.size() > 0) {
                    cateList.get(0).setCheck(true);
                    groupUnique = cateList.get(0).getGroupUnique(); //默认选中第一个一级分类
                    if (cateList.get(0).getKindDetail().size() > 0) {
                        cateList.get(0).getKindDetail().get(0).setCheck(true);
                        kindUnique = cateList.get(0).getKindDetail().get(0).getKindUnique(); //默认选中第一个小分类
                    }
                }
                cateAdapter.setDataList(cateList);
                mBinding.smartRefreshLayout.autoRefresh();
            }
        });
    }

    /**
     * 商品列表
     */
    private void getGoods() {
        // Hides the keyboard so that a search submitted from the editor doesn't leave it covering
        // the results.
        hideSoftInput(this);
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("kindUnique", kindUnique);
        params.put("groupUnique", groupUnique);
        // Example: after a refresh and three load-mores, page is 4, so pageIndex 4 is sent with
        // pageSize 20.
        params.put("pageIndex", page);
        params.put("pageSize", 20);
        params.put("goodsMessage", keyWords);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getSelectGoods(), params, GoodsData.class, new RequestListListener<GoodsData>() {
            @Override
            public void onResult(List<GoodsData> data) {
                // Both the refresh and the load-more indicators are stopped, whichever gesture
                // started this request.
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.smartRefreshLayout.finishLoadMore();
                // Page 1 replaces the list and later pages append to it; a null body adds nothing,
                // but an emptied page-1 list still shows the empty view.
                if (page == 1) {
                    mAdapter.clear();
                }
                if (data != null) {
                    mAdapter.addAll(data);
                }
                // The empty view depends on the whole list, not on this page, so a load-more that
                // returns nothing keeps earlier items visible.
                if (mAdapter.getDataList().isEmpty()) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.linEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.linEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                // On failure the current items are kept, and the empty view shows only if nothing
                // was loaded before.
                showMessage(msg);
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.smartRefreshLayout.finishLoadMore();
                if (mAdapter.getDataList().isEmpty()) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.linEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.linEmpty.setVisibility(View.GONE);
                }
            }
        });
    }
}
