/*
 * Holds the resource identifier of the default coordinator layout widget style.
 */
package coordinatorlayout.res;

public abstract class StyleIds {
    public static int Widget_Support_CoordinatorLayout = 0x7f1505e6;
}
