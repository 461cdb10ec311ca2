/*
 * Connects BalanceDifferenceActivity to its layout. It looks up each view the activity uses by id,
 * assigns it to the matching field, and routes clicks on the back and balance-introduce views to
 * onViewClicked. The binding has to be made after the layout is in place, since every lookup is
 * required and fails if its id is absent. unbind reverses the binding by clearing the fields and
 * listeners, and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BalanceDifferenceActivity_ViewBinding implements Unbinder {
    private BalanceDifferenceActivity target;

    private View viewIvBack;
    private View viewTvBalanceIntroduce;

    @UiThread
    public BalanceDifferenceActivity_ViewBinding(BalanceDifferenceActivity target) {
        // Uses the window's decor view as the search root, so the ids can sit anywhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BalanceDifferenceActivity_ViewBinding(final BalanceDifferenceActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, and the quoted
        // field name appears in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);

        viewIvBack = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        // The debouncing listener drops a second click that arrives before the next main-thread
        // pass, so a quick double tap cannot call onViewClicked twice and, for example, open two
        // dialogs.
        viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        viewTvBalanceIntroduce = Utils.findRequiredView(source, R.id.tvBalanceIntroduce, "method 'onViewClicked'");
        viewTvBalanceIntroduce.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BalanceDifferenceActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivHead = null;
        target.tvShopName = null;
        target.tvBalance = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;

        // Removing the click listeners drops their references to the activity, so views that
        // outlive it do not keep it reachable.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvBalanceIntroduce.setOnClickListener(null);
        viewTvBalanceIntroduce = null;
    }
}
