/*
 * Holds typed references to the sixteen required views of the act_screenshot layout under a
 * RelativeLayout root, among them an AdView, a WebView, a Spinner and a FloatingActionButton.
 * inflate creates the tree and passes it to bind. bind resolves each id in a fixed order and
 * either returns a fully populated binding or throws on the first id it cannot find. All fields
 * are final, so a binding reflects only the tree it was built from, and a new tree needs a new
 * binding.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.alrivan.janamtv.R;

public final class ActScreenshotBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout LytContent;

  @NonNull
  public final RelativeLayout LytTitleOnly;

  @NonNull
  public final RelativeLayout LytToolbar;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final ImageButton iBtnClose;

  @NonNull
  public final ImageView imgBeta;

  @NonNull
  public final ImageView imgJanamLogo;

  @NonNull
  public final ScrollView scrlPreview;

  @NonNull
  public final Spinner spnScreenshotStyle;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvSpinnerH;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wbContent;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the argument order
   * matches the field order.
   */
  private ActScreenshotBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout LytContent,
      @NonNull RelativeLayout LytTitleOnly, @NonNull RelativeLayout LytToolbar,
      @NonNull AdView adView, @NonNull ImageView backdrop, @NonNull Button btnHelp,
      @NonNull FloatingActionButton fabShare, @NonNull ImageButton iBtnClose,
      @NonNull ImageView imgBeta, @NonNull ImageView imgJanamLogo, @NonNull ScrollView scrlPreview,
      @NonNull Spinner spnScreenshotStyle, @NonNull TextView tvLink, @NonNull TextView tvSpinnerH,
      @NonNull TextView tvTitle, @NonNull WebView wbContent) {
    this.rootView = rootView;
    this.LytContent = LytContent;
    this.LytTitleOnly = LytTitleOnly;
    this.LytToolbar = LytToolbar;
    this.adView = adView;
    this.backdrop = backdrop;
    this.btnHelp = btnHelp;
    this.fabShare = fabShare;
    this.iBtnClose = iBtnClose;
    this.imgBeta = imgBeta;
    this.imgJanamLogo = imgJanamLogo;
    this.scrlPreview = scrlPreview;
    this.spnScreenshotStyle = spnScreenshotStyle;
    this.tvLink = tvLink;
    this.tvSpinnerH = tvSpinnerH;
    this.tvTitle = tvTitle;
    this.wbContent = wbContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view handed to bind, the object the inflate overloads attach to a parent.
    return rootView;
  }

  @NonNull
  public static ActScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to produce params from, and the
    // returned tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still shapes layout params.
    // parent.addView below throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.act_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActScreenshotBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the remaining checks and
    // the constructor.
    missingId: {
      id = R.id.LytContent;
      RelativeLayout LytContent = ViewBindings.findChildViewById(rootView, id);
      if (LytContent == null) {
        break missingId;
      }

      id = R.id.LytTitleOnly;
      RelativeLayout LytTitleOnly = ViewBindings.findChildViewById(rootView, id);
      if (LytTitleOnly == null) {
        break missingId;
      }

      id = R.id.LytToolbar;
      RelativeLayout LytToolbar = ViewBindings.findChildViewById(rootView, id);
      if (LytToolbar == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      Button btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      // The lookup uses the layout's snake_case id fab_share while the field is named fabShare;
      // the two are linked only by this line.
      id = R.id.fab_share;
      FloatingActionButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.iBtnClose;
      ImageButton iBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (iBtnClose == null) {
        break missingId;
      }

      id = R.id.imgBeta;
      ImageView imgBeta = ViewBindings.findChildViewById(rootView, id);
      if (imgBeta == null) {
        break missingId;
      }

      id = R.id.imgJanamLogo;
      ImageView imgJanamLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgJanamLogo == null) {
        break missingId;
      }

      id = R.id.scrlPreview;
      ScrollView scrlPreview = ViewBindings.findChildViewById(rootView, id);
      if (scrlPreview == null) {
        break missingId;
      }

      id = R.id.spnScreenshotStyle;
      Spinner spnScreenshotStyle = ViewBindings.findChildViewById(rootView, id);
      if (spnScreenshotStyle == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvSpinnerH;
      TextView tvSpinnerH = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerH == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wbContent;
      WebView wbContent = ViewBindings.findChildViewById(rootView, id);
      if (wbContent == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views, which is what backs the
      // NonNull annotations on the fields.
      return new ActScreenshotBinding((RelativeLayout) rootView, LytContent, LytTitleOnly,
          LytToolbar, adView, backdrop, btnHelp, fabShare, iBtnClose, imgBeta, imgJanamLogo,
          scrlPreview, spnScreenshotStyle, tvLink, tvSpinnerH, tvTitle, wbContent);
    }
    // Example: if tvLink is absent but all earlier views exist, id is R.id.tvLink here and the
    // message ends in that entry's full name. tvSpinnerH and later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
