/*
 * Binds LianTongApplyActivity to its layout. It stores the title view in the activity's titleName
 * field and sends taps on the back and confirm views to the activity's onClick. unbind can run
 * once; it clears that field and both listeners.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class LianTongApplyActivity_ViewBinding implements  Unbinder {
    private LianTongApplyActivity target;

    private View backView;

    private View confirmView;

    public LianTongApplyActivity_ViewBinding(LianTongApplyActivity target) {
        // The lookup root defaults to the window's decor view, which requires the content view to
        // be set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    public LianTongApplyActivity_ViewBinding(final LianTongApplyActivity target, View source) {
        this.target = target;

        View view;
        // The view id is tvTitle but the field is titleName; the description string reports the
        // field name if the lookup fails.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        backView = view;
        // Debounced, so a second tap arriving before the first is handled never reaches onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LianTongApplyActivity target = this.target;
        // target is nulled on the first call, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;

        // Detaching the listeners drops their hold on the activity.
        backView.setOnClickListener(null);
        backView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
