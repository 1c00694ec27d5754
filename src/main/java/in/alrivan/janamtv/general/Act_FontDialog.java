/*
 * Lets the user preview and pick the detail font size and line spacing on a sample paragraph,
 * rendered in a WebView styled with the current values. The values start from AppPrefs; the seek
 * bars and reset buttons report to FontSeekBarListener and FontResetClickListener, and
 * updateSeekBars maps the values onto bar positions and reloads the sample. Only the OK menu item
 * writes the choice back to AppPrefs and preferences and sends a font-change broadcast. Every
 * other exit, onPause included, finishes without saving.
 */
package in.alrivan.janamtv.general;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import in.alrivan.apputils.AppUtils;

import in.alrivan.common.AppPrefs;
import in.alrivan.janamtv.R;

public class Act_FontDialog extends AppCompatActivity {


    /**
     * Paragraph placed inside the styled HTML by loadSampleText.
     */
    public String sampleText = "\u0d07\u0d28\u0d4d\u0d24\u0d4d\u0d2f\u0d2f\u0d3f\u0d7d \u0d15\u0d47\u0d30\u0d33 \u0d38\u0d02\u0d38\u0d4d\u0d25\u0d3e\u0d28\u0d24\u0d4d\u0d24\u0d3f\u0d32\u0d41\u0d02 \u0d32\u0d15\u0d4d\u0d37\u0d26\u0d4d\u0d35\u0d40\u0d2a\u0d3f\u0d32\u0d41\u0d02 \u0d2a\u0d41\u0d24\u0d41\u0d1a\u0d4d\u0d1a\u0d47\u0d30\u0d3f\u0d2f\u0d41\u0d1f\u0d46 \u0d2d\u0d3e\u0d17\u0d2e\u0d3e\u0d2f \u0d2e\u0d2f\u0d4d\u0d2f\u0d34\u0d3f\u0d2f\u0d3f\u0d32\u0d41\u0d02 \u0d38\u0d02\u0d38\u0d3e\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d2a\u0d4d\u0d2a\u0d46\u0d1f\u0d41\u0d28\u0d4d\u0d28 \u0d2d\u0d3e\u0d37\u0d2f\u0d3e\u0d23\u0d4d \u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02. \u0d07\u0d28\u0d4d\u0d24\u0d4d\u0d2f\u0d7b \u0d2d\u0d30\u0d23\u0d18\u0d1f\u0d28\u0d2f\u0d3f\u0d32\u0d46 8\u0d06\u0d02 \u0d37\u0d46\u0d21\u0d4d\u0d2f\u0d42\u0d33\u0d3f\u0d7d \u0d09\u0d7e\u0d2a\u0d4d\u0d2a\u0d46\u0d1f\u0d41\u0d24\u0d4d\u0d24\u0d3f\u0d2f\u0d3f\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28 \u0d07\u0d28\u0d4d\u0d24\u0d4d\u0d2f\u0d2f\u0d3f\u0d32\u0d46 \u0d07\u0d30\u0d41\u0d2a\u0d24\u0d4d\u0d24\u0d3f\u0d30\u0d23\u0d4d\u0d1f\u0d4d \u0d14\u0d26\u0d4d\u0d2f\u0d4b\u0d17\u0d3f\u0d15 \u0d2d\u0d3e\u0d37\u0d15\u0d33\u0d3f\u0d7d \u0d12\u0d28\u0d4d\u0d28\u0d3e\u0d23\u0d4d \u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02.";

    public WebView sampleWebView;
    public SeekBar fontSizeSeekBar, lineSpacingSeekBar;
    /**
     * fontSize is in CSS pixels; the two bounds come from integer resources.
     */
    public int fontSize, minFontSize, maxFontSize;
    /**
     * A percentage string used directly as the CSS line-height and parsed as an int by
     * updateSeekBars.
     */
    public String lineSpacing;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fonts);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        sampleWebView = findViewById(R.id.wbFontSample);
        fontSizeSeekBar = findViewById(R.id.seekFS);
        lineSpacingSeekBar = findViewById(R.id.seekLS);

        AppPrefs.loadPrefs(getApplicationContext());
        fontSize = AppPrefs.fontSize;
        lineSpacing = AppPrefs.lineSpacing;


        // Read before updateSeekBars, which uses both bounds to place the bars.
        minFontSize = getResources().getInteger(R.integer.minimum_fs);
        maxFontSize = getResources().getInteger(R.integer.maximum_fs);

        updateSeekBars();

        // Events
        FontResetClickListener onclk = new FontResetClickListener(this);
        FontSeekBarListener onSeek = new FontSeekBarListener(this);

        final View btnResetFS = findViewById(R.id.tvSetDefaultFS);
        final View btnResetLS = findViewById(R.id.tvSetDefaultLS);

        btnResetFS.setOnClickListener(onclk);
        btnResetLS.setOnClickListener(onclk);

        fontSizeSeekBar.setOnSeekBarChangeListener(onSeek);
        lineSpacingSeekBar.setOnSeekBarChangeListener(onSeek);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.act_dialog, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_ok) {
            AppPrefs.fontSize = fontSize;
            AppPrefs.lineSpacing = lineSpacing;

            // Derive the title font size from the detail font size
            AppPrefs.maxFontSize = (fontSize <= 25 && fontSize >= 16 ? fontSize + 1 : (fontSize > 25 ? 25 : 16));

            // The saved keys store the detail size, the title size and the line spacing string.
            AppPrefs.loadPrefs(getApplicationContext()).edit()
                    .putInt("~DetFont~", AppPrefs.fontSize)
                    .putInt("~DetTFont~", AppPrefs.maxFontSize)
                    .putString("~DetLS~", AppPrefs.lineSpacing)
                    .apply();

            // Sent only after the values are saved.
            AppUtils.sendAppBroadcast(getApplicationContext(), new Intent("in.alrivan.janamtv.broadcast.APP_FONTSIZE_CHANGED"));
        }
        // Every menu item closes the dialog; only OK saves first.
        finish();
        return false;
    }

    public final void updateSeekBars() {
        loadSampleText();

        int ls = 0, fs = 0;
        try {
            int lsInt = Integer.parseInt(lineSpacing);
            // Spacing above 100 becomes a bar step by dividing the excess by maxFontSize with
            // integer division: "150" with maxFontSize 25 gives (150 − 100) / 25 = 2. A value of
            // 100 or less, or an unparsable string, leaves 0.
            ls = lsInt > 100 ? (lsInt - 100) / maxFontSize : 0;
        } catch (NumberFormatException ignored) {
        }

        lineSpacingSeekBar.setProgress(ls);

        // Bar position 1 stands for minFontSize: with minFontSize 12, fontSize 15 gives 15 − 11 =
        // 4, and any size below the minimum gives 0.
        fs = fontSize >= minFontSize ? fontSize - (minFontSize - 1) : 0;
        fontSizeSeekBar.setProgress(fs);
    }

    public final void loadSampleText() {
        String newHtml = "<p style=\"font-size: " + fontSize + "px; line-height: " + lineSpacing + "%;\">"
                + sampleText + "</p>";
        // The charset in the MIME type lets the non-ASCII sample text render correctly.
        sampleWebView.loadData(newHtml, "text/html; charset=utf-8", "UTF-8");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen closes it, so choices not confirmed with OK are dropped.
        finish();
    }

}
