/*
 * Binds the three views of the fragment_onboarding layout: an animation view and two text views
 * under a ConstraintLayout root. inflate creates the tree from the layout resource and passes its
 * root to bind. bind looks each view up by id and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.branenia.cryptomania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.branenia.cryptomania.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imageOnboarding;

  @NonNull
  public final AppCompatTextView textOnboardingDescription;

  @NonNull
  public final AppCompatTextView textOnboardingTitle;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imageOnboarding,
      @NonNull AppCompatTextView textOnboardingDescription,
      @NonNull AppCompatTextView textOnboardingTitle) {
    this.rootView = rootView;
    this.imageOnboarding = imageOnboarding;
    this.textOnboardingDescription = textOnboardingDescription;
    this.textOnboardingTitle = textOnboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below and only on
    // request, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search keeps the last searched id available after a break, which is
    // how the message below knows which view was missing.
    missingId: {
      id = R.id.image_onboarding;
      LottieAnimationView imageOnboarding = rootView.findViewById(id);
      if (imageOnboarding == null) {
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

      // The root must be a ConstraintLayout for this cast; a tree with all three ids but another
      // root type fails with a ClassCastException.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, imageOnboarding,
          textOnboardingDescription, textOnboardingTitle);
    }
    // For example, a missing title resolves to com.branenia.cryptomania:id/text_onboarding_title
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
