/*
 * Shares one DecimalFormat "#0.##": at least one integer digit and at most two decimals, so 3.456
 * prints as "3.46", 2.0 as "2" and 0.5 as "0.5".
 */
package app.format;

import java.text.DecimalFormat;

public abstract class Formats {

    public static final DecimalFormat decimalFormat;

    static {
        decimalFormat = new DecimalFormat("#0.##");
    }

}
