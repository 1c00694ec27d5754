/*
 * Lets the user set font size and line spacing through two seek bars backed by
 * FontsSettingsViewModel. On creation it gives the view model limits from integer resources,
 * positions the bars from its values, then attaches one listener that passes every bar move to the
 * view model; a dismissDialog event closes the sheet.
 */
package `in`.alrivan.janamtv.ui.settings.fonts

import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import `in`.alrivan.janamtv.R
import `in`.alrivan.janamtv.Static
import `in`.alrivan.janamtv.databinding.ActivityFontDialogBinding
import `in`.alrivan.janamtv.utils.BaseBottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class FontDialogBottomSheet :
    BaseBottomSheetDialogFragment<ActivityFontDialogBinding>(R.layout.activity_font_dialog) {

    private val fontsViewModel: FontsSettingsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = fontsViewModel
        // The limits must be set before setSeekbars, which reads them.
        fontsViewModel.apply {
            minFontSize = resources.getInteger(R.integer.minimum_fs)
            maxFontSize = resources.getInteger(R.integer.maximum_fs)
        }
        // Bars are positioned before listeners exist, so this first move is not passed back to the
        // view model.
        setSeekbars()
        setListeners()
        // A reset changes the values without the bars: each new sample puts the bars back in step.
        fontsViewModel.formattedSampleText.observe(viewLifecycleOwner) { setSeekbars() }
        fontsViewModel.dismissDialog.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    private fun setSeekbars() {
        binding.seekLineSpacing.progress = try {
            // Spacing above 100 is divided by the maximum font size: spacing 150 with maximum 25
            // gives 2; 100 or less gives 0.
            if (fontsViewModel.lineSpacing > 100)
                (fontsViewModel.lineSpacing - 100) / fontsViewModel.maxFontSize
            else
                0
        } catch (e: NumberFormatException) {
            0
        }
        // With minimum 12, size 12 gives 1 and size 15 gives 4; sizes below the minimum give 0.
        binding.seekFontSize.progress =
            if (fontsViewModel.fontSize >= fontsViewModel.minFontSize)
                fontsViewModel.fontSize - (fontsViewModel.minFontSize -1)
            else
                0
    }

    private fun setListeners() {
        val seekBarListener: SeekBar.OnSeekBarChangeListener =
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    when (seekBar.id) {
                        R.id.seek_font_size -> fontsViewModel.setFontSize(progress)
                        R.id.seek_line_spacing -> fontsViewModel.setLineSpacing(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            }
        binding.seekFontSize.setOnSeekBarChangeListener(seekBarListener)
        binding.seekLineSpacing.setOnSeekBarChangeListener(seekBarListener)
    }
}
