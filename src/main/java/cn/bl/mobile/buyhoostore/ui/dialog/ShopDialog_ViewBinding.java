package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Wires the four list views and routes only the close button to onViewClicked.
 */
public class ShopDialog_ViewBinding implements Unbinder {
    private ShopDialog target;

    @UiThread
    public ShopDialog_ViewBinding(ShopDialog target) {
        // Uses the window's decor view as root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopDialog_ViewBinding(ShopDialog target, View source) {
        this.target = target;

        // Throws if an id is absent from the layout or has another type.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etDialogSearch, "field 'etSearch'", EditText.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
        closeView = view;
        // Debounced, so rapid repeated taps on close are handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopDialog target = this.target;
        // Unbinding works once; calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }

    /**
     * Held so unbind can detach its click listener.
     */
    private View closeView;
}
