/*
 * Binds the activity_auth layout, which holds a text view, three buttons, two TextInputEditText
 * fields and two TextInputLayouts. The inflate overloads create the tree from
 * R.layout.activity_auth and pass its root to bind. bind looks up all eight views by id in field
 * order and builds the binding, with the root cast to CoordinatorLayout, only if every one is
 * found. A missing id ends the lookup at once and raises a NullPointerException that names it, so
 * code holding an instance can use each field without null checks.
 */
package com.valvorix.gatir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.gatir.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView authTv;

  @NonNull
  public final MaterialButton backBtn;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final TextInputEditText mobileNumberInput;

  @NonNull
  public final TextInputLayout mobileNumberInputLayout;

  @NonNull
  public final MaterialButton sendCodeButton;

  @NonNull
  public final MaterialButton verifyCodeButton;

  /**
   * Private; bind is the only caller and supplies non-null views from one inflated tree, which the
   * final fields keep for the binding's lifetime.
   */
  private ActivityAuthBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView authTv,
      @NonNull MaterialButton backBtn, @NonNull TextInputEditText codeInput,
      @NonNull TextInputLayout codeInputLayout, @NonNull TextInputEditText mobileNumberInput,
      @NonNull TextInputLayout mobileNumberInputLayout, @NonNull MaterialButton sendCodeButton,
      @NonNull MaterialButton verifyCodeButton) {
    this.rootView = rootView;
    this.authTv = authTv;
    this.backBtn = backBtn;
    this.codeInput = codeInput;
    this.codeInputLayout = codeInputLayout;
    this.mobileNumberInput = mobileNumberInput;
    this.mobileNumberInputLayout = mobileNumberInputLayout;
    this.sendCodeButton = sendCodeButton;
    this.verifyCodeButton = verifyCodeButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: parent only shapes the layout parameters, and the root is added
    // below so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id set to the view that failed.
    missingId: {
      id = R.id.auth_tv;
      TextView authTv = ViewBindings.findChildViewById(rootView, id);
      if (authTv == null) {
        break missingId;
      }

      id = R.id.backBtn;
      MaterialButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Example: if auth_tv and backBtn resolve but code_input does not, the break leaves id equal
      // to R.id.code_input. The message is then "Missing required view with ID: " followed by the
      // full resource name ending in id/code_input.
      id = R.id.code_input;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.code_input_layout;
      TextInputLayout codeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout == null) {
        break missingId;
      }

      id = R.id.mobile_number_input;
      TextInputEditText mobileNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInput == null) {
        break missingId;
      }

      id = R.id.mobile_number_input_layout;
      TextInputLayout mobileNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.send_code_button;
      MaterialButton sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.verify_code_button;
      MaterialButton verifyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeButton == null) {
        break missingId;
      }

      // All eight lookups have succeeded at this point, so the root cast is the only remaining way
      // this method can fail.
      return new ActivityAuthBinding((CoordinatorLayout) rootView, authTv, backBtn, codeInput,
          codeInputLayout, mobileNumberInput, mobileNumberInputLayout, sendCodeButton,
          verifyCodeButton);
    }
    // getResourceName gives the package:type/entry form of id, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
