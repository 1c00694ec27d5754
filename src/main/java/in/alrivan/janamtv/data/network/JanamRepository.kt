/*
 * A thin pass-through over JanamApi, so callers use the repository instead of Retrofit.
 */
package `in`.alrivan.janamtv.data.network

import `in`.alrivan.janamtv.data.NewsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class JanamRepository(private val janamApi: JanamApi) {

    suspend fun getNewsUpdate() = janamApi.getLatestNews()

    suspend fun getNewsUpdateString() = janamApi.getLatestNewsString()

    /**
     * Emits the item once, or completes without emitting when the response is null.
     */
    suspend fun getDetailedNews(id: Long): Flow<NewsModel> = flow { janamApi.getNewsItem(id)?.let { emit(it) } }

}
