/*
 * Declares the view fields and the news variable shared by the small news row binding, and offers
 * static factories that inflate or bind that layout. Subclasses fill the four view fields once in
 * the constructor and implement setNews, and getNews returns whatever setNews last stored. The
 * overloads without a component delegate to DataBindingUtil's default component. The overloads
 * that take a component pass the layout id to ViewDataBinding, which creates the concrete binding.
 */
package in.alrivan.janamtv.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNewsListItemSmallBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton iBtnOverlay;

    @NonNull
    public final android.widget.ImageView imgNews;

    @NonNull
    public final android.widget.TextView tvNewsTitle;

    @NonNull
    public final android.widget.TextView tvPubDate;

    @Bindable
    protected in.alrivan.janamtv.data.NewsModel mNews;

    protected LayoutNewsListItemSmallBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageButton iBtnOverlay
        , android.widget.ImageView imgNews
        , android.widget.TextView tvNewsTitle
        , android.widget.TextView tvPubDate
    ) {
        // _localFieldCount is the number of observable fields the binding tracks, and the small
        // row passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.iBtnOverlay = iBtnOverlay;
        this.imgNews = imgNews;
        this.tvNewsTitle = tvNewsTitle;
        this.tvPubDate = tvPubDate;
    }

    /**
     * Implementations store the value in mNews and schedule a rebind, so getNews reflects the new
     * value at once even before the views update.
     */
    public abstract void setNews(@Nullable in.alrivan.janamtv.data.NewsModel news);

    @Nullable
    public in.alrivan.janamtv.data.NewsModel getNews() {
        return mNews;
    }

    @NonNull
    public static LayoutNewsListItemSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNewsListItemSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutNewsListItemSmallBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, in.alrivan.janamtv.R.layout.layout_news_list_item_small, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNewsListItemSmallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNewsListItemSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout_* attributes are not
        // resolved into layout params until the caller adds the view somewhere.
        return (LayoutNewsListItemSmallBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, in.alrivan.janamtv.R.layout.layout_news_list_item_small, null, false, component);
    }

    @NonNull
    public static LayoutNewsListItemSmallBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNewsListItemSmallBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding for a view that was already inflated from this layout, rather than
        // inflating a new one.
        return (LayoutNewsListItemSmallBinding)bind(component, view, in.alrivan.janamtv.R.layout.layout_news_list_item_small);
    }
}
