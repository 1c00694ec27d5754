/*
 * Holds direct references to the views of the settings layout: an AdView, a radio group with two
 * choices, three switches and a ScrollView. inflate builds R.layout.frg_settings and passes the
 * root to bind, which resolves each view by id or throws. The object then only exposes these views
 * as final fields.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import in.alrivan.janamtv.R;

public final class FrgSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RadioButton rdCombined;

  @NonNull
  public final RadioGroup rdNotiStyle;

  @NonNull
  public final RadioButton rdSingle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchCompat swNotify;

  @NonNull
  public final SwitchCompat swNotifyTone;

  @NonNull
  public final SwitchCompat swNotifyVibr;

  private FrgSettingsBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull RadioButton rdCombined, @NonNull RadioGroup rdNotiStyle,
      @NonNull RadioButton rdSingle, @NonNull ScrollView scrollView,
      @NonNull SwitchCompat swNotify, @NonNull SwitchCompat swNotifyTone,
      @NonNull SwitchCompat swNotifyVibr) {
    this.rootView = rootView;
    this.adView = adView;
    this.rdCombined = rdCombined;
    this.rdNotiStyle = rdNotiStyle;
    this.rdSingle = rdSingle;
    this.scrollView = scrollView;
    this.swNotify = swNotify;
    this.swNotifyTone = swNotifyTone;
    this.swNotifyVibr = swNotifyVibr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to parent only when attachToParent is true. That case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.frg_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that was not
    // found, and the throw after the block uses it.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.rdCombined;
      RadioButton rdCombined = ViewBindings.findChildViewById(rootView, id);
      if (rdCombined == null) {
        break missingId;
      }

      id = R.id.rdNotiStyle;
      RadioGroup rdNotiStyle = ViewBindings.findChildViewById(rootView, id);
      if (rdNotiStyle == null) {
        break missingId;
      }

      id = R.id.rdSingle;
      RadioButton rdSingle = ViewBindings.findChildViewById(rootView, id);
      if (rdSingle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The layout ids use underscores (sw_notify, sw_notify_tone, sw_notify_vibr), while the
      // fields are swNotify, swNotifyTone and swNotifyVibr. Renaming either side must keep this
      // pairing.
      id = R.id.sw_notify;
      SwitchCompat swNotify = ViewBindings.findChildViewById(rootView, id);
      if (swNotify == null) {
        break missingId;
      }

      id = R.id.sw_notify_tone;
      SwitchCompat swNotifyTone = ViewBindings.findChildViewById(rootView, id);
      if (swNotifyTone == null) {
        break missingId;
      }

      id = R.id.sw_notify_vibr;
      SwitchCompat swNotifyVibr = ViewBindings.findChildViewById(rootView, id);
      if (swNotifyVibr == null) {
        break missingId;
      }

      // Every view was found at this point, so all arguments are non-null. The cast requires the
      // layout root to be a RelativeLayout.
      return new FrgSettingsBinding((RelativeLayout) rootView, adView, rdCombined, rdNotiStyle,
          rdSingle, scrollView, swNotify, swNotifyTone, swNotifyVibr);
    }
    // This is reached only through a break, and the message carries the resource name of the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
