/*
 * Binds TableAddActivity's views for ButterKnife. Nine required views are looked up by id and
 * assigned to the activity's fields. Seven views get debounced click listeners that all call the
 * activity's onViewClicked(View). These seven ids match the activity's @OnClick list, and five of
 * them are also fields, while ivBack and tvAddBatch are wired only here. unbind() clears the nine
 * fields, detaches each listener and throws if it is called a second time.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class TableAddActivity_ViewBinding implements Unbinder {
  /**
   * A null target after unbind() is what makes a repeated unbind() throw.
   */
  private TableAddActivity target;

  /**
   * Each of the seven View fields exists so unbind() can reach that view again and remove its
   * listener.
   */
  private View tvRightView;

  private View tvGroupView;

  private View ivEnableView;

  private View tvDelView;

  private View tvConfirmView;

  private View ivBackView;

  private View tvAddBatchView;

  /**
   * Binds against the decor view so lookups cover the whole activity window.
   */
  public TableAddActivity_ViewBinding(TableAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TableAddActivity_ViewBinding(final TableAddActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // One lookup serves both the tvRight field and its click listener; castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
    // step posted to the main thread has run, so two taps in the same frame reach onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.etCount, "field 'etCount'", EditText.class);
    // tvGroup is both a field, which the activity fills with the chosen group's name, and the
    // click target that opens the group picker.
    view = Utils.findRequiredView(source, R.id.tvGroup, "field 'tvGroup' and method 'onViewClicked'");
    target.tvGroup = Utils.castView(view, R.id.tvGroup, "field 'tvGroup'", TextView.class);
    tvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivEnable needs a field because the activity swaps its icon on every click.
    view = Utils.findRequiredView(source, R.id.ivEnable, "field 'ivEnable' and method 'onViewClicked'");
    target.ivEnable = Utils.castView(view, R.id.ivEnable, "field 'ivEnable'", ImageView.class);
    ivEnableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linBatch is bound only as a field; the activity shows or hides it by mode and does not
    // handle clicks on it.
    target.linBatch = Utils.findRequiredViewAsType(source, R.id.linBatch, "field 'linBatch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDel, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tvDel, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAddBatch reaches the same branch of onViewClicked as tvRight, and both open the batch
    // screen.
    view = Utils.findRequiredView(source, R.id.tvAddBatch, "method 'onViewClicked'");
    tvAddBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first, then removes each listener. Each anonymous listener
   * captures target and would otherwise keep the activity reachable from its view.
   */
  @Override
  public void unbind() {
    TableAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.etName = null;
    target.etCount = null;
    target.tvGroup = null;
    target.ivEnable = null;
    target.linBatch = null;
    target.tvDel = null;
    target.tvConfirm = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvGroupView.setOnClickListener(null);
    tvGroupView = null;
    ivEnableView.setOnClickListener(null);
    ivEnableView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddBatchView.setOnClickListener(null);
    tvAddBatchView = null;
  }
}
