/*
 * A field-less view event, shared through the single INSTANCE.
 */
package app.rename;

public final class DefaultViewEvent extends BaseViewEvent {
    public static final DefaultViewEvent INSTANCE = new DefaultViewEvent();
}
