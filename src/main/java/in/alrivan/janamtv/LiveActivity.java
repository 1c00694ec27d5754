/*
 * Plays one live stream full screen in a PlayerView, with a banner ad, mute and unmute buttons and
 * a back button. initializePlayer builds the a2 player when there is none and sets the
 * media item, the play-when-ready state and the start position, then calls W. releasePlayer saves
 * that state into playWhenReady, startWindow and startPosition, tears the player down step by step
 * and nulls the field. The lifecycle callbacks split on j0.a_4: at 24 or above, setup runs in
 * onStart and release in onStop; below 24, setup runs in onResume and release in onPause or
 * onDestroy.
 */
package in.alrivan.janamtv;

import android.content.res.Configuration;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import h.d.b.b.a2;
import h.d.b.b.b2;
import h.d.b.b.d1;
import h.d.b.b.d2;
import h.d.b.b.e2;
import h.d.b.b.f2.a0;
import h.d.b.b.f2.f1;
import h.d.b.b.f2.g1;
import h.d.b.b.g0;
import h.d.b.b.l1;
import h.d.b.b.t2.g_2;
import h.d.b.b.t2.j0;
import h.d.b.b.t2.s;
import h.d.b.b.t2.t;
import h.d.b.b.u0;
import h.d.b.b.w0;
import h.d.b.b.x0;
import in.alrivan.janamtv.utils.AdUtils;

import java.util.Collections;

public class LiveActivity extends AppCompatActivity {

    /**
     * Set in initializePlayer and cleared by releasePlayer, whose null check makes a second release
     * do nothing.
     */
    public a2 player;
    public PlayerView playerView;
    /**
     * State carried across a release: releasePlayer stores it and initializePlayer reapplies it,
     * so a restart resumes at the same window and position. The defaults start window 0 at 0 ms
     * and play at once.
     */
    public boolean playWhenReady = true;
    public int startWindow = 0;
    public long startPosition = 0L;

    // Ad
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        adView = findViewById(R.id.adView);
        adView.loadAd(AdUtils.getAdRequest(true));


        // Keeps the display on while this window is shown, since video plays for long stretches
        // without any touch input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        playerView = findViewById(R.id.video_view);

        initializePlayer();


        findViewById(R.id.iBtnBack).setOnClickListener(new BackClickListener(this));

        final ImageButton iBtnMute = findViewById(R.id.iBtnMute);
        final ImageButton iBtnUnmute = findViewById(R.id.iBtnUnmute);

        // Each listener gets the button it is attached to first and its counterpart second; the
        // unmute listener below receives the same two buttons in the opposite order.
        iBtnMute.setOnClickListener(new MuteClickListener(this, iBtnMute, iBtnUnmute));


