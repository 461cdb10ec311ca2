/*
 * Holds typed references to the views of the activity_goods_lib_add layout, so callers can reach
 * them without their own lookups. Callers start with either inflate overload, which builds the
 * view tree from R.layout.activity_goods_lib_add and hands its root to bind, or they call bind
 * directly on a tree they already inflated. bind finds each child by resource ID in a fixed
 * sequence. Only when every lookup succeeds does it pass them all to the private constructor,
 * which stores them in final fields. A failed lookup ends binding with an exception naming the
 * missing ID, so bind never returns a binding that holds a null child view.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.AutoSelectAllEditText;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Every field is final and the constructor is private, so bind is the only way to get an instance,
 * and each instance points at the views of a single tree for its whole life.
 */
public final class ActivityGoodsLibAddBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's root must be one; otherwise the cast throws ClassCastException
   * and no binding is made.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final AutoSelectAllEditText editBarcode1;

  @NonNull
  public final RelativeLayout globalSearchActionBarRl;

  /**
   * Refers to the same object as rootView. bind takes it from the root cast rather than from a
   * lookup, so this field can never cause a missing-view error.
   */
  @NonNull
  public final LinearLayout goodLibAddGroup;

  /**
   * Typed as AsyncImageView, so the layout must declare goods_addimg with that class. The generic
   * result of findChildViewById is cast at the assignment in bind, and a type mismatch surfaces
   * there as ClassCastException rather than as the missing-view error.
   */
  @NonNull
  public final AsyncImageView goodsAddimg;

  @NonNull
  public final AutoSelectAllEditText goodsaddBallet1;

  @NonNull
  public final AutoSelectAllEditText goodsaddBallet2;

  @NonNull
  public final AutoSelectAllEditText goodsaddBallet3;

  @NonNull
  public final AutoSelectAllEditText goodsaddCaigou1;

  @NonNull
  public final AutoSelectAllEditText goodsaddCaigou2;

  @NonNull
  public final AutoSelectAllEditText goodsaddCaigou3;

  /**
   * One of three MaterialSpinner fields, with goodsaddSupplier and goodsaddXiaotype. Each is held
   * as the library's own type, so callers get its API without casting.
   */
  @NonNull
  public final MaterialSpinner goodsaddDatype;

  @NonNull
  public final AutoSelectAllEditText goodsaddGuige1;

  @NonNull
  public final AutoSelectAllEditText goodsaddGuige2;

  @NonNull
  public final AutoSelectAllEditText goodsaddGuige3;

  @NonNull
  public final AutoSelectAllEditText goodsaddKucun;

  @NonNull
  public final AutoSelectAllEditText goodsaddMember1;

  @NonNull
  public final AutoSelectAllEditText goodsaddMember2;

  @NonNull
  public final AutoSelectAllEditText goodsaddMember3;

  @NonNull
  public final AutoSelectAllEditText goodsaddName1;

  @NonNull
  public final AutoSelectAllEditText goodsaddName2;

  @NonNull
  public final AutoSelectAllEditText goodsaddName3;

  /**
   * A plain TextView, unlike most goodsadd fields, which are AutoSelectAllEditText, so only
   * TextView members are reachable through this reference.
   */
  @NonNull
  public final TextView goodsaddNum;

  @NonNull
  public final AutoSelectAllEditText goodsaddPinpai;

  @NonNull
  public final AutoSelectAllEditText goodsaddShoujia1;

  @NonNull
  public final AutoSelectAllEditText goodsaddShoujia2;

  @NonNull
  public final AutoSelectAllEditText goodsaddShoujia3;

  @NonNull
  public final AutoSelectAllEditText goodsaddSmall1;

  @NonNull
  public final AutoSelectAllEditText goodsaddSmall2;

  @NonNull
  public final AutoSelectAllEditText goodsaddSmall3;

  @NonNull
  public final LinearLayout goodsaddStockLin;

  /**
   * Declared as the base View type, so the layout may use any view class for goodsadd_stock_v, and
   * bind accepts it as long as the ID is present.
   */
  @NonNull
  public final View goodsaddStockV;

  @NonNull
  public final MaterialSpinner goodsaddSupplier;

  @NonNull
  public final MaterialSpinner goodsaddXiaotype;

  /**
   * goodsbarcode1 is a TextView while goodsbarcode2 and goodsbarcode3 are AutoSelectAllEditText,
   * so the three fields do not share a type and cannot be handled as one group without a common
   * supertype.
   */
  @NonNull
  public final TextView goodsbarcode1;

  @NonNull
  public final AutoSelectAllEditText goodsbarcode2;

  @NonNull
  public final AutoSelectAllEditText goodsbarcode3;

  @NonNull
  public final ImageView imgDown1;

  @NonNull
  public final ImageView imgDown2;

  @NonNull
  public final ImageView imgUp1;

  @NonNull
  public final ImageView imgUp2;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final LinearLayout linGone1;

  @NonNull
  public final LinearLayout linGone2;

  @NonNull
  public final LinearLayout lingoodsOk;

  @NonNull
  public final LinearLayout lingoodsQuxiao;

  @NonNull
  public final ImageView scanImg1;

  @NonNull
  public final ImageView scanImg2;

  @NonNull
  public final ImageView scanImg3;

  @NonNull
  public final TextView textGross1;

  @NonNull
  public final TextView textJinchu;

  /**
   * Only bind calls this, after every lookup has returned a non-null view. The argument order must
   * match the final call in bind: many neighbouring parameters share a type, so a swap would still
   * compile but would wire the wrong view to a field.
   */
  private ActivityGoodsLibAddBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull AutoSelectAllEditText editBarcode1,
      @NonNull RelativeLayout globalSearchActionBarRl, @NonNull LinearLayout goodLibAddGroup,
      @NonNull AsyncImageView goodsAddimg, @NonNull AutoSelectAllEditText goodsaddBallet1,
      @NonNull AutoSelectAllEditText goodsaddBallet2, @NonNull AutoSelectAllEditText goodsaddBallet3,
      @NonNull AutoSelectAllEditText goodsaddCaigou1, @NonNull AutoSelectAllEditText goodsaddCaigou2,
      @NonNull AutoSelectAllEditText goodsaddCaigou3, @NonNull MaterialSpinner goodsaddDatype,
      @NonNull AutoSelectAllEditText goodsaddGuige1, @NonNull AutoSelectAllEditText goodsaddGuige2,
      @NonNull AutoSelectAllEditText goodsaddGuige3, @NonNull AutoSelectAllEditText goodsaddKucun,
      @NonNull AutoSelectAllEditText goodsaddMember1, @NonNull AutoSelectAllEditText goodsaddMember2,
      @NonNull AutoSelectAllEditText goodsaddMember3, @NonNull AutoSelectAllEditText goodsaddName1,
      @NonNull AutoSelectAllEditText goodsaddName2, @NonNull AutoSelectAllEditText goodsaddName3,
      @NonNull TextView goodsaddNum, @NonNull AutoSelectAllEditText goodsaddPinpai,
      @NonNull AutoSelectAllEditText goodsaddShoujia1,
      @NonNull AutoSelectAllEditText goodsaddShoujia2,
      @NonNull AutoSelectAllEditText goodsaddShoujia3,
      @NonNull AutoSelectAllEditText goodsaddSmall1, @NonNull AutoSelectAllEditText goodsaddSmall2,
      @NonNull AutoSelectAllEditText goodsaddSmall3, @NonNull LinearLayout goodsaddStockLin,
      @NonNull View goodsaddStockV, @NonNull MaterialSpinner goodsaddSupplier,
      @NonNull MaterialSpinner goodsaddXiaotype, @NonNull TextView goodsbarcode1,
      @NonNull AutoSelectAllEditText goodsbarcode2, @NonNull AutoSelectAllEditText goodsbarcode3,
      @NonNull ImageView imgDown1, @NonNull ImageView imgDown2, @NonNull ImageView imgUp1,
      @NonNull ImageView imgUp2, @NonNull ImageView ivBack2, @NonNull LinearLayout linGone1,
      @NonNull LinearLayout linGone2, @NonNull LinearLayout lingoodsOk,
      @NonNull LinearLayout lingoodsQuxiao, @NonNull ImageView scanImg1,
      @NonNull ImageView scanImg2, @NonNull ImageView scanImg3, @NonNull TextView textGross1,
      @NonNull TextView textJinchu) {
    // Plain assignments with no copying or checks. The fields keep exactly the view objects bind
    // found, so changes made through them act on the live tree.
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.editBarcode1 = editBarcode1;
    this.globalSearchActionBarRl = globalSearchActionBarRl;
    this.goodLibAddGroup = goodLibAddGroup;
    this.goodsAddimg = goodsAddimg;
    this.goodsaddBallet1 = goodsaddBallet1;
    this.goodsaddBallet2 = goodsaddBallet2;
    this.goodsaddBallet3 = goodsaddBallet3;
    this.goodsaddCaigou1 = goodsaddCaigou1;
    this.goodsaddCaigou2 = goodsaddCaigou2;
    this.goodsaddCaigou3 = goodsaddCaigou3;
    this.goodsaddDatype = goodsaddDatype;
    this.goodsaddGuige1 = goodsaddGuige1;
    this.goodsaddGuige2 = goodsaddGuige2;
    this.goodsaddGuige3 = goodsaddGuige3;
    this.goodsaddKucun = goodsaddKucun;
    this.goodsaddMember1 = goodsaddMember1;
    this.goodsaddMember2 = goodsaddMember2;
    this.goodsaddMember3 = goodsaddMember3;
    this.goodsaddName1 = goodsaddName1;
    this.goodsaddName2 = goodsaddName2;
    this.goodsaddName3 = goodsaddName3;
    this.goodsaddNum = goodsaddNum;
    this.goodsaddPinpai = goodsaddPinpai;
    this.goodsaddShoujia1 = goodsaddShoujia1;
    this.goodsaddShoujia2 = goodsaddShoujia2;
    this.goodsaddShoujia3 = goodsaddShoujia3;
    this.goodsaddSmall1 = goodsaddSmall1;
    this.goodsaddSmall2 = goodsaddSmall2;
    this.goodsaddSmall3 = goodsaddSmall3;
    this.goodsaddStockLin = goodsaddStockLin;
    this.goodsaddStockV = goodsaddStockV;
    this.goodsaddSupplier = goodsaddSupplier;
    this.goodsaddXiaotype = goodsaddXiaotype;
    this.goodsbarcode1 = goodsbarcode1;
    this.goodsbarcode2 = goodsbarcode2;
    this.goodsbarcode3 = goodsbarcode3;
    this.imgDown1 = imgDown1;
    this.imgDown2 = imgDown2;
    this.imgUp1 = imgUp1;
    this.imgUp2 = imgUp2;
    this.ivBack2 = ivBack2;
    this.linGone1 = linGone1;
    this.linGone2 = linGone2;
    this.lingoodsOk = lingoodsOk;
    this.lingoodsQuxiao = lingoodsQuxiao;
    this.scanImg1 = scanImg1;
    this.scanImg2 = scanImg2;
    this.scanImg3 = scanImg3;
    this.textGross1 = textGross1;
    this.textJinchu = textJinchu;
  }

  /**
   * Returns the LinearLayout that bind received, which is the view a caller shows or attaches when
   * the binding came from bind or from inflate without attachment.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * Callers that need a container's params should use the three-argument overload.
   */
  @NonNull
  public static ActivityGoodsLibAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static ActivityGoodsLibAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false even when the caller asks to attach. A non-null parent
    // still supplies layout params for the root, the explicit addView below does the attaching,
    // and inflate returns the root itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_goods_lib_add, parent, false);
    // Runs only after inflate returned the root unattached, so adding it here is the single
    // attachment. With attachToParent false, the caller owns attaching it later.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing child throws only after the root has already
    // been attached to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding all the required IDs, whether it was
   * inflated by the methods above or elsewhere.
   */
  @NonNull
  public static ActivityGoodsLibAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it, while a
    // full pass reaches the return inside it.
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the ID that failed.
      // For example, if goodsadd_kucun is absent, the lookups before it have passed, none after it
      // run, and id equals R.id.goodsadd_kucun when the block exits.
      id = R.id.cancel_Tv;
      // findChildViewById searches the children of rootView and gives null, rather than throwing,
      // when no view carries the ID.
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      // Each check compares the lookup result to null before the next ID is tried, so the order of
      // these blocks decides which ID is reported when several are absent.
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.edit_barcode1;
      AutoSelectAllEditText editBarcode1 = ViewBindings.findChildViewById(rootView, id);
      if (editBarcode1 == null) {
        break missingId;
      }

      id = R.id.global_search_action_bar_rl;
      RelativeLayout globalSearchActionBarRl = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchActionBarRl == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself is the group. This step cannot fail on a
      // missing ID, though a root of another type fails the cast.
      LinearLayout goodLibAddGroup = (LinearLayout) rootView;

      id = R.id.goods_addimg;
      AsyncImageView goodsAddimg = ViewBindings.findChildViewById(rootView, id);
      if (goodsAddimg == null) {
        break missingId;
      }

      id = R.id.goodsadd_ballet1;
      AutoSelectAllEditText goodsaddBallet1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddBallet1 == null) {
        break missingId;
      }

      id = R.id.goodsadd_ballet2;
      AutoSelectAllEditText goodsaddBallet2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddBallet2 == null) {
        break missingId;
      }

      id = R.id.goodsadd_ballet3;
      AutoSelectAllEditText goodsaddBallet3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddBallet3 == null) {
        break missingId;
      }

      id = R.id.goodsadd_caigou1;
      AutoSelectAllEditText goodsaddCaigou1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddCaigou1 == null) {
        break missingId;
      }

      id = R.id.goodsadd_caigou2;
      AutoSelectAllEditText goodsaddCaigou2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddCaigou2 == null) {
        break missingId;
      }

      id = R.id.goodsadd_caigou3;
      AutoSelectAllEditText goodsaddCaigou3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddCaigou3 == null) {
        break missingId;
      }

      id = R.id.goodsadd_datype;
      MaterialSpinner goodsaddDatype = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddDatype == null) {
        break missingId;
      }

      id = R.id.goodsadd_guige1;
      AutoSelectAllEditText goodsaddGuige1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddGuige1 == null) {
        break missingId;
      }

      id = R.id.goodsadd_guige2;
      AutoSelectAllEditText goodsaddGuige2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddGuige2 == null) {
        break missingId;
      }

      id = R.id.goodsadd_guige3;
      AutoSelectAllEditText goodsaddGuige3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddGuige3 == null) {
        break missingId;
      }

      id = R.id.goodsadd_kucun;
      AutoSelectAllEditText goodsaddKucun = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddKucun == null) {
        break missingId;
      }

      id = R.id.goodsadd_member1;
      AutoSelectAllEditText goodsaddMember1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddMember1 == null) {
        break missingId;
      }

      id = R.id.goodsadd_member2;
      AutoSelectAllEditText goodsaddMember2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddMember2 == null) {
        break missingId;
      }

      id = R.id.goodsadd_member3;
      AutoSelectAllEditText goodsaddMember3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddMember3 == null) {
        break missingId;
      }

      id = R.id.goodsadd_name1;
      AutoSelectAllEditText goodsaddName1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddName1 == null) {
        break missingId;
      }

      id = R.id.goodsadd_name2;
      AutoSelectAllEditText goodsaddName2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddName2 == null) {
        break missingId;
      }

      id = R.id.goodsadd_name3;
      AutoSelectAllEditText goodsaddName3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddName3 == null) {
        break missingId;
      }

      id = R.id.goodsadd_num;
      TextView goodsaddNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddNum == null) {
        break missingId;
      }

      id = R.id.goodsadd_pinpai;
      AutoSelectAllEditText goodsaddPinpai = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddPinpai == null) {
        break missingId;
      }

      id = R.id.goodsadd_shoujia1;
      AutoSelectAllEditText goodsaddShoujia1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddShoujia1 == null) {
        break missingId;
      }

      id = R.id.goodsadd_shoujia2;
      AutoSelectAllEditText goodsaddShoujia2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddShoujia2 == null) {
        break missingId;
      }

      id = R.id.goodsadd_shoujia3;
      AutoSelectAllEditText goodsaddShoujia3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddShoujia3 == null) {
        break missingId;
      }

      id = R.id.goodsadd_small1;
      AutoSelectAllEditText goodsaddSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddSmall1 == null) {
        break missingId;
      }

      id = R.id.goodsadd_small2;
      AutoSelectAllEditText goodsaddSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddSmall2 == null) {
        break missingId;
      }

      id = R.id.goodsadd_small3;
      AutoSelectAllEditText goodsaddSmall3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddSmall3 == null) {
        break missingId;
      }

      id = R.id.goodsadd_stock_Lin;
      LinearLayout goodsaddStockLin = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddStockLin == null) {
        break missingId;
      }

      id = R.id.goodsadd_stock_v;
      View goodsaddStockV = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddStockV == null) {
        break missingId;
      }

      id = R.id.goodsadd_supplier;
      MaterialSpinner goodsaddSupplier = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddSupplier == null) {
        break missingId;
      }

      id = R.id.goodsadd_xiaotype;
      MaterialSpinner goodsaddXiaotype = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddXiaotype == null) {
        break missingId;
      }

      id = R.id.goodsbarcode1;
      TextView goodsbarcode1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsbarcode1 == null) {
        break missingId;
      }

      // goodsbarcode2 and goodsbarcode3 are looked up as AutoSelectAllEditText right after the
      // TextView goodsbarcode1, so the layout must give each of them its own matching class.
      id = R.id.goodsbarcode2;
      AutoSelectAllEditText goodsbarcode2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsbarcode2 == null) {
        break missingId;
      }

      id = R.id.goodsbarcode3;
      AutoSelectAllEditText goodsbarcode3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsbarcode3 == null) {
        break missingId;
      }

      id = R.id.img_down1;
      ImageView imgDown1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDown1 == null) {
        break missingId;
      }

      id = R.id.img_down2;
      ImageView imgDown2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDown2 == null) {
        break missingId;
      }

      id = R.id.img_up1;
      ImageView imgUp1 = ViewBindings.findChildViewById(rootView, id);
      if (imgUp1 == null) {
        break missingId;
      }

      id = R.id.img_up2;
      ImageView imgUp2 = ViewBindings.findChildViewById(rootView, id);
      if (imgUp2 == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.lin_gone1;
      LinearLayout linGone1 = ViewBindings.findChildViewById(rootView, id);
      if (linGone1 == null) {
        break missingId;
      }

      id = R.id.lin_gone2;
      LinearLayout linGone2 = ViewBindings.findChildViewById(rootView, id);
      if (linGone2 == null) {
        break missingId;
      }

      id = R.id.lingoods_ok;
      LinearLayout lingoodsOk = ViewBindings.findChildViewById(rootView, id);
      if (lingoodsOk == null) {
        break missingId;
      }

      id = R.id.lingoods_quxiao;
      LinearLayout lingoodsQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (lingoodsQuxiao == null) {
        break missingId;
      }

      id = R.id.scan_img1;
      ImageView scanImg1 = ViewBindings.findChildViewById(rootView, id);
      if (scanImg1 == null) {
        break missingId;
      }

      id = R.id.scan_img2;
      ImageView scanImg2 = ViewBindings.findChildViewById(rootView, id);
      if (scanImg2 == null) {
        break missingId;
      }

      id = R.id.scan_img3;
      ImageView scanImg3 = ViewBindings.findChildViewById(rootView, id);
      if (scanImg3 == null) {
        break missingId;
      }

      id = R.id.text_gross1;
      TextView textGross1 = ViewBindings.findChildViewById(rootView, id);
      if (textGross1 == null) {
        break missingId;
      }

      // The last lookup. Only when text_jinchu is also present does control reach the constructor
      // call.
      id = R.id.text_jinchu;
      TextView textJinchu = ViewBindings.findChildViewById(rootView, id);
      if (textJinchu == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once through goodLibAddGroup. Every other
      // argument is a local already checked for null above.
      return new ActivityGoodsLibAddBinding((LinearLayout) rootView, cancelTv, editBarcode1,
          globalSearchActionBarRl, goodLibAddGroup, goodsAddimg, goodsaddBallet1, goodsaddBallet2,
          goodsaddBallet3, goodsaddCaigou1, goodsaddCaigou2, goodsaddCaigou3, goodsaddDatype,
          goodsaddGuige1, goodsaddGuige2, goodsaddGuige3, goodsaddKucun, goodsaddMember1,
          goodsaddMember2, goodsaddMember3, goodsaddName1, goodsaddName2, goodsaddName3, goodsaddNum,
          goodsaddPinpai, goodsaddShoujia1, goodsaddShoujia2, goodsaddShoujia3, goodsaddSmall1,
          goodsaddSmall2, goodsaddSmall3, goodsaddStockLin, goodsaddStockV, goodsaddSupplier,
          goodsaddXiaotype, goodsbarcode1, goodsbarcode2, goodsbarcode3, imgDown1, imgDown2, imgUp1,
          imgUp2, ivBack2, linGone1, linGone2, lingoodsOk, lingoodsQuxiao, scanImg1, scanImg2,
          scanImg3, textGross1, textJinchu);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message names the layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name appended. No binding has been
    // constructed at this point, so no partial instance reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
