/*
 * Declares the typed view fields and the two bindable variables, news and viewModel, for one news
 * row built from R.layout.layout_news_list_item. A concrete subclass supplies setNews,
 * setViewModel and the binding logic. This class stores the views, offers getters that return the
 * last values set, and routes every inflate and bind overload through a component to the library's
 * inflateInternal or bind.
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

public abstract class LayoutNewsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton iBtnOverlay;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvPubDate;

  /**
   * Written only by the subclass setters. getNews and getViewModel return these as stored, which
   * is null until they are set.
   */
  @Bindable
  protected NewsModel mNews;

  @Bindable
  protected NewsListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected LayoutNewsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton iBtnOverlay, ImageView imgNews, TextView tvNewsTitle, TextView tvPubDate) {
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
  public static LayoutNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so with true the row is added to root during
    // inflation.
    return ViewDataBinding.<LayoutNewsListItemBinding>inflateInternal(inflater, R.layout.layout_news_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewsListItemBinding>inflateInternal(inflater, R.layout.layout_news_list_item, null, false, component);
  }

  @NonNull
  public static LayoutNewsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching implementation for view, and the result is
    // cast to this type.
    return (LayoutNewsListItemBinding)bind(component, view, R.layout.layout_news_list_item);
  }
}
