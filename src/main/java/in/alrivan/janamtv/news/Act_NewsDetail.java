/*
 * Shows news stories in a swipeable pager. A launch with the GCM news action finds a story by id
 * in the stored news table, a launch with the show-news action carries a position, and any other
 * launch finishes at once. The pager adapter takes its page count from the shared
 * AppPrefs.newsAdapter, so onCreate fills or refreshes that adapter before showNewsAt attaches a
 * new pager adapter. A page listener counts pages in shared preferences and, on the 51st and every
 * 51st after, tries to show an interstitial ad no more than once per 30 seconds. A connectivity
 * receiver is registered in onCreate and unregistered in onDestroy, and it shows or hides the
 * banner as the network changes.
 */
package in.alrivan.janamtv.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.lannovan.lib.fblike.widget.FBLikeView;

import androidx.appcompat.app.AppCompatActivity;
import g.m.b.r;

import h.c.g_2;
import h.c.o;
import h.d.b.c.f.a.az1;
import h.d.b.c.f.a.y;

import app.core.data.AppPrefs;
import app.core.ui.news.NewsAdapter;
import app.core.ui.news.NewsFragment;
import app.core.ui.news.NewsItem;
import app.core.util.DatabaseHolder;

import in.alrivan.apputils.AppUtils;
import in.alrivan.janamtv.R;
import in.alrivan.janamtv.general.Act_Main;
import in.alrivan.janamtv.utils.AdUtils;

import java.util.ArrayList;

public class Act_NewsDetail extends AppCompatActivity {

    public ViewPager newsPager;
    public AdView adView;
    public Context appContext;
    /**
     * Read only in onBackPressed, which casts it to NewsFragment, so any value stored here must be
     * a NewsFragment.
     */
    public NewsDetailHost detailHost;

    public interface NewsDetailHost {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_newsdetail);
        o.d(this.getApplicationContext());
        appContext = getApplicationContext();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        try {
            s().m(true);
            s().n(true);
        } catch (Exception e) {}

