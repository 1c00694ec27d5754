/*
 * Robolectric tests of the news detail pager. In each test a local server is given a news list,
 * that news is stored, and the detail screen is opened at a pager position. The tests check which
 * story a position shows and how its page renders it with the current font settings. They also
 * check that a later sync keeps the viewed story, that a removed page lets go of the activity
 * lifecycle, and what each menu item starts. Each test stops its own server at its end, and
 * tearDown then runs closeDetails and resetApp.
 */
package `in`.alrivan.janamtv.ui.newsdetailpager

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdView
import `in`.alrivan.janamtv.R
import `in`.alrivan.janamtv.Static
import `in`.alrivan.janamtv.closeDetails
import `in`.alrivan.janamtv.newsJson
import `in`.alrivan.janamtv.openDetail
import `in`.alrivan.janamtv.page
import `in`.alrivan.janamtv.resetApp
import `in`.alrivan.janamtv.serveLocally
import `in`.alrivan.janamtv.storeServerNews
import `in`.alrivan.janamtv.text
import `in`.alrivan.janamtv.waitUntil
import `in`.alrivan.janamtv.ui.browser.BrowserActivity
import `in`.alrivan.janamtv.ui.settings.fonts.FontDialogBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class NewsDetailActivityTest {
    /**
     * The application is where the menu tests read started activities and the clipboard.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After fun tearDown() {
        closeDetails()
        resetApp()
    }

    @Test fun opensAtTheTappedStory_showsItWithTheFontSettings_andUpCloses() {
        // With ids 1, 4, 2 and 3 the pager order is 4, 3, 2, 1 (newest first), so position 1 is id
        // 3, as the asserted title shows.
        val server = serveLocally().apply { newsJson = newsJson(listOf(1, 4, 2, 3)) }
        storeServerNews()
        val detail = openDetail(1).get()
        assertEquals(4, detail.findViewById<ViewPager2>(R.id.pagerNewsDetail).adapter!!.itemCount)
        // The one child is the grey placeholder that the stub AdView adds in loadAd, so this
        // proves the screen requested a banner.
        assertEquals(1, detail.findViewById<AdView>(R.id.adView).childCount)
        val story = page(detail)!!.requireView()
        assertEquals("Story 3 – Janam", story.text(R.id.tvNewsTitle))
        assertEquals("01 May 2024 10:00 AM", story.text(R.id.tvPubDate))
        assertEquals("Cat 3", story.text(R.id.tvCategory))
        // The body goes to the WebView with the story link as base URL, and its HTML carries a p
        // rule built from the Static font size and line spacing.
        val content = shadowOf(story.findViewById<WebView>(R.id.wbContent)).lastLoadDataWithBaseURL
        assertEquals("https://news.example.com/3", content.baseUrl)
        assertTrue(content.data.contains("p {font-size:${Static.DETAILED_FONT_SIZE}px; line-height:${Static.DETAILED_LINE_SPACING}%;}"))
        assertTrue(content.data.contains("<p>Body 3</p>"))

        detail.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(detail.isFinishing)
        server.stop()
    }

    @Test fun aSyncWhileReading_keepsTheViewedStory_andADroppedPageLetsGoOfTheScreen() {
        val server = serveLocally().apply { newsJson = newsJson(listOf(1, 4, 2, 3)) }
        storeServerNews()
        val detail = openDetail(1).get()
        // Position 2 in 4, 3, 2, 1 is id 2.
        detail.findViewById<ViewPager2>(R.id.pagerNewsDetail).setCurrentItem(2, false)
        waitUntil { page(detail)?.view?.text(R.id.tvNewsTitle) == "Story 2 – Janam" }
        // This sync serves only id 5. A count of 5 means the stored stories were kept and the new
        // one added (5, 4, 3, 2, 1). Story 2 stays on screen although its position moves from 2 to
        // 3.
        server.newsJson = newsJson(listOf(5))
        storeServerNews()
        waitUntil { detail.findViewById<ViewPager2>(R.id.pagerNewsDetail).adapter!!.itemCount == 5 }
        // This waits for the page to rebind before its title is read.
        waitUntil { page(detail)?.view?.text(R.id.tvNewsTitle)?.isNotEmpty() == true }
        assertEquals("Story 2 – Janam", page(detail)!!.requireView().text(R.id.tvNewsTitle))

        val screen = detail.lifecycle as LifecycleRegistry
        val observers = screen.observerCount
        // Removing the page fragment must drop exactly one observer from the activity lifecycle. A
        // page that kept its observer would hold the screen after it is gone.
        detail.supportFragmentManager.beginTransaction().remove(page(detail)!!).commitNow()
        assertEquals(observers - 1, screen.observerCount)
        server.stop()
    }

    @Test fun menu_copiesSharesAndOpensTheLink_andOpensTheFontSheet_butNotWhilePaused() {
        val server = serveLocally().apply { newsJson = newsJson(listOf(4)) }
        storeServerNews()
        val controller = openDetail(0)
        val story = page(controller.get())!!
        // While paused, share returns false and starts nothing.
        controller.pause()
        assertFalse(story.onOptionsItemSelected(RoboMenuItem(R.id.menu_share)))
        assertNull(shadowOf(app).nextStartedActivity)
        controller.resume()

        story.onOptionsItemSelected(RoboMenuItem(R.id.menu_copy_link))
        assertEquals("https://news.example.com/4", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        story.onOptionsItemSelected(RoboMenuItem(R.id.menu_share))
        // Share goes through a chooser that carries the share intent in EXTRA_INTENT. Its text is
        // the title without the " – Janam" shown on screen, then a blank line, then the link.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Story 4 \n\nhttps://news.example.com/4", share.getStringExtra(Intent.EXTRA_TEXT))
        story.onOptionsItemSelected(RoboMenuItem(R.id.menu_open_in_browser))
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(BrowserActivity.ACTION_SHOW_LINK, browser.action)
        assertEquals("https://news.example.com/4", browser.getStringExtra(BrowserActivity.INTENT_DATA))
        story.onOptionsItemSelected(RoboMenuItem(R.id.menu_font))
        // The sheet is added by a fragment transaction, which only commits once the main looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("FontManage") is FontDialogBottomSheet)
        server.stop()
    }

    @Test fun openInBrowser_addsHttpToABareGuid_andIgnoresABlankOne() {
        val server = serveLocally().apply { newsJson = newsJson(listOf(1, 2)) { if (it == 1) "news.example.com/1" else " " } }
        storeServerNews()
        page(openDetail(1).get())!!.onOptionsItemSelected(RoboMenuItem(R.id.menu_open_in_browser))
        assertEquals("http://news.example.com/1", shadowOf(app).nextStartedActivity.getStringExtra(BrowserActivity.INTENT_DATA))
        page(openDetail(0).get())!!.onOptionsItemSelected(RoboMenuItem(R.id.menu_open_in_browser))
        assertNull(shadowOf(app).nextStartedActivity)
        server.stop()
    }
}
