/*
 * Binds the map screen's layout, R.layout.activity_map, to typed fields for its map view, floating
 * buttons, action buttons, search box, text labels and panels. The inflate overloads create the
 * view tree and pass its root to bind. bind checks nineteen ids in a fixed order. It either hands
 * every view to the private constructor or throws, naming the first id it could not find. The
 * resulting binding is fully populated, and its CoordinatorLayout root is reachable through both
 * getRoot and main.
 */
package com.valvorix.gatir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.gatir.R;
import com.valvorix.gatir.view.AppImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.osmdroid.views.MapView;

public final class ActivityMapBinding implements ViewBinding {
  /**
   * The same object as main; returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under R.id.Vehicles_RV; underscores in ids drop out of field names, so btn_applyCoupon
   * becomes btnApplyCoupon and findMe_btn becomes findMeBtn.
   */
  @NonNull
  public final RecyclerView VehiclesRV;

  @NonNull
  public final FloatingActionButton backBtn;

  @NonNull
  public final MaterialButton btnApplyCoupon;

  @NonNull
  public final MaterialButton callToDriverBtn;

  @NonNull
  public final MaterialButton confirmLocationBtn;

  @NonNull
  public final LinearLayout deliverySection;

  @NonNull
  public final EditText editTextTextVendorSearch;

  @NonNull
  public final LinearLayout finalizeRequestSection;

  @NonNull
  public final FloatingActionButton findMeBtn;

  /**
   * A plain FrameLayout found by R.id.fragment_container; this binding places nothing in it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View lineOrder;

  @NonNull
  public final CoordinatorLayout main;

  /**
   * The osmdroid map widget under R.id.map; the binding only locates it and does none of its
   * configuration.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final AppImageView mapCenterSelector;

  @NonNull
  public final FloatingActionButton profileBtn;

  @NonNull
  public final MaterialButton proviencesBtn;

  @NonNull
  public final TextView requestPriceTv;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final AppImageView vhiecleTypeIcon;

  @NonNull
  public final TextView vhiecleTypeName;

  /**
   * Private so only bind constructs instances; every argument has been null-checked there and is
   * stored unchanged.
   */
  private ActivityMapBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView VehiclesRV,
      @NonNull FloatingActionButton backBtn, @NonNull MaterialButton btnApplyCoupon,
      @NonNull MaterialButton callToDriverBtn, @NonNull MaterialButton confirmLocationBtn,
      @NonNull LinearLayout deliverySection, @NonNull EditText editTextTextVendorSearch,
      @NonNull LinearLayout finalizeRequestSection, @NonNull FloatingActionButton findMeBtn,
      @NonNull FrameLayout fragmentContainer, @NonNull View lineOrder,
      @NonNull CoordinatorLayout main, @NonNull MapView map,
      @NonNull AppImageView mapCenterSelector, @NonNull FloatingActionButton profileBtn,
      @NonNull MaterialButton proviencesBtn, @NonNull TextView requestPriceTv,
      @NonNull TextView tvMoreInfo, @NonNull AppImageView vhiecleTypeIcon,
      @NonNull TextView vhiecleTypeName) {
    this.rootView = rootView;
    this.VehiclesRV = VehiclesRV;
    this.backBtn = backBtn;
    this.btnApplyCoupon = btnApplyCoupon;
    this.callToDriverBtn = callToDriverBtn;
    this.confirmLocationBtn = confirmLocationBtn;
    this.deliverySection = deliverySection;
    this.editTextTextVendorSearch = editTextTextVendorSearch;
    this.finalizeRequestSection = finalizeRequestSection;
    this.findMeBtn = findMeBtn;
    this.fragmentContainer = fragmentContainer;
    this.lineOrder = lineOrder;
    this.main = main;
    this.map = map;
    this.mapCenterSelector = mapCenterSelector;
    this.profileBtn = profileBtn;
    this.proviencesBtn = proviencesBtn;
    this.requestPriceTv = requestPriceTv;
    this.tvMoreInfo = tvMoreInfo;
    this.vhiecleTypeIcon = vhiecleTypeIcon;
    this.vhiecleTypeName = vhiecleTypeName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: the tree is inflated detached so bind gets
    // the layout's root, then attached below when requested.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Labeled block: the first null lookup breaks out with id set to that lookup, which skips the
    // constructor call. The lookups are generic, so a view whose class differs from its field's
    // type throws ClassCastException at its assignment instead of reaching the missing-id message.
    // Example: if R.id.map is absent, the eleven lookups before it succeed and the thrown message
    // names the map id.
    missingId: {
      id = R.id.Vehicles_RV;
      RecyclerView VehiclesRV = ViewBindings.findChildViewById(rootView, id);
      if (VehiclesRV == null) {
        break missingId;
      }

      id = R.id.backBtn;
      FloatingActionButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_applyCoupon;
      MaterialButton btnApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCoupon == null) {
        break missingId;
      }

      id = R.id.callToDriverBtn;
      MaterialButton callToDriverBtn = ViewBindings.findChildViewById(rootView, id);
      if (callToDriverBtn == null) {
        break missingId;
      }

      id = R.id.confirm_location_btn;
      MaterialButton confirmLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocationBtn == null) {
        break missingId;
      }

      id = R.id.delivery_section;
      LinearLayout deliverySection = ViewBindings.findChildViewById(rootView, id);
      if (deliverySection == null) {
        break missingId;
      }

      id = R.id.editTextText_vendorSearch;
      EditText editTextTextVendorSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextVendorSearch == null) {
        break missingId;
      }

      id = R.id.finalizeRequestSection;
      LinearLayout finalizeRequestSection = ViewBindings.findChildViewById(rootView, id);
      if (finalizeRequestSection == null) {
        break missingId;
      }

      id = R.id.findMe_btn;
      FloatingActionButton findMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (findMeBtn == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.line_order;
      View lineOrder = ViewBindings.findChildViewById(rootView, id);
      if (lineOrder == null) {
        break missingId;
      }

      // The cast sits in the middle of the sequence: a root that is not a CoordinatorLayout throws
      // ClassCastException here, after line_order and before map are checked.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapCenterSelector;
      AppImageView mapCenterSelector = ViewBindings.findChildViewById(rootView, id);
      if (mapCenterSelector == null) {
        break missingId;
      }

      id = R.id.profileBtn;
      FloatingActionButton profileBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileBtn == null) {
        break missingId;
      }

      id = R.id.proviences_btn;
      MaterialButton proviencesBtn = ViewBindings.findChildViewById(rootView, id);
      if (proviencesBtn == null) {
        break missingId;
      }

      id = R.id.requestPriceTv;
      TextView requestPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (requestPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.vhiecleTypeIcon;
      AppImageView vhiecleTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (vhiecleTypeIcon == null) {
        break missingId;
      }

      id = R.id.vhiecleTypeName;
      TextView vhiecleTypeName = ViewBindings.findChildViewById(rootView, id);
      if (vhiecleTypeName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; rootView and main get the same root.
      return new ActivityMapBinding((CoordinatorLayout) rootView, VehiclesRV, backBtn, btnApplyCoupon,
          callToDriverBtn, confirmLocationBtn, deliverySection, editTextTextVendorSearch,
          finalizeRequestSection, findMeBtn, fragmentContainer, lineOrder, main, map, mapCenterSelector,
          profileBtn, proviencesBtn, requestPriceTv, tvMoreInfo, vhiecleTypeIcon, vhiecleTypeName);
    }
    // getResourceName turns the stored integer into package:type/entry form, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps any binding from holding a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
