/*
 * Exposes the repository's flow of news ids as LiveData, giving the detail pager its ordered page
 * list: newest first, as the news list shows them, so a tapped row's position opens that story.
 */
package `in`.alrivan.janamtv.ui.newsdetailpager

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import `in`.alrivan.janamtv.data.NewsRepository
import kotlinx.coroutines.flow.map

class NewsDetailPagerViewModel(newsRepository: NewsRepository) : ViewModel() {

    val newsDetailIds: LiveData<List<Long>> = newsRepository.newsIdList.map { it.sortedDescending() }.asLiveData()

}
