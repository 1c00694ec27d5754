/*
 * Room row for one news item, with a mapping to NewsModel that passes the fields in constructor
 * order.
 */
package `in`.alrivan.janamtv.data.roomdb

import androidx.room.Entity
import androidx.room.PrimaryKey
import `in`.alrivan.janamtv.data.NewsModel

@Entity(tableName = "news")
data class NewsTable(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val title: String,
    val pubdate: String,
    var guid: String?,
    var img: String?,
    val content: String?,
    var category: String?,
    var tags: String?,
    var link: String?
) {
    /**
     * A null content becomes a fixed notice, so the NewsModel content is never null.
     */
    fun mapToNewsModel() = NewsModel(
        id,
        title.encodeToByteArray().decodeToString(),
        content ?: "This news is not available now!",
        pubdate,
        guid,
        img,
        category,
        tags,
        link
    )
}
