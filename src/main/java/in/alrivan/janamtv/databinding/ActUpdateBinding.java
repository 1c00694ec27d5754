/*
 * Maps the act_update layout onto seven typed fields: an AdView, a Button, an ImageView and four
 * TextViews under a RelativeLayout root. Both inflate overloads build the tree from
 * R.layout.act_update and then call bind. bind checks each id in turn and throws
 * NullPointerException naming the first absent one, so callers never get a partly filled binding.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import in.alrivan.janamtv.R;

public final class ActUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvUpdateDetails;

  @NonNull
  public final TextView tvUpdateLevel;

  @NonNull
  public final TextView tvUpdateStatus;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private; bind is its only caller and passes views that have all been checked non-null.
   */
  private ActUpdateBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull Button btnUpdate, @NonNull ImageView imageView, @NonNull TextView tvUpdateDetails,
      @NonNull TextView tvUpdateLevel, @NonNull TextView tvUpdateStatus,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnUpdate = btnUpdate;
    this.imageView = imageView;
    this.tvUpdateDetails = tvUpdateDetails;
    this.tvUpdateLevel = tvUpdateLevel;
    this.tvUpdateStatus = tvUpdateStatus;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, so
    // bind receives the RelativeLayout it casts to.
    View root = inflater.inflate(R.layout.act_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateBinding bind(@NonNull View rootView) {
    // Holds the id being checked; after a break it identifies the view that could not be found.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvUpdateDetails;
      TextView tvUpdateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDetails == null) {
        break missingId;
      }

      id = R.id.tvUpdateLevel;
      TextView tvUpdateLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLevel == null) {
        break missingId;
      }

      id = R.id.tvUpdateStatus;
      TextView tvUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateStatus == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a RelativeLayout; otherwise
      // ClassCastException is thrown after all lookups pass.
      return new ActUpdateBinding((RelativeLayout) rootView, adView, btnUpdate, imageView,
          tvUpdateDetails, tvUpdateLevel, tvUpdateStatus, tvVersion);
    }
    // Example: with btnUpdate absent, id equals R.id.btnUpdate and the four TextView lookups never
    // run. getResourceName turns the int into its package:id/btnUpdate name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
