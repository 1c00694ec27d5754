/*
 * Shows a swipe-refreshable list of news items taken from NewsCategoriesViewModel, with the first
 * row drawn in a larger layout. Items flow from the view model's newsList into the list adapter. A
 * swipe asks the view model to sync, and the shared Static.loadingNews flag drives the refresh
 * spinner. A tapped item comes back as a list position that opens the detail screen, and
 * Static.newsUpdated asks the view model to reload.
 */
package `in`.alrivan.janamtv.ui.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import `in`.alrivan.janamtv.BR
import `in`.alrivan.janamtv.R
import `in`.alrivan.janamtv.Static
import `in`.alrivan.janamtv.data.NewsModel
import `in`.alrivan.janamtv.databinding.FragmentNewsCategoriesBinding
import `in`.alrivan.janamtv.databinding.LayoutNewsListItemBinding
import `in`.alrivan.janamtv.ui.BaseListAdapter
import `in`.alrivan.janamtv.ui.newsdetailpager.NewsDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsCategoriesFragment: Fragment(), LifecycleObserver {
    private val newsViewModel by viewModel<NewsCategoriesViewModel>()
    /**
     * Inflated on first use and reused after that. NONE mode skips locking because only the main
     * thread touches it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FragmentNewsCategoriesBinding.inflate(layoutInflater) }
    private val adapter by lazy {
        // Rows are matched by id and redrawn only when the title changes, so an edit to other
        // fields of a row with the same id and title does not rebind it.
        BaseListAdapter<NewsModel, LayoutNewsListItemBinding>(
            R.layout.layout_news_list_item,
            getLayoutIdForPosition = {
                return@BaseListAdapter if (it == 0) {
                    R.layout.layout_news_list_item_large
                } else {
                    R.layout.layout_news_list_item
                }
            },
            variableId = BR.news,
            hashMapOf(BR.viewModel to newsViewModel),
            areItemsSame = { old, new -> old.id == new.id },
            areContentsSame = { old, new -> old.title == new.title })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.viewModel = newsViewModel
        // Binding expressions follow the view's lifecycle rather than the fragment's, so they stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.lifecycle?.addObserver(this)
        binding.lstNews.adapter = adapter
        binding.swipeNews.setOnRefreshListener {
            newsViewModel.syncNews()
        }
        newsViewModel.newsList.observe(viewLifecycleOwner) {
            // Each emission replaces the whole adapter list, which is then diffed with the
            // callbacks above.
            adapter.submitList(it)
        }
        newsViewModel.openNewsDetailPosition.observe(viewLifecycleOwner) {
            NewsDetailActivity.openActivity(requireContext(), it)
        }
        Static.loadingNews.observe(viewLifecycleOwner) {
            // The spinner mirrors a shared flag, so it also shows refreshes started outside this
            // screen.
            binding.swipeNews.isRefreshing = it
        }
        Static.newsUpdated.observe(viewLifecycleOwner) {
            newsViewModel.getNewsListFromDb()
        }
    }

    override fun onDestroyView() {
        activity?.lifecycle?.removeObserver(this)
        super.onDestroyView()
    }
}
