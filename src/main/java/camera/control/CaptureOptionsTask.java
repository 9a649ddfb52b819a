/*
 * Runs on the control executor to install a new completer on a CameraControlState, cancelling the
 * one it replaces, and to start a session update when the control is active. Both mode branches
 * perform the same steps on the shared state.
 */
package camera.control;

import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.h_2;

import com.google.android.material.textfield.b;

import app.ui.compose19.ComposeUtilsKt;
import futures.FutureUtils;
import app.util.CallbackAdapter;
import app.util.CaptureSession;

public final class CaptureOptionsTask implements Runnable {

    public final CameraControlState control;
    public final h_2 completer;
    public final int mode;

    public CaptureOptionsTask(CameraControlState control, h_2 completer, int mode) {
        this.mode = mode;
        this.control = control;
        this.completer = completer;
    }

    // Cancels the pending completer, takes the new one and, when active, pushes the update to the session.
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
          CameraControlState clearTarget = control;
          // Set before the swap and cleared below only when the control is active, so an inactive
          // control keeps updating true.
          clearTarget.updating = true;
          CameraControl.OperationCanceledException cancellation = new CameraControl.OperationCanceledException(
                "Camera2CameraControl was updated with new options.");

          h_2 previous = clearTarget.completer;
          // An earlier request that is still waiting is failed with an OperationCanceledException
          // and dropped, so at most one completer is pending at a time.
          if (previous != null) {
             previous.b(cancellation);
             clearTarget.completer = null;
          }

          clearTarget.completer = this.completer;
          if (clearTarget.active) {
             CaptureSession session = clearTarget.session;
             CallbackAdapter sessionUpdate = new CallbackAdapter(session, 0);
             // The update future is wrapped as non-cancellable, and its listener, a b built from
             // the state, runs on the same executor once the update finishes.
             FutureUtils.nonCancellable(ComposeUtilsKt.createResolverFuture(sessionUpdate))
                   .addListener(new b(clearTarget, 19), clearTarget.executor);
             clearTarget.updating = false;
          }
                break;
            }
            default: {
          CameraControlState addTarget = control;
        addTarget.updating = true;
        CameraControl.OperationCanceledException cancellation = new CameraControl.OperationCanceledException(
              "Camera2CameraControl was updated with new options.");

        // Same sequence as the mode 0 branch.
        h_2 previous = addTarget.completer;
        if (previous != null) {
           previous.b(cancellation);
           addTarget.completer = null;
        }

        addTarget.completer = this.completer;
        if (addTarget.active) {
           CaptureSession session = addTarget.session;
           CallbackAdapter sessionUpdate = new CallbackAdapter(session, 0);
           // As above, the session update is started only for an active control.
           FutureUtils.nonCancellable(ComposeUtilsKt.createResolverFuture(sessionUpdate))
                 .addListener(new b(addTarget, 19), addTarget.executor);
           addTarget.updating = false;
        }
                break;
            }
        }
    }
}
