/*
 * Shows a typewriter "Connecting..." animation and a 5-second countdown while a Volley GET, built
 * from ThumbsKeyHelper.buildUrl(thumbsKey), goes out with listeners that hold this activity. When
 * the timer finishes, it proceeds only if thumbsLoaded is true and no launch is pending. It then
 * waits one more second, picks a random index into thumbsList and starts DRTY_CallActivity with
 * that entry as the "Random" extra. This class itself only clears the list and resets the flags,
 * so thumbsLoaded and thumbsList have to be filled before the timer ends. Pausing, destroying or
 * going back cancels the timer and finishes the screen.
 */
package com.wellatra.chatandvideos.DRTY_VideoCall.DRTY_CallUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.wellatra.chatandvideos.R;

import callbacks.ThumbsRequest;
import callbacks.ThumbsResponseListener;
import callbacks.ThumbsErrorListener;

import utils.ThumbsKeyHelper;

import java.util.ArrayList;
import java.util.Random;

import helpers.Constants;

public class DRTY_ConnectActivity extends Activity {

    public CountDownTimer countDownTimer;
    public TextView timerText;
    public Boolean navigating = false, thumbsLoaded = false;
    public String pendingTitle;
    /**
     * The two constants are joined and passed to ThumbsKeyHelper.buildUrl to form the request URL.
     */
    public String thumbsKey = Constants.THUMBS_KEY_START + Constants.THUMBS_KEY_END;
    public ArrayList<String> thumbsList = new ArrayList<>();
    public int randomBound;
    public int selectedIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drty_activity_connecting);

        timerText = findViewById(R.id.timer_txt);

        DRTY_Typewriterhotscall typer = findViewById(R.id.countdown);

        // At 280 ms per run, "Connecting..." (13 characters) is fully shown on the 14th run at
        // 3920 ms, inside the 5000 ms countdown.
        typer.setCharacterDelay(280);
        String text = "Connecting...";
        // start the typewriter animation from the first character
        typer.fullText = text;
        typer.typedCount = 0;
        typer.setText("");
        typer.handler.removeCallbacks(typer.typeRunnable);
        typer.handler.postDelayed(typer.typeRunnable, typer.characterDelay);


        // Cleared before the request so the list holds only this response's entries.
        thumbsList.clear();

        String thumbsUrl = ThumbsKeyHelper.buildUrl(thumbsKey);
        Log.d("gggg", "getThumbsList_glitter: "+ thumbsUrl);
        ThumbsRequest thumbsRequest = new ThumbsRequest(DRTY_ConnectActivity.this, Request.Method.GET, thumbsUrl, new ThumbsResponseListener(DRTY_ConnectActivity.this), new ThumbsErrorListener(DRTY_ConnectActivity.this));
        Volley.newRequestQueue(DRTY_ConnectActivity.this).add(thumbsRequest);


        countDownTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4987 ms left shows "4".
                timerText.setText("" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                timerText.setText("00:00");

                // navigating makes sure at most one delayed launch is posted; if the list has not
                // loaded by this point nothing happens, and the countdown does not restart.
                if (!navigating && thumbsLoaded) {
                    navigating = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            randomBound = 43;
                            // nextInt(44) returns 0 to 43, so thumbsList needs at least 44 entries
                            // or get() throws an IndexOutOfBoundsException.
                            selectedIndex = new Random().nextInt(randomBound + 1);

                            navigating = false;
                            Intent intent = new Intent(DRTY_ConnectActivity.this, DRTY_CallActivity.class);
                            intent.putExtra("Random", thumbsList.get(selectedIndex));
                            startActivity(intent);
                            finish();
                        }
                    }, 1000);
                }
            }
        }.start();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            setResult(RESULT_OK, new Intent());
        }
    }


    @Override
    public void onBackPressed() {
        navigating = false;
        thumbsLoaded = false;

        if (countDownTimer != null) countDownTimer.cancel();

        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        finish();
    }



    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Finishing on pause means leaving this screen ends the connect flow instead of resuming
        // it later.
        finish();
    }

}
