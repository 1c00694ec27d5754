/*
 * Robolectric tests of the main news list. The tests drive a pull-to-refresh against a local
 * server and then inspect the RecyclerView, the stored ids and the refresh spinner. They check the
 * newest-first order and the large first row, the tap into the detail screen, the caps on stored
 * and listed stories, and that an empty or unreadable reply leaves stored news untouched.
 */
package `in`.alrivan.janamtv.ui.newslist

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import `in`.alrivan.janamtv.R
import `in`.alrivan.janamtv.Static
import `in`.alrivan.janamtv.databinding.LayoutNewsListItemBinding
import `in`.alrivan.janamtv.databinding.LayoutNewsListItemLargeBinding
import `in`.alrivan.janamtv.newsJson
import `in`.alrivan.janamtv.pullToRefresh
import `in`.alrivan.janamtv.resetApp
import `in`.alrivan.janamtv.serveLocally
import `in`.alrivan.janamtv.startMain
import `in`.alrivan.janamtv.storedIds
import `in`.alrivan.janamtv.text
import `in`.alrivan.janamtv.ui.BaseListAdapter
import `in`.alrivan.janamtv.ui.newsdetailpager.NewsDetailActivity
import `in`.alrivan.janamtv.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsListFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @After fun tearDown() = resetApp()

    @Test fun pullToRefresh_listsTheServerNewsNewestFirst_andATapOpensThatStory() {
        val server = serveLocally().apply { newsJson = newsJson(listOf(2, 3, 1)) }
        val main = startMain()
        val list = main.findViewById<RecyclerView>(R.id.lstNews)
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipeNews)
        // Nothing is listed before the first refresh, since no news has been fetched.
        assertEquals(0, list.adapter!!.itemCount)

        pullToRefresh(main)
        waitUntil { list.adapter!!.itemCount == 3 }
        // One pull makes exactly one request to the news list.
        assertEquals(1, server.requestCount("/newsupdate.json"))
        // Measuring and laying out the list creates the view holders, which
        // findViewHolderForAdapterPosition needs. A 2000 px height fits all three rows.
        list.measure(0, 0); list.layout(0, 0, 720, 2000)
        val rows = (0 until 3).map { (list.findViewHolderForAdapterPosition(it) as BaseListAdapter.BindingHolder).binding }
        // Only the first row uses the large layout; the rest use the normal one.
        assertTrue(rows[0] is LayoutNewsListItemLargeBinding)
        assertTrue(rows[1] is LayoutNewsListItemBinding && rows[2] is LayoutNewsListItemBinding)
        assertEquals(listOf("Story 3 – Janam", "Story 2 – Janam", "Story 1 – Janam"), rows.map { it.root.text(R.id.tvNewsTitle) })
        // The list shows the raw date string, unlike the detail screen, which formats it as "01
        // May 2024 10:00 AM".
        assertEquals("2024-05-01 10:00:00", rows[1].root.text(R.id.tvPubDate))
        assertFalse(swipe.isRefreshing)
        // The spinner follows Static.loadingNews directly, and the value is set back to false so a
        // later check sees it off.
        Static.loadingNews.value = true
        assertTrue(swipe.isRefreshing)
        Static.loadingNews.value = false

        rows[1].root.findViewById<View>(R.id.iBtnOverlay).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, open.component!!.className)
        // The tapped row's adapter position, 1 here, is passed as NEWS_DETAIL_POSITION.
        assertEquals(1, open.getIntExtra(NewsDetailActivity.NEWS_DETAIL_POSITION, -1))
        server.stop()
    }

    @Test fun refresh_keepsThe150NewestStored_andListsTheNewest50() {
        // With ids 1 to 160, the assertions expect ids 160 to 11 stored (150) and ids 160 to 111
        // listed (50).
        val server = serveLocally().apply { newsJson = newsJson(1..160) }
        val main = startMain()
        val list = main.findViewById<RecyclerView>(R.id.lstNews)
        pullToRefresh(main)
        waitUntil { list.adapter!!.itemCount == 50 && storedIds().size == 150 }
        assertEquals((160L downTo 11L).toList(), storedIds())
        // currentList is typed only through the cast, which the compiler cannot check.
        @Suppress("UNCHECKED_CAST")
        assertEquals((160L downTo 111L).toList(), (list.adapter as BaseListAdapter<`in`.alrivan.janamtv.data.NewsModel, *>).currentList.map { it.id })
        server.stop()
    }

    @Test fun emptyOrFailedFetch_keepsTheStoredNews_andStopsTheSpinner() {
        val server = serveLocally().apply { newsJson = newsJson(listOf(1, 2)) }
        val main = startMain()
        val list = main.findViewById<RecyclerView>(R.id.lstNews)
        pullToRefresh(main)
        waitUntil { list.adapter!!.itemCount == 2 }
        // "[]" is an empty reply and "not news" an unreadable one. For each, the request count
        // reaches i + 2 because the first pull already made one request. The stored ids 2 and 1
        // and the two rows must survive, and the spinner must stop.
        listOf("[]", "not news").forEachIndexed { i, body ->
            server.newsJson = body
            pullToRefresh(main)
            waitUntil { server.requestCount("/newsupdate.json") == i + 2 }
            waitUntil { Static.loadingNews.value == false }
            assertFalse(main.findViewById<SwipeRefreshLayout>(R.id.swipeNews).isRefreshing)
            assertEquals(listOf(2L, 1L), storedIds())
            assertEquals(2, list.adapter!!.itemCount)
        }
        server.stop()
    }
}
