/*
 * Binds a NewsModel to the small news row. setNews marks dirty bit 0x1 and requests a rebind,
 * invalidateAll sets bit 0x2, and executeBindings reads the image, title and publish date and
 * pushes them into the views. Unlike the large row, the title and date are set as plain text, and
 * there is no click listener or view model. The overlay button is located by its resource id
 * through sViewsWithIds rather than by tag, and it is the only mapped view whose tag is not
 * cleared.
 */
package in.alrivan.janamtv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.alrivan.janamtv.BR;

public class LayoutNewsListItemSmallBindingImpl extends LayoutNewsListItemSmallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the overlay button's id to slot 4 of the bindings array, so mapBindings finds that
        // view by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.alrivan.janamtv.R.id.iBtnOverlay, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutNewsListItemSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 is the root layout, 1 the image, 2 the title, 3 the date and 4
        // the overlay found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNewsListItemSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgNews.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNewsTitle.setTag(null);
        this.tvPubDate.setTag(null);
        setRootTag(root);
        // The full invalidation makes the first bind read and apply the news fields even if
        // setNews is never called, in which case the views are bound to nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask used in executeBindings, so a full invalidation
                // refreshes every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still set, that is, between a setter or invalidateAll and
        // the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only news is accepted here. Any other id returns false.
        if (BR.news == variableId) {
            setNews((in.alrivan.janamtv.data.NewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable in.alrivan.janamtv.data.NewsModel News) {
        this.mNews = News;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll if the bind has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.alrivan.janamtv.data.NewsModel news = mNews;
        java.lang.String newsGetPubdate = null;
        java.lang.String newsGetImg = null;
        java.lang.String newsGetTitle = null;

        // Mask 0x3 covers both a news change (0x1) and a full invalidation (0x2). For example, a
        // mask of 0x2 gives 0x2 & 0x3 = 2, so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (news != null) {
                    // read news.pubdate
                    newsGetPubdate = news.getPubdate();
                    // read news.img
                    newsGetImg = news.getImg();
                    // read news.title
                    newsGetTitle = news.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            in.alrivan.janamtv.utils.BindingAdaptersKt.displayImageFromUrl(this.imgNews, newsGetImg);
            // A null title or date is handed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, newsGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPubDate, newsGetPubdate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
