/*
 * Shows the live TV settings sheet, bound to a LiveSettingsViewModel that Koin supplies. The sheet
 * closes itself when that model fires its dismiss event.
 */
package `in`.alrivan.janamtv.ui.settings.livetv

import android.os.Bundle
import android.view.View

import `in`.alrivan.janamtv.R
import `in`.alrivan.janamtv.databinding.ActivityLiveSettingsDialogBinding
import `in`.alrivan.janamtv.utils.BaseBottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Live TV settings: the picture-in-picture switch and OK, which closes the sheet.
 */
class LiveSettingsBottomSheet :
    BaseBottomSheetDialogFragment<ActivityLiveSettingsDialogBinding>(R.layout.activity_live_settings_dialog) {

    private val liveSettingsViewModel: LiveSettingsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = liveSettingsViewModel
        // Observing with viewLifecycleOwner ties the subscription to the sheet's view, so it ends
        // when that view is destroyed.
        liveSettingsViewModel.dismissDialog.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
