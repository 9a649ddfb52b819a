/*
 * Holds one public, non-final static int value named container.
 */
package app.personinfo;

public abstract class ViewIds {
   public static int container = 2131362397;
}
