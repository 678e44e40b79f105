/*
 * Gives typed access to the views of the activity_survey layout: a description field, driver image
 * and name, a rating bar, a card, text views, a toolbar and a submit button. inflate builds the
 * layout and calls bind. bind finds twelve child views by id in a fixed order and builds the
 * binding only when all twelve are present. At the first missing id it throws a
 * NullPointerException naming that resource.
 */
package com.valvorix.gatir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.gatir.R;
import com.valvorix.gatir.view.AppImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Built only through the static factories; the constructor is private, and the fields are final
 * and set once.
 */
public final class ActivitySurveyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText descriptionEditText;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final AppImageView driverImg;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView vhiecleName;

  /**
   * Takes views that bind has already checked for null and copies them into fields unchanged.
   */
  private ActivitySurveyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText descriptionEditText,
      @NonNull TextInputLayout descriptionLayout, @NonNull AppImageView driverImg,
      @NonNull TextView driverName, @NonNull ImageView imageView,
      @NonNull MaterialCardView materialCardView, @NonNull RatingBar ratingBar,
      @NonNull MaterialButton submitBtn, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull MaterialToolbar toolbar, @NonNull TextView vhiecleName) {
    this.rootView = rootView;
    this.descriptionEditText = descriptionEditText;
    this.descriptionLayout = descriptionLayout;
    this.driverImg = driverImg;
    this.driverName = driverName;
    this.imageView = imageView;
    this.materialCardView = materialCardView;
    this.ratingBar = ratingBar;
    this.submitBtn = submitBtn;
    this.textView = textView;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.vhiecleName = vhiecleName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root and not parent; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    // A null parent combined with attachToParent true makes this addView call throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids; the checks run in field order, and the first failing
   * one decides which name appears in the error.
   */
  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A break leaves this block and skips the return, so only a failed lookup reaches the throw
    // below.
    missingId: {
      id = R.id.description_editText;
      TextInputEditText descriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.description_layout;
      TextInputLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.driver_img;
      // Typed lookup; a null result means no child of rootView carries driver_img.
      AppImageView driverImg = ViewBindings.findChildViewById(rootView, id);
      if (driverImg == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // Worked case: if ratingBar and toolbar are both absent, this check breaks first, the error
      // names ratingBar, and the later lookups are skipped.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vhiecle_name;
      TextView vhiecleName = ViewBindings.findChildViewById(rootView, id);
      if (vhiecleName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast fails with
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivitySurveyBinding((CoordinatorLayout) rootView, descriptionEditText,
          descriptionLayout, driverImg, driverName, imageView, materialCardView, ratingBar,
          submitBtn, textView, textView2, toolbar, vhiecleName);
    }
    // id holds the resource of the failed lookup, because each check assigns id just before its
    // lookup and nothing changes it after the break.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends binding at once with an exception rather than a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
