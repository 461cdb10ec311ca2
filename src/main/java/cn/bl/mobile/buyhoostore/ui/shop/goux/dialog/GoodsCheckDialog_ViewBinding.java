/*
 * Connects GoodsCheckDialog's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id into the dialog's fields, then attaches a click listener to
 * five views, all forwarding to onViewClicked, which tells them apart by id. The clickable views
 * are kept in fields so unbind can detach their listeners. unbind clears every reference and can
 * run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goux.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class GoodsCheckDialog_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    private GoodsCheckDialog target;

    /**
     * Holds the five clickable views so unbind can remove their listeners after the dialog's own
     * fields are cleared.
     */
    private View view7f0a0473;
    private View view7f0a0484;
    private View view7f0a046d;
    private View view7f0a0607;
    private View view7f0a0ad9;

    public GoodsCheckDialog_ViewBinding(GoodsCheckDialog target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set, as the dialog's constructor does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsCheckDialog_ViewBinding(final GoodsCheckDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivDialogImg, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvDialogName, "field 'tvName'", TextView.class);
        target.tvCountPurchase = Utils.findRequiredViewAsType(source, R.id.tvDialogCountPurchase, "field 'tvCountPurchase'", TextView.class);
        target.tvCountDelivery = Utils.findRequiredViewAsType(source, R.id.tvDialogCountDelivery, "field 'tvCountDelivery'", TextView.class);
        target.tvInPrice = Utils.findRequiredViewAsType(source, R.id.tvDialogInPrice, "field 'tvInPrice'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvDialogTotal, "field 'tvTotal'", TextView.class);
        target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tvDialogSuggest, "field 'tvSuggest'", TextView.class);
        target.etCount = Utils.findRequiredViewAsType(source, R.id.etDialogCount, "field 'etCount'", EditText.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvDialogUnit, "field 'tvUnit'", TextView.class);
        target.linStatus = Utils.findRequiredViewAsType(source, R.id.linDialogStatus, "field 'linStatus'", LinearLayout.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvDialogStatus, "field 'tvStatus'", TextView.class);
        target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tvDialogSalePrice, "field 'tvSalePrice'", TextView.class);
        target.tvWebPrice = Utils.findRequiredViewAsType(source, R.id.tvDialogWebPrice, "field 'tvWebPrice'", TextView.class);
        target.tvCusPrice = Utils.findRequiredViewAsType(source, R.id.tvDialogCusPrice, "field 'tvCusPrice'", TextView.class);
        target.etSalePrice = Utils.findRequiredViewAsType(source, R.id.etDialogSalePrice, "field 'etSalePrice'", EditText.class);
        target.etWebPrice = Utils.findRequiredViewAsType(source, R.id.etDialogWebPrice, "field 'etWebPrice'", EditText.class);
        target.etCusPrice = Utils.findRequiredViewAsType(source, R.id.etDialogCusPrice, "field 'etCusPrice'", EditText.class);
        // Click targets need only be plain Views; the shared handler switches on the clicked
        // view's id.
        view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
        view7f0a0473 = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap on
        // a button runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDialogSub, "method 'onViewClicked'");
        view7f0a0484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDialogAdd, "method 'onViewClicked'");
        view7f0a046d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linDialogSyn, "method 'onViewClicked'");
        view7f0a0607 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
        view7f0a0ad9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsCheckDialog target = this.target;
        // Throws on a second call instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the dialog's view references so the views are no longer held through the dialog.
        target.ivImg = null;
        target.tvName = null;
        target.tvCountPurchase = null;
        target.tvCountDelivery = null;
        target.tvInPrice = null;
        target.tvTotal = null;
        target.tvSuggest = null;
        target.etCount = null;
        target.tvUnit = null;
        target.linStatus = null;
        target.tvStatus = null;
        target.tvSalePrice = null;
        target.tvWebPrice = null;
        target.tvCusPrice = null;
        target.etSalePrice = null;
        target.etWebPrice = null;
        target.etCusPrice = null;

        // Each listener is removed while the view is still referenced, then the field is cleared.
        view7f0a0473.setOnClickListener(null);
        view7f0a0473 = null;
        view7f0a0484.setOnClickListener(null);
        view7f0a0484 = null;
        view7f0a046d.setOnClickListener(null);
        view7f0a046d = null;
        view7f0a0607.setOnClickListener(null);
        view7f0a0607 = null;
        view7f0a0ad9.setOnClickListener(null);
        view7f0a0ad9 = null;
    }
}
