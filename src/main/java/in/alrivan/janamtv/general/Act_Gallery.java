/*
 * Shows one image full screen in a zoomable view, with a details panel that slides away, a banner
 * ad, and buttons whose taps all go to a single GalleryClickListener. onCreate picks the mode from
 * the launch intent's action. A screenshot is decoded from a local file path, while a news image
 * is handed to the g_2 request chain with a listener that either opens an external viewer or fills
 * the details panel. isNewsImage records the mode, and shareImage acts only when it is true.
 * onRequestPermissionsResult calls shareImage again once request code 102 is granted. imagePath is
 * shared by every path and changes form during onCreate, so the order of its uses matters.
 */
package in.alrivan.janamtv.general;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import h.b.a.g_2;

import app.core.common.DialogHelper;
import app.core.ui.screens.GalleryClickListener;
import app.core.ui.screens.GalleryExitListener;

import in.alrivan.apputils.AppUtils;
import in.alrivan.janamtv.R;
import in.alrivan.janamtv.utils.AdUtils;
import in.alrivan.utils.TouchImageView;

import java.io.File;
import java.util.Locale;

public class Act_Gallery extends AppCompatActivity {
    public String url, imagePath;
    /**
     * True for news images and false for screenshots; shareImage does nothing unless it is true.
     */
    public boolean isNewsImage;
    public TouchImageView imageView;
    public View detailsLayout, buttonsLayout, shareLayout;
    public AdView adView;

