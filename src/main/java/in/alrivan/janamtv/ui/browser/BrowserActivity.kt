/*
 * Shows either a web link or a bundled HTML asset in a WebView, chosen by the intent's action as
 * set by the companion starters. onCreate binds the view model, then handleIntentAction configures
 * the WebView for that mode and writes the URL into the view model. Title, subtitle and progress
 * also flow through the view model, from WebView callbacks in link mode or from intent extras in
 * asset mode. Back presses step through WebView history first, and the link-mode options menu
 * reloads, opens the page externally or copies its address.
 */
package `in`.alrivan.janamtv.ui.browser

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebIconDatabase
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import `in`.alrivan.janamtv.R
import `in`.alrivan.janamtv.databinding.ActivityBrowserBinding
import `in`.alrivan.janamtv.utils.copyText
import org.koin.androidx.viewmodel.ext.android.viewModel

class BrowserActivity : AppCompatActivity() {

    private val binding by lazy { ActivityBrowserBinding.inflate(layoutInflater) }
    private val browserViewModel: BrowserViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The binding gets the view model and a lifecycle owner so its LiveData-bound views
        // update; this class never calls loadUrl itself, it only writes the URL into the view
        // model.
        binding.viewModel = browserViewModel
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        try {
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
            // Favicons need the icon database opened on a private "icons" directory; any failure
            // here or in the action bar setup is ignored.
            WebIconDatabase.getInstance().open(getDir("icons", MODE_PRIVATE).path)
        } catch (e: Exception) {
            // Not crucial
        }
        handleIntentAction()
    }

    private fun setUpWebViewForLink() {
        with(binding.wbContent) {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    try {
                        browserViewModel.title.value = view.title
                        // Host part of the URL as subtitle
                        browserViewModel.subTitle.value = url.split("//")[1].split("/")[0]
                    } catch (exception: Exception) {
                        browserViewModel.title.value = "Sample Channel"
                        browserViewModel.subTitle.value = view.url
                    }
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Progress goes through the view model so the bound layout can show it; the
                    // refresh menu item resets it to 0.
                    browserViewModel.progress.value = newProgress
                    super.onProgressChanged(view, newProgress)
                }

                override fun onReceivedIcon(view: WebView, icon: Bitmap) {
                    // Shows the site's favicon once the WebView receives it; link mode sets no
                    // default icon.
                    binding.imgFavIcon.setImageDrawable(BitmapDrawable(resources, icon))
                    super.onReceivedIcon(view, icon)
                }
            }
        }
    }

    private fun setUpWebViewForAsset() {
        with(binding.wbContent) {
            settings.javaScriptEnabled = true
            // Asset mode uses a plain client with no page callbacks, so the title and subtitle
            // come only from the intent extras and the icon is the app launcher icon.
            webViewClient = WebViewClient()
        }
        binding.imgFavIcon.setImageResource(R.drawable.ic_launcher)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first steps through the WebView's history and only closes the activity when there
        // is none.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.wbContent.canGoBack()) {
            binding.wbContent.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        binding.wbContent.stopLoading()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The refresh, open and copy menu exists only in link mode; asset pages get no menu,
        // though both paths return the superclass result.
        if (intent.action == ACTION_SHOW_LINK) {
            menuInflater.inflate(R.menu.activity_browser, menu)
            return super.onCreateOptionsMenu(menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_refresh -> {
                browserViewModel.progress.value = 0
                binding.wbContent.reload()
            }
            R.id.menu_open_in_browser -> {
                binding.wbContent.url?.let {
                    // Only http and https addresses are handed to other apps; any other scheme,
                    // such as file:, makes the item do nothing.
                    if (!it.startsWith("http://") && !it.startsWith("https://")) return@let
                    val intent = Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(it)), "Open in")
                    startActivity(intent)
                }
            }
            R.id.menu_copy_link -> {
                binding.wbContent.url?.let {
                    // Nothing is copied when the WebView has no URL yet.
                    copyText(this, it)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun handleIntentAction() {
        intent?.let {
            val data: String? = it.getStringExtra(INTENT_DATA)
            // A missing or blank URL extra shows a toast and closes the activity; the URL below
            // is known to be there after this early return.
            if (data.isNullOrBlank()) {
                Toast.makeText(applicationContext, "No vaild URL", Toast.LENGTH_SHORT).show()
                finish()
                return@let
            }
            when (it.action) {
                ACTION_SHOW_LINK -> {
                    setUpWebViewForLink()
                    browserViewModel.url.value = data
                }
                ACTION_SHOW_ASSETS_HTML -> {
                    setUpWebViewForAsset()
                    browserViewModel.url.value = data
                    // The extras' titles are written one second after the URL, on the main thread;
                    // in asset mode no page callback overwrites them.
                    Handler().postDelayed({
                        browserViewModel.title.value = it.getStringExtra(INTENT_TITLE)
                        browserViewModel.subTitle.value = it.getStringExtra(INTENT_SUBTITLE)
                    }, 1000)
                }
                else -> {
                    // An unknown action closes the activity without a message.
                    finish()
                }
            }
        }
    }

    /**
     * Callers must pair each action with its extras: both actions need a URL under INTENT_DATA,
     * and the asset action also reads INTENT_TITLE and INTENT_SUBTITLE.
     */
    companion object {
        const val ACTION_SHOW_ASSETS_HTML = "in.alrivan.janamtv.action.action.SHOW_HTML"
        const val ACTION_SHOW_LINK = "in.alrivan.janamtv.action.SHOW_LINK"
        const val INTENT_DATA = "URL"
        const val INTENT_TITLE = "Title"
        const val INTENT_SUBTITLE = "Subtitle"
        fun startForLink(context: Context, url: String) {
            val intent = Intent(context, BrowserActivity::class.java).apply {
                action = ACTION_SHOW_LINK
                putExtra(INTENT_DATA, url)
                // NEW_TASK lets these starters run from any Context, since Android requires it
                // when an activity is started from a non-activity context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        fun startForAsset(context: Context, url: String, title: String, subTitle: String) {
            val intent = Intent(context, BrowserActivity::class.java).apply {
                action = ACTION_SHOW_ASSETS_HTML
                putExtra(INTENT_DATA, url)
                putExtra(INTENT_TITLE, title)
                putExtra(INTENT_SUBTITLE, subTitle)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
