/*
 * Builds three shared DecimalFormat instances at class load, all using HALF_UP rounding and
 * default-locale symbols. integerFormat groups thousands and shows no fraction. decimalFormat
 * groups thousands and shows up to two fraction digits. shortDecimalFormat has no grouping and
 * shows up to two fraction digits.
 */
package bravitro.ui.format;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public abstract class NumberFormats {
    public static final DecimalFormat decimalFormat;
    public static final DecimalFormat integerFormat;
    public static final DecimalFormat shortDecimalFormat;

    static {
        // With US symbols, 1234.5 formats as 1,235 here, because HALF_UP rounds the half upward.
        DecimalFormat decimalFormat2 = new DecimalFormat("#,###", new DecimalFormatSymbols());
        RoundingMode roundingMode = RoundingMode.HALF_UP;
        decimalFormat2.setRoundingMode(roundingMode);
        integerFormat = decimalFormat2;

        // The # fraction digits drop trailing zeros, so 1234.5 prints as 1,234.5, not 1,234.50.
        DecimalFormat decimalFormat3 = new DecimalFormat("#,###.##", new DecimalFormatSymbols());
        decimalFormat3.setRoundingMode(roundingMode);
        decimalFormat = decimalFormat3;

        DecimalFormat decimalFormat4 = new DecimalFormat("#.##", new DecimalFormatSymbols());
        decimalFormat4.setRoundingMode(roundingMode);
        shortDecimalFormat = decimalFormat4;
    }
}
