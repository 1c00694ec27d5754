package `in`.alrivan.janamtv.ui.settings.livetv

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import `in`.alrivan.janamtv.Static
import `in`.alrivan.janamtv.utils.SingleLiveEvent

/**
 * Backs the live TV settings sheet. pipEnabled starts from the stored setting and is bound two-way
 * to the switch; every change of it is stored at once.
 */
class LiveSettingsViewModel(application: Application) : AndroidViewModel(application) {

    val pipEnabled = MutableLiveData(Static.getPiPEnabled(application))
    val dismissDialog = SingleLiveEvent<Unit>()

    // Only a value that differs from the stored one is written, so the first delivery stores nothing.
    private val storePiP = Observer<Boolean> { enabled ->
        if (enabled != Static.getPiPEnabled(application)) {
            Static.setPiPEnabled(application, enabled)
        }
    }

    init {
        pipEnabled.observeForever(storePiP)
    }

    override fun onCleared() {
        pipEnabled.removeObserver(storePiP)
    }

    fun dismiss() {
        dismissDialog.value = Unit
    }
}
