/*
 * Shows summary figures for one supplier of the current shop: the goods category count, the
 * purchase, outstanding and settled amounts, and the bill count. newInstance stores the supplier
 * id and name as arguments, and these are read only when the fragment first becomes visible. That
 * first visibility calls getInfo, a POST whose parsed result setUI writes into the bound text
 * views. While resumed, the fragment is registered on the global event bus, so a "supplier_list"
 * event re-runs the same request. Tapping the goods row opens the supplier's goods screen with the
 * id and name.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.activity.SupplierGoodsActivity;
import cn.bl.mobile.buyhoostore.ui.shop.supplier.bean.SupplierInfosData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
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
    /**
     * Stays null until onFragmentFirstVisible runs, and getInfo sends nothing while it is empty,
     * so a "supplier_list" event that arrives before first visibility is ignored.
     */
    private String supplierUnique;
    private String supplierName;

    /**
     * The "unique" and "name" keys must match the keys read back in onFragmentFirstVisible.
     */
    public static SupplierInfoFragment newInstance(String unique, String name) {
        SupplierInfoFragment fragment = new SupplierInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("unique", unique);
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_supplier_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The arguments are read here rather than in initView, so both fields stay unset until the
        // fragment has actually been shown.
        supplierUnique = getArguments().getString("unique");
        supplierName = getArguments().getString("name");
        getInfo();
    }

    @OnClick({R.id.linGoods, R.id.linTotal, R.id.linPending, R.id.linPayment, R.id.linOrderCount, R.id.linSupplier})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linGoods:
                // Forwards the two values the fragment received, under the same "unique" and
                // "name" keys.
                startActivity(new Intent(getActivity(), SupplierGoodsActivity.class).putExtra("unique", supplierUnique).putExtra("name", supplierName));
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
        // The isRegistered check is needed because onResume runs on every return to the fragment,
        // and EventBus rejects a second registration of the same subscriber.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only in onDestroy keeps the subscription alive while the fragment is
        // paused, so events posted by other screens still trigger a reload.
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    @Subscribe
    public void onEventReceive(EventData mEventData) {
        if (mEventData == null) {
            return;
        }
        // Only "supplier_list" is acted on; any other message leaves the switch with no effect.
        switch (mEventData.getMsg()) {
            case "supplier_list":
                getInfo();
                break;
        }
    }

    private void setUI(SupplierInfosData data) {
        if (data == null) {
            return;
        }
        // The category count is shown with a "类" suffix, the three amounts are formatted through
        // DFUtils.getNum2, and the bill count is shown as a plain integer.
        tvGoods.setText(data.getGoodsTypeCount() + "类");
        tvTotal.setText(DFUtils.getNum2(data.getPurchaseAmount()));
        tvPending.setText(DFUtils.getNum2(data.getOutstandingAmount()));
        tvPayment.setText(DFUtils.getNum2(data.getSettledAmount()));
        tvOrderCount.setText(String.valueOf(data.getBillCount()));
    }

    private void getInfo() {
        // With no supplier id, no dialog is shown and no request is made.
        if (TextUtils.isEmpty(supplierUnique)) return;
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("supplierUnique", supplierUnique);
        // The body is parsed into SupplierInfosData. Both callbacks close the progress dialog
        // opened just above, and only the success path touches the views.
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getSupplierInfos(), map, SupplierInfosData.class, new RequestListener<SupplierInfosData>() {
            @Override
            public void success(SupplierInfosData data) {
                hideDialog();
                setUI(data);
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

}
