/*
 * Binds the activity_chu_ru_select layout to 36 typed view references plus its LinearLayout root.
 * Either inflate overload inflates the layout resource and hands the root to bind. bind looks up
 * each view by id and calls the private constructor only after all of them are found, so an
 * instance exists only when all 36 lookups succeeded. Every field is final and set once, so a
 * binding always refers to the one view tree it was built from; reaching another tree needs
 * another inflate or bind call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;
import cn.bl.mobile.buyhoostore.view.BetterGesturesRecyclerView;

public final class ActivityChuRuSelectBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the very view it was given to LinearLayout
   * and stores it here, so this is the top of the tree, not one of its children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every other public field is assigned only by the constructor, and bind calls that
   * only after each lookup came back non-null, so the NonNull annotations hold for any instance.
   */
  @NonNull
  public final AutoSelectAllEditText etInCount;

  @NonNull
  public final AutoSelectAllEditText etInPrice;

  @NonNull
  public final AutoSelectAllEditText etOutCount;

  @NonNull
  public final AutoSelectAllEditText etOutPrice;

  @NonNull
  public final AutoSelectAllEditText etRemarks;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivEndTimeClear;

  @NonNull
  public final ImageView ivImgGoods;

  @NonNull
  public final ImageView ivInCountClear;

  @NonNull
  public final ImageView ivInPriceClear;

  @NonNull
  public final ImageView ivOutCountClear;

  @NonNull
  public final ImageView ivOutPriceClear;

  @NonNull
  public final ImageView ivRemarksClear;

  @NonNull
  public final ImageView ivStartTimeClear;

  @NonNull
  public final LinearLayout linBatch;

  @NonNull
  public final LinearLayout linConfirm;

  @NonNull
  public final LinearLayout linIn;

  @NonNull
  public final LinearLayout linOut;

  @NonNull
  public final LinearLayout linStockPrice;

  /**
   * rvBatch and rvBatchTitle are looked up with the BetterGesturesRecyclerView type, so the layout
   * must declare that class for these ids; a plain RecyclerView there would fail with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final BetterGesturesRecyclerView rvBatch;

  @NonNull
  public final BetterGesturesRecyclerView rvBatchTitle;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvIn;

  @NonNull
  public final RecyclerView rvOut;

  @NonNull
  public final TextView tvCodeGoods;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvImgCount;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvInTotal;

  @NonNull
  public final TextView tvNameGoods;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvOutTotal;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStockPrice;

  /**
   * Private, so instances come only from bind, which passes the views in field order; adding a
   * view means changing the field list, this parameter list and bind's lookup chain together.
   */
  private ActivityChuRuSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etInCount, @NonNull AutoSelectAllEditText etInPrice,
      @NonNull AutoSelectAllEditText etOutCount, @NonNull AutoSelectAllEditText etOutPrice,
      @NonNull AutoSelectAllEditText etRemarks, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivEndTimeClear, @NonNull ImageView ivImgGoods,
      @NonNull ImageView ivInCountClear, @NonNull ImageView ivInPriceClear,
      @NonNull ImageView ivOutCountClear, @NonNull ImageView ivOutPriceClear,
      @NonNull ImageView ivRemarksClear, @NonNull ImageView ivStartTimeClear,
      @NonNull LinearLayout linBatch, @NonNull LinearLayout linConfirm, @NonNull LinearLayout linIn,
      @NonNull LinearLayout linOut, @NonNull LinearLayout linStockPrice,
      @NonNull BetterGesturesRecyclerView rvBatch, @NonNull BetterGesturesRecyclerView rvBatchTitle,
      @NonNull RecyclerView rvImg, @NonNull RecyclerView rvIn, @NonNull RecyclerView rvOut,
      @NonNull TextView tvCodeGoods, @NonNull TextView tvConfirm, @NonNull TextView tvDate,
      @NonNull TextView tvEndTime, @NonNull TextView tvImgCount, @NonNull TextView tvIn,
      @NonNull TextView tvInTotal, @NonNull TextView tvNameGoods, @NonNull TextView tvOut,
      @NonNull TextView tvOutTotal, @NonNull TextView tvStartTime, @NonNull TextView tvStockPrice) {
    this.rootView = rootView;
    this.etInCount = etInCount;
    this.etInPrice = etInPrice;
    this.etOutCount = etOutCount;
    this.etOutPrice = etOutPrice;
    this.etRemarks = etRemarks;
    this.ivConfirm = ivConfirm;
    this.ivEndTimeClear = ivEndTimeClear;
    this.ivImgGoods = ivImgGoods;
    this.ivInCountClear = ivInCountClear;
    this.ivInPriceClear = ivInPriceClear;
    this.ivOutCountClear = ivOutCountClear;
    this.ivOutPriceClear = ivOutPriceClear;
    this.ivRemarksClear = ivRemarksClear;
    this.ivStartTimeClear = ivStartTimeClear;
    this.linBatch = linBatch;
    this.linConfirm = linConfirm;
    this.linIn = linIn;
    this.linOut = linOut;
    this.linStockPrice = linStockPrice;
    this.rvBatch = rvBatch;
    this.rvBatchTitle = rvBatchTitle;
    this.rvImg = rvImg;
    this.rvIn = rvIn;
    this.rvOut = rvOut;
    this.tvCodeGoods = tvCodeGoods;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvEndTime = tvEndTime;
    this.tvImgCount = tvImgCount;
    this.tvIn = tvIn;
    this.tvInTotal = tvInTotal;
    this.tvNameGoods = tvNameGoods;
    this.tvOut = tvOut;
    this.tvOutTotal = tvOutTotal;
    this.tvStartTime = tvStartTime;
    this.tvStockPrice = tvStockPrice;
  }

  /**
   * Returns the root stored at construction; this outermost view is what has to be shown or
   * attached for any of the bound views to appear.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a parent and stays
   * detached until the caller places it.
   */
  @NonNull
  public static ActivityChuRuSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false, so the inflater can build layout params from
   * parent while still returning the layout's own root; the root is then added by hand only when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityChuRuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chu_ru_select, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate; the tree must have a
   * LinearLayout root and contain all 36 ids with views of matching types.
   */
  @NonNull
  public static ActivityChuRuSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error code below. Lookups run in field order, so only the first
    // missing id is reported. For example, if both etInPrice and tvDate are absent, the break
    // happens while id still holds R.id.etInPrice, and tvDate is never looked up.
    missingId: {
      id = R.id.etInCount;
      AutoSelectAllEditText etInCount = ViewBindings.findChildViewById(rootView, id);
      if (etInCount == null) {
        break missingId;
      }

      id = R.id.etInPrice;
      AutoSelectAllEditText etInPrice = ViewBindings.findChildViewById(rootView, id);
      if (etInPrice == null) {
        break missingId;
      }

      id = R.id.etOutCount;
      AutoSelectAllEditText etOutCount = ViewBindings.findChildViewById(rootView, id);
      if (etOutCount == null) {
        break missingId;
      }

      id = R.id.etOutPrice;
      AutoSelectAllEditText etOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (etOutPrice == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      AutoSelectAllEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ivEndTimeClear;
      ImageView ivEndTimeClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTimeClear == null) {
        break missingId;
      }

      id = R.id.ivImgGoods;
      ImageView ivImgGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivImgGoods == null) {
        break missingId;
      }

      id = R.id.ivInCountClear;
      ImageView ivInCountClear = ViewBindings.findChildViewById(rootView, id);
      if (ivInCountClear == null) {
        break missingId;
      }

      id = R.id.ivInPriceClear;
      ImageView ivInPriceClear = ViewBindings.findChildViewById(rootView, id);
      if (ivInPriceClear == null) {
        break missingId;
      }

      id = R.id.ivOutCountClear;
      ImageView ivOutCountClear = ViewBindings.findChildViewById(rootView, id);
      if (ivOutCountClear == null) {
        break missingId;
      }

      id = R.id.ivOutPriceClear;
      ImageView ivOutPriceClear = ViewBindings.findChildViewById(rootView, id);
      if (ivOutPriceClear == null) {
        break missingId;
      }

      id = R.id.ivRemarksClear;
      ImageView ivRemarksClear = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarksClear == null) {
        break missingId;
      }

      id = R.id.ivStartTimeClear;
      ImageView ivStartTimeClear = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTimeClear == null) {
        break missingId;
      }

      id = R.id.linBatch;
      LinearLayout linBatch = ViewBindings.findChildViewById(rootView, id);
      if (linBatch == null) {
        break missingId;
      }

      id = R.id.linConfirm;
      LinearLayout linConfirm = ViewBindings.findChildViewById(rootView, id);
      if (linConfirm == null) {
        break missingId;
      }

      id = R.id.linIn;
      LinearLayout linIn = ViewBindings.findChildViewById(rootView, id);
      if (linIn == null) {
        break missingId;
      }

      id = R.id.linOut;
      LinearLayout linOut = ViewBindings.findChildViewById(rootView, id);
      if (linOut == null) {
        break missingId;
      }

      id = R.id.linStockPrice;
      LinearLayout linStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (linStockPrice == null) {
        break missingId;
      }

      id = R.id.rvBatch;
      BetterGesturesRecyclerView rvBatch = ViewBindings.findChildViewById(rootView, id);
      if (rvBatch == null) {
        break missingId;
      }

      id = R.id.rvBatchTitle;
      BetterGesturesRecyclerView rvBatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvBatchTitle == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rvIn;
      RecyclerView rvIn = ViewBindings.findChildViewById(rootView, id);
      if (rvIn == null) {
        break missingId;
      }

      id = R.id.rvOut;
      RecyclerView rvOut = ViewBindings.findChildViewById(rootView, id);
      if (rvOut == null) {
        break missingId;
      }

      id = R.id.tvCodeGoods;
      TextView tvCodeGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeGoods == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvImgCount;
      TextView tvImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCount == null) {
        break missingId;
      }

      id = R.id.tvIn;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tvInTotal;
      TextView tvInTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInTotal == null) {
        break missingId;
      }

      id = R.id.tvNameGoods;
      TextView tvNameGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGoods == null) {
        break missingId;
      }

      id = R.id.tvOut;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tvOutTotal;
      TextView tvOutTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTotal == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStockPrice;
      TextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the LinearLayout cast comes after all
      // lookups, so a tree with another root type passes every lookup and then fails here with
      // ClassCastException.
      return new ActivityChuRuSelectBinding((LinearLayout) rootView, etInCount, etInPrice,
          etOutCount, etOutPrice, etRemarks, ivConfirm, ivEndTimeClear, ivImgGoods, ivInCountClear,
          ivInPriceClear, ivOutCountClear, ivOutPriceClear, ivRemarksClear, ivStartTimeClear,
          linBatch, linConfirm, linIn, linOut, linStockPrice, rvBatch, rvBatchTitle, rvImg, rvIn,
          rvOut, tvCodeGoods, tvConfirm, tvDate, tvEndTime, tvImgCount, tvIn, tvInTotal,
          tvNameGoods, tvOut, tvOutTotal, tvStartTime, tvStockPrice);
    }
    // id holds the value set just before the lookup that failed; getResourceName turns it into
    // package:type/entry form, so a missing ivConfirm gives a message ending in id/ivConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so it propagates through inflate to its callers without any throws
    // clause, and nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
