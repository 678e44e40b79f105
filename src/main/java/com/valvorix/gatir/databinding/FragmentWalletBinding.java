/*
 * Holds typed references to the views of the fragment_wallet layout: an amount input and its
 * layout, a list of charge amounts, several text views, a pay button, and a toolbar inside an app
 * bar. Either inflate overload builds the view tree and passes it to bind. bind looks up each
 * child by id in a fixed order and constructs the binding only once all ten are found. The
 * references sit in public final fields, so callers read them directly after one bind call instead
 * of searching the tree again.
 */
package com.valvorix.gatir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.gatir.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText amountForChargeEt;

  @NonNull
  public final TextInputLayout amountForChargeLayout;

  @NonNull
  public final RecyclerView chargeAmounts;

  @NonNull
  public final TextView creditTv;

  @NonNull
  public final TextView increasedAmountTv;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final TextView payableCharge;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout topAppbar;

  @NonNull
  public final TextView totalAmountAfterCharge;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument was found.
   */
  private FragmentWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText amountForChargeEt,
      @NonNull TextInputLayout amountForChargeLayout, @NonNull RecyclerView chargeAmounts,
      @NonNull TextView creditTv, @NonNull TextView increasedAmountTv,
      @NonNull MaterialButton payBtn, @NonNull TextView payableCharge,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout topAppbar,
      @NonNull TextView totalAmountAfterCharge) {
    this.rootView = rootView;
    this.amountForChargeEt = amountForChargeEt;
    this.amountForChargeLayout = amountForChargeLayout;
    this.chargeAmounts = chargeAmounts;
    this.creditTv = creditTv;
    this.increasedAmountTv = increasedAmountTv;
    this.payBtn = payBtn;
    this.payableCharge = payableCharge;
    this.toolbar = toolbar;
    this.topAppbar = topAppbar;
    this.totalAmountAfterCharge = totalAmountAfterCharge;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. It must be non-null if
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The labeled block runs the lookups in field order. The first null result stops the search,
    // so only the earliest missing id is reported even if later ones are missing too.
    missingId: {
      id = R.id.amountForCharge_et;
      // ViewBindings.findChildViewById returns null when no view in the tree has this id. The
      // result type comes from the local variable it is assigned to.
      TextInputEditText amountForChargeEt = ViewBindings.findChildViewById(rootView, id);
      if (amountForChargeEt == null) {
        break missingId;
      }

      id = R.id.amountForCharge_layout;
      TextInputLayout amountForChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountForChargeLayout == null) {
        break missingId;
      }

      id = R.id.chargeAmounts;
      RecyclerView chargeAmounts = ViewBindings.findChildViewById(rootView, id);
      if (chargeAmounts == null) {
        break missingId;
      }

      id = R.id.credit_tv;
      TextView creditTv = ViewBindings.findChildViewById(rootView, id);
      if (creditTv == null) {
        break missingId;
      }

      id = R.id.increasedAmount_tv;
      TextView increasedAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (increasedAmountTv == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      MaterialButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payable_charge;
      TextView payableCharge = ViewBindings.findChildViewById(rootView, id);
      if (payableCharge == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topAppbar;
      AppBarLayout topAppbar = ViewBindings.findChildViewById(rootView, id);
      if (topAppbar == null) {
        break missingId;
      }

      id = R.id.totalAmountAfterCharge;
      TextView totalAmountAfterCharge = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountAfterCharge == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the layout root is a
      // CoordinatorLayout.
      return new FragmentWalletBinding((CoordinatorLayout) rootView, amountForChargeEt,
          amountForChargeLayout, chargeAmounts, creditTv, increasedAmountTv, payBtn, payableCharge,
          toolbar, topAppbar, totalAmountAfterCharge);
    }
    // getResourceName turns the failing integer id into its full resource name. For example, the
    // id of pay_btn gives a name ending in id/pay_btn, so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
