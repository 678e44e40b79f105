/*
 * Gives typed access to a dialog layout with a discount input, its layout and a submit button.
 * inflate builds the layout and hands it to bind. bind looks up the two discount views and the
 * button by id, and throws a NullPointerException naming the first missing one. The list field
 * needs no lookup, because it is the root view itself.
 */
package com.valvorix.gatir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.gatir.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentApplyCouponListDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText discountEditText;

  @NonNull
  public final TextInputLayout discountLayout;

  @NonNull
  public final CoordinatorLayout list;

  @NonNull
  public final MaterialButton submitDiscountBtn;

  /**
   * list and rootView receive the same CoordinatorLayout object from bind.
   */
  private FragmentApplyCouponListDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText discountEditText, @NonNull TextInputLayout discountLayout,
      @NonNull CoordinatorLayout list, @NonNull MaterialButton submitDiscountBtn) {
    this.rootView = rootView;
    this.discountEditText = discountEditText;
    this.discountLayout = discountLayout;
    this.list = list;
    this.submitDiscountBtn = submitDiscountBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyCouponListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyCouponListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own view, which bind then
    // casts.
    View root = inflater.inflate(R.layout.fragment_apply_coupon_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyCouponListDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Breaks jump past the return to the throw; id names the failed lookup.
    missingId: {
      id = R.id.discount_editText;
      TextInputEditText discountEditText = ViewBindings.findChildViewById(rootView, id);
      if (discountEditText == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      TextInputLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      // The root itself, cast and not searched for, so this step has no missing-view case; a root
      // of another type throws ClassCastException here.
      CoordinatorLayout list = (CoordinatorLayout) rootView;

      // Worked case: with submitDiscount_btn absent but the discount views present, the break
      // fires here and the message names submitDiscount_btn.
      id = R.id.submitDiscount_btn;
      MaterialButton submitDiscountBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitDiscountBtn == null) {
        break missingId;
      }

      // Returned only when all three looked-up views are non-null.
      return new FragmentApplyCouponListDialogBinding((CoordinatorLayout) rootView,
          discountEditText, discountLayout, list, submitDiscountBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
