/*
 * Binds the fragment_news_categories layout through the data binding library. It exposes a
 * swipe-refresh list, loading and error panels with their widgets, and a view-model slot. The
 * class is abstract: a concrete subclass supplies setViewModel, while the inflate and bind
 * overloads delegate to ViewDataBinding, which builds the tree and returns the binding instance.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() into the
 * deprecated overloads that take one. bind here performs no per-view missing-id check.
 */
package in.alrivan.janamtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.alrivan.janamtv.R;
import in.alrivan.janamtv.ui.categories.NewsCategoriesViewModel;

public abstract class FragmentNewsCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout LayoutError;

    @NonNull
    public final RelativeLayout LayoutLoading;

    @NonNull
    public final ImageView imgSad;

    @NonNull
    public final RecyclerView lstNews;

    @NonNull
    public final ProgressBar pgBarLoading;

    @NonNull
    public final SwipeRefreshLayout swipeNews;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvLatestNews;

    @NonNull
    public final TextView tvRefresh;

    @Bindable
    protected NewsCategoriesViewModel mViewModel;

    /**
     * The views arrive already found by the base-class inflation path. _bindingComponent, _root
     * and _localFieldCount go straight to the ViewDataBinding constructor before the fields are
     * set.
     */
    protected FragmentNewsCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RelativeLayout LayoutError, RelativeLayout LayoutLoading, ImageView imgSad,
                                            RecyclerView lstNews, ProgressBar pgBarLoading,
                                            SwipeRefreshLayout swipeNews, TextView tvError, TextView tvLatestNews,
                                            TextView tvRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LayoutError = LayoutError;
        this.LayoutLoading = LayoutLoading;
        this.imgSad = imgSad;
        this.lstNews = lstNews;
        this.pgBarLoading = pgBarLoading;
        this.swipeNews = swipeNews;
        this.tvError = tvError;
        this.tvLatestNews = tvLatestNews;
        this.tvRefresh = tvRefresh;
    }

    /**
     * Left abstract, so what assigning or clearing the view model does is defined by the concrete
     * subclass; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable NewsCategoriesViewModel viewModel);

    @Nullable
    public NewsCategoriesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNewsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not supply one. root and attachToRoot
        // pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the view binding classes, attachToRoot goes straight to inflateInternal along
        // with the layout id, and the result is still typed as this binding.
        return ViewDataBinding.<FragmentNewsCategoriesBinding>inflateInternal(inflater, R.layout.fragment_news_categories, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewsCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the same default component as the three-argument overload, but with no parent and
        // no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null root with attachToRoot false leaves the new view tree unattached and without
        // parent layout params.
        return ViewDataBinding.<FragmentNewsCategoriesBinding>inflateInternal(inflater, R.layout.fragment_news_categories, null, false, component);
    }

    public static FragmentNewsCategoriesBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component. The view should come
        // from fragment_news_categories, since that layout id is used for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewsCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the static bind inherited from ViewDataBinding with the layout id and casts the
        // result to this type.
        return (FragmentNewsCategoriesBinding)bind(component, view, R.layout.fragment_news_categories);
    }
}
