/*
 * Gives typed access to the views of the activity_account layout so callers can reach them without
 * repeated id lookups. Either inflate overload builds the view tree from R.layout.activity_account
 * and hands its root to bind. bind resolves nineteen child views by id and passes them, with the
 * root cast to CoordinatorLayout, into the private constructor. bind stops at the first id it
 * cannot find and throws, so a returned binding always has every field set. The instance holds no
 * other state: its fields are final and point into the one inflated tree.
 */
package com.valvorix.gatir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.gatir.R;
import com.valvorix.gatir.view.AppImageView;
import com.valvorix.gatir.view.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so code that handles any binding can reach the root view through getRoot.
 */
public final class ActivityAccountBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot; every public view
   * field below was found beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton btnChangeProfile;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailUser;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputLayout nationalCodeLayout;

  @NonNull
  public final TextInputEditText nationalCodeUser;

  @NonNull
  public final TextInputEditText passwordUser;

  @NonNull
  public final TextInputLayout passwordUserLayout;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final TextInputEditText phoneNumberUser;

  @NonNull
  public final MaterialButton submitUserInfoBtn;

  @NonNull
  public final TextInputEditText userNameEditText;

  @NonNull
  public final TextInputLayout userNameLayout;

  @NonNull
  public final AppImageView userProfileImg;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the body only stores them.
   */
  private ActivityAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppToolbar appToolbar,
      @NonNull MaterialButton btnChangeProfile, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText emailUser, @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameLayout, @NonNull TextInputEditText lastNameEditText,
      @NonNull TextInputLayout lastNameLayout, @NonNull TextInputLayout nationalCodeLayout,
      @NonNull TextInputEditText nationalCodeUser, @NonNull TextInputEditText passwordUser,
      @NonNull TextInputLayout passwordUserLayout, @NonNull TextInputLayout phoneNumberLayout,
      @NonNull TextInputEditText phoneNumberUser, @NonNull MaterialButton submitUserInfoBtn,
      @NonNull TextInputEditText userNameEditText, @NonNull TextInputLayout userNameLayout,
      @NonNull AppImageView userProfileImg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appToolbar = appToolbar;
    this.btnChangeProfile = btnChangeProfile;
    this.emailLayout = emailLayout;
    this.emailUser = emailUser;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLayout = firstNameLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLayout = lastNameLayout;
    this.nationalCodeLayout = nationalCodeLayout;
    this.nationalCodeUser = nationalCodeUser;
    this.passwordUser = passwordUser;
    this.passwordUserLayout = passwordUserLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberUser = phoneNumberUser;
    this.submitUserInfoBtn = submitUserInfoBtn;
    this.userNameEditText = userNameEditText;
    this.userNameLayout = userNameLayout;
    this.userProfileImg = userProfileImg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root gets no layout parameters
    // from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, passing parent only so
    // the root's layout parameters can be created. Attaching is done by hand below, so the View
    // returned here is the layout root rather than the parent, which LayoutInflater returns when
    // it attaches by itself.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Resolves each required view by id under rootView, in field order. rootView must be the root of
   * an activity_account tree and a CoordinatorLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sits inside this labeled block. A null result breaks out, skips the return, and
    // falls through to the throw below with id still holding the id that failed.
    missingId: {
      // id is assigned before each lookup so that, on a break, the error names the view that was
      // missing rather than an earlier one.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // Worked case: if appBarLayout and app_toolbar are found but btn_changeProfile is not, id
      // equals R.id.btn_changeProfile at the break, and the thrown message ends with the resource
      // name id/btn_changeProfile.
      id = R.id.btn_changeProfile;
      MaterialButton btnChangeProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeProfile == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_user;
      TextInputEditText emailUser = ViewBindings.findChildViewById(rootView, id);
      if (emailUser == null) {
        break missingId;
      }

      id = R.id.firstName_editText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstName_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.lastName_editText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastName_layout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.nationalCode_layout;
      TextInputLayout nationalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalCodeLayout == null) {
        break missingId;
      }

      id = R.id.nationalCode_user;
      TextInputEditText nationalCodeUser = ViewBindings.findChildViewById(rootView, id);
      if (nationalCodeUser == null) {
        break missingId;
      }

      id = R.id.password_user;
      TextInputEditText passwordUser = ViewBindings.findChildViewById(rootView, id);
      if (passwordUser == null) {
        break missingId;
      }

      id = R.id.password_user_layout;
      TextInputLayout passwordUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordUserLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumber_layout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumber_user;
      TextInputEditText phoneNumberUser = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberUser == null) {
        break missingId;
      }

      id = R.id.submitUserInfo_btn;
      MaterialButton submitUserInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitUserInfoBtn == null) {
        break missingId;
      }

      id = R.id.userName_editText;
      TextInputEditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      id = R.id.userName_layout;
      TextInputLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.userProfile_img;
      AppImageView userProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImg == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast of rootView can still throw if
      // the layout's root is some other view type.
      return new ActivityAccountBinding((CoordinatorLayout) rootView, appBarLayout, appToolbar,
          btnChangeProfile, emailLayout, emailUser, firstNameEditText, firstNameLayout,
          lastNameEditText, lastNameLayout, nationalCodeLayout, nationalCodeUser, passwordUser,
          passwordUserLayout, phoneNumberLayout, phoneNumberUser, submitUserInfoBtn,
          userNameEditText, userNameLayout, userProfileImg);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any one of these ids fails here at bind time with the view's name, instead
    // of failing later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
