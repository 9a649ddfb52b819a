/*
 * Counts calls, halving the count when it reaches Integer.MAX_VALUE so it never overflows.
 */
package animation.util;

public final class IntCounter {
    public int count;

    public void increment() {
        this.count++;
        if (this.count == Integer.MAX_VALUE) {
            this.count /= 2;
        }

    }
}
