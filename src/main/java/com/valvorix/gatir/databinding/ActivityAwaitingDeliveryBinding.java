/*
 * Binds the activity_awaiting_delivery layout. inflate builds the tree from that layout, and bind
 * fills in a Lottie animation view, two buttons and the root itself as main, throwing if any
 * looked-up view is absent. getRoot and main return the same CoordinatorLayout object.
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

import com.airbnb.lottie.LottieAnimationView;
import com.valvorix.gatir.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityAwaitingDeliveryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton descardOrderBtn;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final MaterialButton ordersBtn;

  private ActivityAwaitingDeliveryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton descardOrderBtn,
      @NonNull CoordinatorLayout main, @NonNull MaterialButton ordersBtn) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.descardOrderBtn = descardOrderBtn;
    this.main = main;
    this.ordersBtn = ordersBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwaitingDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwaitingDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout parameters; attaching happens below so that bind receives
    // the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_awaiting_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwaitingDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.descard_order_btn;
      MaterialButton descardOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (descardOrderBtn == null) {
        break missingId;
      }

      // main is the root cast, taken between the lookups. A root that is not a CoordinatorLayout
      // therefore fails here with ClassCastException, after animationView and descard_order_btn
      // have been found and before orders_btn is checked.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.orders_btn;
      MaterialButton ordersBtn = ViewBindings.findChildViewById(rootView, id);
      if (ordersBtn == null) {
        break missingId;
      }

      return new ActivityAwaitingDeliveryBinding((CoordinatorLayout) rootView, animationView,
          descardOrderBtn, main, ordersBtn);
    }
    // id here is whichever of animationView, descard_order_btn or orders_btn was assigned last,
    // which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
