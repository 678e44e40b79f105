/*
 * Binds the fragment_profile layout's CoordinatorLayout root and eleven required descendants to
 * public final fields. Seven are TextViews; the rest are a MaterialButton, an AppImageView, a
 * MaterialToolbar and an AppBarLayout. inflate creates the tree and hands its root to bind, which
 * looks up each child by id in field order. bind calls the private constructor only when all are
 * found and otherwise throws, naming the first id that is absent. Every field then refers into the
 * tree returned by getRoot.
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
import com.valvorix.gatir.view.AppImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView accountItemMenu;

  @NonNull
  public final TextView addressItem;

  @NonNull
  public final TextView discountItemMenu;

  @NonNull
  public final TextView email;

  @NonNull
  public final MaterialButton enterOrExitBtn;

  @NonNull
  public final TextView phone;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout topAppbar;

  @NonNull
  public final AppImageView userImage;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView walletItemMenu;

  /**
   * Only bind calls this, with every view already checked for null; argument order follows the
   * field list.
   */
  private FragmentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accountItemMenu, @NonNull TextView addressItem,
      @NonNull TextView discountItemMenu, @NonNull TextView email,
      @NonNull MaterialButton enterOrExitBtn, @NonNull TextView phone,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout topAppbar,
      @NonNull AppImageView userImage, @NonNull TextView username,
      @NonNull TextView walletItemMenu) {
    this.rootView = rootView;
    this.accountItemMenu = accountItemMenu;
    this.addressItem = addressItem;
    this.discountItemMenu = discountItemMenu;
    this.email = email;
    this.enterOrExitBtn = enterOrExitBtn;
    this.phone = phone;
    this.toolbar = toolbar;
    this.topAppbar = topAppbar;
    this.userImage = userImage;
    this.username = username;
    this.walletItemMenu = walletItemMenu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching: layout parameters on the root are not resolved against a parent,
    // and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned rather than parent, which only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first absent view in field order, e.g. if both email and username are
    // absent the message names email.
    missingId: {
      id = R.id.accountItemMenu;
      TextView accountItemMenu = ViewBindings.findChildViewById(rootView, id);
      if (accountItemMenu == null) {
        break missingId;
      }

      id = R.id.address_item;
      TextView addressItem = ViewBindings.findChildViewById(rootView, id);
      if (addressItem == null) {
        break missingId;
      }

      id = R.id.discountItemMenu;
      TextView discountItemMenu = ViewBindings.findChildViewById(rootView, id);
      if (discountItemMenu == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.enterOrExit_btn;
      MaterialButton enterOrExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterOrExitBtn == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The toolbar and topAppbar ids recur in the home and orders bindings; because the search is
      // confined to rootView's descendants, only this tree's views match.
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

      // The lookup's generic result is cast to AppImageView on assignment, so a view of another
      // class under userImage throws ClassCastException instead of reaching the break.
      id = R.id.userImage;
      AppImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.walletItemMenu;
      TextView walletItemMenu = ViewBindings.findChildViewById(rootView, id);
      if (walletItemMenu == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, accountItemMenu, addressItem,
          discountItemMenu, email, enterOrExitBtn, phone, toolbar, topAppbar, userImage, username,
          walletItemMenu);
    }
    // getResourceName gives a package:id/entry name, e.g. one ending in id/walletItemMenu, so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
