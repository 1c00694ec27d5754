/*
 * Binds the app_bar_janam layout into typed fields: a CoordinatorLayout root holding a toolbar, a
 * logo image and an included content_janam section. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child, wraps the included section in a nested
 * ContentJanamBinding, and throws if any child is absent. getRoot hands back the root so the
 * caller can attach it or set it as content.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import in.alrivan.janamtv.R;

public final class AppBarJanamBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ContentJanamBinding contentJanam;

    @NonNull
    public final ImageView imgJanamLogo;

    @NonNull
    public final MaterialToolbar toolbar;

    private AppBarJanamBinding(@NonNull CoordinatorLayout rootView,
                               @NonNull ContentJanamBinding contentJanam, @NonNull ImageView imgJanamLogo,
                               @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.contentJanam = contentJanam;
        this.imgJanamLogo = imgJanamLogo;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarJanamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarJanamBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by hand below, because an inflater asked to attach returns the parent,
        // and bind would then receive the wrong view.
        View root = inflater.inflate(R.layout.app_bar_janam, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarJanamBinding bind(@NonNull View rootView) {
        // A missing view stores its id and breaks out to the error below.
        int id;
        missingId: {
            View content_janam;
            content_janam = ViewBindings.findChildViewById(rootView, R.id.content_janam);
            if (content_janam == null) {
                id = R.id.content_janam;
                break missingId;
            }
            // Because the included section is bound here, a content_janam view that lacks its own
            // adView fails inside ContentJanamBinding.bind. The error then names adView, not
            // content_janam.
            ContentJanamBinding binding_contentJanam = ContentJanamBinding.bind(content_janam);

            ImageView imgJanamLogo = ViewBindings.findChildViewById(rootView, R.id.imgJanamLogo);
            if (imgJanamLogo == null) {
                id = R.id.imgJanamLogo;
                break missingId;
            }

            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }

            // Every lookup succeeded, so all arguments are non-null. The cast requires the layout
            // root to be a CoordinatorLayout; any other root type throws ClassCastException.
            return new AppBarJanamBinding((CoordinatorLayout) rootView, binding_contentJanam,
                    imgJanamLogo, toolbar);
        }
        // getResourceName turns the integer id into a readable name, so a missing toolbar gives a
        // message ending in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
