/*
 * Holds ad visibility; starts true, then the activity updates it on orientation and PiP changes.
 */
package `in`.alrivan.janamtv.ui.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LiveViewModel : ViewModel() {

    val liveAdsVisible = MutableLiveData(true)
}
