/*
 * Holds typed references to every required view of the fragment_delivery_dialog layout, whose root
 * is a CoordinatorLayout, so callers read fields instead of searching the tree. Both inflate
 * overloads build the tree and end in bind. bind resolves each child by id in a fixed order and
 * either passes them all to the private constructor or throws, naming the first id it could not
 * find. Once built, every field is final and points into the single tree returned by getRoot, and
 * the root itself is also exposed as deliveryBottomSheet.
 */
package com.valvorix.gatir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.gatir.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDeliveryDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView chargeBottomSheetDragHandle;

  @NonNull
  public final TextInputLayout deliverFullNameLayout;

  @NonNull
  public final TextInputEditText deliverFullNameTv;

  @NonNull
  public final TextInputLayout deliverPhoneLayout;

  @NonNull
  public final TextInputEditText deliverPhoneTv;

  /**
   * Not found by id: bind assigns the cast root here, so this field and getRoot() return one and
   * the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout deliveryBottomSheet;

  @NonNull
  public final TextInputEditText departmantEt;

  @NonNull
  public final TextInputLayout departmantLayout;

  @NonNull
  public final TextInputEditText fullnameEt;

  @NonNull
  public final TextInputLayout fullnameLayout;

  @NonNull
  public final TextInputEditText plaqueEt;

  @NonNull
  public final TextInputLayout plaqueLayout;

  @NonNull
  public final MaterialButton selectContactBtn;

  @NonNull
  public final TextView selectedAddressTv;

  @NonNull
  public final TextInputLayout senderPhoneLayout;

  @NonNull
  public final TextInputEditText senderPhoneTv;

  @NonNull
  public final MaterialButton submitDeliveryBtn;

  @NonNull
  public final TextInputEditText userAddressEt;

  @NonNull
  public final TextInputLayout userAddressLayout;

  /**
   * Called only from bind after each argument has passed its null check, which keeps the NonNull
   * fields non-null; the argument order must match the call at the end of bind.
   */
  private FragmentDeliveryDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetDragHandleView chargeBottomSheetDragHandle,
      @NonNull TextInputLayout deliverFullNameLayout,
      @NonNull TextInputEditText deliverFullNameTv,
      @NonNull TextInputLayout deliverPhoneLayout, @NonNull TextInputEditText deliverPhoneTv,
      @NonNull CoordinatorLayout deliveryBottomSheet, @NonNull TextInputEditText departmantEt,
      @NonNull TextInputLayout departmantLayout, @NonNull TextInputEditText fullnameEt,
      @NonNull TextInputLayout fullnameLayout, @NonNull TextInputEditText plaqueEt,
      @NonNull TextInputLayout plaqueLayout, @NonNull MaterialButton selectContactBtn,
      @NonNull TextView selectedAddressTv, @NonNull TextInputLayout senderPhoneLayout,
      @NonNull TextInputEditText senderPhoneTv, @NonNull MaterialButton submitDeliveryBtn,
      @NonNull TextInputEditText userAddressEt, @NonNull TextInputLayout userAddressLayout) {
    this.rootView = rootView;
    this.chargeBottomSheetDragHandle = chargeBottomSheetDragHandle;
    this.deliverFullNameLayout = deliverFullNameLayout;
    this.deliverFullNameTv = deliverFullNameTv;
    this.deliverPhoneLayout = deliverPhoneLayout;
    this.deliverPhoneTv = deliverPhoneTv;
    this.deliveryBottomSheet = deliveryBottomSheet;
    this.departmantEt = departmantEt;
    this.departmantLayout = departmantLayout;
    this.fullnameEt = fullnameEt;
    this.fullnameLayout = fullnameLayout;
    this.plaqueEt = plaqueEt;
    this.plaqueLayout = plaqueLayout;
    this.selectContactBtn = selectContactBtn;
    this.selectedAddressTv = selectedAddressTv;
    this.senderPhoneLayout = senderPhoneLayout;
    this.senderPhoneTv = senderPhoneTv;
    this.submitDeliveryBtn = submitDeliveryBtn;
    this.userAddressEt = userAddressEt;
    this.userAddressLayout = userAddressLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout parameters are not resolved against
    // any parent and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, if given, only supplies the root's layout
    // parameters, and attaching is done by hand below because LayoutInflater would otherwise
    // return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_delivery_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout; it must be a CoordinatorLayout, or the casts below
   * throw ClassCastException.
   */
  @NonNull
  public static FragmentDeliveryDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Only the first absence in lookup order is reported, e.g. with both plaque_et and
    // submitDelivery_btn absent the message names plaque_et.
    missingId: {
      id = R.id.chargeBottomSheet_dragHandle;
      // findChildViewById searches the descendants of rootView, not the root itself, and its
      // generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking.
      BottomSheetDragHandleView chargeBottomSheetDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (chargeBottomSheetDragHandle == null) {
        break missingId;
      }

      id = R.id.deliverFullNameLayout;
      TextInputLayout deliverFullNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverFullNameLayout == null) {
        break missingId;
      }

      id = R.id.deliverFullName_tv;
      TextInputEditText deliverFullNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverFullNameTv == null) {
        break missingId;
      }

      id = R.id.deliverPhoneLayout;
      TextInputLayout deliverPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverPhoneLayout == null) {
        break missingId;
      }

      id = R.id.deliverPhone_tv;
      TextInputEditText deliverPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverPhoneTv == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, and id is not updated; a root of another class
      // throws ClassCastException here, before the remaining children are checked.
      CoordinatorLayout deliveryBottomSheet = (CoordinatorLayout) rootView;

      id = R.id.departmant_et;
      TextInputEditText departmantEt = ViewBindings.findChildViewById(rootView, id);
      if (departmantEt == null) {
        break missingId;
      }

      id = R.id.departmantLayout;
      TextInputLayout departmantLayout = ViewBindings.findChildViewById(rootView, id);
      if (departmantLayout == null) {
        break missingId;
      }

      id = R.id.fullname_et;
      TextInputEditText fullnameEt = ViewBindings.findChildViewById(rootView, id);
      if (fullnameEt == null) {
        break missingId;
      }

      id = R.id.fullnameLayout;
      TextInputLayout fullnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullnameLayout == null) {
        break missingId;
      }

      id = R.id.plaque_et;
      TextInputEditText plaqueEt = ViewBindings.findChildViewById(rootView, id);
      if (plaqueEt == null) {
        break missingId;
      }

      id = R.id.plaqueLayout;
      TextInputLayout plaqueLayout = ViewBindings.findChildViewById(rootView, id);
      if (plaqueLayout == null) {
        break missingId;
      }

      id = R.id.selectContact_btn;
      MaterialButton selectContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectContactBtn == null) {
        break missingId;
      }

      id = R.id.selectedAddress_tv;
      TextView selectedAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressTv == null) {
        break missingId;
      }

      id = R.id.senderPhoneLayout;
      TextInputLayout senderPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderPhoneLayout == null) {
        break missingId;
      }

      id = R.id.senderPhone_tv;
      TextInputEditText senderPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (senderPhoneTv == null) {
        break missingId;
      }

      id = R.id.submitDelivery_btn;
      MaterialButton submitDeliveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitDeliveryBtn == null) {
        break missingId;
      }

      id = R.id.userAddress_et;
      TextInputEditText userAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (userAddressEt == null) {
        break missingId;
      }

      id = R.id.userAddressLayout;
      TextInputLayout userAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAddressLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; rootView is cast again for the first
      // argument, so it and deliveryBottomSheet are the same object.
      return new FragmentDeliveryDialogBinding((CoordinatorLayout) rootView,
          chargeBottomSheetDragHandle, deliverFullNameLayout, deliverFullNameTv,
          deliverPhoneLayout, deliverPhoneTv, deliveryBottomSheet, departmantEt,
          departmantLayout, fullnameEt, fullnameLayout, plaqueEt, plaqueLayout,
          selectContactBtn, selectedAddressTv, senderPhoneLayout, senderPhoneTv,
          submitDeliveryBtn, userAddressEt, userAddressLayout);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, e.g. one
    // ending in id/userAddressLayout, so the message points at the layout entry instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means neither bind nor inflate ever hands out a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
