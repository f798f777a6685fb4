/*
 * Binds the error-state layout: a retry button, a state image and a state text under a
 * LinearLayout root. The other bindings reuse it through bind on an included view, and inflate can
 * also create it on its own. A missing view ends bind with a NullPointerException naming that
 * view's id.
 */
package com.branenia.cryptomania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.branenia.cryptomania.R;

public final class LayoutBadStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final ImageView imgState;

  /**
   * Filled with the root itself rather than a looked-up child, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutBadState;

  @NonNull
  public final TextView textState;

  private LayoutBadStateBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnRetry,
      @NonNull ImageView imgState, @NonNull LinearLayout layoutBadState,
      @NonNull TextView textState) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgState = imgState;
    this.layoutBadState = layoutBadState;
    this.textState = textState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the inflated layout root is what gets
    // bound, and attaching is done by hand.
    View root = inflater.inflate(R.layout.layout_bad_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_retry;
      AppCompatButton btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      // No lookup and no null check, so this step never breaks; it only requires the given root to
      // be a LinearLayout, otherwise a ClassCastException is thrown.
      LinearLayout layoutBadState = (LinearLayout) rootView;

      id = R.id.text_state;
      TextView textState = rootView.findViewById(id);
      if (textState == null) {
        break missingId;
      }

      return new LayoutBadStateBinding((LinearLayout) rootView, btnRetry, imgState, layoutBadState,
          textState);
    }
    // id still holds the id of the failed lookup, for example
    // com.branenia.cryptomania:id/text_state once resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
