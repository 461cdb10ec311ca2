/*
 * Gives typed references to the views of the base_title layout: the root LinearLayout, a nested
 * LinearLayout, a back ImageButton and four text views. inflate creates the tree and hands it to
 * bind, which looks up five children by id and takes baseTitle directly from the root. The first
 * missing child ends bind with a NullPointerException naming its id, so a returned binding has
 * every field set.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class BaseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinAddSearch;

  /**
   * The same object as rootView, so getRoot() and baseTitle refer to one view.
   */
  @NonNull
  public final LinearLayout baseTitle;

  @NonNull
  public final ImageButton baseTitleBack;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOrderAdd;

  @NonNull
  public final TextView tvOrderSearch;

  /**
   * Private; the two LinearLayout parameters come first, so the argument order in bind must match.
   */
  private BaseTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinAddSearch,
      @NonNull LinearLayout baseTitle, @NonNull ImageButton baseTitleBack,
      @NonNull TextView titleName, @NonNull TextView tvLabel, @NonNull TextView tvOrderAdd,
      @NonNull TextView tvOrderSearch) {
    this.rootView = rootView;
    this.LinAddSearch = LinAddSearch;
    this.baseTitle = baseTitle;
    this.baseTitleBack = baseTitleBack;
    this.titleName = titleName;
    this.tvLabel = tvLabel;
    this.tvOrderAdd = tvOrderAdd;
    this.tvOrderSearch = tvOrderSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the view after inflating rather than asking LayoutInflater to attach, so the root handed
   * to bind is the new layout and not the parent; a null parent needs attachToParent false.
   */
  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // Only five ids are checked; baseTitle needs no lookup, so it can never be the one named in
    // the error.
    missingId: {
      // The id keeps its capital letter, so the field is LinAddSearch rather than linAddSearch.
      id = R.id.Lin_add_search;
      LinearLayout LinAddSearch = ViewBindings.findChildViewById(rootView, id);
      if (LinAddSearch == null) {
        break missingId;
      }

      // Taken from the root itself, so this cast throws ClassCastException before any later lookup
      // runs if the root is not a LinearLayout.
      LinearLayout baseTitle = (LinearLayout) rootView;

      id = R.id.base_title_back;
      ImageButton baseTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBack == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_add;
      TextView tvOrderAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAdd == null) {
        break missingId;
      }

      id = R.id.tv_order_search;
      TextView tvOrderSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSearch == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, once as the root and once as baseTitle.
      return new BaseTitleBinding((LinearLayout) rootView, LinAddSearch, baseTitle, baseTitleBack,
          titleName, tvLabel, tvOrderAdd, tvOrderSearch);
    }
    // If tv_order_add is missing, id holds R.id.tv_order_add and the message shows its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
