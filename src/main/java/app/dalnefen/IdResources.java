/*
 * Holds the view id fragmentContainer in a static int field that other code can read.
 */
package app.dalnefen;

public abstract class IdResources {
    public static int fragmentContainer = R.id.fragmentContainer;
}
