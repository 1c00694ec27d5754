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
        binding.swNotify.isChecked = prefs.getBoolean(KEY_NOTIFY, true)
        binding.swNotifyTone.isChecked = prefs.getBoolean(KEY_NOTIFY_TONE, true)
        binding.swNotifyVibr.isChecked = prefs.getBoolean(KEY_NOTIFY_VIBRATE, true)
        binding.rdNotiStyle.check(
            if (prefs.getBoolean(KEY_NOTIFY_COMBINED, false)) R.id.rdCombined else R.id.rdSingle
        )

        binding.swNotify.setOnCheckedChangeListener { _, isChecked ->
            prefs.edit().putBoolean(KEY_NOTIFY, isChecked).apply()
        }
        binding.swNotifyTone.setOnCheckedChangeListener { _, isChecked ->
            prefs.edit().putBoolean(KEY_NOTIFY_TONE, isChecked).apply()
        }
        binding.swNotifyVibr.setOnCheckedChangeListener { _, isChecked ->
            prefs.edit().putBoolean(KEY_NOTIFY_VIBRATE, isChecked).apply()
        }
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
