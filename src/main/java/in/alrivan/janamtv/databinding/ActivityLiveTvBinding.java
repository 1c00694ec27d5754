/*
 * Declares the live TV layout's view fields and its view model slot. inflate builds the concrete
 * binding from activity_live_tv with the default binding component, and the subclass passes the
 * mapped views into the constructor.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.gms.ads.AdView;

import in.alrivan.janamtv.ui.live.LiveViewModel;

/**
 * Abstract binding for the live TV layout; ActivityLiveTvBindingImpl ties the ad's visibility to
 * the view model.
 */
public abstract class ActivityLiveTvBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton imgClose;

  @NonNull
  public final ImageButton imgSettings;

  @NonNull
  public final PlayerView videoView;

  /**
   * getViewModel returns this field. Only the subclass's setViewModel writes it.
   */
  @Bindable
  protected LiveViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass registers. The view arguments
   * arrive already cast from the mapped array.
   */
  protected ActivityLiveTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageButton imgClose, ImageButton imgSettings, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.imgClose = imgClose;
    this.imgSettings = imgSettings;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable LiveViewModel viewModel);

  @Nullable
  public LiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when none was set, and it is passed on as it is.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Not attached to any parent; the activity sets the returned root as its content.
    return ViewDataBinding.<ActivityLiveTvBinding>inflateInternal(inflater, in.alrivan.janamtv.R.layout.activity_live_tv, null, false, bindingComponent);
  }
}
