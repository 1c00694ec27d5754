/*
 * Shows a swipeable pager of full news articles, opening at a list position passed in the
 * launching intent. The view model supplies the ordered news ids, and each emission builds a new
 * pager adapter on the requested page, later on the viewed story, if it exists. A font-change
 * signal rebuilds the adapter from the latest ids while keeping the current page. A banner ad loads
 * on creation, and the up button closes the screen.
 */
package `in`.alrivan.janamtv.ui.newsdetailpager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import `in`.alrivan.janamtv.R
import `in`.alrivan.janamtv.Static
import `in`.alrivan.janamtv.databinding.ActivityNewsdetailBinding
import `in`.alrivan.janamtv.utils.AdUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsDetailActivity : AppCompatActivity() {

    private val pagerViewModel by viewModel<NewsDetailPagerViewModel>()
    private val binding by lazy { ActivityNewsdetailBinding.inflate(layoutInflater) }

    companion object {
        const val NEWS_DETAIL_POSITION = "position"

        /**
         * A null position becomes page 0. FLAG_ACTIVITY_NEW_TASK lets a non-activity context such
         * as the application start this screen.
         */
        fun openActivity(context: Context, position: Int?) {
            context.run {
                val intent = Intent(this, NewsDetailActivity::class.java)
                intent.putExtra(NEWS_DETAIL_POSITION, position ?: 0)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val startPosition = if (intent.hasExtra(NEWS_DETAIL_POSITION)) {
            intent.getIntExtra(NEWS_DETAIL_POSITION, 0)
        } else {
            0
        }

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.adView.loadAd(AdUtils.getAdRequest(false))

        // This runs on every new id list: the first opens startPosition, a later one (a sync)
        // keeps the story being viewed, wherever it now stands.
        pagerViewModel.newsDetailIds.observe(this@NewsDetailActivity) { newsIds ->
            binding.pagerNewsDetail.run {
                val viewedId = (adapter as NewsDetailPagerAdapter?)?.newsIdList
                    ?.getOrNull(currentItem)
                val position = if (viewedId == null) startPosition else newsIds.indexOf(viewedId)
                // Keeps up to three pages on each side of the visible one alive.
                offscreenPageLimit = 3
                adapter = NewsDetailPagerAdapter(this@NewsDetailActivity, newsIds)
                // The page is applied only when it exists: with 3 ids and startPosition 5 the
                // pager stays on page 0, as it does when the viewed story is gone.
                if (position < (this.adapter?.itemCount ?: 0)) {
                    setCurrentItem(position, false)
                }
            }
        }

        // Rebuild the pager when fonts change, keeping the current page
        Static.fontsUpdated.observe(this@NewsDetailActivity){
            binding.pagerNewsDetail.apply {
                pagerViewModel.newsDetailIds.value?.let {newsIds->
                    val position = currentItem
                    adapter = NewsDetailPagerAdapter(this@NewsDetailActivity, newsIds)
                    if (position < (this.adapter?.itemCount ?: 0)) {
                        setCurrentItem(position, false)
                    }
                }

            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home closes the screen, then falls through to the default handling.
            android.R.id.home -> finish()

        }
        return super.onOptionsItemSelected(item)
    }
}
