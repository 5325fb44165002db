/*
 * Logs each ExoPlayer playback state change at debug level; FeedAdapter attaches one instance to
 * every player it builds.
 */
package feed;

import android.util.Log;

import androidx.media3.common.Player;

public final class PlaybackStateLogger implements Player.Listener {
    private static final String TAG = "ContentValues";

    /**
     * Package-private, so only code in this package, such as FeedAdapter, creates instances.
     */
    PlaybackStateLogger() {}

    @Override
    public void onPlaybackStateChanged(int state) {
        String stateString;
        // Labels are padded to one width so log lines align; any unknown value is logged as
        // UNKNOWN_STATE.
        switch (state) {
            case Player.STATE_IDLE:
                stateString = "ExoPlayer.STATE_IDLE      -";
                break;
            case Player.STATE_BUFFERING:
                stateString = "ExoPlayer.STATE_BUFFERING -";
                break;
            case Player.STATE_READY:
                stateString = "ExoPlayer.STATE_READY     -";
                break;
            case Player.STATE_ENDED:
                stateString = "ExoPlayer.STATE_ENDED     -";
                break;
            default:
                stateString = "UNKNOWN_STATE             -";
                break;
        }

        Log.d(TAG, "changed state to " + stateString);
    }
}
