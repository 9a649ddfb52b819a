/*
 * Abstract and memberless, so it cannot be instantiated and carries no state.
 */
package app.compose.wrappers2;

public abstract class PlaceholderHolder {}
