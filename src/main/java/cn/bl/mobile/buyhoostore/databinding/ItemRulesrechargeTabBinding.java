/*
 * Binds the item_rulesrecharge_tab layout to typed fields for an inner LinearLayout and two text
 * views. inflate creates the layout and hands it to bind, which looks up the three children by
 * their snake_case resource ids. bind returns a binding only when all three exist; otherwise it
 * throws with the missing id's resource name.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class ItemRulesrechargeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner layout found by the id lin_chongzhi_back, distinct from the root view held in
   * rootView.
   */
  @NonNull
  public final LinearLayout linChongzhiBack;

  @NonNull
  public final TextView takeMoney;

  @NonNull
  public final TextView toobtainDimondNum;

  /**
   * Private; bind is the only caller and passes non-null views.
   */
  private ItemRulesrechargeTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linChongzhiBack, @NonNull TextView takeMoney,
      @NonNull TextView toobtainDimondNum) {
    this.rootView = rootView;
    this.linChongzhiBack = linChongzhiBack;
    this.takeMoney = takeMoney;
    this.toobtainDimondNum = toobtainDimondNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRulesrechargeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRulesrechargeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the manual addView below requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_rulesrecharge_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRulesrechargeTabBinding bind(@NonNull View rootView) {
    // The field names are camel-case forms of the ids looked up here, and id keeps the current one
    // so a failed lookup can be named.
    int id;
    missingId: {
      id = R.id.lin_chongzhi_back;
      LinearLayout linChongzhiBack = ViewBindings.findChildViewById(rootView, id);
      if (linChongzhiBack == null) {
        break missingId;
      }

      id = R.id.take_money;
      TextView takeMoney = ViewBindings.findChildViewById(rootView, id);
      if (takeMoney == null) {
        break missingId;
      }

      id = R.id.toobtain_dimond_num;
      TextView toobtainDimondNum = ViewBindings.findChildViewById(rootView, id);
      if (toobtainDimondNum == null) {
        break missingId;
      }

      // Reached once all three lookups succeed; the cast assumes a LinearLayout root.
      return new ItemRulesrechargeTabBinding((LinearLayout) rootView, linChongzhiBack, takeMoney,
          toobtainDimondNum);
    }
    // Example: if take_money is absent, the block breaks there with id equal to R.id.take_money,
    // and toobtain_dimond_num is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
