/*
 * Abstract data-binding base for the news detail layout: it holds final references to nine views
 * and a bindable view model field, and offers static factories. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_news_details. bind asks the library for the binding of an
 * existing view of that layout. A subclass supplies setViewModel and writes the model's values
 * into the views.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.alrivan.janamtv.R;
import in.alrivan.janamtv.ui.newsdetail.NewsDetailViewModel;

public abstract class FragmentNewsDetailsBinding extends ViewDataBinding {
  @Bindable
  protected NewsDetailViewModel mViewModel;

  public final RelativeLayout LytDetailButtons;

  public final ImageView backdrop;

  public final ProgressBar pgBarLoading;

  public final ScrollView scrlNewsDetail;

  public final TextView tvCategory;

  public final TextView tvNewsTitle;

  public final TextView tvPubDate;

  public final View viewBorder;

  public final WebView wbContent;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for registrations
   * such as LiveData.
   */
  protected FragmentNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LytDetailButtons, ImageView backdrop, ProgressBar pgBarLoading,
      ScrollView scrlNewsDetail, TextView tvCategory, TextView tvNewsTitle, TextView tvPubDate,
      View viewBorder, WebView wbContent) {
    // The base class must be constructed before the view fields are assigned; a subclass then
    // reads these fields in its own constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.LytDetailButtons = LytDetailButtons;
    this.backdrop = backdrop;
    this.pgBarLoading = pgBarLoading;
    this.scrlNewsDetail = scrlNewsDetail;
    this.tvCategory = tvCategory;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPubDate = tvPubDate;
    this.viewBorder = viewBorder;
    this.wbContent = wbContent;
  }

  public abstract void setViewModel(@Nullable NewsDetailViewModel viewModel);

  @Nullable
  public NewsDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; in both cases root's layout
    // params are applied.
    return ViewDataBinding.<FragmentNewsDetailsBinding>inflateInternal(inflater, R.layout.fragment_news_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentNewsDetailsBinding>inflateInternal(inflater, R.layout.fragment_news_details, null, false, component);
  }

  @NonNull
  public static FragmentNewsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of fragment_news_details, because the library
    // picks the binding class by that layout id.
    return (FragmentNewsDetailsBinding)bind(component, view, R.layout.fragment_news_details);
  }
}
