package amount.mask;

import java.text.DecimalFormatSymbols;

public abstract class DecimalSymbols {

    public static final DecimalFormatSymbols symbols;

    static {
        // Default-locale symbols with space grouping and a comma decimal, for example 1 234,56.
        DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols();
        formatSymbols.setGroupingSeparator(' ');
        formatSymbols.setDecimalSeparator(',');
        symbols = formatSymbols;
    }
}
