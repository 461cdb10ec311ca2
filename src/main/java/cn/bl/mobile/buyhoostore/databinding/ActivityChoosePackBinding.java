/*
 * Binds the activity_choose_pack layout. The inflate methods inflate it and pass the root to bind,
 * which finds three children in order (etSearch, ivClear, listDanwei) and returns them together
 * with the LinearLayout root. etSearch and listDanwei have the app's own classes
 * AutoSelectAllEditText and SlideListView, so the layout must declare those exact types under
 * those ids. A missing child ends in a NullPointerException that names its id.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;
import cn.bl.mobile.buyhoostore.view.SlideListView;

public final class ActivityChoosePackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  /**
   * This field is found under the id list_danwei.
   */
  @NonNull
  public final SlideListView listDanwei;

  private ActivityChoosePackBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etSearch, @NonNull ImageView ivClear,
      @NonNull SlideListView listDanwei) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.listDanwei = listDanwei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Attaching happens on the next lines and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.etSearch;
      AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.list_danwei;
      SlideListView listDanwei = ViewBindings.findChildViewById(rootView, id);
      if (listDanwei == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed. The root must be a LinearLayout
      // for the cast.
      return new ActivityChoosePackBinding((LinearLayout) rootView, etSearch, ivClear, listDanwei);
    }
    // id still holds the lookup that failed. For example, it is R.id.ivClear when only ivClear is
    // absent, because etSearch was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
