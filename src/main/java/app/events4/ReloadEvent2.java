/*
 * A stateless ViewEventGroup event, shared through one eagerly created static instance.
 */
package app.events4;

public final class ReloadEvent2 extends ViewEventGroup {

    public static final ReloadEvent2 instance = new ReloadEvent2();

}
