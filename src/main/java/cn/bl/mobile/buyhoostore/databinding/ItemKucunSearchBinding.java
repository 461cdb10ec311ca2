/*
 * Exposes the views of the item_kucun_search layout: a LinearLayout root with an ImageView and
 * five TextViews. Layout ids use underscores, such as goods_barcode and kc_shangxian, and each
 * field carries the camel-case form of its id. inflate creates the tree and delegates to bind.
 * bind finds all six children in order and throws, naming the first absent id, before any binding
 * exists.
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

public final class ItemKucunSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView goodsBarcode;

  /**
   * The only child that is not a TextView. bind assigns it from a generic lookup, so a different
   * view class under goods_img throws ClassCastException.
   */
  public final ImageView goodsImg;

  public final TextView kcName;

  public final TextView kcNum;

  public final TextView kcShangxian;

  public final TextView kcXiaxian;

  private ItemKucunSearchBinding(LinearLayout rootView, TextView goodsBarcode, ImageView goodsImg,
      TextView kcName, TextView kcNum, TextView kcShangxian, TextView kcXiaxian) {
    this.rootView = rootView;
    this.goodsBarcode = goodsBarcode;
    this.goodsImg = goodsImg;
    this.kcName = kcName;
    this.kcNum = kcNum;
    this.kcShangxian = kcShangxian;
    this.kcXiaxian = kcXiaxian;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKucunSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKucunSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. Attaching is left to the addView call below so
    // that the item root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.item_kucun_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKucunSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup. For example, a layout without kc_num breaks after
    // goods_barcode, goods_img and kc_name are found, and the message is built from R.id.kc_num.
    missingId: {
      id = R.id.goods_barcode;
      TextView goodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (goodsBarcode == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.kc_name;
      TextView kcName = ViewBindings.findChildViewById(rootView, id);
      if (kcName == null) {
        break missingId;
      }

      id = R.id.kc_num;
      TextView kcNum = ViewBindings.findChildViewById(rootView, id);
      if (kcNum == null) {
        break missingId;
      }

      id = R.id.kc_shangxian;
      TextView kcShangxian = ViewBindings.findChildViewById(rootView, id);
      if (kcShangxian == null) {
        break missingId;
      }

      id = R.id.kc_xiaxian;
      TextView kcXiaxian = ViewBindings.findChildViewById(rootView, id);
      if (kcXiaxian == null) {
        break missingId;
      }

      return new ItemKucunSearchBinding((LinearLayout) rootView, goodsBarcode, goodsImg, kcName,
          kcNum, kcShangxian, kcXiaxian);
    }
    // getResourceName yields a package:id/entry string, so the message shows the underscore entry
    // name rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
