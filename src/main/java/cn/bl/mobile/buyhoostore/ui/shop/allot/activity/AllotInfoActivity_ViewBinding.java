/*
 * Connects AllotInfoActivity's annotated fields to views found under a source view, and routes
 * clicks on tvOperation and ivBack to its onViewClicked. The constructor does all lookups and
 * listener setup; unbind reverses it and may be called only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.allot.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class AllotInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value means the bindings were already cleared, which unbind
     * rejects.
     */
    private AllotInfoActivity target;

    /**
     * The clicked views are kept here so that unbind can detach their listeners.
     */
    private View viewOperation;
    private View viewBack;

    public AllotInfoActivity_ViewBinding(AllotInfoActivity target) {
        // The one-argument form searches the activity's whole window, starting from its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public AllotInfoActivity_ViewBinding(final AllotInfoActivity target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field if the layout has no view with that
        // id, or the view is not of the requested type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvOutTips = Utils.findRequiredViewAsType(source, R.id.tvOutTips, "field 'tvOutTips'", TextView.class);
        target.tvInTips = Utils.findRequiredViewAsType(source, R.id.tvInTips, "field 'tvInTips'", TextView.class);
        target.tvBg = Utils.findRequiredViewAsType(source, R.id.tvBg, "field 'tvBg'", TextView.class);
        target.tvOutName = Utils.findRequiredViewAsType(source, R.id.tvOutName, "field 'tvOutName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvInName = Utils.findRequiredViewAsType(source, R.id.tvInName, "field 'tvInName'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.linRecipients = Utils.findRequiredViewAsType(source, R.id.linRecipients, "field 'linRecipients'", LinearLayout.class);
        target.tvRecipientsName = Utils.findRequiredViewAsType(source, R.id.tvRecipientsName, "field 'tvRecipientsName'", TextView.class);
        target.tvRecipientsTime = Utils.findRequiredViewAsType(source, R.id.tvRecipientsTime, "field 'tvRecipientsTime'", TextView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
        View view;
        // tvOperation is fetched as a plain View first so the same instance can be cast into the
        // field and also given a click listener.
        view = Utils.findRequiredView(source, R.id.tvOperation, "field 'tvOperation' and method 'onViewClicked'");
        target.tvOperation = Utils.castView(view, R.id.tvOperation, "field 'tvOperation'", TextView.class);
        viewOperation = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not open two
        // confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivBack has no field in the activity; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AllotInfoActivity target = this.target;
        // Calling unbind a second time throws here instead of hitting null views further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvOutTips = null;
        target.tvInTips = null;
        target.tvBg = null;
        target.tvOutName = null;
        target.tvStatus = null;
        target.tvInName = null;
        target.tvName = null;
        target.tvTime = null;
        target.linRecipients = null;
        target.tvRecipientsName = null;
        target.tvRecipientsTime = null;
        target.rvGoods = null;
        target.tvOperation = null;

        // Removing the listeners breaks the views' references to the activity through the
        // anonymous listener objects.
        viewOperation.setOnClickListener(null);
        viewOperation = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
