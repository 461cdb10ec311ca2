/*
 * Looks up the title text view and the work edit field and writes them into the activity. It also
 * wires the back, tv_jump and tv_next views to the activity's shared onClick through debounced
 * listeners. Binding has to happen before the activity touches those fields. unbind reverses the
 * wiring exactly once.
 */
package cn.bl.mobile.buyhoostore.ui.laintong;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class InputWorklActivity_ViewBinding implements Unbinder {
  private InputWorklActivity target;

  private View view2131361948;

  private View view7f0909c0;

  private View view7f090980;

  public InputWorklActivity_ViewBinding(InputWorklActivity target) {
    // Binds against the whole window's decor view, so this constructor is only valid after the
    // activity has set its content.
    this(target, target.getWindow().getDecorView());
  }

  public InputWorklActivity_ViewBinding(final InputWorklActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.etWork = Utils.findRequiredViewAsType(source, R.id.et_work, "field 'etWork'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131361948 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on the same button reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jump, "method 'onClick'");
    view7f0909c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view7f090980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputWorklActivity target = this.target;
    // A second unbind finds target already null and throws, which keeps a double teardown visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.etWork = null;

    // Listeners are removed as well as the view references dropped, so the views no longer call
    // back into a released activity.
    view2131361948.setOnClickListener(null);
    view2131361948 = null;
    view7f0909c0.setOnClickListener(null);
    view7f0909c0 = null;
    view7f090980.setOnClickListener(null);
    view7f090980 = null;
  }
}
