/*
 * Media3 session callback that accepts every connecting controller with exactly the session and
 * player commands the default callback grants, passing them on unchanged.
 */
package `in`.alrivan.janamtv.ui.live

import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommands

@UnstableApi
class CustomMediaSessionCallback : MediaSession.Callback {
    override fun onConnect(
        session: MediaSession,
        controller: MediaSession.ControllerInfo
    ): MediaSession.ConnectionResult {
        val result = super.onConnect(session, controller)

        // buildUpon().build() rebuilds the default command set with nothing added or removed, so
        // this is where custom session commands would be added.
        val sessionCommands: SessionCommands = result.availableSessionCommands.buildUpon().build()

        return MediaSession.ConnectionResult.accept(
            sessionCommands,
            result.availablePlayerCommands
        )
    }
}
