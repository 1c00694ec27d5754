/*
 * Hosts the main screen: a navigation drawer whose selection decides which fragment fills the
 * container, plus a banner ad and an update notice. Drawer taps go through
 * onNavigationItemSelected. It either launches another screen, or stores the item id in
 * currentNavItemId and, after a short delay, calls showCurrentFragment to build and swap in the
 * matching page. selectNavItem lets back presses and permission results drive the same path by id,
 * using NavItemIndex to map ids to menu positions. updateReceiver is registered in onResume and
 * released in onPause and onDestroy; it reacts to update completion and to connectivity changes.
 */
package in.alrivan.janamtv.general;

import android.Manifest;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.SQLException;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import app.common.ui.DialogHelper;
import app.core.data.navigation.NavItemIndex;
import app.core.ui.news.BookmarksFragment;
import app.core.ui.screens.FeedbackFragment;
import app.core.ui.screens.PermissionDeniedListener;
import app.core.ui.screens.SettingsFragment;

import in.alrivan.apputils.Act_Update;
import in.alrivan.apputils.AppUtils;
import in.alrivan.apputils.Ser_Update;
import in.alrivan.janamtv.R;
import in.alrivan.janamtv.Static;
import in.alrivan.janamtv.ui.about.AboutFragment;
import in.alrivan.janamtv.ui.live.LiveTvActivity;
import in.alrivan.janamtv.ui.newslist.NewsListFragment;
import in.alrivan.janamtv.utils.AdUtils;

