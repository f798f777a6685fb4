/*
 * Binds one exchange list item: a ConstraintLayout root with an icon, a trust-score container, and
 * texts for location, name, rank, trust score and year. Callers either inflate
 * adapter_exchange_crypto, optionally into a parent, or hand an existing item view to bind. The
 * three-argument inflate with attachToParent false gives the item its parent's layout params and
 * leaves attaching to the caller. bind checks all required children before the constructor runs,
 * so a returned binding is always complete.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branenia.cryptomania.R;

public final class AdapterExchangeCryptoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * This field is the root itself, not a looked-up child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutTrustScore;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRank;

  @NonNull
  public final TextView textTrustScore;

  @NonNull
  public final TextView textYear;

  /**
   * The constructor is private and has no checks; bind guarantees its arguments are non-null.
   */
  private AdapterExchangeCryptoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull ConstraintLayout layoutContainer,
      @NonNull RelativeLayout layoutTrustScore, @NonNull TextView textLocation,
      @NonNull TextView textName, @NonNull TextView textRank, @NonNull TextView textTrustScore,
      @NonNull TextView textYear) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutContainer = layoutContainer;
    this.layoutTrustScore = layoutTrustScore;
    this.textLocation = textLocation;
    this.textName = textName;
    this.textRank = textRank;
    this.textTrustScore = textTrustScore;
    this.textYear = textYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExchangeCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item has no parent layout params until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExchangeCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.adapter_exchange_crypto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExchangeCryptoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // This uses the root view rather than a lookup, so it cannot trigger the missing-view path.
      // It requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layout_trust_score;
      RelativeLayout layoutTrustScore = rootView.findViewById(id);
      if (layoutTrustScore == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = rootView.findViewById(id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_rank;
      TextView textRank = rootView.findViewById(id);
      if (textRank == null) {
        break missingId;
      }

      // The generic findViewById infers TextView. A view that has this ID but is of another type
      // throws ClassCastException at the assignment instead of reaching the missing-ID error.
      id = R.id.text_trust_score;
      TextView textTrustScore = rootView.findViewById(id);
      if (textTrustScore == null) {
        break missingId;
      }

      id = R.id.text_year;
      TextView textYear = rootView.findViewById(id);
      if (textYear == null) {
        break missingId;
      }

      return new AdapterExchangeCryptoBinding((ConstraintLayout) rootView, imgIcon, layoutContainer,
          layoutTrustScore, textLocation, textName, textRank, textTrustScore, textYear);
    }
    // After a break, id names the failed lookup. For example, if the rank text is the first one
    // missing, the message names text_rank and the later lookups are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
