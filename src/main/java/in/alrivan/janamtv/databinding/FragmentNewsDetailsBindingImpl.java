/*
 * Keeps the news detail views in step with the view model's newsDetail LiveData. On each pass it
 * reads title, pubdate, img and category from the current NewsModel and hands each to a binding
 * adapter; the web view receives the whole model. setViewModel and LiveData changes (local field
 * 0) set bits in mDirtyFlags. executeBindings takes and clears those bits under the lock,
 * re-registers the LiveData and writes all five views.
 */
package in.alrivan.janamtv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.alrivan.janamtv.BR;

public class FragmentNewsDetailsBindingImpl extends FragmentNewsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 6 to 9 are views that have ids but no bound values; slots 0 to 5 hold the root and
        // the five views that executeBindings writes.
        sViewsWithIds.put(in.alrivan.janamtv.R.id.scrlNewsDetail, 6);
        sViewsWithIds.put(in.alrivan.janamtv.R.id.viewBorder, 7);
        sViewsWithIds.put(in.alrivan.janamtv.R.id.LytDetailButtons, 8);
        sViewsWithIds.put(in.alrivan.janamtv.R.id.pgBarLoading, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, matching the highest index in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the newsDetail LiveData, registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.webkit.WebView) bindings[5]
            );
        // Only the views that receive bound values, plus the root, have their layout tags cleared
        // here.
        this.backdrop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.tvNewsTitle.setTag(null);
        this.tvPubDate.setTag(null);
        this.wbContent.setTag(null);
        setRootTag(root);
        // Sets flag 2 and schedules the first pass, which fills every bound view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 has no variable; the 0x7 mask in executeBindings makes it force a full
                // pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is set here. Other ids are rejected and return false.
        if (BR.viewModel == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException; null is
            // accepted and clears the model.
            setViewModel((in.alrivan.janamtv.ui.newsdetail.NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.alrivan.janamtv.ui.newsdetail.NewsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 makes the next pass fetch newsDetail from the new model and move the observer
            // to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered only with getNewsDetail(), so the object is that
                // MutableLiveData.
                return onChangeViewModelNewsDetail((androidx.lifecycle.MutableLiveData<in.alrivan.janamtv.data.NewsModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewsDetail(androidx.lifecycle.MutableLiveData<in.alrivan.janamtv.data.NewsModel> ViewModelNewsDetail, int fieldId) {
        // Only fieldId BR._all marks flag 0. Any other id returns false without dirtying.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen together under the lock, so updates that arrive mid-pass
        // leave new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewsDetailGetValueTitle = null;
        java.lang.String viewModelNewsDetailGetValuePubdate = null;
        in.alrivan.janamtv.ui.newsdetail.NewsDetailViewModel viewModel = mViewModel;
        in.alrivan.janamtv.data.NewsModel viewModelNewsDetailGetValue = null;
        java.lang.String viewModelNewsDetailGetValueImg = null;
        androidx.lifecycle.MutableLiveData<in.alrivan.janamtv.data.NewsModel> viewModelNewsDetail = null;
        java.lang.String viewModelNewsDetailGetValueCategory = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getNewsDetail()
                    viewModelNewsDetail = viewModel.getNewsDetail();
                }
                // Registering null, when there is no view model, drops the observer on any earlier
                // LiveData.
                updateLiveDataRegistration(0, viewModelNewsDetail);


                if (viewModelNewsDetail != null) {
                    // read viewModel.getNewsDetail().getValue()
                    viewModelNewsDetailGetValue = viewModelNewsDetail.getValue();
                }
                // If the LiveData or its value is null, all four strings stay null and the
                // adapters receive null.
                if (viewModelNewsDetailGetValue != null) {
                    // read viewModel.getNewsDetail().getValue().getTitle()
                    viewModelNewsDetailGetValueTitle = viewModelNewsDetailGetValue.getTitle();
                    // read viewModel.getNewsDetail().getValue().getPubdate()
                    viewModelNewsDetailGetValuePubdate = viewModelNewsDetailGetValue.getPubdate();
                    // read viewModel.getNewsDetail().getValue().getImg()
                    viewModelNewsDetailGetValueImg = viewModelNewsDetailGetValue.getImg();
                    // read viewModel.getNewsDetail().getValue().getCategory()
                    viewModelNewsDetailGetValueCategory = viewModelNewsDetailGetValue.getCategory();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All five writes run on every pass, whichever flag caused it.
            in.alrivan.janamtv.utils.BindingAdaptersKt.displayImageFromUrl(this.backdrop, viewModelNewsDetailGetValueImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, viewModelNewsDetailGetValueCategory);
            in.alrivan.janamtv.utils.BindingAdaptersKt.setHtml(this.tvNewsTitle, viewModelNewsDetailGetValueTitle);
            in.alrivan.janamtv.utils.BindingAdaptersKt.setPubDate(this.tvPubDate, viewModelNewsDetailGetValuePubdate);
            // Gets the whole NewsModel rather than a field, so it is also called with null when no
            // detail is loaded.
            in.alrivan.janamtv.utils.BindingAdaptersKt.showNews(this.wbContent, viewModelNewsDetailGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newsDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
