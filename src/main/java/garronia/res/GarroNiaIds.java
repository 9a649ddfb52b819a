/*
 * Holds the single integer resource ID for containerFrameLayout.
 */
package garronia.res;

public abstract class GarroNiaIds {
    public static int containerFrameLayout = 2131362398;
}
