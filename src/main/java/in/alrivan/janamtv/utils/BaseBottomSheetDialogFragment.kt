/*
 * Gives bottom-sheet dialog fragments a shared base that inflates a data-binding layout and
 * applies one bottom-sheet theme. The subclass supplies the layout resource, onCreateView inflates
 * it into binding, and the dialog is built with the theme from getTheme.
 */
package `in`.alrivan.janamtv.utils

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.alrivan.janamtv.R

/**
 * The layout id must belong to a layout whose generated binding class is DataBindingType.
 */
abstract class BaseBottomSheetDialogFragment<DataBindingType: ViewDataBinding>(private val layoutId: Int): BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it any earlier throws because it is lateinit.
     */
    protected lateinit var binding: DataBindingType

    /**
     * theme resolves to getTheme below.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Lets LiveData expressions in the layout update the views under this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun getTheme() = R.style.BottomSheetMenuTheme

}
