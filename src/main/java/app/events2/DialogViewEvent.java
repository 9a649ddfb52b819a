/*
 * Three fixed dialog view event instances, created at class load. They can be told apart only by
 * identity, because the class declares no fields.
 */
package app.events2;

public final class DialogViewEvent extends BaseDialogViewEvent {
    public static final DialogViewEvent first = new DialogViewEvent();
    public static final DialogViewEvent second = new DialogViewEvent();
    public static final DialogViewEvent third = new DialogViewEvent();
}
