/*
 * Executor that runs each command right away on the thread calling execute, through one shared
 * instance.
 */
package app.firebase;

import java.util.concurrent.Executor;

public final class ImmediateExecutor implements Executor {

  public static final ImmediateExecutor INSTANCE;
  static {
    INSTANCE = new ImmediateExecutor();
  }

  @Override
  public void execute(final Runnable command) {
    command.run();
  }
}
