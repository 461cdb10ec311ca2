/*
 * Gives typed access to the four child views of the activity_dish_specs_edit layout, including the
 * RecyclerView rvAttribute, under a LinearLayout root. inflate creates the tree and passes it to
 * bind. bind resolves etName, ivQuestion, rvAttribute and tvConfirm in that order. It either
 * returns a binding with all four set or throws a NullPointerException naming the first id it
 * could not find.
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

public final class ActivityDishSpecsEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSelectAllEditText etName;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * Only the view itself is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAttribute;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private; instances come only from bind, which has already rejected null for each argument.
   */
  private ActivityDishSpecsEditBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSelectAllEditText etName, @NonNull ImageView ivQuestion,
      @NonNull RecyclerView rvAttribute, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivQuestion = ivQuestion;
    this.rvAttribute = rvAttribute;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDishSpecsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishSpecsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root rather than the parent. The
    // optional parent is used only for layout params and the addView below, which needs it
    // non-null.
    View root = inflater.inflate(R.layout.activity_dish_specs_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDishSpecsEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks here and skips construction; id keeps the value of the lookup that
    // failed.
    missingId: {
      id = R.id.etName;
      AutoSelectAllEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.rvAttribute;
      RecyclerView rvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (rvAttribute == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityDishSpecsEditBinding((LinearLayout) rootView, etName, ivQuestion,
          rvAttribute, tvConfirm);
    }
    // Example: with etName and ivQuestion present but rvAttribute absent, id holds the rvAttribute
    // id. The exception message then ends with a name of the form package:id/rvAttribute, and
    // tvConfirm is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
