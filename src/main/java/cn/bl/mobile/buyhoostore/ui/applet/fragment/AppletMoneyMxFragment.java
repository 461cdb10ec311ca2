/*
 * Shows a pull-to-refresh list backed by AppletMoneyMxAdapter, created through newInstance with a
 * status argument. The layout manager and adapter are wired in initView. While resumed, the
 * fragment is registered on the global event bus, and each visibility-hint change posts a "state"
 * event to that same bus. Registration is dropped in onDestroy.
 */
package cn.bl.mobile.buyhoostore.ui.applet.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.applet.adapter.AppletMoneyMxAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

public class AppletMoneyMxFragment extends LazyBaseFragment {


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private AppletMoneyMxAdapter mAdapter;


    /**
     * 新建实力并传入参数
     */
    public static AppletMoneyMxFragment newInstance(int status) {
        // The status is kept in the arguments bundle under the key "status", so it is restored
        // with the fragment when the system recreates it.
        AppletMoneyMxFragment fragment = new AppletMoneyMxFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status",status);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void onRetryBtnClick() {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Posts on every call, whether the fragment is becoming visible or hidden, and only after
        // the super call has run.
        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check keeps repeated onResume calls from registering twice, which the
        // greenrobot bus rejects with an exception.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this))
            EventBusManager.getInstance().getGlobaEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this))
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
    }

    @Subscribe
    public void onEventReceive(EventData eventData) {
        if (eventData == null) {
            return;
        }
        // The only effect is a NullPointerException when the event carries no message; any
        // non-null message is ignored.
        Objects.requireNonNull(eventData.getMsg());
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AppletMoneyMxAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);

    }

}
