/*
 * Holds one view resource id as a static int that is not final.
 */
package app.transfer.resources2;

public abstract class ViewIds {

    public static int container = 2131362397;
}
