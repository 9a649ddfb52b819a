/*
 * Holds one-entry attribute arrays. The index fields stay at the default 0, the only valid index
 * into each array.
 */
package app.navigation.res;

public abstract class NavigatorStyleables {
    public static int DialogFragmentNavigator_android_name;
    public static int FragmentNavigator_android_name;
    public static int NavHostFragment_defaultNavHost;
    public static int[] DialogFragmentNavigator = {16842755};
    public static int[] FragmentNavigator = {16842755};
    public static int[] NavHostFragment = {2130969156};
}
