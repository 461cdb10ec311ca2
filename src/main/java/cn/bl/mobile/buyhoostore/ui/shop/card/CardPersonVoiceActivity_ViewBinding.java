/*
 * Connects CardPersonVoiceActivity's annotated fields and its click method to the views of its
 * layout, and detaches them again. The constructor looks up each required view under a root (the
 * window's decor view by default), stores it in the activity, and wires linVoiceTop1, tvConfirm,
 * ivBack and ivDel to onViewClicked through debouncing listeners. Those clickable views are also
 * kept here so that unbind can remove their listeners. unbind nulls every bound field and listener
 * and throws if it is called a second time.
 */
package cn.bl.mobile.buyhoostore.ui.shop.card;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CardPersonVoiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private CardPersonVoiceActivity target;

  /**
   * Kept only so unbind can clear this view's click listener.
   */
  private View linVoiceTop1View;

  private View tvConfirmView;

  private View ivBackView;

  private View ivDelView;

  public CardPersonVoiceActivity_ViewBinding(CardPersonVoiceActivity target) {
    // Uses the decor view as root, so views are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CardPersonVoiceActivity_ViewBinding(final CardPersonVoiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, naming the quoted
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.linVoiceTop0 = Utils.findRequiredViewAsType(source, R.id.linVoiceTop0, "field 'linVoiceTop0'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    // Views with a click binding are fetched as plain views, cast for the field, and stored for
    // unbind.
    view = Utils.findRequiredView(source, R.id.linVoiceTop1, "field 'linVoiceTop1' and method 'onViewClicked'");
    target.linVoiceTop1 = Utils.castView(view, R.id.linVoiceTop1, "field 'linVoiceTop1'", LinearLayout.class);
    linVoiceTop1View = view;
    // The debouncing listener drops clicks that arrive right after another, on top of the
    // activity's own isQuicklyClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivVoiceTop = Utils.findRequiredViewAsType(source, R.id.ivVoiceTop, "field 'ivVoiceTop'", ImageView.class);
    target.tvVoiceTop = Utils.findRequiredViewAsType(source, R.id.tvVoiceTop, "field 'tvVoiceTop'", TextView.class);
    target.ivVoiceStart = Utils.findRequiredViewAsType(source, R.id.ivVoiceStart, "field 'ivVoiceStart'", ImageButton.class);
    target.linTalking = Utils.findRequiredViewAsType(source, R.id.linTalking, "field 'linTalking'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.ivVoiceAnim = Utils.findRequiredViewAsType(source, R.id.ivVoiceAnim, "field 'ivVoiceAnim'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.ivVoice, "field 'ivVoice'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ivBack and ivDel have no field in the activity, only the click binding.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDel, "method 'onViewClicked'");
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CardPersonVoiceActivity target = this.target;
    // A second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTips = null;
    target.linVoiceTop0 = null;
    target.ivHead = null;
    target.linVoiceTop1 = null;
    target.ivVoiceTop = null;
    target.tvVoiceTop = null;
    target.ivVoiceStart = null;
    target.linTalking = null;
    target.ivImg = null;
    target.ivVoiceAnim = null;
    target.ivVoice = null;
    target.tvConfirm = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    linVoiceTop1View.setOnClickListener(null);
    linVoiceTop1View = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
  }
}
