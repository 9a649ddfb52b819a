/*
 * Holds a single shared BigDecimal constant with the value twelve.
 */
package app.currency.calc;

import java.math.BigDecimal;

public abstract class BigDecimalConstants {
    public static final BigDecimal TWELVE = new BigDecimal(12);
}
