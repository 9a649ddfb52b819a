/*
 * Stateless singleton ViewEvent, used only through its shared INSTANCE.
 */
package app.events5;

public final class ConfirmEvent2 extends ViewEvent {
    public static final ConfirmEvent2 INSTANCE = new ConfirmEvent2();
}
