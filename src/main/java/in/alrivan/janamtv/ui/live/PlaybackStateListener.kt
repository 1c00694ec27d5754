/*
 * Builds a player listener that logs every playback-state change at debug level. The activity
 * creates one instance and adds and removes that same instance around each player's life.
 */
package `in`.alrivan.janamtv.ui.live

import android.util.Log

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

private const val TAG = "PlayerActivity"

internal fun playbackStateListener(): Player.Listener = object : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        // The labels are padded to equal width so log lines line up; unrecognised state codes log
        // as UNKNOWN_STATE.
        val stateString: String = when (playbackState) {
            ExoPlayer.STATE_IDLE -> "ExoPlayer.STATE_IDLE      -"
            ExoPlayer.STATE_BUFFERING -> "ExoPlayer.STATE_BUFFERING -"
            ExoPlayer.STATE_READY -> "ExoPlayer.STATE_READY     -"
            ExoPlayer.STATE_ENDED -> "ExoPlayer.STATE_ENDED     -"
            else -> "UNKNOWN_STATE             -"
        }
        Log.d(TAG, "changed state to $stateString")
    }
}
