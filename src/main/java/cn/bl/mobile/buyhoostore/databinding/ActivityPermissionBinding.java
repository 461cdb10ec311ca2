/*
 * Wraps the activity_permission layout and exposes fourteen child views as final typed fields: one
 * Button, two MaterialSpinners and eleven CheckBoxes. Callers obtain an instance through inflate,
 * which creates the tree and passes its root to bind, or call bind on an existing root. bind looks
 * up each id in a fixed order and either constructs the object or throws, naming the first missing
 * id. Once built, the fields stay fixed and getRoot returns the root LinearLayout.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.jaredrummler.materialspinner.MaterialSpinner;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from their ids where the id uses underscores. For example, btnUpdate is
   * found by R.id.btn_update, so searches of the layout need the underscored form.
   */
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final CheckBox cbGonghuoshang;

  @NonNull
  public final CheckBox cbJiazheng;

  @NonNull
  public final CheckBox cbMoling;

  @NonNull
  public final CheckBox cbShangpinfenlei;

  @NonNull
  public final CheckBox cbShangpinkucun;

  @NonNull
  public final CheckBox cbSpmcheng;

  @NonNull
  public final CheckBox cbXiugaijiage;

  /**
   * Found by the id R.id.spcgou, which is spelled the same as the field, unlike the underscored
   * cb_ ids above.
   */
  @NonNull
  public final CheckBox spcgou;

  /**
   * Found by R.id.spinner_dianpu; the other spinner uses R.id.spinner_yuangong.
   */
  @NonNull
  public final MaterialSpinner spinnerDianpu;

  @NonNull
  public final MaterialSpinner spinnerYuangong;

  @NonNull
  public final CheckBox spjjia;

  @NonNull
  public final CheckBox spschu;

  @NonNull
  public final CheckBox spzjia;

  /**
   * Private, so instances exist only after bind has found all fourteen views.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull CheckBox cbGonghuoshang, @NonNull CheckBox cbJiazheng, @NonNull CheckBox cbMoling,
      @NonNull CheckBox cbShangpinfenlei, @NonNull CheckBox cbShangpinkucun,
      @NonNull CheckBox cbSpmcheng, @NonNull CheckBox cbXiugaijiage, @NonNull CheckBox spcgou,
      @NonNull MaterialSpinner spinnerDianpu, @NonNull MaterialSpinner spinnerYuangong,
      @NonNull CheckBox spjjia, @NonNull CheckBox spschu, @NonNull CheckBox spzjia) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cbGonghuoshang = cbGonghuoshang;
    this.cbJiazheng = cbJiazheng;
    this.cbMoling = cbMoling;
    this.cbShangpinfenlei = cbShangpinfenlei;
    this.cbShangpinkucun = cbShangpinkucun;
    this.cbSpmcheng = cbSpmcheng;
    this.cbXiugaijiage = cbXiugaijiage;
    this.spcgou = spcgou;
    this.spinnerDianpu = spinnerDianpu;
    this.spinnerYuangong = spinnerYuangong;
    this.spjjia = spjjia;
    this.spschu = spschu;
    this.spzjia = spzjia;
  }

  /**
   * Returns the root typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, for a root that will be placed by the caller.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while the attach itself is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout containing all fourteen ids. A missing id throws
   * NullPointerException, and a root of another type throws ClassCastException at construction.
   */
  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in field order, so the reported id is the first missing one. For example, with
      // cb_moling and spzjia both absent, the message names cb_moling and spzjia is never
      // searched.
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cb_gonghuoshang;
      CheckBox cbGonghuoshang = ViewBindings.findChildViewById(rootView, id);
      if (cbGonghuoshang == null) {
        break missingId;
      }

      id = R.id.cb_jiazheng;
      CheckBox cbJiazheng = ViewBindings.findChildViewById(rootView, id);
      if (cbJiazheng == null) {
        break missingId;
      }

      id = R.id.cb_moling;
      CheckBox cbMoling = ViewBindings.findChildViewById(rootView, id);
      if (cbMoling == null) {
        break missingId;
      }

      id = R.id.cb_shangpinfenlei;
      CheckBox cbShangpinfenlei = ViewBindings.findChildViewById(rootView, id);
      if (cbShangpinfenlei == null) {
        break missingId;
      }

      id = R.id.cb_shangpinkucun;
      CheckBox cbShangpinkucun = ViewBindings.findChildViewById(rootView, id);
      if (cbShangpinkucun == null) {
        break missingId;
      }

      id = R.id.cb_spmcheng;
      CheckBox cbSpmcheng = ViewBindings.findChildViewById(rootView, id);
      if (cbSpmcheng == null) {
        break missingId;
      }

      id = R.id.cb_xiugaijiage;
      CheckBox cbXiugaijiage = ViewBindings.findChildViewById(rootView, id);
      if (cbXiugaijiage == null) {
        break missingId;
      }

      id = R.id.spcgou;
      CheckBox spcgou = ViewBindings.findChildViewById(rootView, id);
      if (spcgou == null) {
        break missingId;
      }

      id = R.id.spinner_dianpu;
      MaterialSpinner spinnerDianpu = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDianpu == null) {
        break missingId;
      }

      id = R.id.spinner_yuangong;
      MaterialSpinner spinnerYuangong = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYuangong == null) {
        break missingId;
      }

      id = R.id.spjjia;
      CheckBox spjjia = ViewBindings.findChildViewById(rootView, id);
      if (spjjia == null) {
        break missingId;
      }

      id = R.id.spschu;
      CheckBox spschu = ViewBindings.findChildViewById(rootView, id);
      if (spschu == null) {
        break missingId;
      }

      id = R.id.spzjia;
      CheckBox spzjia = ViewBindings.findChildViewById(rootView, id);
      if (spzjia == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityPermissionBinding((LinearLayout) rootView, btnUpdate, cbGonghuoshang,
          cbJiazheng, cbMoling, cbShangpinfenlei, cbShangpinkucun, cbSpmcheng, cbXiugaijiage,
          spcgou, spinnerDianpu, spinnerYuangong, spjjia, spschu, spzjia);
    }
    // Turns the int id into its full resource name for the message; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
