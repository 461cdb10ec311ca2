/*
 * Connects the views of an IncomePartsActivity layout to that activity's fields and sends their
 * clicks to its single onViewClicked(View) handler. The constructor looks up each view by resource
 * id under one root view and casts it to the type the activity field expects. It assigns the view
 * into the activity and, for clickable views, attaches a debounced listener and keeps the view in
 * a private field of this binding. unbind() reverses that work: it marks the binding cleared,
 * nulls the activity's view fields, then detaches and forgets every stored listener. The layout
 * must already be in the view tree when the binding is built, and unbind() succeeds only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.income_parts;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

/**
 * Binder for one IncomePartsActivity instance; implementing Unbinder lets the owner keep it as
 * that interface and call unbind() without knowing the concrete class. It holds two kinds of
 * state: the bound activity, and one View reference per click listener it installed, so the
 * listeners can be removed later even where the activity keeps no field for the view.
 */
public class IncomePartsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; also serves as the "still bound" flag, because unbind() reads it,
   * throws if it is already null, and sets it to null before clearing anything else.
   */
  private IncomePartsActivity target;

  /**
   * Each *Ref field keeps the exact View that received a listener in the constructor, set just
   * before setOnClickListener is called. unbind() reads it back to pass null to setOnClickListener
   * and then drops it, so this binding holds no view references afterward. The activity fields
   * cannot serve this purpose, because unbind() nulls them first and some clickable views have no
   * activity field at all.
   */
  private View ivCompanyLicenseRef;
  private View ivCompanyLicenseDelRef;
  private View ivCompanyLicenseDateType0Ref;
  private View ivCompanyLicenseDateType1Ref;
  private View tvCompanyLicenseDateStartRef;
  private View tvCompanyLicenseDateEndRef;
  private View ivLegalCardFrontRef;
  private View ivLegalCardFrontDelRef;
  private View ivLegalCardBackRef;
  private View ivLegalCardBackDelRef;
  private View ivLegalDateType0Ref;
  private View ivLegalDateType1Ref;
  private View tvLegalDateStartRef;
  private View tvLegalDateEndRef;
  private View ivLegalBCardFrontRef;
  private View ivLegalBCardFrontDelRef;
  private View ivLegalBCardBackRef;
  private View ivLegalBCardBackDelRef;
  private View ivLegalBDateType0Ref;
  private View ivLegalBDateType1Ref;
  private View tvLegalBDateStartRef;
  private View tvLegalBDateEndRef;
  /**
   * References for the clickable views of the payment part of the form, kept in the order the
   * constructor binds them; each is paired with exactly one listener-clearing step in unbind().
   */
  private View ivPaymentPublicRef;
  private View ivPaymentPublicDelRef;
  private View ivPaymentLegalBankRef;
  private View ivPaymentLegalBankDelRef;
  private View ivPaymentLegalAddBankRef;
  private View ivPaymentLegalAddBankDelRef;
  private View ivPaymentLegalAddLetterRef;
  private View ivPaymentLegalAddLetterDelRef;
  private View ivPaymentLegalAddCycle0Ref;
  private View ivPaymentLegalAddCycle1Ref;
  private View ivPaymentToPrivateFrontRef;
  private View ivPaymentToPrivateFrontDelRef;
  private View ivPaymentToPrivateBackRef;
  private View ivPaymentToPrivateBackDelRef;
  private View ivPaymentToPrivateDateType0Ref;
  private View ivPaymentToPrivateDateType1Ref;
  private View tvPaymentToPrivateDateStartRef;
  private View tvPaymentToPrivateDateEndRef;
  private View ivPaymentToPrivateCardRef;
  private View ivPaymentToPrivateCardDelRef;
  private View ivPaymentToPrivateCycle0Ref;
  private View ivPaymentToPrivateCycle1Ref;
  private View ivPaymentToPrivateAddRef;
  private View ivPaymentToPrivateAddDelRef;
  private View ivPaymentToPrivateAdd1BankRef;
  private View ivPaymentToPrivateAdd1BankDelRef;
  private View ivPaymentToPublicLicenseRef;
  private View ivPaymentToPublicLicenseDelRef;
  private View ivPaymentToPublicFrontRef;
  private View ivPaymentToPublicFrontDelRef;
  private View ivPaymentToPublicBackRef;
  private View ivPaymentToPublicBackDelRef;
  private View ivPaymentToPublicDateType0Ref;
  private View ivPaymentToPublicDateType1Ref;
  private View tvPaymentToPublicDateStartRef;
  private View tvPaymentToPublicDateEndRef;
  private View ivPaymentToPublicBankRef;
  private View ivPaymentToPublicBankDelRef;
  private View ivPaymentToPublicAddRef;
  private View ivPaymentToPublicAddDelRef;
  private View ivPaymentToPublicAdd1BankRef;
  private View ivPaymentToPublicAdd1BankDelRef;
  /**
   * References for the clickable image views of the business part of the form: three 0/1 selector
   * pairs, then image slots each followed by its Del view, plus the extra play view of the video
   * slot.
   */
  private View ivBusinessClear0Ref;
  private View ivBusinessClear1Ref;
  private View ivBusinessActivity0Ref;
  private View ivBusinessActivity1Ref;
  private View ivBusinessAlipay0Ref;
  private View ivBusinessAlipay1Ref;
  private View ivBusinessShopRef;
  private View ivBusinessShopDelRef;
  private View ivBusinessCashierRef;
  private View ivBusinessCashierDelRef;
  private View ivBusinessShop1Ref;
  private View ivBusinessShop1DelRef;
  private View ivBusinessAddPhotoRef;
  private View ivBusinessAddPhotoDelRef;
  private View ivBusinessAddVideoRef;
  private View ivBusinessAddVideoDelRef;
  private View ivBusinessAddVideoPlayRef;
  private View ivBusinessAddPDFRef;
  private View ivBusinessAddPDFDelRef;
  private View ivBusinessAddRef;
  private View ivBusinessAddDelRef;
  /**
   * References for the four text buttons bound near the end of the constructor; the activity also
   * keeps fields for these four views, so they are reachable both ways until unbind() runs.
   */
  private View tvPreviousRef;
  private View tvNextRef;
  private View tvStatusConfirmRef;
  private View tvAuthConfirmRef;
  /**
   * From here on the references belong to views the activity has no field for; they are only
   * clicked, never read by activity code through this binding. These fields are the only handle
   * left for removing their listeners, which is why each must be cleared in unbind().
   */
  private View ivBackRef;
  private View linCompanyLicenseTypeRef;
  private View linCompanyTradeTypeRef;
  private View linCompanyAddressRef;
  private View linLegalCardTypeRef;
  private View linLegalOpenRef;
  private View linLegalBCardTypeRef;
  private View linPaymentTypeRef;
  private View linPaymentToPrivateRelationRef;
  private View linPaymentToPrivateAddTypeRef;
  private View linPaymentToPublicRelationRef;
  private View linPaymentToPublicAccountTypeRef;
  private View linBusinessTimeRef;
  private View linBusinessOpenRef;

  /**
   * Binds using the whole window of the activity as the search root, so any view in the activity's
   * layout can be found by id.
   */
  public IncomePartsActivity_ViewBinding(IncomePartsActivity target) {
    // getDecorView() returns the window's top-level view; if the content layout has not been set
    // yet, none of the ids below are under it and the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup in a fixed order under source, and every lookup is required: a missing
   * id or a view of the wrong type throws IllegalStateException right away. For example, if the
   * layout lacked ivCompanyLicenseDel, construction would stop there after tvTitle through
   * ivCompanyLicense were already assigned and one listener installed, and no binding object would
   * be returned to unbind later. target is final so the anonymous listeners below can capture it.
   */
  public IncomePartsActivity_ViewBinding(final IncomePartsActivity target, View source) {
    this.target = target;

    // One local reused for each clickable view: it holds the raw View from findRequiredView so
    // that the same object can be cast into the activity field, kept as a *Ref, and given a
    // listener.
    View view;
    // findRequiredViewAsType combines lookup and cast; the quoted description ends up in the
    // exception message if the id is missing or the view is not a TextView, which names the
    // activity field at fault.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The vStatus fields are taken as plain View with no cast, so any view type with that id is
    // accepted; only the ivStatus and tvStatus fields in this run are type-checked.
    target.vStatus1 = Utils.findRequiredView(source, R.id.vStatus1, "field 'vStatus1'");
    target.ivStatus1 = Utils.findRequiredViewAsType(source, R.id.ivStatus1, "field 'ivStatus1'", ImageView.class);
    target.vStatus2 = Utils.findRequiredView(source, R.id.vStatus2, "field 'vStatus2'");
    target.vStatus3 = Utils.findRequiredView(source, R.id.vStatus3, "field 'vStatus3'");
    target.ivStatus2 = Utils.findRequiredViewAsType(source, R.id.ivStatus2, "field 'ivStatus2'", ImageView.class);
    target.vStatus4 = Utils.findRequiredView(source, R.id.vStatus4, "field 'vStatus4'");
    target.vStatus5 = Utils.findRequiredView(source, R.id.vStatus5, "field 'vStatus5'");
    target.ivStatus3 = Utils.findRequiredViewAsType(source, R.id.ivStatus3, "field 'ivStatus3'", ImageView.class);
    target.vStatus6 = Utils.findRequiredView(source, R.id.vStatus6, "field 'vStatus6'");
    target.vStatus7 = Utils.findRequiredView(source, R.id.vStatus7, "field 'vStatus7'");
    target.ivStatus4 = Utils.findRequiredViewAsType(source, R.id.ivStatus4, "field 'ivStatus4'", ImageView.class);
    target.tvStatus1 = Utils.findRequiredViewAsType(source, R.id.tvStatus1, "field 'tvStatus1'", TextView.class);
    target.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.tvStatus2, "field 'tvStatus2'", TextView.class);
    target.tvStatus3 = Utils.findRequiredViewAsType(source, R.id.tvStatus3, "field 'tvStatus3'", TextView.class);
    target.tvStatus4 = Utils.findRequiredViewAsType(source, R.id.tvStatus4, "field 'tvStatus4'", TextView.class);
    // The scroll container and the first section container are bound without listeners; the
    // activity can read and change them, but clicks on them are not routed through this binding.
    target.nslInfo = Utils.findRequiredViewAsType(source, R.id.nslInfo, "field 'nslInfo'", NestedScrollView.class);
    target.linCompany = Utils.findRequiredViewAsType(source, R.id.linCompany, "field 'linCompany'", LinearLayout.class);
    // The pattern used for every clickable view with an activity field starts here. The
    // description names both the field and the handler method, so an error message points at both
    // uses of the id.
    view = Utils.findRequiredView(source, R.id.ivCompanyLicense, "field 'ivCompanyLicense' and method 'onViewClicked'");
    // castView checks the type separately from the lookup; a view found under this id that is not
    // an ImageView makes this line throw instead of the lookup.
    target.ivCompanyLicense = Utils.castView(view, R.id.ivCompanyLicense, "field 'ivCompanyLicense'", ImageView.class);
    // The reference is stored before the listener is set, so by the time a listener exists,
    // unbind() has the view it needs to remove it.
    ivCompanyLicenseRef = view;
    // In ButterKnife's implementation the debouncing listener checks a flag shared by all such
    // listeners, clears it on a click and restores it with a task posted to the main thread. A
    // second tap that lands before that task runs, even on a different view of this screen, is
    // dropped, so onViewClicked sees at most one click per main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the same onViewClicked method and passes the
        // clicked view itself, so the handler has to tell sources apart by the view or its id;
        // adding a clickable view needs a matching branch in the activity's handler.
        target.onViewClicked(p0);
      }
    });
    // The delete view of this image slot is bound the same way and goes to the same handler as the
    // image, so the handler receives the two as different p0 views sharing one entry point.
    view = Utils.findRequiredView(source, R.id.ivCompanyLicenseDel, "field 'ivCompanyLicenseDel' and method 'onViewClicked'");
    target.ivCompanyLicenseDel = Utils.castView(view, R.id.ivCompanyLicenseDel, "field 'ivCompanyLicenseDel'", ImageView.class);
    ivCompanyLicenseDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text and input fields of the company part are bound without listeners; the activity reads or
    // writes them directly, and the type label's clicks arrive through linCompanyLicenseType,
    // bound near the end of the constructor.
    target.tvCompanyLicenseType = Utils.findRequiredViewAsType(source, R.id.tvCompanyLicenseType, "field 'tvCompanyLicenseType'", TextView.class);
    target.etCompanyLicense = Utils.findRequiredViewAsType(source, R.id.etCompanyLicense, "field 'etCompanyLicense'", EditText.class);
    target.etCompanyCompanyName = Utils.findRequiredViewAsType(source, R.id.etCompanyCompanyName, "field 'etCompanyCompanyName'", EditText.class);
    target.etCompanyBusinessName = Utils.findRequiredViewAsType(source, R.id.etCompanyBusinessName, "field 'etCompanyBusinessName'", EditText.class);
    // The 0 and 1 variants are bound as two separate clickable views; the handler gets whichever
    // one was tapped, and any exclusive choice between them has to be kept by the activity.
    view = Utils.findRequiredView(source, R.id.ivCompanyLicenseDateType0, "field 'ivCompanyLicenseDateType0' and method 'onViewClicked'");
    target.ivCompanyLicenseDateType0 = Utils.castView(view, R.id.ivCompanyLicenseDateType0, "field 'ivCompanyLicenseDateType0'", ImageView.class);
    ivCompanyLicenseDateType0Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCompanyLicenseDateType1, "field 'ivCompanyLicenseDateType1' and method 'onViewClicked'");
    target.ivCompanyLicenseDateType1 = Utils.castView(view, R.id.ivCompanyLicenseDateType1, "field 'ivCompanyLicenseDateType1'", ImageView.class);
    ivCompanyLicenseDateType1Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container for the company date range is bound between the type pair and the start and
    // end views, without a listener, so the activity holds it as a field separate from the two
    // clickable dates.
    target.linCompanyLicenseDate = Utils.findRequiredViewAsType(source, R.id.linCompanyLicenseDate, "field 'linCompanyLicenseDate'", LinearLayout.class);
    // The start and end date text views are clickable in their own right, unlike the other text
    // views of this section, and each click arrives as its own p0.
    view = Utils.findRequiredView(source, R.id.tvCompanyLicenseDateStart, "field 'tvCompanyLicenseDateStart' and method 'onViewClicked'");
    target.tvCompanyLicenseDateStart = Utils.castView(view, R.id.tvCompanyLicenseDateStart, "field 'tvCompanyLicenseDateStart'", TextView.class);
    tvCompanyLicenseDateStartRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCompanyLicenseDateEnd, "field 'tvCompanyLicenseDateEnd' and method 'onViewClicked'");
    target.tvCompanyLicenseDateEnd = Utils.castView(view, R.id.tvCompanyLicenseDateEnd, "field 'tvCompanyLicenseDateEnd'", TextView.class);
    tvCompanyLicenseDateEndRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The trade type and address text views are bound only as fields; taps on their rows come from
    // linCompanyTradeType and linCompanyAddress, which are bound near the end of the constructor
    // with no activity field.
    target.tvCompanyTradeType = Utils.findRequiredViewAsType(source, R.id.tvCompanyTradeType, "field 'tvCompanyTradeType'", TextView.class);
    target.etCompanyOperateRange = Utils.findRequiredViewAsType(source, R.id.etCompanyOperateRange, "field 'etCompanyOperateRange'", EditText.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tvCompanyAddress, "field 'tvCompanyAddress'", TextView.class);
    target.etCompanyDetail = Utils.findRequiredViewAsType(source, R.id.etCompanyDetail, "field 'etCompanyDetail'", EditText.class);
    // The legal person section starts with its container and card type label; the label's row,
    // linLegalCardType, takes the clicks and is bound later.
    target.linLegal = Utils.findRequiredViewAsType(source, R.id.linLegal, "field 'linLegal'", LinearLayout.class);
    target.tvLegalCardType = Utils.findRequiredViewAsType(source, R.id.tvLegalCardType, "field 'tvLegalCardType'", TextView.class);
    // Each card side uses three views: a clickable image, a clickable Del view, and a TextView
    // bound as a plain field right after them.
    view = Utils.findRequiredView(source, R.id.ivLegalCardFront, "field 'ivLegalCardFront' and method 'onViewClicked'");
    target.ivLegalCardFront = Utils.castView(view, R.id.ivLegalCardFront, "field 'ivLegalCardFront'", ImageView.class);
    ivLegalCardFrontRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLegalCardFrontDel, "field 'ivLegalCardFrontDel' and method 'onViewClicked'");
    target.ivLegalCardFrontDel = Utils.castView(view, R.id.ivLegalCardFrontDel, "field 'ivLegalCardFrontDel'", ImageView.class);
    ivLegalCardFrontDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This TextView belongs to the front card slot but is not clickable; taps near it only reach
    // the handler if they land on the image or Del view.
    target.tvLegalCardFront = Utils.findRequiredViewAsType(source, R.id.tvLegalCardFront, "field 'tvLegalCardFront'", TextView.class);
    // The back side of the card repeats the front-side pattern exactly, giving the handler two
    // more distinct views to route.
    view = Utils.findRequiredView(source, R.id.ivLegalCardBack, "field 'ivLegalCardBack' and method 'onViewClicked'");
    target.ivLegalCardBack = Utils.castView(view, R.id.ivLegalCardBack, "field 'ivLegalCardBack'", ImageView.class);
    ivLegalCardBackRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLegalCardBackDel, "field 'ivLegalCardBackDel' and method 'onViewClicked'");
    target.ivLegalCardBackDel = Utils.castView(view, R.id.ivLegalCardBackDel, "field 'ivLegalCardBackDel'", ImageView.class);
    ivLegalCardBackDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // After the two card sides come the name and card number inputs, bound as EditText fields, so
    // reading their text is left to the activity.
    target.tvLegalCardBack = Utils.findRequiredViewAsType(source, R.id.tvLegalCardBack, "field 'tvLegalCardBack'", TextView.class);
    target.etLegalName = Utils.findRequiredViewAsType(source, R.id.etLegalName, "field 'etLegalName'", EditText.class);
    target.etLegalCard = Utils.findRequiredViewAsType(source, R.id.etLegalCard, "field 'etLegalCard'", EditText.class);
    // The legal date type pair works like the company one: two clickable image views sharing the
    // handler, with no state kept in this binding about which is chosen.
    view = Utils.findRequiredView(source, R.id.ivLegalDateType0, "field 'ivLegalDateType0' and method 'onViewClicked'");
    target.ivLegalDateType0 = Utils.castView(view, R.id.ivLegalDateType0, "field 'ivLegalDateType0'", ImageView.class);
    ivLegalDateType0Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLegalDateType1, "field 'ivLegalDateType1' and method 'onViewClicked'");
    target.ivLegalDateType1 = Utils.castView(view, R.id.ivLegalDateType1, "field 'ivLegalDateType1'", ImageView.class);
    ivLegalDateType1Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Date container for the legal section, bound as a LinearLayout field without a listener, like
    // its company counterpart.
    target.linLegalDate = Utils.findRequiredViewAsType(source, R.id.linLegalDate, "field 'linLegalDate'", LinearLayout.class);
    // Clickable start date text view of the legal section; the view passed to onViewClicked is
    // this TextView itself.
    view = Utils.findRequiredView(source, R.id.tvLegalDateStart, "field 'tvLegalDateStart' and method 'onViewClicked'");
    target.tvLegalDateStart = Utils.castView(view, R.id.tvLegalDateStart, "field 'tvLegalDateStart'", TextView.class);
    tvLegalDateStartRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable end date text view; it is bound in its own step, so a missing id here fails after
    // the start date is already wired.
    view = Utils.findRequiredView(source, R.id.tvLegalDateEnd, "field 'tvLegalDateEnd' and method 'onViewClicked'");
    target.tvLegalDateEnd = Utils.castView(view, R.id.tvLegalDateEnd, "field 'tvLegalDateEnd'", TextView.class);
    tvLegalDateEndRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Contact inputs and the open indicator are bound plainly; tvLegalOpen and ivLegalOpen are not
    // clickable, while their row linLegalOpen is wired near the end of the constructor.
    target.etLegalMobile = Utils.findRequiredViewAsType(source, R.id.etLegalMobile, "field 'etLegalMobile'", EditText.class);
    target.etLegalEmail = Utils.findRequiredViewAsType(source, R.id.etLegalEmail, "field 'etLegalEmail'", EditText.class);
    target.tvLegalOpen = Utils.findRequiredViewAsType(source, R.id.tvLegalOpen, "field 'tvLegalOpen'", TextView.class);
    target.ivLegalOpen = Utils.findRequiredViewAsType(source, R.id.ivLegalOpen, "field 'ivLegalOpen'", ImageView.class);
    // The second legal block mirrors the first one, with a container, card type label, two card
    // sides with Del views, name, card number, date type pair and date range, plus an address
    // input.
    target.linLegalB = Utils.findRequiredViewAsType(source, R.id.linLegalB, "field 'linLegalB'", LinearLayout.class);
    target.tvLegalBCardType = Utils.findRequiredViewAsType(source, R.id.tvLegalBCardType, "field 'tvLegalBCardType'", TextView.class);
    // Front image of the second legal block; it has its own id and its own Ref, separate from
    // ivLegalCardFront, so each one gets its own branch in the handler.
    view = Utils.findRequiredView(source, R.id.ivLegalBCardFront, "field 'ivLegalBCardFront' and method 'onViewClicked'");
    target.ivLegalBCardFront = Utils.castView(view, R.id.ivLegalBCardFront, "field 'ivLegalBCardFront'", ImageView.class);
    ivLegalBCardFrontRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for that front image, wired to the same handler.
    view = Utils.findRequiredView(source, R.id.ivLegalBCardFrontDel, "field 'ivLegalBCardFrontDel' and method 'onViewClicked'");
    target.ivLegalBCardFrontDel = Utils.castView(view, R.id.ivLegalBCardFrontDel, "field 'ivLegalBCardFrontDel'", ImageView.class);
    ivLegalBCardFrontDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain label for the second block's front card, not clickable.
    target.tvLegalBCardFront = Utils.findRequiredViewAsType(source, R.id.tvLegalBCardFront, "field 'tvLegalBCardFront'", TextView.class);
    // Back image of the second block, following the same three-step wiring as every other
    // clickable image.
    view = Utils.findRequiredView(source, R.id.ivLegalBCardBack, "field 'ivLegalBCardBack' and method 'onViewClicked'");
    target.ivLegalBCardBack = Utils.castView(view, R.id.ivLegalBCardBack, "field 'ivLegalBCardBack'", ImageView.class);
    ivLegalBCardBackRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for the second block's back image.
    view = Utils.findRequiredView(source, R.id.ivLegalBCardBackDel, "field 'ivLegalBCardBackDel' and method 'onViewClicked'");
    target.ivLegalBCardBackDel = Utils.castView(view, R.id.ivLegalBCardBackDel, "field 'ivLegalBCardBackDel'", ImageView.class);
    ivLegalBCardBackDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain label and the two text inputs of the second block, bound without listeners.
    target.tvLegalBCardBack = Utils.findRequiredViewAsType(source, R.id.tvLegalBCardBack, "field 'tvLegalBCardBack'", TextView.class);
    target.etLegalBName = Utils.findRequiredViewAsType(source, R.id.etLegalBName, "field 'etLegalBName'", EditText.class);
    target.etLegalBCard = Utils.findRequiredViewAsType(source, R.id.etLegalBCard, "field 'etLegalBCard'", EditText.class);
    // Date type pair of the second block; both views share the handler, which receives whichever
    // one was tapped.
    view = Utils.findRequiredView(source, R.id.ivLegalBDateType0, "field 'ivLegalBDateType0' and method 'onViewClicked'");
    target.ivLegalBDateType0 = Utils.castView(view, R.id.ivLegalBDateType0, "field 'ivLegalBDateType0'", ImageView.class);
    ivLegalBDateType0Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 1 variant of the second block's date type, bound separately from the 0 variant.
    view = Utils.findRequiredView(source, R.id.ivLegalBDateType1, "field 'ivLegalBDateType1' and method 'onViewClicked'");
    target.ivLegalBDateType1 = Utils.castView(view, R.id.ivLegalBDateType1, "field 'ivLegalBDateType1'", ImageView.class);
    ivLegalBDateType1Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Date container of the second block, a plain field.
    target.linLegalBDate = Utils.findRequiredViewAsType(source, R.id.linLegalBDate, "field 'linLegalBDate'", LinearLayout.class);
    // Clickable start date of the second block.
    view = Utils.findRequiredView(source, R.id.tvLegalBDateStart, "field 'tvLegalBDateStart' and method 'onViewClicked'");
    target.tvLegalBDateStart = Utils.castView(view, R.id.tvLegalBDateStart, "field 'tvLegalBDateStart'", TextView.class);
    tvLegalBDateStartRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable end date of the second block.
    view = Utils.findRequiredView(source, R.id.tvLegalBDateEnd, "field 'tvLegalBDateEnd' and method 'onViewClicked'");
    target.tvLegalBDateEnd = Utils.castView(view, R.id.tvLegalBDateEnd, "field 'tvLegalBDateEnd'", TextView.class);
    tvLegalBDateEndRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address input closes the second legal block; it is an EditText field with no listener.
    target.etLegalBAddress = Utils.findRequiredViewAsType(source, R.id.etLegalBAddress, "field 'etLegalBAddress'", EditText.class);
    // The payment section binds one outer container, a type label, and then several inner
    // containers (public, legal, to-private, to-public). The activity can show or hide each
    // container through these fields; this binding wires only their children's clicks.
    target.linPayment = Utils.findRequiredViewAsType(source, R.id.linPayment, "field 'linPayment'", LinearLayout.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tvPaymentType, "field 'tvPaymentType'", TextView.class);
    target.linPaymentPublic = Utils.findRequiredViewAsType(source, R.id.linPaymentPublic, "field 'linPaymentPublic'", LinearLayout.class);
    // Image slot of the public payment container, with its Del view next; both go to the handler.
    view = Utils.findRequiredView(source, R.id.ivPaymentPublic, "field 'ivPaymentPublic' and method 'onViewClicked'");
    target.ivPaymentPublic = Utils.castView(view, R.id.ivPaymentPublic, "field 'ivPaymentPublic'", ImageView.class);
    ivPaymentPublicRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view paired with the public payment image.
    view = Utils.findRequiredView(source, R.id.ivPaymentPublicDel, "field 'ivPaymentPublicDel' and method 'onViewClicked'");
    target.ivPaymentPublicDel = Utils.castView(view, R.id.ivPaymentPublicDel, "field 'ivPaymentPublicDel'", ImageView.class);
    ivPaymentPublicDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Four text inputs of the public payment container, bound as EditText fields.
    target.etPaymentPublicCompany = Utils.findRequiredViewAsType(source, R.id.etPaymentPublicCompany, "field 'etPaymentPublicCompany'", EditText.class);
    target.etPaymentPublicCode = Utils.findRequiredViewAsType(source, R.id.etPaymentPublicCode, "field 'etPaymentPublicCode'", EditText.class);
    target.etPaymentPublicBank = Utils.findRequiredViewAsType(source, R.id.etPaymentPublicBank, "field 'etPaymentPublicBank'", EditText.class);
    target.etPaymentPublicBankBranch = Utils.findRequiredViewAsType(source, R.id.etPaymentPublicBankBranch, "field 'etPaymentPublicBankBranch'", EditText.class);
    // Container of the legal payment variant, bound before its own image slot.
    target.linPaymentLegal = Utils.findRequiredViewAsType(source, R.id.linPaymentLegal, "field 'linPaymentLegal'", LinearLayout.class);
    // Bank image slot of the legal payment variant.
    view = Utils.findRequiredView(source, R.id.ivPaymentLegalBank, "field 'ivPaymentLegalBank' and method 'onViewClicked'");
    target.ivPaymentLegalBank = Utils.castView(view, R.id.ivPaymentLegalBank, "field 'ivPaymentLegalBank'", ImageView.class);
    ivPaymentLegalBankRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for that bank image.
    view = Utils.findRequiredView(source, R.id.ivPaymentLegalBankDel, "field 'ivPaymentLegalBankDel' and method 'onViewClicked'");
    target.ivPaymentLegalBankDel = Utils.castView(view, R.id.ivPaymentLegalBankDel, "field 'ivPaymentLegalBankDel'", ImageView.class);
    ivPaymentLegalBankDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name, bank number, bank and branch inputs of the legal payment variant; no listeners are
    // attached.
    target.etPaymentLegalName = Utils.findRequiredViewAsType(source, R.id.etPaymentLegalName, "field 'etPaymentLegalName'", EditText.class);
    target.etPaymentLegalBankNo = Utils.findRequiredViewAsType(source, R.id.etPaymentLegalBankNo, "field 'etPaymentLegalBankNo'", EditText.class);
    target.etPaymentLegalBank = Utils.findRequiredViewAsType(source, R.id.etPaymentLegalBank, "field 'etPaymentLegalBank'", EditText.class);
    target.etPaymentLegalBankBranch = Utils.findRequiredViewAsType(source, R.id.etPaymentLegalBankBranch, "field 'etPaymentLegalBankBranch'", EditText.class);
    // A second image slot in the legal payment variant, each with its own Ref and Del view.
    view = Utils.findRequiredView(source, R.id.ivPaymentLegalAddBank, "field 'ivPaymentLegalAddBank' and method 'onViewClicked'");
    target.ivPaymentLegalAddBank = Utils.castView(view, R.id.ivPaymentLegalAddBank, "field 'ivPaymentLegalAddBank'", ImageView.class);
    ivPaymentLegalAddBankRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for the added bank image.
    view = Utils.findRequiredView(source, R.id.ivPaymentLegalAddBankDel, "field 'ivPaymentLegalAddBankDel' and method 'onViewClicked'");
    target.ivPaymentLegalAddBankDel = Utils.castView(view, R.id.ivPaymentLegalAddBankDel, "field 'ivPaymentLegalAddBankDel'", ImageView.class);
    ivPaymentLegalAddBankDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Company, code, bank and branch inputs that follow the added bank image.
    target.etPaymentLegalAddCompany = Utils.findRequiredViewAsType(source, R.id.etPaymentLegalAddCompany, "field 'etPaymentLegalAddCompany'", EditText.class);
    target.etPaymentLegalAddCode = Utils.findRequiredViewAsType(source, R.id.etPaymentLegalAddCode, "field 'etPaymentLegalAddCode'", EditText.class);
    target.etPaymentLegalAddBank = Utils.findRequiredViewAsType(source, R.id.etPaymentLegalAddBank, "field 'etPaymentLegalAddBank'", EditText.class);
    target.etPaymentLegalAddBankBranch = Utils.findRequiredViewAsType(source, R.id.etPaymentLegalAddBankBranch, "field 'etPaymentLegalAddBankBranch'", EditText.class);
    // Letter image slot, wired like the other image slots.
    view = Utils.findRequiredView(source, R.id.ivPaymentLegalAddLetter, "field 'ivPaymentLegalAddLetter' and method 'onViewClicked'");
    target.ivPaymentLegalAddLetter = Utils.castView(view, R.id.ivPaymentLegalAddLetter, "field 'ivPaymentLegalAddLetter'", ImageView.class);
    ivPaymentLegalAddLetterRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for the letter image.
    view = Utils.findRequiredView(source, R.id.ivPaymentLegalAddLetterDel, "field 'ivPaymentLegalAddLetterDel' and method 'onViewClicked'");
    target.ivPaymentLegalAddLetterDel = Utils.castView(view, R.id.ivPaymentLegalAddLetterDel, "field 'ivPaymentLegalAddLetterDel'", ImageView.class);
    ivPaymentLegalAddLetterDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cycle pair of the legal payment variant: two clickable views, 0 and 1, that the handler has
    // to tell apart.
    view = Utils.findRequiredView(source, R.id.ivPaymentLegalAddCycle0, "field 'ivPaymentLegalAddCycle0' and method 'onViewClicked'");
    target.ivPaymentLegalAddCycle0 = Utils.castView(view, R.id.ivPaymentLegalAddCycle0, "field 'ivPaymentLegalAddCycle0'", ImageView.class);
    ivPaymentLegalAddCycle0Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 1 variant of the cycle pair.
    view = Utils.findRequiredView(source, R.id.ivPaymentLegalAddCycle1, "field 'ivPaymentLegalAddCycle1' and method 'onViewClicked'");
    target.ivPaymentLegalAddCycle1 = Utils.castView(view, R.id.ivPaymentLegalAddCycle1, "field 'ivPaymentLegalAddCycle1'", ImageView.class);
    ivPaymentLegalAddCycle1Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The to-private container starts a larger group: front and back images with Del views, name
    // and license inputs, a date type pair with a date range, a card image, bank inputs, a cycle
    // pair, a relation row and added account blocks.
    target.linPaymentToPrivate = Utils.findRequiredViewAsType(source, R.id.linPaymentToPrivate, "field 'linPaymentToPrivate'", LinearLayout.class);
    // Front image slot of the to-private group.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPrivateFront, "field 'ivPaymentToPrivateFront' and method 'onViewClicked'");
    target.ivPaymentToPrivateFront = Utils.castView(view, R.id.ivPaymentToPrivateFront, "field 'ivPaymentToPrivateFront'", ImageView.class);
    ivPaymentToPrivateFrontRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for the to-private front image.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPrivateFrontDel, "field 'ivPaymentToPrivateFrontDel' and method 'onViewClicked'");
    target.ivPaymentToPrivateFrontDel = Utils.castView(view, R.id.ivPaymentToPrivateFrontDel, "field 'ivPaymentToPrivateFrontDel'", ImageView.class);
    ivPaymentToPrivateFrontDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back image slot of the to-private group.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPrivateBack, "field 'ivPaymentToPrivateBack' and method 'onViewClicked'");
    target.ivPaymentToPrivateBack = Utils.castView(view, R.id.ivPaymentToPrivateBack, "field 'ivPaymentToPrivateBack'", ImageView.class);
    ivPaymentToPrivateBackRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for the to-private back image.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPrivateBackDel, "field 'ivPaymentToPrivateBackDel' and method 'onViewClicked'");
    target.ivPaymentToPrivateBackDel = Utils.castView(view, R.id.ivPaymentToPrivateBackDel, "field 'ivPaymentToPrivateBackDel'", ImageView.class);
    ivPaymentToPrivateBackDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name and license inputs of the to-private group, bound as plain EditText fields.
    target.etPaymentToPrivateName = Utils.findRequiredViewAsType(source, R.id.etPaymentToPrivateName, "field 'etPaymentToPrivateName'", EditText.class);
    target.etPaymentToPrivateLicense = Utils.findRequiredViewAsType(source, R.id.etPaymentToPrivateLicense, "field 'etPaymentToPrivateLicense'", EditText.class);
    // Date type pair of the to-private group, 0 variant.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPrivateDateType0, "field 'ivPaymentToPrivateDateType0' and method 'onViewClicked'");
    target.ivPaymentToPrivateDateType0 = Utils.castView(view, R.id.ivPaymentToPrivateDateType0, "field 'ivPaymentToPrivateDateType0'", ImageView.class);
    ivPaymentToPrivateDateType0Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Date type pair of the to-private group, 1 variant.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPrivateDateType1, "field 'ivPaymentToPrivateDateType1' and method 'onViewClicked'");
    target.ivPaymentToPrivateDateType1 = Utils.castView(view, R.id.ivPaymentToPrivateDateType1, "field 'ivPaymentToPrivateDateType1'", ImageView.class);
    ivPaymentToPrivateDateType1Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Date container of the to-private group, not clickable.
    target.linPaymentToPrivateDate = Utils.findRequiredViewAsType(source, R.id.linPaymentToPrivateDate, "field 'linPaymentToPrivateDate'", LinearLayout.class);
    // Clickable start date of the to-private group.
    view = Utils.findRequiredView(source, R.id.tvPaymentToPrivateDateStart, "field 'tvPaymentToPrivateDateStart' and method 'onViewClicked'");
    target.tvPaymentToPrivateDateStart = Utils.castView(view, R.id.tvPaymentToPrivateDateStart, "field 'tvPaymentToPrivateDateStart'", TextView.class);
    tvPaymentToPrivateDateStartRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable end date of the to-private group.
    view = Utils.findRequiredView(source, R.id.tvPaymentToPrivateDateEnd, "field 'tvPaymentToPrivateDateEnd' and method 'onViewClicked'");
    target.tvPaymentToPrivateDateEnd = Utils.castView(view, R.id.tvPaymentToPrivateDateEnd, "field 'tvPaymentToPrivateDateEnd'", TextView.class);
    tvPaymentToPrivateDateEndRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Card image slot of the to-private group, followed by its Del view.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPrivateCard, "field 'ivPaymentToPrivateCard' and method 'onViewClicked'");
    target.ivPaymentToPrivateCard = Utils.castView(view, R.id.ivPaymentToPrivateCard, "field 'ivPaymentToPrivateCard'", ImageView.class);
    ivPaymentToPrivateCardRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for the to-private card image.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPrivateCardDel, "field 'ivPaymentToPrivateCardDel' and method 'onViewClicked'");
    target.ivPaymentToPrivateCardDel = Utils.castView(view, R.id.ivPaymentToPrivateCardDel, "field 'ivPaymentToPrivateCardDel'", ImageView.class);
    ivPaymentToPrivateCardDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Card, bank and branch inputs that follow the card image.
    target.etPaymentToPrivateCard = Utils.findRequiredViewAsType(source, R.id.etPaymentToPrivateCard, "field 'etPaymentToPrivateCard'", EditText.class);
    target.etPaymentToPrivateBank = Utils.findRequiredViewAsType(source, R.id.etPaymentToPrivateBank, "field 'etPaymentToPrivateBank'", EditText.class);
    target.etPaymentToPrivateBankBranch = Utils.findRequiredViewAsType(source, R.id.etPaymentToPrivateBankBranch, "field 'etPaymentToPrivateBankBranch'", EditText.class);
    // Cycle pair of the to-private group, with the same 0/1 shape as the legal payment cycle pair
    // but its own ids.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPrivateCycle0, "field 'ivPaymentToPrivateCycle0' and method 'onViewClicked'");
    target.ivPaymentToPrivateCycle0 = Utils.castView(view, R.id.ivPaymentToPrivateCycle0, "field 'ivPaymentToPrivateCycle0'", ImageView.class);
    ivPaymentToPrivateCycle0Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 1 variant of the to-private cycle pair.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPrivateCycle1, "field 'ivPaymentToPrivateCycle1' and method 'onViewClicked'");
    target.ivPaymentToPrivateCycle1 = Utils.castView(view, R.id.ivPaymentToPrivateCycle1, "field 'ivPaymentToPrivateCycle1'", ImageView.class);
    ivPaymentToPrivateCycle1Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The relation label, its detail container and the detail input are fields only; the label's
    // row, linPaymentToPrivateRelation, receives the clicks, and the detail container lets the
    // activity show or hide the input.
    target.tvPaymentToPrivateRelation = Utils.findRequiredViewAsType(source, R.id.tvPaymentToPrivateRelation, "field 'tvPaymentToPrivateRelation'", TextView.class);
    target.linPaymentToPrivateRelationDetail = Utils.findRequiredViewAsType(source, R.id.linPaymentToPrivateRelationDetail, "field 'linPaymentToPrivateRelationDetail'", LinearLayout.class);
    target.etPaymentToPrivateRelationDetail = Utils.findRequiredViewAsType(source, R.id.etPaymentToPrivateRelationDetail, "field 'etPaymentToPrivateRelationDetail'", EditText.class);
    // Label of the added account type; its row, linPaymentToPrivateAddType, is the clickable part.
    target.tvPaymentToPrivateAddType = Utils.findRequiredViewAsType(source, R.id.tvPaymentToPrivateAddType, "field 'tvPaymentToPrivateAddType'", TextView.class);
    // Container of the first added account block in the to-private group.
    target.linPaymentToPrivateAdd = Utils.findRequiredViewAsType(source, R.id.linPaymentToPrivateAdd, "field 'linPaymentToPrivateAdd'", LinearLayout.class);
    // Image slot inside the added account block.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPrivateAdd, "field 'ivPaymentToPrivateAdd' and method 'onViewClicked'");
    target.ivPaymentToPrivateAdd = Utils.castView(view, R.id.ivPaymentToPrivateAdd, "field 'ivPaymentToPrivateAdd'", ImageView.class);
    ivPaymentToPrivateAddRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for the added account image.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPrivateAddDel, "field 'ivPaymentToPrivateAddDel' and method 'onViewClicked'");
    target.ivPaymentToPrivateAddDel = Utils.castView(view, R.id.ivPaymentToPrivateAddDel, "field 'ivPaymentToPrivateAddDel'", ImageView.class);
    ivPaymentToPrivateAddDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name, code, bank and branch inputs of the first added account block.
    target.etPaymentToPrivateAddName = Utils.findRequiredViewAsType(source, R.id.etPaymentToPrivateAddName, "field 'etPaymentToPrivateAddName'", EditText.class);
    target.etPaymentToPrivateAddCode = Utils.findRequiredViewAsType(source, R.id.etPaymentToPrivateAddCode, "field 'etPaymentToPrivateAddCode'", EditText.class);
    target.etPaymentToPrivateAddBank = Utils.findRequiredViewAsType(source, R.id.etPaymentToPrivateAddBank, "field 'etPaymentToPrivateAddBank'", EditText.class);
    target.etPaymentToPrivateAddBankBranch = Utils.findRequiredViewAsType(source, R.id.etPaymentToPrivateAddBankBranch, "field 'etPaymentToPrivateAddBankBranch'", EditText.class);
    // Two more containers are bound here: Add1Top and Add1. They are separate fields, so the
    // activity can show or hide them on their own.
    target.linPaymentToPrivateAdd1Top = Utils.findRequiredViewAsType(source, R.id.linPaymentToPrivateAdd1Top, "field 'linPaymentToPrivateAdd1Top'", LinearLayout.class);
    target.linPaymentToPrivateAdd1 = Utils.findRequiredViewAsType(source, R.id.linPaymentToPrivateAdd1, "field 'linPaymentToPrivateAdd1'", LinearLayout.class);
    // Bank image slot of the second added block.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPrivateAdd1Bank, "field 'ivPaymentToPrivateAdd1Bank' and method 'onViewClicked'");
    target.ivPaymentToPrivateAdd1Bank = Utils.castView(view, R.id.ivPaymentToPrivateAdd1Bank, "field 'ivPaymentToPrivateAdd1Bank'", ImageView.class);
    ivPaymentToPrivateAdd1BankRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for that bank image.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPrivateAdd1BankDel, "field 'ivPaymentToPrivateAdd1BankDel' and method 'onViewClicked'");
    target.ivPaymentToPrivateAdd1BankDel = Utils.castView(view, R.id.ivPaymentToPrivateAdd1BankDel, "field 'ivPaymentToPrivateAdd1BankDel'", ImageView.class);
    ivPaymentToPrivateAdd1BankDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Company, bank code, bank and branch inputs of the second added block.
    target.etPaymentToPrivateAdd1Company = Utils.findRequiredViewAsType(source, R.id.etPaymentToPrivateAdd1Company, "field 'etPaymentToPrivateAdd1Company'", EditText.class);
    target.etPaymentToPrivateAdd1BankCode = Utils.findRequiredViewAsType(source, R.id.etPaymentToPrivateAdd1BankCode, "field 'etPaymentToPrivateAdd1BankCode'", EditText.class);
    target.etPaymentToPrivateAdd1Bank = Utils.findRequiredViewAsType(source, R.id.etPaymentToPrivateAdd1Bank, "field 'etPaymentToPrivateAdd1Bank'", EditText.class);
    target.etPaymentToPrivateAdd1BankBranch = Utils.findRequiredViewAsType(source, R.id.etPaymentToPrivateAdd1BankBranch, "field 'etPaymentToPrivateAdd1BankBranch'", EditText.class);
    // The to-public group repeats the to-private layout and adds a license image with its inputs
    // first; its ids are all distinct, so the handler sees a separate set of views.
    target.linPaymentToPublic = Utils.findRequiredViewAsType(source, R.id.linPaymentToPublic, "field 'linPaymentToPublic'", LinearLayout.class);
    // License image slot of the to-public group.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPublicLicense, "field 'ivPaymentToPublicLicense' and method 'onViewClicked'");
    target.ivPaymentToPublicLicense = Utils.castView(view, R.id.ivPaymentToPublicLicense, "field 'ivPaymentToPublicLicense'", ImageView.class);
    ivPaymentToPublicLicenseRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for the to-public license image.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPublicLicenseDel, "field 'ivPaymentToPublicLicenseDel' and method 'onViewClicked'");
    target.ivPaymentToPublicLicenseDel = Utils.castView(view, R.id.ivPaymentToPublicLicenseDel, "field 'ivPaymentToPublicLicenseDel'", ImageView.class);
    ivPaymentToPublicLicenseDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // License and company inputs of the to-public group.
    target.etPaymentToPublicLicense = Utils.findRequiredViewAsType(source, R.id.etPaymentToPublicLicense, "field 'etPaymentToPublicLicense'", EditText.class);
    target.etPaymentToPublicCompany = Utils.findRequiredViewAsType(source, R.id.etPaymentToPublicCompany, "field 'etPaymentToPublicCompany'", EditText.class);
    // Front image slot of the to-public group.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPublicFront, "field 'ivPaymentToPublicFront' and method 'onViewClicked'");
    target.ivPaymentToPublicFront = Utils.castView(view, R.id.ivPaymentToPublicFront, "field 'ivPaymentToPublicFront'", ImageView.class);
    ivPaymentToPublicFrontRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for the to-public front image.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPublicFrontDel, "field 'ivPaymentToPublicFrontDel' and method 'onViewClicked'");
    target.ivPaymentToPublicFrontDel = Utils.castView(view, R.id.ivPaymentToPublicFrontDel, "field 'ivPaymentToPublicFrontDel'", ImageView.class);
    ivPaymentToPublicFrontDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back image slot of the to-public group.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPublicBack, "field 'ivPaymentToPublicBack' and method 'onViewClicked'");
    target.ivPaymentToPublicBack = Utils.castView(view, R.id.ivPaymentToPublicBack, "field 'ivPaymentToPublicBack'", ImageView.class);
    ivPaymentToPublicBackRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for the to-public back image.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPublicBackDel, "field 'ivPaymentToPublicBackDel' and method 'onViewClicked'");
    target.ivPaymentToPublicBackDel = Utils.castView(view, R.id.ivPaymentToPublicBackDel, "field 'ivPaymentToPublicBackDel'", ImageView.class);
    ivPaymentToPublicBackDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name and code inputs of the to-public group.
    target.etPaymentToPublicName = Utils.findRequiredViewAsType(source, R.id.etPaymentToPublicName, "field 'etPaymentToPublicName'", EditText.class);
    target.etPaymentToPublicCode = Utils.findRequiredViewAsType(source, R.id.etPaymentToPublicCode, "field 'etPaymentToPublicCode'", EditText.class);
    // Date type pair of the to-public group, 0 variant.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPublicDateType0, "field 'ivPaymentToPublicDateType0' and method 'onViewClicked'");
    target.ivPaymentToPublicDateType0 = Utils.castView(view, R.id.ivPaymentToPublicDateType0, "field 'ivPaymentToPublicDateType0'", ImageView.class);
    ivPaymentToPublicDateType0Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Date type pair of the to-public group, 1 variant.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPublicDateType1, "field 'ivPaymentToPublicDateType1' and method 'onViewClicked'");
    target.ivPaymentToPublicDateType1 = Utils.castView(view, R.id.ivPaymentToPublicDateType1, "field 'ivPaymentToPublicDateType1'", ImageView.class);
    ivPaymentToPublicDateType1Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Date container of the to-public group.
    target.linPaymentToPublicDate = Utils.findRequiredViewAsType(source, R.id.linPaymentToPublicDate, "field 'linPaymentToPublicDate'", LinearLayout.class);
    // Clickable start date of the to-public group.
    view = Utils.findRequiredView(source, R.id.tvPaymentToPublicDateStart, "field 'tvPaymentToPublicDateStart' and method 'onViewClicked'");
    target.tvPaymentToPublicDateStart = Utils.castView(view, R.id.tvPaymentToPublicDateStart, "field 'tvPaymentToPublicDateStart'", TextView.class);
    tvPaymentToPublicDateStartRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable end date of the to-public group.
    view = Utils.findRequiredView(source, R.id.tvPaymentToPublicDateEnd, "field 'tvPaymentToPublicDateEnd' and method 'onViewClicked'");
    target.tvPaymentToPublicDateEnd = Utils.castView(view, R.id.tvPaymentToPublicDateEnd, "field 'tvPaymentToPublicDateEnd'", TextView.class);
    tvPaymentToPublicDateEndRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bank image slot of the to-public group.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPublicBank, "field 'ivPaymentToPublicBank' and method 'onViewClicked'");
    target.ivPaymentToPublicBank = Utils.castView(view, R.id.ivPaymentToPublicBank, "field 'ivPaymentToPublicBank'", ImageView.class);
    ivPaymentToPublicBankRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for the to-public bank image.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPublicBankDel, "field 'ivPaymentToPublicBankDel' and method 'onViewClicked'");
    target.ivPaymentToPublicBankDel = Utils.castView(view, R.id.ivPaymentToPublicBankDel, "field 'ivPaymentToPublicBankDel'", ImageView.class);
    ivPaymentToPublicBankDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bank code, bank and branch inputs of the to-public group.
    target.etPaymentToPublicBankCode = Utils.findRequiredViewAsType(source, R.id.etPaymentToPublicBankCode, "field 'etPaymentToPublicBankCode'", EditText.class);
    target.etPaymentToPublicBank = Utils.findRequiredViewAsType(source, R.id.etPaymentToPublicBank, "field 'etPaymentToPublicBank'", EditText.class);
    target.etPaymentToPublicBankBranch = Utils.findRequiredViewAsType(source, R.id.etPaymentToPublicBankBranch, "field 'etPaymentToPublicBankBranch'", EditText.class);
    // Relation label, detail container and detail input, bound as fields; the row
    // linPaymentToPublicRelation is wired for clicks near the end.
    target.tvPaymentToPublicRelation = Utils.findRequiredViewAsType(source, R.id.tvPaymentToPublicRelation, "field 'tvPaymentToPublicRelation'", TextView.class);
    target.linPaymentToPublicRelationDetail = Utils.findRequiredViewAsType(source, R.id.linPaymentToPublicRelationDetail, "field 'linPaymentToPublicRelationDetail'", LinearLayout.class);
    target.etPaymentToPublicRelationDetail = Utils.findRequiredViewAsType(source, R.id.etPaymentToPublicRelationDetail, "field 'etPaymentToPublicRelationDetail'", EditText.class);
    // Account type label; its row, linPaymentToPublicAccountType, is the clickable part.
    target.tvPaymentToPublicAccountType = Utils.findRequiredViewAsType(source, R.id.tvPaymentToPublicAccountType, "field 'tvPaymentToPublicAccountType'", TextView.class);
    // Container of the first added block in the to-public group.
    target.linPaymentToPublicAdd = Utils.findRequiredViewAsType(source, R.id.linPaymentToPublicAdd, "field 'linPaymentToPublicAdd'", LinearLayout.class);
    // Image slot of that added block.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPublicAdd, "field 'ivPaymentToPublicAdd' and method 'onViewClicked'");
    target.ivPaymentToPublicAdd = Utils.castView(view, R.id.ivPaymentToPublicAdd, "field 'ivPaymentToPublicAdd'", ImageView.class);
    ivPaymentToPublicAddRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for the to-public added image.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPublicAddDel, "field 'ivPaymentToPublicAddDel' and method 'onViewClicked'");
    target.ivPaymentToPublicAddDel = Utils.castView(view, R.id.ivPaymentToPublicAddDel, "field 'ivPaymentToPublicAddDel'", ImageView.class);
    ivPaymentToPublicAddDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name, code, bank and branch inputs of the to-public added block.
    target.etPaymentToPublicAddName = Utils.findRequiredViewAsType(source, R.id.etPaymentToPublicAddName, "field 'etPaymentToPublicAddName'", EditText.class);
    target.etPaymentToPublicAddCode = Utils.findRequiredViewAsType(source, R.id.etPaymentToPublicAddCode, "field 'etPaymentToPublicAddCode'", EditText.class);
    target.etPaymentToPublicAddBank = Utils.findRequiredViewAsType(source, R.id.etPaymentToPublicAddBank, "field 'etPaymentToPublicAddBank'", EditText.class);
    target.etPaymentToPublicAddBankBranch = Utils.findRequiredViewAsType(source, R.id.etPaymentToPublicAddBankBranch, "field 'etPaymentToPublicAddBankBranch'", EditText.class);
    // Add1Top and Add1 containers of the to-public group, separate from the to-private ones with
    // similar names.
    target.linPaymentToPublicAdd1Top = Utils.findRequiredViewAsType(source, R.id.linPaymentToPublicAdd1Top, "field 'linPaymentToPublicAdd1Top'", LinearLayout.class);
    target.linPaymentToPublicAdd1 = Utils.findRequiredViewAsType(source, R.id.linPaymentToPublicAdd1, "field 'linPaymentToPublicAdd1'", LinearLayout.class);
    // Bank image slot of the to-public second added block.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPublicAdd1Bank, "field 'ivPaymentToPublicAdd1Bank' and method 'onViewClicked'");
    target.ivPaymentToPublicAdd1Bank = Utils.castView(view, R.id.ivPaymentToPublicAdd1Bank, "field 'ivPaymentToPublicAdd1Bank'", ImageView.class);
    ivPaymentToPublicAdd1BankRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for that bank image.
    view = Utils.findRequiredView(source, R.id.ivPaymentToPublicAdd1BankDel, "field 'ivPaymentToPublicAdd1BankDel' and method 'onViewClicked'");
    target.ivPaymentToPublicAdd1BankDel = Utils.castView(view, R.id.ivPaymentToPublicAdd1BankDel, "field 'ivPaymentToPublicAdd1BankDel'", ImageView.class);
    ivPaymentToPublicAdd1BankDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Company, bank code, bank and branch inputs of the to-public second added block; these are
    // the last inputs of the payment section.
    target.etPaymentToPublicAdd1Company = Utils.findRequiredViewAsType(source, R.id.etPaymentToPublicAdd1Company, "field 'etPaymentToPublicAdd1Company'", EditText.class);
    target.etPaymentToPublicAdd1BankCode = Utils.findRequiredViewAsType(source, R.id.etPaymentToPublicAdd1BankCode, "field 'etPaymentToPublicAdd1BankCode'", EditText.class);
    target.etPaymentToPublicAdd1Bank = Utils.findRequiredViewAsType(source, R.id.etPaymentToPublicAdd1Bank, "field 'etPaymentToPublicAdd1Bank'", EditText.class);
    target.etPaymentToPublicAdd1BankBranch = Utils.findRequiredViewAsType(source, R.id.etPaymentToPublicAdd1BankBranch, "field 'etPaymentToPublicAdd1BankBranch'", EditText.class);
    // The business section starts with its container and time label; the time row linBusinessTime
    // takes the clicks.
    target.linBusiness = Utils.findRequiredViewAsType(source, R.id.linBusiness, "field 'linBusiness'", LinearLayout.class);
    target.tvBusinessTime = Utils.findRequiredViewAsType(source, R.id.tvBusinessTime, "field 'tvBusinessTime'", TextView.class);
    // First of three 0/1 pairs in the business section; every view in each pair is clickable and
    // goes to the same handler.
    view = Utils.findRequiredView(source, R.id.ivBusinessClear0, "field 'ivBusinessClear0' and method 'onViewClicked'");
    target.ivBusinessClear0 = Utils.castView(view, R.id.ivBusinessClear0, "field 'ivBusinessClear0'", ImageView.class);
    ivBusinessClear0Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 1 variant of the Clear pair.
    view = Utils.findRequiredView(source, R.id.ivBusinessClear1, "field 'ivBusinessClear1' and method 'onViewClicked'");
    target.ivBusinessClear1 = Utils.castView(view, R.id.ivBusinessClear1, "field 'ivBusinessClear1'", ImageView.class);
    ivBusinessClear1Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second 0/1 pair of the business section.
    view = Utils.findRequiredView(source, R.id.ivBusinessActivity0, "field 'ivBusinessActivity0' and method 'onViewClicked'");
    target.ivBusinessActivity0 = Utils.castView(view, R.id.ivBusinessActivity0, "field 'ivBusinessActivity0'", ImageView.class);
    ivBusinessActivity0Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 1 variant of the Activity pair.
    view = Utils.findRequiredView(source, R.id.ivBusinessActivity1, "field 'ivBusinessActivity1' and method 'onViewClicked'");
    target.ivBusinessActivity1 = Utils.castView(view, R.id.ivBusinessActivity1, "field 'ivBusinessActivity1'", ImageView.class);
    ivBusinessActivity1Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third 0/1 pair of the business section.
    view = Utils.findRequiredView(source, R.id.ivBusinessAlipay0, "field 'ivBusinessAlipay0' and method 'onViewClicked'");
    target.ivBusinessAlipay0 = Utils.castView(view, R.id.ivBusinessAlipay0, "field 'ivBusinessAlipay0'", ImageView.class);
    ivBusinessAlipay0Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 1 variant of the last pair.
    view = Utils.findRequiredView(source, R.id.ivBusinessAlipay1, "field 'ivBusinessAlipay1' and method 'onViewClicked'");
    target.ivBusinessAlipay1 = Utils.castView(view, R.id.ivBusinessAlipay1, "field 'ivBusinessAlipay1'", ImageView.class);
    ivBusinessAlipay1Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shop image slot, followed by its Del view.
    view = Utils.findRequiredView(source, R.id.ivBusinessShop, "field 'ivBusinessShop' and method 'onViewClicked'");
    target.ivBusinessShop = Utils.castView(view, R.id.ivBusinessShop, "field 'ivBusinessShop'", ImageView.class);
    ivBusinessShopRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for the shop image.
    view = Utils.findRequiredView(source, R.id.ivBusinessShopDel, "field 'ivBusinessShopDel' and method 'onViewClicked'");
    target.ivBusinessShopDel = Utils.castView(view, R.id.ivBusinessShopDel, "field 'ivBusinessShopDel'", ImageView.class);
    ivBusinessShopDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cashier image slot, followed by its Del view.
    view = Utils.findRequiredView(source, R.id.ivBusinessCashier, "field 'ivBusinessCashier' and method 'onViewClicked'");
    target.ivBusinessCashier = Utils.castView(view, R.id.ivBusinessCashier, "field 'ivBusinessCashier'", ImageView.class);
    ivBusinessCashierRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for the cashier image.
    view = Utils.findRequiredView(source, R.id.ivBusinessCashierDel, "field 'ivBusinessCashierDel' and method 'onViewClicked'");
    target.ivBusinessCashierDel = Utils.castView(view, R.id.ivBusinessCashierDel, "field 'ivBusinessCashierDel'", ImageView.class);
    ivBusinessCashierDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second shop image slot, with its own id and Ref.
    view = Utils.findRequiredView(source, R.id.ivBusinessShop1, "field 'ivBusinessShop1' and method 'onViewClicked'");
    target.ivBusinessShop1 = Utils.castView(view, R.id.ivBusinessShop1, "field 'ivBusinessShop1'", ImageView.class);
    ivBusinessShop1Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for the second shop image.
    view = Utils.findRequiredView(source, R.id.ivBusinessShop1Del, "field 'ivBusinessShop1Del' and method 'onViewClicked'");
    target.ivBusinessShop1Del = Utils.castView(view, R.id.ivBusinessShop1Del, "field 'ivBusinessShop1Del'", ImageView.class);
    ivBusinessShop1DelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Open label and indicator image, bound without listeners; the row linBusinessOpen is wired
    // near the end.
    target.tvBusinessOpen = Utils.findRequiredViewAsType(source, R.id.tvBusinessOpen, "field 'tvBusinessOpen'", TextView.class);
    target.ivBusinessOpen = Utils.findRequiredViewAsType(source, R.id.ivBusinessOpen, "field 'ivBusinessOpen'", ImageView.class);
    // Container of the added business media, which holds a photo slot, a video slot and a PDF
    // slot.
    target.linBusinessAdd = Utils.findRequiredViewAsType(source, R.id.linBusinessAdd, "field 'linBusinessAdd'", LinearLayout.class);
    // Photo slot of the added media.
    view = Utils.findRequiredView(source, R.id.ivBusinessAddPhoto, "field 'ivBusinessAddPhoto' and method 'onViewClicked'");
    target.ivBusinessAddPhoto = Utils.castView(view, R.id.ivBusinessAddPhoto, "field 'ivBusinessAddPhoto'", ImageView.class);
    ivBusinessAddPhotoRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for the photo slot.
    view = Utils.findRequiredView(source, R.id.ivBusinessAddPhotoDel, "field 'ivBusinessAddPhotoDel' and method 'onViewClicked'");
    target.ivBusinessAddPhotoDel = Utils.castView(view, R.id.ivBusinessAddPhotoDel, "field 'ivBusinessAddPhotoDel'", ImageView.class);
    ivBusinessAddPhotoDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video slot takes three clickable views: the image, its Del view and a play view. All
    // three reach the same handler as separate p0 values.
    view = Utils.findRequiredView(source, R.id.ivBusinessAddVideo, "field 'ivBusinessAddVideo' and method 'onViewClicked'");
    target.ivBusinessAddVideo = Utils.castView(view, R.id.ivBusinessAddVideo, "field 'ivBusinessAddVideo'", ImageView.class);
    ivBusinessAddVideoRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for the video slot.
    view = Utils.findRequiredView(source, R.id.ivBusinessAddVideoDel, "field 'ivBusinessAddVideoDel' and method 'onViewClicked'");
    target.ivBusinessAddVideoDel = Utils.castView(view, R.id.ivBusinessAddVideoDel, "field 'ivBusinessAddVideoDel'", ImageView.class);
    ivBusinessAddVideoDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Play view of the video slot, an ImageView wired like the other slots.
    view = Utils.findRequiredView(source, R.id.ivBusinessAddVideoPlay, "field 'ivBusinessAddVideoPlay' and method 'onViewClicked'");
    target.ivBusinessAddVideoPlay = Utils.castView(view, R.id.ivBusinessAddVideoPlay, "field 'ivBusinessAddVideoPlay'", ImageView.class);
    ivBusinessAddVideoPlayRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // PDF slot of the added media.
    view = Utils.findRequiredView(source, R.id.ivBusinessAddPDF, "field 'ivBusinessAddPDF' and method 'onViewClicked'");
    target.ivBusinessAddPDF = Utils.castView(view, R.id.ivBusinessAddPDF, "field 'ivBusinessAddPDF'", ImageView.class);
    ivBusinessAddPDFRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for the PDF slot.
    view = Utils.findRequiredView(source, R.id.ivBusinessAddPDFDel, "field 'ivBusinessAddPDFDel' and method 'onViewClicked'");
    target.ivBusinessAddPDFDel = Utils.castView(view, R.id.ivBusinessAddPDFDel, "field 'ivBusinessAddPDFDel'", ImageView.class);
    ivBusinessAddPDFDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another add image slot of the business section, with its Del view next; it is the last image
    // slot bound.
    view = Utils.findRequiredView(source, R.id.ivBusinessAdd, "field 'ivBusinessAdd' and method 'onViewClicked'");
    target.ivBusinessAdd = Utils.castView(view, R.id.ivBusinessAdd, "field 'ivBusinessAdd'", ImageView.class);
    ivBusinessAddRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete view for that add slot; with it, the business section's clickable views are done.
    view = Utils.findRequiredView(source, R.id.ivBusinessAddDel, "field 'ivBusinessAddDel' and method 'onViewClicked'");
    target.ivBusinessAddDel = Utils.castView(view, R.id.ivBusinessAddDel, "field 'ivBusinessAddDel'", ImageView.class);
    ivBusinessAddDelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Status panel fields: container, icon, title, tips, a reason container and the reason text.
    // None of them are clickable, and the activity fills and shows them.
    target.linStatus = Utils.findRequiredViewAsType(source, R.id.linStatus, "field 'linStatus'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvStatusTips = Utils.findRequiredViewAsType(source, R.id.tvStatusTips, "field 'tvStatusTips'", TextView.class);
    target.linStatusReason = Utils.findRequiredViewAsType(source, R.id.linStatusReason, "field 'linStatusReason'", LinearLayout.class);
    target.tvStatusReason = Utils.findRequiredViewAsType(source, R.id.tvStatusReason, "field 'tvStatusReason'", TextView.class);
    // The RecyclerView is only found and cast here; no adapter or layout manager is set in this
    // class, so setting them up is left to the activity.
    target.rvAuth = Utils.findRequiredViewAsType(source, R.id.rvAuth, "field 'rvAuth'", RecyclerView.class);
    // Previous and next text buttons, both going to onViewClicked, so moving between steps is
    // handled there.
    view = Utils.findRequiredView(source, R.id.tvPrevious, "field 'tvPrevious' and method 'onViewClicked'");
    target.tvPrevious = Utils.castView(view, R.id.tvPrevious, "field 'tvPrevious'", TextView.class);
    tvPreviousRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Next button, bound the same way as Previous.
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm buttons for the status panel and the auth list.
    view = Utils.findRequiredView(source, R.id.tvStatusConfirm, "field 'tvStatusConfirm' and method 'onViewClicked'");
    target.tvStatusConfirm = Utils.castView(view, R.id.tvStatusConfirm, "field 'tvStatusConfirm'", TextView.class);
    tvStatusConfirmRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The auth confirm button is the last view that also gets an activity field.
    view = Utils.findRequiredView(source, R.id.tvAuthConfirm, "field 'tvAuthConfirm' and method 'onViewClicked'");
    target.tvAuthConfirm = Utils.castView(view, R.id.tvAuthConfirm, "field 'tvAuthConfirm'", TextView.class);
    tvAuthConfirmRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the description names only the handler, and there is no castView or target
    // assignment: the views are found, kept as Refs and given listeners, and any View type with
    // the id is accepted.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable rows of the company section, for license type, trade type and address; the
    // matching text views were bound earlier as plain fields.
    view = Utils.findRequiredView(source, R.id.linCompanyLicenseType, "method 'onViewClicked'");
    linCompanyLicenseTypeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linCompanyTradeType, "method 'onViewClicked'");
    linCompanyTradeTypeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linCompanyAddress, "method 'onViewClicked'");
    linCompanyAddressRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable row for the legal card type.
    view = Utils.findRequiredView(source, R.id.linLegalCardType, "method 'onViewClicked'");
    linLegalCardTypeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable row for the legal open toggle; the open label and indicator it affects are plain
    // fields bound earlier.
    view = Utils.findRequiredView(source, R.id.linLegalOpen, "method 'onViewClicked'");
    linLegalOpenRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable row for the second legal block's card type.
    view = Utils.findRequiredView(source, R.id.linLegalBCardType, "method 'onViewClicked'");
    linLegalBCardTypeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable row for the payment type label.
    view = Utils.findRequiredView(source, R.id.linPaymentType, "method 'onViewClicked'");
    linPaymentTypeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable relation row of the to-private group.
    view = Utils.findRequiredView(source, R.id.linPaymentToPrivateRelation, "method 'onViewClicked'");
    linPaymentToPrivateRelationRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable add type row of the to-private group.
    view = Utils.findRequiredView(source, R.id.linPaymentToPrivateAddType, "method 'onViewClicked'");
    linPaymentToPrivateAddTypeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable relation row of the to-public group.
    view = Utils.findRequiredView(source, R.id.linPaymentToPublicRelation, "method 'onViewClicked'");
    linPaymentToPublicRelationRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable account type row of the to-public group.
    view = Utils.findRequiredView(source, R.id.linPaymentToPublicAccountType, "method 'onViewClicked'");
    linPaymentToPublicAccountTypeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable row for the business time label.
    view = Utils.findRequiredView(source, R.id.linBusinessTime, "method 'onViewClicked'");
    linBusinessTimeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup of the constructor: the business open row. Only when this succeeds is the
    // binding fully built and returned.
    view = Utils.findRequiredView(source, R.id.linBusinessOpen, "method 'onViewClicked'");
    linBusinessOpenRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor. It clears the activity's view fields and detaches every listener, so
   * views no longer call back into the activity, and neither side keeps the other's views through
   * this binding. Call it once, when the views are being torn down.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the activity can still be reached after this.target is
    // cleared two lines down.
    IncomePartsActivity target = this.target;
    // Guard against a second call: the first call leaves this.target null, so a repeat throws
    // IllegalStateException instead of clearing fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other work, so the binding counts as unbound from here on, even if a
    // later step throws.
    this.target = null;

    // The activity fields are set back to null in the order they were bound. Activity code that
    // reads them after unbind() gets null, so any code that runs later must check them first.
    target.tvTitle = null;
    target.vStatus1 = null;
    target.ivStatus1 = null;
    target.vStatus2 = null;
    target.vStatus3 = null;
    target.ivStatus2 = null;
    target.vStatus4 = null;
    target.vStatus5 = null;
    target.ivStatus3 = null;
    target.vStatus6 = null;
    target.vStatus7 = null;
    target.ivStatus4 = null;
    target.tvStatus1 = null;
    target.tvStatus2 = null;
    target.tvStatus3 = null;
    target.tvStatus4 = null;
    target.nslInfo = null;
    // Company section fields, from the section container to the address detail input.
    target.linCompany = null;
    target.ivCompanyLicense = null;
    target.ivCompanyLicenseDel = null;
    target.tvCompanyLicenseType = null;
    target.etCompanyLicense = null;
    target.etCompanyCompanyName = null;
    target.etCompanyBusinessName = null;
    target.ivCompanyLicenseDateType0 = null;
    target.ivCompanyLicenseDateType1 = null;
    target.linCompanyLicenseDate = null;
    target.tvCompanyLicenseDateStart = null;
    target.tvCompanyLicenseDateEnd = null;
    target.tvCompanyTradeType = null;
    target.etCompanyOperateRange = null;
    target.tvCompanyAddress = null;
    target.etCompanyDetail = null;
    // Legal section fields, including the card sides, date views and contact inputs.
    target.linLegal = null;
    target.tvLegalCardType = null;
    target.ivLegalCardFront = null;
    target.ivLegalCardFrontDel = null;
    target.tvLegalCardFront = null;
    target.ivLegalCardBack = null;
    target.ivLegalCardBackDel = null;
    target.tvLegalCardBack = null;
    target.etLegalName = null;
    target.etLegalCard = null;
    target.ivLegalDateType0 = null;
    target.ivLegalDateType1 = null;
    target.linLegalDate = null;
    target.tvLegalDateStart = null;
    target.tvLegalDateEnd = null;
    target.etLegalMobile = null;
    target.etLegalEmail = null;
    target.tvLegalOpen = null;
    target.ivLegalOpen = null;
    // Second legal block fields.
    target.linLegalB = null;
    target.tvLegalBCardType = null;
    target.ivLegalBCardFront = null;
    target.ivLegalBCardFrontDel = null;
    target.tvLegalBCardFront = null;
    target.ivLegalBCardBack = null;
    target.ivLegalBCardBackDel = null;
    target.tvLegalBCardBack = null;
    target.etLegalBName = null;
    target.etLegalBCard = null;
    target.ivLegalBDateType0 = null;
    target.ivLegalBDateType1 = null;
    target.linLegalBDate = null;
    target.tvLegalBDateStart = null;
    target.tvLegalBDateEnd = null;
    target.etLegalBAddress = null;
    // Payment section fields, from the outer container through the legal payment variant.
    target.linPayment = null;
    target.tvPaymentType = null;
    target.linPaymentPublic = null;
    target.ivPaymentPublic = null;
    target.ivPaymentPublicDel = null;
    target.etPaymentPublicCompany = null;
    target.etPaymentPublicCode = null;
    target.etPaymentPublicBank = null;
    target.etPaymentPublicBankBranch = null;
    target.linPaymentLegal = null;
    target.ivPaymentLegalBank = null;
    target.ivPaymentLegalBankDel = null;
    target.etPaymentLegalName = null;
    target.etPaymentLegalBankNo = null;
    target.etPaymentLegalBank = null;
    target.etPaymentLegalBankBranch = null;
    target.ivPaymentLegalAddBank = null;
    target.ivPaymentLegalAddBankDel = null;
    target.etPaymentLegalAddCompany = null;
    target.etPaymentLegalAddCode = null;
    target.etPaymentLegalAddBank = null;
    target.etPaymentLegalAddBankBranch = null;
    target.ivPaymentLegalAddLetter = null;
    target.ivPaymentLegalAddLetterDel = null;
    target.ivPaymentLegalAddCycle0 = null;
    target.ivPaymentLegalAddCycle1 = null;
    // To-private group fields.
    target.linPaymentToPrivate = null;
    target.ivPaymentToPrivateFront = null;
    target.ivPaymentToPrivateFrontDel = null;
    target.ivPaymentToPrivateBack = null;
    target.ivPaymentToPrivateBackDel = null;
    target.etPaymentToPrivateName = null;
    target.etPaymentToPrivateLicense = null;
    target.ivPaymentToPrivateDateType0 = null;
    target.ivPaymentToPrivateDateType1 = null;
    target.linPaymentToPrivateDate = null;
    target.tvPaymentToPrivateDateStart = null;
    target.tvPaymentToPrivateDateEnd = null;
    target.ivPaymentToPrivateCard = null;
    target.ivPaymentToPrivateCardDel = null;
    target.etPaymentToPrivateCard = null;
    target.etPaymentToPrivateBank = null;
    target.etPaymentToPrivateBankBranch = null;
    target.ivPaymentToPrivateCycle0 = null;
    target.ivPaymentToPrivateCycle1 = null;
    target.tvPaymentToPrivateRelation = null;
    target.linPaymentToPrivateRelationDetail = null;
    target.etPaymentToPrivateRelationDetail = null;
    target.tvPaymentToPrivateAddType = null;
    target.linPaymentToPrivateAdd = null;
    target.ivPaymentToPrivateAdd = null;
    target.ivPaymentToPrivateAddDel = null;
    target.etPaymentToPrivateAddName = null;
    target.etPaymentToPrivateAddCode = null;
    target.etPaymentToPrivateAddBank = null;
    target.etPaymentToPrivateAddBankBranch = null;
    target.linPaymentToPrivateAdd1Top = null;
    target.linPaymentToPrivateAdd1 = null;
    target.ivPaymentToPrivateAdd1Bank = null;
    target.ivPaymentToPrivateAdd1BankDel = null;
    target.etPaymentToPrivateAdd1Company = null;
    target.etPaymentToPrivateAdd1BankCode = null;
    target.etPaymentToPrivateAdd1Bank = null;
    target.etPaymentToPrivateAdd1BankBranch = null;
    // To-public group fields.
    target.linPaymentToPublic = null;
    target.ivPaymentToPublicLicense = null;
    target.ivPaymentToPublicLicenseDel = null;
    target.etPaymentToPublicLicense = null;
    target.etPaymentToPublicCompany = null;
    target.ivPaymentToPublicFront = null;
    target.ivPaymentToPublicFrontDel = null;
    target.ivPaymentToPublicBack = null;
    target.ivPaymentToPublicBackDel = null;
    target.etPaymentToPublicName = null;
    target.etPaymentToPublicCode = null;
    target.ivPaymentToPublicDateType0 = null;
    target.ivPaymentToPublicDateType1 = null;
    target.linPaymentToPublicDate = null;
    target.tvPaymentToPublicDateStart = null;
    target.tvPaymentToPublicDateEnd = null;
    target.ivPaymentToPublicBank = null;
    target.ivPaymentToPublicBankDel = null;
    target.etPaymentToPublicBankCode = null;
    target.etPaymentToPublicBank = null;
    target.etPaymentToPublicBankBranch = null;
    target.tvPaymentToPublicRelation = null;
    target.linPaymentToPublicRelationDetail = null;
    target.etPaymentToPublicRelationDetail = null;
    target.tvPaymentToPublicAccountType = null;
    target.linPaymentToPublicAdd = null;
    target.ivPaymentToPublicAdd = null;
    target.ivPaymentToPublicAddDel = null;
    target.etPaymentToPublicAddName = null;
    target.etPaymentToPublicAddCode = null;
    target.etPaymentToPublicAddBank = null;
    target.etPaymentToPublicAddBankBranch = null;
    target.linPaymentToPublicAdd1Top = null;
    target.linPaymentToPublicAdd1 = null;
    target.ivPaymentToPublicAdd1Bank = null;
    target.ivPaymentToPublicAdd1BankDel = null;
    target.etPaymentToPublicAdd1Company = null;
    target.etPaymentToPublicAdd1BankCode = null;
    target.etPaymentToPublicAdd1Bank = null;
    target.etPaymentToPublicAdd1BankBranch = null;
    // Business section fields, including the media slots.
    target.linBusiness = null;
    target.tvBusinessTime = null;
    target.ivBusinessClear0 = null;
    target.ivBusinessClear1 = null;
    target.ivBusinessActivity0 = null;
    target.ivBusinessActivity1 = null;
    target.ivBusinessAlipay0 = null;
    target.ivBusinessAlipay1 = null;
    target.ivBusinessShop = null;
    target.ivBusinessShopDel = null;
    target.ivBusinessCashier = null;
    target.ivBusinessCashierDel = null;
    target.ivBusinessShop1 = null;
    target.ivBusinessShop1Del = null;
    target.tvBusinessOpen = null;
    target.ivBusinessOpen = null;
    target.linBusinessAdd = null;
    target.ivBusinessAddPhoto = null;
    target.ivBusinessAddPhotoDel = null;
    target.ivBusinessAddVideo = null;
    target.ivBusinessAddVideoDel = null;
    target.ivBusinessAddVideoPlay = null;
    target.ivBusinessAddPDF = null;
    target.ivBusinessAddPDFDel = null;
    target.ivBusinessAdd = null;
    target.ivBusinessAddDel = null;
    // Status panel, list and button fields; after these, no activity field set by the constructor
    // is left pointing at a view.
    target.linStatus = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvStatusTips = null;
    target.linStatusReason = null;
    target.tvStatusReason = null;
    target.rvAuth = null;
    target.tvPrevious = null;
    target.tvNext = null;
    target.tvStatusConfirm = null;
    target.tvAuthConfirm = null;

    // Each listener holds the activity, through the captured target, so passing null to
    // setOnClickListener breaks the link from the view back to the activity. Then the Ref itself
    // is dropped so the binding keeps no view. The order matches the field declarations.
    ivCompanyLicenseRef.setOnClickListener(null);
    ivCompanyLicenseRef = null;
    ivCompanyLicenseDelRef.setOnClickListener(null);
    ivCompanyLicenseDelRef = null;
    ivCompanyLicenseDateType0Ref.setOnClickListener(null);
    ivCompanyLicenseDateType0Ref = null;
    ivCompanyLicenseDateType1Ref.setOnClickListener(null);
    ivCompanyLicenseDateType1Ref = null;
    tvCompanyLicenseDateStartRef.setOnClickListener(null);
    tvCompanyLicenseDateStartRef = null;
    tvCompanyLicenseDateEndRef.setOnClickListener(null);
    tvCompanyLicenseDateEndRef = null;
    ivLegalCardFrontRef.setOnClickListener(null);
    ivLegalCardFrontRef = null;
    ivLegalCardFrontDelRef.setOnClickListener(null);
    ivLegalCardFrontDelRef = null;
    ivLegalCardBackRef.setOnClickListener(null);
    ivLegalCardBackRef = null;
    ivLegalCardBackDelRef.setOnClickListener(null);
    ivLegalCardBackDelRef = null;
    ivLegalDateType0Ref.setOnClickListener(null);
    ivLegalDateType0Ref = null;
    ivLegalDateType1Ref.setOnClickListener(null);
    ivLegalDateType1Ref = null;
    tvLegalDateStartRef.setOnClickListener(null);
    tvLegalDateStartRef = null;
    tvLegalDateEndRef.setOnClickListener(null);
    tvLegalDateEndRef = null;
    ivLegalBCardFrontRef.setOnClickListener(null);
    ivLegalBCardFrontRef = null;
    ivLegalBCardFrontDelRef.setOnClickListener(null);
    ivLegalBCardFrontDelRef = null;
    ivLegalBCardBackRef.setOnClickListener(null);
    ivLegalBCardBackRef = null;
    ivLegalBCardBackDelRef.setOnClickListener(null);
    ivLegalBCardBackDelRef = null;
    ivLegalBDateType0Ref.setOnClickListener(null);
    ivLegalBDateType0Ref = null;
    ivLegalBDateType1Ref.setOnClickListener(null);
    ivLegalBDateType1Ref = null;
    tvLegalBDateStartRef.setOnClickListener(null);
    tvLegalBDateStartRef = null;
    tvLegalBDateEndRef.setOnClickListener(null);
    tvLegalBDateEndRef = null;
    // Listeners of the payment section's clickable views are removed in the same order they were
    // attached.
    ivPaymentPublicRef.setOnClickListener(null);
    ivPaymentPublicRef = null;
    ivPaymentPublicDelRef.setOnClickListener(null);
    ivPaymentPublicDelRef = null;
    ivPaymentLegalBankRef.setOnClickListener(null);
    ivPaymentLegalBankRef = null;
    ivPaymentLegalBankDelRef.setOnClickListener(null);
    ivPaymentLegalBankDelRef = null;
    ivPaymentLegalAddBankRef.setOnClickListener(null);
    ivPaymentLegalAddBankRef = null;
    ivPaymentLegalAddBankDelRef.setOnClickListener(null);
    ivPaymentLegalAddBankDelRef = null;
    ivPaymentLegalAddLetterRef.setOnClickListener(null);
    ivPaymentLegalAddLetterRef = null;
    ivPaymentLegalAddLetterDelRef.setOnClickListener(null);
    ivPaymentLegalAddLetterDelRef = null;
    ivPaymentLegalAddCycle0Ref.setOnClickListener(null);
    ivPaymentLegalAddCycle0Ref = null;
    ivPaymentLegalAddCycle1Ref.setOnClickListener(null);
    ivPaymentLegalAddCycle1Ref = null;
    ivPaymentToPrivateFrontRef.setOnClickListener(null);
    ivPaymentToPrivateFrontRef = null;
    ivPaymentToPrivateFrontDelRef.setOnClickListener(null);
    ivPaymentToPrivateFrontDelRef = null;
    ivPaymentToPrivateBackRef.setOnClickListener(null);
    ivPaymentToPrivateBackRef = null;
    ivPaymentToPrivateBackDelRef.setOnClickListener(null);
    ivPaymentToPrivateBackDelRef = null;
    ivPaymentToPrivateDateType0Ref.setOnClickListener(null);
    ivPaymentToPrivateDateType0Ref = null;
    ivPaymentToPrivateDateType1Ref.setOnClickListener(null);
    ivPaymentToPrivateDateType1Ref = null;
    tvPaymentToPrivateDateStartRef.setOnClickListener(null);
    tvPaymentToPrivateDateStartRef = null;
    tvPaymentToPrivateDateEndRef.setOnClickListener(null);
    tvPaymentToPrivateDateEndRef = null;
    ivPaymentToPrivateCardRef.setOnClickListener(null);
    ivPaymentToPrivateCardRef = null;
    ivPaymentToPrivateCardDelRef.setOnClickListener(null);
    ivPaymentToPrivateCardDelRef = null;
    ivPaymentToPrivateCycle0Ref.setOnClickListener(null);
    ivPaymentToPrivateCycle0Ref = null;
    ivPaymentToPrivateCycle1Ref.setOnClickListener(null);
    ivPaymentToPrivateCycle1Ref = null;
    ivPaymentToPrivateAddRef.setOnClickListener(null);
    ivPaymentToPrivateAddRef = null;
    ivPaymentToPrivateAddDelRef.setOnClickListener(null);
    ivPaymentToPrivateAddDelRef = null;
    ivPaymentToPrivateAdd1BankRef.setOnClickListener(null);
    ivPaymentToPrivateAdd1BankRef = null;
    ivPaymentToPrivateAdd1BankDelRef.setOnClickListener(null);
    ivPaymentToPrivateAdd1BankDelRef = null;
    ivPaymentToPublicLicenseRef.setOnClickListener(null);
    ivPaymentToPublicLicenseRef = null;
    ivPaymentToPublicLicenseDelRef.setOnClickListener(null);
    ivPaymentToPublicLicenseDelRef = null;
    ivPaymentToPublicFrontRef.setOnClickListener(null);
    ivPaymentToPublicFrontRef = null;
    ivPaymentToPublicFrontDelRef.setOnClickListener(null);
    ivPaymentToPublicFrontDelRef = null;
    ivPaymentToPublicBackRef.setOnClickListener(null);
    ivPaymentToPublicBackRef = null;
    ivPaymentToPublicBackDelRef.setOnClickListener(null);
    ivPaymentToPublicBackDelRef = null;
    ivPaymentToPublicDateType0Ref.setOnClickListener(null);
    ivPaymentToPublicDateType0Ref = null;
    ivPaymentToPublicDateType1Ref.setOnClickListener(null);
    ivPaymentToPublicDateType1Ref = null;
    tvPaymentToPublicDateStartRef.setOnClickListener(null);
    tvPaymentToPublicDateStartRef = null;
    tvPaymentToPublicDateEndRef.setOnClickListener(null);
    tvPaymentToPublicDateEndRef = null;
    ivPaymentToPublicBankRef.setOnClickListener(null);
    ivPaymentToPublicBankRef = null;
    ivPaymentToPublicBankDelRef.setOnClickListener(null);
    ivPaymentToPublicBankDelRef = null;
    ivPaymentToPublicAddRef.setOnClickListener(null);
    ivPaymentToPublicAddRef = null;
    ivPaymentToPublicAddDelRef.setOnClickListener(null);
    ivPaymentToPublicAddDelRef = null;
    ivPaymentToPublicAdd1BankRef.setOnClickListener(null);
    ivPaymentToPublicAdd1BankRef = null;
    ivPaymentToPublicAdd1BankDelRef.setOnClickListener(null);
    ivPaymentToPublicAdd1BankDelRef = null;
    // Listeners of the business section's clickable views.
    ivBusinessClear0Ref.setOnClickListener(null);
    ivBusinessClear0Ref = null;
    ivBusinessClear1Ref.setOnClickListener(null);
    ivBusinessClear1Ref = null;
    ivBusinessActivity0Ref.setOnClickListener(null);
    ivBusinessActivity0Ref = null;
    ivBusinessActivity1Ref.setOnClickListener(null);
    ivBusinessActivity1Ref = null;
    ivBusinessAlipay0Ref.setOnClickListener(null);
    ivBusinessAlipay0Ref = null;
    ivBusinessAlipay1Ref.setOnClickListener(null);
    ivBusinessAlipay1Ref = null;
    ivBusinessShopRef.setOnClickListener(null);
    ivBusinessShopRef = null;
    ivBusinessShopDelRef.setOnClickListener(null);
    ivBusinessShopDelRef = null;
    ivBusinessCashierRef.setOnClickListener(null);
    ivBusinessCashierRef = null;
    ivBusinessCashierDelRef.setOnClickListener(null);
    ivBusinessCashierDelRef = null;
    ivBusinessShop1Ref.setOnClickListener(null);
    ivBusinessShop1Ref = null;
    ivBusinessShop1DelRef.setOnClickListener(null);
    ivBusinessShop1DelRef = null;
    ivBusinessAddPhotoRef.setOnClickListener(null);
    ivBusinessAddPhotoRef = null;
    ivBusinessAddPhotoDelRef.setOnClickListener(null);
    ivBusinessAddPhotoDelRef = null;
    ivBusinessAddVideoRef.setOnClickListener(null);
    ivBusinessAddVideoRef = null;
    ivBusinessAddVideoDelRef.setOnClickListener(null);
    ivBusinessAddVideoDelRef = null;
    ivBusinessAddVideoPlayRef.setOnClickListener(null);
    ivBusinessAddVideoPlayRef = null;
    ivBusinessAddPDFRef.setOnClickListener(null);
    ivBusinessAddPDFRef = null;
    ivBusinessAddPDFDelRef.setOnClickListener(null);
    ivBusinessAddPDFDelRef = null;
    ivBusinessAddRef.setOnClickListener(null);
    ivBusinessAddRef = null;
    ivBusinessAddDelRef.setOnClickListener(null);
    ivBusinessAddDelRef = null;
    // Listeners of the four text buttons.
    tvPreviousRef.setOnClickListener(null);
    tvPreviousRef = null;
    tvNextRef.setOnClickListener(null);
    tvNextRef = null;
    tvStatusConfirmRef.setOnClickListener(null);
    tvStatusConfirmRef = null;
    tvAuthConfirmRef.setOnClickListener(null);
    tvAuthConfirmRef = null;
    // These views have no activity field, so their Refs are the only place their listeners can be
    // reached from; they are cleared the same way as the rest.
    ivBackRef.setOnClickListener(null);
    ivBackRef = null;
    linCompanyLicenseTypeRef.setOnClickListener(null);
    linCompanyLicenseTypeRef = null;
    linCompanyTradeTypeRef.setOnClickListener(null);
    linCompanyTradeTypeRef = null;
    linCompanyAddressRef.setOnClickListener(null);
    linCompanyAddressRef = null;
    linLegalCardTypeRef.setOnClickListener(null);
    linLegalCardTypeRef = null;
    linLegalOpenRef.setOnClickListener(null);
    linLegalOpenRef = null;
    linLegalBCardTypeRef.setOnClickListener(null);
    linLegalBCardTypeRef = null;
    linPaymentTypeRef.setOnClickListener(null);
    linPaymentTypeRef = null;
    linPaymentToPrivateRelationRef.setOnClickListener(null);
    linPaymentToPrivateRelationRef = null;
    linPaymentToPrivateAddTypeRef.setOnClickListener(null);
    linPaymentToPrivateAddTypeRef = null;
    linPaymentToPublicRelationRef.setOnClickListener(null);
    linPaymentToPublicRelationRef = null;
    linPaymentToPublicAccountTypeRef.setOnClickListener(null);
    linPaymentToPublicAccountTypeRef = null;
    linBusinessTimeRef.setOnClickListener(null);
    linBusinessTimeRef = null;
    // The last Ref is cleared; after this point the binding holds no view and no activity.
    linBusinessOpenRef.setOnClickListener(null);
    linBusinessOpenRef = null;
  }
}
