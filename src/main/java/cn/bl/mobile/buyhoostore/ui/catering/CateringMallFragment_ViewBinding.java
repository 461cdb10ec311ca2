/*
 * Connects CateringMallFragment's view fields and click handler to a given root view, and releases
 * them in unbind. The constructor fills the five view fields and attaches a
 * DebouncingOnClickListener to five clickable views, each forwarding to onViewClicked. unbind
 * nulls the fields, removes the listeners and clears target, so calling it a second time throws
 * IllegalStateException.
 */
package cn.bl.mobile.buyhoostore.ui.catering;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CateringMallFragment_ViewBinding implements Unbinder {
    private CateringMallFragment target;

    /**
     * References to the clickable views, kept only so unbind can remove their listeners.
     */
    private View tvCoinView;
    private View ivCreditView;
    private View flCartView;
    private View ivOrderView;
    private View tvSearchView;

    public CateringMallFragment_ViewBinding(CateringMallFragment target, View source) {
        this.target = target;

        // Each required lookup throws if source has no view with that id, so a layout missing one
        // of these ids fails at bind time.
        target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tvCartNum, "field 'tvCartNum'", TextView.class);
        View view;
        // tvCoin is both a field and a click target, so one lookup serves both the cast and the
        // listener.
        view = Utils.findRequiredView(source, R.id.tvCoin, "field 'tvCoin' and method 'onViewClicked'");
        target.tvCoin = Utils.castView(view, R.id.tvCoin, "field 'tvCoin'", TextView.class);
        tvCoinView = view;
        // The debouncing listener filters rapid repeat clicks before calling onViewClicked, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        // ivCredit, flCart, ivOrder and tvSearch only receive clicks and have no field in the
        // fragment.
        view = Utils.findRequiredView(source, R.id.ivCredit, "method 'onViewClicked'");
        ivCreditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.flCart, "method 'onViewClicked'");
        flCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivOrder, "method 'onViewClicked'");
        ivOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local before being cleared, so the fields below can still be
        // nulled. A null target means unbind already ran.
        CateringMallFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCartNum = null;
        target.tvCoin = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;

        // Listeners are removed so these views no longer hold references back to the fragment.
        tvCoinView.setOnClickListener(null);
        tvCoinView = null;
        ivCreditView.setOnClickListener(null);
        ivCreditView = null;
        flCartView.setOnClickListener(null);
        flCartView = null;
        ivOrderView.setOnClickListener(null);
        ivOrderView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
