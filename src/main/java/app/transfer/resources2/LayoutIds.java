/*
 * Holds one layout resource id as a static int that is not final.
 */
package app.transfer.resources2;

public abstract class LayoutIds {

    public static int transferunversal_act = 2131559252;
}
