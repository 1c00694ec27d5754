/*
 * Shows or hides the banner ad as LiveViewModel.liveAdsVisible changes. setViewModel, a change of
 * the observed LiveData, or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, moves the observer to the current LiveData and
 * applies showHide to the ad. There are no listeners here, so the full-pass bit 0x4 only forces
 * the value through.
 */
package in.alrivan.janamtv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.alrivan.janamtv.BR;
import in.alrivan.janamtv.R;

/**
 * Binds a LiveViewModel to the live TV layout: liveAdsVisible (local field 0) shows or hides the
 * banner ad.
 */
public class ActivityLiveTvBindingImpl extends ActivityLiveTvBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no expressions follow the root (0) and the bound ad (1).
        sViewsWithIds.put(R.id.video_view, 2);
        // Slots 3 and 4 match the bindings[3] and bindings[4] that the constructor passes as
        // imgClose and imgSettings.
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.imgSettings, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public ActivityLiveTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the ad, the video view and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLiveTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; liveAdsVisible is the only one.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.media3.ui.PlayerView) bindings[2]
            );
        // The tags used to find the views are cleared once the views are mapped.
        this.adView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass then applies showHide to the ad.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the initial -1, so the first pass runs every branch exactly once.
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
        // BR.viewModel is the only variable. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((in.alrivan.janamtv.ui.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.alrivan.janamtv.ui.live.LiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read liveAdsVisible from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the liveAdsVisible LiveData registered in executeBindings.
                return onChangeViewModelLiveAdsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveAdsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLiveAdsVisible, int fieldId) {
        // A LiveData change arrives as BR._all. Other field ids return false and request no
        // rebind.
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
        // Reading and clearing the bits under the lock keeps a change that arrives mid-pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLiveAdsVisible = null;
        java.lang.Boolean viewModelLiveAdsVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLiveAdsVisibleGetValue = false;
        in.alrivan.janamtv.ui.live.LiveViewModel viewModel = mViewModel;

        // 0x7 = liveAdsVisible (0x1) + view model (0x2) + all (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.liveAdsVisible
                    viewModelLiveAdsVisible = viewModel.getLiveAdsVisible();
                }
                // Registering null when there is no view model drops the observer on the old
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelLiveAdsVisible);


                if (viewModelLiveAdsVisible != null) {
                    // read viewModel.liveAdsVisible.getValue()
                    viewModelLiveAdsVisibleGetValue = viewModelLiveAdsVisible.getValue();
                }


                // A missing model or value counts as false, so the ad stays hidden until one is set.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLiveAdsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveAdsVisibleGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            in.alrivan.janamtv.utils.BindingAdaptersKt.showHide(this.adView, androidxDatabindingViewDataBindingSafeUnboxViewModelLiveAdsVisibleGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.liveAdsVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
