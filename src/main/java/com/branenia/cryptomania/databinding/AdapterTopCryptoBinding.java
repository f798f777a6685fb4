/*
 * Binds a top-coin card whose root is a CardView, holding an icon, a container, a head-content
 * layout, and texts for coin name, percentage and price. Either inflate overload builds
 * adapter_top_crypto and passes it to bind. bind looks up each of the six children by ID in a
 * fixed order. Any absent one stops construction with a NullPointerException carrying that ID's
 * resource name.
 */
package com.branenia.cryptomania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.branenia.cryptomania.R;

public final class AdapterTopCryptoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconCoin;

  /**
   * Unlike getRoot(), this is a real child found by ID under the CardView, so the two are
   * different views.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutHeadContent;

  @NonNull
  public final TextView textNameCoin;

  @NonNull
  public final TextView textPercentage;

  @NonNull
  public final TextView textPrice;

  private AdapterTopCryptoBinding(@NonNull CardView rootView, @NonNull ImageView iconCoin,
      @NonNull RelativeLayout layoutContainer, @NonNull RelativeLayout layoutHeadContent,
      @NonNull TextView textNameCoin, @NonNull TextView textPercentage, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.iconCoin = iconCoin;
    this.layoutContainer = layoutContainer;
    this.layoutHeadContent = layoutHeadContent;
    this.textNameCoin = textNameCoin;
    this.textPercentage = textPercentage;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTopCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but told not to attach, so attaching happens only in the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_top_crypto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTopCryptoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_coin;
      ImageView iconCoin = rootView.findViewById(id);
      if (iconCoin == null) {
        break missingId;
      }

      // The container is looked up like any other child, so a layout without layout_container
      // fails here with that resource name.
      id = R.id.layout_container;
      RelativeLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_head_content;
      RelativeLayout layoutHeadContent = rootView.findViewById(id);
      if (layoutHeadContent == null) {
        break missingId;
      }

      id = R.id.text_name_coin;
      TextView textNameCoin = rootView.findViewById(id);
      if (textNameCoin == null) {
        break missingId;
      }

      id = R.id.text_percentage;
      TextView textPercentage = rootView.findViewById(id);
      if (textPercentage == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      // The root must be a CardView, and the cast throws ClassCastException otherwise, even after
      // all six lookups have succeeded.
      return new AdapterTopCryptoBinding((CardView) rootView, iconCoin, layoutContainer,
          layoutHeadContent, textNameCoin, textPercentage, textPrice);
    }
    // id is the ID of the first lookup that returned null, because each failure leaves the block
    // before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
