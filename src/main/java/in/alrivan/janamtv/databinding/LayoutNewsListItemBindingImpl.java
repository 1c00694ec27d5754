/*
 * Fills one news row from a NewsModel and routes taps on its overlay button to the view model.
 * setNews and setViewModel store the value, set a dirty bit and request a rebind. executeBindings
 * then pushes the image URL, title and publication date into the row's views through binding
 * adapters. No observable is watched, so the row refreshes only through setNews or invalidateAll.
 * Overlay taps go through mCallback1 into _internalCallbackOnClick.
 */
package in.alrivan.janamtv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.alrivan.janamtv.BR;
import in.alrivan.janamtv.ui.newslist.NewsListViewModel;
import in.alrivan.janamtv.utils.BindingAdaptersKt;

public class LayoutNewsListItemBindingImpl extends LayoutNewsListItemBinding implements in.alrivan.janamtv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings finds all five views, slots 0 to 4, by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutNewsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNewsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.iBtnOverlay.setTag(null);
        this.imgNews.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvNewsTitle.setTag(null);
        this.tvPubDate.setTag(null);
        setRootTag(root);
        // A single listener is built here and forwards to _internalCallbackOnClick with source id
        // 1, so a change of news needs no new listener.
        mCallback1 = new in.alrivan.janamtv.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is the only bit that also installs the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only news and viewModel are set here. Any other id returns false.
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

    @Override
    public void setNews(@Nullable in.alrivan.janamtv.data.NewsModel News) {
        this.mNews = News;
        synchronized(this) {
            // Bit 0x1 selects the image and text bindings in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NewsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone leads to a pass that updates no view, because viewModel is read only
            // at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setter called during this pass
        // marks a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsPubdate = null;
        java.lang.String newsTitle = null;
        in.alrivan.janamtv.data.NewsModel news = mNews;
        java.lang.String newsImg = null;
        in.alrivan.janamtv.ui.newslist.NewsListViewModel viewModel = mViewModel;

        // Mask 0x5 means news changed or a full rebind. For example, setViewModel alone gives 0x2,
        // and 0x2 & 0x5 is 0, so nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null news leaves all three values null, and those nulls go on to the adapters
                // below.
                if (news != null) {
                    // read news.pubdate
                    newsPubdate = news.getPubdate();
                    // read news.img
                    newsImg = news.getImg();
                    // read news.title
                    newsTitle = news.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.iBtnOverlay.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.displayImageFromUrl(this.imgNews, newsImg);
            BindingAdaptersKt.setHtml(this.tvNewsTitle, newsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPubDate, newsPubdate);
        }
    }
    /**
     * Reads news and viewModel at click time. Nothing happens if either is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // news
        in.alrivan.janamtv.data.NewsModel news = mNews;
        // viewModel
        in.alrivan.janamtv.ui.newslist.NewsListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // news.getId()
        long newsId = 0;
        // news != null
        boolean newsJavaLangObjectNull = false;



        // sourceId is not checked, since this binding registers only one callback.
        viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {




            newsJavaLangObjectNull = (news) != (null);
            if (newsJavaLangObjectNull) {




                newsId = news.getId();


                // The id is read at tap time, so a row rebound to another NewsModel opens that
                // model.
                viewModel.openNewsDetail(newsId);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
