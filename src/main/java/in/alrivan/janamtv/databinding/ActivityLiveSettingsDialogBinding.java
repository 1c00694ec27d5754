/*
 * Declares the live settings dialog binding: an OK button, a title view and a bindable
 * LiveSettingsViewModel. The concrete subclass supplies the views and implements setViewModel.
 * Every inflate and bind overload resolves to the base ViewDataBinding helpers for the
 * activity_live_settings_dialog layout, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.alrivan.janamtv.ui.settings.livetv.LiveSettingsViewModel;

public abstract class ActivityLiveSettingsDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton ibtnOk;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Set only through the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected LiveSettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views come from
   * its mapped slots.
   */
  protected ActivityLiveSettingsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibtnOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibtnOk = ibtnOk;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable LiveSettingsViewModel viewModel);

  @Nullable
  public LiveSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLiveSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityLiveSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLiveSettingsDialogBinding>inflateInternal(inflater, in.alrivan.janamtv.R.layout.activity_live_settings_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLiveSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root parameter and the attachToRoot flag are passed straight to inflateInternal.
    return ViewDataBinding.<ActivityLiveSettingsDialogBinding>inflateInternal(inflater, in.alrivan.janamtv.R.layout.activity_live_settings_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLiveSettingsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveSettingsDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an activity_live_settings_dialog tree, or this cast fails.
    return (ActivityLiveSettingsDialogBinding)bind(bindingComponent, view, in.alrivan.janamtv.R.layout.activity_live_settings_dialog);
  }
}
