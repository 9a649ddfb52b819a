/*
 * Holds the state of one connection to the integrity service. That state covers the binding flag,
 * the service object once connected, queued tasks, and completion sources waiting for results,
 * with the sources guarded by a single lock. The death handler and the unbind task act on these
 * fields directly. failAllTasks is their shared way to end every pending source with an error.
 */
package di2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import androidx.room.v_2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.integrity.internal.h_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class IntegrityServiceConnector {
    /**
     * Static and shared across instances, keyed by connector name; the name is always
     * "IntegrityService", so every instance shares one handler thread.
     */
    public static final HashMap threadHandlers = new HashMap();
    public final Context context;
    public final Intent intent;
    public final BelnoLorViewModel logger;
    public final String name;
    public v_2 serviceConnection;
    public boolean bound = false;
    public h_2 service = null;
    public final ArrayList pendingTasks = new ArrayList();
    public final HashSet pendingSources = new HashSet();
    public final Object lock = new Object();
    public final BinderDeathHandler deathRecipient = new BinderDeathHandler(this, 0);
    public final AtomicInteger sequence = new AtomicInteger(0);
    public final WeakReference listenerRef;

    public IntegrityServiceConnector(Context context, BelnoLorViewModel belnoLorViewModel, Intent intent) {
        this.context = context;
        this.logger = belnoLorViewModel;
        this.name = "IntegrityService";
        this.intent = intent;
        this.listenerRef = new WeakReference(null);
    }

    public final Handler getHandler() {
        HashMap map = threadHandlers;
        Handler handler;
        // Checking and inserting under the map's lock stops two callers from each starting a
        // priority-10 thread for the same name.
        synchronized (map) {
            if (!map.containsKey(this.name)) {
                HandlerThread handlerThread = new HandlerThread(this.name, 10);
                handlerThread.start();
                map.put(this.name, new Handler(handlerThread.getLooper()));
            }
            handler = (Handler) map.get(this.name);
        }
        return handler;
    }

    public final void failAllTasks() {
        synchronized (this.lock) {
            for (TaskCompletionSource source : (HashSet<TaskCompletionSource>) this.pendingSources) {
                // Each source gets its own RemoteException, and trySetException leaves any source
                // that has already completed unchanged.
                source.trySetException(new RemoteException(String.valueOf(this.name).concat(" : Binder has died.")));
            }
            this.pendingSources.clear();
        }
    }
}
