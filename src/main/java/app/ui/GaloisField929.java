/*
 * Arithmetic modulo the prime 929, using a table of powers of 3 and its inverse log table so that
 * multiply and inverse become index lookups; INSTANCE is a shared copy built when the class loads.
 */
package app.ui;

import app.events6.TaggedDispatcher;

public final class GaloisField929 {

    public static final GaloisField929 INSTANCE;

    // logs[powers[i]] == i
    public final int[] logs;

    // powers[i] == 3^i mod 929
    public final int[] powers;

    public final TaggedDispatcher zero;
    public final TaggedDispatcher one;

    public final int add(int a, int b) {
        return (a + b) % 929;
    }

    /**
     * The inverse is 3^(928 - log a), because 3^928 is 1 mod 929; inverse(1) reads powers[928],
     * the extra 929th slot.
     */
    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return this.powers[928 - this.logs[a]];
    }

    public final int multiply(int a, int b) {
        // Log sums reach at most 1854, so mod 928 wraps them back into range; multiply(3, 3) gives
        // powers[1 + 1] = 9.
        return a != 0 && b != 0 ? this.powers[(this.logs[a] + this.logs[b]) % 928] : 0;
    }

    public GaloisField929() {
        this.powers = new int[929];
        this.logs = new int[929];
        int x = 1;
        int i = 0;

        while (i < 929) {
            this.powers[i] = x;
            x = x * 3 % 929;
            ++i;
        }

        for (int exponent = 0; exponent < 928; ++exponent) {
            this.logs[this.powers[exponent]] = exponent;
        }

        this.zero = new TaggedDispatcher(this, new int[]{ 0 });
        this.one = new TaggedDispatcher(this, new int[]{ 1 });
    }

    static {
        GaloisField929 instance = new GaloisField929();
        INSTANCE = instance;
    }
}
