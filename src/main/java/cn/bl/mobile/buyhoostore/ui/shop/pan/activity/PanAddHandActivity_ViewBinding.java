/*
 * Binds PanAddHandActivity's views from a layout root onto the activity's fields, routes taps on
 * six views to its single onViewClicked handler, and undoes all of it in unbind. The constructor
 * looks up each required id through ButterKnife's Utils, which throws if a view is missing or of
 * the wrong type. It casts the view into the matching field and, for clickable views, keeps the
 * raw View in a private field so the listener can be removed later. ivBack and tvPreview get only
 * a click listener, not an activity field.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PanAddHandActivity_ViewBinding implements Unbinder {
    private PanAddHandActivity target;

    /**
     * Raw references to each view that gets a click listener, kept only so unbind can detach that
     * listener and drop the view.
     */
    private View ivRightView;
    private View tvEditView;
    private View tvDelView;
    private View ivClearView;
    private View ivBackView;
    private View tvPreviewView;

    /**
     * Searches from the window's decor view, so the ids may sit anywhere in the activity's window;
     * any id not found there makes the lookups below throw.
     */
    public PanAddHandActivity_ViewBinding(PanAddHandActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PanAddHandActivity_ViewBinding(final PanAddHandActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // The description string is what the exception message names when the id is absent; here
        // it notes that the view backs both a field and the click method.
        view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        // ButterKnife's debouncing listener ignores further taps until the current click has been
        // dispatched, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDel, "field 'tvDel' and method 'onViewClicked'");
        target.tvDel = Utils.castView(view, R.id.tvDel, "field 'tvDel'", TextView.class);
        tvDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
        target.linSearch = Utils.findRequiredViewAsType(source, R.id.linSearch, "field 'linSearch'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        // ivBack has no field on the activity; only its listener is bound, so this binding object
        // is the one place that still holds the view.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPreview, "method 'onViewClicked'");
        tvPreviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing this.target, so the fields can still be
        // nulled; the null check makes a second unbind fail fast instead of touching an already
        // released activity.
        PanAddHandActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivRight = null;
        target.tvName = null;
        target.tvEdit = null;
        target.tvDel = null;
        target.tvUser = null;
        target.tvTime = null;
        target.tvNo = null;
        target.linSearch = null;
        target.etSearch = null;
        target.ivClear = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;

        // Clears the listeners as well as the references, so a view that outlives the activity no
        // longer calls back into it.
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        tvDelView.setOnClickListener(null);
        tvDelView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvPreviewView.setOnClickListener(null);
        tvPreviewView = null;
    }
}
