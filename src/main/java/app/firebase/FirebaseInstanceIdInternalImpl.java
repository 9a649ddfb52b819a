/*
 * Adapts a FirebaseInstanceId to the FirebaseInstanceIdInternal interface by delegating each
 * method to the wrapped instance. getTokenTask is the one method with its own logic: it uses a
 * cached token when present and otherwise waits on an instance ID lookup.
 */
package app.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.io.IOException;

public final class FirebaseInstanceIdInternalImpl implements FirebaseInstanceIdInternal {

  public final FirebaseInstanceId instanceId;

  public FirebaseInstanceIdInternalImpl(final FirebaseInstanceId instanceId) {
    this.instanceId = instanceId;
  }

  @Override
  public String getId() {
    return this.instanceId.getId();
  }

  @Override
  public String getToken() {
    return this.instanceId.getToken();
  }

  @Override
  public Task getTokenTask() {
    // A non-null token yields an already completed task. Null starts getInstanceId, and
    // TokenContinuation turns its InstanceIdResult into the token string.
    final String token = this.instanceId.getToken();
    if (token != null) {
      return Tasks.forResult(token);
    }
    return this.instanceId.getInstanceId().continueWith(TokenContinuation.INSTANCE);
  }

  @Override
  public void addNewTokenListener(final FirebaseInstanceIdInternal.NewTokenListener listener) {
    this.instanceId.h.add(listener);
  }

  @Override
  public void deleteToken(final String authorizedEntity, final String scope)
      throws IOException {
    // Any IOException from the wrapped deletion reaches the caller unchanged.
    this.instanceId.deleteToken(authorizedEntity, scope);
  }
}
