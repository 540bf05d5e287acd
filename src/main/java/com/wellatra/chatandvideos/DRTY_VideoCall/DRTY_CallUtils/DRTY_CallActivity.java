/*
 * Runs a call-style screen that plays the URL from the "Random" extra in a PlayerView and shows a
 * camera preview in a box sized from the screen width. Buttons switch between back- and
 * front-facing cameras, remove or re-add the preview, swap the mic icon, toggle the speaker
 * through player.K, and open a report dialog. The camera is opened in onCreate, released and
 * nulled in onPause and before each switch, and reopened in onResume when null; frontCamera
 * follows whichever facing is open. Every exit path (back, disconnect, block) calls
 * player.L(false) then player.E() before the activity finishes.
 */
package com.wellatra.chatandvideos.DRTY_VideoCall.DRTY_CallUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.wellatra.chatandvideos.R;
import com.google.android.exoplayer2.ui.PlayerView;

import callbacks.PlayerListener;

import utils.CameraPreview;

import m4.j_2;
import m4.l0_2;

import r4.e_2;

import r5.c_2;

import t5.c0_2;
import t5.m_2;
import t5.d_2;
import t5.o_2;
import t5.r_2;

import u5.b_2;
import u5.y_2;

import ads.BannerAdManager;

public class DRTY_CallActivity extends Activity {
    public ImageView showPreviewButton, hidePreviewButton, disconnectButton, speakerButton, unmuteButton;
    public String mediaUrl;
    public PlayerView videoView;
    public o_2 dataSourceFactory;
    public boolean playWhenReady;
    public d_2 bandwidthMeter;
    public l0_2 player;
    /**
     * Starts true to match the id-1 camera opened in onCreate and onResume; the swipe handler
     * flips it only after it finds a camera of the other facing.
     */
    public boolean frontCamera = true;
    public Boolean micMuted = false, speakerMuted = false;
    public Camera camera;
    public Context appContext;
    public CameraPreview cameraPreview;
    public LinearLayout previewContainer;
    /**
     * Written only when the speaker is muted, from player.v, and passed back to K on the next tap;
     * the toggle order makes sure it is written before it is read.
     */
    public float savedVolume;
    public Dialog reportDialog;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        player.L(false);
        player.E();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops the window's content from appearing in screenshots or on non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.drty_activity_call);

        RelativeLayout adMobView = findViewById(R.id.adMobView11);
        new BannerAdManager(DRTY_CallActivity.this, adMobView).load();

        String activity = getIntent().getExtras().getString("activity");

        appContext = this;

        // mediaUrl becomes the media Uri passed to the player further down.
        mediaUrl = getIntent().getStringExtra("Random");

        // This one instance goes both to the data source factory (cast to c0_2) and to the c_2
        // given to j_2.a, so both share it.
        bandwidthMeter = new m_2(null, new SparseArray<>(), 2000, b_2.a, false);
        dataSourceFactory = new o_2(this, y_2.o(this,"mediaPlayerSample"), (c0_2) bandwidthMeter);
        playWhenReady = true;
        videoView = findViewById(R.id.video_viewCall);
        videoView.requestFocus();
        player = j_2.a(this, new c_2(bandwidthMeter));
        videoView.setPlayer(player);
        player.d(playWhenReady);
        // registers the player listener
        PlayerListener playerListener = new PlayerListener(DRTY_CallActivity.this);
        player.N();
        player.c.h.addIfAbsent(new m4.a_2.a_3(playerListener));
        // mediaUrl has to be non-null here, because Uri.parse throws a NullPointerException on
        // null.
        player.D(new g5.d_2(Uri.parse(mediaUrl), dataSourceFactory, new e_2(), new r_2(), null, 1048576, null));



        // Needs a camera with id 1 that can be opened; Camera.open throws a RuntimeException when
        // it cannot connect.
        camera = Camera.open(1);
        // Rotates the preview 90 degrees clockwise.
        camera.setDisplayOrientation(90);

        previewContainer = findViewById(R.id.cPreview);

        ViewGroup.LayoutParams cameraLayoutParams = previewContainer.getLayoutParams();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        double screenWidth = metrics.widthPixels;
        cameraLayoutParams.width = (int) (screenWidth * 0.3);
        // The width is divided before the multiply, giving a 2:3 box; on a 1080 px wide screen,
        // width is 324 and height is 162 * 3 = 486, and an odd width such as 325 also gives 486.
        cameraLayoutParams.height = cameraLayoutParams.width / 2 * 3;
        previewContainer.setLayoutParams(cameraLayoutParams);

        cameraPreview = new CameraPreview(appContext, camera);
        // This same view object is later removed and re-added by the two preview buttons, so it is
        // never rebuilt.
        previewContainer.addView(cameraPreview);

