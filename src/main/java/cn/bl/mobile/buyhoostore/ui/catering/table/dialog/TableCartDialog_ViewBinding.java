/*
 * Binds the cart dialog's fields to views in its window and routes the clear and confirm taps to
 * onViewClicked through debouncing listeners. unbind reverses this by clearing the fields and
 * detaching both listeners, and a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class TableCartDialog_ViewBinding implements Unbinder
{
    private TableCartDialog target;

    private View viewConfirm;
    private View viewClear;

    public TableCartDialog_ViewBinding(TableCartDialog target)
    {
        // Looks views up under the dialog window's decor view, so the content view must already be
        // set when this is built.
        this(target, target.getWindow().getDecorView());
    }

    public TableCartDialog_ViewBinding(final TableCartDialog target, View source)
    {
        this.target = target;

        View view;
        // Each lookup throws if the view is missing or has the wrong type; the string names the
        // field in that error.
        target.linGoods = Utils.findRequiredViewAsType(source, R.id.linDialogGoods, "field 'linGoods'",
                LinearLayout.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvDialogGoods, "field 'rvGoods'",
                RecyclerView.class);
        target.rvGoodsFinish = Utils.findRequiredViewAsType(source, R.id.rvDialogGoodsFinish,
                "field 'rvGoodsFinish'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'",
                LinearLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvDialogCount, "field 'tvCount'",
                TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvDialogTotal, "field 'tvTotal'",
                TextView.class);

        view = Utils.findRequiredView(source, R.id.tvDialogClear, "method 'onViewClicked'");
        viewClear = view;
        // Debouncing drops rapid repeated taps, so one tap cannot confirm or clear twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        TableCartDialog target = this.target;
        // A null target marks an earlier unbind, so calling this twice fails fast instead of
        // passing silently.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.linGoods = null;
        target.rvGoods = null;
        target.rvGoodsFinish = null;
        target.linEmpty = null;
        target.tvCount = null;
        target.tvTotal = null;

        // Detaching the listeners stops them from keeping a reference to the dialog after
        // unbinding.
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
