/*
 * Executor with two shared instances that differ only in their mode field; both modes run each
 * task immediately and synchronously on the thread calling execute.
 */
package app.firebase;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

  public static final DirectExecutor sameThread;

  public static final DirectExecutor mainThread;

  public final int mode;
  static {
    sameThread = new DirectExecutor(0);
    mainThread = new DirectExecutor(1);
  }

  public DirectExecutor(final int mode) {
    this.mode = mode;
  }

  @Override
  public void execute(final Runnable task) {
    // Mode 0 and every other mode take identical paths, so the mode value does not change what
    // happens.
    switch (mode) {
      case 0: {
        task.run();
        return;
      }
      default: {
        task.run();
        return;
      }
    }
  }
}
