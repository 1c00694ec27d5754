/*
 * Binds a NewsModel and a NewsListViewModel to a large news list row. Setting either variable
 * marks a dirty bit and requests a rebind, and executeBindings later pushes the news image, title
 * and publish date into the views through helper adapters. The dirty bits are 0x1 for news, 0x2
 * for viewModel and 0x4 for a full invalidation, and the overlay button's click listener is
 * attached only on a full invalidation. Clicks on that button arrive through
 * _internalCallbackOnClick, which reads both variables at click time and asks the view model to
 * open the news item's detail by id.
 */
package in.alrivan.janamtv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.alrivan.janamtv.BR;

public class LayoutNewsListItemLargeBindingImpl extends LayoutNewsListItemLargeBinding implements in.alrivan.janamtv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public LayoutNewsListItemLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 5-slot array, which the private
        // constructor casts by index: slot 0 is the root layout, 1 the image, 2 the title, 3 the
        // date and 4 the overlay button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNewsListItemLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.iBtnOverlay.setTag(null);
        this.imgNews.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNewsTitle.setTag(null);
        this.tvPubDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new in.alrivan.janamtv.generated.callback.OnClickListener(this, 1);
        // Puts the mask at 0x4, so the first executeBindings both installs the click listener and
        // reads the news fields, because 0x4 & 0x5 is not zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone satisfies both the listener mask
                // (0x4) and the news mask (0x5).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.news == variableId) {
            setNews((in.alrivan.janamtv.data.NewsModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((in.alrivan.janamtv.ui.newslist.NewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable in.alrivan.janamtv.data.NewsModel News) {
        this.mNews = News;
        // The field is written before the lock is taken, because the lock only guards the dirty
        // mask that executeBindings reads and clears.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }
    public void setViewModel(@Nullable in.alrivan.janamtv.ui.newslist.NewsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Neither mask in executeBindings (0x5, 0x4) tests bit 0x2, so a new view model
            // triggers a rebind pass that changes no view; the click callback reads mViewModel
            // directly at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Snapshots and clears the mask under the lock, so a setter running during the bind
            // sets fresh bits for the next pass instead of having them wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.alrivan.janamtv.data.NewsModel news = mNews;
        in.alrivan.janamtv.ui.newslist.NewsListViewModel viewModel = mViewModel;
        java.lang.String newsGetPubdate = null;
        java.lang.String newsGetImg = null;
        java.lang.String newsGetTitle = null;

        // Mask 0x5 means news changed (0x1) or a full invalidation happened (0x4). For example,
        // after setNews on a bound row the mask is 0x1: 0x1 & 0x5 = 1 re-reads the fields, while
        // 0x1 & 0x4 = 0 skips the listener.
        if ((dirtyFlags & 0x5L) != 0) {



                // When news is null, all three strings stay null and are still passed to the
                // adapters below.
                if (news != null) {
                    // read news.pubdate
                    newsGetPubdate = news.getPubdate();
                    // read news.img
                    newsGetImg = news.getImg();
                    // read news.title
                    newsGetTitle = news.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.iBtnOverlay.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same mask as the reads, so the views always receive the values just read,
            // including nulls.
            in.alrivan.janamtv.utils.BindingAdaptersKt.displayImageFromUrl(this.imgNews, newsGetImg);
            in.alrivan.janamtv.utils.BindingAdaptersKt.setHtml(this.tvNewsTitle, newsGetTitle);
            in.alrivan.janamtv.utils.BindingAdaptersKt.setRelativeDate(this.tvPubDate, newsGetPubdate);
        }
    }
    /**
     * sourceId and the clicked view are ignored, and the click does nothing unless both news and
     * viewModel are non-null at that moment.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // news
        in.alrivan.janamtv.data.NewsModel news = mNews;
        // viewModel
        in.alrivan.janamtv.ui.newslist.NewsListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // news != null
        boolean newsJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        newsJavaLangObjectNull = (news) != (null);
        if (viewModelJavaLangObjectNull && newsJavaLangObjectNull) {




            viewModel.openNewsDetail(news.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
