/*
 * Holds one fragment container identifier as a mutable static int.
 */
package app.miredor.ui;

public abstract class FragmentContainerIds {
    public static int fragment_container = 2131362818;
}
