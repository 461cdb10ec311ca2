/*
 * Wraps the layout activity_settlement_bill, whose root is a LinearLayout, and holds eleven
 * required children as typed fields. These include the app's own AutoSelectAllEditText, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind, which looks the
 * children up in field order and calls the private constructor only once all are found. The first
 * missing ID stops the search, and bind throws naming it. Because each field has a concrete type,
 * the view behind each ID must also be of that class, or a subclass, for bind to succeed.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySettlementBillBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the inflated root to LinearLayout before it lands
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's AutoSelectAllEditText rather than a plain EditText, so the view with ID
   * etSearch must be that class or a subclass.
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
  public final LinearLayout linEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the library's SmartRefreshLayout, so the layout must declare that class, or a
   * subclass, under the smartRefreshLayout ID.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only caller. Argument order matters, because several parameters share
   * ImageView or TextView types and a swap would still compile.
   */
  private ActivitySettlementBillBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull ImageView ivEmpty, @NonNull LinearLayout linEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvEmpty, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivEmpty = ivEmpty;
    this.linEmpty = linEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that the layout's own root is returned for bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_settlement_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementBillBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its ID so that the error can name it.
    int id;
    // Success returns inside this block; falling past it means a break fired and id names the
    // missing view.
    missingId: {
      id = R.id.etSearch;
      // findChildViewById returns a generic type, so the cast to AutoSelectAllEditText happens at
      // this assignment. A view of another class under this ID throws ClassCastException here, not
      // the missing-view error.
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

      id = R.id.linEmpty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Same cast rule as etSearch: a view of another class under this ID throws
      // ClassCastException at this assignment.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySettlementBillBinding((LinearLayout) rootView, etSearch, ivBack, ivClear,
          ivEmpty, linEmpty, recyclerView, smartRefreshLayout, tvEmpty, tvRight, tvTitle, tvTotal);
    }
    // Example: if linEmpty is missing, the four earlier views are found and discarded, later views
    // are never looked up, and the message names R.id.linEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
