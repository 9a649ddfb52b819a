/*
 * Holds the mutable state shared by capture-option updates: the session, the executor that runs
 * update tasks, the pending completer, the active and updating flags, and the current options.
 */
package camera.control;

import androidx.concurrent.futures.h_2;

import config.CaptureOptions;

import executors.TaskExecutor;

import app.util.CaptureSession;

public final class CameraControlState {

   public final CaptureSession session;
   public h_2 completer;
   public final TaskExecutor executor;
   public boolean active = false;
   public boolean updating = false;
   public final Object lock = new Object();
   public CaptureOptions options;


   public CameraControlState(CaptureSession session, TaskExecutor executor) {
      CaptureOptions initialOptions = new CaptureOptions();
      this.options = initialOptions;
      this.session = session;
      this.executor = executor;
   }
}
