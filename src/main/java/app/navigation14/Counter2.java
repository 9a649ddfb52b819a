/*
 * An abstract counter whose increment reads the count and writes back one more through the two
 * accessors.
 */
package app.navigation14;

public abstract class Counter2 {
    public abstract Object compute();

    public abstract void setCount(int i);

    public abstract int getCount();

    public static void increment(Counter2 counter) {
        counter.setCount(counter.getCount() + 1);
    }
}
