/*
 * Binds the views and click handlers of ChuRuInfoActivity from its layout and later releases them.
 * Each annotated field is looked up by ID in the source view and cast to its type. A missing or
 * wrongly typed view fails at bind time, with the quoted field name in the message. The back arrow
 * and the goods row both route to onViewClicked through debouncing listeners. unbind nulls every
 * field and detaches both listeners, and it may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

/**
 * Holds the activity until unbind; a null target marks the binding as already released.
 */
public class ChuRuInfoActivity_ViewBinding implements Unbinder {
    private ChuRuInfoActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these two views.
     */
    private View ivBackView;
    private View linGoodsView;

    /**
     * Binds against the window's decor view, so the activity's layout must already be set when
     * this runs.
     */
    public ChuRuInfoActivity_ViewBinding(ChuRuInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every field is required, so a layout that lacks any of these IDs stops the binding here
     * before the click handlers are attached.
     */
    public ChuRuInfoActivity_ViewBinding(final ChuRuInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvMode = Utils.findRequiredViewAsType(source, R.id.tvMode, "field 'tvMode'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tvStaffName, "field 'tvStaffName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.linIn = Utils.findRequiredViewAsType(source, R.id.linIn, "field 'linIn'", LinearLayout.class);
        target.tvInCount = Utils.findRequiredViewAsType(source, R.id.tvInCount, "field 'tvInCount'", TextView.class);
        target.tvInPrice = Utils.findRequiredViewAsType(source, R.id.tvInPrice, "field 'tvInPrice'", TextView.class);
        target.tvInTotal = Utils.findRequiredViewAsType(source, R.id.tvInTotal, "field 'tvInTotal'", TextView.class);
        target.tvInStockCount = Utils.findRequiredViewAsType(source, R.id.tvInStockCount, "field 'tvInStockCount'", TextView.class);
        target.tvInReason = Utils.findRequiredViewAsType(source, R.id.tvInReason, "field 'tvInReason'", TextView.class);
        target.tvInNo = Utils.findRequiredViewAsType(source, R.id.tvInNo, "field 'tvInNo'", TextView.class);
        target.linOut = Utils.findRequiredViewAsType(source, R.id.linOut, "field 'linOut'", LinearLayout.class);
        target.tvOutCount = Utils.findRequiredViewAsType(source, R.id.tvOutCount, "field 'tvOutCount'", TextView.class);
        target.tvOutPrice = Utils.findRequiredViewAsType(source, R.id.tvOutPrice, "field 'tvOutPrice'", TextView.class);
        target.tvOutTotal = Utils.findRequiredViewAsType(source, R.id.tvOutTotal, "field 'tvOutTotal'", TextView.class);
        target.tvOutStockCount = Utils.findRequiredViewAsType(source, R.id.tvOutStockCount, "field 'tvOutStockCount'", TextView.class);
        target.tvOutReason = Utils.findRequiredViewAsType(source, R.id.tvOutReason, "field 'tvOutReason'", TextView.class);
        target.tvOutNo = Utils.findRequiredViewAsType(source, R.id.tvOutNo, "field 'tvOutNo'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rvImg, "field 'rvImg'", RecyclerView.class);
        target.linBatch = Utils.findRequiredViewAsType(source, R.id.linBatch, "field 'linBatch'", LinearLayout.class);
        target.tvBatchCount = Utils.findRequiredViewAsType(source, R.id.tvBatchCount, "field 'tvBatchCount'", TextView.class);
        target.rvBatch = Utils.findRequiredViewAsType(source, R.id.rvBatch, "field 'rvBatch'", RecyclerView.class);
        // Click views are looked up without a cast because only setOnClickListener is needed. The
        // message names the handler method instead of a field.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        // DebouncingOnClickListener forwards through doClick and suppresses rapid repeat clicks.
        // This runs before the activity's own isQuicklyClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The goods row uses the same forwarding, and onViewClicked tells the two views apart by
        // ID.
        view = Utils.findRequiredView(source, R.id.linGoods, "method 'onViewClicked'");
        linGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Call at most once: a second call throws IllegalStateException because target was already
     * cleared.
     */
    @Override
    public void unbind() {
        ChuRuInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later call hits the guard above.
        this.target = null;

        // Nulling every field drops the activity's references to its views so they can be
        // released.
        target.tvTitle = null;
        target.ivImg = null;
        target.tvName = null;
        target.tvCode = null;
        target.tvStatus = null;
        target.tvMode = null;
        target.tvType = null;
        target.tvStaffName = null;
        target.tvTime = null;
        target.linIn = null;
        target.tvInCount = null;
        target.tvInPrice = null;
        target.tvInTotal = null;
        target.tvInStockCount = null;
        target.tvInReason = null;
        target.tvInNo = null;
        target.linOut = null;
        target.tvOutCount = null;
        target.tvOutPrice = null;
        target.tvOutTotal = null;
        target.tvOutStockCount = null;
        target.tvOutReason = null;
        target.tvOutNo = null;
        target.tvRemarks = null;
        target.rvImg = null;
        target.linBatch = null;
        target.tvBatchCount = null;
        target.rvBatch = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the activity as target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        linGoodsView.setOnClickListener(null);
        linGoodsView = null;
    }
}
