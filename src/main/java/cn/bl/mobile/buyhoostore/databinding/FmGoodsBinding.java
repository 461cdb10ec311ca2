/*
 * Gives typed references to the views in the fm_goods layout so callers skip their own id lookups.
 * The inflate methods create the view tree and hand its root to bind, and bind can also be called
 * on a root inflated elsewhere. bind looks up each child view by id in a fixed order, stops at the
 * first one it cannot find and throws a NullPointerException naming it, so a binding it returns
 * has no null field. The root must be a RelativeLayout, and the relParent field is that root
 * itself rather than a child.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

/**
 * Final with a private constructor, so instances come only from bind, either directly or through
 * inflate.
 */
public final class FmGoodsBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBatch;

  @NonNull
  public final ImageView ivKucun;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivSulu;

  @NonNull
  public final LinearLayout linKucun;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linSale;

  @NonNull
  public final LinearLayout linSort;

  @NonNull
  public final LinearLayout linType0;

  @NonNull
  public final LinearLayout linType1;

  @NonNull
  public final LinearLayout linType2;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout relParent;

  @NonNull
  public final RelativeLayout relTop0;

  @NonNull
  public final RelativeLayout relTop1;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCateSort;

  @NonNull
  public final TextView tvKucun;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvType0;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  /**
   * Declared as plain View, so whatever view class carries this id in the layout is accepted.
   */
  @NonNull
  public final View vType0;

  @NonNull
  public final View vType1;

  @NonNull
  public final View vType2;

  /**
   * Only stores the references and checks nothing, so the no-null guarantee comes from bind; many
   * parameters share a type, so a swapped argument would still compile and bind the wrong view.
   */
  private FmGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBatch, @NonNull ImageView ivKucun, @NonNull ImageView ivMore,
      @NonNull ImageView ivPrice, @NonNull ImageView ivSale, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSort, @NonNull ImageView ivSulu, @NonNull LinearLayout linKucun,
      @NonNull LinearLayout linPrice, @NonNull LinearLayout linSale, @NonNull LinearLayout linSort,
      @NonNull LinearLayout linType0, @NonNull LinearLayout linType1, @NonNull LinearLayout linType2,
      @NonNull RelativeLayout relParent, @NonNull RelativeLayout relTop0,
      @NonNull RelativeLayout relTop1, @NonNull RecyclerView rvCate, @NonNull TextView tvCancel,
      @NonNull TextView tvCateSort, @NonNull TextView tvKucun, @NonNull TextView tvOperate,
      @NonNull TextView tvPrice, @NonNull TextView tvSale, @NonNull TextView tvSort,
      @NonNull TextView tvType0, @NonNull TextView tvType1, @NonNull TextView tvType2,
      @NonNull View vType0, @NonNull View vType1, @NonNull View vType2) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBatch = ivBatch;
    this.ivKucun = ivKucun;
    this.ivMore = ivMore;
    this.ivPrice = ivPrice;
    this.ivSale = ivSale;
    this.ivSearch = ivSearch;
    this.ivSort = ivSort;
    this.ivSulu = ivSulu;
    this.linKucun = linKucun;
    this.linPrice = linPrice;
    this.linSale = linSale;
    this.linSort = linSort;
    this.linType0 = linType0;
    this.linType1 = linType1;
    this.linType2 = linType2;
    this.relParent = relParent;
    this.relTop0 = relTop0;
    this.relTop1 = relTop1;
    this.rvCate = rvCate;
    this.tvCancel = tvCancel;
    this.tvCateSort = tvCateSort;
    this.tvKucun = tvKucun;
    this.tvOperate = tvOperate;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.tvSort = tvSort;
    this.tvType0 = tvType0;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.vType0 = vType0;
    this.vType1 = vType1;
    this.vType2 = vType2;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout; the returned object is also relParent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into LayoutParams, and the caller
   * must attach the root itself.
   */
  @NonNull
  public static FmGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of parent, which bind needs;
    // with a non-null parent the inflater still builds LayoutParams from it, and attaching is left
    // to addView.
    View root = inflater.inflate(R.layout.fm_goods, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown while the root
    // stays added to parent.
    return bind(root);
  }

  /**
   * Works on any root whose subtree has these ids, not just one from inflate; the root must be a
   * RelativeLayout.
   */
  @NonNull
  public static FmGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // and only a complete set of lookups reaches the return inside it.
    missingId: {
      // Lookups run in this order and the first miss ends the search: if ivAdd is found but
      // ivBatch is not, id equals R.id.ivBatch at the break and no later view is searched.
      id = R.id.ivAdd;
      // findChildViewById returns null when no view under rootView has the id; a view that has the
      // id but is not an ImageView makes this assignment throw ClassCastException instead of
      // taking the missing-id path.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBatch;
      ImageView ivBatch = ViewBindings.findChildViewById(rootView, id);
      if (ivBatch == null) {
        break missingId;
      }

      id = R.id.ivKucun;
      ImageView ivKucun = ViewBindings.findChildViewById(rootView, id);
      if (ivKucun == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ivSale;
      ImageView ivSale = ViewBindings.findChildViewById(rootView, id);
      if (ivSale == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ivSulu;
      ImageView ivSulu = ViewBindings.findChildViewById(rootView, id);
      if (ivSulu == null) {
        break missingId;
      }

      id = R.id.linKucun;
      LinearLayout linKucun = ViewBindings.findChildViewById(rootView, id);
      if (linKucun == null) {
        break missingId;
      }

      id = R.id.linPrice;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.linSale;
      LinearLayout linSale = ViewBindings.findChildViewById(rootView, id);
      if (linSale == null) {
        break missingId;
      }

      id = R.id.linSort;
      LinearLayout linSort = ViewBindings.findChildViewById(rootView, id);
      if (linSort == null) {
        break missingId;
      }

      id = R.id.linType0;
      LinearLayout linType0 = ViewBindings.findChildViewById(rootView, id);
      if (linType0 == null) {
        break missingId;
      }

      id = R.id.linType1;
      LinearLayout linType1 = ViewBindings.findChildViewById(rootView, id);
      if (linType1 == null) {
        break missingId;
      }

      id = R.id.linType2;
      LinearLayout linType2 = ViewBindings.findChildViewById(rootView, id);
      if (linType2 == null) {
        break missingId;
      }

      // Casts the root itself, with no lookup; a root that is not a RelativeLayout throws
      // ClassCastException here, but only if every earlier view was found.
      RelativeLayout relParent = (RelativeLayout) rootView;

      id = R.id.relTop0;
      RelativeLayout relTop0 = ViewBindings.findChildViewById(rootView, id);
      if (relTop0 == null) {
        break missingId;
      }

      id = R.id.relTop1;
      RelativeLayout relTop1 = ViewBindings.findChildViewById(rootView, id);
      if (relTop1 == null) {
        break missingId;
      }

      id = R.id.rvCate;
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCateSort;
      TextView tvCateSort = ViewBindings.findChildViewById(rootView, id);
      if (tvCateSort == null) {
        break missingId;
      }

      id = R.id.tvKucun;
      TextView tvKucun = ViewBindings.findChildViewById(rootView, id);
      if (tvKucun == null) {
        break missingId;
      }

      id = R.id.tvOperate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvType0;
      TextView tvType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvType0 == null) {
        break missingId;
      }

      id = R.id.tvType1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tvType2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.vType0;
      View vType0 = ViewBindings.findChildViewById(rootView, id);
      if (vType0 == null) {
        break missingId;
      }

      id = R.id.vType1;
      View vType1 = ViewBindings.findChildViewById(rootView, id);
      if (vType1 == null) {
        break missingId;
      }

      id = R.id.vType2;
      View vType2 = ViewBindings.findChildViewById(rootView, id);
      if (vType2 == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so rootView and relParent hold the same object.
      return new FmGoodsBinding((RelativeLayout) rootView, ivAdd, ivBatch, ivKucun, ivMore, ivPrice,
          ivSale, ivSearch, ivSort, ivSulu, linKucun, linPrice, linSale, linSort, linType0, linType1,
          linType2, relParent, relTop0, relTop1, rvCate, tvCancel, tvCateSort, tvKucun, tvOperate,
          tvPrice, tvSale, tvSort, tvType0, tvType1, tvType2, vType0, vType1, vType2);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name, so the message names the view (ending in id/ivBatch in the example above) rather than
    // giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate method get this exception too, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