        ImageView swipe = findViewById(R.id.swipe);
        swipe.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With zero or one camera the tap does nothing, and the open camera stays in use.
                if (Camera.getNumberOfCameras() > 1) {
                    // The current camera is released before the search so that the next
                    // Camera.open does not compete with it, and the field is null until a new one
                    // opens.
                    if (camera != null) {
                        camera.stopPreview();
                        camera.setPreviewCallback(null);
                        camera.release();
                        camera = null;
                    }

                    // From the front camera it looks for the first back-facing id, and otherwise
                    // for the first front-facing id; with id 0 back and id 1 front, a tap while on
                    // the front camera picks 0 and sets frontCamera to false.
                    if (frontCamera) {
                        int numberOfCameras = Camera.getNumberOfCameras();
                        int selectedId = -1;
                        for (int i = 0; i < numberOfCameras; i++) {
                            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                            Camera.getCameraInfo(i, cameraInfo);
                            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                                selectedId = i;
                                frontCamera = false;
                                break;
                            }
                        }
                        if (selectedId >= 0) {
                            camera = Camera.open(selectedId);
                            camera.setDisplayOrientation(90);
                        } else {
                            // Returning here skips setCamera, so cameraPreview is not handed a new
                            // camera and the field stays null.
                            return;
                        }
                     } else {
                        int numberOfCameras = Camera.getNumberOfCameras();
                        int selectedId = -1;
                        for (int i = 0; i < numberOfCameras; i++) {
                            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                            Camera.getCameraInfo(i, cameraInfo);
                            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                selectedId = i;
                                frontCamera = true;
                                break;
                            }
                        }
                        if (selectedId >= 0) {
                            camera = Camera.open(selectedId);
                            camera.setDisplayOrientation(90);
                        } else {
                            return;
                        }
                    }

                    cameraPreview.setCamera(camera);

                }
            }
        });

        // Preview starts once here, on the id-1 camera, after the preview view has been added to
        // its container.
        camera.startPreview();

        unmuteButton = findViewById(R.id.unmuteCall);

        showPreviewButton = findViewById(R.id.visibleCall);

        hidePreviewButton = findViewById(R.id.unvisibleCall);

        disconnectButton = findViewById(R.id.disconectCall);

        speakerButton = findViewById(R.id.speakerCall);

        showPreviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The two buttons swap visibility, so removeView and addView alternate; adding a
                // view that already has a parent throws an IllegalStateException.
                previewContainer.removeView(cameraPreview);

                hidePreviewButton.setVisibility(View.VISIBLE);
                showPreviewButton.setVisibility(View.GONE);
            }
        });

        hidePreviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                previewContainer.addView(cameraPreview);

                showPreviewButton.setVisibility(View.VISIBLE);
                hidePreviewButton.setVisibility(View.GONE);
            }
        });

        unmuteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (micMuted) {
                    micMuted = false;
                    unmuteButton.setImageResource(R.drawable.unmute_mic_hotscall);
                } else {
                    micMuted = true;
                    unmuteButton.setImageResource(R.drawable.mute_mic_hotscall);
                }
            }
        });

        disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(player != null) {
                    player.L(false);
                    player.E();
                }

                finish();
            }
        });

        speakerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speakerMuted) {
                    speakerMuted = false;
                    player.K(savedVolume);
                    speakerButton.setImageResource(R.drawable.unmute_speaker_hotscall);
                } else {
                    // Example: if player.v is 0.8, the first tap stores 0.8 and calls K(0), and
                    // the next tap calls K(0.8).
                    savedVolume = player.v;
                    speakerMuted = true;
                    player.K(0);
                    speakerButton.setImageResource(R.drawable.mute_speaker_hotscall);
                }
            }
        });

        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap and stored in the field, and the inner
                // listeners read that field, so each tap works on the latest dialog.
                reportDialog = new Dialog(DRTY_CallActivity.this, R.style.Transparent);
                reportDialog.setContentView(R.layout.drty_report_dailog);

                reportDialog.findViewById(R.id.reno).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (reportDialog.isShowing()) {
                            reportDialog.dismiss();
                        }
                    }
                });

                // Blocking dismisses the dialog, shows a toast, then ends the call with the same
                // player calls and finish as the disconnect button.
                reportDialog.findViewById(R.id.reyes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (reportDialog.isShowing()) {
                            reportDialog.dismiss();
                        }

                        // appContext is this activity, set in onCreate.
                        Toast.makeText(DRTY_CallActivity.this.appContext, "User blocked", Toast.LENGTH_SHORT).show();

                        if(player != null) {
                            player.L(false);
                            player.E();
                        }

                        finish();
                    }
                });

                reportDialog.show();
            }
        });


    }


    @Override
    public void onPause() {
        super.onPause();

        // Nulling the field after release is what tells onResume to open a new camera; keeping the
        // released object would skip the reopen.
        if(camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        String cam = "null";

        if(camera == null) {
            // Reopens id 1 with the same 90-degree rotation as onCreate, and frontCamera is set
            // back to true to match it.
            camera = Camera.open(1);
            camera.setDisplayOrientation(90);
            frontCamera = true;

            // cameraPreview always exists here because onCreate runs before onResume; on the first
            // resume the camera is still open, so this branch is skipped and "no null" is logged.
            cameraPreview.setCamera(camera);
        } else {
            cam = "no null";
        }

        Log.d("nu", cam);
    }
}
