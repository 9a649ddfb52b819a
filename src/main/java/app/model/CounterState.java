/*
 * Mutable holder for start, end and length int values.
 */
package app.model;

public final class CounterState {
    public int end;
    public int length;
    public int start;
}
