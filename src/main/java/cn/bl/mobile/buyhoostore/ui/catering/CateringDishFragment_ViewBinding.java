/*
 * Connects a CateringDishFragment to the views of its inflated layout and undoes that link later.
 * The constructor looks up each required view under the given source view and stores it in the
 * fragment's package-visible fields. It also gives five clickable views debounced click listeners,
 * and all of them forward to the fragment's single onClick method. unbind clears the fragment
 * fields and detaches those listeners, and it throws if called a second time.
 */
package cn.bl.mobile.buyhoostore.ui.catering;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CateringDishFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private CateringDishFragment target;

    /**
     * Views that received click listeners, kept here so unbind can detach them; the fragment has
     * no fields for them.
     */
    private View viewIvSearch;
    private View viewLinKucun;
    private View viewLinPrice;
    private View viewLinSale;
    private View viewTvGroupEdit;

    @UiThread
    public CateringDishFragment_ViewBinding(final CateringDishFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is missing under source or
        // the view is not of the given class, so the layout and the fragment's field types must
        // agree.
        target.rvCate = Utils.findRequiredViewAsType(source, R.id.rvCate, "field 'rvCate'", RecyclerView.class);
        target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tvKucun, "field 'tvKucun'", TextView.class);
        target.ivKucun = Utils.findRequiredViewAsType(source, R.id.ivKucun, "field 'ivKucun'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.ivPrice = Utils.findRequiredViewAsType(source, R.id.ivPrice, "field 'ivPrice'", ImageView.class);
        target.tvSale = Utils.findRequiredViewAsType(source, R.id.tvSale, "field 'tvSale'", TextView.class);
        target.ivSale = Utils.findRequiredViewAsType(source, R.id.ivSale, "field 'ivSale'", ImageView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
        // All five clickable views share target.onClick, so the fragment must tell them apart by
        // v.getId(); DebouncingOnClickListener also debounces rapid repeated clicks.
        view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onClick'");
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linKucun, "method 'onClick'");
        viewLinKucun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linPrice, "method 'onClick'");
        viewLinPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linSale, "method 'onClick'");
        viewLinSale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGroupEdit, "method 'onClick'");
        viewTvGroupEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CateringDishFragment target = this.target;
        // Copying target to a local first lets a second call fail before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields stops it from holding the old view hierarchy;
        // fragment code that runs after unbind will find these fields null.
        target.rvCate = null;
        target.tvKucun = null;
        target.ivKucun = null;
        target.tvPrice = null;
        target.ivPrice = null;
        target.tvSale = null;
        target.ivSale = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;
        target.ivAdd = null;

        // Listeners are detached before the references are dropped, so the views can no longer
        // call back into the fragment.
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewLinKucun.setOnClickListener(null);
        viewLinKucun = null;
        viewLinPrice.setOnClickListener(null);
        viewLinPrice = null;
        viewLinSale.setOnClickListener(null);
        viewLinSale = null;
        viewTvGroupEdit.setOnClickListener(null);
        viewTvGroupEdit = null;
    }
}
