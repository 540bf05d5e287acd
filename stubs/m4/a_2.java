// Stand-in for the media player library's listener holder (a_3) and event listener.
package m4;

public class a_2 {
    public static final class a_3 {
        public final Listener a;

        public a_3(Listener listener) {
            a = listener;
        }
    }

    public interface Listener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(Exception error);
    }
}
