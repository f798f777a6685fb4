/*
 * Gives typed access to the views of the fragment_home layout, so callers don't have to look them
 * up by id. Either inflate builds the view tree from that layout, or a caller supplies an existing
 * tree. bind then finds every required view under its root and binds the included sub-layout as a
 * nested LayoutBadStateBinding. The private constructor stores them all. Every field is final and
 * set once, so one instance always describes exactly one view tree, whose top is returned by
 * getRoot.
 */
package com.branenia.cryptomania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.branenia.cryptomania.R;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to RelativeLayout; getRoot hands it back for use as
   * the content view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThemedButton btnHot;

  @NonNull
  public final ThemedButton btnLosers;

  @NonNull
  public final ThemedButton btnWinners;

  @NonNull
  public final FrameLayout frameHeader;

  /**
   * Held as a nested binding rather than a raw view, so the retry button, state image and state
   * text of the included layout are reached through this object.
   */
  @NonNull
  public final LayoutBadStateBinding included;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView rankings;

  @NonNull
  public final RecyclerView recyclerviewCryptoRanking;

  @NonNull
  public final RecyclerView recyclerviewTopCrypto;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textTopCurrencies;

  @NonNull
  public final ThemedToggleButtonGroup themedButtonGroup;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ThemedButton btnHot,
      @NonNull ThemedButton btnLosers, @NonNull ThemedButton btnWinners,
      @NonNull FrameLayout frameHeader, @NonNull LayoutBadStateBinding included,
      @NonNull RelativeLayout layoutContent, @NonNull TextView rankings,
      @NonNull RecyclerView recyclerviewCryptoRanking, @NonNull RecyclerView recyclerviewTopCrypto,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView textTopCurrencies,
      @NonNull ThemedToggleButtonGroup themedButtonGroup) {
    this.rootView = rootView;
    this.btnHot = btnHot;
    this.btnLosers = btnLosers;
    this.btnWinners = btnWinners;
    this.frameHeader = frameHeader;
    this.included = included;
    this.layoutContent = layoutContent;
    this.rankings = rankings;
    this.recyclerviewCryptoRanking = recyclerviewCryptoRanking;
    this.recyclerviewTopCrypto = recyclerviewTopCrypto;
    this.refreshLayout = refreshLayout;
    this.textTopCurrencies = textTopCurrencies;
    this.themedButtonGroup = themedButtonGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied and nothing is
    // attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is always false here and done separately below, so the value bound is the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view not
    // found; lookups run in this fixed order, so only that first absence is reported even if
    // several are missing.
    missingId: {
      id = R.id.btnHot;
      ThemedButton btnHot = rootView.findViewById(id);
      if (btnHot == null) {
        break missingId;
      }

      id = R.id.btnLosers;
      ThemedButton btnLosers = rootView.findViewById(id);
      if (btnLosers == null) {
        break missingId;
      }

      id = R.id.btnWinners;
      ThemedButton btnWinners = rootView.findViewById(id);
      if (btnWinners == null) {
        break missingId;
      }

      id = R.id.frame_header;
      FrameLayout frameHeader = rootView.findViewById(id);
      if (frameHeader == null) {
        break missingId;
      }

      id = R.id.included;
      // Found as a plain View, then bound as a nested binding; LayoutBadStateBinding.bind throws
      // on its own if the included tree lacks one of its views or its root is not a LinearLayout,
      // so this step can fail even when the id is present.
      View included = rootView.findViewById(id);
      if (included == null) {
        break missingId;
      }
      LayoutBadStateBinding binding_included = LayoutBadStateBinding.bind(included);

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rankings;
      TextView rankings = rootView.findViewById(id);
      if (rankings == null) {
        break missingId;
      }

      id = R.id.recyclerview_crypto_ranking;
      RecyclerView recyclerviewCryptoRanking = rootView.findViewById(id);
      if (recyclerviewCryptoRanking == null) {
        break missingId;
      }

      id = R.id.recyclerview_top_crypto;
      RecyclerView recyclerviewTopCrypto = rootView.findViewById(id);
      if (recyclerviewTopCrypto == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_top_currencies;
      TextView textTopCurrencies = rootView.findViewById(id);
      if (textTopCurrencies == null) {
        break missingId;
      }

      id = R.id.themedButtonGroup;
      ThemedToggleButtonGroup themedButtonGroup = rootView.findViewById(id);
      if (themedButtonGroup == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast still requires the tree's root to be a
      // RelativeLayout, or a ClassCastException is thrown here instead of the missing-view error.
      return new FragmentHomeBinding((RelativeLayout) rootView, btnHot, btnLosers, btnWinners,
          frameHeader, binding_included, layoutContent, rankings, recyclerviewCryptoRanking,
          recyclerviewTopCrypto, refreshLayout, textTopCurrencies, themedButtonGroup);
    }
    // Reached only through a break; turns the numeric id into its full resource name, for example
    // com.branenia.cryptomania:id/rankings, so the exception message names the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
