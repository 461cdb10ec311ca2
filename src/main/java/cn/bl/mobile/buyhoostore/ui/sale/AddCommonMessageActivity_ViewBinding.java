/*
 * Links AddCommonMessageActivity's title and text field to its views and routes clicks on the back
 * and confirm views to onViewClicked. Both click views are kept so unbind can detach their
 * listeners, after which the activity and the views are released.
 */
package cn.bl.mobile.buyhoostore.ui.sale;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.google.android.material.textfield.TextInputEditText;

public class AddCommonMessageActivity_ViewBinding implements Unbinder {
  private AddCommonMessageActivity target;

  private View ivBackView;

  private View tvConfirmView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public AddCommonMessageActivity_ViewBinding(AddCommonMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCommonMessageActivity_ViewBinding(final AddCommonMessageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap on confirm calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back and confirm share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddCommonMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
