/*
 * Gives typed access to the activity_transactions layout's RecyclerView and toolbar, under a
 * CoordinatorLayout root. inflate builds the tree and calls bind. bind looks up the two views by
 * id in order and throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityTransactionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final AppToolbar toolbarView;

  private ActivityTransactionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvTransactions, @NonNull AppToolbar toolbarView) {
    this.rootView = rootView;
    this.rvTransactions = rvTransactions;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout's own top view; a non-null parent is used only for
    // its layout params.
    View root = inflater.inflate(R.layout.activity_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these two ids, whether or not it came from inflate.
   */
  @NonNull
  public static ActivityTransactionsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Worked case: if rv_transactions is missing, the first break fires, toolbarView is never
    // looked up, and the error names rv_transactions.
    missingId: {
      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      AppToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only with both views non-null; the cast requires the tree's top view to be a
      // CoordinatorLayout.
      return new ActivityTransactionsBinding((CoordinatorLayout) rootView, rvTransactions,
          toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
