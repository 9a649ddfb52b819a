/*
 * Runnable that performs one queued update on the manager's executor, with the bases-update
 * profiler enabled while the session call runs. It builds UpdateTaskParams from its fields and
 * calls startUpdate. It then removes itself from UpdateManager2.pendingTasks so that
 * scheduleUpdate can admit further tasks.
 */
package norsavia.core;

import com.dorrarex.perftools.PerformanceConfigurator;
import com.norsavia.updater.UpdateEventListener;
import com.norsavia.updater.impl.UpdateComponents;
import com.norsavia.updater.impl.UpdateType;

import java.io.File;

public final class UpdateTask implements Runnable {
    public final File workDir;
    public final UpdateEventListener listener;
    public final String extraParam;
    public final String updateId;
    public final UpdateType updateType;
    public final int updateMode;
    public final String componentList;
    public final UpdateManager2 manager;

    public UpdateTask(UpdateManager2 manager, String updateId, UpdateType updateType, int updateMode, String componentList, UpdateComponents components, UpdateEventListener listener, String extraParam, File workDir) {
        this.manager = manager;
        System.currentTimeMillis();
        this.updateId = updateId;
        this.updateType = updateType;
        this.updateMode = updateMode;
        this.componentList = componentList;
        this.listener = listener;
        this.extraParam = extraParam;
        this.workDir = workDir;
    }

    @Override
    public void run() {
        PerformanceConfigurator.enableProfiler(PerformanceConfigurator.PROFILE_BASES_UPDATE);
        try {
            // On any throwable the task removes itself before rethrowing, so a failed update never
            // keeps its slot in pendingTasks.
            this.manager.session.startUpdate(new UpdateTaskParams(this.updateId, this.updateMode, this.componentList, this.listener, this.extraParam, this.workDir));
        } catch (Throwable e) {
            UpdateManager2.removeTask(this);
            throw e;
        }
      // Removal takes the list's lock, as removeTask does, because scheduleUpdate reads and adds
      // under the same monitor.
      synchronized(UpdateManager2.pendingTasks) {
           UpdateManager2.pendingTasks.remove(this);
      }

        PerformanceConfigurator.disableProfiler(PerformanceConfigurator.PROFILE_BASES_UPDATE);
    }
}
