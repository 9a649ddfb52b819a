/*
 * A stateless ViewEventBase event, kept as one shared static instance.
 */
package app.events4;

public final class CloseEvent extends ViewEventBase {

    public static final CloseEvent instance = new CloseEvent();

}
