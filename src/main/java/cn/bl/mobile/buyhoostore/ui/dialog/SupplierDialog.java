/*
 * A bottom-sheet dialog that lists the current shop's restock suppliers and passes the tapped
 * SupplierData row to a listener. Both static showDialog overloads write the shared static fields
 * and then construct the dialog, whose constructor binds views, installs the adapter and sends the
 * first request. The constructor and pull-to-refresh both reload through getSupplierList, which
 * rebuilds dataList and, when type is 1, puts an "all suppliers" row first. SupplierCallBack lets
 * a caller receive only a SupplierData.ListDataBean instead of the full row.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.SupplierDialogAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.bean.SupplierData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupplierDialog extends BaseDialog {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private SupplierDialogAdapter mAdapter;
    /**
     * These static fields are shared by every instance and are replaced by each showDialog call.
     */
    private static String goodsBarcode;
    private static MyListener listener;
    /**
     * Type is set by both showDialog overloads; the three-argument one sets it to 0.
     */
    private static int type;//1 列表首项为全部供货商
    /**
     * When type is 1 and the load succeeds, index 0 holds the synthetic row, so click positions
     * line up with this list including that row.
     */
    private List<SupplierData> dataList = new ArrayList<>();

    public SupplierDialog(@NonNull Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_supplier);
        ButterKnife.bind(this);
        setAdapter();
        getSupplierList();
    }

    /**
     * This overload sets type to 0, so no "all suppliers" row is added.
     */
    public static void showDialog(Context context, String id, MyListener mListener){
        goodsBarcode = id;
        type = 0;
        listener = mListener;
        SupplierDialog dialog = new SupplierDialog(context);
        // The window is full width and three quarters of the screen high, with the division first,
        // for example 2400/4*3 = 1800.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(dialog.getContext())/4*3);
        dialog.show();
    }

    public static void showDialog(Context context, String id,int type, MyListener mListener){
        goodsBarcode = id;
        SupplierDialog.type = type;
        listener = mListener;
        SupplierDialog dialog = new SupplierDialog(context);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(dialog.getContext())/4*3);
        dialog.show();
    }

    @OnClick({R.id.ivDialogClose})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivDialogClose) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);//显示的位置
        getWindow().setWindowAnimations(R.style.dialog_anim);//动画效果
    }

    private void setAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SupplierDialogAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        // The whole row is passed on, including the synthetic first row when there is one. With a
        // null listener a tap leaves the dialog open.
        mAdapter.setOnItemClickListener((view, position) -> {
            //点击事件
            if (listener != null){
                listener.onClick(dataList.get(position));
                dismiss();
            }
        });

        //刷新，加载更多
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //下拉刷新
            getSupplierList();
        });
        // Only pull-to-refresh is enabled; the list is fetched whole.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * 获取供应商列表
     */
    private void getSupplierList(){
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // The shop id comes from the inherited getShop_id and is sent through the body-post
        // variant, unlike the form post used by StaffDialog.
        params.put("shopUnique",getShop_id());

        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getRestockSupplierList(), params, SupplierData.class, new RequestListListener<SupplierData>() {
            @Override
            public void onResult(List<SupplierData> list) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                dataList.clear();
                dataList.addAll(list);
                // The adapter gets new data only when the server returned at least one supplier.
                // For an empty result the recycler is hidden and the empty view is shown instead.
                if (dataList.size() > 0){
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    if (type == 1){
                        // The synthetic row is inserted after the size check, so three server rows
                        // become four, with "all suppliers" at index 0. An empty result never gets
                        // this row.
                        dataList.add(0,new SupplierData("全部供货商","",0));
                    }
                    mAdapter.setDataList(dataList);
                }else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg) {
                // The listener's default error handling runs first, and then the loading state and
                // visibility are reset.
                super.onError(msg);
                hideDialog();
                smartRefreshLayout.finishRefresh();
                // Rows from an earlier successful load remain on screen after a failure.
                if (dataList.size() > 0){
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                }else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public interface MyListener{
        void onClick(SupplierData data);
    }

    /**
     * 只要供货商编号和名称的回调
     */
    public interface SupplierCallBack extends MyListener {
        /**
         * This is the only abstract method, so a lambda can implement the interface and be passed
         * wherever a MyListener is expected.
         */
        void onItem(SupplierData.ListDataBean data);

        @Override
        default void onClick(SupplierData data) {
            onItem(new SupplierData.ListDataBean(data));
        }
    }
}
