/*
 * Binds a discount card from item_discount and exposes a copy-code button plus text views for
 * discountName, discount_code, discount_limit and discount_date_limit. Both inflate overloads end
 * in bind, which resolves all five children before building the object, so no public field is left
 * null. Callers inflate or bind once and then work through the public final fields and getRoot.
 */
package com.valvorix.gatir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.gatir.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemDiscountBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCopyCode;

  @NonNull
  public final TextView discountCode;

  @NonNull
  public final TextView discountDateLimit;

  @NonNull
  public final TextView discountLimit;

  @NonNull
  public final TextView discountName;

  /**
   * Private: only bind constructs instances, after every lookup has returned a view.
   */
  private ItemDiscountBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCopyCode, @NonNull TextView discountCode,
      @NonNull TextView discountDateLimit, @NonNull TextView discountLimit,
      @NonNull TextView discountName) {
    this.rootView = rootView;
    this.btnCopyCode = btnCopyCode;
    this.discountCode = discountCode;
    this.discountDateLimit = discountDateLimit;
    this.discountLimit = discountLimit;
    this.discountName = discountName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Five lookups run in a fixed order. The first miss jumps past the return with id set to that
    // view's id.
    missingId: {
      id = R.id.btn_copy_code;
      // btn_copy_code is checked first, so if both it and discount_code are missing, the message
      // names btn_copy_code.
      MaterialButton btnCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = R.id.discount_code;
      TextView discountCode = ViewBindings.findChildViewById(rootView, id);
      if (discountCode == null) {
        break missingId;
      }

      id = R.id.discount_date_limit;
      TextView discountDateLimit = ViewBindings.findChildViewById(rootView, id);
      if (discountDateLimit == null) {
        break missingId;
      }

      id = R.id.discount_limit;
      TextView discountLimit = ViewBindings.findChildViewById(rootView, id);
      if (discountLimit == null) {
        break missingId;
      }

      id = R.id.discountName;
      TextView discountName = ViewBindings.findChildViewById(rootView, id);
      if (discountName == null) {
        break missingId;
      }

      // Built only after every lookup returned non-null. The root cast requires a
      // MaterialCardView.
      return new ItemDiscountBinding((MaterialCardView) rootView, btnCopyCode, discountCode,
          discountDateLimit, discountLimit, discountName);
    }
    // The resource name replaces the raw integer id in the message, so the log shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
