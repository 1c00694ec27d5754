/*
 * Shows details of a pending app update and a button that opens the app's store page. onCreate
 * reads the version name, level and details stored under v_n, ut_l and ut_dt, maps the level to a
 * label and a hint, and finishes at once when DialogHelper.hasPendingUpdate reports nothing
 * pending. A banner ad is then requested and shown only while the device is online.
 */
package in.alrivan.apputils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;


import app.common.ui.DialogHelper;

import in.alrivan.janamtv.R;
import in.alrivan.janamtv.Static;
import in.alrivan.janamtv.utils.AdUtils;

public class Act_Update extends AppCompatActivity {

    public TextView statusText, detailsText, versionText, levelText;
    public AdView adView;
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_update);
        preferences = Static.INSTANCE.getSharedPreference(getApplicationContext());

        detailsText = findViewById(R.id.tvUpdateDetails);
        statusText = findViewById(R.id.tvUpdateStatus);
        versionText = findViewById(R.id.tvVersion);
        levelText = findViewById(R.id.tvUpdateLevel);
        // The market URI opens the store app; if no activity handles it, ActivityNotFoundException
        // falls back to the web page for the same package.
        findViewById(R.id.btnUpdate).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String appPackageName = getPackageName(); // get your package name.
                try {
                    //Try Google play
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    //Market (Google play) app seems not installed, let's try to open a webbrowser
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        if (DialogHelper.hasPendingUpdate(getApplicationContext())) {
            // Missing strings read as "~NULL~" and a missing level reads as 0.
            String versionName = preferences.getString("v_n", "~NULL~");
            int updateLevel = preferences.getInt("ut_l", 0);
            String updateDetails = preferences.getString("ut_dt", "~NULL~");

            versionText.setText(versionName);
            // Levels 1 to 5 each set a label and a status hint; any other value, including the
            // default 0, leaves both as the layout defines them.
            switch (updateLevel) {
                case 1:         //Minor
                    levelText.setText("MINOR");
                    statusText.setHint("This update has minor bug fixes. Update Recommended.");
                    break;
                case 2:         //Major
                    levelText.setText("MAJOR");
                    statusText.setHint("This update has major bug fixes. Update Strongly Recommended.");
                    break;
                case 3:         //Feature
                    levelText.setText("FEATURE");
                    statusText.setHint("This update has new features implemented. Update to start using those new features.");
                    break;
                case 4:         //Critical
                    levelText.setText("CRITICAL");
                    statusText.setHint("This update has some critical functions modified/implemented. This is a necessary update. You may face issues/crashed without this update.");
                    break;
                case 5:         //Required
                    levelText.setText("REQUIRED");
                    statusText.setHint("Some code features are modified. Application will not work without this update!");
                    break;
            }

            // The sentinel becomes null, which clears the text rather than showing the
            // placeholder.
            detailsText.setText(updateDetails.equals("~NULL~") ? null : updateDetails);
        } else {
            // finish does not return early, so the ad code below still runs on a finishing
            // activity.
            finish();
        }


        // Any failure while loading or showing the ad is swallowed so it cannot stop the screen
        // from opening.
        try {
            if (adView == null)
                adView = findViewById(R.id.adView);
            adView.loadAd(AdUtils.getAdRequest(false));   //Tries to load ad whether visible or not
            // The ad is requested even offline; only its visibility follows AppUtils.isOnline.
            adView.setVisibility(!AppUtils.isOnline(getApplicationContext()) ? View.GONE : View.VISIBLE);
        } catch (Exception e) { }
    }
}
