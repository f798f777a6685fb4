/*
 * Binds a ranking list item: a RelativeLayout root with an icon, a percent container, and texts
 * for name, percentage, price and symbol. inflate builds adapter_ranking_crypto and passes it to
 * bind. bind can also be called directly with an existing item view. bind finds every required
 * child by ID before constructing, so the public fields of a returned binding never hold null.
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

public final class AdapterRankingCryptoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * This field is not a separate child: bind assigns the root to it, so it refers to the same view
   * as getRoot().
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutPercent;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPercentage;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSymbol;

  /**
   * The constructor is private, so the only way to create an instance is through bind and its
   * checks.
   */
  private AdapterRankingCryptoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull RelativeLayout layoutContainer, @NonNull RelativeLayout layoutPercent,
      @NonNull TextView textName, @NonNull TextView textPercentage, @NonNull TextView textPrice,
      @NonNull TextView textSymbol) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutContainer = layoutContainer;
    this.layoutPercent = layoutPercent;
    this.textName = textName;
    this.textPercentage = textPercentage;
    this.textPrice = textPrice;
    this.textSymbol = textSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRankingCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRankingCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent is used only to build layout params. When it is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.adapter_ranking_crypto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRankingCryptoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // This reuses the root instead of searching for it, so this step cannot fail on a missing
      // ID. It only fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layout_percent;
      RelativeLayout layoutPercent = rootView.findViewById(id);
      if (layoutPercent == null) {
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

      // The symbol text is the last lookup, so it is reached only if the icon, percent container,
      // name, percentage and price were all found.
      id = R.id.text_symbol;
      TextView textSymbol = rootView.findViewById(id);
      if (textSymbol == null) {
        break missingId;
      }

      return new AdapterRankingCryptoBinding((RelativeLayout) rootView, imgIcon, layoutContainer,
          layoutPercent, textName, textPercentage, textPrice, textSymbol);
    }
    // id holds the most recent ID tried, so the exception names the first missing view rather than
    // a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
