/*
 * Connects MemberQuickActivity to its layout with ButterKnife. The constructor assigns the title,
 * search box, clear icon, list and empty-state views into the activity's fields. It sends clicks
 * on the clear icon and the back button to onViewClicked through debounced listeners. unbind() may
 * run only once: it nulls those five fields and detaches both listeners.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class MemberQuickActivity_ViewBinding implements Unbinder {
    private MemberQuickActivity target;

    private View viewIvClear;
    private View viewIvBack;

    public MemberQuickActivity_ViewBinding(MemberQuickActivity target) {
        // Uses the decor view as the search root, so the activity's layout must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    public MemberQuickActivity_ViewBinding(final MemberQuickActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // ivClear is both a field and a click target, so it is found once and then cast to
        // ImageView.
        view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
        viewIvClear = view;
        // The listener captures target, which keeps the activity reachable until unbind() removes
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        // The back button has no field in the activity. This private reference is the only way to
        // detach its listener later.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MemberQuickActivity target = this. target;
        // A repeated unbind() throws here rather than dereferencing the view references that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this. target = null;

        target.tvTitle = null;
        target.etSearch = null;
        target.ivClear = null;
        target.recyclerView = null;
        target.linEmpty = null;

        viewIvClear.setOnClickListener(null);
        viewIvClear = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
