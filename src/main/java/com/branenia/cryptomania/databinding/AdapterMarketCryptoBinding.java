/*
 * Binds a market list item: a RelativeLayout root containing an icon, a percent container, and
 * texts for cap, name, percentage, price and cap title. Both inflate overloads inflate
 * adapter_market_crypto and return the result of bind. bind walks the required IDs in order and
 * either builds a complete binding or throws with the resource name of the first missing view.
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
import androidx.viewbinding.ViewBinding;

import com.branenia.cryptomania.R;

public final class AdapterMarketCryptoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * This field is the root itself, so it and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutPercent;

  @NonNull
  public final TextView textCap;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPercentage;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTitleCap;

  private AdapterMarketCryptoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull RelativeLayout layoutContainer, @NonNull RelativeLayout layoutPercent,
      @NonNull TextView textCap, @NonNull TextView textName, @NonNull TextView textPercentage,
      @NonNull TextView textPrice, @NonNull TextView textTitleCap) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutContainer = layoutContainer;
    this.layoutPercent = layoutPercent;
    this.textCap = textCap;
    this.textName = textName;
    this.textPercentage = textPercentage;
    this.textPrice = textPrice;
    this.textTitleCap = textTitleCap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMarketCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so the root stays detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMarketCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout params. Attaching is done below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_market_crypto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMarketCryptoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor and leaves id set to the ID that failed,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // No lookup is needed because the root is the container. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layout_percent;
      RelativeLayout layoutPercent = rootView.findViewById(id);
      if (layoutPercent == null) {
        break missingId;
      }

      id = R.id.text_cap;
      TextView textCap = rootView.findViewById(id);
      if (textCap == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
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

      id = R.id.text_title_cap;
      TextView textTitleCap = rootView.findViewById(id);
      if (textTitleCap == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout a second time for the private root field, so the root
      // and layoutContainer arguments are the same object.
      return new AdapterMarketCryptoBinding((RelativeLayout) rootView, imgIcon, layoutContainer,
          layoutPercent, textCap, textName, textPercentage, textPrice, textTitleCap);
    }
    // getResourceName resolves the integer ID through the root's Resources, giving a name such as
    // the text_price entry if the price text was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
