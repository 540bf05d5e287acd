package callbacks;

import android.widget.Toast;

import com.wellatra.chatandvideos.DRTY_VideoCall.DRTY_CallUtils.DRTY_CallActivity;

import m4.a_2;

/**
 * Ends the call when the video cannot be played, with a message, or when it has played to its end.
 */
public class PlayerListener implements a_2.Listener {
    public static final int STATE_ENDED = 4;
    public final DRTY_CallActivity activity;

    public PlayerListener(DRTY_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == STATE_ENDED) {
            activity.finish();
        }
    }

    @Override
    public void onPlayerError(Exception error) {
        Toast.makeText(activity, "The call could not be connected", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
