/*
 * Inflates activity_table_people and binds three children of its LinearLayout root: a
 * CateringNumberKeyBoardView and the TextViews tvCount and tvName. bind checks them in that order
 * and throws on the first absent one, so a returned binding holds all three.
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
import cn.bl.mobile.buyhoostore.view.CateringNumberKeyBoardView;

public final class ActivityTablePeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's CateringNumberKeyBoardView, so the view with this id in the layout must
   * be that class or a subclass.
   */
  @NonNull
  public final CateringNumberKeyBoardView numberKeyBoardView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private ActivityTablePeopleBinding(@NonNull LinearLayout rootView,
      @NonNull CateringNumberKeyBoardView numberKeyBoardView, @NonNull TextView tvCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.numberKeyBoardView = numberKeyBoardView;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTablePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTablePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control; attachToParent true then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_table_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTablePeopleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if numberKeyBoardView is found but tvCount is not, the
    // break leaves id equal to R.id.tvCount and tvName is never searched.
    missingId: {
      id = R.id.numberKeyBoardView;
      CateringNumberKeyBoardView numberKeyBoardView = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyBoardView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the cast assumes the root is a LinearLayout.
      return new ActivityTablePeopleBinding((LinearLayout) rootView, numberKeyBoardView, tvCount,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
