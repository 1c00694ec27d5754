/*
 * Checks BrowserActivity in its two modes, a web link and a bundled asset page, each started
 * through startForLink or startForAsset. Those helpers start an intent on the application. open()
 * takes that queued intent, builds the activity with it and idles 100 ms. Page events are
 * simulated by calling the shadow WebView's chrome and view clients directly, then idling so the
 * UI updates they post can run. Menu items are fed in as RoboMenuItem.
 */
package `in`.alrivan.janamtv.ui.browser

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import `in`.alrivan.janamtv.R
import `in`.alrivan.janamtv.resetApp
import `in`.alrivan.janamtv.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After fun tearDown() = resetApp()

    /**
     * nextStartedActivity pops the intent, so each call to open() needs its own start call first.
     */
    private fun open(): BrowserActivity =
        Robolectric.buildActivity(BrowserActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * A full back press, key down then key up, which the activity turns into web history or
     * finishing.
     */
    private fun BrowserActivity.back() = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
        .forEach { dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }

    @Test fun linkMode_loadsTheLink_showsTitleHostProgressAndIcon_andItsMenuWorks() {
        val url = "https://news.example.com/2024/05/10/book-fair"
        BrowserActivity.startForLink(app, url)
        val browser = open()
        val web = browser.findViewById<WebView>(R.id.wbContent)
        val page = shadowOf(web)
        val progress = browser.findViewById<ProgressBar>(R.id.progressBar)
        assertEquals(url, page.lastLoadedUrl)

        // This call stands in for the WebView's own progress callback. The bar mirrors the value
        // and stays visible below 100.
        page.webChromeClient.onProgressChanged(web, 40)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(40, progress.progress)
        assertEquals(View.VISIBLE, progress.visibility)
        val icon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)
        page.webChromeClient.onReceivedIcon(web, icon)
        // Progress 100 plus onPageFinished hides the bar and fills the header. The title comes
        // from the WebView and the subtitle is the link's host, news.example.com.
        page.webChromeClient.onProgressChanged(web, 100)
        page.webViewClient.onPageFinished(web, url)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.GONE, progress.visibility)
        assertEquals(web.title, browser.window.decorView.text(R.id.tvTitle))
        assertEquals("news.example.com", browser.window.decorView.text(R.id.tvSubTitle))
        // assertSame shows that the favicon view holds the same bitmap the chrome client received.
        assertSame(icon, (browser.findViewById<ImageView>(R.id.imgFavIcon).drawable as BitmapDrawable).bitmap)

        browser.onOptionsItemSelected(RoboMenuItem(R.id.menu_refresh))
        // Refresh reloads the WebView once.
        assertEquals(1, page.reloadInvocations)
        browser.onOptionsItemSelected(RoboMenuItem(R.id.menu_open_in_browser))
        // Open in browser starts a chooser that wraps an ACTION_VIEW of the link.
        val view = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse(url), view.data)
        browser.onOptionsItemSelected(RoboMenuItem(R.id.menu_copy_link))
        // Copy link puts the link as the first item of the primary clip.
        assertEquals(url, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        // While the WebView can go back, back steps through its history and the activity stays
        // open. Only when it cannot go back does back finish the activity.
        page.setCanGoBack(true)
        browser.back()
        assertEquals(1, page.goBackInvocations)
        assertFalse(browser.isFinishing)
        page.setCanGoBack(false)
        browser.back()
        assertTrue(browser.isFinishing)
    }

    @Test fun assetMode_loadsTheBundledPage_withTheTitlesFromItsExtras() {
        BrowserActivity.startForAsset(app, "file:///android_asset/html/terms.html", "Terms of use", "Janam TV")
        val browser = open()
        assertEquals("file:///android_asset/html/terms.html", shadowOf(browser.findViewById<WebView>(R.id.wbContent)).lastLoadedUrl)
        // The titles come from the extras and are in place after one second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Terms of use", browser.window.decorView.text(R.id.tvTitle))
        assertEquals("Janam TV", browser.window.decorView.text(R.id.tvSubTitle))
        // Asset mode shows no options menu at all.
        assertEquals(0, shadowOf(browser).optionsMenu.size())
    }

    @Test fun blankUrl_saysNoValidUrlAndCloses_andOpenInSkipsNonWebLinks() {
        // A link that is only a space makes the activity show a toast and finish during setup.
        BrowserActivity.startForLink(app, " ")
        assertTrue(open().isFinishing)
        assertEquals("No vaild URL", ShadowToast.getTextOfLatestToast())

        // An ftp link still opens the page, but Open in browser starts nothing for it.
        BrowserActivity.startForLink(app, "ftp://files.example.com/a.txt")
        val browser = open()
        assertFalse(browser.isFinishing)
        browser.onOptionsItemSelected(RoboMenuItem(R.id.menu_open_in_browser))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
