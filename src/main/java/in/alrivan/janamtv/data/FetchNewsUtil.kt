package `in`.alrivan.janamtv.data

import android.util.Log

import `in`.alrivan.janamtv.Static
import `in`.alrivan.janamtv.data.network.JanamRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

object FetchNewsUtil {

    fun fetchNews(
        janamRepository: JanamRepository,
        newsRepository: NewsRepository
    ): Deferred<Unit> {
        // A fresh scope per call means nothing cancels this job, and overlapping calls can run
        // concurrently. A failed fetch is kept in the returned Deferred for a caller that awaits it.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        return coroutineScope.async {
            // postValue is used because this runs off the main thread.
            Static.loadingNews.postValue(true)
            Log.e("Start", Static.loadingNews.toString())
            try {
                val result = janamRepository.getNewsUpdate()
                Log.e("Count", result.size.toString())
                // An empty result skips the insert, so an empty fetch leaves stored news unchanged.
                if (result.isNotEmpty()) {
                    newsRepository.insertNews(result)
                }
            } finally {
                Static.loadingNews.postValue(false)
            }
            Log.e("Finish", Static.loadingNews.toString())

            // Old news is pruned only after the loading flag clears, so observers may see it
            // briefly before deletion.
            newsRepository.deleteOldNews()
        }
    }
}
