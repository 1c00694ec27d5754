package `in`.alrivan.janamtv.ui.newslist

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

class NewsListViewModel(
    private val janamRepository: JanamRepository, // Inject the repository
    private val newsRepository: NewsRepository
) : ViewModel() {
    val category: MutableLiveData<String> = MutableLiveData("")
    /**
     * Every new category value cancels the previous query and starts a fresh one, so the list only
     * ever reflects the latest category.
     */
    val newsList: LiveData<List<NewsModel>> = category.switchMap {
        // Load all news when no category is selected
        val flow = if (it.isNullOrBlank()) {
            newsRepository.newsList
        } else {
            newsRepository.getNewsListWithCategory(it)
        }
        return@switchMap flow
            .catch { error ->
                // Errors are swallowed; the list simply stops updating
            }
            .map { it.map { it.mapToNewsModel() } }
            .asLiveData()
    }

    val openNewsDetail = SingleLiveEvent<Long>()
    val openCategoryList = SingleLiveEvent<Unit>()

    // Index of the opened news item in the current list, -1 if absent, null if no list yet
    val openNewsDetailPosition: LiveData<Int?> =
        openNewsDetail.map { id -> newsList.value?.indexOfFirst { it.id == id } }

    fun syncNews() {
        FetchNewsUtil.fetchNews(janamRepository, newsRepository)
    }

    fun openNewsDetail(newsId: Long) {
        // Setting the value on a SingleLiveEvent must happen on the main thread.
        openNewsDetail.value = newsId
    }

    fun getNewsListFromDb() {
    }
}
