/*
 * Wraps the root RelativeLayout of the act_launch layout, which exposes no child views, so binding
 * only checks the root for null and casts it. Both inflate overloads end in bind, and getRoot
 * hands back that same view.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.alrivan.janamtv.R;

import java.util.Objects;

public final class ActLaunchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActLaunchBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. Attaching happens
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLaunchBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new ActLaunchBinding((RelativeLayout) rootView);
  }
}
