/*
 * Binds the fragment_home layout's CoordinatorLayout root and twelve required descendants to
 * public final fields; these include a ViewPager2, a DotsIndicator, a RecyclerView, a
 * MaterialToolbar and an AppBarLayout. inflate builds the tree and hands its root to bind. bind
 * looks each child up by id in field order and either calls the private constructor with all of
 * them or throws, naming the first id it could not find. The fields and getRoot all refer into
 * that one tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valvorix.gatir.R;
import com.valvorix.gatir.view.AppImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton SignUpOnlineBtn;

  @NonNull
  public final ViewPager2 bannerSliderViewPager;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carPlaque;

  @NonNull
  public final MaterialCardView currentOrderedService;

  @NonNull
  public final AppImageView driverImg;

  /**
   * Declared as plain View, so any view class under line_order is accepted and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View lineOrder;

  @NonNull
  public final RecyclerView rvModules;

  @NonNull
  public final TextView serviceStatus;

  @NonNull
  public final DotsIndicator sliderIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout topAppbar;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton SignUpOnlineBtn, @NonNull ViewPager2 bannerSliderViewPager,
      @NonNull TextView carName, @NonNull TextView carPlaque,
      @NonNull MaterialCardView currentOrderedService, @NonNull AppImageView driverImg,
      @NonNull View lineOrder, @NonNull RecyclerView rvModules, @NonNull TextView serviceStatus,
      @NonNull DotsIndicator sliderIndicator, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout topAppbar) {
    this.rootView = rootView;
    this.SignUpOnlineBtn = SignUpOnlineBtn;
    this.bannerSliderViewPager = bannerSliderViewPager;
    this.carName = carName;
    this.carPlaque = carPlaque;
    this.currentOrderedService = currentOrderedService;
    this.driverImg = driverImg;
    this.lineOrder = lineOrder;
    this.rvModules = rvModules;
    this.serviceStatus = serviceStatus;
    this.sliderIndicator = sliderIndicator;
    this.toolbar = toolbar;
    this.topAppbar = topAppbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's layout parameters are not resolved against a parent,
    // and the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call so the returned view is always the layout root; with
    // attachToRoot true, LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first absence, e.g. with both carName and toolbar
    // absent only carName is reported.
    missingId: {
      id = R.id.SignUpOnline_btn;
      MaterialButton SignUpOnlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (SignUpOnlineBtn == null) {
        break missingId;
      }

      id = R.id.bannerSliderViewPager;
      ViewPager2 bannerSliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerSliderViewPager == null) {
        break missingId;
      }

      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carPlaque;
      TextView carPlaque = ViewBindings.findChildViewById(rootView, id);
      if (carPlaque == null) {
        break missingId;
      }

      id = R.id.currentOrderedService;
      MaterialCardView currentOrderedService = ViewBindings.findChildViewById(rootView, id);
      if (currentOrderedService == null) {
        break missingId;
      }

      id = R.id.driver_img;
      // The generic lookup result is cast to AppImageView on assignment, so a view of another
      // class under driver_img throws ClassCastException rather than taking the break.
      AppImageView driverImg = ViewBindings.findChildViewById(rootView, id);
      if (driverImg == null) {
        break missingId;
      }

      id = R.id.line_order;
      View lineOrder = ViewBindings.findChildViewById(rootView, id);
      if (lineOrder == null) {
        break missingId;
      }

      id = R.id.rv_modules;
      RecyclerView rvModules = ViewBindings.findChildViewById(rootView, id);
      if (rvModules == null) {
        break missingId;
      }

      id = R.id.serviceStatus;
      TextView serviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatus == null) {
        break missingId;
      }

      id = R.id.sliderIndicator;
      DotsIndicator sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      // R.id.toolbar and R.id.topAppbar are also used by the orders and profile bindings; the
      // search covers only rootView's descendants, so only this tree's views can match.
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

      // rootView is cast only after all children are found, so a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, SignUpOnlineBtn,
          bannerSliderViewPager, carName, carPlaque, currentOrderedService, driverImg, lineOrder,
          rvModules, serviceStatus, sliderIndicator, toolbar, topAppbar);
    }
    // The missing id becomes a resource name of the form package:id/entry so the message names the
    // layout entry, e.g. one ending in id/rv_modules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
