/*
 * Rewrites a phone number as +7(area)rest from its StringUtils.normalize form.
 */
package app.resources9;

import app.connection.StringUtils;

public final class PhoneFormatter {
    public static String formatPhoneNumber(String str) {
        String normalized = StringUtils.normalize(str);
        if (normalized.length() == 10) {
            return formatPhoneNumber("".concat(normalized));
        }
        // Skips the first character and takes the next three as the area code, so the normalized
        // value needs at least four characters or subSequence throws; for example 89161234567
        // gives +7(916)1234567.
        CharSequence areaCode = normalized.subSequence(1, 4);
        CharSequence subscriberNumber = normalized.subSequence(4, normalized.length());
        StringBuilder sb = new StringBuilder("+7(");
        sb.append(areaCode);
        sb.append(")");
        sb.append(subscriberNumber);
        return sb.toString();
    }
}
