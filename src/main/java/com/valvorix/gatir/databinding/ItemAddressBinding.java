/*
 * Binds a card-shaped list item from item_address and exposes four text views, for an address
 * title, the address text, floor_tv and pluque_tv. Inflation leads to bind, which finds the four
 * children by id and fails with the missing view's resource name if any is absent.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView floorTv;

  @NonNull
  public final TextView pluqueTv;

  /**
   * Private so that instances come only from bind, after all four views were found.
   */
  private ItemAddressBinding(@NonNull MaterialCardView rootView, @NonNull TextView addressText,
      @NonNull TextView addressTitle, @NonNull TextView floorTv, @NonNull TextView pluqueTv) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.addressTitle = addressTitle;
    this.floorTv = floorTv;
    this.pluqueTv = pluqueTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used here only for layout params. Callers that set attachToParent
    // to true must pass a non-null parent.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the order address_text, addressTitle, floor_tv, pluque_tv. When control
    // leaves the block, id holds the last lookup tried, which is the one that failed.
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.floor_tv;
      TextView floorTv = ViewBindings.findChildViewById(rootView, id);
      if (floorTv == null) {
        break missingId;
      }

      id = R.id.pluque_tv;
      TextView pluqueTv = ViewBindings.findChildViewById(rootView, id);
      if (pluqueTv == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws.
      return new ItemAddressBinding((MaterialCardView) rootView, addressText, addressTitle, floorTv,
          pluqueTv);
    }
    // Runs only after a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
