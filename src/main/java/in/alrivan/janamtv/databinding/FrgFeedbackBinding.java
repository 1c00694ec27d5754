/*
 * View binding for the feedback form layout: a ScrollView root holding a container layout, two
 * spinners and two text fields. inflate always parses the layout unattached and then calls bind.
 * bind looks up the five views in a fixed order and wraps them with the root. If one is missing,
 * it throws and names the first absent id.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.alrivan.janamtv.R;

public final class FrgFeedbackBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout lytBase;

  @NonNull
  public final Spinner spnEmail;

  @NonNull
  public final Spinner spnType;

  @NonNull
  public final EditText txtFeedback;

  @NonNull
  public final EditText txtSubject;

  /**
   * Private, so instances come only from bind, after all five views have been found.
   */
  private FrgFeedbackBinding(@NonNull ScrollView rootView, @NonNull LinearLayout lytBase,
      @NonNull Spinner spnEmail, @NonNull Spinner spnType, @NonNull EditText txtFeedback,
      @NonNull EditText txtSubject) {
    this.rootView = rootView;
    this.lytBase = lytBase;
    this.spnEmail = spnEmail;
    this.spnType = spnType;
    this.txtFeedback = txtFeedback;
    this.txtSubject = txtSubject;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is done by hand below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order sets which id the error names: if both spnType and txtSubject are absent,
      // the exception names spnType.
      id = R.id.lytBase;
      LinearLayout lytBase = ViewBindings.findChildViewById(rootView, id);
      if (lytBase == null) {
        break missingId;
      }

      id = R.id.spnEmail;
      Spinner spnEmail = ViewBindings.findChildViewById(rootView, id);
      if (spnEmail == null) {
        break missingId;
      }

      id = R.id.spnType;
      Spinner spnType = ViewBindings.findChildViewById(rootView, id);
      if (spnType == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      EditText txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      id = R.id.txtSubject;
      EditText txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new FrgFeedbackBinding((ScrollView) rootView, lytBase, spnEmail, spnType, txtFeedback,
          txtSubject);
    }
    // The id holds the last id tried, which is the first one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
