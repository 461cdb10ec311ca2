/*
 * Inflates the activity_table_download layout and keeps final references to its LinearLayout root
 * and six of its children: an AutoSelectAllEditText, an ImageView, a RecyclerView and three
 * TextViews. Both inflate overloads hand the new view to bind, and bind alone calls the private
 * constructor, so an instance exists only once every child has been found. Callers then read the
 * public fields directly rather than looking the views up again.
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

public final class ActivityTableDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etSearch;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPrint;

  private ActivityTableDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etSearch, @NonNull ImageView ivAll,
      @NonNull RecyclerView rvCate, @NonNull TextView tvAll, @NonNull TextView tvDownload,
      @NonNull TextView tvPrint) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAll = ivAll;
    this.rvCate = rvCate;
    this.tvAll = tvAll;
    this.tvDownload = tvDownload;
    this.tvPrint = tvPrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below; the parent is still
    // passed so the inflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_table_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null and the break
    // leaves the block, id still holds that view's id. For example, if etSearch and ivAll are
    // found but rvCate is not, the thrown message names rvCate, and tvAll, tvDownload and tvPrint
    // are never searched.
    missingId: {
      id = R.id.etSearch;
      AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivAll;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.rvCate;
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvPrint;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      return new ActivityTableDownloadBinding((LinearLayout) rootView, etSearch, ivAll, rvCate,
          tvAll, tvDownload, tvPrint);
    }
    // getResourceName maps the int id to its full package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
