/*
 * Finds the intro-editing screen's four views in a root view and stores them in the activity's
 * fields. Clicks on the back and confirm views go to the activity's onViewClicked, which tells
 * them apart by view id. unbind may be called once; it nulls those fields and removes both
 * listeners.
 */
package cn.bl.mobile.buyhoostore.ui.shop.card;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CardPersonActivity_ViewBinding implements Unbinder {
  private CardPersonActivity target;

  private View ivBackView;

  private View tvConfirmView;

  /**
   * Uses the decor view, so the activity's layout must already be set.
   */
  public CardPersonActivity_ViewBinding(CardPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardPersonActivity_ViewBinding(final CardPersonActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rvImg, "field 'rvImg'", RecyclerView.class);
    // The back and confirm views have no activity field; ivBackView and tvConfirmView are the only
    // handles unbind has to them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores a click that follows too soon after another, so a double tap
    // on confirm runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardPersonActivity target = this.target;
    // A second call finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCount = null;
    target.etContent = null;
    target.rvImg = null;

    // The listeners capture target, so removing them keeps the views from holding the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
