/*
 * Binds the item_mall_toorder layout. It holds a LinearLayout root and eight required children: an
 * AutoSelectAllEditText, two ImageViews, a MyListView and four TextViews. Either inflate overload
 * inflates the layout and then passes its root to bind, and bind can also be given a view that is
 * already inflated. bind looks up the eight ids in a fixed order and builds the binding only if
 * all are present. Otherwise it throws on the first absent one, so a returned instance never has a
 * null field.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.MyListView;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class ItemMallToorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etSpeak;

  /**
   * goodsDetailsRightImg and rightImg are both ImageViews, and each is read from its own separate
   * id.
   */
  @NonNull
  public final ImageView goodsDetailsRightImg;

  /**
   * Held as MyListView, the exact type bind reads it as. The layout must declare this view with a
   * compatible class.
   */
  @NonNull
  public final MyListView lvClassifylei;

  @NonNull
  public final TextView matchFree;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView support;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  private ItemMallToorderBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etSpeak, @NonNull ImageView goodsDetailsRightImg,
      @NonNull MyListView lvClassifylei, @NonNull TextView matchFree, @NonNull ImageView rightImg,
      @NonNull TextView support, @NonNull TextView tvGold, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.etSpeak = etSpeak;
    this.goodsDetailsRightImg = goodsDetailsRightImg;
    this.lvClassifylei = lvClassifylei;
    this.matchFree = matchFree;
    this.rightImg = rightImg;
    this.support = support;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallToorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params, because the parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallToorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent. The
    // parent, when present, only supplies layout params.
    View root = inflater.inflate(R.layout.item_mall_toorder, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallToorderBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id set.
    int id;
    missingId: {
      // Ids keep their mixed case in R, such as goodsDetails_right_Img and right_Img, while the
      // fields are camel-cased. If lv_classifylei and tv_money are both missing, the exception
      // names lv_classifylei, the third lookup.
      id = R.id.et_speak;
      AutoSelectAllEditText etSpeak = ViewBindings.findChildViewById(rootView, id);
      if (etSpeak == null) {
        break missingId;
      }

      id = R.id.goodsDetails_right_Img;
      ImageView goodsDetailsRightImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsRightImg == null) {
        break missingId;
      }

      id = R.id.lv_classifylei;
      MyListView lvClassifylei = ViewBindings.findChildViewById(rootView, id);
      if (lvClassifylei == null) {
        break missingId;
      }

      id = R.id.match_free;
      TextView matchFree = ViewBindings.findChildViewById(rootView, id);
      if (matchFree == null) {
        break missingId;
      }

      id = R.id.right_Img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.support;
      TextView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // eight children were found.
      return new ItemMallToorderBinding((LinearLayout) rootView, etSpeak, goodsDetailsRightImg,
          lvClassifylei, matchFree, rightImg, support, tvGold, tvMoney);
    }
    // id is left at the first id whose lookup returned null, and its resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
