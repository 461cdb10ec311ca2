/*
 * Binds SettingDinnerActivity's title and two check icons to views under a root view. Taps on
 * those icons, the back icon and tvConfirm all go to one onViewClicked. Each of the four click
 * views is kept in its own field so unbind can detach it, and unbind also nulls the three bound
 * fields.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class SettingDinnerActivity_ViewBinding implements Unbinder {
  private SettingDinnerActivity target;

  private View viewIvBack;

  private View viewIvCheck0;

  private View viewIvCheck1;

  private View viewTvConfirm;

  public SettingDinnerActivity_ViewBinding(SettingDinnerActivity target) {
    // Uses the activity's window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingDinnerActivity_ViewBinding(final SettingDinnerActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The icon is looked up once and then type-checked with castView, so the same view serves as
    // both the bound field and the click source.
    view = Utils.findRequiredView(source, R.id.ivCheck0, "field 'ivCheck0' and method 'onViewClicked'");
    target.ivCheck0 = Utils.castView(view, R.id.ivCheck0, "field 'ivCheck0'", ImageView.class);
    viewIvCheck0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCheck1, "field 'ivCheck1' and method 'onViewClicked'");
    target.ivCheck1 = Utils.castView(view, R.id.ivCheck1, "field 'ivCheck1'", ImageView.class);
    viewIvCheck1 = view;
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
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    // Debounced like the others, so a quick double tap on tvConfirm is handled once and does not
    // post the setting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingDinnerActivity target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivCheck0 = null;
    target.ivCheck1 = null;

    // Detaching each listener releases the anonymous class that holds the activity.
    viewIvCheck0.setOnClickListener(null);
    viewIvCheck0 = null;
    viewIvCheck1.setOnClickListener(null);
    viewIvCheck1 = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
