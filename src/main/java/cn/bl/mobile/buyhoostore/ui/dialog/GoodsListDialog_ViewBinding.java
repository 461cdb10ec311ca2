/*
 * Looks up five typed views of GoodsListDialog by id and assigns them to the dialog's fields, then
 * routes clicks on the outer container to onViewClicked. unbind nulls those fields and removes the
 * listener. The dialog uses the scanner field and the list views right after binding, so each
 * lookup must succeed or construction throws.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsListDialog_ViewBinding implements Unbinder {
    private GoodsListDialog target;

    private View linDialogView;

    public GoodsListDialog_ViewBinding(GoodsListDialog target) {
        // Searches the decor view, so binding must follow setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsListDialog_ViewBinding(final GoodsListDialog target, View source) {
        this.target = target;

        // The dialog calls requestFocus on this field right after binding, so it has to be
        // assigned here first.
        target.etTest = Utils.findRequiredViewAsType(source, R.id.etDialogTest, "field 'etTest'", EditText.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        target.linLoading = Utils.findRequiredViewAsType(source, R.id.linDialogLoading, "field 'linLoading'", LinearLayout.class);
        View view;
        // The container is the only click target, and tapping it dismisses the dialog.
        view = Utils.findRequiredView(source, R.id.linDialog, "method 'onViewClicked'");
        linDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsListDialog target = this.target;
        // Guards against a second unbind, which would otherwise dereference the nulled view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTest = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;
        target.linLoading = null;

        // The listener is removed so the container stops referencing the dialog.
        linDialogView.setOnClickListener(null);
        linDialogView = null;
    }
}
