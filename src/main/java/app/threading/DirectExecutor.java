/*
 * Runs each submitted command at once on the calling thread, so any exception from the command
 * reaches the caller.
 */
package app.threading;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor
{

    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable command)
    {
        command.run();
    }
}
