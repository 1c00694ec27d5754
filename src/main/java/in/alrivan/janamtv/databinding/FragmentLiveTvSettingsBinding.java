/*
 * Binds the fragment_live_tv_settings layout, whose root FrameLayout is its only bound view, so
 * the binding exposes nothing but getRoot.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.alrivan.janamtv.R;

public final class FragmentLiveTvSettingsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentLiveTvSettingsBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveTvSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is left unattached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveTvSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_live_tv_settings, parent, false);
        // The root is attached here rather than by the inflater so bind gets the root itself; a
        // true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveTvSettingsBinding bind(@NonNull View rootView) {
        // There are no child ids to look up, so the only check is on the root. Casting null would
        // succeed silently, so this check keeps a binding with a null root from being built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than FrameLayout throws ClassCastException here.
        return new FragmentLiveTvSettingsBinding((FrameLayout) rootView);
    }
}
