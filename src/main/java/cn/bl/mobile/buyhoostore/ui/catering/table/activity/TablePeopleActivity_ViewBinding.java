/*
 * Connects TablePeopleActivity to its layout. The constructor looks up four required views,
 * including the keypad, into the activity's fields and sends debounced back clicks to
 * onViewClicked. Only the back view gets a listener here, because the activity sets the keypad's
 * callbacks itself in initViews. unbind releases the fields and that listener.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.CateringNumberKeyBoardView;

public class TablePeopleActivity_ViewBinding implements Unbinder {
    private TablePeopleActivity target;

    /**
     * Kept so unbind can remove the click listener from the back view.
     */
    private View ivBackView;

    public TablePeopleActivity_ViewBinding(TablePeopleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TablePeopleActivity_ViewBinding(final TablePeopleActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.numberKeyBoardView = Utils.findRequiredViewAsType(source, R.id.numberKeyBoardView, "field 'numberKeyBoardView'", CateringNumberKeyBoardView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TablePeopleActivity target = this.target;
        // Target is nulled before the fields are cleared, so calling unbind a second time throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvName = null;
        target.tvCount = null;
        target.numberKeyBoardView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
