/*
 * Binds the activity_diamond_set layout to typed fields: a Button, a CheckBox and three
 * AutoSelectAllEditText fields under a LinearLayout root. The inflate overloads build the tree and
 * pass it to bind. bind resolves every id before creating the object, so callers either get all
 * five views or an exception naming the first one that is missing.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ActivityDiamondSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbGuize;

  /**
   * editFeiZeng, editOrderKou and editZeng share one type, so the constructor and the final return
   * must keep them in the same order or the fields get the wrong views silently.
   */
  @NonNull
  public final AutoSelectAllEditText editFeiZeng;

  @NonNull
  public final AutoSelectAllEditText editOrderKou;

  @NonNull
  public final AutoSelectAllEditText editZeng;

  private ActivityDiamondSetBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbGuize, @NonNull AutoSelectAllEditText editFeiZeng,
      @NonNull AutoSelectAllEditText editOrderKou, @NonNull AutoSelectAllEditText editZeng) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbGuize = cbGuize;
    this.editFeiZeng = editFeiZeng;
    this.editOrderKou = editOrderKou;
    this.editZeng = editZeng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; it is attached afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_diamond_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_guize;
      CheckBox cbGuize = ViewBindings.findChildViewById(rootView, id);
      if (cbGuize == null) {
        break missingId;
      }

      id = R.id.edit_fei_zeng;
      // The generic lookup is cast implicitly on assignment, so an id on a view that is not an
      // AutoSelectAllEditText fails with a ClassCastException rather than a null.
      AutoSelectAllEditText editFeiZeng = ViewBindings.findChildViewById(rootView, id);
      if (editFeiZeng == null) {
        break missingId;
      }

      id = R.id.edit_order_kou;
      AutoSelectAllEditText editOrderKou = ViewBindings.findChildViewById(rootView, id);
      if (editOrderKou == null) {
        break missingId;
      }

      id = R.id.edit_zeng;
      AutoSelectAllEditText editZeng = ViewBindings.findChildViewById(rootView, id);
      if (editZeng == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must really be a LinearLayout for this cast to pass.
      return new ActivityDiamondSetBinding((LinearLayout) rootView, btnSubmit, cbGuize,
          editFeiZeng, editOrderKou, editZeng);
    }
    // Example: if btnSubmit is found but cbGuize is missing, id equals R.id.cb_guize and the
    // exception reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
