/*
 * Attaches DishSpecsEditActivity's title, name input and attribute list fields to views found
 * under a root view. It also routes clicks on the back, question and confirm views to
 * target.onViewClicked. The one-argument constructor uses the activity window's decor view as
 * root. A missing or wrongly typed view makes binding fail with an exception. unbind clears the
 * fields and listeners and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class DishSpecsEditActivity_ViewBinding implements Unbinder {
    private DishSpecsEditActivity target;

    /**
     * None of the three click views has a field on the activity, so these references are how
     * unbind reaches them to remove their listeners.
     */
    private View viewIvBack;
    private View viewIvQuestion;
    private View viewTvConfirm;

    public DishSpecsEditActivity_ViewBinding(DishSpecsEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DishSpecsEditActivity_ViewBinding(final DishSpecsEditActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.rvAttribute = Utils.findRequiredViewAsType(source, R.id.rvAttribute, "field 'rvAttribute'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        viewIvBack = view;
        // The debouncing listener ignores a click that follows another too quickly, which stops
        // confirm from posting twice on a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivQuestion, "method 'onViewClicked'");
        viewIvQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DishSpecsEditActivity target = this.target;
        // A null target means unbind already ran; nulling it on the next line makes a second call
        // fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etName = null;
        target.rvAttribute = null;

        // Detaching each listener drops its captured reference to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvQuestion.setOnClickListener(null);
        viewIvQuestion = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}
