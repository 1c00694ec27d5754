/*
 * Launch screen that checks Google Play Services and, when they are usable, starts ads, loads the
 * font size, title size and line spacing settings into Static, and moves on to Act_Main after one
 * second. onCreate sets up a full-screen window and the layout, then hands off to
 * checkGooglePlayServices. If any step throws, the stack trace is shown in an error dialog, or in
 * a toast if the dialog itself fails. When the services are missing or broken, the user sees a
 * message or the platform's repair dialog instead.
 */
package in.alrivan.apputils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;


import app.common.launch.LaunchDialogListener;
import app.common.ui.DialogHelper;
import in.alrivan.janamtv.R;
import in.alrivan.janamtv.Static;
import in.alrivan.janamtv.general.Act_Main;
import in.alrivan.janamtv.utils.AdUtils;
import in.alrivan.janamtv.utils.Keys;

import java.util.Arrays;

@SuppressLint("SetTextI18n")
public class Act_Launch extends Activity {

    public Context appContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // requestWindowFeature must run before setContentView, or the platform throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.act_launch);
            appContext = getApplicationContext();
            checkGooglePlayServices();

        } catch (Exception e) {
            String s = Arrays.toString(e.getStackTrace());
            try {
                DialogHelper.showError(this, "Error", s);
            } catch (Exception ee) {
                Toast.makeText(appContext, s, Toast.LENGTH_LONG).show();
            }
        }
    }

    public final void checkGooglePlayServices() {
        try {
            GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
            int gpResult = availability.isGooglePlayServicesAvailable(appContext);
            if (gpResult == ConnectionResult.SUCCESS) {
                AppUtils.startAds(appContext);
                AdRequest adRequest = new AdRequest.Builder().build();
                // The interstitial lives in a static field of AppUtils, so it is created only
                // while still null and otherwise reused with a new request.
                if (AppUtils.interstitialAd == null) {
                    AppUtils.createInterstitialAd(appContext);
                }
                AppUtils.interstitialAd.loadAd(adRequest);   //Ad request
                AdUtils.getAdRequest(true);

                // The detail font falls back to the resource default; the other two fall back to
                // the values Static already holds.
                Static.INSTANCE.setDETAILED_FONT_SIZE(Static.INSTANCE.getSharedPreference(appContext).getInt(Keys.DETAILED_FONT_SIZE, getResources().getInteger(R.integer.default_fs)));
                Static.INSTANCE.setDETAILED_TITLE_SIZE(Static.INSTANCE.getSharedPreference(appContext).getInt(Keys.DETAILED_TITLE_SIZE, Static.INSTANCE.getDETAILED_TITLE_SIZE()));
                Static.INSTANCE.setDETAILED_LINE_SPACING(Static.INSTANCE.getSharedPreference(appContext).getInt(Keys.DETAILED_LINE_SPACING, Static.INSTANCE.getDETAILED_LINE_SPACING()));
                // Handler() binds to the calling thread's looper, here the main thread, so run
                // executes on the UI thread after 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        startActivity(new Intent(appContext, Act_Main.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        // Finishing removes the launch screen, so Back from Act_Main does not
                        // return to it.
                        finish();
                    }
                }, 1000);   //Start main activity in a delay
            } else if (gpResult == ConnectionResult.SERVICE_INVALID || !availability.isUserResolvableError(gpResult)) {
                DialogHelper.showMessage(this, "Sorry", "Device not supported. '" + "Google Play Services" + "' not available. Please contact developer.", new LaunchDialogListener(this));
            } else {
                // Resolvable problem: let the user fix it
                availability.getErrorDialog(this, gpResult, 1001).show();
            }
        } catch (Exception e) {
            // Any exception while checking shows the same message and finishes this activity right
            // away.
            DialogHelper.showMessage(this, "Sorry", "Device not supported. '" + "Google Play Services" + "' not available. Please contact developer.", new LaunchDialogListener(this));
            finish();
        }
    }
}
