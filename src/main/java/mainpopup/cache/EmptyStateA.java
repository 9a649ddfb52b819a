/*
 * Provides one shared EmptyStateBase variant, reached through INSTANCE.
 */
package mainpopup.cache;

public final class EmptyStateA extends EmptyStateBase {
    public static final EmptyStateA INSTANCE = new EmptyStateA();
}
