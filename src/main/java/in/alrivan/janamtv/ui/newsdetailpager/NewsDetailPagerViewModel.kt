/*
 * Exposes the repository's flow of news ids as LiveData, giving the detail pager its ordered page
 * list.
 */
package `in`.alrivan.janamtv.ui.newsdetailpager

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import `in`.alrivan.janamtv.data.NewsRepository

class NewsDetailPagerViewModel(newsRepository: NewsRepository) : ViewModel() {

    val newsDetailIds: LiveData<List<Long>> = newsRepository.newsIdList.asLiveData()

}
