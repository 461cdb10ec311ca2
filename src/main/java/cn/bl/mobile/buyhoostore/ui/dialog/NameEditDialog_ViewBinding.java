/*
 * Connects a NameEditDialog to its layout. It looks up the title and input views and stores them
 * in the dialog's fields, then routes both the cancel and confirm buttons to onViewClicked through
 * debouncing listeners. unbind undoes all of this and may run only once per binding.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class NameEditDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private NameEditDialog target;

  private View view7f0a0acf;

  private View view7f0a0ad9;

  public NameEditDialog_ViewBinding(NameEditDialog target) {
    // With no explicit source, views are searched under the dialog window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public NameEditDialog_ViewBinding(final NameEditDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etDialogContent, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvDialogCancel, "method 'onViewClicked'");
    view7f0a0acf = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    view7f0a0ad9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NameEditDialog target = this.target;
    // A second call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;

    // Listeners are removed before the references are dropped, so the buttons stop holding the
    // dialog.
    view7f0a0acf.setOnClickListener(null);
    view7f0a0acf = null;
    view7f0a0ad9.setOnClickListener(null);
    view7f0a0ad9 = null;
  }
}
