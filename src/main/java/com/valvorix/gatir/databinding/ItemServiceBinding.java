/*
 * Binds item_service, whose root view is itself the AppImageView. The binding therefore has no
 * child lookups and exposes the root twice, through getRoot and as ivServiceCategory.
 */
package com.valvorix.gatir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvorix.gatir.R;
import com.valvorix.gatir.view.AppImageView;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final AppImageView rootView;

  @NonNull
  public final AppImageView ivServiceCategory;

  private ItemServiceBinding(@NonNull AppImageView rootView,
      @NonNull AppImageView ivServiceCategory) {
    this.rootView = rootView;
    this.ivServiceCategory = ivServiceCategory;
  }

  @Override
  @NonNull
  public AppImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // No child lookup follows, so this check is the only guard against a null root. It fails with
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivServiceCategory is the root itself cast to AppImageView, so both fields end up holding the
    // same object.
    AppImageView ivServiceCategory = (AppImageView) rootView;

    return new ItemServiceBinding((AppImageView) rootView, ivServiceCategory);
  }
}
