/* Stand-in: a class of the bundled caller-ID SDK that the tree lacks and no registry serves; written from its callers. */
package norsavia.core;

/**
 * Holds the SDK instance once it has been created; ProxyInitChecker reads it.
 */
public final class WhoCallsSdkFacade {
    private WhoCallsSdkFacade() {
    }

    public static final class Holder {
        /** The SDK instance; null until it is set. */
        public static volatile Object sdk;

        private Holder() {
        }
    }
}
