// Stand-in for the media player library's player: keeps play (d, L) and volume (K, v) state, and on
// prepare (D) tells its listeners (c.h) on the main thread that it is ready (state 3), or of an
// error when the media address has no scheme; E releases it.
package m4;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import g5.d_2;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public class l0_2 {
    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 3;
    public final Listeners c = new Listeners();
    public boolean playWhenReady;
    public int state = STATE_IDLE;
    public float v = 1f;
    public boolean released;

    public void N() {
    }

    public void d(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void L(boolean reset) {
        playWhenReady = false;
        state = STATE_IDLE;
    }

    public void K(float volume) {
        v = volume;
    }

    public void E() {
        released = true;
        c.h.clear();
    }

    public void D(d_2 mediaSource) {
        final Uri uri = mediaSource.a;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (uri.getScheme() != null) {
                    state = STATE_READY;
                }
                for (a_2.a_3 holder : c.h) {
                    if (state == STATE_READY) {
                        holder.a.onPlayerStateChanged(playWhenReady, state);
                    } else {
                        holder.a.onPlayerError(new IOException("No scheme in media address " + uri));
                    }
                }
            }
        });
    }

    public static class Listeners {
        public final CopyOnWriteArrayList<a_2.a_3> h = new CopyOnWriteArrayList<>();
    }
}
