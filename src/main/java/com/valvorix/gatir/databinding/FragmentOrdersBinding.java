/*
 * Binds the fragment_orders layout's CoordinatorLayout root and seven required descendants to
 * public final fields: a MaterialButtonToggleGroup, three MaterialButtons, a RecyclerView, a
 * MaterialToolbar and an AppBarLayout. inflate creates the tree and passes its root to bind. bind
 * resolves each child by id in field order and builds the binding only when none is absent,
 * otherwise throwing with the first missing id.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton canceledOrders;

  @NonNull
  public final MaterialButton completedOrders;

  @NonNull
  public final MaterialButton inFlowOrders;

  @NonNull
  public final RecyclerView rvOrders;

  /**
   * Looked up by its own id, apart from the three buttons; bind checks the group and each button
   * separately.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleGroupOrders;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout topAppbar;

  private FragmentOrdersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton canceledOrders, @NonNull MaterialButton completedOrders,
      @NonNull MaterialButton inFlowOrders, @NonNull RecyclerView rvOrders,
      @NonNull MaterialButtonToggleGroup toggleGroupOrders, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout topAppbar) {
    this.rootView = rootView;
    this.canceledOrders = canceledOrders;
    this.completedOrders = completedOrders;
    this.inFlowOrders = inFlowOrders;
    this.rvOrders = rvOrders;
    this.toggleGroupOrders = toggleGroupOrders;
    this.toolbar = toolbar;
    this.topAppbar = topAppbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached and the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout root, not parent, is returned; parent only supplies
    // layout parameters, and attaching follows by hand.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Stops at the first absence in field order, e.g. with rv_orders and toolbar both absent only
    // rv_orders is reported.
    missingId: {
      id = R.id.canceled_orders;
      MaterialButton canceledOrders = ViewBindings.findChildViewById(rootView, id);
      if (canceledOrders == null) {
        break missingId;
      }

      id = R.id.completed_orders;
      MaterialButton completedOrders = ViewBindings.findChildViewById(rootView, id);
      if (completedOrders == null) {
        break missingId;
      }

      id = R.id.inFlow_orders;
      MaterialButton inFlowOrders = ViewBindings.findChildViewById(rootView, id);
      if (inFlowOrders == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.toggleGroup_orders;
      MaterialButtonToggleGroup toggleGroupOrders = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroupOrders == null) {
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

      // The root is cast only once all seven children are found; a root of another class throws
      // ClassCastException here.
      return new FragmentOrdersBinding((CoordinatorLayout) rootView, canceledOrders,
          completedOrders, inFlowOrders, rvOrders, toggleGroupOrders, toolbar, topAppbar);
    }
    // Converts the numeric id into a package:id/entry name so the message names the layout entry
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
