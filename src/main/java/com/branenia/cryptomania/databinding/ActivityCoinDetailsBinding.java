/*
 * Holds direct references to the views of the coin details screen that the code addresses by ID,
 * so callers reach them as fields instead of searching the tree. inflate creates the
 * activity_coin_details layout and hands its root to bind. bind looks up each ID in turn, wraps
 * the included bad-state layout in its own LayoutBadStateBinding, and passes everything to the
 * private constructor. If any view is absent, bind stops at the first missing one and throws with
 * that ID's resource name, so a binding that was constructed never has a null field.
 */
package com.branenia.cryptomania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.anychart.AnyChartView;
import com.branenia.cryptomania.R;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

public final class ActivityCoinDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot, and bind casts the view it receives to RelativeLayout, so the layout must
   * have a RelativeLayout at its root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once in the constructor, and bind has already checked
   * that none is null.
   */
  @NonNull
  public final FrameLayout adPlacement;

  @NonNull
  public final ThemedButton btnDay;

  @NonNull
  public final ThemedButton btnMonth;

  @NonNull
  public final Button btnMoreCoins;

  @NonNull
  public final ThemedButton btnWeek;

  @NonNull
  public final CardView cardPricePercentChange24h;

  @NonNull
  public final GridLayout coinGrid;

  @NonNull
  public final FrameLayout frameHeader;

  @NonNull
  public final ImageView imgIcon;

  /**
   * This is a binding over the included bad-state layout rather than a plain view. bind creates it
   * from the view with ID included, and its children are reached through this object.
   */
  @NonNull
  public final LayoutBadStateBinding included;

  @NonNull
  public final AnyChartView layoutChart;

  @NonNull
  public final RelativeLayout layoutPercent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textAppName;

  @NonNull
  public final TextView textAth;

  @NonNull
  public final TextView textCapChange24h;

  @NonNull
  public final TextView textChart;

  @NonNull
  public final TextView textCoinMcap;

  @NonNull
  public final TextView textHigh24h;

  @NonNull
  public final TextView textLow24h;

  @NonNull
  public final TextView textMaxSupply;

  @NonNull
  public final TextView textMcapTitle;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceChange24h;

  @NonNull
  public final TextView textPriceChange24hTop;

  @NonNull
  public final TextView textStats;

  @NonNull
  public final TextView textSymbol;

  @NonNull
  public final TextView textTopCurrencies;

  @NonNull
  public final ThemedToggleButtonGroup themedButtonGroup;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the arguments arrive in the same order as the fields.
   */
  private ActivityCoinDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adPlacement, @NonNull ThemedButton btnDay,
      @NonNull ThemedButton btnMonth, @NonNull Button btnMoreCoins, @NonNull ThemedButton btnWeek,
      @NonNull CardView cardPricePercentChange24h, @NonNull GridLayout coinGrid,
      @NonNull FrameLayout frameHeader, @NonNull ImageView imgIcon,
      @NonNull LayoutBadStateBinding included, @NonNull AnyChartView layoutChart,
      @NonNull RelativeLayout layoutPercent, @NonNull ProgressBar progressBar,
      @NonNull TextView textAppName, @NonNull TextView textAth, @NonNull TextView textCapChange24h,
      @NonNull TextView textChart, @NonNull TextView textCoinMcap, @NonNull TextView textHigh24h,
      @NonNull TextView textLow24h, @NonNull TextView textMaxSupply, @NonNull TextView textMcapTitle,
      @NonNull TextView textName, @NonNull TextView textPrice,
      @NonNull TextView textPriceChange24h, @NonNull TextView textPriceChange24hTop,
      @NonNull TextView textStats, @NonNull TextView textSymbol,
      @NonNull TextView textTopCurrencies, @NonNull ThemedToggleButtonGroup themedButtonGroup) {
    this.rootView = rootView;
    this.adPlacement = adPlacement;
    this.btnDay = btnDay;
    this.btnMonth = btnMonth;
    this.btnMoreCoins = btnMoreCoins;
    this.btnWeek = btnWeek;
    this.cardPricePercentChange24h = cardPricePercentChange24h;
    this.coinGrid = coinGrid;
    this.frameHeader = frameHeader;
    this.imgIcon = imgIcon;
    this.included = included;
    this.layoutChart = layoutChart;
    this.layoutPercent = layoutPercent;
    this.progressBar = progressBar;
    this.textAppName = textAppName;
    this.textAth = textAth;
    this.textCapChange24h = textCapChange24h;
    this.textChart = textChart;
    this.textCoinMcap = textCoinMcap;
    this.textHigh24h = textHigh24h;
    this.textLow24h = textLow24h;
    this.textMaxSupply = textMaxSupply;
    this.textMcapTitle = textMcapTitle;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textPriceChange24h = textPriceChange24h;
    this.textPriceChange24hTop = textPriceChange24hTop;
    this.textStats = textStats;
    this.textSymbol = textSymbol;
    this.textTopCurrencies = textTopCurrencies;
    this.themedButtonGroup = themedButtonGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCoinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so root is the layout's
    // own top view rather than the parent; attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.activity_coin_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinDetailsBinding bind(@NonNull View rootView) {
    // After each assignment, id holds the ID of the lookup that ran last, so after a break it
    // names the view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below, while a complete
    // set of views returns from inside it. The lookups run in this order, so when several views
    // are missing only the first in the sequence is reported. For example, if both btnMonth and
    // text_price are absent, the exception names btnMonth.
    missingId: {
      id = R.id.ad_placement;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the ID. The result is cast to the declared type on assignment, so a view of another class
      // with this ID fails with ClassCastException.
      FrameLayout adPlacement = rootView.findViewById(id);
      if (adPlacement == null) {
        break missingId;
      }

      id = R.id.btnDay;
      ThemedButton btnDay = rootView.findViewById(id);
      if (btnDay == null) {
        break missingId;
      }

      id = R.id.btnMonth;
      ThemedButton btnMonth = rootView.findViewById(id);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.btn_more_coins;
      Button btnMoreCoins = rootView.findViewById(id);
      if (btnMoreCoins == null) {
        break missingId;
      }

      id = R.id.btnWeek;
      ThemedButton btnWeek = rootView.findViewById(id);
      if (btnWeek == null) {
        break missingId;
      }

      id = R.id.card_price_percent_change24h;
      CardView cardPricePercentChange24h = rootView.findViewById(id);
      if (cardPricePercentChange24h == null) {
        break missingId;
      }

      id = R.id.coin_grid;
      GridLayout coinGrid = rootView.findViewById(id);
      if (coinGrid == null) {
        break missingId;
      }

      id = R.id.frame_header;
      FrameLayout frameHeader = rootView.findViewById(id);
      if (frameHeader == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.included;
      // Looked up as a plain View because it is the root of an included layout whose children are
      // bound separately.
      View included = rootView.findViewById(id);
      if (included == null) {
        break missingId;
      }
      // Built as soon as the included root is found, so the constructor receives the nested
      // binding rather than the raw view.
      LayoutBadStateBinding binding_included = LayoutBadStateBinding.bind(included);

      id = R.id.layout_chart;
      AnyChartView layoutChart = rootView.findViewById(id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layout_percent;
      RelativeLayout layoutPercent = rootView.findViewById(id);
      if (layoutPercent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_app_name;
      TextView textAppName = rootView.findViewById(id);
      if (textAppName == null) {
        break missingId;
      }

      id = R.id.text_ath;
      TextView textAth = rootView.findViewById(id);
      if (textAth == null) {
        break missingId;
      }

      id = R.id.text_cap_change24h;
      TextView textCapChange24h = rootView.findViewById(id);
      if (textCapChange24h == null) {
        break missingId;
      }

      id = R.id.text_chart;
      TextView textChart = rootView.findViewById(id);
      if (textChart == null) {
        break missingId;
      }

      id = R.id.text_coin_mcap;
      TextView textCoinMcap = rootView.findViewById(id);
      if (textCoinMcap == null) {
        break missingId;
      }

      id = R.id.text_high24h;
      TextView textHigh24h = rootView.findViewById(id);
      if (textHigh24h == null) {
        break missingId;
      }

      id = R.id.text_low24h;
      TextView textLow24h = rootView.findViewById(id);
      if (textLow24h == null) {
        break missingId;
      }

      id = R.id.text_max_supply;
      TextView textMaxSupply = rootView.findViewById(id);
      if (textMaxSupply == null) {
        break missingId;
      }

      id = R.id.text_mcap_title;
      TextView textMcapTitle = rootView.findViewById(id);
      if (textMcapTitle == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_price_change24h;
      TextView textPriceChange24h = rootView.findViewById(id);
      if (textPriceChange24h == null) {
        break missingId;
      }

      id = R.id.text_price_change24h_top;
      TextView textPriceChange24hTop = rootView.findViewById(id);
      if (textPriceChange24hTop == null) {
        break missingId;
      }

      id = R.id.text_stats;
      TextView textStats = rootView.findViewById(id);
      if (textStats == null) {
        break missingId;
      }

      id = R.id.text_symbol;
      TextView textSymbol = rootView.findViewById(id);
      if (textSymbol == null) {
        break missingId;
      }

      id = R.id.text_top_currencies;
      TextView textTopCurrencies = rootView.findViewById(id);
      if (textTopCurrencies == null) {
        break missingId;
      }

      // This is the last lookup. A new view for this binding needs a lookup inside the block, plus
      // a field and a constructor argument in matching positions.
      id = R.id.themedButtonGroup;
      ThemedToggleButtonGroup themedButtonGroup = rootView.findViewById(id);
      if (themedButtonGroup == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if bind was
      // given a root of another view type.
      return new ActivityCoinDetailsBinding((RelativeLayout) rootView, adPlacement, btnDay,
          btnMonth, btnMoreCoins, btnWeek, cardPricePercentChange24h, coinGrid, frameHeader,
          imgIcon, binding_included, layoutChart, layoutPercent, progressBar, textAppName, textAth,
          textCapChange24h, textChart, textCoinMcap, textHigh24h, textLow24h, textMaxSupply,
          textMcapTitle, textName, textPrice, textPriceChange24h, textPriceChange24hTop, textStats,
          textSymbol, textTopCurrencies, themedButtonGroup);
    }
    // Converts the numeric ID of the missing view into its resource name for the message, for
    // example one ending in id/btnMonth when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
