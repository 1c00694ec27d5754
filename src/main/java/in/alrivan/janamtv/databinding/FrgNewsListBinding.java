/*
 * Abstract data-binding base for the news list layout. It holds final references to nine views and
 * a bindable NewsListViewModel, and offers inflate and bind factories that resolve through
 * R.layout.frg_news_list. A subclass provides setViewModel and decides which views react to the
 * model.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.alrivan.janamtv.R;
import in.alrivan.janamtv.ui.newslist.NewsListViewModel;

public abstract class FrgNewsListBinding extends ViewDataBinding {
  /**
   * The subclass's setViewModel writes this field; getViewModel returns it as it stands, possibly
   * null.
   */
  @Bindable
  protected NewsListViewModel mViewModel;

  public final RelativeLayout LayoutError;

  public final RelativeLayout LayoutLoading;

  public final ImageView imgSad;

  public final RecyclerView lstNews;

  public final ProgressBar pgBarLoading;

  public final SwipeRefreshLayout swipeNews;

  public final TextView tvError;

  public final TextView tvLatestNews;

  public final TextView tvRefresh;

  /**
   * The subclass passes views in exactly this parameter order; any swap would store the wrong view
   * in a field of the same type, for example one RelativeLayout in place of the other.
   */
  protected FrgNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LayoutError, RelativeLayout LayoutLoading, ImageView imgSad,
      RecyclerView lstNews, ProgressBar pgBarLoading, SwipeRefreshLayout swipeNews,
      TextView tvError, TextView tvLatestNews, TextView tvRefresh) {
    // The base class is built first so it can reserve _localFieldCount observable slots before the
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutError = LayoutError;
    this.LayoutLoading = LayoutLoading;
    this.imgSad = imgSad;
    this.lstNews = lstNews;
    this.pgBarLoading = pgBarLoading;
    this.swipeNews = swipeNews;
    this.tvError = tvError;
    this.tvLatestNews = tvLatestNews;
    this.tvRefresh = tvRefresh;
  }

  public abstract void setViewModel(@Nullable NewsListViewModel viewModel);

  @Nullable
  public NewsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; root's layout params are applied either
    // way.
    return ViewDataBinding.<FrgNewsListBinding>inflateInternal(inflater, R.layout.frg_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static FrgNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<FrgNewsListBinding>inflateInternal(inflater, R.layout.frg_news_list, null, false, component);
  }

  @NonNull
  public static FrgNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from frg_news_list, since the library picks the
    // binding class by layout id.
    return (FrgNewsListBinding)bind(component, view, R.layout.frg_news_list);
  }
}
