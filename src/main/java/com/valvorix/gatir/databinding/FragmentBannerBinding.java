/*
 * Binds the fragment_banner layout, whose whole tree is a single AppImageView root with no child
 * views to look up. inflate builds it and calls bind, which only checks for null and casts.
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

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final AppImageView rootView;

  private FragmentBannerBinding(@NonNull AppImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    // An explicit null check, because no lookup on rootView would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an AppImageView.
    return new FragmentBannerBinding((AppImageView) rootView);
  }
}
