/*
 * Robolectric tests for the video call flow: the intro screen, the connecting screen that fetches
 * a list of call addresses from the server named by the "thumbs.server" system property, and the
 * call screen that plays one address. The connecting screen is polled in real time by
 * connectUntil, because its fetch runs off the main thread; countdowns and delays are driven by
 * advancing the main looper clock. The call screen is started through call(), with the address in
 * the "Random" extra. Every test runs after twoCameras has registered one back and one front
 * camera.
 */
package com.wellatra.chatandvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.TextView;

import com.wellatra.chatandvideos.DRTY_VideoCall.DRTY_Activity2;
import com.wellatra.chatandvideos.DRTY_VideoCall.DRTY_CallUtils.DRTY_CallActivity;
import com.wellatra.chatandvideos.DRTY_VideoCall.DRTY_CallUtils.DRTY_ConnectActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Video call: intro, connecting (against the thumbs stand-in server) and call screens. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    /**
     * Registers camera 0 as facing back and camera 1 as facing front. The call screen starts on
     * the front one, and the swipe test expects a switch to the back one.
     */
    @Before
    public void twoCameras() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, about 5 s in all. Sleeping lets the background
     * fetch progress, and idling runs what it posts to the main thread. The loop stops once
     * thumbsLoaded equals answered or the screen finishes; after a timeout it returns anyway and
     * the caller's assertions fail.
     */
    private DRTY_ConnectActivity connectUntil(boolean answered) throws InterruptedException {
        DRTY_ConnectActivity connect = Robolectric.setupActivity(DRTY_ConnectActivity.class);
        for (int i = 0; i < 200 && connect.thumbsLoaded != answered && !connect.isFinishing(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return connect;
    }

    private DRTY_CallActivity call(String address) {
        // The address travels in the "Random" extra, the same key the connecting screen puts on
        // the intent it starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DRTY_CallActivity.class).putExtra("Random", address);
        DRTY_CallActivity call = Robolectric.buildActivity(DRTY_CallActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return call;
    }

    @Test
    public void introOpensConnectingAfterTheWait() {
        DRTY_Activity2 intro = Robolectric.setupActivity(DRTY_Activity2.class);
        // The continue button is already animating when the screen is created.
        assertNotNull(intro.findViewById(R.id.continu).getAnimation());
        intro.findViewById(R.id.continu).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog shown by the click is dismissed, and the connecting screen started, once 1500
        // ms of looper time have passed.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(DRTY_ConnectActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void connectingOpensCallWithAnAddressFromTheServerWhenCountdownEnds() throws Exception {
        DRTY_ConnectActivity connect = connectUntil(true);
        assertTrue(connect.thumbsLoaded);
        // The server must have answered with at least 44 addresses.
        assertTrue(connect.thumbsList.size() >= 44);
        // After 5 s the countdown reads "00:00" but no call has started yet. One more second shows
        // "Connecting..." and starts the call with an address taken from the fetched list.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("00:00", connect.timerText.getText().toString());
        assertNull(shadowOf(connect).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Connecting...", ((TextView) connect.findViewById(R.id.countdown)).getText().toString());
        Intent opened = shadowOf(connect).getNextStartedActivity();
        assertEquals(DRTY_CallActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(connect.thumbsList.contains(opened.getStringExtra("Random")));
    }

    @Test
    public void connectingClosesWhenServerCannotBeReachedOrOnBack() throws Exception {
        String server = System.getProperty("thumbs.server");
        // Port 1 on the loopback address is used as a server nobody listens on, so the fetch fails
        // and the screen finishes with a toast. The finally block restores the previous value.
        System.setProperty("thumbs.server", "http://127.0.0.1:1/");
        try {
            DRTY_ConnectActivity connect = connectUntil(true);
            assertTrue(connect.isFinishing());
            assertEquals("Could not connect, try again later", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty("thumbs.server", server);
        }
        DRTY_ConnectActivity connect = connectUntil(true);
        // Pressing back finishes the screen. Advancing 6 s then starts no call, so the countdown
        // no longer fires.
        connect.onBackPressed();
        assertTrue(connect.isFinishing());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNull(shadowOf(connect).getNextStartedActivity());
    }

    @Test
    public void callPlaysAddressAndControlsWork() {
        DRTY_CallActivity call = call("http://localhost/call01.mp4");
        assertTrue(call.player.playWhenReady);
        assertFalse(call.isFinishing());
        // The preview is 30% of the screen width, and its height is computed as width / 2 * 3 with
        // integer division. For example, a screen 1000 px wide gives 300 by 450, while a computed
        // width of 301 gives 150 * 3 = 450.
        int width = (int) (call.getResources().getDisplayMetrics().widthPixels * 0.3);
        assertEquals(width, call.previewContainer.getLayoutParams().width);
        assertEquals(width / 2 * 3, call.previewContainer.getLayoutParams().height);
        assertEquals(call.cameraPreview, call.previewContainer.getChildAt(0));

        Camera front = call.camera;
        // Swipe moves from the front to the back camera and opens a new Camera, which is handed on
        // to the preview.
        call.findViewById(R.id.swipe).performClick();
        assertFalse(call.frontCamera);
        assertTrue(call.camera != front);
        assertEquals(call.camera, call.cameraPreview.camera);

        // The show button removes the preview from its container and makes the hide button
        // visible. The hide button puts the preview back.
        call.showPreviewButton.performClick();
        assertEquals(0, call.previewContainer.getChildCount());
        assertEquals(View.VISIBLE, call.hidePreviewButton.getVisibility());
        call.hidePreviewButton.performClick();
        assertEquals(1, call.previewContainer.getChildCount());

        call.unmuteButton.performClick();
        assertEquals(R.drawable.mute_mic_hotscall, shadowOf(call.unmuteButton.getDrawable()).getCreatedFromResId());
        // The speaker button is clicked twice, so both directions of the toggle are checked.
        call.speakerButton.performClick();
        assertEquals(0f, call.player.v, 0f);
        call.speakerButton.performClick();
        assertEquals(1f, call.player.v, 0f);

        // Disconnect stops playback, releases the player and finishes the screen.
        call.disconnectButton.performClick();
        assertFalse(call.player.playWhenReady);
        assertTrue(call.player.released);
        assertTrue(call.isFinishing());
    }

    @Test
    public void callClosesOnPlayerErrorOrEndAndBackReleasesPlayer() {
        // An address with no scheme makes the player fail, so the screen finishes with "The call
        // could not be connected".
        DRTY_CallActivity call = call("no-scheme");
        assertTrue(call.isFinishing());
        assertEquals("The call could not be connected", ShadowToast.getTextOfLatestToast());
        DRTY_CallActivity ended = call("http://localhost/call02.mp4");
        // The end of playback is simulated by building the player listener and telling it
        // STATE_ENDED directly.
        new callbacks.PlayerListener(ended).onPlayerStateChanged(true, callbacks.PlayerListener.STATE_ENDED);
        assertTrue(ended.isFinishing());
        DRTY_CallActivity back = call("http://localhost/call04.mp4");
        back.onBackPressed();
        assertTrue(back.player.released);
    }

    @Test
    public void reportDialogYesBlocksAndNoOnlyCloses() {
        DRTY_CallActivity call = call("http://localhost/call03.mp4");
        call.findViewById(R.id.privacy).performClick();
        Dialog report = call.reportDialog;
        report.findViewById(R.id.reno).performClick();
        assertFalse(report.isShowing());
        assertFalse(call.isFinishing());
        call.findViewById(R.id.privacy).performClick();
        // The field is read again rather than reusing report, so this holds whether or not the
        // second click builds a new dialog.
        call.reportDialog.findViewById(R.id.reyes).performClick();
        assertEquals("User blocked", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
    }

    @Test
    public void pauseReleasesCameraAndResumeReopensIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DRTY_CallActivity.class).putExtra("Random", "http://localhost/a.mp4");
        ActivityController<DRTY_CallActivity> controller = Robolectric.buildActivity(DRTY_CallActivity.class, intent).setup();
        // Pausing releases the camera and leaves the field null. Resuming opens a camera again and
        // hands the same instance to the preview.
        controller.pause();
        assertNull(controller.get().camera);
        controller.resume();
        assertNotNull(controller.get().camera);
        assertEquals(controller.get().camera, controller.get().cameraPreview.camera);
    }
}
