/*
 * Holds references to the views of the permission layout: the root ScrollView and two text views
 * for a caption and a detail. inflate builds the layout and bind looks up each child by id. If a
 * child is missing, bind throws a NullPointerException naming the first id that was not found. The
 * root is stored twice, as rootView for getRoot and as scrollView2.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.alrivan.janamtv.R;

public final class LayoutPermissionBinding implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvPerDlgCapt;

  @NonNull
  public final TextView tvPerDlgDetail;

  private LayoutPermissionBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView2,
      @NonNull TextView tvPerDlgCapt, @NonNull TextView tvPerDlgDetail) {
    this.rootView = rootView;
    this.scrollView2 = scrollView2;
    this.tvPerDlgCapt = tvPerDlgCapt;
    this.tvPerDlgDetail = tvPerDlgDetail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionBinding bind(@NonNull View rootView) {
    // The root view itself becomes scrollView2, and a root that is not a ScrollView fails this
    // cast with a ClassCastException.
    ScrollView scrollView2 = (ScrollView) rootView;

    int id;
    // Each lookup sets id before searching, so when a view is missing the labeled break leaves id
    // holding the id that failed, and the code after the block turns it into a resource name for
    // the message.
    missingId: {
      id = R.id.tvPerDlgCapt;
      TextView tvPerDlgCapt = ViewBindings.findChildViewById(rootView, id);
      if (tvPerDlgCapt == null) {
        break missingId;
      }

      id = R.id.tvPerDlg_Detail;
      TextView tvPerDlgDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPerDlgDetail == null) {
        break missingId;
      }

      return new LayoutPermissionBinding((ScrollView) rootView, scrollView2, tvPerDlgCapt,
          tvPerDlgDetail);
    }
    // getResourceName returns the id's full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
