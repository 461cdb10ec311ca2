/*
 * Connects the contract edit screen's layout to ContractEditActivity. The constructor looks up
 * nine input and label views by id and stores them in the activity's fields. It then finds six
 * clickable views and routes their clicks to the activity's single onViewClicked, which tells them
 * apart by view id. The clickable views are also kept in this object's own fields so that unbind
 * can detach their listeners and drop every reference. unbind may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class ContractEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings were already cleared.
   */
  private ContractEditActivity target;

  /**
   * Kept only so unbind can remove the listener from tvCode; the five view fields below do the
   * same for their views.
   */
  private View viewTvCode;

  private View viewIvBack;

  private View viewIvIdCardA;

  private View viewIvBankCode;

  private View viewIvIdCardB;

  private View viewTvConfirm;

  public ContractEditActivity_ViewBinding(ContractEditActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  public ContractEditActivity_ViewBinding(final ContractEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error. Binding either completes for all views or stops at the first
    // bad one.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etNameA = Utils.findRequiredViewAsType(source, R.id.etNameA, "field 'etNameA'", EditText.class);
    target.etIdCardA = Utils.findRequiredViewAsType(source, R.id.etIdCardA, "field 'etIdCardA'", EditText.class);
    target.etNameB = Utils.findRequiredViewAsType(source, R.id.etNameB, "field 'etNameB'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.etBank, "field 'etBank'", EditText.class);
    target.etBankCode = Utils.findRequiredViewAsType(source, R.id.etBankCode, "field 'etBankCode'", EditText.class);
    target.tvLegalName = Utils.findRequiredViewAsType(source, R.id.tvLegalName, "field 'tvLegalName'", TextView.class);
    target.etIdCardB = Utils.findRequiredViewAsType(source, R.id.etIdCardB, "field 'etIdCardB'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    // tvCode is the only view that is both stored in the activity and clickable. It is found
    // untyped first and then cast for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", TextView.class);
    viewTvCode = view;
    // The debouncing listener ignores a click that arrives before an earlier click on any bound
    // view has been handled, so one rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for clicks: the activity keeps no field for the back, image or confirm views.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIdCardA, "method 'onViewClicked'");
    viewIvIdCardA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBankCode, "method 'onViewClicked'");
    viewIvBankCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIdCardB, "method 'onViewClicked'");
    viewIvIdCardB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContractEditActivity target = this.target;
    // A second call to unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etNameA = null;
    target.etIdCardA = null;
    target.etNameB = null;
    target.etBank = null;
    target.etBankCode = null;
    target.tvLegalName = null;
    target.etIdCardB = null;
    target.etCode = null;
    target.tvCode = null;

    // Removing the listeners stops later clicks from calling into an activity that is being torn
    // down.
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvIdCardA.setOnClickListener(null);
    viewIvIdCardA = null;
    viewIvBankCode.setOnClickListener(null);
    viewIvBankCode = null;
    viewIvIdCardB.setOnClickListener(null);
    viewIvIdCardB = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
