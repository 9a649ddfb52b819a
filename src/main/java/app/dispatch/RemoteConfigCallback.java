/*
 * Listens to a Tasks API task on behalf of a remote config manager and forwards both outcomes to
 * the manager's static methods. A failure passes the exception; a success casts the result to
 * Boolean, so the task must yield a Boolean or null.
 */
package app.dispatch;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener {
   public final RemoteConfigManager manager;

   public RemoteConfigCallback(final RemoteConfigManager manager) {
      this.manager = manager;
   }

   @Override
   public void onFailure(final Exception exception) {
      RemoteConfigManager.a(this.manager, exception);
   }

   @Override
   public void onSuccess(final Object result) {
      RemoteConfigManager.b(this.manager, (Boolean)result);
   }
}
