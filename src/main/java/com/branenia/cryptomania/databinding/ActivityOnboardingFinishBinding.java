/*
 * Holds typed references into the onboarding finish layout, whose root is a ConstraintLayout: an
 * image, a content RelativeLayout, a start LinearLayout, and title and description texts. inflate
 * builds the tree from R.layout.activity_onboarding_finish and hands it to bind. bind can also be
 * called on a tree inflated elsewhere. Each child is found by ID under the root, and an instance
 * is created only when all five are present, so the public fields never hold null.
 */
package com.branenia.cryptomania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branenia.cryptomania.R;

public final class ActivityOnboardingFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageOnboarding;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutStart;

  @NonNull
  public final AppCompatTextView textOnboardingDescription;

  @NonNull
  public final AppCompatTextView textOnboardingTitle;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityOnboardingFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageOnboarding, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutStart, @NonNull AppCompatTextView textOnboardingDescription,
      @NonNull AppCompatTextView textOnboardingTitle) {
    this.rootView = rootView;
    this.imageOnboarding = imageOnboarding;
    this.layoutContent = layoutContent;
    this.layoutStart = layoutStart;
    this.textOnboardingDescription = textOnboardingDescription;
    this.textOnboardingTitle = textOnboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when the view is not attached. A null parent combined
    // with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboarding_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps out of the labeled block, past the constructor call, to the error
    // path below. Lookups run in a fixed order, so if several views are missing only the first is
    // reported, starting with image_onboarding.
    missingId: {
      id = R.id.image_onboarding;
      ImageView imageOnboarding = rootView.findViewById(id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_start;
      LinearLayout layoutStart = rootView.findViewById(id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.text_onboarding_description;
      AppCompatTextView textOnboardingDescription = rootView.findViewById(id);
      if (textOnboardingDescription == null) {
        break missingId;
      }

      id = R.id.text_onboarding_title;
      AppCompatTextView textOnboardingTitle = rootView.findViewById(id);
      if (textOnboardingTitle == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even if every child was found.
      return new ActivityOnboardingFinishBinding((ConstraintLayout) rootView, imageOnboarding,
          layoutContent, layoutStart, textOnboardingDescription, textOnboardingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and inflate never need to check
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
