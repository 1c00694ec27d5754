/*
 * Binds a news-categories view model to its layout by watching one LiveData list and passing an
 * "is null or empty" flag for that list to the error layout. The constructor maps the layout's
 * views into a ten-slot array, hands them to the superclass and calls invalidateAll to schedule
 * the first pass. setViewModel and changes to the observed list (local field 0) set bits in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the lock,
 * re-registers the list's LiveData and calls showHide.
 */
package in.alrivan.janamtv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.alrivan.janamtv.BR;
import in.alrivan.janamtv.utils.BindingAdaptersKt;

public class FragmentNewsCategoriesBindingImpl extends FragmentNewsCategoriesBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the bindings-array slot for each view that has an id but no binding expression; slots
     * 0 and 1 are not in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(in.alrivan.janamtv.R.id.tv_latest_news, 2);
        sViewsWithIds.put(in.alrivan.janamtv.R.id.swipeNews, 3);
        sViewsWithIds.put(in.alrivan.janamtv.R.id.lstNews, 4);
        sViewsWithIds.put(in.alrivan.janamtv.R.id.imgSad, 5);
        sViewsWithIds.put(in.alrivan.janamtv.R.id.tvError, 6);
        sViewsWithIds.put(in.alrivan.janamtv.R.id.tvRefresh, 7);
        sViewsWithIds.put(in.alrivan.janamtv.R.id.LayoutLoading, 8);
        sViewsWithIds.put(in.alrivan.janamtv.R.id.pgBarLoading, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewsCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, so the slots run from 0 to 9 and match the indices
        // used in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNewsCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the newsList LiveData, which is
        // registered in slot 0. The casts must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.LayoutError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup for that view returns this
        // instance.
        setRootTag(root);
        // Must come last, after every view field is assigned, because the pass it schedules reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which no variable owns; it only forces a full pass.
                // executeBindings tests the mask 0x7, so this bit does the same work as a real
                // change.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is set here. Any other id is ignored and reported back as false.
        if (BR.viewModel == variableId) {
            setViewModel((in.alrivan.janamtv.ui.categories.NewsCategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.alrivan.janamtv.ui.categories.NewsCategoriesViewModel ViewModel) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks a new view model; the next pass re-reads its newsList and moves the
            // LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with viewModel.getNewsList(), so the object is
                // that LiveData.
                return onChangeViewModelNewsList((androidx.lifecycle.LiveData<java.util.List<in.alrivan.janamtv.data.NewsModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewsList(androidx.lifecycle.LiveData<java.util.List<in.alrivan.janamtv.data.NewsModel>> ViewModelNewsList, int fieldId) {
        // Only fieldId BR._all sets flag 0. Other ids leave the flags unchanged and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.alrivan.janamtv.ui.categories.NewsCategoriesViewModel viewModel = mViewModel;
        java.util.List<in.alrivan.janamtv.data.NewsModel> viewModelNewsListGetValue = null;
        boolean viewModelNewsListGetValueIsNullOrEmpty = false;
        androidx.lifecycle.LiveData<java.util.List<in.alrivan.janamtv.data.NewsModel>> viewModelNewsList = null;
        int viewModelNewsListGetValueSize = 0;

        // The mask 0x7 covers all three flags, so any change recomputes the whole output.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getNewsList()
                    viewModelNewsList = viewModel.getNewsList();
                }
                // Replaces whatever LiveData slot 0 observed before; with a null view model it
                // registers null and stops observing the old list.
                updateLiveDataRegistration(0, viewModelNewsList);


                if (viewModelNewsList != null) {
                    // read viewModel.getNewsList().getValue()
                    viewModelNewsListGetValue = viewModelNewsList.getValue();
                }


                // read viewModel.getNewsList().getValue().size()
                viewModelNewsListGetValueSize = viewModelNewsListGetValue != null ? viewModelNewsListGetValue.size() : 0;
                // For example, a null view model or a null list gives size 0 and true, and a list
                // of three items gives false.
                viewModelNewsListGetValueIsNullOrEmpty = viewModelNewsListGetValueSize <= 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdaptersKt.showHide(this.LayoutError, viewModelNewsListGetValueIsNullOrEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newsList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
