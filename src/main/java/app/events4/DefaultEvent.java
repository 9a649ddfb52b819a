/*
 * A stateless ViewEventBase event, shared through one static instance created at load.
 */
package app.events4;

public final class DefaultEvent extends ViewEventBase {

    public static final DefaultEvent instance = new DefaultEvent();

}
