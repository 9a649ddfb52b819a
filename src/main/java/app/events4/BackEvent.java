/*
 * A stateless ViewEventRoot event, shared through one eagerly created static instance.
 */
package app.events4;

public final class BackEvent extends ViewEventRoot {

    public static final BackEvent instance = new BackEvent();

}
