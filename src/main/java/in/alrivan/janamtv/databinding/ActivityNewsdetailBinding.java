package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for activity_newsdetail: toolbar, story pager and banner ad. It has no variables, so
 * nothing is observed.
 */
public abstract class ActivityNewsdetailBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ViewPager2 pagerNewsDetail;

  @NonNull
  public final MaterialToolbar toolbar;

  protected ActivityNewsdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ViewPager2 pagerNewsDetail, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.pagerNewsDetail = pagerNewsDetail;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNewsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Not attached to any parent; the activity sets the returned root as its content.
    return ViewDataBinding.<ActivityNewsdetailBinding>inflateInternal(inflater, in.alrivan.janamtv.R.layout.activity_newsdetail, null, false, bindingComponent);
  }
}
