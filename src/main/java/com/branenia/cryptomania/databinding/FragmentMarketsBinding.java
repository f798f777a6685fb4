/*
 * Gives typed access to the views of the fragment_markets layout, whose root must be a
 * CoordinatorLayout. inflate creates the tree and delegates to bind, which searches the root for
 * each required view in order and binds the included sub-layout as a nested LayoutBadStateBinding.
 * If one is absent, bind stops and throws. Otherwise everything goes to the private constructor.
 * The resulting instance is immutable and tied to one view tree, and getRoot returns its top.
 */
package com.branenia.cryptomania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.branenia.cryptomania.R;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

public final class FragmentMarketsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ThemedButton btnCrypto;

  @NonNull
  public final ThemedButton btnExchange;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Nested binding for the included sub-layout, so its retry button, image and text are reached
   * through this field rather than looked up again.
   */
  @NonNull
  public final LayoutBadStateBinding included;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * Not a separate child: bind fills this with the root itself, so it and getRoot always return
   * the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout layoutHome;

  @NonNull
  public final RecyclerView recyclerviewCryptoExchanges;

  @NonNull
  public final RecyclerView recyclerviewCryptoMarkets;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textMarket;

  @NonNull
  public final ThemedToggleButtonGroup themedButtonGroup;

  private FragmentMarketsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ThemedButton btnCrypto,
      @NonNull ThemedButton btnExchange, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LayoutBadStateBinding included, @NonNull ConstraintLayout layoutHeader,
      @NonNull CoordinatorLayout layoutHome, @NonNull RecyclerView recyclerviewCryptoExchanges,
      @NonNull RecyclerView recyclerviewCryptoMarkets, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView textMarket, @NonNull ThemedToggleButtonGroup themedButtonGroup) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCrypto = btnCrypto;
    this.btnExchange = btnExchange;
    this.collapsingToolbar = collapsingToolbar;
    this.included = included;
    this.layoutHeader = layoutHeader;
    this.layoutHome = layoutHome;
    this.recyclerviewCryptoExchanges = recyclerviewCryptoExchanges;
    this.recyclerviewCryptoMarkets = recyclerviewCryptoMarkets;
    this.refreshLayout = refreshLayout;
    this.textMarket = textMarket;
    this.themedButtonGroup = themedButtonGroup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller places
    // getRoot into the hierarchy afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, while the parent, when
    // given, still supplies layout params; attaching is then done by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_markets, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, so callers asking for attachment
      // must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still set to the id that was being searched for at that moment.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnCrypto;
      ThemedButton btnCrypto = rootView.findViewById(id);
      if (btnCrypto == null) {
        break missingId;
      }

      id = R.id.btnExchange;
      ThemedButton btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.included;
      // Bound through LayoutBadStateBinding.bind, which performs its own lookups and throws its
      // own missing-view exception, so a failure here may come from inside the included layout.
      View included = rootView.findViewById(id);
      if (included == null) {
        break missingId;
      }
      LayoutBadStateBinding binding_included = LayoutBadStateBinding.bind(included);

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so this step has no null check and cannot trigger
      // the break; it only requires the root to be a CoordinatorLayout.
      CoordinatorLayout layoutHome = (CoordinatorLayout) rootView;

      id = R.id.recyclerview_crypto_exchanges;
      RecyclerView recyclerviewCryptoExchanges = rootView.findViewById(id);
      if (recyclerviewCryptoExchanges == null) {
        break missingId;
      }

      id = R.id.recyclerview_crypto_markets;
      RecyclerView recyclerviewCryptoMarkets = rootView.findViewById(id);
      if (recyclerviewCryptoMarkets == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_market;
      TextView textMarket = rootView.findViewById(id);
      if (textMarket == null) {
        break missingId;
      }

      id = R.id.themedButtonGroup;
      ThemedToggleButtonGroup themedButtonGroup = rootView.findViewById(id);
      if (themedButtonGroup == null) {
        break missingId;
      }

      // Every view was found; the root is cast once more for the private root field, which holds
      // the same object as layoutHome.
      return new FragmentMarketsBinding((CoordinatorLayout) rootView, appBarLayout, btnCrypto,
          btnExchange, collapsingToolbar, binding_included, layoutHeader, layoutHome,
          recyclerviewCryptoExchanges, recyclerviewCryptoMarkets, refreshLayout, textMarket,
          themedButtonGroup);
    }
    // The break path: the id left behind by the failed lookup is resolved to its resource name,
    // for example com.branenia.cryptomania:id/text_market, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
