/*
 * Holds the detail font size and line spacing while the font sheet is open. Both start from
 * Static; the seekbars and reset texts change them and each change rebuilds the sample HTML. Only
 * saveFonts writes them back to Static and the preferences; dismiss closes without storing.
 */
package `in`.alrivan.janamtv.ui.settings.fonts

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import `in`.alrivan.janamtv.Static
import `in`.alrivan.janamtv.utils.SingleLiveEvent

class FontsSettingsViewModel(application: Application) : AndroidViewModel(application) {

    var minFontSize = 0
    var maxFontSize = 0

    var fontSize = Static.DETAILED_FONT_SIZE
        private set
    var lineSpacing = Static.DETAILED_LINE_SPACING
        private set

    private val _formattedSampleText = MutableLiveData(sampleHtml())
    val formattedSampleText: LiveData<String> = _formattedSampleText

    val dismissDialog = SingleLiveEvent<Unit>()

    /**
     * Inverse of the sheet's size-to-progress rule: progress 1 is the minimum size.
     */
    fun setFontSize(progress: Int) {
        fontSize = progress + (minFontSize - 1)
        updateSample()
    }

    /**
     * Inverse of the sheet's spacing-to-progress rule: each step adds maxFontSize percent to 100.
     */
    fun setLineSpacing(progress: Int) {
        lineSpacing = 100 + progress * maxFontSize
        updateSample()
    }

    fun setDefaultFontSize(size: Int) {
        fontSize = size
        updateSample()
    }

    fun setDefaultLineSpacing() {
        lineSpacing = DEFAULT_LINE_SPACING
        updateSample()
    }

    fun saveFonts() {
        Static.DETAILED_FONT_SIZE = fontSize
        // Text sizes 16 to 25 get a title one size larger; larger text gets 25, smaller gets 16
        Static.DETAILED_TITLE_SIZE = when {
            fontSize > 25 -> 25
            fontSize >= 16 -> fontSize + 1
            else -> 16
        }
        Static.DETAILED_LINE_SPACING = lineSpacing
        Static.saveFonts(getApplication())
        dismiss()
    }

    fun dismiss() {
        dismissDialog.value = Unit
    }

    private fun updateSample() {
        _formattedSampleText.value = sampleHtml()
    }

    private fun sampleHtml() =
        "<p style=\"font-size: ${fontSize}px; line-height: $lineSpacing%;\">$SAMPLE_TEXT</p>"

    companion object {
        private const val DEFAULT_LINE_SPACING = 150
        private const val SAMPLE_TEXT = "\u0d07\u0d28\u0d4d\u0d24\u0d4d\u0d2f\u0d2f\u0d3f\u0d7d \u0d15\u0d47\u0d30\u0d33 \u0d38\u0d02\u0d38\u0d4d\u0d25\u0d3e\u0d28\u0d24\u0d4d\u0d24\u0d3f\u0d32\u0d41\u0d02 \u0d32\u0d15\u0d4d\u0d37\u0d26\u0d4d\u0d35\u0d40\u0d2a\u0d3f\u0d32\u0d41\u0d02 \u0d2a\u0d41\u0d24\u0d41\u0d1a\u0d4d\u0d1a\u0d47\u0d30\u0d3f\u0d2f\u0d41\u0d1f\u0d46 \u0d2d\u0d3e\u0d17\u0d2e\u0d3e\u0d2f \u0d2e\u0d2f\u0d4d\u0d2f\u0d34\u0d3f\u0d2f\u0d3f\u0d32\u0d41\u0d02 \u0d38\u0d02\u0d38\u0d3e\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d2a\u0d4d\u0d2a\u0d46\u0d1f\u0d41\u0d28\u0d4d\u0d28 \u0d2d\u0d3e\u0d37\u0d2f\u0d3e\u0d23\u0d4d \u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02. \u0d07\u0d28\u0d4d\u0d24\u0d4d\u0d2f\u0d7b \u0d2d\u0d30\u0d23\u0d18\u0d1f\u0d28\u0d2f\u0d3f\u0d32\u0d46 8\u0d06\u0d02 \u0d37\u0d46\u0d21\u0d4d\u0d2f\u0d42\u0d33\u0d3f\u0d7d \u0d09\u0d7e\u0d2a\u0d4d\u0d2a\u0d46\u0d1f\u0d41\u0d24\u0d4d\u0d24\u0d3f\u0d2f\u0d3f\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28 \u0d07\u0d28\u0d4d\u0d24\u0d4d\u0d2f\u0d2f\u0d3f\u0d32\u0d46 \u0d07\u0d30\u0d41\u0d2a\u0d24\u0d4d\u0d24\u0d3f\u0d30\u0d23\u0d4d\u0d1f\u0d4d \u0d14\u0d26\u0d4d\u0d2f\u0d4b\u0d17\u0d3f\u0d15 \u0d2d\u0d3e\u0d37\u0d15\u0d33\u0d3f\u0d7d \u0d12\u0d28\u0d4d\u0d28\u0d3e\u0d23\u0d4d \u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02."
    }
}
