/*
 * Holds direct references to the views of the search layout, whose root is a RelativeLayout.
 * inflate builds R.layout.frg_search and hands the root to bind. bind looks up each required child
 * by id and throws as soon as one is absent. The resulting object then only exposes those views as
 * final fields, with no data binding or observation.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.alrivan.janamtv.R;

public final class FrgSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout LayoutError;

  @NonNull
  public final RelativeLayout LayoutLoading;

  @NonNull
  public final ImageView imgSad;

  @NonNull
  public final RecyclerView lstNews;

  @NonNull
  public final ProgressBar pgBarLoading;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvResultsH;

  private FrgSearchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout LayoutError,
      @NonNull RelativeLayout LayoutLoading, @NonNull ImageView imgSad,
      @NonNull RecyclerView lstNews, @NonNull ProgressBar pgBarLoading,
      @NonNull SearchView searchView, @NonNull TextView tvError, @NonNull TextView tvLoading,
      @NonNull TextView tvResultsH) {
    this.rootView = rootView;
    this.LayoutError = LayoutError;
    this.LayoutLoading = LayoutLoading;
    this.imgSad = imgSad;
    this.lstNews = lstNews;
    this.pgBarLoading = pgBarLoading;
    this.searchView = searchView;
    this.tvError = tvError;
    this.tvLoading = tvLoading;
    this.tvResultsH = tvResultsH;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. The view is added afterwards only when asked, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a lookup returns null the break leaves id naming
    // that view for the error below. Lookups run in a fixed order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.LayoutError;
      RelativeLayout LayoutError = ViewBindings.findChildViewById(rootView, id);
      if (LayoutError == null) {
        break missingId;
      }

      id = R.id.LayoutLoading;
      RelativeLayout LayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (LayoutLoading == null) {
        break missingId;
      }

      id = R.id.imgSad;
      ImageView imgSad = ViewBindings.findChildViewById(rootView, id);
      if (imgSad == null) {
        break missingId;
      }

      id = R.id.lstNews;
      RecyclerView lstNews = ViewBindings.findChildViewById(rootView, id);
      if (lstNews == null) {
        break missingId;
      }

      id = R.id.pgBarLoading;
      ProgressBar pgBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (pgBarLoading == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvResultsH;
      TextView tvResultsH = ViewBindings.findChildViewById(rootView, id);
      if (tvResultsH == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with any other root type fails here with
      // ClassCastException.
      return new FrgSearchBinding((RelativeLayout) rootView, LayoutError, LayoutLoading, imgSad,
          lstNews, pgBarLoading, searchView, tvError, tvLoading, tvResultsH);
    }
    // getResourceName turns the int id into its full resource name. For example, a missing
    // tvResultsH is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
