/*
 * Wires TableCashierActivity to its layout. The constructor finds each required view by id in the
 * source view, casts it into the matching activity field, and attaches debouncing click listeners
 * to four views that all forward to onViewClicked. unbind clears those fields and listeners. The
 * one-argument constructor binds against the activity's window decor view.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.CateringNumberKeyBoardView;

/**
 * Returned as an Unbinder so its owner can release the view references once, through unbind.
 */
public class TableCashierActivity_ViewBinding implements Unbinder {
    private TableCashierActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners; ivBack has only this
     * reference and no activity field.
     */
    private View tvZeroView;
    private View linCashView;
    private View linCodeView;
    private View ivBackView;

    public TableCashierActivity_ViewBinding(TableCashierActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups throw if an id is missing or has the wrong type, and the message names the field or
     * method it was needed for.
     */
    public TableCashierActivity_ViewBinding(final TableCashierActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tvTableName, "field 'tvTableName'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tvSaleMoney, "field 'tvSaleMoney'", TextView.class);
        // Views that serve as both a field and a click target are fetched once, cast into the
        // field, and then given the listener.
        View view = Utils.findRequiredView(source, R.id.tvZero, "field 'tvZero' and method 'onViewClicked'");
        target.tvZero = Utils.castView(view, R.id.tvZero, "field 'tvZero'", TextView.class);
        tvZeroView = view;
        // DebouncingOnClickListener drops rapid repeat taps across bound views, which limits
        // duplicate checkout or QR actions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvZeroMoney = Utils.findRequiredViewAsType(source, R.id.tvZeroMoney, "field 'tvZeroMoney'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linCash, "field 'linCash' and method 'onViewClicked'");
        target.linCash = Utils.castView(view, R.id.linCash, "field 'linCash'", LinearLayout.class);
        linCashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCash = Utils.findRequiredViewAsType(source, R.id.ivCash, "field 'ivCash'", ImageView.class);
        target.tvCash = Utils.findRequiredViewAsType(source, R.id.tvCash, "field 'tvCash'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linCode, "field 'linCode' and method 'onViewClicked'");
        target.linCode = Utils.castView(view, R.id.linCode, "field 'linCode'", LinearLayout.class);
        linCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
        target.numberKeyBoardView = Utils.findRequiredViewAsType(source, R.id.numberKeyBoardView, "field 'numberKeyBoardView'", CateringNumberKeyBoardView.class);
        // The back icon is only a click target, so it is looked up without a cast.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TableCashierActivity target = this.target;
        // A second unbind call throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTableName = null;
        target.tvCount = null;
        target.tvSaleMoney = null;
        target.tvZero = null;
        target.tvZeroMoney = null;
        target.tvMoney = null;
        target.linCash = null;
        target.ivCash = null;
        target.tvCash = null;
        target.linCode = null;
        target.ivCode = null;
        target.tvCode = null;
        target.numberKeyBoardView = null;
        // Removing the listeners releases their captured reference to the activity.
        tvZeroView.setOnClickListener(null);
        tvZeroView = null;
        linCashView.setOnClickListener(null);
        linCashView = null;
        linCodeView.setOnClickListener(null);
        linCodeView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
