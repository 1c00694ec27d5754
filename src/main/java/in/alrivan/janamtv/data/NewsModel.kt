/*
 * Holds one news item as fetched and turns it into a NewsTable row for storage, unescaping only
 * the title's curly single-quote entities on the way.
 */
package `in`.alrivan.janamtv.data

import `in`.alrivan.janamtv.data.roomdb.NewsTable

import kotlin.text.replace

data class NewsModel(
    val id: Long,
    val title: String,
    val content: String,
    val pubdate: String,
    var guid: String?,
    var img: String?,
    var category: String?,
    var tags: String?,
    var link: String?
) {

    /**
     * Only the title is rewritten; content, link and the other fields are copied as they are, so
     * any entities in the content stay.
     */
    fun mapToNewsTable(): NewsTable = NewsTable(
        id = id,
        title = unescapeTitle(title),
        pubdate = pubdate,
        guid = guid,
        img = img,
        content = content,
        category = category,
        tags = tags,
        link = link
    )

    /**
     * Both curly single-quote entities become a plain apostrophe, e.g. "&#8216;Hi&#8217;" becomes
     * "'Hi'".
     */
    fun unescapeTitle(title: String): String {
        return title.replace("&#8216;", "'")
            .replace("&#8217;", "'")
    }
}
