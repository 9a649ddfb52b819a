/*
 * Exposes the shared ActiveOffersHolder instance as a static constant.
 */
package app.bridge;

public abstract class TextSelectionDefaults {
    public static final ActiveOffersHolder defaults = ActiveOffersHolder.INSTANCE;
}
