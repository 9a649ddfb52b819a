/*
 * Exposes the dranevia_act layout resource id as a static int.
 */
package app.dranevia;

public abstract class LayoutIds {
  public static int dranevia_act = R.layout.dranevia_act;
}
