/*
 * Exposes the refillRoot view id from R.id as a static int.
 */
package app.dranevia;

public abstract class RefillIds {
  public static int refillRoot = R.id.refillRoot;
}
