/*
 * Gives the discount screen typed access to its views. inflate builds the tree from
 * R.layout.activity_discount, and bind fetches the app bar, toolbar and list by id before the
 * private constructor stores them. bind throws on the first missing view, so a returned binding
 * always holds all four references. The CoordinatorLayout root is available through both getRoot
 * and main.
 */
package com.valvorix.gatir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.gatir.R;
import com.valvorix.gatir.view.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDiscountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final CoordinatorLayout main;

  /**
   * The list found under R.id.rv_discounts; this class sets nothing on it and only locates it.
   */
  @NonNull
  public final RecyclerView rvDiscounts;

  private ActivityDiscountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppToolbar appToolbar,
      @NonNull CoordinatorLayout main, @NonNull RecyclerView rvDiscounts) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appToolbar = appToolbar;
    this.main = main;
    this.rvDiscounts = rvDiscounts;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, then adds the root itself below; a
    // null parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    missingId: {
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

      // The root is cast between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException before rv_discounts is checked.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.rv_discounts;
      RecyclerView rvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscounts == null) {
        break missingId;
      }

      return new ActivityDiscountBinding((CoordinatorLayout) rootView, appBarLayout, appToolbar,
          main, rvDiscounts);
    }
    // id still holds the lookup that broke out, for example R.id.app_toolbar when only the toolbar
    // is missing, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
