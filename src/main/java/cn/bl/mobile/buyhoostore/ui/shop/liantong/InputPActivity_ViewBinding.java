/*
 * Wires InputPActivity to its layout. The constructor fills the title and mobile-number fields
 * from the view tree. Taps on the back and confirm views reach onClick through debouncing
 * listeners. unbind undoes this once, clearing both fields and detaching both listeners.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class InputPActivity_ViewBinding implements Unbinder {
  private InputPActivity target;

  private View backView;

  private View confirmView;

  public InputPActivity_ViewBinding(InputPActivity target) {
    // The lookup root defaults to the window's decor view, which needs the content view set first.
    this(target, target.getWindow().getDecorView());
  }

  public InputPActivity_ViewBinding(final InputPActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText, so a
    // mismatched layout fails at bind time.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InputPActivity target = this.target;
    // Guards against a double unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etMobile = null;

    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
