/*
 * Shows web content in a WebView under a toolbar with a title, subtitle and icon, picked by the
 * launching Intent's action. SHOW_HTML loads the URL in the ~intData~ extra with a plain
 * WebViewClient and titles taken from extras. SHOW_LINK loads the link with custom clients and
 * adds a menu to open, copy or refresh it. A missing or unknown action finishes the activity. A
 * connectivity receiver, registered in onCreate and unregistered in onDestroy, passes every
 * network change to updateAdVisibility. The back key steps through the WebView history before
 * leaving.
 */
package in.alrivan.janamtv.general;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebIconDatabase;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import in.alrivan.apputils.AppUtils;

import in.alrivan.janamtv.R;
import in.alrivan.janamtv.utils.AdUtils;

public class Act_Browser extends AppCompatActivity {

    public Context appContext;
    public WebView webView;
    public ProgressBar progressBar;
    public Toolbar toolbar;
    public TextView titleView, subtitleView;
    public ImageView favIconView;
    /**
     * Set only by SHOW_LINK. The open and copy menu actions do nothing while it is null, and
     * opening may prefix it with a scheme.
     */
    public String link = null;

    public AdView adView;


    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_browser);

        appContext = getApplicationContext();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        progressBar = findViewById(R.id.progressBar);
        // Progress runs from 0 to 100; refresh resets it to 0 before reloading.
        progressBar.setMax(100);
        titleView = findViewById(R.id.tvTitle);
        subtitleView = findViewById(R.id.tvSubTitle);

        favIconView = findViewById(R.id.imgFavIcon);
        webView = findViewById(R.id.wbContent);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // The action bar setup and the icon database share one try, so any failure here is ignored
        // and the page still loads. Opening the database in the private icons directory lets the
        // WebView store page favicons.
        try {
            s().m(true);
            s().n(true);
            WebIconDatabase.getInstance().open(getDir("icons", MODE_PRIVATE).getPath());
        } catch (Exception ignored) {
        }


        // The ad starts visible only if a.g returns true for the application context; the receiver
        // keeps it updated after that.
        updateAdVisibility(true);
        setConnectivityListening(true);

        //Get action from Intent
        final Intent intent = getIntent();
        String action = intent.getAction();
        // finish() only schedules the close, so it is the else-if chain that keeps a null action
        // away from the equals calls below.
        if (action == null) finish();

        // Show HTML page
        else if (action.equals("in.alrivan.janamtv.action.SHOW_HTML")) {

            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(intent.getStringExtra("~intData~"));

            // Fallback title used when the Title extra is missing; the subtitle then stays unset,
            // because setTitles skips null values.
            String title = "Sample Channel";
            String subTitle = null;

            try {
                title = intent.getStringExtra("Title");
                subTitle = intent.getStringExtra("SubTitle");
            } catch (Exception ignored) {
            }

            if (title == null) title = "Sample Channel";
            setTitles(title, subTitle);

            favIconView.setImageResource(R.drawable.ic_launcher);

            // The return skips the SHOW_LINK setup and the final finish().
            return;
        }

        // Show a link
        else if (action.equals("in.alrivan.janamtv.action.SHOW_LINK")) {
            link = intent.getStringExtra("~intData~");
            if (link == null) {
                Toast.makeText(appContext, "No vaild URL", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            setTitles("Loading...", link);
            try {
                // Shows the link as the action bar subtitle too; any failure is ignored.
                s().r(link);
            } catch (Exception ignored) {
            }
            webView.setWebViewClient(new BrowserWebViewClient(this));
            webView.setWebChromeClient(new BrowserChromeClient(this));
            webView.loadUrl(link);
        }

        // Unknown action
        else finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String action = getIntent().getAction();
        // The menu is inflated only for SHOW_LINK, so the item cases below can only occur in that
        // mode.
        if (action.equals("in.alrivan.janamtv.action.SHOW_LINK")) {
            getMenuInflater().inflate(R.menu.act_browser, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu_open_in_browser:
                if (link == null) break;
                if (!link.startsWith("http://") && !link.startsWith("https://")) link = "http://" + link;
                // The chooser makes the user pick the app each time rather than use a default
                // handler.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), "Open in"));
                break;

            case R.id.menu_copy_link:
                if (link == null) break;
                ClipboardManager cm = (ClipboardManager) appContext.getSystemService(CLIPBOARD_SERVICE);
                cm.setText(link);
                Toast.makeText(appContext, "Link copied to clipboard!", Toast.LENGTH_SHORT).show();
                break;

            case R.id.menu_refresh:
                // Progress is reset first so the bar restarts from empty for the reload.
                progressBar.setProgress(0);
                webView.reload();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {

        // Loading is stopped and the receiver unregistered before super.onDestroy is called.
        webView.stopLoading();
        webView.loadUrl("file:///android_asset/html/contactus.html");

        setConnectivityListening(false);

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent evt) {

        // Back moves through the page history while there is any; only at the first page does it
        // fall through to close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, evt);
    }

    /**
     * A null argument leaves the earlier text in place, and any exception is ignored.
     */
    public final void setTitles(String title, String subtitle) {
        try {
            if (title != null) titleView.setText(title);
            if (subtitle != null) subtitleView.setText(subtitle);
        } catch (Exception ignored) {
        }
    }

    /**
     * Passing false always hides the ad and skips the reload. Passing true shows it only when a.g
     * also returns true, and then requests a new ad.
     */
    public void updateAdVisibility(boolean checkConnectionStatus) {
        try {
            if (adView == null) adView = findViewById(R.id.adView);
            if (adView != null)
                adView.setVisibility(checkConnectionStatus && AppUtils.isOnline(getApplicationContext()) ? View.VISIBLE : View.GONE);
            if (checkConnectionStatus) adView.loadAd(AdUtils.getAdRequest(false));
        } catch (Exception ignored) {
        }
    }

    /**
     * Exceptions are swallowed, so unregistering a receiver that was never registered (which
     * Android rejects with an exception) is silently ignored.
     */
    public final void setConnectivityListening(boolean enable) {
        try {
            if (enable) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(connectivityReceiver, intentFilter);
            } else {
                unregisterReceiver(connectivityReceiver);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * The result of a.g is passed as checkConnectionStatus, so when it is true, updateAdVisibility
     * calls a.g a second time.
     */
    public BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    updateAdVisibility(AppUtils.isOnline(getApplicationContext()));
                    break;
            }

        }
    };
}
