/*
 * Binds the fm_make layout, a LinearLayout root holding an AutoSelectAllEditText, a RecyclerView
 * and several TextViews. Both inflate methods inflate the layout and end in bind, which looks up
 * each child by id in order. bind either returns a binding with every reference set or throws
 * NullPointerException naming the first id it cannot find. getRoot returns the same LinearLayout
 * that bind received.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

public final class FmMakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed to AutoSelectAllEditText, so a view of another class under this id makes bind throw
   * ClassCastException rather than report a missing view.
   */
  @NonNull
  public final AutoSelectAllEditText etSearch;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvCount0;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvStatus;

  private FmMakeBinding(@NonNull LinearLayout rootView, @NonNull AutoSelectAllEditText etSearch,
      @NonNull RecyclerView rvCate, @NonNull TextView tvCate, @NonNull TextView tvCount0,
      @NonNull TextView tvCount1, @NonNull TextView tvCount2, @NonNull TextView tvDownload,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvCate = rvCate;
    this.tvCate = tvCate;
    this.tvCount0 = tvCount0;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvDownload = tvDownload;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not converted to LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than parent, which bind
    // needs; attaching is done by addView just after.
    View root = inflater.inflate(R.layout.fm_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMakeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If etSearch is missing, id still equals R.id.etSearch at the break and the message names
      // etSearch; no later lookup runs.
      id = R.id.etSearch;
      AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvCate;
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.id.tvCate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tvCount0;
      TextView tvCount0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount0 == null) {
        break missingId;
      }

      id = R.id.tvCount1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check: a root of another type passes every id lookup yet
      // throws ClassCastException here.
      return new FmMakeBinding((LinearLayout) rootView, etSearch, rvCate, tvCate, tvCount0, tvCount1,
          tvCount2, tvDownload, tvStatus);
    }
    // Reached only through a break, with id set to the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
