/*
 * PointerGestureRunner subclass adding one mutable long timestamp, starting at zero.
 */
package app.coroutines3;

public final class TimedValueNode extends PointerGestureRunner {
    public long timestamp;
}
