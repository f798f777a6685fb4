/*
 * Binds a login button and an animation view from the fragment_wallet layout, whose root must be a
 * LinearLayout. inflate creates the tree and passes it to bind, which looks up both views and
 * throws, naming the missing one, if either is absent.
 */
package com.branenia.cryptomania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.branenia.cryptomania.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LottieAnimationView imageOnboarding;

  private FragmentWalletBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull LottieAnimationView imageOnboarding) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imageOnboarding = imageOnboarding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's root is returned; a true attachToParent then adds it to
    // parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    int id;
    // The button is searched first, so if both views are absent only btn_login appears in the
    // error message.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.image_onboarding;
      LottieAnimationView imageOnboarding = rootView.findViewById(id);
      if (imageOnboarding == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout, even though neither looked-up view
      // needs it.
      return new FragmentWalletBinding((LinearLayout) rootView, btnLogin, imageOnboarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
