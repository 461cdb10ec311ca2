/*
 * ButterKnife binding for AllotScreenDialog. The constructor looks up eight views by id, stores
 * five of them into the dialog's TextView fields, and routes every click to onViewClicked through
 * a debouncing listener. Each looked-up view is also kept in its own field so unbind can detach
 * its listener. unbind clears the dialog's fields and those listeners and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class AllotScreenDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null target marks the binding as already
   * released.
   */
  private AllotScreenDialog target;

  /**
   * Each of these view fields holds one clicked view only so that unbind can remove its listener
   * later.
   */
  private View view2131364584;

  private View view2131364624;

  private View view2131364625;

  private View view2131364626;

  private View view2131364614;

  private View view2131364602;

  private View view2131364569;

  private View view2131362931;

  public AllotScreenDialog_ViewBinding(AllotScreenDialog target) {
    // Searches the dialog's decor view, so content must already be set; AllotScreenDialog calls
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AllotScreenDialog_ViewBinding(final AllotScreenDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout.
    // castView then checks that the view is a TextView before the field is assigned.
    view = Utils.findRequiredView(source, R.id.tvDialogTime0, "field 'tvTime0' and method 'onViewClicked'");
    target.tvTime0 = Utils.castView(view, R.id.tvDialogTime0, "field 'tvTime0'", TextView.class);
    view2131364624 = view;
    // Every listener forwards the clicked view to the same onViewClicked, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogTime1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tvDialogTime1, "field 'tvTime1'", TextView.class);
    view2131364625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogTime2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tvDialogTime2, "field 'tvTime2'", TextView.class);
    view2131364626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvDialogStartTime, "field 'tvStartTime'", TextView.class);
    view2131364614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvDialogEndTime, "field 'tvEndTime'", TextView.class);
    view2131364584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close, reset and confirm views only get click handlers; the dialog has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
    view2131362931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogResetting, "method 'onViewClicked'");
    view2131364602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
    view2131364569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AllotScreenDialog target = this.target;
    // A second call throws instead of doing nothing, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the views. The listeners are removed
    // below so the views no longer reference the dialog.
    target.tvTime0 = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    view2131364624.setOnClickListener(null);
    view2131364624 = null;
    view2131364625.setOnClickListener(null);
    view2131364625 = null;
    view2131364626.setOnClickListener(null);
    view2131364626 = null;
    view2131364614.setOnClickListener(null);
    view2131364614 = null;
    view2131364584.setOnClickListener(null);
    view2131364584 = null;
    view2131362931.setOnClickListener(null);
    view2131362931 = null;
    view2131364602.setOnClickListener(null);
    view2131364602 = null;
    view2131364569.setOnClickListener(null);
    view2131364569 = null;
  }
}
