/*
 * Holds the numeric Android view id for the fragment container.
 */
package app.marketplace;

public abstract class FragmentIds {
    public static int fragmentContainer = 2131362811;
}
