/*
 * Declares the data-binding class for activity_browser: six final view references plus a bindable
 * BrowserViewModel field. The static inflate and bind methods delegate to ViewDataBinding, which
 * creates the concrete subclass for this layout id, and the result is cast back to this type.
 * setViewModel is abstract, so storing the model and refreshing bound expressions is left to that
 * subclass. Overloads without a component use DataBindingUtil's default component.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import in.alrivan.janamtv.R;
import in.alrivan.janamtv.ui.browser.BrowserViewModel;

public abstract class ActivityBrowserBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgFavIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wbContent;

  @Bindable
  protected BrowserViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
   * from it; the view arguments are stored as given.
   */
  protected ActivityBrowserBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imgFavIcon, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull WebView wbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFavIcon = imgFavIcon;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.wbContent = wbContent;
  }

  public abstract void setViewModel(@Nullable BrowserViewModel viewModel);

  @Nullable
  public BrowserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for R.layout.activity_browser and, with attachToRoot
    // true, adds the tree to root.
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, null, false, component);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind finds the binding for view by layout id; the cast assumes view was
    // inflated from activity_browser.
    return (ActivityBrowserBinding)bind(component, view, R.layout.activity_browser);
  }
}
