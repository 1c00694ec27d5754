/*
 * Binds the report layout, whose root is a LinearLayout containing a base view and a feedback
 * EditText. bind looks up lytBase first and then txtFeedback, and both are required. The first
 * view not found stops the search, and its resource name goes into a NullPointerException. lytBase
 * is typed as a plain View, so only View methods are available on it without a cast.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.alrivan.janamtv.R;

public final class ReportNewsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lytBase;

  @NonNull
  public final EditText txtFeedback;

  private ReportNewsBinding(@NonNull LinearLayout rootView, @NonNull View lytBase,
      @NonNull EditText txtFeedback) {
    this.rootView = rootView;
    this.lytBase = lytBase;
    this.txtFeedback = txtFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the inflated root rather than the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.report_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides the error message: if both views are missing, the message names
      // lytBase.
      id = R.id.lytBase;
      View lytBase = ViewBindings.findChildViewById(rootView, id);
      if (lytBase == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      EditText txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      return new ReportNewsBinding((LinearLayout) rootView, lytBase, txtFeedback);
    }
    // This line is reached only through a break, so id is one of the two ids that were looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
