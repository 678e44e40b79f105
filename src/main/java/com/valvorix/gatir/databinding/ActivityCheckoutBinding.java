/*
 * Turns the checkout screen's inflated view tree into one object holding typed references to its
 * views. The inflate overloads build the tree from R.layout.activity_checkout and pass its root to
 * bind. bind looks up every required child by id and hands them all to the private constructor.
 * Because bind is the only caller of that constructor and stops at the first view it cannot find,
 * any instance it returns has every field set. The root must be a CoordinatorLayout, and it is
 * exposed both through getRoot and as the field main.
 */
package com.valvorix.gatir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.gatir.R;
import com.valvorix.gatir.view.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under R.id.PaymentRadioGroup; field names are derived from their ids, so app_toolbar
   * becomes appToolbar and payOrder_btn becomes payOrderBtn.
   */
  @NonNull
  public final RadioGroup PaymentRadioGroup;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final LinearLayout currentBullanceSection;

  @NonNull
  public final TextView currentBullunce;

  @NonNull
  public final TextView currentOrderPrice;

  @NonNull
  public final LinearLayout currentOrderPriceSection;

  @NonNull
  public final View lineOrder;

  /**
   * Not looked up by id: bind casts the root itself to CoordinatorLayout and stores it here as
   * well as in rootView.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final MaterialRadioButton payFromCash;

  @NonNull
  public final MaterialRadioButton payFromGateway;

  @NonNull
  public final MaterialRadioButton payFromWallet;

  @NonNull
  public final MaterialButton payOrderBtn;

  @NonNull
  public final TextView payableCharge;

  @NonNull
  public final LinearLayout payablechargeSection;

  @NonNull
  public final LinearLayout paymentInfo;

  @NonNull
  public final TextView textOrderPaymentInfo;

  /**
   * Private so instances only come from bind, which has already null-checked each argument; the
   * constructor just stores them.
   */
  private ActivityCheckoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioGroup PaymentRadioGroup, @NonNull AppBarLayout appBarLayout,
      @NonNull AppToolbar appToolbar, @NonNull LinearLayout currentBullanceSection,
      @NonNull TextView currentBullunce, @NonNull TextView currentOrderPrice,
      @NonNull LinearLayout currentOrderPriceSection, @NonNull View lineOrder,
      @NonNull CoordinatorLayout main, @NonNull MaterialRadioButton payFromCash,
      @NonNull MaterialRadioButton payFromGateway, @NonNull MaterialRadioButton payFromWallet,
      @NonNull MaterialButton payOrderBtn, @NonNull TextView payableCharge,
      @NonNull LinearLayout payablechargeSection, @NonNull LinearLayout paymentInfo,
      @NonNull TextView textOrderPaymentInfo) {
    this.rootView = rootView;
    this.PaymentRadioGroup = PaymentRadioGroup;
    this.appBarLayout = appBarLayout;
    this.appToolbar = appToolbar;
    this.currentBullanceSection = currentBullanceSection;
    this.currentBullunce = currentBullunce;
    this.currentOrderPrice = currentOrderPrice;
    this.currentOrderPriceSection = currentOrderPriceSection;
    this.lineOrder = lineOrder;
    this.main = main;
    this.payFromCash = payFromCash;
    this.payFromGateway = payFromGateway;
    this.payFromWallet = payFromWallet;
    this.payOrderBtn = payOrderBtn;
    this.payableCharge = payableCharge;
    this.payablechargeSection = payablechargeSection;
    this.paymentInfo = paymentInfo;
    this.textOrderPaymentInfo = textOrderPaymentInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the inflater cannot derive layout params for the
    // root from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's own root and not the
    // parent; a parent, when given, only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so callers asking
      // to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Labeled block: each missing view breaks out while id still holds the id being looked up,
    // which skips the return. Example: if R.id.currentOrderPrice is absent, the five lookups
    // before it have succeeded, id equals R.id.currentOrderPrice, and the exception below names
    // that id.
    missingId: {
      id = R.id.PaymentRadioGroup;
      RadioGroup PaymentRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (PaymentRadioGroup == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.currentBullanceSection;
      LinearLayout currentBullanceSection = ViewBindings.findChildViewById(rootView, id);
      if (currentBullanceSection == null) {
        break missingId;
      }

      id = R.id.currentBullunce;
      TextView currentBullunce = ViewBindings.findChildViewById(rootView, id);
      if (currentBullunce == null) {
        break missingId;
      }

      id = R.id.currentOrderPrice;
      TextView currentOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentOrderPrice == null) {
        break missingId;
      }

      id = R.id.currentOrderPriceSection;
      LinearLayout currentOrderPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (currentOrderPriceSection == null) {
        break missingId;
      }

      id = R.id.line_order;
      View lineOrder = ViewBindings.findChildViewById(rootView, id);
      if (lineOrder == null) {
        break missingId;
      }

      // The cast sits mid-sequence, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, before the remaining ids are checked and without the missing-view
      // message.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.payFromCash;
      MaterialRadioButton payFromCash = ViewBindings.findChildViewById(rootView, id);
      if (payFromCash == null) {
        break missingId;
      }

      id = R.id.payFromGateway;
      MaterialRadioButton payFromGateway = ViewBindings.findChildViewById(rootView, id);
      if (payFromGateway == null) {
        break missingId;
      }

      id = R.id.payFromWallet;
      MaterialRadioButton payFromWallet = ViewBindings.findChildViewById(rootView, id);
      if (payFromWallet == null) {
        break missingId;
      }

      id = R.id.payOrder_btn;
      MaterialButton payOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (payOrderBtn == null) {
        break missingId;
      }

      id = R.id.payable_charge;
      TextView payableCharge = ViewBindings.findChildViewById(rootView, id);
      if (payableCharge == null) {
        break missingId;
      }

      id = R.id.payablechargeSection;
      LinearLayout payablechargeSection = ViewBindings.findChildViewById(rootView, id);
      if (payablechargeSection == null) {
        break missingId;
      }

      id = R.id.paymentInfo;
      LinearLayout paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.text_order_payment_info;
      TextView textOrderPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (textOrderPaymentInfo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; rootView and main receive the same
      // object.
      return new ActivityCheckoutBinding((CoordinatorLayout) rootView, PaymentRadioGroup,
          appBarLayout, appToolbar, currentBullanceSection, currentBullunce, currentOrderPrice,
          currentOrderPriceSection, lineOrder, main, payFromCash, payFromGateway, payFromWallet,
          payOrderBtn, payableCharge, payablechargeSection, paymentInfo, textOrderPaymentInfo);
    }
    // Resolves the integer id of the failed lookup to its resource name in package:type/entry
    // form, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
