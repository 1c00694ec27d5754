/*
 * Binds act_youtube_player, a LinearLayout holding two CheckBoxes, two EditTexts and two Buttons.
 * inflate creates the views and calls bind. bind resolves the six snake_case ids in order and
 * returns a binding only when all exist; otherwise it throws, naming the first one absent.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.alrivan.janamtv.R;

public final class ActYoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox autoplayCheckbox;

  @NonNull
  public final CheckBox lightboxCheckbox;

  @NonNull
  public final EditText startIndexText;

  @NonNull
  public final Button startPlaylistButton;

  @NonNull
  public final EditText startTimeText;

  @NonNull
  public final Button startVideoButton;

  /**
   * Stores references only; the views stay in the hierarchy under rootView and are the same
   * objects shown on screen.
   */
  private ActYoutubePlayerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox autoplayCheckbox, @NonNull CheckBox lightboxCheckbox,
      @NonNull EditText startIndexText, @NonNull Button startPlaylistButton,
      @NonNull EditText startTimeText, @NonNull Button startVideoButton) {
    this.rootView = rootView;
    this.autoplayCheckbox = autoplayCheckbox;
    this.lightboxCheckbox = lightboxCheckbox;
    this.startIndexText = startIndexText;
    this.startPlaylistButton = startPlaylistButton;
    this.startTimeText = startTimeText;
    this.startVideoButton = startVideoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because attaching is done
    // by addView below. A true value with a null parent throws there.
    View root = inflater.inflate(R.layout.act_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYoutubePlayerBinding bind(@NonNull View rootView) {
    // Holds the last id tried, which the code after the block uses to build the error message.
    int id;
    // Breaking out of missingId skips the return and lands on the throw, replacing a chain of
    // nested null checks.
    missingId: {
      id = R.id.autoplay_checkbox;
      CheckBox autoplayCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (autoplayCheckbox == null) {
        break missingId;
      }

      id = R.id.lightbox_checkbox;
      CheckBox lightboxCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (lightboxCheckbox == null) {
        break missingId;
      }

      id = R.id.start_index_text;
      EditText startIndexText = ViewBindings.findChildViewById(rootView, id);
      if (startIndexText == null) {
        break missingId;
      }

      id = R.id.start_playlist_button;
      Button startPlaylistButton = ViewBindings.findChildViewById(rootView, id);
      if (startPlaylistButton == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      EditText startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.start_video_button;
      Button startVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (startVideoButton == null) {
        break missingId;
      }

      // All six lookups have succeeded at this point. rootView must also be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActYoutubePlayerBinding((LinearLayout) rootView, autoplayCheckbox,
          lightboxCheckbox, startIndexText, startPlaylistButton, startTimeText, startVideoButton);
    }
    // Example: if only start_time_text is absent, the first four lookups pass, id ends as
    // R.id.start_time_text, and start_video_button is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
