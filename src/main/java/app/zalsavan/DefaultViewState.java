/*
 * A fieldless ViewStateBase singleton, reached through the shared Instance.
 */
package app.zalsavan;

public final class DefaultViewState extends ViewStateBase {
    public static final DefaultViewState Instance = new DefaultViewState();
}
