/*
 * Binds the dialog_goods_list layout to typed references. Its RelativeLayout root holds a custom
 * AutoSelectAllEditText, a SmartRefreshLayout, a RecyclerView, loading and empty-state containers,
 * a progress bar and text views. Inflating goes through bind, which checks that each of the ten
 * child ids resolves before the private constructor stores them. The result is that a binding
 * either has every view or is never created, since a missing id ends in an exception naming it.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogGoodsListBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the project's own edit text type; the lookup is generic, so a view with this id but a
   * different class would fail with a ClassCastException when assigned.
   */
  @NonNull
  public final AutoSelectAllEditText etDialogTest;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout linDialog;

  @NonNull
  public final LinearLayout linDialogLoading;

  @NonNull
  public final LinearLayout linEmpty;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TextView tvEmpty;

  private DialogGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoSelectAllEditText etDialogTest, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout linDialog, @NonNull LinearLayout linDialogLoading,
      @NonNull LinearLayout linEmpty, @NonNull ProgressBar progressBar1,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tipTextView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.etDialogTest = etDialogTest;
    this.ivEmpty = ivEmpty;
    this.linDialog = linDialog;
    this.linDialogLoading = linDialogLoading;
    this.linEmpty = linEmpty;
    this.progressBar1 = progressBar1;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tipTextView = tipTextView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added to parent here only when
    // attachToParent is true, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in a fixed order, from etDialogTest to tvEmpty. On the first null the block
    // is left with id still holding that view's id. For example, if linEmpty is missing, the first
    // four succeed and id is R.id.linEmpty.
    missingId: {
      id = R.id.etDialogTest;
      AutoSelectAllEditText etDialogTest = ViewBindings.findChildViewById(rootView, id);
      if (etDialogTest == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.linDialog;
      LinearLayout linDialog = ViewBindings.findChildViewById(rootView, id);
      if (linDialog == null) {
        break missingId;
      }

      id = R.id.linDialogLoading;
      LinearLayout linDialogLoading = ViewBindings.findChildViewById(rootView, id);
      if (linDialogLoading == null) {
        break missingId;
      }

      id = R.id.linEmpty;
      LinearLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The refresh layout comes from the SmartRefreshLayout library. Like the others, it must be
      // a child of the root with this id.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when no lookup returned null.
      return new DialogGoodsListBinding((RelativeLayout) rootView, etDialogTest, ivEmpty, linDialog,
          linDialogLoading, linEmpty, progressBar1, recyclerView, smartRefreshLayout, tipTextView,
          tvEmpty);
    }
    // Builds the message from the resource name of the id that failed, for example ending in
    // id/tvEmpty when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
