/*
 * Bridges a Play services API call to a Task. Subclasses supply doExecute, and every failure is
 * pushed into the shared TaskCompletionSource: a Status becomes an ApiException, and other
 * exceptions pass through unchanged. trySetException keeps only the first outcome set on the
 * source.
 */
package app.gms.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zac;
import com.google.android.gms.common.api.internal.zai;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall2 extends zac {
   public final TaskCompletionSource taskSource;

   public TaskApiCall2(int type, TaskCompletionSource taskSource) {
      super(type);
      this.taskSource = taskSource;
   }

   @Override
   public final void zad(@NonNull Status status) {
      this.taskSource.trySetException(new ApiException(status));
   }

   @Override
   public final void zae(@NonNull Exception exception) {
      this.taskSource.trySetException(exception);
   }

   public abstract void doExecute(zabq client) throws RemoteException;

   @Override
   public final void zaf(zabq client) throws DeadObjectException {
      // DeadObjectException is a RemoteException, so it must be caught first; it is reported to
      // the task and then rethrown, while other RemoteExceptions are only reported and
      // RuntimeExceptions go to the task as they are.
      try {
         this.doExecute(client);
      } catch (DeadObjectException e) {
         this.zad(zai.a(e));
         throw e;
      } catch (RemoteException e) {
         this.zad(zai.a(e));
      } catch (RuntimeException e) {
         this.taskSource.trySetException(e);
      }

   }
}
