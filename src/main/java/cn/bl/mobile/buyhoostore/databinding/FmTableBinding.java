/*
 * Binds the fm_table layout, under a LinearLayout root, to its ten required views: an
 * AutoSelectAllEditText, a LinearLayout, a RecyclerView and seven TextViews. inflate produces the
 * view tree and hands the root to bind. bind resolves every id in field order and builds the
 * immutable holder only when all of them are present. A caller may also call bind directly on a
 * view tree it already holds.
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

/**
 * DoNotModify
 */
public final class FmTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AutoSelectAllEditText. If a view of another class has this id, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AutoSelectAllEditText etSearch;

  @NonNull
  public final LinearLayout linCount;

  /**
   * Only the RecyclerView reference is held here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount0;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvGroupEdit;

  @NonNull
  public final TextView tvStatus;

  private FmTableBinding(@NonNull LinearLayout rootView, @NonNull AutoSelectAllEditText etSearch,
      @NonNull LinearLayout linCount, @NonNull RecyclerView rvCate, @NonNull TextView tvAdd,
      @NonNull TextView tvCount0, @NonNull TextView tvCount1, @NonNull TextView tvCount2,
      @NonNull TextView tvDownload, @NonNull TextView tvGroupEdit, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.linCount = linCount;
    this.rvCate = rvCate;
    this.tvAdd = tvAdd;
    this.tvCount0 = tvCount0;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvDownload = tvDownload;
    this.tvGroupEdit = tvGroupEdit;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is fixed to false, so the inflater only borrows parent for layout params. Attaching
    // is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ten lookups share one id variable. Whichever lookup returns null first breaks out with
    // id set to it, and the rest are skipped. For example, a layout that lacks tvDownload but
    // holds the seven views before it fails with id equal to R.id.tvDownload, even if tvGroupEdit
    // is also missing.
    missingId: {
      id = R.id.etSearch;
      AutoSelectAllEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.linCount;
      LinearLayout linCount = ViewBindings.findChildViewById(rootView, id);
      if (linCount == null) {
        break missingId;
      }

      id = R.id.rvCate;
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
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

      id = R.id.tvGroupEdit;
      TextView tvGroupEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupEdit == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all ten references are non-null, which is what allows the fields to
      // carry @NonNull.
      return new FmTableBinding((LinearLayout) rootView, etSearch, linCount, rvCate, tvAdd,
          tvCount0, tvCount1, tvCount2, tvDownload, tvGroupEdit, tvStatus);
    }
    // getResourceName gives the full package:id/name string, so the message identifies the view by
    // name rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
