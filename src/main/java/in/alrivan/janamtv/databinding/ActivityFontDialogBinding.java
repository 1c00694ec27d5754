/*
 * Declares the font dialog binding that the concrete implementation fills in. It holds the
 * dialog's ten views as final fields, along with the bindable FontsSettingsViewModel. Every static
 * inflate and bind overload ends in the base ViewDataBinding helpers for the activity_font_dialog
 * layout. The overloads without a component argument pass DataBindingUtil's default component.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.alrivan.janamtv.ui.settings.fonts.FontsSettingsViewModel;

public abstract class ActivityFontDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton ibtnCancel;

  @NonNull
  public final android.widget.ImageButton ibtnOk;

  @NonNull
  public final android.widget.LinearLayout lytBase;

  @NonNull
  public final android.widget.SeekBar seekFontSize;

  @NonNull
  public final android.widget.SeekBar seekLineSpacing;

  @NonNull
  public final android.widget.TextView tvFontSize;

  @NonNull
  public final android.widget.TextView tvLineSpace;

  @NonNull
  public final android.widget.TextView tvSetDefaultFS;

  @NonNull
  public final android.widget.TextView tvSetDefaultLS;

  @NonNull
  public final android.webkit.WebView wbFontSample;

  @Bindable
  protected FontsSettingsViewModel mViewModel;

  /**
   * The subclass resolves each view from its mapped slot array and hands it in here;
   * _localFieldCount is how many observable fields that subclass tracks.
   */
  protected ActivityFontDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibtnCancel, ImageButton ibtnOk, LinearLayout lytBase, SeekBar seekFontSize,
      SeekBar seekLineSpacing, TextView tvFontSize, TextView tvLineSpace, TextView tvSetDefaultFS,
      TextView tvSetDefaultLS, WebView wbFontSample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibtnCancel = ibtnCancel;
    this.ibtnOk = ibtnOk;
    this.lytBase = lytBase;
    this.seekFontSize = seekFontSize;
    this.seekLineSpacing = seekLineSpacing;
    this.tvFontSize = tvFontSize;
    this.tvLineSpace = tvLineSpace;
    this.tvSetDefaultFS = tvSetDefaultFS;
    this.tvSetDefaultLS = tvSetDefaultLS;
    this.wbFontSample = wbFontSample;
  }

  public abstract void setViewModel(@Nullable FontsSettingsViewModel viewModel);

  @Nullable
  public FontsSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a detached tree, with no parent and no attaching.
   */
  @NonNull
  public static ActivityFontDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFontDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by id and returns the binding object the library makes
    // for it, cast to this type.
    return ViewDataBinding.<ActivityFontDialogBinding>inflateInternal(inflater, in.alrivan.janamtv.R.layout.activity_font_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFontDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the deprecated overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFontDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityFontDialogBinding>inflateInternal(inflater, in.alrivan.janamtv.R.layout.activity_font_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFontDialogBinding bind(@NonNull View view) {
    // The view must be the root of an activity_font_dialog tree, or the result will not be this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFontDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is what fails when the view belongs to another layout.
    return (ActivityFontDialogBinding)bind(bindingComponent, view, in.alrivan.janamtv.R.layout.activity_font_dialog);
  }
}
