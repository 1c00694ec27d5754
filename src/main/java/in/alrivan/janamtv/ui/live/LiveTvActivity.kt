/*
 * Plays the live HLS stream full-screen in an ExoPlayer, with a banner ad, close and settings
 * buttons and picture-in-picture. initializePlayer builds the player and releasePlayer tears it
 * down, saving item index and position so the next build resumes there. Which lifecycle callbacks
 * call them depends on the API level: onStart and onStop above 23, onResume and onPause at 23 and
 * below. Orientation and PiP changes write LiveViewModel.liveAdsVisible, which the bound layout
 * reads. Back presses and leaving the app both go through enterPIPMode when the stored PiP setting
 * allows it.
 */
package `in`.alrivan.janamtv.ui.live

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.session.MediaSession

import `in`.alrivan.janamtv.R
import `in`.alrivan.janamtv.Static
import `in`.alrivan.janamtv.databinding.ActivityLiveTvBinding
import `in`.alrivan.janamtv.ui.settings.livetv.LiveSettingsBottomSheet
import `in`.alrivan.janamtv.utils.AdUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

class LiveTvActivity : AppCompatActivity() {

    /**
     * Saved by releasePlayer and passed to seekTo on the next initializePlayer; both start at 0.
     */
    private var currentItem: Int = 0
    private var playbackPosition: Long = 0
    private var player: ExoPlayer? = null
    private var mediaSession: MediaSession? = null
    /**
     * Set by checkPIPPermission to whether the system really entered PiP.
     */
    private var isPIPModeEnabled: Boolean = true
    /**
     * Unsynchronized lazy, so it must first be touched on the main thread; setting lifecycleOwner
     * lets the layout's bindings observe LiveData.
     */
    private val viewBinding: ActivityLiveTvBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLiveTvBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@LiveTvActivity
        }
    }
    private val liveViewModel: LiveViewModel by viewModel()
    /**
     * Null at API 25 and below. Above R (API 31 and up) it enables auto-enter while the PiP setting
     * is on, so the window goes into PiP by itself when the user leaves.
     */
    private val pipParams: PictureInPictureParams? by lazy {
        if (Util.SDK_INT > Build.VERSION_CODES.N_MR1) {
            PictureInPictureParams.Builder().apply {
                if (Util.SDK_INT > Build.VERSION_CODES.R) {
                    setAutoEnterEnabled(Static.getPiPEnabled(applicationContext))
                }
            }.build()
        } else {
            null
        }
    }

    /**
     * One shared instance, so releasePlayer removes the same object that initializePlayer added.
     */
    private val playbackStateListener: Player.Listener = playbackStateListener()
    /**
     * Registered in every initializePlayer and unregistered in every releasePlayer, so those two
     * calls must stay paired.
     */
    private val noisyBroadcastReceiver = NoisyBroadcastReceiver()
    private var playWhenReady = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        viewBinding.viewModel = liveViewModel
        viewBinding.adView.loadAd(AdUtils.getAdRequest(false))
        viewBinding.imgClose.setOnClickListener {
            finish()
        }

        viewBinding.imgSettings.setOnClickListener {
            LiveSettingsBottomSheet().show(supportFragmentManager, "LiveSettings")
        }

        // Registers the params up front so auto-enter can take effect without an explicit enter
        // call.
        if (Util.SDK_INT > Build.VERSION_CODES.N_MR1) {
            pipParams?.let { setPictureInPictureParams(it) }
        }
        // Starting state: ads show only in portrait.
        liveViewModel.liveAdsVisible.value =
            when (resources.configuration.orientation) {
                ORIENTATION_PORTRAIT -> true
                else -> false
            }
    }

    override fun onStart() {
        super.onStart()
        // Above API 23 the player lives from onStart to onStop; at 23 and below it lives from
        // onResume to onPause.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
        // Builds a player at API 23 and below, or on any level when none exists, so a resumed
        // screen always has one.
        if (Util.SDK_INT <= Build.VERSION_CODES.M || player == null) {
            initializePlayer()
        }
    }

    /**
     * Reports false below API 26 without querying the window.
     */
    val isInPiP: Boolean
        get() = Util.SDK_INT >= Build.VERSION_CODES.O && isInPictureInPictureMode

    public override fun onPause() {
        super.onPause()
        // At API 23 and below the player is kept while in PiP so the small window keeps playing.
        if (Util.SDK_INT <= Build.VERSION_CODES.M && !isInPiP) {
            releasePlayer()
        }
    }

    public override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer()
        }
        // When stopped while still in PiP, finishAffinity finishes this activity and those below
        // it in the task.
        if (isInPiP) {
            finishAffinity()
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean, newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Hide the full-screen UI (controls, etc.) while in picture-in-picture mode.
        viewBinding.videoView.useController = !isInPictureInPictureMode
        // PiP always hides ads; on leaving PiP they show only if the new orientation is portrait.
        if (isInPictureInPictureMode) {
            liveViewModel.liveAdsVisible.value = false
        } else {
            liveViewModel.liveAdsVisible.value =
                when (newConfig.orientation) {
                    ORIENTATION_PORTRAIT -> true
                    else -> false
                }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape hides ads and any other orientation shows them, the same rule onCreate
        // applies.
        when (newConfig.orientation) {
            ORIENTATION_LANDSCAPE -> {
                liveViewModel.liveAdsVisible.value = false
            }
            else -> {
                liveViewModel.liveAdsVisible.value = true
            }
        }
    }

    /**
     * super is not called; every path below either enters PiP or finishes the activity.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // PiP needs API 24 and the device feature; without either, or with the
        // Static.getPiPEnabled setting off, back just closes the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            packageManager.hasSystemFeature(FEATURE_PICTURE_IN_PICTURE)
        ) {
            if (Static.getPiPEnabled(applicationContext)) {
                enterPIPMode()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Repeats onBackPressed's checks because onUserLeaveHint calls this directly. pipParams is null
     * at API 24 and 25, which enter PiP without params.
     */
    private fun enterPIPMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            packageManager.hasSystemFeature(FEATURE_PICTURE_IN_PICTURE)
        ) {
            if (Static.getPiPEnabled(applicationContext)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    enterPictureInPictureMode(pipParams!!)
                } else {
                    @Suppress("DEPRECATION")
                    enterPictureInPictureMode()
                }
                // After 30 ms checkPIPPermission reads whether the system actually switched to
                // PiP.
                Handler().postDelayed({
                    checkPIPPermission()
                }, 30)
                // Ads are hidden right away rather than waiting for
                // onPictureInPictureModeChanged.
                liveViewModel.liveAdsVisible.value = false
            }
        }
    }

    /**
     * If PiP did not take effect, the screen closes, as back does without PiP.
     */
    fun checkPIPPermission() {
        isPIPModeEnabled = isInPictureInPictureMode
        if (!isInPictureInPictureMode) {
            finish()
        }
    }

    /**
     * Runs when the user leaves the app through Home or recents, so playback can continue in a PiP
     * window.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        enterPIPMode()
    }

    private fun initializePlayer() {
        val trackSelector = DefaultTrackSelector(this).apply {
            setParameters(buildUponParameters())
        }

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()
        // With setHandleAudioBecomingNoisy, ExoPlayer pauses itself on the noisy-audio broadcast;
        // NoisyBroadcastReceiver also pauses on that same broadcast.
        val exoPlayer = ExoPlayer.Builder(this)
            .setTrackSelector(trackSelector)
            .setHandleAudioBecomingNoisy(true)
            .build()


        // The URL comes from a string resource. Setting the M3U8 MIME type marks it as HLS
        // whatever the URL ends with.
        val mediaItem = MediaItem.Builder()
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .setUri(Static.serverUrl(this, getString(R.string.janam_live_url)))
            .build()

        val playerView = viewBinding.videoView

        // Inside run, playWhenReady is the player's own property, not the activity field. seekTo
        // restores the saved index and position, which are 0 on a first start. Passing true to
        // setAudioAttributes makes the player handle audio focus.
        exoPlayer.run {
            setMediaItem(mediaItem)
            playWhenReady = true
            setAudioAttributes(audioAttributes, true)
            seekTo(currentItem, playbackPosition)
            addListener(playbackStateListener)
            prepare()
        }
        // Inside run, player is the PlayerView's property; the activity field is set just after.
        // The skip and seek buttons are hidden on the controller.
        playerView.run {
            player = exoPlayer
            setShowNextButton(false)
            setShowPreviousButton(false)
            setShowFastForwardButton(false)
            setShowRewindButton(false)
        }
        player = exoPlayer
        mediaSession = MediaSession.Builder(this, exoPlayer).setCallback(CustomMediaSessionCallback()).build()
        registerReceiver(noisyBroadcastReceiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
    }

    /**
     * Saves the resume state before release, then clears the field so onResume's null check builds
     * a new player.
     */
    private fun releasePlayer() {
        player?.let { exoPlayer ->
            playbackPosition = exoPlayer.currentPosition
            currentItem = exoPlayer.currentMediaItemIndex
            playWhenReady = exoPlayer.playWhenReady
            exoPlayer.removeListener(playbackStateListener)
            exoPlayer.release()
        }
        unregisterReceiver(noisyBroadcastReceiver)
        mediaSession?.release()
        mediaSession = null
        player = null
    }

    /**
     * Lays the window out edge-to-edge and hides the status and navigation bars; a swipe shows
     * them briefly.
     */
    private fun hideSystemUi() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, viewBinding.videoView).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Pauses the player when audio output becomes noisy, such as when headphones are unplugged;
     * does nothing if no player exists.
     */
    private inner class NoisyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action ==
                AudioManager.ACTION_AUDIO_BECOMING_NOISY
            ) {
                player?.pause()
            }
        }
    }

}
