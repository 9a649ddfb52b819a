/*
 * One non-final static int, so readers load it at run time rather than an inlined copy.
 */
package cardless.impl;

public abstract class CardlessAttrs {

    public static int cardless_fast_sums = 2130903062;
}
