/*
 * Copies six R.id values into same-named non-final static fields at class load; reassigning one
 * leaves R.id unchanged.
 */
package app.auth4;

public abstract class Ids {
  public static int fmtContainer = R.id.fmtContainer;
  public static int progressView = R.id.progressView;
  public static int seamlessAuthRootView = R.id.seamlessAuthRootView;
  public static int ssoProgressLayout = R.id.ssoProgressLayout;
  public static int backgroundView = R.id.backgroundView;
  public static int rootView = R.id.rootView;
}
