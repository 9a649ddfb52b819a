/*
 * Two non-final static ints named for a fragment container and a root view.
 */
package cardless.impl;

public abstract class CardlessIds {

    public static int fragmentContainer = 2131362811;
    public static int rootView = 2131363857;
}
