/*
 * Three fixed button view event instances, created at class load. They can be told apart only by
 * identity, because the class declares no fields.
 */
package app.events2;

public final class ButtonViewEvent extends BaseButtonViewEvent {
    public static final ButtonViewEvent first = new ButtonViewEvent();
    public static final ButtonViewEvent second = new ButtonViewEvent();
    public static final ButtonViewEvent third = new ButtonViewEvent();
}
