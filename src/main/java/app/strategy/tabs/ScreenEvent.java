package app.strategy.tabs;

/**
 * Three shared view-event instances; having no fields, they differ only by identity.
 */
public final class ScreenEvent extends ScreenEventBase {
    public static final ScreenEvent primary = new ScreenEvent();
    public static final ScreenEvent secondary = new ScreenEvent();
    public static final ScreenEvent tertiary = new ScreenEvent();
}
