/*
 * Draws a camera's preview on this view's own surface. The preview starts when the surface is
 * created and again whenever setCamera hands over a camera. A failed start is only logged.
 */
package utils;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows a camera's preview; setCamera switches to another camera and starts its preview.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    /**
     * Does not stop or release the previous camera, so that remains the caller's job.
     */
    public void setCamera(Camera camera) {
        this.camera = camera;
        startPreview();
    }

    private void startPreview() {
        try {
            // The display must be set before startPreview, or no frames reach this view.
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException e) {
            Log.e("CameraPreview", "Preview not started: " + e.getMessage());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
