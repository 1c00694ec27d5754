/*
 * Binds the main activity layout without data binding: a DrawerLayout root that holds an included
 * app bar layout and a NavigationView. bind looks up each required child by id and throws a
 * NullPointerException naming the first one missing. inflate always inflates without attaching and
 * then binds, adding the root to the parent itself when asked.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import in.alrivan.janamtv.R;

public final class ActivityJanamBinding implements ViewBinding {

    private final DrawerLayout rootView;

    @NonNull
    public final AppBarJanamBinding appBarJanam;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navView;

    /**
     * rootView and drawerLayout end up as the same object, since bind passes the root for both.
     */
    private ActivityJanamBinding(
            @NonNull DrawerLayout rootView,
            @NonNull AppBarJanamBinding appBarJanam,
            @NonNull DrawerLayout drawerLayout,
            @NonNull NavigationView navView) {
        this.rootView = rootView;
        this.appBarJanam = appBarJanam;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJanamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJanamBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached and adds the view itself afterwards; asking to attach with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.activity_janam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJanamBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.app_bar_janam;
            View appBarJanam = ViewBindings.findChildViewById(rootView, id);
            if (appBarJanam == null) {
                break missingId;
            }
            // The app bar is an included layout with a binding class of its own, whose bind can
            // throw for its own missing views.
            AppBarJanamBinding binding_appBarJanam = AppBarJanamBinding.bind(appBarJanam);

            // The root itself must be a DrawerLayout, or this cast throws.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            return new ActivityJanamBinding((DrawerLayout) rootView, binding_appBarJanam,
                    drawerLayout, navView);
        }
        // getResourceName turns the last id tried into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
