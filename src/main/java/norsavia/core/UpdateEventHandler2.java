/*
 * Turns updater events into component toggling and listener results for one UpdateTask2. A start
 * event disables the task's toggleable component. A finish event re-enables it, saves the finish
 * time on success, clears the shared update manager, and reports the status to the task's listener
 * if there is one. Other event ids are ignored, and false is returned in every case.
 */
package norsavia.core;

import com.dorrarex.whocalls.externalapi.UpdateListener;
import com.norsavia.updater.UpdateEventListener;

import norsavia.core.WhoCallsTypes.OfflineBaseUpdateResult;

public final class UpdateEventHandler2 implements UpdateEventListener {

    public final UpdateTask2 task;

    public UpdateEventHandler2(UpdateTask2 task) {
        this.task = task;
    }

    @Override
    public boolean onUpdateEvent(int id, int status) {
        switch (id) {
            case 2: // started
                final long cur = System.currentTimeMillis();
                ((ToggleableComponent) task.updater).disable();
                break;
            case 4: // finished
                ((ToggleableComponent) task.updater).enable();
                final long time = System.currentTimeMillis();
                if (status == 0) {
                    // Only status 0 updates the stored time. After any other outcome the previous
                    // time stays, so the next schedule check sees a longer elapsed time.
                    UpdateScheduler2.saveUpdateTime(task.context, time);
                }
                // Clearing the manager lets the next startUpdate create a new synchronizer instead
                // of reporting AlreadyInProgress.
                UpdateScheduler2.updateManager = null;
                final UpdateListener listener = task.listener;

                // A status outside 0 to 7 produces no listener call.
                switch (status) {
                    case 0: // ok
                        if (listener != null) {
                            listener.onUpdateFinished(OfflineBaseUpdateResult.Success);
                        }
                        break;
                    case 1: // no updates
                        if (listener != null) {
                            listener.onUpdateFinished(OfflineBaseUpdateResult.NoNewBases);
                        }
                        break;
                    case 2: // failed
                        if (listener != null) {
                            listener.onUpdateFinished(OfflineBaseUpdateResult.Failed);
                        }
                        break;
                    case 3: // cancelled
                        if (listener != null) {
                            listener.onUpdateFinished(OfflineBaseUpdateResult.Canceled);
                        }
                        break;
                    case 4: // date incorrect
                        if (listener != null) {
                            listener.onUpdateFinished(OfflineBaseUpdateResult.DateIncorrect);
                        }
                        break;
                    case 5: // no connection
                        if (listener != null) {
                            listener.onUpdateFinished(OfflineBaseUpdateResult.NoConnection);
                        }
                        break;
                    case 6: // bases is corrupted
                        if (listener != null) {
                            listener.onUpdateFinished(OfflineBaseUpdateResult.BasesCorrupted);
                        }
                        break;
                    case 7: // no disk space
                        if (listener != null) {
                            listener.onUpdateFinished(OfflineBaseUpdateResult.NoDiskSpace);
                        }
                        break;
                }
            default:
        }
        return false;
    }
}
