/*
 * Provides a second shared EmptyStateBase variant, reached through INSTANCE.
 */
package mainpopup.cache;

public final class EmptyStateB extends EmptyStateBase {
    public static final EmptyStateB INSTANCE = new EmptyStateB();
}
