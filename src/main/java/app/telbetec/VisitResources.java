/*
 * Holds a single Android resource ID, named for visits, in a mutable static int.
 */
package app.telbetec;

public abstract class VisitResources {
    public static int telbetec_visits = 2131886146;
}
