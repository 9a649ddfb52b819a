package norsavia.core;

/**
 * Checks SDK's proxy state.
 */
public abstract class ProxyInitChecker {

    /**
     * Checks whether proxy is initialized.
     * @return <code>true</code> if initialized, otherwise <code>false</code>.
     */
    public static boolean isProxyInitialized() {
        // True once WhoCallsSdkFacade.Holder.sdk has been set.
        return WhoCallsSdkFacade.Holder.sdk != null;
    }
}
