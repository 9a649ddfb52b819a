/*
 * Holds a single stateless instance, created once when the class initialises.
 */
package network.proxy;

public final class NoOpMarker {

    public static final NoOpMarker INSTANCE;

    static {
        NoOpMarker noOpMarker = new NoOpMarker();
        INSTANCE = noOpMarker;
    }
}
