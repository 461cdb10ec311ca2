/*
 * Connects CateringMainActivity to its layout's views. The one-argument constructor uses the
 * window's decor view as the search root and passes it to the two-argument constructor. That
 * constructor fills the ten tab icon and label fields and makes the five tab containers send
 * debounced clicks to onViewClicked. unbind clears those fields, detaches the listeners, and
 * throws if called a second time.
 */
package cn.bl.mobile.buyhoostore.ui.catering;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CateringMainActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value marks the bindings as already cleared.
     */
    private CateringMainActivity target;

    /**
     * The tab container views that carry the click listeners; the activity has no fields for them,
     * so only these references allow the listeners to be detached.
     */
    private View viewLin0;
    private View viewLin1;
    private View viewLin2;
    private View viewLin3;
    private View viewLin4;

    @UiThread
    public CateringMainActivity_ViewBinding(CateringMainActivity target) {
        // The decor view covers the whole window, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CateringMainActivity_ViewBinding(final CateringMainActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing under source or the view is not of the given
        // type.
        target.iv0 = Utils.findRequiredViewAsType(source, R.id.iv0, "field 'iv0'", ImageView.class);
        target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        // All five containers call the same onViewClicked, which branches on the view id.
        view = Utils.findRequiredView(source, R.id.lin0, "method 'onViewClicked'");
        viewLin0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin1, "method 'onViewClicked'");
        viewLin1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin2, "method 'onViewClicked'");
        viewLin2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin3, "method 'onViewClicked'");
        viewLin3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin4, "method 'onViewClicked'");
        viewLin4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CateringMainActivity target = this.target;
        // Failing on a second call stops it from dereferencing listener fields that the first call
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the activity's tab view fields are null, so code that runs later must not
        // use them.
        target.iv0 = null;
        target.tv0 = null;
        target.iv1 = null;
        target.tv1 = null;
        target.iv2 = null;
        target.tv2 = null;
        target.iv3 = null;
        target.tv3 = null;
        target.iv4 = null;
        target.tv4 = null;

        // Removing the listeners stops clicks from reaching the activity after unbinding.
        viewLin0.setOnClickListener(null);
        viewLin0 = null;
        viewLin1.setOnClickListener(null);
        viewLin1 = null;
        viewLin2.setOnClickListener(null);
        viewLin2 = null;
        viewLin3.setOnClickListener(null);
        viewLin3 = null;
        viewLin4.setOnClickListener(null);
        viewLin4 = null;
    }
}
