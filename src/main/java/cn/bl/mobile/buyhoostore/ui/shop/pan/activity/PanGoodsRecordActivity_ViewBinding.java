/*
 * Connects PanGoodsRecordActivity's bound fields to views found under a root view, and routes taps
 * on ivBack to onViewClicked. Construction must happen after the activity's layout is in place,
 * because every lookup is required and fails if the id is absent. unbind reverses all of this: it
 * clears the fields, detaches the click listener, and can run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PanGoodsRecordActivity_ViewBinding implements Unbinder {
    private PanGoodsRecordActivity target;

    private View viewIvBack;

    public PanGoodsRecordActivity_ViewBinding(PanGoodsRecordActivity target) {
        // The single-argument form uses the window's decor view as the root, so lookups cover the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public PanGoodsRecordActivity_ViewBinding(final PanGoodsRecordActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws IllegalStateException, naming the quoted
        // field, when the id is not found or the view has a different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.linManage = Utils.findRequiredViewAsType(source, R.id.linManage, "field 'linManage'", LinearLayout.class);
        target.rvManage = Utils.findRequiredViewAsType(source, R.id.rvManage, "field 'rvManage'", RecyclerView.class);
        target.linStaff = Utils.findRequiredViewAsType(source, R.id.linStaff, "field 'linStaff'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        // Kept in a field so that unbind can remove the click listener from the same view.
        viewIvBack = view;
        // DebouncingOnClickListener ignores further taps until it re-enables itself on the main
        // thread, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PanGoodsRecordActivity target = this.target;
        // A second call finds target already null and throws, so unbind must be called at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding its views after unbind. Any later use
        // of these fields throws NullPointerException.
        target.tvTitle = null;
        target.ivImg = null;
        target.tvName = null;
        target.tvCount = null;
        target.linManage = null;
        target.rvManage = null;
        target.linStaff = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;

        // The listener is detached before the reference is dropped, so the view no longer calls
        // back into the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
