/*
 * Connects InputNameActivity to its layout. The constructor looks up the title and name views and
 * stores them in the activity's fields. It also attaches click listeners to the back and confirm
 * views that forward to onClick. unbind reverses this exactly once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class InputNameActivity_ViewBinding implements Unbinder {
  private InputNameActivity target;

  private View backView;

  private View confirmView;

  public InputNameActivity_ViewBinding(InputNameActivity target) {
    // With no explicit root, views are found under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InputNameActivity_ViewBinding(final InputNameActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first is handled, so a
    // double tap on confirm does not open InputPActivity twice.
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
    InputNameActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;

    // Removing the listeners matters because each anonymous listener holds the activity.
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
