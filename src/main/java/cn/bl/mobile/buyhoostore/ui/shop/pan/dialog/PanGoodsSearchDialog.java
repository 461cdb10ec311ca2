/*
 * Shows a bottom dialog, three quarters of the screen tall, listing the goods found by a search so
 * the user can pick one. showDialog stores the result list and listener in static fields before
 * construction, because the constructor's setAdapter flattens each entry's detail list into
 * dataList straight away. Tapping a row passes that row's barcode to MyListener.onClick and closes
 * the dialog; an empty result shows the empty view instead of the list.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.SearchUniqueBean;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.GoodsListScanAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class PanGoodsSearchDialog extends BaseDialog {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private GoodsListScanAdapter mAdapter;

    /**
     * Set by showDialog before the constructor runs; setAdapter reads it, so it must be non-null
     * by then.
     */
    private static List<SearchUniqueBean.DataBean> data;
    private List<SearchUniqueBean.DataBean.ListDetailBean> dataList = new ArrayList<>();

    private static MyListener listener;
    private static PanGoodsSearchDialog dialog;

    public PanGoodsSearchDialog(@NonNull Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pan_goods_search);
        ButterKnife.bind(this);
        setAdapter();
    }

    /**
     * 弹窗
     */
    public static void showDialog(Context context, List<SearchUniqueBean.DataBean> mData, MyListener mListener) {
        data = mData;
        listener = mListener;
        dialog = new PanGoodsSearchDialog(context);
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.getScreenHeight(dialog.getContext()) / 4 * 3
        );
        dialog.show();
    }

    @OnClick(R.id.ivDialogClose)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClose:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);//底部弹出
        getWindow().setWindowAnimations(R.style.dialog_anim);//底部弹出动画
    }

    private void setAdapter() {
        // Every group's details go into one flat list, in group order, which the adapter shows and
        // the click handler indexes.
        for (int i = 0; i < data.size(); i++){
            dataList.addAll(data.get(i).getListDetail());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new GoodsListScanAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setEnableRefresh(false);//禁用刷新
        smartRefreshLayout.setEnableLoadMore(false);//禁用加载更多
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
            mAdapter.setDataList(dataList);
        } else {
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
        }
        mAdapter.setOnItemClickListener((view, position) -> {
            if (listener != null) {
                // The position indexes dataList, the same list given to the adapter, so the
                // barcode matches the tapped row.
                listener.onClick(dataList.get(position).getGoodsBarcode());
                dismiss();
            }
        });
    }

    public interface MyListener {
        void onClick(String goodsBarcode);
    }
}
