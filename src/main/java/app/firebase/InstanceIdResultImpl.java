/*
 * Immutable pair of instance ID and token served through InstanceIdResult; the getters return the
 * constructor values as given, null included.
 */
package app.firebase;

import com.google.firebase.iid.InstanceIdResult;

public final class InstanceIdResultImpl implements InstanceIdResult {

  public final String id;

  public final String token;

  public InstanceIdResultImpl(final String id, final String token) {
    this.id = id;
    this.token = token;
  }

  @Override
  public String getId() {
    return this.id;
  }

  @Override
  public String getToken() {
    return this.token;
  }
}
