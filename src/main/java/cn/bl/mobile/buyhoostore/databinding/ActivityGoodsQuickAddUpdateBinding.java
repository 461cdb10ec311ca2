/*
 * Binds the views of the activity_goods_quick_add_update layout to typed fields, so callers need
 * no findViewById calls of their own. A caller either inflates through one of the two inflate
 * methods or hands an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by id in a fixed order and then passes all of them to the private constructor in
 * a single call. If any required child is absent, bind throws instead of returning a partly filled
 * object, so a returned instance has every field set. After construction nothing is reassigned,
 * and the only state is the set of final view references.
 */
package cn.bl.mobile.buyhoostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;

import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Instances come only from bind, since the constructor is private. Holding an instance keeps the
 * whole bound view tree reachable for as long as the reference lives.
 */
public final class ActivityGoodsQuickAddUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails with ClassCastException before any instance is
   * built.
   */
  private final LinearLayout rootView;

  public final TextView cancelTv;

  public final EditText editBarcode1;

  public final RelativeLayout globalSearchActionBarRl;

  /**
   * Not a separate child: bind fills this with the root view itself, so it and rootView refer to
   * the same LinearLayout object.
   */
  public final LinearLayout goodLibAddGroup;

  public final AsyncImageView goodsAddimg;

  public final EditText goodsaddBallet1;

  public final EditText goodsaddBallet2;

  public final EditText goodsaddBallet3;

  public final EditText goodsaddCaigou1;

  public final EditText goodsaddCaigou2;

  public final EditText goodsaddCaigou3;

  public final MaterialSpinner goodsaddDatype;

  public final EditText goodsaddGuige1;

  public final EditText goodsaddGuige2;

  public final EditText goodsaddGuige3;

  public final EditText goodsaddKucun;

  public final EditText goodsaddMember1;

  public final EditText goodsaddMember2;

  public final EditText goodsaddMember3;

  public final EditText goodsaddName1;

  public final EditText goodsaddName2;

  public final EditText goodsaddName3;

  public final TextView goodsaddNum;

  public final EditText goodsaddPinpai;

  public final EditText goodsaddShoujia1;

  public final EditText goodsaddShoujia2;

  public final EditText goodsaddShoujia3;

  public final EditText goodsaddSmall1;

  public final EditText goodsaddSmall2;

  public final EditText goodsaddSmall3;

  public final LinearLayout goodsaddStockLin;

  /**
   * Declared as plain View, so the layout may put any view class under this id without breaking
   * the lookup or the cast in bind.
   */
  public final View goodsaddStockV;

  public final MaterialSpinner goodsaddSupplier;

  public final MaterialSpinner goodsaddXiaotype;

  public final TextView goodsbarcode1;

  public final EditText goodsbarcode2;

  public final EditText goodsbarcode3;

  public final ImageView imgDown1;

  public final ImageView imgDown2;

  public final ImageView imgUp1;

  public final ImageView imgUp2;

  public final ImageView ivBack2;

  public final LinearLayout linGone1;

  public final LinearLayout linGone2;

  public final LinearLayout lingoodsOk;

  public final LinearLayout lingoodsQuxiao;

  public final ImageView scanImg1;

  public final ImageView scanImg2;

  public final ImageView scanImg3;

  public final TextView textGross1;

  public final TextView textJinchu;

  public final TextView tvChengType0;

  public final TextView tvChengType1;

  /**
   * Takes views that bind has already resolved and checked for null, and does no lookups or checks
   * of its own. The parameter order must match the argument list in bind exactly: many
   * neighbouring parameters share a type (for example the runs of EditText), so a swapped pair
   * would still compile but wire the wrong view to a field.
   */
  private ActivityGoodsQuickAddUpdateBinding(LinearLayout rootView, TextView cancelTv,
      EditText editBarcode1, RelativeLayout globalSearchActionBarRl, LinearLayout goodLibAddGroup,
      AsyncImageView goodsAddimg, EditText goodsaddBallet1, EditText goodsaddBallet2,
      EditText goodsaddBallet3, EditText goodsaddCaigou1, EditText goodsaddCaigou2,
      EditText goodsaddCaigou3, MaterialSpinner goodsaddDatype, EditText goodsaddGuige1,
      EditText goodsaddGuige2, EditText goodsaddGuige3, EditText goodsaddKucun,
      EditText goodsaddMember1, EditText goodsaddMember2, EditText goodsaddMember3,
      EditText goodsaddName1, EditText goodsaddName2, EditText goodsaddName3, TextView goodsaddNum,
      EditText goodsaddPinpai, EditText goodsaddShoujia1, EditText goodsaddShoujia2,
      EditText goodsaddShoujia3, EditText goodsaddSmall1, EditText goodsaddSmall2,
      EditText goodsaddSmall3, LinearLayout goodsaddStockLin, View goodsaddStockV,
      MaterialSpinner goodsaddSupplier, MaterialSpinner goodsaddXiaotype, TextView goodsbarcode1,
      EditText goodsbarcode2, EditText goodsbarcode3, ImageView imgDown1, ImageView imgDown2,
      ImageView imgUp1, ImageView imgUp2, ImageView ivBack2, LinearLayout linGone1,
      LinearLayout linGone2, LinearLayout lingoodsOk, LinearLayout lingoodsQuxiao,
      ImageView scanImg1, ImageView scanImg2, ImageView scanImg3, TextView textGross1,
      TextView textJinchu, TextView tvChengType0, TextView tvChengType1) {
    // Plain reference stores; the views are kept exactly as passed in, with no wrapping.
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
    this.tvChengType0 = tvChengType0;
    this.tvChengType1 = tvChengType1;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type, so callers get the layout
   * type without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    // Same object as goodLibAddGroup, so changes made through either field affect the one root
    // view.
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent supplies layout parameters and nothing is attached. The
   * root is returned detached, ready for the caller to place.
   */
  public static ActivityGoodsQuickAddUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView and a null parent throws NullPointerException there.
   */
  public static ActivityGoodsQuickAddUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout parameters, and the inflater returns the layout's own root rather than the parent.
    // bind needs that, because it casts the view it receives to LinearLayout and searches its
    // children.
    View root = inflater.inflate(R.layout.activity_goods_quick_add_update, parent, false);
    // Attaching by hand after inflation keeps the inflated root the same in both cases. With true,
    // the root is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as a NullPointerException from bind. When attachToParent was
    // true, the root has already been added to parent by the time that exception is thrown.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, as long as it is a LinearLayout holding every
   * required id. Children are checked one by one in a fixed order, and the method stops at the
   * first id that finds nothing. If several views are absent, only the earliest in this order is
   * named in the exception.
   */
  public static ActivityGoodsQuickAddUpdateBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // A labeled block is used instead of early returns. Each failed lookup breaks out past the
    // return below, so control reaches the single shared throw with id still holding the failing
    // lookup's id.
    missingId: {
      id = R.id.cancel_Tv;
      // ViewBindings.findChildViewById searches the root's children and their descendants and
      // returns null when no view carries the id. The result is assigned to the declared type, so
      // a view of an incompatible class under this id throws ClassCastException here instead of
      // returning null.
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        // Setting id before each lookup is what lets the shared throw report the right name. A
        // lookup added without first updating id would be reported under the previous view's id.
        break missingId;
      }

      id = R.id.edit_barcode1;
      EditText editBarcode1 = ViewBindings.findChildViewById(rootView, id);
      if (editBarcode1 == null) {
        break missingId;
      }

      id = R.id.global_search_action_bar_rl;
      RelativeLayout globalSearchActionBarRl = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchActionBarRl == null) {
        break missingId;
      }

      // No lookup is made for this field; the root itself is reused, so it cannot be missing and
      // id is not changed. The cast fails only if the layout root is not a LinearLayout.
      LinearLayout goodLibAddGroup = (LinearLayout) rootView;

      id = R.id.goods_addimg;
      AsyncImageView goodsAddimg = ViewBindings.findChildViewById(rootView, id);
      if (goodsAddimg == null) {
        break missingId;
      }

      id = R.id.goodsadd_ballet1;
      EditText goodsaddBallet1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddBallet1 == null) {
        break missingId;
      }

      id = R.id.goodsadd_ballet2;
      EditText goodsaddBallet2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddBallet2 == null) {
        break missingId;
      }

      id = R.id.goodsadd_ballet3;
      EditText goodsaddBallet3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddBallet3 == null) {
        break missingId;
      }

      id = R.id.goodsadd_caigou1;
      EditText goodsaddCaigou1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddCaigou1 == null) {
        break missingId;
      }

      id = R.id.goodsadd_caigou2;
      EditText goodsaddCaigou2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddCaigou2 == null) {
        break missingId;
      }

      id = R.id.goodsadd_caigou3;
      EditText goodsaddCaigou3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddCaigou3 == null) {
        break missingId;
      }

      id = R.id.goodsadd_datype;
      MaterialSpinner goodsaddDatype = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddDatype == null) {
        break missingId;
      }

      id = R.id.goodsadd_guige1;
      EditText goodsaddGuige1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddGuige1 == null) {
        break missingId;
      }

      id = R.id.goodsadd_guige2;
      EditText goodsaddGuige2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddGuige2 == null) {
        break missingId;
      }

      id = R.id.goodsadd_guige3;
      EditText goodsaddGuige3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddGuige3 == null) {
        break missingId;
      }

      id = R.id.goodsadd_kucun;
      EditText goodsaddKucun = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddKucun == null) {
        break missingId;
      }

      id = R.id.goodsadd_member1;
      EditText goodsaddMember1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddMember1 == null) {
        break missingId;
      }

      id = R.id.goodsadd_member2;
      EditText goodsaddMember2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddMember2 == null) {
        break missingId;
      }

      id = R.id.goodsadd_member3;
      EditText goodsaddMember3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddMember3 == null) {
        break missingId;
      }

      id = R.id.goodsadd_name1;
      EditText goodsaddName1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddName1 == null) {
        break missingId;
      }

      id = R.id.goodsadd_name2;
      EditText goodsaddName2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddName2 == null) {
        break missingId;
      }

      id = R.id.goodsadd_name3;
      EditText goodsaddName3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddName3 == null) {
        break missingId;
      }

      // Typed as TextView while the fields around it are EditText, so this view is bound without
      // the EditText API.
      id = R.id.goodsadd_num;
      TextView goodsaddNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddNum == null) {
        break missingId;
      }

      id = R.id.goodsadd_pinpai;
      EditText goodsaddPinpai = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddPinpai == null) {
        break missingId;
      }

      id = R.id.goodsadd_shoujia1;
      EditText goodsaddShoujia1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddShoujia1 == null) {
        break missingId;
      }

      id = R.id.goodsadd_shoujia2;
      EditText goodsaddShoujia2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddShoujia2 == null) {
        break missingId;
      }

      id = R.id.goodsadd_shoujia3;
      EditText goodsaddShoujia3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddShoujia3 == null) {
        break missingId;
      }

      id = R.id.goodsadd_small1;
      EditText goodsaddSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddSmall1 == null) {
        break missingId;
      }

      id = R.id.goodsadd_small2;
      EditText goodsaddSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsaddSmall2 == null) {
        break missingId;
      }

      id = R.id.goodsadd_small3;
      EditText goodsaddSmall3 = ViewBindings.findChildViewById(rootView, id);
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

      // Typed as TextView, while goodsbarcode2 and goodsbarcode3 below are EditText, so the first
      // of the three is bound without the EditText API.
      id = R.id.goodsbarcode1;
      TextView goodsbarcode1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsbarcode1 == null) {
        break missingId;
      }

      id = R.id.goodsbarcode2;
      EditText goodsbarcode2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsbarcode2 == null) {
        break missingId;
      }

      id = R.id.goodsbarcode3;
      EditText goodsbarcode3 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.text_jinchu;
      TextView textJinchu = ViewBindings.findChildViewById(rootView, id);
      if (textJinchu == null) {
        break missingId;
      }

      // This id and the next are looked up by their exact camel-case names; R.id entries must
      // match the layout ids character for character.
      id = R.id.tvChengType0;
      TextView tvChengType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvChengType0 == null) {
        break missingId;
      }

      id = R.id.tvChengType1;
      TextView tvChengType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChengType1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so all constructor arguments are
      // non-null. The root is cast again here and passed as rootView, and it is passed a second
      // time through goodLibAddGroup.
      return new ActivityGoodsQuickAddUpdateBinding((LinearLayout) rootView, cancelTv, editBarcode1,
          globalSearchActionBarRl, goodLibAddGroup, goodsAddimg, goodsaddBallet1, goodsaddBallet2,
          goodsaddBallet3, goodsaddCaigou1, goodsaddCaigou2, goodsaddCaigou3, goodsaddDatype,
          goodsaddGuige1, goodsaddGuige2, goodsaddGuige3, goodsaddKucun, goodsaddMember1,
          goodsaddMember2, goodsaddMember3, goodsaddName1, goodsaddName2, goodsaddName3, goodsaddNum,
          goodsaddPinpai, goodsaddShoujia1, goodsaddShoujia2, goodsaddShoujia3, goodsaddSmall1,
          goodsaddSmall2, goodsaddSmall3, goodsaddStockLin, goodsaddStockV, goodsaddSupplier,
          goodsaddXiaotype, goodsbarcode1, goodsbarcode2, goodsbarcode3, imgDown1, imgDown2, imgUp1,
          imgUp2, ivBack2, linGone1, linGone2, lingoodsOk, lingoodsQuxiao, scanImg1, scanImg2,
          scanImg3, textGross1, textJinchu, tvChengType0, tvChengType1);
    }
    // Resolves the numeric id to its resource name, which has the form package:id/entry, so the
    // message names the view rather than a bare integer. For example, if goodsadd_kucun were the
    // first absent view, the message would end with ":id/goodsadd_kucun".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though no null is dereferenced. Callers never
    // receive a partly bound instance, and both inflate methods pass this exception straight
    // through.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
