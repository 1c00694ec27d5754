/*
 * Binds the content_act_main layout into typed fields: a RelativeLayout holding an update notice
 * with its text and close button, an ad view, and a frame used as a fragment container. Either
 * inflate overload creates the tree from that layout and hands it to bind. bind resolves the five
 * children in a fixed order, stops at the first one that is absent, and throws an error naming its
 * resource. The binding holds no other state: callers reach views through its public final fields
 * and the root through getRoot.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import in.alrivan.janamtv.R;

public final class ContentActMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout LytUpdateNoti;

    @NonNull
    public final AdView adView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageButton iBtnNotiClose;

    @NonNull
    public final TextView tvUpdateNoti;

    private ContentActMainBinding(@NonNull RelativeLayout rootView,
                                  @NonNull RelativeLayout LytUpdateNoti, @NonNull AdView adView,
                                  @NonNull FrameLayout fragmentContainer,
                                  @NonNull ImageButton iBtnNotiClose, @NonNull TextView tvUpdateNoti) {
        this.rootView = rootView;
        this.LytUpdateNoti = LytUpdateNoti;
        this.adView = adView;
        this.fragmentContainer = fragmentContainer;
        this.iBtnNotiClose = iBtnNotiClose;
        this.tvUpdateNoti = tvUpdateNoti;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentActMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is built without a parent for layout
        // params and is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentActMainBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens afterwards, so bind always
        // gets the inflated root rather than the parent; attachToParent true therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.content_act_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentActMainBinding bind(@NonNull View rootView) {
        // A missing view stores its id and breaks out to the error below.
        int id;
        missingId: {
            // Lookups run in declaration order, so when several views are absent only the first is
            // reported. For example, with both adView and tvUpdateNoti missing, the message names
            // adView.
            RelativeLayout LytUpdateNoti = ViewBindings.findChildViewById(rootView, R.id.LytUpdateNoti);
            if (LytUpdateNoti == null) {
                id = R.id.LytUpdateNoti;
                break missingId;
            }

            AdView adView = ViewBindings.findChildViewById(rootView, R.id.adView);
            if (adView == null) {
                id = R.id.adView;
                break missingId;
            }

            // The resource id fragment_container backs the field fragmentContainer; a failure
            // message uses the resource spelling, not the field name.
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
            if (fragmentContainer == null) {
                id = R.id.fragment_container;
                break missingId;
            }

            ImageButton iBtnNotiClose = ViewBindings.findChildViewById(rootView, R.id.iBtnNotiClose);
            if (iBtnNotiClose == null) {
                id = R.id.iBtnNotiClose;
                break missingId;
            }

            TextView tvUpdateNoti = ViewBindings.findChildViewById(rootView, R.id.tvUpdateNoti);
            if (tvUpdateNoti == null) {
                id = R.id.tvUpdateNoti;
                break missingId;
            }

            // All five checks passed, so every argument is non-null. The root must be a
            // RelativeLayout, or this cast throws ClassCastException.
            return new ContentActMainBinding((RelativeLayout) rootView, LytUpdateNoti, adView,
                    fragmentContainer, iBtnNotiClose, tvUpdateNoti);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
