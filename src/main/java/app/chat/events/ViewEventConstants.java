/*
 * Defines five fixed event instances of one class that has no state. Since equals is not
 * overridden, the events differ only by identity, so code must compare against these fields with
 * == or equals.
 */
package app.chat.events;

public final class ViewEventConstants extends ViewEventBase {
    public static final ViewEventConstants firstEvent = new ViewEventConstants();
    public static final ViewEventConstants secondEvent = new ViewEventConstants();
    public static final ViewEventConstants thirdEvent = new ViewEventConstants();
    public static final ViewEventConstants fourthEvent = new ViewEventConstants();
    public static final ViewEventConstants fifthEvent = new ViewEventConstants();
}
