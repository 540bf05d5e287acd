/*
 * Shows six profile images, each of which opens DRTY_ChatActivity. Every click plays the viewpush
 * animation and sets up a d9.e_2 with the text "Please wait". After 1500 ms it calls a() on that
 * object and passes an intent to InterstitialHelper.launch. The intent holds a "username" string
 * and a "dp" drawable id, and DRTY_ChatActivity reads both keys. The six handlers differ only in
 * those two extras.
 */
package com.wellatra.chatandvideos.DRTY_Chat;

import ads.ActivityAds;
import ads.InterstitialHelper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.wellatra.chatandvideos.R;

import compat.CompatActivity;

public class DRTY_ChatAc1 extends CompatActivity {
    /**
     * Created in onCreate after ActivityAds.attach; all six delayed launches use this one
     * instance.
     */
    public InterstitialHelper interstitialManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drty_chat_ac1);
        ActivityAds.attach(DRTY_ChatAc1.this);
        interstitialManager = new InterstitialHelper(this);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header back image does the same as the system back.
                onBackPressed();
            }
        });
        findViewById(R.id.img1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The animation starts right away, independent of the 1500 ms delay that follows.
                view.startAnimation(AnimationUtils.loadAnimation(DRTY_ChatAc1.this, R.anim.viewpush));
                // Each click builds its own instance and schedules its own launch, so nothing is
                // shared between clicks.
                final d9.e_2 progressDialog = new d9.e_2(DRTY_ChatAc1.this);
                progressDialog.c(1);
                progressDialog.b("Please wait");
                progressDialog.f = 100;
                progressDialog.d();
                // new Handler() binds to the looper of the click thread, so run executes on the UI
                // thread after 1500 ms.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // a() is called on the same instance before the next screen is requested.
                        progressDialog.a();
                        // "dp" carries an int resource id; DRTY_ChatActivity reads it with getInt,
                        // where 0 means no picture.
                        Intent intent = new Intent(DRTY_ChatAc1.this, DRTY_ChatActivity.class);
                        intent.putExtra("username", "Soha");
                        intent.putExtra("dp", R.drawable.pic_3_1);
                        // The intent goes to interstitialManager.launch rather than to
                        // startActivity directly.
                        interstitialManager.launch(intent);
                    }
                },1500);

            }
        });
        findViewById(R.id.img2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Same flow as img1; only the username and drawable extras change.
                view.startAnimation(AnimationUtils.loadAnimation(DRTY_ChatAc1.this, R.anim.viewpush));
                final d9.e_2 progressDialog = new d9.e_2(DRTY_ChatAc1.this);
                progressDialog.c(1);
                progressDialog.b("Please wait");
                progressDialog.f = 100;
                progressDialog.d();
                // Uses the same 1500 ms delay as img1.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        progressDialog.a();
                        Intent intent = new Intent(DRTY_ChatAc1.this, DRTY_ChatActivity.class);
                        intent.putExtra("username", "Malika");
                        intent.putExtra("dp", R.drawable.pic_3_2);
                        // Passed to launch just as in img1.
                        interstitialManager.launch(intent);
                    }
                },1500);
            }
        });
        findViewById(R.id.img3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Same flow as img1, with the third username and pic_3_3.
                view.startAnimation(AnimationUtils.loadAnimation(DRTY_ChatAc1.this, R.anim.viewpush));
                final d9.e_2 progressDialog = new d9.e_2(DRTY_ChatAc1.this);
                progressDialog.c(1);
                progressDialog.b("Please wait");
                progressDialog.f = 100;
                progressDialog.d();
                // The delay again gives the same 1500 ms pause.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        progressDialog.a();
                        Intent intent = new Intent(DRTY_ChatAc1.this, DRTY_ChatActivity.class);
                        intent.putExtra("username", "Ruhana");
                        intent.putExtra("dp", R.drawable.pic_3_3);
                        interstitialManager.launch(intent);
                    }
                },1500);

            }
        });
        findViewById(R.id.img4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Same flow as img1, with the fourth username and pic_3_4.
                view.startAnimation(AnimationUtils.loadAnimation(DRTY_ChatAc1.this, R.anim.viewpush));
                final d9.e_2 progressDialog = new d9.e_2(DRTY_ChatAc1.this);
                progressDialog.c(1);
                progressDialog.b("Please wait");
                progressDialog.f = 100;
                progressDialog.d();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        progressDialog.a();
                        Intent intent = new Intent(DRTY_ChatAc1.this, DRTY_ChatActivity.class);
                        intent.putExtra("username", "Roshel");
                        intent.putExtra("dp", R.drawable.pic_3_4);
                        // Passed to launch like the others.
                        interstitialManager.launch(intent);
                    }
                },1500);

            }
        });
        findViewById(R.id.img5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Same flow as img1, with the fifth username and pic_3_5.
                view.startAnimation(AnimationUtils.loadAnimation(DRTY_ChatAc1.this, R.anim.viewpush));
                final d9.e_2 progressDialog = new d9.e_2(DRTY_ChatAc1.this);
                progressDialog.c(1);
                progressDialog.b("Please wait");
                progressDialog.f = 100;
                progressDialog.d();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        progressDialog.a();
                        Intent intent = new Intent(DRTY_ChatAc1.this, DRTY_ChatActivity.class);
                        intent.putExtra("username", "Jessica");
                        intent.putExtra("dp", R.drawable.pic_3_5);
                        // Passed to launch like the others.
                        interstitialManager.launch(intent);
                    }
                },1500);

            }
        });
        findViewById(R.id.img6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Same flow as img1, with the sixth username and pic_3_6.
                view.startAnimation(AnimationUtils.loadAnimation(DRTY_ChatAc1.this, R.anim.viewpush));
                final d9.e_2 progressDialog = new d9.e_2(DRTY_ChatAc1.this);
                progressDialog.c(1);
                progressDialog.b("Please wait");
                progressDialog.f = 100;
                progressDialog.d();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        progressDialog.a();
                        Intent intent = new Intent(DRTY_ChatAc1.this, DRTY_ChatActivity.class);
                        intent.putExtra("username", "Stephanie");
                        intent.putExtra("dp", R.drawable.pic_3_6);
                        // Passed to launch like the others.
                        interstitialManager.launch(intent);
                    }
                },1500);

            }
        });

    }

}
