/*
 * Shows the notification settings: the three switches and the notification style are read from
 * the app's preferences when the view is created and written back on every change, so the screen
 * shows the stored choices when it reopens. The banner ad loads with the view.
 */
package app.core.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import `in`.alrivan.janamtv.R
import `in`.alrivan.janamtv.Static
import `in`.alrivan.janamtv.databinding.FrgSettingsBinding
import `in`.alrivan.janamtv.utils.AdUtils

class SettingsFragment : Fragment() {

    private val binding by lazy { FrgSettingsBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = Static.getSharedPreference(requireContext())

        // Values are shown before the listeners are attached, so showing them stores nothing.
        listOf(
            binding.swNotify to KEY_NOTIFY,
            binding.swNotifyTone to KEY_NOTIFY_TONE,
            binding.swNotifyVibr to KEY_NOTIFY_VIBRATE
        ).forEach { (switch, key) ->
            switch.isChecked = prefs.getBoolean(key, true)
            switch.setOnCheckedChangeListener { _, isChecked ->
                prefs.edit().putBoolean(key, isChecked).apply()
            }
        }
        binding.rdNotiStyle.check(
            if (prefs.getBoolean(KEY_NOTIFY_COMBINED, false)) R.id.rdCombined else R.id.rdSingle
        )
        binding.rdNotiStyle.setOnCheckedChangeListener { _, checkedId ->
            prefs.edit().putBoolean(KEY_NOTIFY_COMBINED, checkedId == R.id.rdCombined).apply()
        }

        binding.adView.loadAd(AdUtils.getAdRequest(false))
    }

    companion object {
        private const val KEY_NOTIFY = "~Notify~"
        private const val KEY_NOTIFY_TONE = "~NotifyTone~"
        private const val KEY_NOTIFY_VIBRATE = "~NotifyVibr~"
        private const val KEY_NOTIFY_COMBINED = "~NotifyCombined~"
    }
}
