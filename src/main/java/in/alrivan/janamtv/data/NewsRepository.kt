/*
 * Wraps NewsDao so callers store fetched NewsModel items as NewsTable rows, prune old rows and
 * read lists, categories, ids or one article as Flows.
 */
package `in`.alrivan.janamtv.data

import `in`.alrivan.janamtv.data.roomdb.NewsDao
import `in`.alrivan.janamtv.data.roomdb.NewsTable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class NewsRepository(private val newsDao: NewsDao) {

    suspend fun insertNews(newsList: List<NewsModel>) {
        // Each model goes through mapToNewsTable first, so titles are unescaped before the DAO
        // stores them.
        newsDao.insertNews(newsList.map { it.mapToNewsTable() })
    }

    suspend fun deleteOldNews() {
        newsDao.deleteOldNews()
    }

    val newsList: Flow<List<NewsTable>>
        get() = newsDao.getNewsList()

    fun getNewsListWithCategory(category: String): Flow<List<NewsTable>> =
        newsDao.getNewsListWithCategory(category)

    val newsCategories: Flow<List<String>>
        get() = newsDao.getNewsCategories()

    val newsIdList: Flow<List<Long>>
        get() = newsDao.getNewsIdList()

    /**
     * Null emissions are dropped, so this Flow emits nothing while no row has this id.
     */
    suspend fun getNewsArticle(id: Long): Flow<NewsTable> = newsDao.getNewsArticle(id).filterNotNull()
}
