/*
 * Binds ChoosePackActivity's title, search box and clear and right views to its fields through
 * ButterKnife's Utils lookups, and sends clicks on the right text, the clear icon and the back
 * icon to the activity's one onViewClicked handler. The constructor does all the binding, and
 * unbind undoes it exactly once.
 */
package cn.bl.mobile.buyhoostore.ui.goods.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class ChoosePackActivity_ViewBinding implements Unbinder {
  private ChoosePackActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners later.
   */
  private View viewTvRight;

  private View viewIvClear;

  /**
   * ivBack has no field in the activity, so this reference is the only handle unbind has on it.
   */
  private View viewIvBack;

  @UiThread
  public ChoosePackActivity_ViewBinding(ChoosePackActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePackActivity_ViewBinding(final ChoosePackActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing from the layout, the required lookups throw an error that carries the
    // quoted description, so binding fails as soon as it starts.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // The debouncing listener drops a click that arrives before the previous click is handled, so
    // fast taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePackActivity target = this.target;
    // A null target marks bindings that were already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call trips the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.etSearch = null;
    target.ivClear = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, which hold
    // the activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
