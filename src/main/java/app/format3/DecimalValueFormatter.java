package app.format3;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.text.DecimalFormat;

/**
 * value formatter that is used for formatting numbers, such as 12.3, 1000.0, 15434.2.
 */
public final class DecimalValueFormatter implements IValueFormatter {
    public DecimalFormat decimalFormat;
    /**
     * constructor - specify a certain number of decimals
     */
    public DecimalValueFormatter(int digits){
        setDecimals(digits);
    }

    @Override
    public String a(float value) {

        // After the no-argument constructor decimalFormat stays null until setDecimals runs, so
        // calling this first throws NullPointerException.
        return decimalFormat.format(value);

    }

    /**
     * sets up the formatter with a specific number of decimals
     */
    public void setDecimals(int digits){
        StringBuffer b = new StringBuffer();

        // The point is added once, before the first zero. For example, 2 digits gives
        // "###,###,###,##0.00", so 1234.5 prints as 1,234.50 with the default locale's symbols.
        // Zero or negative digits give whole numbers.
        for(int i = 0; i < digits; i++){
			if(i==0)
				b.append(".");
            b.append("0");
        }

        decimalFormat = new DecimalFormat("###,###,###,##0" + b.toString());
    }

    public DecimalValueFormatter() {}
}
