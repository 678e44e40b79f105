/*
 * Binds an order card from item_order. It exposes text views for date, status, sum, service name
 * and transaction type, plus an AppImageView for the vendor image. Both inflate overloads end in
 * bind, which checks six child ids in turn. bind either returns a binding holding all six views or
 * throws with the resource name of the first one missing. getRoot returns the MaterialCardView at
 * the top of the layout.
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
import com.valvorix.gatir.view.AppImageView;
import com.google.android.material.card.MaterialCardView;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView orderDateTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView orderSumTv;

  @NonNull
  public final AppImageView orderVendorImage;

  @NonNull
  public final TextView serviceNameOrder;

  @NonNull
  public final TextView transactionTypeOrder;

  private ItemOrderBinding(@NonNull MaterialCardView rootView, @NonNull TextView orderDateTv,
      @NonNull TextView orderStatusTv, @NonNull TextView orderSumTv,
      @NonNull AppImageView orderVendorImage, @NonNull TextView serviceNameOrder,
      @NonNull TextView transactionTypeOrder) {
    this.rootView = rootView;
    this.orderDateTv = orderDateTv;
    this.orderStatusTv = orderStatusTv;
    this.orderSumTv = orderSumTv;
    this.orderVendorImage = orderVendorImage;
    this.serviceNameOrder = serviceNameOrder;
    this.transactionTypeOrder = transactionTypeOrder;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching is done by hand, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Checks run in the order order_date_tv, order_status_tv, orderSum_tv, order_vendor_image,
    // serviceName_order, transactionType_order. id records the step reached.
    missingId: {
      id = R.id.order_date_tv;
      TextView orderDateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTv == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.orderSum_tv;
      TextView orderSumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSumTv == null) {
        break missingId;
      }

      id = R.id.order_vendor_image;
      // The vendor image is typed as AppImageView. The generic result of findChildViewById is cast
      // to that type on assignment, so a view of another class under this id throws
      // ClassCastException here.
      AppImageView orderVendorImage = ViewBindings.findChildViewById(rootView, id);
      if (orderVendorImage == null) {
        break missingId;
      }

      id = R.id.serviceName_order;
      TextView serviceNameOrder = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameOrder == null) {
        break missingId;
      }

      id = R.id.transactionType_order;
      TextView transactionTypeOrder = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeOrder == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new ItemOrderBinding((MaterialCardView) rootView, orderDateTv, orderStatusTv,
          orderSumTv, orderVendorImage, serviceNameOrder, transactionTypeOrder);
    }
    // For example, if only order_vendor_image is absent, the first three checks pass and the
    // message names order_vendor_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
