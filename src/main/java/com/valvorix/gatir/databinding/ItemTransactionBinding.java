/*
 * Binds a transaction row from item_transaction, rooted in a ConstraintLayout. It exposes text
 * views for the request date-time, state text, amount and description, plus an ImageView for the
 * state icon. Inflation passes the new tree to bind, which resolves the five children by id in
 * declaration order and only then builds the binding. If any lookup fails, bind throws with that
 * view's resource name instead of returning a partly filled binding.
 */
package com.valvorix.gatir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.gatir.R;

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView requestDatetime;

  @NonNull
  public final ImageView requestStateIcon;

  @NonNull
  public final TextView requestStateTxt;

  @NonNull
  public final TextView transactionAmountText;

  @NonNull
  public final TextView transactionDescription;

  private ItemTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView requestDatetime, @NonNull ImageView requestStateIcon,
      @NonNull TextView requestStateTxt, @NonNull TextView transactionAmountText,
      @NonNull TextView transactionDescription) {
    this.rootView = rootView;
    this.requestDatetime = requestDatetime;
    this.requestStateIcon = requestStateIcon;
    this.requestStateTxt = requestStateTxt;
    this.transactionAmountText = transactionAmountText;
    this.transactionDescription = transactionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. A true attachToParent requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // For example, if request_state_icon is missing, request_datetime passes, id becomes
    // request_state_icon's id, and the break skips the three remaining lookups.
    missingId: {
      id = R.id.request_datetime;
      TextView requestDatetime = ViewBindings.findChildViewById(rootView, id);
      if (requestDatetime == null) {
        break missingId;
      }

      id = R.id.request_state_icon;
      // The state icon is the only non-text child and is typed as a plain ImageView.
      ImageView requestStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (requestStateIcon == null) {
        break missingId;
      }

      id = R.id.request_state_txt;
      TextView requestStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (requestStateTxt == null) {
        break missingId;
      }

      id = R.id.transaction_amount_text;
      TextView transactionAmountText = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountText == null) {
        break missingId;
      }

      id = R.id.transaction_description;
      TextView transactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemTransactionBinding((ConstraintLayout) rootView, requestDatetime,
          requestStateIcon, requestStateTxt, transactionAmountText, transactionDescription);
    }
    // The message carries the failed view's resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
