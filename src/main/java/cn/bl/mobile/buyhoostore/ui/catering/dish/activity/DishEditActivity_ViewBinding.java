/*
 * Binds the views of DishEditActivity from a root view. Each required view is looked up by id,
 * cast to its field type and assigned to the activity, and the eight clickable views get
 * debouncing listeners that forward to onViewClicked. Those eight views are kept so that unbind
 * can detach their listeners after clearing the activity's fields. unbind works once; a second
 * call throws.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class DishEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the marker that the bindings are already cleared.
   */
  private DishEditActivity target;

  /**
   * These references are kept only so that unbind can remove the click listeners.
   */
  private View ivImgView;
  private View tvGroupView;
  private View tvChengType0View;
  private View tvChengType1View;
  private View tvUnitView;
  private View tvDishTypeView;
  private View ivBackView;
  private View tvConfirmView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window.
   */
  public DishEditActivity_ViewBinding(DishEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DishEditActivity_ViewBinding(final DishEditActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing or the view has
    // the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The view is found once and used both as the ivImg field and as a click source.
    view = Utils.findRequiredView(source, R.id.ivImg, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.ivImg, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    // Debouncing filters out rapid repeat clicks, so one tap cannot, for example, launch the image
    // chooser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGroup, "field 'tvGroup' and method 'onViewClicked'");
    target.tvGroup = Utils.castView(view, R.id.tvGroup, "field 'tvGroup'", TextView.class);
    tvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChengType0, "field 'tvChengType0' and method 'onViewClicked'");
    target.tvChengType0 = Utils.castView(view, R.id.tvChengType0, "field 'tvChengType0'", TextView.class);
    tvChengType0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChengType1, "field 'tvChengType1' and method 'onViewClicked'");
    target.tvChengType1 = Utils.castView(view, R.id.tvChengType1, "field 'tvChengType1'", TextView.class);
    tvChengType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUnit, "field 'tvUnit' and method 'onViewClicked'");
    target.tvUnit = Utils.castView(view, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    tvUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These inputs are only read by the activity, so they get a field but no listener.
    target.etSalePrice = Utils.findRequiredViewAsType(source, R.id.etSalePrice, "field 'etSalePrice'", EditText.class);
    target.etStartOrder = Utils.findRequiredViewAsType(source, R.id.etStartOrder, "field 'etStartOrder'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvDishType, "field 'tvDishType' and method 'onViewClicked'");
    target.tvDishType = Utils.castView(view, R.id.tvDishType, "field 'tvDishType'", TextView.class);
    tvDishTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etKucun = Utils.findRequiredViewAsType(source, R.id.etKucun, "field 'etKucun'", EditText.class);
    target.etInPrice = Utils.findRequiredViewAsType(source, R.id.etInPrice, "field 'etInPrice'", EditText.class);
    target.etPackFee = Utils.findRequiredViewAsType(source, R.id.etPackFee, "field 'etPackFee'", EditText.class);
    // ivBack and tvConfirm have no field in the activity and are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DishEditActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point at the destroyed view tree.
    target.tvTitle = null;
    target.ivImg = null;
    target.etName = null;
    target.tvGroup = null;
    target.tvChengType0 = null;
    target.tvChengType1 = null;
    target.tvUnit = null;
    target.etSalePrice = null;
    target.etStartOrder = null;
    target.tvDishType = null;
    target.etKucun = null;
    target.etInPrice = null;
    target.etPackFee = null;

    // The listeners capture the activity, so detaching them stops the views from keeping it
    // reachable.
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    tvGroupView.setOnClickListener(null);
    tvGroupView = null;
    tvChengType0View.setOnClickListener(null);
    tvChengType0View = null;
    tvChengType1View.setOnClickListener(null);
    tvChengType1View = null;
    tvUnitView.setOnClickListener(null);
    tvUnitView = null;
    tvDishTypeView.setOnClickListener(null);
    tvDishTypeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
