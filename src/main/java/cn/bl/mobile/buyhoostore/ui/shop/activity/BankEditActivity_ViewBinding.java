/*
 * Connects BankEditActivity's annotated view fields and its click handler to the views in its
 * layout. The constructor finds each view in source, casts it to the field's type, and routes
 * clicks on tvRight, tvBank, ivBack, linDefault and tvConfirm to onViewClicked, which branches on
 * the view id. unbind undoes all of this and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class BankEditActivity_ViewBinding implements Unbinder {
  private BankEditActivity target;

  /**
   * The five view7f0a fields keep the clickable views only so unbind can remove their listeners.
   * ivBack, linDefault and tvConfirm have no activity field at all.
   */
  private View view7f0a0d18;

  private View view7f0a0a53;

  private View view7f0a0423;

  private View view7f0a05e5;

  private View view7f0a0a8d;

  public BankEditActivity_ViewBinding(BankEditActivity target) {
    // When only the activity is given, lookups search its window's decor view, which holds the
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public BankEditActivity_ViewBinding(final BankEditActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout or the view has the wrong type.
    // The quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    view7f0a0d18 = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap on delete or confirm
    // normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvBank, "field 'tvBank' and method 'onViewClicked'");
    target.tvBank = Utils.castView(view, R.id.tvBank, "field 'tvBank'", TextView.class);
    view7f0a0a53 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to TextView because that is how the activity declares etCard.
    target.etCard = Utils.findRequiredViewAsType(source, R.id.etCard, "field 'etCard'", TextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.ivDefault, "field 'ivDefault'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0a0423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linDefault, "method 'onViewClicked'");
    view7f0a05e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    view7f0a0a8d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BankEditActivity target = this.target;
    // A second unbind fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target and every field leaves the binding holding no reference to the activity or
    // its views.
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.etName = null;
    target.etPhone = null;
    target.tvBank = null;
    target.etCard = null;
    target.etRemarks = null;
    target.ivDefault = null;

    // Removing each listener drops the anonymous listener's reference to target. Nulling the field
    // afterwards stops this binding from holding the view.
    view7f0a0d18.setOnClickListener(null);
    view7f0a0d18 = null;
    view7f0a0a53.setOnClickListener(null);
    view7f0a0a53 = null;
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
    view7f0a05e5.setOnClickListener(null);
    view7f0a05e5 = null;
    view7f0a0a8d.setOnClickListener(null);
    view7f0a0a8d = null;
  }
}
