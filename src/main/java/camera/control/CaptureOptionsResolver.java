/*
 * Turns an add or clear request for capture options into a future by scheduling a
 * CaptureOptionsTask on the control's executor and returning a label for that future.
 */
package camera.control;

import androidx.concurrent.futures.CallbackToFutureAdapter$Resolver;
import androidx.concurrent.futures.h_2;

public final class CaptureOptionsResolver implements CallbackToFutureAdapter$Resolver {

    public final CameraControlState control;
    public final int mode;

    public CaptureOptionsResolver(CameraControlState control, int mode) {
        this.mode = mode;
        this.control = control;
    }

    @Override
    public final Object f(h_2 completer) {
        // Mode 0 queues a task with mode 1 and is labelled addCaptureRequestOptions; every other
        // mode queues a task with mode 0 and is labelled clearCaptureRequestOptions.
        switch (mode) {
            case 0:
                CameraControlState addTarget = control;
                addTarget.executor.execute(
                      new CaptureOptionsTask(
                            addTarget, completer, 1
                      )
                );
                return "addCaptureRequestOptions";
            default:
                CameraControlState clearTarget = control;
        clearTarget.executor.execute(
              new CaptureOptionsTask(
                    clearTarget, completer, 0
              )
        );
        return "clearCaptureRequestOptions";
        }
    }
}
