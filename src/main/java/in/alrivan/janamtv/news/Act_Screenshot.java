/*
 * Turns a news story from the launching intent into a shareable image. The user picks one of five
 * styles in a spinner, and a WebView or a title-only layout previews that style. The share button
 * runs the chosen style again in capture mode, and saveScreenshot merges the resulting bitmaps,
 * rounds the corners, saves the image and opens it in Act_Gallery. Storage permission is checked
 * first; when it is missing, a dialog asks the user, and initViews runs only after
 * onRequestPermissionsResult reports the request granted. State is shared through fields: the
 * story extras, selectedStyle and the two bitmaps that saveScreenshot combines.
 */
package in.alrivan.janamtv.news;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import h.b.a.d;
import h.b.a.e;
import h.b.a.g_2;

import app.core.ui.news.ScreenshotWebViewClient;
import app.core.util.DialogHelper;

import in.alrivan.apputils.AppUtils;
import in.alrivan.janamtv.R;
import in.alrivan.janamtv.general.Act_Browser;
import in.alrivan.janamtv.general.Act_Gallery;
import in.alrivan.janamtv.utils.AdUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Act_Screenshot extends AppCompatActivity {

    /**
     * Matches spinner position 0, Excerpt [Image].
     */
    public static final int DEFAULT_STYLE = 0;

    public WebView contentView;
    public ImageView backdropImage;
    public ProgressDialog savingDialog;
    public Spinner styleSpinner;
    public RelativeLayout titleLayout;
    public String newsTitle, author, pubDate, newsLink, imageUrl, newsContent;
    public boolean showText = true;
    /**
     * imageBitmap holds the fetched story image and viewBitmap the captured title layout.
     * saveScreenshot needs at least one of them to be non-null.
     */
    public Bitmap imageBitmap = null;
    public Bitmap viewBitmap = null;
    /**
     * applyStyle copies the spinner position here. saveScreenshot uses it to choose between
     * overlaying the title on the image (style 1) and stacking it below.
     */
    public int selectedStyle = DEFAULT_STYLE;
    public Context appContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // enableSlowWholeDocumentDraw exists from API 21 and makes a WebView draw its whole page,
        // not just the visible part, which a full-story capture needs. It must be called before
        // any WebView is created, so it comes before setContentView.
        if (Build.VERSION.SDK_INT > 20) {
            try {
                WebView.enableSlowWholeDocumentDraw();
            } catch (Exception e) {
            }
        }
        setContentView(R.layout.act_screenshot);

        appContext = getApplicationContext();

        // Without storage permission no views are set up. Both dialog buttons end in
        // onRequestPermissionsResult with code 102: ALLOW goes through a real permission request,
        // and CANCEL calls the method directly.
        if (!AppUtils.hasStoragePermission(appContext)) {
            LayoutInflater inflater = getLayoutInflater();
            View permissionView = inflater.inflate(R.layout.layout_permission, null);
            TextView tvDetail = (TextView) permissionView.findViewById(R.id.tvPerDlg_Detail);
            String msg = "<div style=\"line-height:200%\"><p>Permissions required for Screenshot feature :</p>" +
                    "</p><b>Access photos, media and file on your device</b><br>" +
                    "<small>This permission is required to save the generated screenshot to device storage, and to retreive the saved image for sharing.<br><br>" +
                    "Permissions:<font color=\"grey\"><br>android.permission.READ_EXTERNAL_STORAGE<br>" +
                    "android.permission.WRITE_EXTERNAL_STORAGE</font></small></p><p>\u25cf No other files or data is accessed and no personal or sensitive data is gathered/used by this app. Please refer privacy policy.</p></div>";
            tvDetail.setText(Html.fromHtml(msg));
            DialogHelper.showAlertDialog(this, null,
                    null,
                    permissionView, "ALLOW", "CANCEL", null,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    AppUtils.requestPermissions(Act_Screenshot.this, 102, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    // Cancelling passes in a made-up denial, so the same denied
                                    // dialog and finish follow.
                                    onRequestPermissionsResult(102, new String[]{}, new int[]{PackageManager.PERMISSION_DENIED});
                                    break;
                            }
                        }
                    }, -1);
            return;
        } else
            initViews();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // contentView is null if initViews never ran, so the WebView cleanup sits inside the
        // catch. The fields are cleared afterwards to drop the references.
        if (savingDialog != null) {
            savingDialog.dismiss();
            savingDialog = null;
        }
        try {
            contentView.clearCache(true);
            contentView.freeMemory();
            imageBitmap = null;
            viewBitmap = null;
        } catch (Exception e) {
        }
        contentView = null;
    }

    /**
     * Must run before applyStyle or saveScreenshot, because it binds the views they use. It also
     * reads the story fields from the intent extras title, author, image, pubdate, link and
     * content.
     */
    public final void initViews() {
        contentView = (WebView) findViewById(R.id.wbContent);
        backdropImage = (ImageView) findViewById(R.id.backdrop);
        styleSpinner = (Spinner) findViewById(R.id.spnScreenshotStyle);
        titleLayout = (RelativeLayout) findViewById(R.id.LytTitleOnly);
        AdView adview = (AdView) findViewById(R.id.adView);
        adview.loadAd(AdUtils.getAdRequest(true));
        newsTitle = getIntent().getStringExtra("title");
        author = getIntent().getStringExtra("author");
        imageUrl = getIntent().getStringExtra("image");
        pubDate = getIntent().getStringExtra("pubdate");
        newsLink = getIntent().getStringExtra("link");
        newsContent = getIntent().getStringExtra("content");
        savingDialog = DialogHelper.createProgressDialog(this, "Saving...", "Saving News as Image...", true);
        // The indexes 0 to 4 here are the style numbers switched on in applyStyle and checked in
        // saveScreenshot.
        List<String> options = new ArrayList<String>();
        options.add(0, "Excerpt [Image]");
        options.add(1, "Image only");
        options.add(2, "Full news [Image]");
        options.add(3, "Excerpt [No Image]");
        options.add(4, "Full news [No Image]");
        ArrayAdapter sAdapter = new ArrayAdapter<String>(appContext, R.layout.spinner_title, options);
        sAdapter.setDropDownViewResource(R.layout.spinner_email_holo);
        styleSpinner.setAdapter(sAdapter);
        // Every new selection renders the preview again in the chosen style.
        styleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                applyStyle(true);
            }

            public void onNothingSelected(AdapterView parent) {
            }
        });


        // Loads imageUrl into the backdrop for the preview. loadImageBitmap fetches the same URL
        // again as a bitmap for the capture.
        d backdropRequest = g_2.f(appContext).d(imageUrl);
        backdropRequest.l = R.drawable.ic_lazyload;
        backdropRequest.m(0.1f);
        backdropRequest.u = h.b.a.o.i.b.SOURCE;
        backdropRequest.l(backdropImage);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(newsTitle);
        TextView tvLink = (TextView) findViewById(R.id.tvLink);
        tvLink.setText("Read at: " + newsLink);

        // First preview: true marks a preview render, not a capture.
        applyStyle(true);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.fab_share:
                        // Shows progress, forces landscape, installs ScreenshotWebViewClient on
                        // the WebView, then renders again with false. For style 1 that starts the
                        // capture; for the HTML styles it loads the larger-font template.
                        savingDialog.show();
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        contentView.setWebViewClient(new ScreenshotWebViewClient(Act_Screenshot.this));
                        applyStyle(false);
                        break;
                    case R.id.btnHelp:
                        startActivity(new Intent(appContext, Act_Browser.class)
                                .setAction("in.alrivan.janamtv.action.SHOW_HTML")
                                .putExtra("~intData~", "file:///android_asset/html/screenshot.html")
                                .putExtra("SubTitle", "Share as Screenshot")
                                .putExtra("Title", "Help"));
                        break;
                    case R.id.iBtnClose:
                        // The activity finishes only when EXIT is pressed; CANCEL just closes the
                        // dialog.
                        DialogHelper.showConfirmDialog(Act_Screenshot.this,
                                "Exit?",
                                "News is not saved as image yet. Are you sure to exit?",
                                "EXIT", "CANCEL", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        switch (which) {
                                            case DialogInterface.BUTTON_POSITIVE:
                                                finish();
                                                break;
                                        }
                                    }
                                });
                        break;
                }
            }
        };
        findViewById(R.id.fab_share).setOnClickListener(clickListener);
        findViewById(R.id.btnHelp).setOnClickListener(clickListener);
        findViewById(R.id.iBtnClose).setOnClickListener(clickListener);

    }

    /**
     * Fetches imageUrl as a bitmap sized to the backdrop's measured width and height. Then, on the
     * main thread, it stores the result in imageBitmap and calls saveScreenshot.
     */
    public final void loadImageBitmap() {
        AsyncTask<h.b.a.s.a<Bitmap>, Void, Bitmap> task = new AsyncTask<h.b.a.s.a<Bitmap>, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(h.b.a.s.a<Bitmap>... params) {
                try {
                    // get() blocks, so it runs in doInBackground. Any exception yields null, and
                    // saveScreenshot then falls back to viewBitmap alone.
                    return params[0].get();
                } catch (Exception e) {
                }
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                imageBitmap = bitmap;
                saveScreenshot();
            }
        };

        e bitmapRequest =
                h.b.a.p.j_2.f.c(Act_Screenshot.this)
                        .d(imageUrl)
                        .n();
        bitmapRequest.u = h.b.a.o.i.b.SOURCE;
        h.b.a.s.a<Bitmap> future =
                bitmapRequest.c(backdropImage.getMeasuredWidth(), backdropImage.getMeasuredHeight());
        task.execute(future);
    }

    /**
     * Reads the spinner position into selectedStyle, hides the backdrop for the two No Image
     * styles, 3 and 4, then renders. showProgress true means a preview; false means a capture, and
     * for the HTML styles it is passed on as loadHtml's imgVisible.
     */
    public final void applyStyle(boolean showProgress) {
        selectedStyle = styleSpinner.getSelectedItemPosition();
        if (selectedStyle == 4 || selectedStyle == 3) {
            backdropImage.setVisibility(View.GONE);
        } else
            backdropImage.setVisibility(View.VISIBLE);

        switch (selectedStyle) {
            case 0:
                loadHtml(true, showProgress);
                break;
            case 1:
                setTitleOnlyMode(true);
                // Only on capture: the title layout's drawing cache becomes viewBitmap, and the
                // image fetch starts, which ends in saveScreenshot.
                if (!showProgress) {
                    titleLayout.setDrawingCacheEnabled(true);
                    titleLayout.buildDrawingCache();
                    viewBitmap = titleLayout.getDrawingCache();
                    loadImageBitmap();
                }
                break;
            case 2:
                loadHtml(false, showProgress);
                break;
            case 3:
                showText = false;
                loadHtml(true, showProgress);
                break;
            case 4:
                showText = false;
                loadHtml(false, showProgress);
                break;
        }
    }

    /**
     * Fills one of two HTML templates and loads the result into the WebView with newsLink as the
     * base URL. imgVisible true picks the compact small-font template used for previews; false
     * picks the larger one. Each value is HTML-escaped before insertion, so markup in the story
     * shows as plain text.
     */
    public final void loadHtml(boolean isExcerpt, boolean imgVisible) {
        setTitleOnlyMode(false);
        String html = "<div style=\"width:100%;line-height:150%;font-family:Arial,Helvetica;padding:0px 10px 10px 10px\">" +
                "<p style=\"font-size:19px;font-weight:bold;color:black;\">~TITLE~</p>" +
                "<div style=\"font-size:14px;color:grey;padding:\">~AUTHOR~ ~PUBDATE~</div>" +
                "<p style=\"font-size:17px;\">~CONTENT~</p><p style=\"font-size:17px;color:grey;\">" +
                "Read more : ~LINK~</p>" +
                "<hr>" +
                "<div align=\"center\" ><img width=\"25%\" src=\"file:///android_asset/images/ic_janam.png\" /></div>" +
                "</div>";

        if (imgVisible)
            html = "<div style=\"width:90%;line-height:90%;font-family:Arial,Helvetica;padding:7px\">" +
                    "<span style=\"font-size:10px;font-weight:bold;color:black;\">~TITLE~</span><br>" +
                    "<span style=\"font-size:7px;color:grey;:\">~AUTHOR~ ~PUBDATE~</span><br><span style=\"font-size:9px;\">" +
                    "~CONTENT~</span>" +
                    "<br><span style=\"font-size:9px;color:grey;\">Read more : ~LINK~</span>" +
                    "<br><hr>" +
                    "<div align=\"center\" ><img width=\"25%\" src=\"file:///android_asset/images/ic_janam.png\" /></div>" +
                    "</div>";

        String pubDateText = pubDate;
        String authorByEdition = "";
        // An author longer than 3 characters that does not contain "By" gets a "By ... / " prefix,
        // and the date is converted from the "EEEE, MMM dd yyyy HH:mm" form to "dd MMM, yyyy"; a
        // parse failure keeps the raw pubDate. Otherwise the author text stays empty and the date
        // gets the "Published On : " label.
        if (author != null && author.length() > 3 && !author.contains("By")) {
            authorByEdition = "By " + author + " / ";
            SimpleDateFormat inputFormat = new SimpleDateFormat("EEEE, MMM dd yyyy HH:mm", Locale.ENGLISH);
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
            try {
                pubDateText = outputFormat.format(inputFormat.parse(pubDate));
            } catch (Exception e) {
            }
        } else
            pubDateText = "Published On : " + pubDate;

        String content = newsContent;
        if (isExcerpt) {
            StringBuilder builder = new StringBuilder();
            // A limit of 31 gives at most 31 pieces, the last holding the rest of the text, and
            // the loop keeps the first 29. A 40-word story gives 29 words plus "...", and a
            // 10-word story gives all 10 plus "...". Each single whitespace character splits, so
            // double spaces leave empty pieces that count toward the 29.
            String[] excerpt = newsContent.split("\\s", 31);
            for (int i = 0; i < (excerpt.length > 29 ? 29 : excerpt.length); i++) {
                builder.append(excerpt[i]);
                builder.append(" ");
            }
            content = builder.toString().trim() + "...";
        }

        // String.valueOf turns a null date or link into the text "null" instead of throwing.
        html = html.replace("~TITLE~", TextUtils.htmlEncode(newsTitle))
                .replace("~AUTHOR~", TextUtils.htmlEncode(authorByEdition))
                .replace("~PUBDATE~", TextUtils.htmlEncode(String.valueOf(pubDateText)))
                .replace("~CONTENT~", TextUtils.htmlEncode(content))
                .replace("~LINK~", TextUtils.htmlEncode(String.valueOf(newsLink)));
        contentView.loadDataWithBaseURL(newsLink, html, "text/html", "utf-8", null);
    }

    /**
     * Exactly one of the title layout and the WebView is visible after each call.
     */
    public final void setTitleOnlyMode(boolean titleOnly) {
        if (titleOnly) {
            titleLayout.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
        } else {
            titleLayout.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the final image from whichever bitmaps exist. With both null it reports an error and
     * finishes; with only viewBitmap it uses that as is. Otherwise the story image is scaled to
     * viewBitmap's width and combined with it on a white canvas padded by gap, then clipped to
     * rounded corners. The result is saved and opened in Act_Gallery.
     */
    public final void saveScreenshot() {
        int gap = 20;
        Bitmap combinedBitmap = null;
        if (imageBitmap == null && viewBitmap == null) {
            Toast.makeText(appContext, "Error occured while saving image", Toast.LENGTH_SHORT).show();
            finish();
            return;
        } else if (imageBitmap == null)
            combinedBitmap = viewBitmap;
        else {
            int width = viewBitmap.getWidth();
            // Example: viewBitmap 1000 wide and an image of 500 by 300 give a ratio of 2.0 and a
            // scaled image of 1000 by 600.
            float ratioBitmap = (float) width / imageBitmap.getWidth();
            int height = (int) (ratioBitmap * imageBitmap.getHeight());
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(imageBitmap, width, height, false);
            // Style 1 overlays viewBitmap on the image, so it adds no height; other styles stack
            // it below. With a 400-high viewBitmap the canvas is 1020 by 1020, or 1020 by 620 for
            // style 1.
            int imageHeight = selectedStyle == 1 ? 0 : viewBitmap.getHeight();
            Bitmap combinedBitmapFull = Bitmap.createBitmap(width + gap, imageHeight + scaledBitmap.getHeight() + gap, Bitmap.Config.ARGB_8888);
            Canvas combinedCanvas = new Canvas(combinedBitmapFull);
            combinedCanvas.drawColor(Color.WHITE);
            combinedCanvas.drawBitmap(scaledBitmap, gap / 2, gap / 2, null);
            // The image is drawn from gap/2 = 10, so its bottom is at 600 + 10 = 610, and styles
            // other than 1 draw viewBitmap from there at x 0.
            float topHeight = scaledBitmap.getHeight() + gap / 2;
            float left = 0;
            // Style 1 puts the logo in the top-right corner, inset 10 px, and moves viewBitmap up
            // so its bottom meets the image bottom: 610 - 400 = 210, at x 10.
            if (selectedStyle == 1) {
                ImageView logoView = (ImageView) findViewById(R.id.imgJanamLogo);
                logoView.setDrawingCacheEnabled(true);
                logoView.buildDrawingCache();
                Bitmap logoBitmap = logoView.getDrawingCache();
                combinedCanvas.drawBitmap(logoBitmap, width - logoBitmap.getWidth() - gap / 2,
                        gap / 2, null);
                topHeight = (topHeight - viewBitmap.getHeight());
                left = gap / 2.0f;
            }
            combinedCanvas.drawBitmap(viewBitmap, left, topHeight, null);

            // A second bitmap of the same size is the target. A black rounded rectangle of radius
            // 25 is drawn first, and SRC_IN then keeps the merged image only where that shape is,
            // so the corners stay transparent.
            combinedBitmap = Bitmap.createBitmap(combinedBitmapFull.getWidth(), combinedBitmapFull.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(combinedBitmap);
            int color = Color.parseColor("#000000");
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, combinedBitmapFull.getWidth(), combinedBitmapFull.getHeight());

            // rect contains the bounds of the shape
            // radius is the radius in pixels of the rounded corners
            int radius = 25;
            RectF rectF = new RectF(rect);

            // prepare canvas for transfer
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);

            // draw rounded rectangle shape
            canvas.drawRoundRect(rectF, radius, radius, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            // draw bitmap
            canvas.drawBitmap(combinedBitmapFull, rect, rect, paint);
        }

        if (combinedBitmap == null) return;

        // Restores portrait after the landscape set when sharing began.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // A non-null result is passed to the gallery as the image extra; null means the save
        // failed.
        String str = AppUtils.saveImage(appContext, combinedBitmap);
        if (str != null) {
            startActivity(new android.content.Intent(appContext, Act_Gallery.class)
                    .setAction("in.alrivan.janamtv.action.SHOW_NEWS_SECREENSHOT")
                    .putExtra("image", str)
                    .putExtra("url", newsLink)
            );
            finish();
        } else {
            // On failure the activity stays open so the user can share again, and the progress
            // dialog is closed because no gallery launch follows.
            savingDialog.dismiss();
            Toast.makeText(appContext, "Saving failed!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 102:
                if (AppUtils.allGranted(grantResults))
                    initViews();
                else {
                    DialogHelper.showAlertDialog(this, "Permission Denied",
                            "Saving news as image need to access External Storage, and hence need Permission to access it.\n\nThe permissions are not granted, so couldn't save the image.\n\nPlease grant the permissions and try again.",
                            null, "OK", null, null, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            }, -1);
                }
                break;
        }
    }
}
