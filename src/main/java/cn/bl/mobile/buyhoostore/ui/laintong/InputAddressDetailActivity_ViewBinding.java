/*
 * Looks up the title text view and the address-detail edit field in the activity's view tree and
 * stores them on the activity. It also sends clicks on the back, tv_jump and tv_next views to the
 * activity's single onClick, through debounced listeners. The constructor must run before the
 * activity reads those fields. unbind clears the fields and listeners, and it works only once.
 */
package cn.bl.mobile.buyhoostore.ui.laintong;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class InputAddressDetailActivity_ViewBinding implements Unbinder {
  private InputAddressDetailActivity target;

  private View view2131361948;

  private View view7f0909c0;

  private View view7f090980;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public InputAddressDetailActivity_ViewBinding(InputAddressDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputAddressDetailActivity_ViewBinding(final InputAddressDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131361948 = view;
    // All three listeners call the same onClick, so the activity tells the buttons apart by the
    // view it receives.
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
    InputAddressDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.etAddressDetail = null;

    view2131361948.setOnClickListener(null);
    view2131361948 = null;
    view7f0909c0.setOnClickListener(null);
    view7f0909c0 = null;
    view7f090980.setOnClickListener(null);
    view7f090980 = null;
  }
}
