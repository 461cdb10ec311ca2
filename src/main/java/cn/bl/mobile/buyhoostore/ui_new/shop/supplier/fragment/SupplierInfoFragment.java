/*
 * Shows a purchasing summary for one supplier of the current shop: the goods category count, the
 * purchase, outstanding and settled amounts, and the bill count. newInstance stores the supplier's
 * unique and name in the arguments, but they are read only when the fragment first becomes
 * visible. That first view calls getInfo, which posts shopUnique and supplierUnique and passes the
 * reply to setUI. The fragment stays on the global event bus from onResume to onDestroy and
 * reloads the summary on a "supplier_list" event. Tapping the goods row opens
 * SupplierGoodsActivity for the same supplier.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.supplier.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.activity.SupplierGoodsActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.supplier.bean.SupplierInfosData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class SupplierInfoFragment extends LazyBaseFragment {
    @BindView(R.id.tvGoods)
    TextView tvGoods;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvPending)
    TextView tvPending;
    @BindView(R.id.tvPayment)
    TextView tvPayment;
    @BindView(R.id.tvOrderCount)
    TextView tvOrderCount;
    @BindView(R.id.tvSupplier)
    TextView tvSupplier;

    private String supplierUnique;
    private String supplierName;

    /**
     * Fragment arguments are kept across re-creation; the keys "unique" and "name" must match the
     * ones read in onFragmentFirstVisible.
     */
    public static SupplierInfoFragment newInstance(String unique, String name) {
        SupplierInfoFragment fragment = new SupplierInfoFragment();
        Bundle args = new Bundle();
        args.putString("unique", unique);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Both fields stay null until here, so any earlier getInfo call, such as one from a bus
        // event after onResume, returns at its empty-supplier guard.
        supplierUnique = getArguments().getString("unique");
        supplierName = getArguments().getString("name");
        getInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_supplier_info;
    }


    @OnClick({R.id.linGoods, R.id.linTotal, R.id.linPending, R.id.linPayment, R.id.linOrderCount, R.id.linSupplier})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linGoods: {
                // Forwards both supplier fields under the same keys this fragment was created
                // with.
                startActivity(new Intent(getActivity(), SupplierGoodsActivity.class)
                        .putExtra("unique", supplierUnique)
                        .putExtra("name",supplierName));
            }
            break;
            case R.id.linTotal:
                break;
            case R.id.linPending:
                break;
            case R.id.linPayment:
                break;
            case R.id.linOrderCount:
                break;
            case R.id.linSupplier:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times, and greenrobot EventBus throws if the same subscriber is
        // registered twice, so registration is checked first.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription lasts until onDestroy, so a paused fragment still reloads on events.
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    @Subscribe
    public void onEventReceive(EventData event) {
        if (event == null) return;
        // Only "supplier_list" triggers a reload; any other message is ignored.
        switch (event.getMsg()) {
            case "supplier_list": {//供货商列表

                getInfo();

            }
            break;
        }
    }

    private void setUI(SupplierInfosData data) {
        // A null reply leaves the previous values on screen. Example: a goodsTypeCount of 12 shows
        // as "12类".
        if (data == null) return;
        tvGoods.setText(data.getGoodsTypeCount() + "类");
        tvTotal.setText(DFUtils.getNum2(data.getPurchaseAmount()));
        tvPending.setText(DFUtils.getNum2(data.getOutstandingAmount()));
        tvPayment.setText(DFUtils.getNum2(data.getSettledAmount()));
        tvOrderCount.setText(String.valueOf(data.getBillCount()));
    }

    private void getInfo() {
        // Without a supplier id, neither the progress dialog nor the request starts.
        if (TextUtils.isEmpty(supplierUnique)) return;
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("supplierUnique", supplierUnique);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(),
                ZURL.getSupplierInfos(), map, SupplierInfosData.class,
                new RequestListener<SupplierInfosData>() {
                    // Both callbacks hide the dialog opened before the request. On failure the
                    // server message is shown and the fields keep their old text.
                    @Override
                    public void onError(String message) {
                        hideDialog();
                        showMessage(message);
                    }

                    @Override
                    public void success(SupplierInfosData data) {
                        hideDialog();
                        setUI(data);
                    }
                });
    }
}
