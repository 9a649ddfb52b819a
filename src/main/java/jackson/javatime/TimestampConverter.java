/*
 * Converts between decimal seconds and a seconds-plus-nanoseconds pair. One method splits a
 * BigDecimal and passes both parts to a BiFunction, and the other joins the parts back into a
 * BigDecimal.
 */
package jackson.javatime;

import app.jsonutil.DecimalParser;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.function.BiFunction;

public abstract class TimestampConverter {

	public static Object applySecondsAndNanos(BigDecimal bigDecimal, BiFunction biFunction) {
		BigDecimal scaled = bigDecimal.scaleByPowerOfTen(9);
		// Counts the integer digits of the value expressed in nanoseconds. Zero or fewer, or a
		// scale below -63, yields (0, 0).
		int integerDigits = scaled.precision() - scaled.scale();

		long longValue = 0;
		int nanos = 0;
		if (integerDigits > 0 && bigDecimal.scale() >= -63) {
			longValue = bigDecimal.longValue();

			nanos = scaled.subtract(BigDecimal.valueOf(longValue).scaleByPowerOfTen(9)).intValue();
			// Truncation leaves a negative remainder for negative input, so its sign is dropped.
			// For example, -1.5 becomes (-1, 500000000).
			if (longValue < 0 && longValue > Instant.MIN.getEpochSecond()) {
				nanos = Math.abs(nanos);
			}
		}
		return biFunction.apply(longValue, nanos);
	}

	public static BigDecimal fromSecondsAndNanos(int nanos, long seconds) {

		String text;
		if (nanos == 0) {
			if (seconds == 0) {
				// Zero gives 0.0 at scale 1, and whole seconds get scale 9. For example, 5 gives
				// 5.000000000.
				return BigDecimal.ZERO.setScale(1);
			}
			return BigDecimal.valueOf(seconds).setScale(9);
		}

		StringBuilder sb2 = new StringBuilder(20);

		sb2.append(seconds);
		sb2.append('.');

		if (nanos == 0) {
			if (seconds == 0) {
				text = "0.0";
			} else {
				sb2.append("000000000");
				text = sb2.toString();
			}
		} else {
			// Left-pad the nanos to nine digits
			StringBuilder sb3 = new StringBuilder(9);
			sb3.append(nanos);
			// For example, nanos 5000 has four digits, so five zeros are added, and seconds 2
			// gives 2.000005000.
			int padding = 9 - sb3.length();
			while (padding > 0) {
				padding--;
				sb2.append('0');
			}
			sb2.append(sb3);
			text = sb2.toString();

		}
		return DecimalParser.parse(text, false);

	}

	static {
		new BigDecimal(1000000000L);
	}


}
