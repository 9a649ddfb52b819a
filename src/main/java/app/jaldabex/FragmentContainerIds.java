/*
 * Holds the fragment_container value as a public, non-final static int.
 */
package app.jaldabex;

public abstract class FragmentContainerIds {

    public static int fragment_container = 2131362818;
}
