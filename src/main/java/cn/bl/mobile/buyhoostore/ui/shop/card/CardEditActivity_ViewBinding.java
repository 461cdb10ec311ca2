/*
 * Connects CardEditActivity's annotated fields to views in its layout and sends clicks from six
 * views to its onViewClicked. Each lookup requires the id to exist with the expected type. Clicks
 * go through DebouncingOnClickListener, which suppresses rapid repeat clicks. unbind may run once:
 * it nulls the activity's fields, detaches the listeners and drops its own references, and a
 * second call throws IllegalStateException.
 */
package cn.bl.mobile.buyhoostore.ui.shop.card;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class CardEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CardEditActivity target;

  /**
   * These view references are kept only so unbind can remove their click listeners.
   */
  private View viewCompanyIntro;

  private View viewPersonIntro;

  private View viewPersonVoice;

  private View viewBack;

  private View viewHead;

  private View viewConfirm;

  public CardEditActivity_ViewBinding(CardEditActivity target) {
    // Binds against the activity's decor view, so the activity's content must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CardEditActivity_ViewBinding(final CardEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etJob = Utils.findRequiredViewAsType(source, R.id.etJob, "field 'etJob'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.etCompanyName, "field 'etCompanyName'", EditText.class);
    target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.etCompanyAddress, "field 'etCompanyAddress'", EditText.class);
    // The three intro and voice TextViews are both fields and click targets, so each is looked up
    // once, cast, and given a listener.
    view = Utils.findRequiredView(source, R.id.tvCompanyIntro, "field 'tvCompanyIntro' and method 'onViewClicked'");
    target.tvCompanyIntro = Utils.castView(view, R.id.tvCompanyIntro, "field 'tvCompanyIntro'", TextView.class);
    viewCompanyIntro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPersonIntro, "field 'tvPersonIntro' and method 'onViewClicked'");
    target.tvPersonIntro = Utils.castView(view, R.id.tvPersonIntro, "field 'tvPersonIntro'", TextView.class);
    viewPersonIntro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPersonVoice, "field 'tvPersonVoice' and method 'onViewClicked'");
    target.tvPersonVoice = Utils.castView(view, R.id.tvPersonVoice, "field 'tvPersonVoice'", TextView.class);
    viewPersonVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivBack, linHead and tvConfirm are click targets only and get no field in the activity.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linHead, "method 'onViewClicked'");
    viewHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CardEditActivity target = this.target;
    // Fails fast on a second unbind instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMobile = null;
    target.ivHead = null;
    target.etName = null;
    target.etEmail = null;
    target.etJob = null;
    target.etMobile = null;
    target.etCompanyName = null;
    target.etCompanyAddress = null;
    target.tvCompanyIntro = null;
    target.tvPersonIntro = null;
    target.tvPersonVoice = null;

    // Removing the listeners stops the views from pointing back into the activity after unbind.
    viewCompanyIntro.setOnClickListener(null);
    viewCompanyIntro = null;
    viewPersonIntro.setOnClickListener(null);
    viewPersonIntro = null;
    viewPersonVoice.setOnClickListener(null);
    viewPersonVoice = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHead.setOnClickListener(null);
    viewHead = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
