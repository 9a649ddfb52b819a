/*
 * Holds three named int identifiers in public static, non-final fields.
 */
package app.resources7;

public abstract class LayoutIds {
  public static int containerFrameLayout = 2131362398;

  public static int progressOverlay = 2131363723;

  public static int rootFrameLayout = 2131363853;
}