        newsPager = (ViewPager) findViewById(R.id.pagerNewsDetail);
        ViewPager.h_2 pageChangeListener=new ViewPager.h_2() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void c(int position) {
                Context context=getApplicationContext();
                SharedPreferences prefs=AppPrefs.getPreferences(context);
                // The counter is persisted across launches and reads 0 when it was never written.
                int pageCount=prefs.getInt("~InterAdNum~", 0);
                SharedPreferences.Editor editor=prefs.edit();
                // The counter wraps after 50; only then an interstitial is considered
                boolean showAd=true;
                // Trace: a stored 0 becomes 1 with no ad, and so on until a stored 49 becomes 50.
                // The next call sees 50, writes 0 back and goes on to the ad check.
                if(pageCount>=50) {
                    editor.putInt("~InterAdNum~", 0).apply();
                } else {
                    editor.putInt("~InterAdNum~", pageCount + 1).apply();
                    showAd=false;
                }
                if(showAd) {
                    SharedPreferences adPrefs=AppPrefs.getPreferences(context);
                    //Min 30 seconds between interstitial ads
                    if(System.currentTimeMillis() - adPrefs.getLong("~LastAdShown~", System.currentTimeMillis() - 31000L) >= 30000L) {
                        // Up to five tries. On the first try where loaded is true the ad is shown,
                        // the time is saved and the listener returns. If no try succeeds, nothing
                        // is shown, yet the counter has already been reset to 0.
                        for(int attempt=0;attempt<5;attempt++) {
                            y adState=AppUtils.createInterstitialAd(context).a_4;
                            boolean loaded;
                            try {
                                az1 adService=adState.e;
                                // A null adService, or a RemoteException during the check, counts
                                // as not loaded.
                                if(adService!=null)
                                    loaded=adService.u();
                                else loaded=false;
                            } catch (RemoteException e) {
                                h.d.b.c.c.p.a.E1("#008 Must be called on the main UI thread.", e);
                                loaded=false;
                            }
                            if(loaded) {
                                AppUtils.createInterstitialAd(context).e();
                                adPrefs.edit().putLong("~LastAdShown~", System.currentTimeMillis()).apply();
                                return;
                            }
                        }
                    }
                }
            }
            @Override
            public void b(int state) {}
        };
        // S is created when it is null, so the add below never hits a null list.
        if(newsPager.S==null)
            newsPager.S=new ArrayList<>();
        newsPager.S.add(pageChangeListener);

        // Shows the banner only when the device is online, and asks for an ad either way.
        updateAdVisibility(true);

        toggleConnectivityReceiver(true);
        Intent intent=getIntent();
        String action=intent.getAction();
        if(action!=null){
            if(action.equals("in.alrivan.janamtv,action.SHOW_GCM_NEWS")){
                ArrayList<NewsItem> newsItems=DatabaseHolder.loadTable(appContext, "tbl_news");
                // The shared adapter is created once and refreshed on later launches.
                // NewsPagerAdapter reads its count from it, so the pager sees the reloaded table.
                if (AppPrefs.newsAdapter==null)
                    AppPrefs.newsAdapter =new NewsAdapter(appContext, newsItems);
                else AppPrefs.newsAdapter.updateItems(newsItems);

                int newsId=intent.getIntExtra("~NwsId~",0);
                int pos=0;
                // The scan does not break, so if several items share the id the last one wins. If
                // none matches, pos stays 0 and the first story opens. For example, id matches at
                // indexes 2 and 5 give pos 5.
                for(int i=0;i<newsItems.size();i++) {
                    if(newsItems.get(i).id==newsId)
                        pos=i;
                }
                showNewsAt(pos);
                return;
            }else if(action.equals("in.alrivan.janamtv,action.SHOW_NEWS")){
                showNewsAt(intent.getIntExtra("~Pos~", 0));
                return;
            }
        }
        // Reached when the action is null or is not one of the two handled actions.
        finish();
    }

    /**
     * The banner is VISIBLE only when loadAd is true and the device is online. A load is requested
     * whenever loadAd is true, even offline. Any exception is swallowed.
     */
    public void updateAdVisibility(boolean loadAd) {
        try{
            if(adView==null)
                adView=(AdView)findViewById(R.id.adView);
            if(adView!=null)
                adView.setVisibility(loadAd && AppUtils.isOnline(getApplicationContext())? View.VISIBLE : View.GONE);
            if(loadAd) adView.loadAd(AdUtils.getAdRequest(false));
        }catch(Exception e){
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        g_2 callbackManager = FBLikeView.e;
        h.e.a.a.a.b.f().c(new h.e.a.a.a.a(requestCode, resultCode, data));
    }

    @Override
    public void onBackPressed() {
        // While detailHost is set, back never leaves the activity. It switches the fragment to its
        // content view when contentView is not GONE, and to its empty state otherwise.
        if(detailHost!=null) {
            NewsFragment fragment=(NewsFragment) detailHost;
            if(fragment.contentView.getVisibility()!= View.GONE)
                fragment.showContent();
            else fragment.showEmptyState();
        }else f.a(); // default back handling
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // Up navigation goes to Act_Main and finishes this activity. The superclass result
                // is still returned.
                Intent upIntent= new Intent(this, Act_Main.class);
                navigateUpTo(upIntent);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.act_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        toggleConnectivityReceiver(false);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public class NewsPagerAdapter extends g.m.b.y {
        public NewsPagerAdapter(r fm) {
            super(fm);
        }
        @Override
        public int c() {
            try{
                return AppPrefs.newsAdapter.getCount();
            }catch (Exception e){
                return 0;
            }
        }
    }

    /**
     * Both calls are wrapped, so a second unregister or a failed register is ignored silently.
     */
    public final void toggleConnectivityReceiver(boolean register){
        try {
            if (register) {
                IntentFilter ntwIntentFilter = new IntentFilter();
                ntwIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(connectivityReceiver, ntwIntentFilter);
            } else
                unregisterReceiver(connectivityReceiver);
        }catch (Exception e){}
    }

    public BroadcastReceiver connectivityReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action=intent.getAction();
            switch (action){
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    // Passing the online state as loadAd hides the banner when offline and
                    // requests a new ad when the device is back online.
                    updateAdVisibility(AppUtils.isOnline(getApplicationContext()));
            }
        }
    };

    /**
     * An empty or missing shared adapter gives a toast and finish. A negative pos only adds a
     * toast and is passed to setCurrentItem unchanged.
     */
    public final void showNewsAt(int pos){
        if(AppPrefs.newsAdapter==null || AppPrefs.newsAdapter.getCount()<1) {
            Toast.makeText(getApplicationContext(), "Selected news is not available!", Toast.LENGTH_SHORT).show();
            finish();
        }
        if(pos<0) {
            Toast.makeText(getApplicationContext(), "Showing the latest news!", Toast.LENGTH_SHORT).show();
        }
        // A new adapter on each call picks up the current count of AppPrefs.newsAdapter.
        NewsPagerAdapter newsPagerAdapter=new NewsPagerAdapter(getSupportFragmentManager());
        newsPager.setAdapter(newsPagerAdapter);
        newsPager.setCurrentItem(pos);
    }

}
