/*
 * Reacts to a remote service's binder dying, for an integrity connector (kind 0) or an app-update
 * connector (any other kind). If a listener is still reachable, the listener is told and the
 * queued tasks are left alone. Otherwise each queued task is failed with a RemoteException and the
 * queue is emptied. In both paths the connector's pending completion sources are failed next, so
 * they get an error instead of waiting.
 */
package di2;

import android.os.IBinder;
import android.os.RemoteException;

import appupdate.AppUpdateServiceConnector;
import appupdate.AppUpdateTask;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.internal.zzs;
import com.google.android.play.integrity.internal.q_2;

import java.util.ArrayList;

public final class BinderDeathHandler implements IBinder.DeathRecipient {

    public final int kind;
    public final Object target;

    public BinderDeathHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        switch(kind) {
            case 0:
                {
                    IntegrityServiceConnector integrityServiceConnector = (IntegrityServiceConnector) this.target;
                    String str = integrityServiceConnector.name;
                    BelnoLorViewModel belnoLorViewModel = integrityServiceConnector.logger;
                    ArrayList arrayList = integrityServiceConnector.pendingTasks;
                    belnoLorViewModel.log("reportBinderDeath");
                    // For the integrity connector the final weak reference is created around null,
                    // so get returns null and the task-failing branch runs every time.
                    q_2 listener = (q_2) integrityServiceConnector.listenerRef.get();
                    if (listener != null) {
                        belnoLorViewModel.log("calling onBinderDied");
                        listener.a();
                    } else {
                        belnoLorViewModel.log("%s : Binder has died.", str);
                        for (TaskRunnable task : (ArrayList<TaskRunnable>) arrayList) {
                            // With the name "IntegrityService" the message reads "IntegrityService
                            // : Binder has died."; going through fail lets a task subclass change
                            // how the error is reported.
                            task.fail(new RemoteException(String.valueOf(str).concat(" : Binder has died.")));
                        }
                        arrayList.clear();
                    }
                    // No lock is held at this point; failAllTasks takes the connector's lock
                    // itself.
                    integrityServiceConnector.failAllTasks();
                    return;
                }
            default:
                {
                    AppUpdateServiceConnector connector = (AppUpdateServiceConnector) this.target;
                    connector.logger.log("reportBinderDeath");
                    zzs appUpdateListener = (zzs) connector.listenerRef.get();
                    if (appUpdateListener != null) {
                        connector.logger.log("calling onBinderDied");
                        appUpdateListener.zza();
                    } else {
                        connector.logger.log("%s : Binder has died.", connector.name);
                        for (AppUpdateTask task : (ArrayList<AppUpdateTask>) connector.pendingTasks) {
                            RemoteException remoteException = new RemoteException(String.valueOf(connector.name).concat(" : Binder has died."));
                            // Update tasks built without a completion source have a null source,
                            // so they are skipped here.
                            TaskCompletionSource taskCompletionSource = task.taskSource;
                            if (taskCompletionSource != null) {
                                taskCompletionSource.trySetException(remoteException);
                            }
                        }
                        connector.pendingTasks.clear();
                    }
                    synchronized (connector.lock) {
                        connector.failPendingSources();
                        return;
                    }
                }
        }
    }
}
