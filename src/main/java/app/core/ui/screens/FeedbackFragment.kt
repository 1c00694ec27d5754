/*
 * Shows the feedback form: a from-address picked from the device's e-mail accounts, a feedback
 * type, a subject and the text. The send menu item checks that subject and text are filled and
 * opens the mail app addressed to the channel with the type in the subject and the device details
 * under the text. Act_Main only opens this screen once the accounts and phone-state permissions
 * are granted.
 */
package app.core.ui.screens

import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import `in`.alrivan.janamtv.BuildConfig
import `in`.alrivan.janamtv.R
import `in`.alrivan.janamtv.databinding.FrgFeedbackBinding

class FeedbackFragment : Fragment() {

    private val binding by lazy { FrgFeedbackBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only account names that are e-mail addresses can be offered as the from-address.
        val emails = AccountManager.get(requireContext()).accounts
            .map { it.name }
            .filter { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
            .distinct()
        binding.spnEmail.adapter = ArrayAdapter(requireContext(), R.layout.spinner_email, emails)
        binding.spnType.adapter = ArrayAdapter(
            requireContext(), R.layout.spinner_title,
            listOf("Suggestion", "Bug report", "Complaint", "Other")
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.frg_feedback, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_send) {
            sendFeedback()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun sendFeedback() {
        val subject = binding.txtSubject.text.toString().trim()
        val feedback = binding.txtFeedback.text.toString().trim()
        when {
            subject.isEmpty() -> showMessage("Please enter the subject")
            feedback.isEmpty() -> showMessage("Please enter your feedback")
            else -> {
                val mail = getString(R.string.janam_mail)
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:$mail")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(mail))
                    putExtra(Intent.EXTRA_SUBJECT, "[${binding.spnType.selectedItem}] $subject")
                    putExtra(Intent.EXTRA_TEXT, "$feedback\n\n${deviceDetails()}")
                }
                startActivity(intent)
            }
        }
    }

    private fun deviceDetails(): String {
        val telephonyManager =
            requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return "-----\n" +
                "From: ${binding.spnEmail.selectedItem ?: ""}\n" +
                "Device model: ${Build.MANUFACTURER} ${Build.MODEL}\n" +
                "Android version: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})\n" +
                "App version: ${BuildConfig.VERSION_NAME}\n" +
                "SIM carrier: ${telephonyManager.networkOperatorName}"
    }

    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
