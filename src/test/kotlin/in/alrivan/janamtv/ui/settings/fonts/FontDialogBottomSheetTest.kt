/*
 * Robolectric tests of the font bottom sheet, opened from a story page's menu. Before each test
 * the Static sizes are set to 20 px font, 21 px title and 175% line spacing, and one story is
 * opened. The tests move the seek bars and press the sheet's buttons. They then read the sample
 * WebView, the Static values, the shared preferences and the redrawn pager page.
 */
package `in`.alrivan.janamtv.ui.settings.fonts

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.SeekBar
import `in`.alrivan.janamtv.R
import `in`.alrivan.janamtv.Static
import `in`.alrivan.janamtv.closeDetails
import `in`.alrivan.janamtv.newsJson
import `in`.alrivan.janamtv.openDetail
import `in`.alrivan.janamtv.page
import `in`.alrivan.janamtv.resetApp
import `in`.alrivan.janamtv.serveLocally
import `in`.alrivan.janamtv.storeServerNews
import `in`.alrivan.janamtv.ui.newsdetailpager.NewsDetailActivity
import `in`.alrivan.janamtv.waitUntil
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FontDialogBottomSheetTest {
    private val prefs = Static.getSharedPreference(RuntimeEnvironment.getApplication())
    private lateinit var server: LocalServer
    private lateinit var detail: NewsDetailActivity

    @Before fun openStory() {
        Static.DETAILED_FONT_SIZE = 20
        Static.DETAILED_TITLE_SIZE = 21
        Static.DETAILED_LINE_SPACING = 175
        server = serveLocally().apply { newsJson = newsJson(listOf(1)) }
        storeServerNews()
        detail = openDetail(0).get()
    }

    @After fun tearDown() {
        server.stop()
        closeDetails()
        resetApp()
    }

    /**
     * After the menu item is selected, the main looper runs for 100 ms so the sheet's transaction
     * commits and its view exists.
     */
    private fun openSheet(): View {
        page(detail)!!.onOptionsItemSelected(RoboMenuItem(R.id.menu_font))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return (detail.supportFragmentManager.findFragmentByTag("FontManage") as FontDialogBottomSheet).requireView()
    }

    private fun View.bar(id: Int) = findViewById<SeekBar>(id)

    private fun View.click(id: Int) = findViewById<View>(id).performClick().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * The sample is the HTML last passed to loadData on the sample WebView.
     */
    private fun View.sample() = shadowOf(findViewById<WebView>(R.id.wbFontSample)).lastLoadData.data

    @Test fun barsStartFromTheSettings_moveTheSample_resetsRestoreDefaults_andOkStoresAndRedrawsThePager() {
        val sheet = openSheet()
        // The bars map linearly in these assertions: font size is progress + 11 (9 to 20, 8 to 19,
        // 4 to 15, 1 to 12), and line spacing is 100 + 25 × progress (3 to 175, 4 to 200, 2 to
        // 150).
        assertEquals(9, sheet.bar(R.id.seek_font_size).progress)
        assertEquals(3, sheet.bar(R.id.seek_line_spacing).progress)
        assertTrue(sheet.sample().startsWith("<p style=\"font-size: 20px; line-height: 175%;\">\u0d07"))

        sheet.bar(R.id.seek_font_size).progress = 8
        sheet.bar(R.id.seek_line_spacing).progress = 4
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(sheet.sample().startsWith("<p style=\"font-size: 19px; line-height: 200%;\">"))
        // The two reset links set the sample to 15 px and 150% and move the bars to 4 and 2.
        sheet.click(R.id.tvSetDefaultFS)
        sheet.click(R.id.tvSetDefaultLS)
        assertTrue(sheet.sample().startsWith("<p style=\"font-size: 15px; line-height: 150%;\">"))
        assertEquals(4, sheet.bar(R.id.seek_font_size).progress)
        assertEquals(2, sheet.bar(R.id.seek_line_spacing).progress)

        // The font bar goes back to 19 px while line spacing stays at the reset 150%.
        sheet.bar(R.id.seek_font_size).progress = 8
        val before = page(detail)
        sheet.click(R.id.ibtnOk)
        // OK stores the title as the font size + 1, so 19 gives 20 both in Static and in the
        // preferences.
        assertEquals(listOf(19, 20, 150), listOf(Static.DETAILED_FONT_SIZE, Static.DETAILED_TITLE_SIZE, Static.DETAILED_LINE_SPACING))
        assertEquals(listOf(19, 20, 150), listOf(prefs.getInt("~DetFont~", 0), prefs.getInt("~DetTFont~", 0), prefs.getInt("~DetLS~", 0)))
        assertNull(detail.supportFragmentManager.findFragmentByTag("FontManage"))
        // The pager must show a new page instance whose content CSS uses 19 px and 150%, not just
        // the old page updated.
        waitUntil { page(detail).let { it !== before && it?.view != null } }
        val redrawn = shadowOf(page(detail)!!.requireView().findViewById<WebView>(R.id.wbContent))
        waitUntil { redrawn.lastLoadDataWithBaseURL != null }
        assertTrue(redrawn.lastLoadDataWithBaseURL.data.contains("p {font-size:19px; line-height:150%;}"))
    }

    @Test fun closeDropsTheChoice_andSizesBelow16GetTitle16() {
        var sheet = openSheet()
        sheet.bar(R.id.seek_font_size).progress = 1
        // Cancel closes the sheet without touching the Static values or writing any preference.
        sheet.click(R.id.ibtnCancel)
        assertNull(detail.supportFragmentManager.findFragmentByTag("FontManage"))
        assertEquals(listOf(20, 21, 175), listOf(Static.DETAILED_FONT_SIZE, Static.DETAILED_TITLE_SIZE, Static.DETAILED_LINE_SPACING))
        assertFalse(prefs.contains("~DetFont~"))

        sheet = openSheet()
        sheet.bar(R.id.seek_font_size).progress = 1
        sheet.click(R.id.ibtnOk)
        // A 12 px font gets a 16 px title, not 13.
        assertEquals(listOf(12, 16), listOf(Static.DETAILED_FONT_SIZE, Static.DETAILED_TITLE_SIZE))
    }
}
