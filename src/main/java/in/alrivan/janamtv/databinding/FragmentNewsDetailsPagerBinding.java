/*
 * Data-binding class for the news detail pager layout. It exposes a single ViewPager2 and the
 * standard inflate and bind factories. It declares no variables, so it has no setter or bindable
 * field.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import in.alrivan.janamtv.R;

public abstract class FragmentNewsDetailsPagerBinding extends ViewDataBinding {
  /**
   * The only view exposed by this binding.
   */
  public final ViewPager2 pagerNewsDetail;

  protected FragmentNewsDetailsPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 pagerNewsDetail) {
    // The base class is constructed first; the pager reference is stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerNewsDetail = pagerNewsDetail;
  }

  @NonNull
  public static FragmentNewsDetailsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding by the layout id fragment_news_details_pager.
    return ViewDataBinding.<FragmentNewsDetailsPagerBinding>inflateInternal(inflater, R.layout.fragment_news_details_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsDetailsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentNewsDetailsPagerBinding>inflateInternal(inflater, R.layout.fragment_news_details_pager, null, false, component);
  }

  @NonNull
  public static FragmentNewsDetailsPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailsPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is fragment_news_details_pager.
    return (FragmentNewsDetailsPagerBinding)bind(component, view, R.layout.fragment_news_details_pager);
  }
}
