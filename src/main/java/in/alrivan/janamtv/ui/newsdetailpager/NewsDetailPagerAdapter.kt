/*
 * Maps each index of a news id list to a detail fragment for that id, so the page count always
 * equals the list size.
 */
package `in`.alrivan.janamtv.ui.newsdetailpager

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import `in`.alrivan.janamtv.ui.newsdetail.NewsDetailFragment

class NewsDetailPagerAdapter(fa: FragmentActivity, val newsIdList: List<Long>) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = newsIdList.size

    override fun createFragment(position: Int): NewsDetailFragment {
        return NewsDetailFragment.getInstance(newsIdList[position])
    }

}