public class Act_Main extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public Toolbar toolbar;
    /**
     * Id of the page being shown. showCurrentFragment switches on it, and back handling and the ad
     * logic compare against it.
     */
    public int currentNavItemId = R.id.nav_latest_news;
    public DrawerLayout drawerLayout;
    public ImageView logoView;
    public Context appContext;
    /**
     * Set by a back press that returns to latest news so the next fragment swap animates;
     * showCurrentFragment clears it after use.
     */
    public boolean returningToHome = false;
    public AdView adView;
    public NavigationView navView;
    public BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "in.alrivan.janamtv.broadcast.APP_UPDATE_COMPLETE":
                    // A finished update check shows the notice only when DialogHelper reports a
                    // pending update. A stored "ut_l" level of exactly 5 also opens the update
                    // screen and finishes this activity, and the notice lines below still run.
                    // With level 3 the text reads "A Level 3 update is available! Click here!"
                    // with the level part in bold.
                    if (DialogHelper.hasPendingUpdate(getApplicationContext())) {
                        if (Static.INSTANCE.getSharedPreference(getApplicationContext()).getInt("ut_l", 0)
                                == 5) {
                            startActivity(new Intent(getApplicationContext(), Act_Update.class));
                            finish();
                        }
                        findViewById(R.id.LytUpdateNoti).setVisibility(View.VISIBLE);
                        String txt = "A <b>Level " + Static.INSTANCE.getSharedPreference(getApplicationContext()).getInt("ut_l", 0) + "</b> update is available! Click here!";
                        ((TextView) findViewById(R.id.tvUpdateNoti)).setText(Html.fromHtml(txt));
                    } else findViewById(R.id.LytUpdateNoti).setVisibility(View.GONE);
                    break;
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    // Any connectivity change refreshes the ad and re-checks its visibility; the
                    // feedback page keeps it hidden.
                    updateAdVisibility(currentNavItemId != R.id.nav_feedback);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        setSupportActionBar(toolbar = findViewById(R.id.toolbar));
        try {
            //clear old notifications
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Cancels any posted notification with id 1001; a failure to reach the notification
            // service is ignored.
            notificationManager.cancel(1001);
        } catch (Exception ignored) {
        }
        appContext = getApplicationContext();
        //assign and create reqd views
        logoView = findViewById(R.id.imgJanamLogo);

        navView = findViewById(R.id.nav_view);
        drawerLayout = findViewById(R.id.drawer_layout);
        //create navigation item index
        NavItemIndex.clear();
        for (int i = 0; i < navView.getMenu().size(); i++)
            NavItemIndex.append(navView.getMenu().getItem(i).getItemId(), i);
        navView.setNavigationItemSelectedListener(this);
        //setup navigation drawer switcher
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState makes the toggle icon match the drawer's current open or closed state.
        drawerToggle.syncState();
        //updating ad view visibility
        updateAdVisibility(true);
        //starting update service
        if (AppUtils.isOnline(appContext)) {
            Intent intent = new Intent("in.alrivan.janamtv.action.APP_UPDATE",
                    null,
                    appContext,
                    Ser_Update.class);
            appContext.startService(intent);
        }
        //select the default item
        selectNavItem(R.id.nav_latest_news);
    }

    /**
     * With refreshAd true, the banner is shown only when online, yet a new ad is requested even
     * when offline. With false, the banner is hidden and nothing loads. All errors, including a
     * missing ad view, are swallowed, so callers never fail because of ads.
     */
    public void updateAdVisibility(boolean refreshAd) {
        try {
            //ads
            if (adView == null) adView = findViewById(R.id.adView);
            if (adView != null)
                adView.setVisibility(refreshAd && AppUtils.isOnline(getApplicationContext()) ? View.VISIBLE : View.GONE);
            if (refreshAd) adView.loadAd(AdUtils.getAdRequest(false));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //clear prefs
        Static.fragmentState = null;
        currentNavItemId = R.id.nav_latest_news;
        //unregister update receiver
        registerUpdateReceiver(false);
    }

    /**
     * Resets Static.navigationState, then routes the id through onNavigationItemSelected as if it
     * had been tapped. If the lookup or the selection throws, the fallback shows latest news
     * directly, skipping the drawer close, the checked mark and the 200 ms delay.
     */
    public void selectNavItem(final int id) {
        try {
            Static.navigationState = null;
            onNavigationItemSelected(navView.getMenu().getItem(NavItemIndex.get(id)));
        } catch (Exception e) {
            //something went wrong. Default to latest news
            currentNavItemId = R.id.nav_latest_news;
            showCurrentFragment();
        }
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        //close navigation drawer
        drawerLayout.closeDrawer(Gravity.START);
        //check menu item clicks
        switch (item.getItemId()) {
            // Live TV and share open other screens and leave currentNavItemId unchanged, so the
            // current page stays underneath.
            case R.id.nav_live:
                startActivity(
                        new Intent(appContext, LiveTvActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                );
                break;
            case R.id.nav_share:
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String body = "Newsdesk : " +
                        "Read the news at your convenience\n\n" +
                        "Install: http://get.example/app";
                intent.putExtra(android.content.Intent.EXTRA_TEXT, body);

                // The chooser is started from a posted runnable, so it runs after this callback
                // has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(Intent.createChooser(intent, "Share Via"));
                    }
                });
                break;
            default:
                // Page items are marked checked at once, but the fragment is swapped 200 ms later.
                // The id is stored only when the runnable runs, so two quick taps each queue a
                // runnable and the last one to run decides the page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentNavItemId = item.getItemId();
                        showCurrentFragment();
                    }
                }, 200);
                item.setChecked(true);
        }
        // Returning true tells NavigationView to show the item as selected.
        return true;
    }

    public final void showCurrentFragment() {
        try {
            Fragment fragment = null;
            // Choose the fragment
            Static.fragmentState = null;
            // The logo is reset for every page; the two news cases set the same drawable again.
            logoView.setImageResource(R.drawable.ic_janam);
            switch (currentNavItemId) {
                case R.id.nav_latest_news:
                    logoView.setImageResource(R.drawable.ic_janam);
                    fragment = new NewsListFragment();
                    break;
                case R.id.nav_bookmarked:
                    logoView.setImageResource(R.drawable.ic_janam);
                    fragment = new BookmarksFragment();
                    break;
                case R.id.nav_settings:
                    fragment = new SettingsFragment();
                    break;
                case R.id.nav_feedback:
                    //check the permissions
                    boolean permGranted = AppUtils.hasPermission(appContext, Manifest.permission.GET_ACCOUNTS) &&
                            AppUtils.hasPermission(appContext, Manifest.permission.READ_PHONE_STATE);
                    if (!permGranted) {
                        View layout = getLayoutInflater().inflate(R.layout.layout_permission, null);
                        ((TextView) layout.findViewById(R.id.tvPerDlg_Detail)).setText(Html.fromHtml(
                                "<p>Two permissions required for Feedback feature:</p>" +
                                        "<div padding=\"5px\" background=\"green\"><p> " +
                                        "<font color=\"#009966\"><b>ACCESS YOUR CONTACTS</b> </font><br>" +
                                        "<small>" +
                                        "<b>Name</b><br>" +
                                        Manifest.permission.GET_ACCOUNTS + "<br><br>" +
                                        "<b>Purpose</b><br>" +
                                        "Required to get a list of email address registered in this device, in order to prepare &#39;From Address&#39;.<br><br>" +
                                        "<b>Information Accessed</b><br>" +
                                        "List of E-Mail addresses from the device." +
                                        "</small><br/><br>" +
                                        "<font color=\"#009966\"><b>MAKE AND MANAGE PHONE CALLS</b></font>" +
                                        "<small><br>" +
                                        "<b>Name</b><br>" +
                                        Manifest.permission.READ_PHONE_STATE + "<br><br>" +
                                        "<b>Purpose</b><br>" +
                                        "Required to get the device information for debugging purpose.<br><br>" +
                                        "<b>Information Accessed</b><br>" +
                                        "Device Model, Android Version, SIM carrier name." +
                                        "</small></p></div>" +
                                        "<font color=\"red\">Without these permissions, feedback feature will not work.</font></p>" +
                                        "<br><p>" +
                                        "<b><u>Declaration</u></b><br><br>" +
                                        "<small>" +
                                        "\u25cf&nbsp;The app <b><i>will not </i></b>access any of your contacts.<br><br>" +
                                        "\u25cf&nbsp;No Phone calls will be made/accessed/managed by this app, " +
                                        "and it will not gather any information regarding calls.<br><br>" +
                                        "\u25cf&nbsp;No personal or sensitive data is gathered/used by this app. " +
                                        "Please refer privacy policy from About page." +
                                        "</small>" +
                                        "</p>"));

                        DialogHelper.showCustomDialog(Act_Main.this,
                                null,
                                null,
                                layout,
                                "ALLOW", "CANCEL", null,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            // ALLOW requests both permissions under request code
                                            // 101, which onRequestPermissionsResult checks; CANCEL
                                            // does nothing further.
                                            AppUtils.requestPermissions(Act_Main.this,
                                                    101,
                                                    new String[]
                                                            {Manifest.permission.GET_ACCOUNTS,
                                                                    Manifest.permission.READ_PHONE_STATE});
                                        }
                                    }
                                }, -1);
                        break;
                    }
                    fragment = new FeedbackFragment();
                    break;
                case R.id.nav_about:
                    fragment = new AboutFragment();
                    break;
            }

            // Every swap replaces the container and is added to the back stack with no name. A
            // null fragment, as from the feedback permission branch or an unlisted id, leaves the
            // current page in place.
            if (fragment != null) {
                // replace the shown fragment and add the change to the back stack
                if (returningToHome) {
                    // adding transition
                    // The transaction is added to the back stack with a null name.
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.slide_right, R.anim.slide_right, 0, 0)
                            .replace(R.id.fragment_container, fragment)
                            .addToBackStack(null)
                            .commit();
                    returningToHome = false;
                } else {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, fragment)
                            .addToBackStack(null)
                            .commit();
                }
            }
            //display or hide banner ad
            updateAdVisibility(currentNavItemId != R.id.nav_feedback);
        } catch (Exception e) {
            //dont display the page
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101) {
            // Request 101 comes from the feedback dialog. When all permissions are granted,
            // feedback is selected again and now passes the check. A denial shows a dialog whose
            // buttons go to PermissionDeniedListener.
            if (AppUtils.allGranted(grantResults)) selectNavItem(R.id.nav_feedback);
            else DialogHelper.showCustomDialog(Act_Main.this,
                    "PERMISSION REQUIRED",
                    "Sorry! Those permissions are required for functioning! " +
                            "If you want to use this feature, please grant the permissions!",
                    null,
                    "ALLOW", "EXIT", null,
                    new PermissionDeniedListener(Act_Main.this), -1);
        }
    }


    public void UpdateClick(View v) {
        // With no break after the first case, a tap on the notice text opens the update screen and
        // then also hides the notice, just as the close button does.
        switch (v.getId()) {
            case R.id.tvUpdateNoti:
                //open update activity
                Intent intent = new Intent(getApplicationContext(),
                        Act_Update.class);
                startActivity(intent);
            case R.id.iBtnNotiClose:
                findViewById(R.id.LytUpdateNoti).setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {

            // Back from any page other than latest news hides the keyboard and returns to latest
            // news with the slide animation. Only on latest news does back ask to exit, and only
            // the positive button finishes.
            if (currentNavItemId != R.id.nav_latest_news) {
                try {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            drawerLayout.getWindowToken(), 0);
                } catch (Exception ignored) {
                }
                returningToHome = true;
                selectNavItem(R.id.nav_latest_news);
            } else {
                DialogHelper.showConfirmDialog(Act_Main.this,
                        "Exit?", "Are you sure to exit?", "Exit", "Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (which == DialogInterface.BUTTON_POSITIVE) finish();
                            }
                        });
            }
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        Context appContext = getApplicationContext();
        //set the screen width
        Static.screenWidth = appContext.getResources().getDisplayMetrics().widthPixels;
        Static.gridColumns = appContext.getResources().getInteger(R.integer.grid_column);
        //adding update receiver
        registerUpdateReceiver(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        //unregistering the update receiver
        registerUpdateReceiver(false);
    }

    /**
     * With enable true, a filter for APP_UPDATE_COMPLETE and CONNECTIVITY_ACTION is built; with
     * false, the filter stays null. The flag and filter go to AppUtils.registerReceiver with the
     * application context, and any exception from it is ignored, so repeated calls from onPause
     * and onDestroy cannot crash the activity.
     */
    public final void registerUpdateReceiver(boolean enable) {
        try {
            IntentFilter updateIntentFilter = null;
            if (enable) {
                updateIntentFilter = new IntentFilter();
                updateIntentFilter.addAction("in.alrivan.janamtv.broadcast.APP_UPDATE_COMPLETE");
                updateIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            }
            AppUtils.registerReceiver(appContext, enable, updateReceiver, updateIntentFilter);
        } catch (Exception ignore) {
        }
    }
}
