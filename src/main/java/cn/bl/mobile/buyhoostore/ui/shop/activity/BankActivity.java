/*
 * Lists the shop's bank cards and lets the user pick, edit, add or delete one. The list is fetched
 * in onResume, so it reloads on first show and again after returning from BankEditActivity. After
 * a delete it also reloads, but only when the server reports status 1. The adapter owns the rows,
 * and both click handlers read the tapped row back from mAdapter.getDataList() by position.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.BankAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.BankListData;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 银行账户列表。type 1 为选择银行卡：点击返回 cardId、bankName、card；否则点击进入编辑
 */
public class BankActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read once in initViews. 1 turns row taps into returning the card to the caller; any other
     * value, including the default 0, opens the editor.
     */
    private int type;
    private BankAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        type = getIntent().getIntExtra("type", 0);
        tvTitle.setText("银行账户");
        // Creates mAdapter, which getBankList and both click handlers write to or read from.
        setAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //编辑、新增后返回刷新
        getBankList();
    }

    @OnClick({R.id.ivBack, R.id.linAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.linAdd:
                goToActivity(BankEditActivity.class);
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BankAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new BankAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes the adapter's current list, so the row matches what was tapped
                // on screen.
                BankListData.DataBean data = mAdapter.getDataList().get(position);
                if (type == 1) {
                    setResult(RESULT_OK, new Intent()
                            .putExtra("cardId", data.getCardId())
                            .putExtra("bankName", data.getBankName())
                            .putExtra("card", data.getBankCard()));
                    finish();
                } else {
                    // Hands the editor every field of the row. cardId and bank are converted to
                    // strings here, unlike selection mode, which returns cardId as an int.
                    startActivity(new Intent(BankActivity.this, BankEditActivity.class)
                            .putExtra("id", String.valueOf(data.getCardId()))
                            .putExtra("name", data.getCardName())
                            .putExtra("phone", data.getBankPhone())
                            .putExtra("bank", String.valueOf(data.getBank()))
                            .putExtra("bankName", data.getBankName())
                            .putExtra("card", data.getBankCard())
                            .putExtra("remarks", data.getRemarks())
                            .putExtra("default", data.getDefaultType()));
                }
            }

            @Override
            public void onDelClick(View view, int position) {
                // Deletion runs only after the confirm button is pressed. The card id is looked up
                // from the adapter's list at that moment, not when the dialog opened.
                IAlertDialog.showDialog(BankActivity.this, "确认删除该银行卡？", "确认",
                        (dialog, which) -> postBankDel(mAdapter.getDataList().get(position).getCardId()));
            }
        });
    }

    /**
     * 店铺银行卡列表
     */
    private void getBankList() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getGetShopCardList(), params,
                BankListData.DataBean.class, new RequestListListener<BankListData.DataBean>() {
                    @Override
                    public void onResult(List<BankListData.DataBean> result) {
                        // A null result empties the list instead of leaving stale cards on screen.
                        if (result == null) {
                            mAdapter.clear();
                        } else {
                            mAdapter.setDataList(result);
                        }
                    }
                });
    }

    /**
     * 删除银行卡
     */
    private void postBankDel(int cardId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cardId", cardId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getRemoveShopCard(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                // The raw response is parsed here as BaseData. Its msg is shown whatever the
                // status, and only status 1 triggers a reload.
                BaseData baseData = new Gson().fromJson(s, BaseData.class);
                showMessage(baseData.getMsg());
                if (baseData.getStatus() == 1) {
                    getBankList();
                }
            }
        });
    }
}
