/*
 * Links the font settings dialog to a FontsSettingsViewModel in two directions. The sample WebView
 * shows the model's formattedSampleText LiveData, and four click listeners send the OK, cancel and
 * two set-default actions to model methods. Each listener is an OnClickListener callback that
 * holds a numeric source id and calls back into _internalCallbackOnClick, which switches on that
 * id. The bits in mDirtyFlags decide what executeBindings refreshes: the sample text on any bit,
 * the listeners only on a full invalidation. The seek bars and the two size labels are only
 * located by id, and nothing is bound to them here.
 */
package in.alrivan.janamtv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.alrivan.janamtv.BR;
import in.alrivan.janamtv.R;

/**
 * Implementing the callback Listener lets one method serve all four click listeners.
 */
public class ActivityFontDialogBindingImpl extends ActivityFontDialogBinding implements in.alrivan.janamtv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views take slots 6 to 9; slots 0 to 5 hold the root and the five bound views.
        sViewsWithIds.put(R.id.tvFontSize, 6);
        sViewsWithIds.put(R.id.seek_font_size, 7);
        sViewsWithIds.put(R.id.tvLineSpace, 8);
        sViewsWithIds.put(R.id.seek_line_spacing, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // state
    private long mDirtyFlags = -1L;
    /**
     * 
     * @param bindingComponent The binding component (Activity, Fragment, or custom) used to construct
     * the binding class and used to setup the binding listeners.
     * @param root The root view of the layout.
     */
    public ActivityFontDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, five bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFontDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 because only formattedSampleText is observed; slots map as 0 lytBase, 1
        // ibtnOk, 2 ibtnCancel, 3 tvSetDefaultFS, 4 tvSetDefaultLS, 5 wbFontSample.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.ibtnCancel.setTag(null);
        this.ibtnOk.setTag(null);
        this.lytBase.setTag(null);
        this.tvSetDefaultFS.setTag(null);
        this.tvSetDefaultLS.setTag(null);
        this.wbFontSample.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new in.alrivan.janamtv.generated.callback.OnClickListener(this, 3);
        mCallback6 = new in.alrivan.janamtv.generated.callback.OnClickListener(this, 4);
        mCallback3 = new in.alrivan.janamtv.generated.callback.OnClickListener(this, 1);
        mCallback4 = new in.alrivan.janamtv.generated.callback.OnClickListener(this, 2);
        // Called after the callbacks exist, so the first pass attaches real listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit the listener block tests, so listeners are attached on the
                // first pass and after later invalidateAll calls, not on a model swap; a swap
                // needs no reattach, because clicks read mViewModel when they happen.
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
        if (BR.viewModel == variableId) {
            setViewModel((in.alrivan.janamtv.ui.settings.fonts.FontsSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.alrivan.janamtv.ui.settings.fonts.FontsSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new model means the sample text is re-read
            // and its observer moved.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormattedSampleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormattedSampleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelFormattedSampleText, int fieldId) {
        // LiveData changes arrive as BR._all; true asks the base class for a rebind.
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
        synchronized(this) {
            // Taken and cleared under the lock, so changes during the pass set new bits and get
            // their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFormattedSampleTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFormattedSampleText = null;
        in.alrivan.janamtv.ui.settings.fonts.FontsSettingsViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change re-reads the sample text.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.formattedSampleText
                    viewModelFormattedSampleText = viewModel.getFormattedSampleText();
                }
                // With no model this passes null, leaving slot 0 with nothing to observe.
                updateLiveDataRegistration(0, viewModelFormattedSampleText);


                if (viewModelFormattedSampleText != null) {
                    // read viewModel.formattedSampleText.getValue()
                    viewModelFormattedSampleTextGetValue = viewModelFormattedSampleText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.ibtnCancel.setOnClickListener(mCallback4);
            this.ibtnOk.setOnClickListener(mCallback3);
            this.tvSetDefaultFS.setOnClickListener(mCallback5);
            this.tvSetDefaultLS.setOnClickListener(mCallback6);
        }
        // showHtml gets null when there is no model or no LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            in.alrivan.janamtv.utils.BindingAdaptersKt.showHtml(this.wbFontSample, viewModelFormattedSampleTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 OK, 2 cancel, 3 default
        // font size, 4 default line spacing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                in.alrivan.janamtv.ui.settings.fonts.FontsSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no model set, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 4 comes from tvSetDefaultLS.
                    viewModel.setDefaultLineSpacing();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                in.alrivan.janamtv.ui.settings.fonts.FontsSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Cancel (id 2) goes through the model rather than closing the dialog here.
                    viewModel.dismiss();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // tvSetDefaultFS.getResources().getInteger(R.integer.default_fs)
                int tvSetDefaultFSResourcesGetIntegerDefault_fs = 0;
                // viewModel
                in.alrivan.janamtv.ui.settings.fonts.FontsSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The default size comes from the integer resource default_fs, read from the
                    // clicked view's resources at click time and only when a model is present.
                    tvSetDefaultFSResourcesGetIntegerDefault_fs = this.tvSetDefaultFS.getResources().getInteger(R.integer.default_fs);
                    viewModel.setDefaultFontSize(tvSetDefaultFSResourcesGetIntegerDefault_fs);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                in.alrivan.janamtv.ui.settings.fonts.FontsSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // OK (id 1) asks the model to save.
                    viewModel.saveFonts();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.formattedSampleText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
