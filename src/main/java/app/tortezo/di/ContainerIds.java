/*
 * Holds one integer identifier in a public static field that is not final.
 */
package app.tortezo.di;

public abstract class ContainerIds {
    public static int container = 2131362397;
}
