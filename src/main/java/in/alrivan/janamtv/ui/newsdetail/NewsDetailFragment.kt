/*
 * Shows one stored news article in a data-bound layout whose web view runs JavaScript, and offers
 * copy, share, open-in-browser and font actions from the options menu. getInstance stores the
 * article id in the arguments, and onCreateView binds the view model and asks it to load that id.
 * The layout observes newsDetail through the view lifecycle. Menu actions read the latest
 * newsDetail value, so they do nothing until an article has arrived, and the menu is offered only
 * while the fragment is resumed.
 */
package `in`.alrivan.janamtv.ui.newsdetail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import `in`.alrivan.janamtv.R
import `in`.alrivan.janamtv.databinding.FragmentNewsDetailsBinding
import `in`.alrivan.janamtv.ui.browser.BrowserActivity
import `in`.alrivan.janamtv.ui.settings.fonts.FontDialogBottomSheet
import `in`.alrivan.janamtv.utils.copyText
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsDetailFragment : Fragment(), LifecycleObserver {

    private val newsViewModel: NewsDetailViewModel by viewModel()

    /**
     * Inflated on first access with the fragment's own inflater, so one binding and view tree
     * serve this fragment instance and onCreateView returns the same root each time it runs.
     */
    private val binding: FragmentNewsDetailsBinding by lazy {
        FragmentNewsDetailsBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The id goes under the key "id", which onCreateView reads back, and Fragment arguments
         * are kept when the fragment is recreated.
         */
        fun getInstance(newsId: Long) = NewsDetailFragment().apply {
            val bundle = Bundle()
            bundle.putLong("id", newsId)
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.viewModel = newsViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Without arguments no load starts and the layout stays empty.
        arguments?.let {
            newsViewModel.getNewsDetailFromDb(it.getLong("id"))
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        setHasOptionsMenu(false)
    }

    override fun onResume() {
        super.onResume()
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.lifecycle?.addObserver(this)
        lifecycle.addObserver(newsViewModel)

        // A failure while configuring the web view is printed and swallowed, so the view still
        // appears.
        try {
            binding.wbContent.settings.apply {
                builtInZoomControls = false
                javaScriptEnabled = true
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onDestroyView() {
        activity?.lifecycle?.removeObserver(this)
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // While the view model's paused flag is set, every item is reported as unhandled and no
        // action runs.
        if (newsViewModel.isPaused()) {
            return false
        }
        when (item.itemId) {
            R.id.menu_copy_link -> newsViewModel.newsDetail.value?.guid?.let {
                context?.copyText(it)
            }
            R.id.menu_share -> {
                shareNews()
            }
            R.id.menu_open_in_browser -> {
                newsViewModel.newsDetail.value?.guid?.let {
                    if (it.isNotBlank()) {
                        val link = when {
                            it.startsWith("http://") || it.startsWith("https://") -> it
                            else -> "http://$it"
                        }
                        BrowserActivity.startForLink(requireContext(), link)
                    }
                }
            }
            R.id.menu_font -> {
                FontDialogBottomSheet().show(parentFragmentManager, "FontManage")
            }
        }
        // Handled items still return the superclass result rather than true.
        return super.onOptionsItemSelected(item)
    }

    private fun shareNews() {
        newsViewModel.newsDetail.value?.let { newsModel ->
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            // Only the part of the title before the en-dash entity is shared
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "${newsModel.title.split("&#8211")[0]}\n\n${newsModel.guid}"
            )
            // Unlike the shared body text, the subject keeps the full title.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "From Janam TV - ${newsModel.title}")
            startActivity(Intent.createChooser(shareIntent, "Share via.."))
        }
    }
}
