/*
 * Stores a request's timeout and paused flag; the token is held weakly, so callback.get() can
 * return null.
 */
package app.snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {

  public boolean paused;

  public final WeakReference<RequestToken> callback;

  public int duration;

  public SnackbarRecord(int duration, RequestToken callback) {
    this.callback = new WeakReference<RequestToken>(callback);
    this.duration = duration;
  }

}
