/*
 * Binds the activity_diamond_chong_zhi layout to typed fields: a Button, a GridView, two
 * RadioButtons, a RadioGroup and two TextViews under a LinearLayout root. inflate creates the tree
 * and passes it to bind. bind looks up all seven ids and returns a binding only when each one
 * resolves, throwing with the name of the first id it cannot find.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ActivityDiamondChongZhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final GridView gridviewRule;

  /**
   * Both radio buttons and radioGroupID are separate lookups from the root, so the binding does
   * not require the buttons to be children of that group.
   */
  @NonNull
  public final RadioButton rabtnWeixin;

  @NonNull
  public final RadioButton rabtnZhifubao;

  @NonNull
  public final RadioGroup radioGroupID;

  @NonNull
  public final TextView textInstrutions;

  @NonNull
  public final TextView tvDiamond;

  private ActivityDiamondChongZhiBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRecharge, @NonNull GridView gridviewRule,
      @NonNull RadioButton rabtnWeixin, @NonNull RadioButton rabtnZhifubao,
      @NonNull RadioGroup radioGroupID, @NonNull TextView textInstrutions,
      @NonNull TextView tvDiamond) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.gridviewRule = gridviewRule;
    this.rabtnWeixin = rabtnWeixin;
    this.rabtnZhifubao = rabtnZhifubao;
    this.radioGroupID = radioGroupID;
    this.textInstrutions = textInstrutions;
    this.tvDiamond = tvDiamond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondChongZhiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach getRoot() and the root's layout_ attributes are
    // not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondChongZhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params of the root; it is attached afterwards, and only
    // when requested. A null parent combined with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_diamond_chong_zhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondChongZhiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_recharge;
      // The generic lookup is cast implicitly to Button on assignment, so an id that matches a
      // view of another class throws a ClassCastException here.
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.gridview_rule;
      GridView gridviewRule = ViewBindings.findChildViewById(rootView, id);
      if (gridviewRule == null) {
        break missingId;
      }

      id = R.id.rabtn_weixin;
      RadioButton rabtnWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rabtnWeixin == null) {
        break missingId;
      }

      id = R.id.rabtn_zhifubao;
      RadioButton rabtnZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (rabtnZhifubao == null) {
        break missingId;
      }

      id = R.id.radioGroupID;
      RadioGroup radioGroupID = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupID == null) {
        break missingId;
      }

      id = R.id.text_instrutions;
      TextView textInstrutions = ViewBindings.findChildViewById(rootView, id);
      if (textInstrutions == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      // All seven views were found; the constructor argument order must match its parameters,
      // since the two RadioButtons and the two TextViews could be swapped without a compile error.
      return new ActivityDiamondChongZhiBinding((LinearLayout) rootView, btnRecharge, gridviewRule,
          rabtnWeixin, rabtnZhifubao, radioGroupID, textInstrutions, tvDiamond);
    }
    // Example: if btnRecharge and gridviewRule are found but rabtnWeixin is not, id holds
    // R.id.rabtn_weixin and the message gives that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
