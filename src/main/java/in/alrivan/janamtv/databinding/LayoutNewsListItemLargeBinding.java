/*
 * Declares the typed views and the bindable news and viewModel variables for the large news row,
 * inflated from R.layout.layout_news_list_item_large. It has the same fields and setters as the
 * regular row binding, so code can set news and viewModel on either row type in the same way. A
 * subclass implements the setters and the binding. The static inflate and bind overloads pick a
 * component and hand off to the library with this layout id.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.alrivan.janamtv.R;
import in.alrivan.janamtv.data.NewsModel;
import in.alrivan.janamtv.ui.newslist.NewsListViewModel;

public abstract class LayoutNewsListItemLargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton iBtnOverlay;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvPubDate;

  /**
   * Set only through the abstract setters. The getters return these as stored, which is null
   * before the first set.
   */
  @Bindable
  protected NewsModel mNews;

  @Bindable
  protected NewsListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the implementation watches, and it is
   * passed straight to ViewDataBinding.
   */
  protected LayoutNewsListItemLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton iBtnOverlay, ImageView imgNews, TextView tvNewsTitle,
      TextView tvPubDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iBtnOverlay = iBtnOverlay;
    this.imgNews = imgNews;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPubDate = tvPubDate;
  }

  public abstract void setNews(@Nullable NewsModel news);

  @Nullable
  public NewsModel getNews() {
    return mNews;
  }

  public abstract void setViewModel(@Nullable NewsListViewModel viewModel);

  @Nullable
  public NewsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutNewsListItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, while the deprecated overloads take one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewsListItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewsListItemLargeBinding>inflateInternal(inflater, R.layout.layout_news_list_item_large, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewsListItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewsListItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewsListItemLargeBinding>inflateInternal(inflater, R.layout.layout_news_list_item_large, null, false, component);
  }

  @NonNull
  public static LayoutNewsListItemLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewsListItemLargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which implementation to build for view, and the result is
    // cast to this type.
    return (LayoutNewsListItemLargeBinding)bind(component, view, R.layout.layout_news_list_item_large);
  }
}
