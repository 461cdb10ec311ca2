/*
 * ButterKnife binding for the goods edit dialog. The constructor finds the five input fields and
 * the cancel and confirm buttons in the dialog's view tree. It routes taps on both buttons to
 * onViewClicked, which tells them apart by view id. unbind reverses all of this once.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

/**
 * @ViewBinding: 自助开票商品信息编辑弹窗ViewBinding
 */
public class InvoiceApplyGoodsDialog_ViewBinding implements Unbinder {
  private InvoiceApplyGoodsDialog target;

  private View viewCancel;

  private View viewConfirm;

  public InvoiceApplyGoodsDialog_ViewBinding(InvoiceApplyGoodsDialog target) {
    // With no root view given, the search starts from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceApplyGoodsDialog_ViewBinding(final InvoiceApplyGoodsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the layout lacks the id or the view is not an EditText,
    // so a layout change fails loudly here.
    target.etName = Utils.findRequiredViewAsType(source, R.id.etDialogName, "field 'etName'", EditText.class);
    target.etSpecs = Utils.findRequiredViewAsType(source, R.id.etDialogSpecs, "field 'etSpecs'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.etDialogUnit, "field 'etUnit'", EditText.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.etDialogCount, "field 'etCount'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etDialogPrice, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvDialogCancel, "method 'onViewClicked'");
    viewCancel = view;
    // The DebouncingOnClickListener filters rapid repeat taps, so a double tap on confirm does not
    // call onConfirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceApplyGoodsDialog target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etSpecs = null;
    target.etUnit = null;
    target.etCount = null;
    target.etPrice = null;

    // Removing the click listeners stops the buttons from keeping a reference to the dialog after
    // unbinding.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
