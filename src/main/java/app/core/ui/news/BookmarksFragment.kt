/*
 * Shows the bookmarks screen. This version keeps no bookmarks, so it reuses the news list layout
 * without a view model, which makes the binding show the layout's empty state; the list and the
 * refresh hint are hidden and the message reads "No bookmarks". The loading view is hidden by the
 * layout itself.
 */
package app.core.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import `in`.alrivan.janamtv.databinding.FrgNewsListBinding

class BookmarksFragment : Fragment() {

    private val binding by lazy { FrgNewsListBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.run {
            swipeNews.visibility = View.GONE
            tvRefresh.visibility = View.GONE
            tvError.text = "No bookmarks"
            // With no view model the binding shows LayoutError; run it now rather than next frame.
            executePendingBindings()
        }
        return binding.root
    }
}
