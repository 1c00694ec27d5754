/*
 * Binds the fragment_about layout into typed fields. The layout is a RelativeLayout containing an
 * inner about section, a row of four image buttons, an image, eight text views for heading,
 * version, description and links, and a border view. inflate builds the tree from that layout, and
 * bind resolves all sixteen children one after another. bind stops at the first child that is
 * absent and throws an error naming its resource id. The fields are final and set once in the
 * private constructor, so a binding keeps pointing at the same views for its whole life.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.alrivan.janamtv.R;

public final class FragmentAboutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as RelativeLayout, so the view with this id must be a RelativeLayout. Any other widget
     * type makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout LayputAbout;

    /**
     * The field drops the underscore of the resource id LnrLyt_SocialShare, and bind looks it up
     * under the underscored id.
     */
    @NonNull
    public final LinearLayout LnrLytSocialShare;

    @NonNull
    public final ImageButton iBtnFB;

    @NonNull
    public final ImageButton iBtnMail;

    @NonNull
    public final ImageButton iBtnTwitter;

    @NonNull
    public final ImageButton iBtnWeb;

    @NonNull
    public final ImageView imgJanam;

    @NonNull
    public final TextView tvAboutJanam;

    @NonNull
    public final TextView tvAppHead;

    @NonNull
    public final TextView tvAppVersion;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvLicenses;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvRateThisapp;

    @NonNull
    public final TextView tvTermsConditions;

    /**
     * Typed as plain View, so any widget carrying id viewBorder satisfies the binding; only View
     * members are reachable without a cast.
     */
    @NonNull
    public final View viewBorder;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private FragmentAboutBinding(@NonNull RelativeLayout rootView,
                                 @NonNull RelativeLayout LayputAbout,
                                 @NonNull LinearLayout LnrLytSocialShare, @NonNull ImageButton iBtnFB,
                                 @NonNull ImageButton iBtnMail, @NonNull ImageButton iBtnTwitter,
                                 @NonNull ImageButton iBtnWeb, @NonNull ImageView imgJanam,
                                 @NonNull TextView tvAboutJanam, @NonNull TextView tvAppHead,
                                 @NonNull TextView tvAppVersion, @NonNull TextView tvContact,
                                 @NonNull TextView tvLicenses, @NonNull TextView tvPrivacyPolicy,
                                 @NonNull TextView tvRateThisapp, @NonNull TextView tvTermsConditions,
                                 @NonNull View viewBorder) {
        this.rootView = rootView;
        this.LayputAbout = LayputAbout;
        this.LnrLytSocialShare = LnrLytSocialShare;
        this.iBtnFB = iBtnFB;
        this.iBtnMail = iBtnMail;
        this.iBtnTwitter = iBtnTwitter;
        this.iBtnWeb = iBtnWeb;
        this.imgJanam = imgJanam;
        this.tvAboutJanam = tvAboutJanam;
        this.tvAppHead = tvAppHead;
        this.tvAppVersion = tvAppVersion;
        this.tvContact = tvContact;
        this.tvLicenses = tvLicenses;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRateThisapp = tvRateThisapp;
        this.tvTermsConditions = tvTermsConditions;
        this.viewBorder = viewBorder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent for layout params and nothing
        // attached, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below, because an inflater asked to attach returns the
        // parent, and bind would then search from the wrong view.
        View root = inflater.inflate(R.layout.fragment_about, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View rootView) {
        // A missing view stores its id and breaks out to the error below.
        int id;
        missingId: {
            // The order of lookups decides which id is reported. With both iBtnMail and tvContact
            // missing, the message names iBtnMail, because it is checked first.
            RelativeLayout LayputAbout = ViewBindings.findChildViewById(rootView, R.id.LayputAbout);
            if (LayputAbout == null) {
                id = R.id.LayputAbout;
                break missingId;
            }

            // A missing row is reported as LnrLyt_SocialShare, the resource name, not as the field
            // name.
            LinearLayout LnrLytSocialShare = ViewBindings.findChildViewById(rootView, R.id.LnrLyt_SocialShare);
            if (LnrLytSocialShare == null) {
                id = R.id.LnrLyt_SocialShare;
                break missingId;
            }

            ImageButton iBtnFB = ViewBindings.findChildViewById(rootView, R.id.iBtnFB);
            if (iBtnFB == null) {
                id = R.id.iBtnFB;
                break missingId;
            }

            ImageButton iBtnMail = ViewBindings.findChildViewById(rootView, R.id.iBtnMail);
            if (iBtnMail == null) {
                id = R.id.iBtnMail;
                break missingId;
            }

            ImageButton iBtnTwitter = ViewBindings.findChildViewById(rootView, R.id.iBtnTwitter);
            if (iBtnTwitter == null) {
                id = R.id.iBtnTwitter;
                break missingId;
            }

            ImageButton iBtnWeb = ViewBindings.findChildViewById(rootView, R.id.iBtnWeb);
            if (iBtnWeb == null) {
                id = R.id.iBtnWeb;
                break missingId;
            }

            // Each view type is enforced at assignment. If imgJanam were declared as a TextView in
            // the layout, this line would throw ClassCastException instead of returning null.
            ImageView imgJanam = ViewBindings.findChildViewById(rootView, R.id.imgJanam);
            if (imgJanam == null) {
                id = R.id.imgJanam;
                break missingId;
            }

            TextView tvAboutJanam = ViewBindings.findChildViewById(rootView, R.id.tvAboutJanam);
            if (tvAboutJanam == null) {
                id = R.id.tvAboutJanam;
                break missingId;
            }

            TextView tvAppHead = ViewBindings.findChildViewById(rootView, R.id.tvAppHead);
            if (tvAppHead == null) {
                id = R.id.tvAppHead;
                break missingId;
            }

            TextView tvAppVersion = ViewBindings.findChildViewById(rootView, R.id.tvAppVersion);
            if (tvAppVersion == null) {
                id = R.id.tvAppVersion;
                break missingId;
            }

            TextView tvContact = ViewBindings.findChildViewById(rootView, R.id.tvContact);
            if (tvContact == null) {
                id = R.id.tvContact;
                break missingId;
            }

            TextView tvLicenses = ViewBindings.findChildViewById(rootView, R.id.tvLicenses);
            if (tvLicenses == null) {
                id = R.id.tvLicenses;
                break missingId;
            }

            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, R.id.tvPrivacyPolicy);
            if (tvPrivacyPolicy == null) {
                id = R.id.tvPrivacyPolicy;
                break missingId;
            }

            TextView tvRateThisapp = ViewBindings.findChildViewById(rootView, R.id.tvRateThisapp);
            if (tvRateThisapp == null) {
                id = R.id.tvRateThisapp;
                break missingId;
            }

            TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, R.id.tvTermsConditions);
            if (tvTermsConditions == null) {
                id = R.id.tvTermsConditions;
                break missingId;
            }

            // Checked last, so a missing border is reported only when all fifteen earlier views
            // were found.
            View viewBorder = ViewBindings.findChildViewById(rootView, R.id.viewBorder);
            if (viewBorder == null) {
                id = R.id.viewBorder;
                break missingId;
            }

            // All sixteen checks passed, so every constructor argument is non-null. The root is
            // cast to RelativeLayout and throws if the layout root is another type.
            return new FragmentAboutBinding((RelativeLayout) rootView, LayputAbout, LnrLytSocialShare,
                    iBtnFB, iBtnMail, iBtnTwitter, iBtnWeb, imgJanam, tvAboutJanam, tvAppHead,
                    tvAppVersion, tvContact, tvLicenses, tvPrivacyPolicy, tvRateThisapp,
                    tvTermsConditions, viewBorder);
        }
        // The message is built from the resource name; for example, a missing tvLicenses gives a
        // message ending in id/tvLicenses.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
