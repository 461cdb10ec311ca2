/*
 * Binds the item_pingdetail_tab row, whose LinearLayout root holds a GridView, an AsyncImageView
 * and three TextViews. inflate creates the tree and passes it to bind, which searches the root's
 * descendants for each id in turn and returns an instance only when all five are found. Layout ids
 * written with underscores map to camelCase fields, e.g. gridview_pinglundetail becomes
 * gridviewPinglundetail.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

public final class ItemPingdetailTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridviewPinglundetail;

  @NonNull
  public final AsyncImageView imgPingjiadetail;

  @NonNull
  public final TextView pingName;

  @NonNull
  public final TextView pinglunContent;

  @NonNull
  public final TextView pinglunDatedetail;

  private ItemPingdetailTabBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridviewPinglundetail, @NonNull AsyncImageView imgPingjiadetail,
      @NonNull TextView pingName, @NonNull TextView pinglunContent,
      @NonNull TextView pinglunDatedetail) {
    this.rootView = rootView;
    this.gridviewPinglundetail = gridviewPinglundetail;
    this.imgPingjiadetail = imgPingjiadetail;
    this.pingName = pingName;
    this.pinglunContent = pinglunContent;
    this.pinglunDatedetail = pinglunDatedetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingdetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingdetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row; when attachToParent is true a
    // non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.item_pingdetail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingdetailTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches run in this order and stop at the first null; e.g. if ping_name is absent, id is
      // left at R.id.ping_name and the two later TextViews are never searched.
      id = R.id.gridview_pinglundetail;
      GridView gridviewPinglundetail = ViewBindings.findChildViewById(rootView, id);
      if (gridviewPinglundetail == null) {
        break missingId;
      }

      id = R.id.img_pingjiadetail;
      // The assignment casts to AsyncImageView, so a view of another class under this id throws
      // ClassCastException instead of reaching the missing-view path.
      AsyncImageView imgPingjiadetail = ViewBindings.findChildViewById(rootView, id);
      if (imgPingjiadetail == null) {
        break missingId;
      }

      id = R.id.ping_name;
      TextView pingName = ViewBindings.findChildViewById(rootView, id);
      if (pingName == null) {
        break missingId;
      }

      id = R.id.pinglun_content;
      TextView pinglunContent = ViewBindings.findChildViewById(rootView, id);
      if (pinglunContent == null) {
        break missingId;
      }

      id = R.id.pinglun_datedetail;
      TextView pinglunDatedetail = ViewBindings.findChildViewById(rootView, id);
      if (pinglunDatedetail == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new ItemPingdetailTabBinding((LinearLayout) rootView, gridviewPinglundetail,
          imgPingjiadetail, pingName, pinglunContent, pinglunDatedetail);
    }
    // Turns the id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
