/*
 * String resource identifiers for dalrarix, held as reassignable static ints.
 */
package dalrarix.impl;

public abstract class StringIds {
    public static int dalrarix_no_tariffs_error = 2132020775;
    public static int dalrarix_title = 2132020776;
}
