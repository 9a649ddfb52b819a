/*
 * Exposes one shared, stateless instance through the INSTANCE field.
 */
package feature.counter;

public final class CounterSentinel {

    public static final CounterSentinel INSTANCE = new CounterSentinel();
}
