/*
 * Supplies the news list for a chosen category and turns a tapped item id into its position in
 * that list. The value of category picks the repository query, and the query's rows are mapped to
 * NewsModel and exposed as LiveData.
 */
package `in`.alrivan.janamtv.ui.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import `in`.alrivan.janamtv.data.FetchNewsUtil
import `in`.alrivan.janamtv.data.NewsModel
import `in`.alrivan.janamtv.data.NewsRepository
import `in`.alrivan.janamtv.data.network.JanamRepository
import `in`.alrivan.janamtv.utils.SingleLiveEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class NewsCategoriesViewModel(
    private val janamRepository: JanamRepository,
    private val newsRepository: NewsRepository
): ViewModel() {
    val category = MutableLiveData("")
    /**
     * switchMap drops the previous query whenever category changes. A blank or null category reads
     * all news. catch swallows errors, which ends emission for that query.
     */
    val newsList: LiveData<List<NewsModel>> = category.switchMap {
        (if (it.isNullOrBlank()) {
            newsRepository.newsList
        } else {
            newsRepository.getNewsListWithCategory(it)
        }).catch { }.map { it.map { newsTable -> newsTable.mapToNewsModel() } }.asLiveData()
    }
    val openNewsDetail = SingleLiveEvent<Long>()
    /**
     * The position is looked up in the list currently held. It is null before any list has loaded
     * and -1 when the id is not in the list.
     */
    val openNewsDetailPosition = openNewsDetail.map { newsId ->
        newsList.value?.indexOfFirst { news -> news.id == newsId }
    }

    fun syncNews() {
        FetchNewsUtil.fetchNews(janamRepository, newsRepository)
    }

    fun openNewsDetail(newsId: Long) {
        openNewsDetail.value = newsId
    }

    fun getNewsListFromDb() {

    }
}