    @Override
    public void onBackPressed() {
        // The first back press only slides the details panel away. The exit confirmation appears
        // only when the panel is already hidden, and GalleryExitListener handles the answer.
        if (detailsLayout.getVisibility() == View.VISIBLE) {
            Animation SlideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
            detailsLayout.setAnimation(SlideDownAnimation);
            detailsLayout.setVisibility(View.GONE);
        } else DialogHelper.showConfirmDialog(Act_Gallery.this,
                "Exit?", "Are you sure to exit gallery?", "Exit", "Cancel",
                new GalleryExitListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_gallery);
        buttonsLayout = findViewById(R.id.LytButtons);
        shareLayout = findViewById(R.id.LytShare);
        detailsLayout = findViewById(R.id.LytDetails);
        imageView = (TouchImageView) findViewById(R.id.imageView);

        //setup on click listeners
        GalleryClickListener onClickListener = new GalleryClickListener(this);
        findViewById(R.id.iBtnShare).setOnClickListener(onClickListener);
        findViewById(R.id.iBtnClose).setOnClickListener(onClickListener);
        findViewById(R.id.iBtnInfo).setOnClickListener(onClickListener);
        findViewById(R.id.iBtnDelete).setOnClickListener(onClickListener);
        // The image itself is registered too, so a tap on it reaches the same listener as the
        // buttons.
        findViewById(R.id.imageView).setOnClickListener(onClickListener);
        findViewById(R.id.tvOpenImgIn).setOnClickListener(onClickListener);

        //ads
        try {
            // The ad view is looked up once and then reused. When offline it is hidden and no
            // request is made. Any failure, such as a missing view, is ignored so the image still
            // loads.
            if (adView == null) adView = (AdView) findViewById(R.id.adView);
            if (AppUtils.isOnline(getApplicationContext())) {
                adView.setVisibility(View.VISIBLE);
                adView.loadAd(AdUtils.getAdRequest(false));
            } else adView.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }

        //display image
        try {
            // A null action makes the String switch throw NullPointerException, which lands in the
            // catch below and closes the screen through the error dialog. An action that matches
            // no case leaves the view empty.
            switch (getIntent().getAction()) {
                case "in.alrivan.janamtv.action.SHOW_NEWS_SECREENSHOT":
                    isNewsImage = false;
                    url = getIntent().getStringExtra("url");
                    imagePath = getIntent().getStringExtra("image");
                    imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                    showImageDetails();
                    imagePath = "file://" + imagePath;
                    break;
                case "in.alrivan.janamtv.action.SHOW_NEWS_IMAGE":
                    isNewsImage = true;
                    imagePath = getIntent().getStringExtra("image");
                    // Delete is hidden only in this mode; screenshots keep the button.
                    findViewById(R.id.iBtnDelete).setVisibility(View.GONE);
                    //load the image
                    h.b.a.d request = g_2.f(getApplicationContext()).d(imagePath);
                    // The body of b parses imagePath as a URI and offers an "Open with" chooser
                    // for ACTION_VIEW with any image type. The body of a fills the details panel.
                    // Both return false.
                    request.m = new h.b.a.s.e() {
                        @Override
                        public boolean b(Exception e, Object model, h.b.a.s.i.j_2 target, boolean isFirstResource) {
                            final String selectedImage = (String) model;
                            Uri uri = Uri.parse(imagePath);
                            Intent shareIntent = new Intent().setAction(Intent.ACTION_VIEW).setDataAndType(uri, "image/*");
                            startActivity(Intent.createChooser(shareIntent, "Open with"));
                            return false;
                        }

                        @Override
                        public boolean a(Object resource, Object model, h.b.a.s.i.j_2 target, boolean isFromMemoryCache, boolean isFirstResource) {
                            final String selectedImage = (String) model;
                            showImageDetails();
                            return false;
                        }
                    };
                    request.l = R.drawable.ic_lazyload;
                    request.m(0.1f);
                    request.u = h.b.a.o.i.b.SOURCE;
                    request.l(imageView);
                    break;
            }
        } catch (Exception e) {
            // Any exception while displaying the image shows this dialog, and dismissing it also
            // closes the gallery.
            DialogHelper.showMessageDialog(Act_Gallery.this, "Error", "Couldn't display the image right now. Please try again!",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
        }
    }

    /**
     * Only news images are shared; for a screenshot the call does nothing. The chain's c(...)
     * result is sized to the image view's measured width and height, so it relies on the view
     * having been laid out.
     */
    public final void shareImage() {
        if (isNewsImage) {
            h.b.a.e imageRequest = g_2
                    .f(getApplicationContext())
                    .d(imagePath)
                    .n();
            imageRequest.u = h.b.a.o.i.b.SOURCE;
            new AsyncTask<h.b.a.s.a<Bitmap>, Void, Bitmap>() {
                @Override
                protected Bitmap doInBackground(h.b.a.s.a<Bitmap>... params) {
                    try {
                        // get() blocks, but on the background thread, and any exception becomes a
                        // null bitmap instead of failing the task.
                        return params[0].get();
                    } catch (Exception e) {
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(Bitmap image) {
                    // This local imagePath shadows the field, so the field keeps the source
                    // location. A null result from AppUtils.saveImage shows the toast instead of
                    // the share chooser.
                    String imagePath = AppUtils.saveImage(getApplicationContext(), image);
                    if (imagePath != null) {
                        Intent i = new Intent(Intent.ACTION_SEND)
                                .setType("image/*")
                                .putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath));
                        startActivity(Intent.createChooser(i, "Share to..."));
                    } else
                        Toast.makeText(getApplicationContext(), "Couldn't share this image now!", Toast.LENGTH_SHORT).show();
                }
            }.execute(imageRequest.c(imageView.getMeasuredWidth(), imageView.getMeasuredHeight()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 102 is the storage permission for sharing. When every result is granted the
        // share is retried. Otherwise a dialog explains the denial, and closing it finishes the
        // activity.
        if (requestCode == 102) {
            if (AppUtils.allGranted(grantResults)) shareImage();
            else DialogHelper.showCustomDialog(
                    Act_Gallery.this,
                    "Permission Denied",
                    "Sharing news images needs to access External Storage, and hence need Permission to access it.\n\n" +
                            "The permissions are not granted, so couldn't save the image.\n\nPlease grant the permissions and try again.",
                    null,
                    "OK", null, null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    }, -1);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showImageDetails() {
        File imgFile = new File(imagePath);
        String imgSize = "";
        //---size---
        float imgSizeInKB = Integer.parseInt(String.valueOf(imgFile.length() / 1024));
        imgSize = String.format(Locale.ENGLISH, "%.2f", imgSizeInKB) + "KB";
        if (imgSizeInKB > 1023) {
            imgSizeInKB = imgSizeInKB / 1024;
            imgSize = String.format(Locale.ENGLISH, "%.2f", imgSizeInKB) + "MB";
        }
        //---resolution---
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the image header, filling outWidth and outHeight without
        // allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        //---show the details---
        ((TextView) findViewById(R.id.tvImgName)).setText(imgFile.getName());
        ((TextView) findViewById(R.id.tvResolution)).setText(imageWidth + " X " + imageHeight);
        ((TextView) findViewById(R.id.tvImgSize)).setText(imgSize);
        ((TextView) findViewById(R.id.tvImgPath)).setText("Path: " + imagePath);
    }
}
