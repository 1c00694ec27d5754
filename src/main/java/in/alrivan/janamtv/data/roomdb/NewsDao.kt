/*
 * Room access to the news table. Read queries return flows that emit again whenever the table
 * changes. An insert overwrites any row with the same id.
 */
package `in`.alrivan.janamtv.data.roomdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface NewsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNews(newsList: List<NewsTable>)

    @Query("SELECT * FROM news ORDER BY id DESC LIMIT 50")
    fun getNewsList(): Flow<List<NewsTable>>

    @Query("SELECT * FROM news WHERE id = :id")
    fun getNewsArticle(id: Long): Flow<NewsTable?>

    @Query("SELECT id FROM news")
    fun getNewsIdList(): Flow<List<Long>>

    @Query("SELECT DISTINCT category FROM news")
    fun getNewsCategories(): Flow<List<String>>

    /**
     * The caller supplies the LIKE pattern, so wildcards must be in the argument to get partial
     * matches.
     */
    @Query("SELECT * FROM news WHERE category LIKE :category ORDER BY id DESC LIMIT 50")
    fun getNewsListWithCategory(category: String): Flow<List<NewsTable>>

    /**
     * Keeps the 150 highest ids and deletes the rest; for example, with 200 rows the 50 lowest ids
     * are removed.
     */
    @Query("DELETE FROM news WHERE id NOT IN ( SELECT id FROM news ORDER BY id DESC LIMIT 150)")
    fun deleteOldNews()
}
