/*
 * Shows a screen with an animated continue button; a tap plays a push animation, disables the
 * button and shows a "Please wait" indicator built from e_2. After the delay, the posted runnable
 * calls a() on that indicator, re-enables the button and hands an intent for the connect screen to
 * the InterstitialHelper made in onCreate. The click handler and the delayed runnable both depend
 * on that helper field being set first.
 */
package com.wellatra.chatandvideos.DRTY_VideoCall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.wellatra.chatandvideos.DRTY_VideoCall.DRTY_CallUtils.DRTY_ConnectActivity;
import com.wellatra.chatandvideos.R;

import compat.CompatActivity;

import ads.ActivityAds;
import ads.InterstitialHelper;

import d9.e_2;

public class DRTY_Activity2 extends CompatActivity {
    /**
     * Created once in onCreate, before the click listener exists, so the delayed runnable always
     * finds it set.
     */
    public InterstitialHelper interstitialLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drty_activity_2);
        interstitialLauncher=new InterstitialHelper(DRTY_Activity2.this);
        ActivityAds.attach(this);

        Animation animation = AnimationUtils.loadAnimation(DRTY_Activity2.this, R.anim.animation2);
        findViewById(R.id.continu).setAnimation(animation);

        findViewById(R.id.continu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.startAnimation(AnimationUtils.loadAnimation(DRTY_Activity2.this, R.anim.viewpush));
                view.setEnabled(false);

                // A new indicator is built on each tap; since the button stays disabled until the
                // runnable runs, only one exists at a time.
                e_2 loadingIndicator = new e_2(DRTY_Activity2.this);
                loadingIndicator.c(1);
                loadingIndicator.b("Please wait");
                loadingIndicator.f = 100;
                loadingIndicator.d();

                Handler handler = new Handler();
                // The indicator shows for 1500 ms before the connect screen opens. The button
                // stays disabled until then, so a second tap cannot queue a second launch.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        loadingIndicator.a();
                        view.setEnabled(true);
                        Intent intent = new Intent(DRTY_Activity2.this, DRTY_ConnectActivity.class);
                        // The connect screen is launched through the helper rather than by calling
                        // startActivity directly.
                        interstitialLauncher.launch(intent);
                    }
                }, 1500);
            }
        });
    }
}
