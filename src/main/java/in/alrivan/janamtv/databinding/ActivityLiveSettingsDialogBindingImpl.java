/*
 * Keeps the live settings sheet in step with its view model through the bits of mDirtyFlags.
 * Setting the view model, a change of the observed pipEnabled LiveData, or invalidateAll each set
 * a bit and ask for a rebind. executeBindings then takes and clears the bits under the lock,
 * re-reads pipEnabled, moves the observer to the current LiveData and pushes the value to the
 * switch. The click and checked-change listeners are attached only on the full pass. A tap on the
 * switch travels the other way, from the switch into the LiveData.
 */
package in.alrivan.janamtv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.alrivan.janamtv.BR;
import in.alrivan.janamtv.R;

/**
 * Binds a LiveSettingsViewModel to the live settings sheet: the switch follows pipEnabled both
 * ways (local field 0), and OK routes through _internalCallbackOnClick to dismiss().
 */
public class ActivityLiveSettingsDialogBindingImpl extends ActivityLiveSettingsDialogBinding implements in.alrivan.janamtv.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvTitle has an id but no expression, so it takes slot 3 after the root (0), ibtnOk (1) and
     * the switch (2).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // Inverse binding: a change of the switch is written back into viewModel.pipEnabled.
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pipEnabled.getValue()
            //         is viewModel.pipEnabled.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // viewModel.pipEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPipEnabled = null;
            // viewModel
            in.alrivan.janamtv.ui.settings.livetv.LiveSettingsViewModel viewModel = mViewModel;

            // With no view model or no LiveData, the switch still shows the tap but nothing is
            // stored.
            if ((viewModel) != (null)) {


                viewModelPipEnabled = viewModel.getPipEnabled();
                if ((viewModelPipEnabled) != (null)) {


                    // setValue needs the main thread, which is where the switch reports its
                    // changes.
                    viewModelPipEnabled.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;

    public ActivityLiveSettingsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 4 slots, one for each indexed
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLiveSettingsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; pipEnabled is the only one.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to find the views are cleared once the views are mapped.
        this.ibtnOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new in.alrivan.janamtv.generated.callback.OnClickListener(this, 1);
        // The first executeBindings then runs the full pass, so the listeners are attached and the
        // switch is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" flag; it alone gates attaching the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable. Any other id returns false, so the caller can tell
        // the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((in.alrivan.janamtv.ui.settings.livetv.LiveSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.alrivan.janamtv.ui.settings.livetv.LiveSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads the value on the next pass but does not re-attach the listeners.
            mDirtyFlags |= 0x2L;
        }
        // Anything observing this binding's viewModel property is told it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the pipEnabled LiveData that executeBindings registers with
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPipEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPipEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPipEnabled, int fieldId) {
        // A LiveData change arrives as BR._all. Any other field id is ignored and returns false,
        // so no rebind is requested.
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
        // The bits are read and cleared together under the lock. A change arriving during this
        // pass sets a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPipEnabled = null;
        java.lang.Boolean viewModelPipEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPipEnabledGetValue = false;
        in.alrivan.janamtv.ui.settings.livetv.LiveSettingsViewModel viewModel = mViewModel;

        // 0x7 = pipEnabled (0x1) + view model (0x2) + all (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pipEnabled
                    viewModelPipEnabled = viewModel.getPipEnabled();
                }
                // Registering null when there is no view model drops the old observer. A new view
                // model moves the observer to its own LiveData.
                updateLiveDataRegistration(0, viewModelPipEnabled);


                if (viewModelPipEnabled != null) {
                    // read viewModel.pipEnabled.getValue()
                    viewModelPipEnabledGetValue = viewModelPipEnabled.getValue();
                }


                // safeUnbox turns a null value into false, so the switch shows off until
                // pipEnabled holds a value.
                androidxDatabindingViewDataBindingSafeUnboxViewModelPipEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPipEnabledGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.ibtnOk.setOnClickListener(mCallback1);
            // No plain checked-change listener is set. Only the inverse listener reacts to taps,
            // writing them back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            // setChecked skips a value the switch already shows, so no change loops back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelPipEnabledGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        in.alrivan.janamtv.ui.settings.livetv.LiveSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, because mCallback1 (id 1) is the only click callback. With no
        // view model, OK does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.dismiss();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.pipEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
