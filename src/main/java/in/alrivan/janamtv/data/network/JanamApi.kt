/*
 * Retrofit endpoints for the news feed, read as parsed models or raw text, plus one news item
 * fetched by id.
 */
package `in`.alrivan.janamtv.data.network

import `in`.alrivan.janamtv.data.NewsModel
import retrofit2.http.GET
import retrofit2.http.Query

interface JanamApi {
    @GET("/newsupdate.json")
    suspend fun getLatestNews(): List<NewsModel>
    @GET("/newsupdate.json")
    suspend fun getLatestNewsString(): String

    @GET("/get_db_data.php?t=id")
    suspend fun getNewsItem(@Query("id") newsId: Long): NewsModel?
}
