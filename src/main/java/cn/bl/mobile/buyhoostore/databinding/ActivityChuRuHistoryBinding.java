/*
 * Binds the activity_chu_ru_history layout and exposes its seventeen required child views,
 * including a search field, two BetterGesturesRecyclerView lists and a SmartRefreshLayout. The
 * inflate methods inflate the layout and pass the root to bind. bind looks up each child by id in
 * declaration order and either builds the binding with the LinearLayout root or throws a
 * NullPointerException naming the first id it could not find. The constructor is private, so every
 * field of a returned binding refers to a view found in that tree.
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
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;
import cn.bl.mobile.buyhoostore.view.BetterGesturesRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChuRuHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is declared as AutoSelectAllEditText. A plain EditText under this id would make
   * bind fail with ClassCastException.
   */
  @NonNull
  public final AutoSelectAllEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final LinearLayout linMode;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout linType;

  /**
   * recyclerView and rvTitle share the BetterGesturesRecyclerView type and differ only by id.
   * Swapping the two ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final BetterGesturesRecyclerView recyclerView;

  @NonNull
  public final BetterGesturesRecyclerView rvTitle;

  /**
   * This is a SmartRefreshLayout from the scwang refresh library. bind only looks it up; nothing
   * here sets a refresh listener or header.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvType;

  /**
   * The argument order matches bind's lookup order. recyclerView and rvTitle have the same type,
   * so passing them swapped would still compile.
   */
  private ActivityChuRuHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull ImageView ivEmpty, @NonNull ImageView ivScan,
      @NonNull LinearLayout linDate, @NonNull LinearLayout linEmpty, @NonNull LinearLayout linMode,
      @NonNull LinearLayout linTitle, @NonNull LinearLayout linType,
      @NonNull BetterGesturesRecyclerView recyclerView,
      @NonNull BetterGesturesRecyclerView rvTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvDate,
      @NonNull TextView tvEmpty, @NonNull TextView tvMode, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivEmpty = ivEmpty;
    this.ivScan = ivScan;
    this.linDate = linDate;
    this.linEmpty = linEmpty;
    this.linMode = linMode;
    this.linTitle = linTitle;
    this.linType = linType;
    this.recyclerView = recyclerView;
    this.rvTitle = rvTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
    this.tvMode = tvMode;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, never a parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityChuRuHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChuRuHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches, even when the caller asked to. That way the returned view is the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_chu_ru_history, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChuRuHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if linMode is absent, the seven lookups before it succeed. id is left as
    // R.id.linMode, and the exception names that id.
    missingId: {
      id = R.id.etSearch;
      AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.linDate;
      LinearLayout linDate = ViewBindings.findChildViewById(rootView, id);
      if (linDate == null) {
        break missingId;
      }

      id = R.id.linEmpty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.linMode;
      LinearLayout linMode = ViewBindings.findChildViewById(rootView, id);
      if (linMode == null) {
        break missingId;
      }

      id = R.id.linTitle;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.linType;
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BetterGesturesRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvTitle;
      BetterGesturesRecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // findChildViewById is generic, so the cast to SmartRefreshLayout happens at this
      // assignment. A different view class under this id throws ClassCastException here, not
      // NullPointerException.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All seventeen children were found. The root must be a LinearLayout, or this cast throws.
      return new ActivityChuRuHistoryBinding((LinearLayout) rootView, etSearch, ivBack, ivClear,
          ivEmpty, ivScan, linDate, linEmpty, linMode, linTitle, linType, recyclerView, rvTitle,
          smartRefreshLayout, tvDate, tvEmpty, tvMode, tvType);
    }
    // This line is reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
