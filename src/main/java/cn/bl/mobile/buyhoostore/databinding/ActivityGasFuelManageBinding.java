/*
 * Gives typed, non-null access to the views of the activity_gas_fuel_manage layout under a
 * LinearLayout root: a search EditText, two LinearLayouts, a RecyclerView, a SmartRefreshLayout
 * from the scwang library, a Spinner and a TextView. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks seven ids in order and either constructs the binding or
 * throws, naming the first one missing.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGasFuelManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linCategory;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Spinner spShelf;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private; bind is the only caller and rejects any null lookup first, so no field can hold null.
   */
  private ActivityGasFuelManageBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout linCategory, @NonNull LinearLayout linEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull Spinner spShelf, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.linCategory = linCategory;
    this.linEmpty = linEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spShelf = spShelf;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasFuelManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasFuelManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than parent;
    // attaching, when asked for, is done by addView below, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_gas_fuel_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasFuelManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Seven lookups in field order, etSearch first and tvEmpty last; id always holds the id of the
    // lookup in progress, so a break leaves the failing id in it.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.linCategory;
      LinearLayout linCategory = ViewBindings.findChildViewById(rootView, id);
      if (linCategory == null) {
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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.spShelf;
      Spinner spShelf = ViewBindings.findChildViewById(rootView, id);
      if (spShelf == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; otherwise the cast fails with ClassCastException
      // even though every child view was found.
      return new ActivityGasFuelManageBinding((LinearLayout) rootView, etSearch, linCategory,
          linEmpty, recyclerView, smartRefreshLayout, spShelf, tvEmpty);
    }
    // The message uses the resource name, not the raw integer id. For example, if the first four
    // lookups succeed and smartRefreshLayout is absent, the NullPointerException names that entry,
    // and spShelf and tvEmpty are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
