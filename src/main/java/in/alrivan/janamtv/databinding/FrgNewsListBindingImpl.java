/*
 * Binds the news list screen to a NewsListViewModel, watching only its newsList LiveData and using
 * it to drive a single view, LayoutError. setViewModel or a change in that LiveData sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, moves
 * observation to the current LiveData and passes to showHide whether the list is empty. The other
 * views are only exposed as fields for the screen to use directly.
 */
package in.alrivan.janamtv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.alrivan.janamtv.BR;
import in.alrivan.janamtv.R;
import in.alrivan.janamtv.ui.newslist.NewsListViewModel;
import in.alrivan.janamtv.utils.BindingAdaptersKt;

public class FrgNewsListBindingImpl extends FrgNewsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the ten-slot bindings array that mapBindings fills.
        // Slot 0, the root, and slot 1, LayoutError, have no entry here and are located through
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_latest_news, 2);
        sViewsWithIds.put(R.id.swipeNews, 3);
        sViewsWithIds.put(R.id.lstNews, 4);
        sViewsWithIds.put(R.id.imgSad, 5);
        sViewsWithIds.put(R.id.tvError, 6);
        sViewsWithIds.put(R.id.tvRefresh, 7);
        sViewsWithIds.put(R.id.LayoutLoading, 8);
        sViewsWithIds.put(R.id.pgBarLoading, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public FrgNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FrgNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: slot 0 holds the newsList LiveData, which is
        // handled in onFieldChange. Each cast follows the slot map, so a view of another type at
        // that slot fails here with ClassCastException.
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
        // Clears the tags that mapBindings used to locate LayoutError and the root.
        this.LayoutError.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit, so the first
        // executeBindings pass runs every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because executeBindings tests the mask 0x7, which
                // covers it.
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
        // Only viewModel is set here. Any other id returns false so the caller knows this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((NewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsListViewModel ViewModel) {
        // The model is stored before bit 0x2 is set, so the rebind reads the new model. A null
        // model still rebinds, and collectionEmpty then comes out true.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeViewModelNewsList((androidx.lifecycle.LiveData<java.util.List<in.alrivan.janamtv.data.NewsModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewsList(androidx.lifecycle.LiveData<java.util.List<in.alrivan.janamtv.data.NewsModel>> ViewModelNewsList, int fieldId) {
        // Only fieldId BR._all, a change of the LiveData's value, marks flag 0x1. Other ids report no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change that arrives during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<in.alrivan.janamtv.data.NewsModel>> viewModelNewsList = null;
        boolean collectionEmpty = false;
        java.util.List<in.alrivan.janamtv.data.NewsModel> viewModelNewsListGetValue = null;
        in.alrivan.janamtv.ui.newslist.NewsListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.newsList
                    viewModelNewsList = viewModel.getNewsList();
                }
                // This also runs when viewModelNewsList is null, which drops any LiveData watched
                // before; otherwise it moves observation to the current LiveData.
                updateLiveDataRegistration(0, viewModelNewsList);


                // A null LiveData and a null value both count as empty. For example, a list of 3
                // items gives 3 <= 0, which is false.
                if (viewModelNewsList != null) {
                    // read viewModel.newsList.value
                    viewModelNewsListGetValue = viewModelNewsList.getValue();
                }


                // read viewModel.newsList.value.empty
                collectionEmpty = ((viewModelNewsListGetValue) == null) ? (true) : ((viewModelNewsListGetValue.size()) <= 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // showHide receives true when there are no items or no list.
            BindingAdaptersKt.showHide(this.LayoutError, collectionEmpty);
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
