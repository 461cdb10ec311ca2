/*
 * Binds the item_bank layout, whose root is a SwipeMenuView, to seven child views: two image views
 * from third-party libraries, a nested LinearLayout and four TextViews. getRoot returns the
 * SwipeMenuView type, so callers can use its methods without casting. inflate produces the tree,
 * and bind resolves every child or throws with the name of the first one not found.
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
import cn.bl.mobile.buyhoostore.view.SwipeMenuView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import org.raphets.roundimageview.RoundImageView;

public final class ItemBankBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuView, matching the cast in bind; the layout's root must be of that class.
   */
  @NonNull
  private final SwipeMenuView rootView;

  @NonNull
  public final RoundImageView ivItemImg;

  @NonNull
  public final QMUIRadiusImageView ivItemLogo;

  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final TextView tvItemCard;

  @NonNull
  public final TextView tvItemDel;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPhone;

  /**
   * Stores the views in the same order bind resolves them. Only references are assigned, so each
   * field points at a live view in the inflated tree.
   */
  private ItemBankBinding(@NonNull SwipeMenuView rootView, @NonNull RoundImageView ivItemImg,
      @NonNull QMUIRadiusImageView ivItemLogo, @NonNull LinearLayout linItem,
      @NonNull TextView tvItemCard, @NonNull TextView tvItemDel, @NonNull TextView tvItemName,
      @NonNull TextView tvItemPhone) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.ivItemLogo = ivItemLogo;
    this.linItem = linItem;
    this.tvItemCard = tvItemCard;
    this.tvItemDel = tvItemDel;
    this.tvItemName = tvItemName;
    this.tvItemPhone = tvItemPhone;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attaching is done separately so that bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivItemImg;
      RoundImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.ivItemLogo;
      QMUIRadiusImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      // linItem is looked up as a child here because the root is the SwipeMenuView, not a
      // LinearLayout.
      id = R.id.linItem;
      LinearLayout linItem = ViewBindings.findChildViewById(rootView, id);
      if (linItem == null) {
        break missingId;
      }

      id = R.id.tvItemCard;
      TextView tvItemCard = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCard == null) {
        break missingId;
      }

      id = R.id.tvItemDel;
      TextView tvItemDel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDel == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPhone;
      TextView tvItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPhone == null) {
        break missingId;
      }

      // The SwipeMenuView cast runs only after all seven lookups succeed. A wrong root type
      // therefore surfaces as ClassCastException rather than as the missing-view message.
      return new ItemBankBinding((SwipeMenuView) rootView, ivItemImg, ivItemLogo, linItem, tvItemCard,
          tvItemDel, tvItemName, tvItemPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
