// Stand-in for the capture library's CameraManager (camera stand-in, see BaseCaptureActivity):
// an open/closed camera with a torch that switchFlashLight turns on and off.
package com.google.zxing.client.android;

public final class CameraManager {
    private boolean open;
    private boolean torchOn;

    CameraManager() {
    }

    void open() {
        open = true;
    }

    /** Closing the camera puts the torch out. */
    void close() {
        open = false;
        torchOn = false;
    }

    /** Turns the torch on when it is off and off when it is on; nothing while the camera is closed. */
    public void switchFlashLight() {
        if (open) {
            torchOn = !torchOn;
        }
    }

    public boolean isTorchOn() {
        return torchOn;
    }
}
