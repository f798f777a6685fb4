/*
 * Gives typed access to the splash screen's layout: a RelativeLayout root holding a logo image,
 * two LinearLayout containers, and title and subtitle texts. inflate builds the tree from
 * R.layout.activity_splash and passes it to bind. bind looks up each child by ID, in a fixed
 * order, and stops at the first one not found, throwing with that ID's resource name. Once
 * construction succeeds, every field refers to a live view in the same tree.
 */
package com.branenia.cryptomania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branenia.cryptomania.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout layoutImageContent;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageLogo,
      @NonNull LinearLayout layoutImageContent, @NonNull LinearLayout layoutText,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.layoutImageContent = layoutImageContent;
    this.layoutText = layoutText;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and the optional addView below is
    // the only place the root joins a parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants, so a view with this ID anywhere
      // in the tree satisfies the lookup, not only a direct child.
      id = R.id.image_logo;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.layout_image_content;
      LinearLayout layoutImageContent = rootView.findViewById(id);
      if (layoutImageContent == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = rootView.findViewById(id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of activity_splash. Otherwise
      // ClassCastException is thrown after every lookup has already passed.
      return new ActivitySplashBinding((RelativeLayout) rootView, imageLogo, layoutImageContent,
          layoutText, textSubtitle, textTitle);
    }
    // The message uses the resource name rather than the raw integer, so the failing view is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
