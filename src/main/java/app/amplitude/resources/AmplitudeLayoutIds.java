/*
 * Holds two mutable static int identifiers, read by name from elsewhere.
 */
package app.amplitude.resources;

public abstract class AmplitudeLayoutIds {
    public static int amp_activity_eventexplorer_info = 2131558482;
    public static int amp_bubble_view = 2131558483;
}
