/*
 * Connects QualifyActivity's annotated view fields and its click handler to the inflated layout,
 * and later disconnects them. The constructor looks up each required view by id, casts it into the
 * activity field, and gives the four photo slots, back and confirm a debouncing listener that
 * forwards to onViewCliecked. Those six views are kept here so unbind can remove their listeners.
 * unbind clears every field and listener; calling it a second time throws.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class QualifyActivity_ViewBinding implements Unbinder {
    private QualifyActivity target;

    /**
     * Views whose listeners must be removed in unbind; back and confirm have no activity field, so
     * they are held only here.
     */
    private View viewIvImg0;
    private View viewIvImg1;
    private View viewIvImg2;
    private View viewIvImg3;
    private View viewIvBack;
    private View viewTvConfirm;

    public QualifyActivity_ViewBinding(QualifyActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public QualifyActivity_ViewBinding(final QualifyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has the
        // wrong type, so a layout change fails at bind time instead of later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
        target.etShopName = Utils.findRequiredViewAsType(source, R.id.etShopName, "field 'etShopName'", EditText.class);
        target.etShopName1 = Utils.findRequiredViewAsType(source, R.id.etShopName1, "field 'etShopName1'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivImg0, "field 'ivImg0' and method 'onViewCliecked'");
        target.ivImg0 = Utils.castView(view, R.id.ivImg0, "field 'ivImg0'", ImageView.class);
        viewIvImg0 = view;
        // The debouncing listener ignores a click that follows another debounced click too
        // closely, and onViewCliecked adds its own quick-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewCliecked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivImg1, "field 'ivImg1' and method 'onViewCliecked'");
        target.ivImg1 = Utils.castView(view, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
        viewIvImg1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewCliecked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivImg2, "field 'ivImg2' and method 'onViewCliecked'");
        target.ivImg2 = Utils.castView(view, R.id.ivImg2, "field 'ivImg2'", ImageView.class);
        viewIvImg2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewCliecked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivImg3, "field 'ivImg3' and method 'onViewCliecked'");
        target.ivImg3 = Utils.castView(view, R.id.ivImg3, "field 'ivImg3'", ImageView.class);
        viewIvImg3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewCliecked(clicked);
            }
        });
        // Back and confirm only need a click listener, so no activity field is set for them.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewCliecked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewCliecked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewCliecked'");
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewCliecked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        QualifyActivity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first so this binding no longer holds the activity, even if a
        // later step throws.
        this.target = null;

        target.tvTitle = null;
        target.etName = null;
        target.etMobile = null;
        target.etShopName = null;
        target.etShopName1 = null;
        target.ivImg0 = null;
        target.ivImg1 = null;
        target.ivImg2 = null;
        target.ivImg3 = null;

        // Removing each listener drops the listener's reference to the activity held by that view.
        viewIvImg0.setOnClickListener(null);
        viewIvImg0 = null;
        viewIvImg1.setOnClickListener(null);
        viewIvImg1 = null;
        viewIvImg2.setOnClickListener(null);
        viewIvImg2 = null;
        viewIvImg3.setOnClickListener(null);
        viewIvImg3 = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}