        try {
            AdView adView = findViewById(R.id.adView);
            adView.loadAd(AdUtils.getAdRequest(false));
        } catch (Exception ignored) {
        }
        iBtnUnmute.setOnClickListener(new UnmuteClickListener(this, iBtnUnmute, iBtnMute));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, since the system can clear these visibility flags while the
        // activity is away from the foreground.
        playerView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Below 24 the player is released in onPause, so setup is repeated here; the null test
        // covers a resume that follows a release.
        if (j0.a_4 < 24 || player == null) {
            initializePlayer();
        }
    }


    public final void initializePlayer() {
        // A new a2 player is built on the first start and after each release.
        if (player == null) {
            a2.b ids = new a2.b(this);
            g_2.r(!ids.q_2);
            ids.q_2 = true;
            player = new a2(ids);
        }
        playerView.setPlayer(player);

        d1.c mediaItemBuilder = new d1.c();
        mediaItemBuilder.b = Uri.parse("https://live-tv.example/video/live.m3u8");
        d1 mediaItem = mediaItemBuilder.a();

        // With a one-item list the only window index is 0, which is also the default of
        // startWindow.
        player.i(Collections.singletonList(mediaItem), true);

        // Apply playWhenReady through the player's audio focus handling
        a2 exoPlayer = player;
        exoPlayer.n();
        // The audio focus manager turns the requested playWhenReady and the current V value into a
        // command, and both values, plus a2.e derived from them, are passed to m.
        int playerCommand = exoPlayer.o_2.e(playWhenReady, exoPlayer.V());
        exoPlayer.m(playWhenReady, playerCommand, a2.e(playWhenReady, playerCommand));

        // Seeks to the window and position saved by the last release, or 0 and 0 ms on first
        // start.
        player.d0(startWindow, startPosition);


        // Called last, after the media, play state and position are all in place.
        player.W();

    }

    public final void releasePlayer() {
        if (player != null) {
            // Captured before any teardown, because these getters read the live player.
            playWhenReady = player.g0();
            startPosition = player.I0();
            startWindow = player.F0();

            a2 exoPlayer = player;
            exoPlayer.n();
            // Below 21, the AudioTrack held in t_2 is released and the field cleared, so a later
            // pass does not release it twice.
            if (j0.a_4 < 21) {
                AudioTrack keepSessionIdAudioTrack = exoPlayer.t_2;
                if (keepSessionIdAudioTrack != null) {
                    keepSessionIdAudioTrack.release();
                    exoPlayer.t_2 = null;
                }
            }
            exoPlayer.n.a(false);
            b2 streamVolumeManager = exoPlayer.p;
            b2.c volumeReceiver = streamVolumeManager.e;
            // A failed unregister is only logged; the receiver field is cleared either way, so no
            // second unregister is attempted.
            if (volumeReceiver != null) {
                try {
                    streamVolumeManager.a.unregisterReceiver(volumeReceiver);
                } catch (RuntimeException e) {
                    t.c("StreamVolumeManager", "Error unregistering stream volume receiver", e);
                }
                streamVolumeManager.e = null;
            }
            d2 wakeLockManager = exoPlayer.q_2;
            // Each lock manager has d cleared before a() runs, so a() works from the off state.
            wakeLockManager.d = false;
            wakeLockManager.a();
            e2 wifiLockManager = exoPlayer.r;
            wifiLockManager.d = false;
            wifiLockManager.a();
            g0 audioFocusManager = exoPlayer.o_2;
            // As with the lock managers, c is cleared before a() is called.
            audioFocusManager.c = null;
            audioFocusManager.a();

            u0 exoPlayerImpl = exoPlayer.e;
            // The identity hash in hex tags this player instance in the release log line.
            String playerId = Integer.toHexString(System.identityHashCode(exoPlayerImpl));
            String deviceInfo = j0.e;
            String registeredModules;
            synchronized (x0.class) {
                registeredModules = x0.b;
            }
            Log.i("ExoPlayerImpl", "Release " + playerId + " [ExoPlayerLib/2.14.0] [" + deviceInfo + "] ["
                    + registeredModules + "]");

            // Stop the internal playback thread, waiting up to its release timeout
            w0 internalPlayer = exoPlayerImpl.h_3;
            boolean released;
            synchronized (internalPlayer) {
                // The stop message 7 is sent only while z is false and thread i is alive;
                // otherwise there is nothing to wait for and released is true.
                if (!internalPlayer.z && internalPlayer.i.isAlive()) {
                    ((h.d.b.b.t2.g0) internalPlayer.h_3).e(7);
                    long remainingMs = internalPlayer.v;
                    synchronized (internalPlayer) {
                        // The deadline is fixed once from q's clock so early wake-ups shorten the
                        // wait: with v = 500 and a start at 1000, a wake-up at 1200 leaves 300 ms.
                        // The loop ends when z turns true or no time remains.
                        long deadlineMs = internalPlayer.q.a() + remainingMs;
                        boolean wasInterrupted = false;
                        while (!internalPlayer.z && remainingMs > 0L) {
                            try {
                                internalPlayer.q.d();
                                internalPlayer.wait(remainingMs);
                            } catch (InterruptedException e) {
                                // An interrupt does not end the wait early; it is remembered and
                                // the thread's interrupt flag restored after the loop, so callers
                                // still see it.
                                wasInterrupted = true;
                            }
                            remainingMs = deadlineMs - internalPlayer.q.a();
                        }
                        if (wasInterrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    // False here means the timeout ran out before z became true.
                    released = internalPlayer.z;
                } else {
                    released = true;
                }
            }
            // When release was not confirmed in time, event 11 with h.d.b.b.s.a is queued on the
            // listener set and flushed before i.c() runs.
            if (!released) {
                s playerListeners = exoPlayerImpl.i;
                playerListeners.b(11, h.d.b.b.s.a);
                playerListeners.a();
            }
            exoPlayerImpl.i.c();
            ((h.d.b.b.t2.g0) exoPlayerImpl.f).a.removeCallbacksAndMessages(null);
            f1 registeredCollector = exoPlayerImpl.o;
            if (registeredCollector != null) {
                exoPlayerImpl.q.b(registeredCollector);
            }
            // B is moved through f(1) and then a(b); q is copied from s and r_2 zeroed on the
            // result.
            l1 playbackInfo = exoPlayerImpl.B.f(1);
            exoPlayerImpl.B = playbackInfo;
            l1 resetPlaybackInfo = playbackInfo.a(playbackInfo.b);
            exoPlayerImpl.B = resetPlaybackInfo;
            resetPlaybackInfo.q = resetPlaybackInfo.s;
            exoPlayerImpl.B.r_2 = 0L;

            // Notify analytics listeners that the player was released
            f1 analyticsCollector = exoPlayer.m;
            g1.a eventTime = analyticsCollector.i0();
            // The event time is stored under key 1036 in f, and a message 1 carrying 1036 and the
            // a0 event is built on the listener handler and dispatched by b().
            analyticsCollector.f.put(1036, eventTime);
            s collectorListeners = analyticsCollector.g;
            a0 releaseEvent = new a0(eventTime);
            h.d.b.b.t2.g0 listenerHandler = (h.d.b.b.t2.g0) collectorListeners.b;
            h.d.b.b.t2.g0.b message = h.d.b.b.t2.g0.d();
            message.a = listenerHandler.a.obtainMessage(1, 1036, 0, releaseEvent);
            message.b();

            exoPlayer.g();
            // The surface is released here and the field cleared, so it is not released a second
            // time.
            Surface surface = exoPlayer.v;
            if (surface != null) {
                surface.release();
                exoPlayer.v = null;
            }
            if (exoPlayer.K) {
                throw new NullPointerException();
            }
            exoPlayer.H = Collections.emptyList();

            // Nulling the field turns the next release into a no-op and lets onResume detect the
            // released state.
            player = null;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
        // The ad is hidden in landscape and shown otherwise; a new ad is then requested and the
        // content view invalidated so it redraws with the new layout.
        findViewById(R.id.adView).setVisibility(newConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);

        adView.loadAd(AdUtils.getAdRequest(false));
        Window window = getWindow();
        View decorView = window.getDecorView();
        View contentView = decorView.findViewById(android.R.id.content);
        contentView.invalidate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Below 24 release runs from both onPause and onDestroy; the null check in releasePlayer
        // makes the second call do nothing.
        if (j0.a_4 < 24) {
            releasePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (j0.a_4 < 24) {
            releasePlayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // From 24 the player lives between onStart and onStop instead of between onResume and
        // onPause.
        if (j0.a_4 >= 24) {
            initializePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (j0.a_4 >= 24) {
            releasePlayer();
        }
    }

}
