/*
 * Continuation that maps a finished instance ID task to its token string; one shared instance
 * serves every caller.
 */
package app.firebase;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

public final class TokenContinuation implements Continuation {

  public static final TokenContinuation INSTANCE;
  static {
    INSTANCE = new TokenContinuation();
  }

  @Override
  public Object then(final Task task) {
    // getResult rethrows the task's failure, so a failed lookup also fails the continued task.
    return ((InstanceIdResult) task.getResult()).getToken();
  }
}
