/*
 * Gives typed access to the views of the activity_new_address layout: its address text fields and
 * their layouts, the app bar, the toolbar and the submit button. Both inflate overloads build the
 * layout and hand its root to bind. bind looks up seventeen child views by id, one after another,
 * and stops at the first one it cannot find. Only when all seventeen are found does it call the
 * private constructor, so a returned binding holds no null view; otherwise bind throws a
 * NullPointerException that names the missing resource.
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
import com.valvorix.gatir.view.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private; once built, the object does no further lookups and keeps the views it was given.
 */
public final class ActivityNewAddressBinding implements ViewBinding {
  /**
   * Top of the bound tree; every public view field below was found under this view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout AddressTitleLayout;

  @NonNull
  public final TextInputEditText StreetEditText;

  @NonNull
  public final TextInputLayout StreetLayout;

  @NonNull
  public final TextInputEditText addressText;

  @NonNull
  public final TextInputLayout addressTextLayout;

  @NonNull
  public final TextInputEditText addressTitleEditText;

  @NonNull
  public final TextInputLayout alleyLayout;

  @NonNull
  public final TextInputEditText alleyUser;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final TextInputEditText departmentEditText;

  @NonNull
  public final TextInputLayout departmentLayout;

  @NonNull
  public final TextInputLayout floorLayout;

  @NonNull
  public final TextInputEditText floorUser;

  @NonNull
  public final TextInputLayout pluqueLayout;

  @NonNull
  public final TextInputEditText pluqueUser;

  @NonNull
  public final MaterialButton submitUserAddressBtn;

  /**
   * Stores the views exactly as passed and does no null checks of its own, so bind is the only
   * caller and it checks each view first.
   */
  private ActivityNewAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout AddressTitleLayout, @NonNull TextInputEditText StreetEditText,
      @NonNull TextInputLayout StreetLayout, @NonNull TextInputEditText addressText,
      @NonNull TextInputLayout addressTextLayout,
      @NonNull TextInputEditText addressTitleEditText, @NonNull TextInputLayout alleyLayout,
      @NonNull TextInputEditText alleyUser, @NonNull AppBarLayout appBarLayout,
      @NonNull AppToolbar appToolbar, @NonNull TextInputEditText departmentEditText,
      @NonNull TextInputLayout departmentLayout, @NonNull TextInputLayout floorLayout,
      @NonNull TextInputEditText floorUser, @NonNull TextInputLayout pluqueLayout,
      @NonNull TextInputEditText pluqueUser, @NonNull MaterialButton submitUserAddressBtn) {
    this.rootView = rootView;
    this.AddressTitleLayout = AddressTitleLayout;
    this.StreetEditText = StreetEditText;
    this.StreetLayout = StreetLayout;
    this.addressText = addressText;
    this.addressTextLayout = addressTextLayout;
    this.addressTitleEditText = addressTitleEditText;
    this.alleyLayout = alleyLayout;
    this.alleyUser = alleyUser;
    this.appBarLayout = appBarLayout;
    this.appToolbar = appToolbar;
    this.departmentEditText = departmentEditText;
    this.departmentLayout = departmentLayout;
    this.floorLayout = floorLayout;
    this.floorUser = floorUser;
    this.pluqueLayout = pluqueLayout;
    this.pluqueUser = pluqueUser;
    this.submitUserAddressBtn = submitUserAddressBtn;
  }

  /**
   * Returns the same CoordinatorLayout object bind received, not a copy, so changes made through
   * it appear in the live view tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent. With a null parent, LayoutInflater
   * has no container to build layout params from, so the layout_ attributes on the XML root are
   * not applied here.
   */
  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If bind throws for a missing view while attachToParent is true, the root has already been
   * added to parent by then.
   */
  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // parent; a non-null parent is still used to build that root's layout params.
    View root = inflater.inflate(R.layout.activity_new_address, parent, false);
    // Attaching by hand keeps root pointing at the layout's top view for bind. If attachToParent
    // is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that holds these ids, not only one built by inflate. Lookups run in
   * field order, so the error names the earliest missing view in that order.
   */
  @NonNull
  public static ActivityNewAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Labeled block: each break skips the return and lands on the error code after the block, so
    // that code runs only when a lookup came back null.
    missingId: {
      id = R.id.AddressTitle_layout;
      // findChildViewById returns null when no view under rootView has this id, and that null
      // sends control to the error path.
      TextInputLayout AddressTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (AddressTitleLayout == null) {
        break missingId;
      }

      id = R.id.Street_editText;
      TextInputEditText StreetEditText = ViewBindings.findChildViewById(rootView, id);
      if (StreetEditText == null) {
        break missingId;
      }

      id = R.id.Street_layout;
      TextInputLayout StreetLayout = ViewBindings.findChildViewById(rootView, id);
      if (StreetLayout == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextInputEditText addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.address_text_layout;
      TextInputLayout addressTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressTextLayout == null) {
        break missingId;
      }

      id = R.id.addressTitle_editText;
      TextInputEditText addressTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleEditText == null) {
        break missingId;
      }

      id = R.id.alley_layout;
      TextInputLayout alleyLayout = ViewBindings.findChildViewById(rootView, id);
      if (alleyLayout == null) {
        break missingId;
      }

      id = R.id.alley_user;
      TextInputEditText alleyUser = ViewBindings.findChildViewById(rootView, id);
      if (alleyUser == null) {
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

      id = R.id.department_editText;
      TextInputEditText departmentEditText = ViewBindings.findChildViewById(rootView, id);
      if (departmentEditText == null) {
        break missingId;
      }

      id = R.id.department_layout;
      TextInputLayout departmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (departmentLayout == null) {
        break missingId;
      }

      id = R.id.floor_layout;
      TextInputLayout floorLayout = ViewBindings.findChildViewById(rootView, id);
      if (floorLayout == null) {
        break missingId;
      }

      id = R.id.floor_user;
      TextInputEditText floorUser = ViewBindings.findChildViewById(rootView, id);
      if (floorUser == null) {
        break missingId;
      }

      id = R.id.pluque_layout;
      TextInputLayout pluqueLayout = ViewBindings.findChildViewById(rootView, id);
      if (pluqueLayout == null) {
        break missingId;
      }

      // Worked case: if both floor_user and pluque_user are absent, the floor_user check breaks
      // first and the message names floor_user; pluque_user is never looked up.
      id = R.id.pluque_user;
      TextInputEditText pluqueUser = ViewBindings.findChildViewById(rootView, id);
      if (pluqueUser == null) {
        break missingId;
      }

      id = R.id.submitUserAddress_btn;
      MaterialButton submitUserAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitUserAddressBtn == null) {
        break missingId;
      }

      // Reached only after seventeen non-null lookups. The cast throws ClassCastException if the
      // layout's top element is not a CoordinatorLayout.
      return new ActivityNewAddressBinding((CoordinatorLayout) rootView, AddressTitleLayout,
          StreetEditText, StreetLayout, addressText, addressTextLayout, addressTitleEditText,
          alleyLayout, alleyUser, appBarLayout, appToolbar, departmentEditText, departmentLayout,
          floorLayout, floorUser, pluqueLayout, pluqueUser, submitUserAddressBtn);
    }
    // id still holds the last value assigned before the break, which is the missing view's id;
    // getResourceName turns it into the full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never need to null-check
    // the binding itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
