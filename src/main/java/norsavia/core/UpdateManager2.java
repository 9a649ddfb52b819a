/*
 * Checks SDK and discovery state before queuing update requests, which run one at a time on a
 * shared single-thread executor. scheduleUpdate refuses some component lists and strips a flag
 * from the list. It then admits at most two tasks into the static pendingTasks list, and
 * UpdateTask removes itself from that list when it finishes or throws. With wait set, the caller
 * blocks until the submitted task ends.
 */
package norsavia.core;

import com.norsavia.license.SdkLicenseViolationException;
import com.norsavia.updater.AvComponents;
import com.norsavia.updater.UpdateEventListener;
import com.norsavia.updater.impl.UpdateComponents;
import com.norsavia.updater.impl.UpdateType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class UpdateManager2{

    /**
     * Shared by every manager and guarded by its own monitor. It holds the tasks queued or
     * running, and scheduleUpdate caps it at two.
     */
    public static final ArrayList pendingTasks = new ArrayList();
    public final UpdaterSession session;

    public UpdateManager2(UpdaterSession session) {
        this.session = session;
    }

    public static void removeTask(UpdateTask task) {
        synchronized(pendingTasks) {
          pendingTasks.remove(task);
        }
    }

    public final void scheduleUpdate(String updateId, File workDir, UpdateType updateType, int updateMode, String componentList, UpdateComponents components, String extraParam, boolean wait, UpdateEventListener listener) throws SdkLicenseViolationException {
        SdkInitGuard.ensureInitialized();

        if(!SDKGlobalFlags.initialized) {
          throw new IllegalStateException("SDK should be inited before updates can be made");
        }
        // The list is split on semicolons. If it contains any AvComponents name that
        // StringUtils.isAvComponent accepts, the update is refused with IllegalStateException.
        List components_list = Arrays.asList(componentList.split(";"));
        for(AvComponents component : AvComponents.values()) {
          String componentName = component.getComponentName();
          if(StringUtils.isAvComponent(componentName) && components_list.contains(componentName)) {
              throw new IllegalStateException("Antivirus should be inited before antivirus component updates can be made");
          }
        }
        final boolean ksnEnabled;
        if (DiscoveryHolder.instance == null) {
            throw new RuntimeException("Discovery is not initialized.");
        } else {
            ksnEnabled = DiscoveryHolder.instance.discovery.ksnEnabled;
        }
        String id;
        // With KSN enabled, removeKsnmFlag is applied to the list. If the resulting id is empty,
        // nothing is scheduled and no listener is called.
        if (ksnEnabled && !StringUtils.isEmpty(componentList)) {
            id = KsnmUtils.removeKsnmFlag(componentList);
        } else {
            id = componentList;
        }

        if (!StringUtils.isEmpty(id)) {
            UpdateTask task = new UpdateTask(this, updateId, updateType, updateMode, id, components, listener, extraParam, workDir);
            boolean notify = false;
            synchronized(pendingTasks) {
               // Admission, traced: an empty list admits the task silently. With one task present,
               // an Auto task waiting plus a new Manual task admits it and sends event 6, but a
               // Manual task present or a new Auto task drops the request. With two tasks present,
               // every request is dropped. Dropped requests return without any listener call.
               int size = pendingTasks.size();
               if(size >= 2) {
                  return;
               }

               if(size == 1) {
                  UpdateTask lastTask = (UpdateTask)pendingTasks.get(0);
                  if(lastTask.updateType == UpdateType.Manual) {
                     return;
                  }

                  if(task.updateType == UpdateType.Auto) {
                     return;
                  }

                  notify = true;
               }

               pendingTasks.add(task);
            }

            // Event 6 is sent after the lock is released, so listener code never runs while
            // pendingTasks is held.
            if(notify) {
               if(task.listener != null) {
                  task.listener.onUpdateEvent(6, 0);
               }
            }

            try {
               Future future = ((ExecutorService)ExecutorHolder.singleThreadExecutor.get()).submit(task);
               if(wait) {
                  // Interruption and task failures are both caught below, so the method returns
                  // normally even when the update threw.
                  future.get();
               }
            } catch (InterruptedException ex) {
               // ignore
            } catch (ExecutionException ex) {
            }
        }
    }


}
