package `in`.alrivan.janamtv

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import `in`.alrivan.janamtv.data.NewsRepository
import `in`.alrivan.janamtv.data.network.JanamRepository
import `in`.alrivan.janamtv.general.Act_Main
import `in`.alrivan.janamtv.ui.newsdetail.NewsDetailFragment
import `in`.alrivan.janamtv.ui.newsdetailpager.NewsDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The server's news list: "Story N &#8211; Janam" for each id, guid https://news.example.com/N unless [guid] says. */
fun newsJson(ids: Iterable<Int>, guid: (Int) -> String = { "https://news.example.com/$it" }) = ids.joinToString(",", "[", "]") {
    """{"id":$it,"title":"Story $it &#8211; Janam","content":"<p>Body $it</p>","pubdate":"2024-05-01 10:00:00",""" +
        """"guid":"${guid(it)}","img":"https://news.example.com/$it.jpg","category":"Cat $it","tags":"t","link":"${guid(it)}"}"""
}

/** Runs the main looper (and the time the app's background threads need) until [done]. */
fun waitUntil(done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** Act_Main as the launcher opens it, its latest news shown. */
fun startMain(): Act_Main = Robolectric.buildActivity(Act_Main::class.java).setup().get()
    .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

/** What the list's pull gesture ends in: the SwipeRefreshLayout's refresh listener. */
fun pullToRefresh(main: Activity) = (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    .get(main.findViewById(R.id.swipeNews)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

/** Fetches the server's news and stores it, through the app's repositories. */
fun storeServerNews() = runBlocking(Dispatchers.IO) { koin<NewsRepository>().insertNews(koin<JanamRepository>().getNewsUpdate()) }

fun storedIds() = runBlocking { koin<NewsRepository>().newsIdList.first().sortedDescending() }

private val details = mutableListOf<ActivityController<NewsDetailActivity>>()

/** The detail as a tap on list row [position] opens it, once that page shows its story. */
fun openDetail(position: Int): ActivityController<NewsDetailActivity> {
    NewsDetailActivity.openActivity(RuntimeEnvironment.getApplication(), position)
    return Robolectric.buildActivity(NewsDetailActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        .setup().also { c -> details += c; waitUntil { page(c.get())?.view?.text(R.id.tvNewsTitle)?.isNotEmpty() == true } }
}

/** Static.fontsUpdated outlives a test and reaches one open detail only: tests that open one end with this. */
fun closeDetails() {
    details.forEach { it.pause().stop().destroy() }
    details.clear()
}

/** The pager's current page. */
fun page(detail: NewsDetailActivity) = detail.supportFragmentManager
    .findFragmentByTag("f" + detail.findViewById<ViewPager2>(R.id.pagerNewsDetail).currentItem) as NewsDetailFragment?

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
