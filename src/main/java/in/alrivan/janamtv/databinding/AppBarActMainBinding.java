package in.alrivan.janamtv.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_bar_act_main, the main screen's app bar. It has no variables; the main screen
 * inflates act_main directly and finds these views by id.
 */
public abstract class AppBarActMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgJanamLogo;

  @NonNull
  public final Toolbar toolbar;

  protected AppBarActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgJanamLogo, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgJanamLogo = imgJanamLogo;
    this.toolbar = toolbar;
  }
}
