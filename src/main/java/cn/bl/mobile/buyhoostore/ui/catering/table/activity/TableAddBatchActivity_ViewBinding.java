/*
 * Binds TableAddBatchActivity's views for ButterKnife. Five required views go into the activity's
 * fields, and tvGroup, ivBack and tvLook get debounced click listeners that call the activity's
 * onViewClicked(View). unbind() clears the fields, detaches the three listeners and throws if the
 * binding was already cleared.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class TableAddBatchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), so a second unbind() throws.
   */
  private TableAddBatchActivity target;

  private View tvGroupView;

  private View ivBackView;

  private View tvLookView;

  /**
   * The decor view is the lookup root, which covers the whole window.
   */
  public TableAddBatchActivity_ViewBinding(TableAddBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TableAddBatchActivity_ViewBinding(final TableAddBatchActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.etCount, "field 'etCount'", EditText.class);
    View view;
    // tvGroup is found once and used both as a field, where the chosen group's name is shown, and
    // as the click target that opens the picker.
    view = Utils.findRequiredView(source, R.id.tvGroup, "field 'tvGroup' and method 'onViewClicked'");
    target.tvGroup = Utils.castView(view, R.id.tvGroup, "field 'tvGroup'", TextView.class);
    tvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etStart = Utils.findRequiredViewAsType(source, R.id.etStart, "field 'etStart'", EditText.class);
    target.etEnd = Utils.findRequiredViewAsType(source, R.id.etEnd, "field 'etEnd'", EditText.class);
    // ivBack and tvLook are not activity fields; only their listeners are wired, and the views are
    // kept here so unbind() can remove those listeners.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLook, "method 'onViewClicked'");
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Each anonymous listener captures target, so removing them stops the views from holding the
   * activity after unbind.
   */
  @Override
  public void unbind() {
    TableAddBatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etCount = null;
    target.tvGroup = null;
    target.etStart = null;
    target.etEnd = null;

    tvGroupView.setOnClickListener(null);
    tvGroupView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;
  }
}
