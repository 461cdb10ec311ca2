/*
 * Shows three type tabs above a list. initView bolds the first tab and attaches a
 * ReconciliationBuyAdapter with a vertical LinearLayoutManager. A click on any tab makes it the
 * only bold one through setType. Switching tabs changes only the typeface and does not touch the
 * adapter.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.me.adapter.ReconciliationBuyAdapter;

import com.bradanix.commonlibrary.base.BaseFragment;

/**
 * 供货商对账-采买订单
 */
public class ReconciliationBuyFragment extends BaseFragment {

    @BindView(R.id.tvType0)
    TextView tvType0;
    @BindView(R.id.tvType1)
    TextView tvType1;
    @BindView(R.id.tvType2)
    TextView tvType2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ReconciliationBuyAdapter mAdapter;

    public static ReconciliationBuyFragment newInstance() {
        ReconciliationBuyFragment fragment = new ReconciliationBuyFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_reconciliation_buy;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // tvType0 is bolded at the start so exactly one tab appears selected from the first frame.
        setType(tvType0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ReconciliationBuyAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tvType0, R.id.tvType1, R.id.tvType2})
    public void onViewClicked(View view) {
        // The cast holds because only the three TextView ids are bound to this handler.
        setType((TextView) view);
    }

    //选中的类型加粗
    private void setType(TextView tvType) {
        // All three tabs are reset first and then the chosen one is bolded. Clicking the same tab
        // twice leaves it bold, and a previously bold tab never stays bold.
        tvType0.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvType1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvType2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
}
