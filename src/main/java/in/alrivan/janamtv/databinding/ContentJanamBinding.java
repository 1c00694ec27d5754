/*
 * Binds the content_janam layout, a ConstraintLayout whose only required child is an ad view, into
 * typed fields. It is used both on its own through inflate and nested, since
 * AppBarJanamBinding.bind passes the included section's view straight to bind.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import in.alrivan.janamtv.R;

public final class ContentJanamBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AdView adView;

    private ContentJanamBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView) {
        this.rootView = rootView;
        this.adView = adView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentJanamBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), which leaves the root unattached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentJanamBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take the parent's layout
        // params while bind still receives the root itself. With attachToParent true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.content_janam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentJanamBinding bind(@NonNull View rootView) {
        // A missing view stores its id and breaks out to the error below.
        int id;
        missingId: {
            AdView adView = ViewBindings.findChildViewById(rootView, R.id.adView);
            if (adView == null) {
                id = R.id.adView;
                break missingId;
            }

            // When this class is used nested, rootView is the included view found under id
            // content_janam, so that view must be this ConstraintLayout or the cast fails.
            return new ContentJanamBinding((ConstraintLayout) rootView, adView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing ad view gives a message ending in id/adView, built from the resource name
        // rather than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
