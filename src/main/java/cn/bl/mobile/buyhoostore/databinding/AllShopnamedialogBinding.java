/*
 * Gives typed, non-null references to two nested LinearLayouts and the ListView of the
 * all_shopnamedialog layout. inflate creates the tree and delegates to bind, which checks the
 * three ids in order and throws a NullPointerException naming the first one missing. A returned
 * binding therefore always has all four views set, with the root kept private behind getRoot.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;

public final class AllShopnamedialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout linView;

  @NonNull
  public final ListView listShopname;

  /**
   * Private; instances come only from bind once all three lookups succeed.
   */
  private AllShopnamedialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin1,
      @NonNull LinearLayout linView, @NonNull ListView listShopname) {
    this.rootView = rootView;
    this.lin1 = lin1;
    this.linView = linView;
    this.listShopname = listShopname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllShopnamedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds the view itself, so bind wraps the new root; passing
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static AllShopnamedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_shopnamedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllShopnamedialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // If lin_view is missing, lin1 was already found and list_shopname is never looked up; the
    // error names lin_view.
    missingId: {
      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_view;
      LinearLayout linView = ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.list_shopname;
      ListView listShopname = ViewBindings.findChildViewById(rootView, id);
      if (listShopname == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else the cast throws ClassCastException.
      return new AllShopnamedialogBinding((LinearLayout) rootView, lin1, linView, listShopname);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
