/*
 * Binds the activity_address layout. inflate builds the tree, and bind collects a button and a
 * RecyclerView under its root, throwing with the missing view's resource name if either is absent.
 * The root appears twice, as the private rootView returned by getRoot and as the public main
 * field, and both refer to the same CoordinatorLayout object.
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
import com.google.android.material.button.MaterialButton;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final MaterialButton newAddressBtn;

  @NonNull
  public final RecyclerView rvAddress;

  private ActivityAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout main, @NonNull MaterialButton newAddressBtn,
      @NonNull RecyclerView rvAddress) {
    this.rootView = rootView;
    this.main = main;
    this.newAddressBtn = newAddressBtn;
    this.rvAddress = rvAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and attaches by hand afterwards, so the layout root
    // is what gets returned; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // main is rootView itself, not a lookup, so it needs no null check. The cast throws
      // ClassCastException before any id is searched if the root is not a CoordinatorLayout.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.newAddressBtn;
      MaterialButton newAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (newAddressBtn == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      return new ActivityAddressBinding((CoordinatorLayout) rootView, main, newAddressBtn,
          rvAddress);
    }
    // Reached only through a break, with id holding whichever of newAddressBtn or rv_address was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
