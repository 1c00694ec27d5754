/*
 * Wraps the navigation header layout, whose root is a ConstraintLayout holding one required
 * ImageView. inflate creates the layout and optionally attaches it to a parent, then bind finds
 * the image by id and builds the binding. If the image is absent, bind throws a
 * NullPointerException naming its id.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.alrivan.janamtv.R;

public final class NavHeaderActMainBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgJanamLogo;

  private NavHeaderActMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgJanamLogo) {
    this.rootView = rootView;
    this.imgJanamLogo = imgJanamLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards still lets the parent supply layout params,
    // while the inflater returns the new root rather than the parent, so bind receives the header
    // itself.
    View root = inflater.inflate(R.layout.nav_header_act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderActMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early with id still holding the missing view's id, which the code
    // after the block uses for the message.
    missingId: {
      id = R.id.imgJanamLogo;
      ImageView imgJanamLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgJanamLogo == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type fails
      // with a ClassCastException.
      return new NavHeaderActMainBinding((ConstraintLayout) rootView, imgJanamLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
