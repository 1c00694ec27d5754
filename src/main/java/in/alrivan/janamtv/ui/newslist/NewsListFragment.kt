/*
 * Shows the news list in a recycler with pull-to-refresh, fed by the view model's news list
 * LiveData. The view model is handed to each item binding, and its open-position event launches
 * the detail activity at that index. The detail screen then pages through the repository's ids. A
 * shared loading flag drives the refresh spinner, and a shared news-updated signal makes the view
 * model reload the list from the database.
 */
package `in`.alrivan.janamtv.ui.newslist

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
import `in`.alrivan.janamtv.databinding.FrgNewsListBinding
import `in`.alrivan.janamtv.databinding.LayoutNewsListItemBinding
import `in`.alrivan.janamtv.ui.BaseListAdapter
import `in`.alrivan.janamtv.ui.newsdetailpager.NewsDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap

class NewsListFragment : Fragment(), LifecycleObserver {

    private val newsViewModel by viewModel<NewsListViewModel>()
    private val binding by lazy { FrgNewsListBinding.inflate(layoutInflater) }

    /**
     * The view model goes into the item bindings as their viewModel. The first comparison matches
     * items by id and the second compares titles, so a change to any other field will not redraw a
     * row.
     */
    private val adapter by lazy {
        BaseListAdapter<NewsModel, LayoutNewsListItemBinding>(
            R.layout.layout_news_list_item,
            { position ->
                // The first row uses the large item layout
                if (position == 0) R.layout.layout_news_list_item_large else R.layout.layout_news_list_item
            },
            BR.news,
            HashMap<Int, Any>().apply { put(BR.viewModel, newsViewModel) },
            { old, new ->
                old.id == new.id
            }, { old, new ->
                old.title == new.title
            }
        )
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.run {
            viewModel = newsViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        setHasOptionsMenu(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.lifecycle?.addObserver(this)

        binding.lstNews.adapter = adapter

        // Refreshing only starts a sync; the spinner is cleared through the loadingNews observer
        // below.
        binding.swipeNews.setOnRefreshListener {
            newsViewModel.syncNews()
        }

        newsViewModel.newsList.observe(viewLifecycleOwner, {
            adapter.submitList(it)
        })

        newsViewModel.openNewsDetailPosition.observe(viewLifecycleOwner, {
            NewsDetailActivity.openActivity(requireContext(), it)
        })

        Static.loadingNews.observe(viewLifecycleOwner, {
            binding.swipeNews.isRefreshing = it
        })

        Static.newsUpdated.observe(viewLifecycleOwner) {
            newsViewModel.getNewsListFromDb()
        }
    }

    override fun onDestroyView() {
        activity?.lifecycle?.removeObserver(this)
        super.onDestroyView()
    }
}
