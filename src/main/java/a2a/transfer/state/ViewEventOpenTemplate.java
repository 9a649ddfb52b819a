/*
 * One shared view event with no fields; the private constructor keeps INSTANCE unique.
 */
package a2a.transfer.state;

/**
 * Открыть шаблон.
 */
public final class ViewEventOpenTemplate extends ViewEvent {

    public static final ViewEventOpenTemplate INSTANCE = new ViewEventOpenTemplate();

    private ViewEventOpenTemplate() {
    }
}
