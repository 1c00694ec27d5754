/*
 * Shows the about screen: it sets the version and headline text, wires every link and button to
 * one click listener, and routes each tap to an in-app browser page, a mail composer or the rating
 * flow. A Play review request starts as soon as the view is created and fills reviewInfo when it
 * succeeds. The rate action reads that field later, so the request comes first and the tap later,
 * and the store page is the fallback when the request has not finished or has failed.
 */
package `in`.alrivan.janamtv.ui.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import `in`.alrivan.janamtv.R
import `in`.alrivan.janamtv.databinding.FragmentAboutBinding
import `in`.alrivan.janamtv.ui.browser.BrowserActivity

class AboutFragment : Fragment() {
    /**
     * Inflated on first access from the fragment's own layoutInflater rather than the one passed
     * to onCreateView, and reused afterwards.
     */
    val binding by lazy {
        FragmentAboutBinding.inflate(layoutInflater)
    }
    val manager: ReviewManager by lazy {
        ReviewManagerFactory.create(requireContext())
    }
    /**
     * Null until requestReviewInfo completes successfully; startRateDialog checks it to choose
     * between the in-app review and the store page.
     */
    var reviewInfo: ReviewInfo? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Called before any click listener is attached, so the asynchronous review request has the
        // most time to finish before a tap reads its result.
        requestReviewInfo()
        setOnClickListeners()
        binding.tvAppVersion.text = "v5.0.1"
        binding.tvAppHead.text = Html.fromHtml("An innovative initiative from <font color=\"black\"><b>Sample Channel</b></font>")
        return binding.root
    }

    private fun setOnClickListeners() {
        // One listener serves every view and dispatches on the clicked view's id; an id without a
        // branch does nothing.
        val listener = View.OnClickListener {
            when (it.id) {
                R.id.iBtnFB -> {
                    startBrowserActivityForLink("https://www.facebook.com/samplechannel")
                }
                R.id.iBtnMail -> {
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, "\n\nSent via Sample Channel Android App.")
                        // Setting data after type clears the type on an Intent, so the mail app is
                        // chosen by the mailto: scheme alone; EXTRA_TEXT supplies the message
                        // body.
                        data = Uri.parse("mailto:${getString(R.string.janam_mail)}")
                    }
                    startActivity(intent)
                }
                R.id.iBtnTwitter -> {
                    startBrowserActivityForLink("https://twitter.com/SampleChannel")
                }
                R.id.iBtnWeb -> {
                    startBrowserActivityForLink(resources.getString(R.string.janam_url))
                }
                R.id.tvRateThisapp -> startRateDialog()
                R.id.tvPrivacyPolicy -> startBrowserActivityForAssets("privacypolicy", "Privacy Policy")
                R.id.tvTermsConditions -> startBrowserActivityForAssets("terms", "Terms & Conditions")
                R.id.tvAboutJanam -> startBrowserActivityForLink("https://samplechannel.example/about/")
                R.id.tvContact -> startBrowserActivityForLink("https://samplechannel.example/contact/")
                R.id.tvLicenses -> startBrowserActivityForAssets("license", "Licenses")
            }
        }
        binding.apply {
            iBtnFB.setOnClickListener(listener)
            iBtnTwitter.setOnClickListener(listener)
            iBtnMail.setOnClickListener(listener)
            iBtnWeb.setOnClickListener(listener)
            tvRateThisapp.setOnClickListener(listener)
            tvTermsConditions.setOnClickListener(listener)
            tvPrivacyPolicy.setOnClickListener(listener)
            tvAboutJanam.setOnClickListener(listener)
            tvContact.setOnClickListener(listener)
            tvLicenses.setOnClickListener(listener)
        }
    }

    private fun startBrowserActivityForLink(link: String) {
        BrowserActivity.startForLink(requireContext(), link)
    }

    private fun startBrowserActivityForAssets(filename: String, title: String) {
        BrowserActivity.startForAsset(requireContext(), "file:///android_asset/html/$filename.html", "Sample Channel", title)
    }

    private fun startRateDialog() {
        // launchReviewFlow returns a task, so the elvis branch runs only when reviewInfo is null;
        // the lambda on the right is built and invoked at once.
        reviewInfo?.let {
            manager.launchReviewFlow(requireActivity(), it)
        } ?: {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, "\n\nSent via Sample Channel Android App.")
                data = Uri.parse("https://play.google.com/store/apps/details?id=in.alrivan.janamtv")
                // NO_HISTORY keeps the store page out of the back stack once the user leaves it.
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            }
            startActivity(intent)
        }.invoke()
    }

    private fun requestReviewInfo() {
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener {
            if (it.isSuccessful) {
                reviewInfo = it.result
            } else {
                // Failure only logs; reviewInfo stays null and a later rate tap falls back to the
                // store page.
                it.exception?.printStackTrace()
            }
        }
    }
}
