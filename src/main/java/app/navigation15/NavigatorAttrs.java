/*
 * Copies styleable arrays and index constants from R.styleable. In Android's generated
 * R.styleable, each int array lists the attribute ids of one styleable, and each suffixed int is a
 * position within the array its prefix names.
 */
package app.navigation15;

public abstract class NavigatorAttrs {
    
    public static int[] ActivityNavigator = R.styleable.ActivityNavigator;

    public static int[] NavHost = R.styleable.NavHost;

    public static int[] NavInclude = R.styleable.NavInclude;

    /**
     * These indices are valid only on a TypedArray obtained with the ActivityNavigator array
     * above, not with NavHost or NavInclude.
     */
    public static int ActivityNavigator_android_name = R.styleable.ActivityNavigator_android_name;

    public static int ActivityNavigator_action = R.styleable.ActivityNavigator_action;

    public static int ActivityNavigator_data = R.styleable.ActivityNavigator_data;

    public static int ActivityNavigator_dataPattern = R.styleable.ActivityNavigator_dataPattern;

    public static int ActivityNavigator_targetPackage = R.styleable.ActivityNavigator_targetPackage;

    /**
     * Single-attribute indices, one into NavHost and one into NavInclude.
     */
    public static int NavHost_navGraph = R.styleable.NavHost_navGraph;

    public static int NavInclude_graph = R.styleable.NavInclude_graph;
}
