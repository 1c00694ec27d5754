/*
 * Holds the browser screen's state as LiveData: progress starts at 0, and the text fields start
 * empty.
 */
package `in`.alrivan.janamtv.ui.browser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BrowserViewModel : ViewModel() {
    val progress = MutableLiveData(0)
    val url = MutableLiveData("")
    val title = MutableLiveData("")
    val subTitle = MutableLiveData("")
}
