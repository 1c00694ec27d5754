/*
 * Holds the article shown on the detail screen and a paused flag that the screen checks before
 * running menu actions. getNewsDetailFromDb collects the repository's flow for one id in
 * viewModelScope and maps each emission into newsDetail, so later database changes reach the
 * screen until the view model is cleared. The flag changes through setPaused, or through the
 * annotated pause and resume callbacks once this object is registered with a lifecycle.
 */
package `in`.alrivan.janamtv.ui.newsdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.alrivan.janamtv.data.NewsModel
import `in`.alrivan.janamtv.data.NewsRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class NewsDetailViewModel(private val newsRepository: NewsRepository) : ViewModel(),
    LifecycleObserver {

    private var isPaused: Boolean = false
    val newsDetail: MutableLiveData<NewsModel> = MutableLiveData()

    fun isPaused() = isPaused

    fun setPaused(isPaused: Boolean) {
        this.isPaused = isPaused
    }

    /**
     * Each call starts another collector, and earlier ones keep running and also write to
     * newsDetail.
     */
    fun getNewsDetailFromDb(newsId: Long) {
        viewModelScope.launch {
            newsRepository.getNewsArticle(newsId)
                // Errors from the database flow are ignored
                .catch { }
                .collect {
                    newsDetail.value = it.mapToNewsModel()
                }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        isPaused = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        isPaused = false
    }

}
