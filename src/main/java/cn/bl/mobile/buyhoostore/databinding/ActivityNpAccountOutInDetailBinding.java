/*
 * Turns the activity_np_account_out_in_detail layout into a typed object holding a ClassicsFooter,
 * a SmartRefreshLayout and a SmartTable under a LinearLayout root. inflate builds the tree and
 * hands its root to bind, which finds the three views in that order and throws naming the first
 * one missing. The refresh layout and footer come from the SmartRefreshLayout library, and the
 * table comes from SmartTable.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

import com.bin.david.form.core.SmartTable;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNpAccountOutInDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SmartTable table;

  private ActivityNpAccountOutInDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SmartTable table) {
    this.rootView = rootView;
    this.footer = footer;
    this.smartRefreshLayout = smartRefreshLayout;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNpAccountOutInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNpAccountOutInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the inflater's return value so bind searches it; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_np_account_out_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNpAccountOutInDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so at the error path it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The resource ID is snake_case while the field is camelCase; renaming the ID in the layout
      // means changing this reference too.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTable table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      // The three views are passed in the constructor's parameter order, and the cast needs the
      // layout's root to be a LinearLayout.
      return new ActivityNpAccountOutInDetailBinding((LinearLayout) rootView, footer,
          smartRefreshLayout, table);
    }
    // For example, a layout without the table gives a message ending in id/table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
