/*
 * A TextView that reveals fullText one character at a time. Each run of typeRunnable shows the
 * first typedCount characters, increments the count, and reposts itself after characterDelay until
 * the whole text is shown. Callers set fullText and typedCount, and then post the runnable on
 * handler.
 */
package com.wellatra.chatandvideos.DRTY_VideoCall.DRTY_CallUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class DRTY_Typewriterhotscall extends TextView {

    public CharSequence fullText;
    public int typedCount;
    /**
     * Defaults to 5000 ms per character unless setCharacterDelay changes it.
     */
    public long characterDelay = 5000;
    public Handler handler = new Handler(Looper.getMainLooper());

    public DRTY_Typewriterhotscall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCharacterDelay(long delay) {
        characterDelay = delay;
    }

    public Runnable typeRunnable = new Runnable() {
        public void run() {
            setText(fullText.subSequence(0, typedCount++));
            if (typedCount <= fullText.length()) {
                handler.postDelayed(typeRunnable, characterDelay);
            }
        }
    };

}
