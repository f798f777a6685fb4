/*
 * Wraps the onboarding screen's layout, which has a RelativeLayout root, and holds typed
 * references to its bottom navigation bar, next-step button, tab page indicator, skip text and
 * ViewPager2. Both inflate overloads build the view tree and pass it to bind. bind can also take a
 * tree that was inflated elsewhere. bind resolves every child once, so later access is a field
 * read instead of a tree search. If a required view is absent, bind throws at once with that
 * view's resource name.
 */
package com.branenia.cryptomania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.branenia.cryptomania.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final TabLayout pageIndicator;

  /**
   * This is not a separate child: bind assigns it the root view, so rlCreateAccount and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlCreateAccount;

  @NonNull
  public final AppCompatTextView textSkip;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomNavigation, @NonNull AppCompatButton btnNextStep,
      @NonNull TabLayout pageIndicator, @NonNull RelativeLayout rlCreateAccount,
      @NonNull AppCompatTextView textSkip, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnNextStep = btnNextStep;
    this.pageIndicator = pageIndicator;
    this.rlCreateAccount = rlCreateAccount;
    this.textSkip = textSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while the
    // check below decides whether to attach. When attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      RelativeLayout bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      AppCompatButton btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      TabLayout pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      // The root itself is used here, so this step has no lookup that can fail. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rlCreateAccount = (RelativeLayout) rootView;

      id = R.id.text_skip;
      AppCompatTextView textSkip = rootView.findViewById(id);
      if (textSkip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((RelativeLayout) rootView, bottomNavigation,
          btnNextStep, pageIndicator, rlCreateAccount, textSkip, viewPager);
    }
    // id still holds the last ID tried, so the message names the view that failed. For example, if
    // only the skip text is absent, the message ends with the text_skip resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
