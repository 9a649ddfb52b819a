/*
 * Stateless singleton ViewEvent with no fields; use the INSTANCE.
 */
package app.events5;

public final class RetryEvent extends ViewEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();
}
