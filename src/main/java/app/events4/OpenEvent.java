/*
 * A stateless ViewEventBase event, kept as one shared static instance.
 */
package app.events4;

public final class OpenEvent extends ViewEventBase {

    public static final OpenEvent instance = new OpenEvent();

}
