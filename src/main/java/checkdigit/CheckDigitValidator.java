/*
 * Validator that accepts only a string of length 20 or 25 whose last character is a digit equal to
 * a check value computed from the other characters. Each character is looked up in charValues,
 * only the last decimal digit of its value is kept, and that digit is weighted by position. The
 * weighted sum modulo 11 is the check value. If a character is unmapped or the remainder is 10,
 * the sum is computed again with positions shifted by 2. If that also fails, the check value is 0.
 */
package checkdigit;

import app.info.Utils2;

import java.util.HashMap;

import app.ui.validation.Validator;

public final class CheckDigitValidator extends Validator {

    /**
     * Maps one-character strings to values, and digits map to themselves. Values above 9 count
     * only by their last digit in checksum, so 42 contributes 2 and 10 contributes 0.
     */
    public static final HashMap<String, Integer> charValues = new HashMap<>();
    static {
        // --- Cyrillic letters ---
        charValues.put("\u0410", 1);
        charValues.put("\u0411", 2);
        charValues.put("\u0412", 3);
        charValues.put("\u0413", 4);
        charValues.put("\u0414", 5);
        charValues.put("\u0415", 6);
        Utils2.putTwoEntries(7, charValues, "\u0416", 8, "\u0417");
        charValues.put("\u0418", 9);
        charValues.put("\u041a", 10);
        charValues.put("\u041b", 11);
        charValues.put("\u041c", 12);
        charValues.put("\u041d", 13);
        charValues.put("\u041e", 14);
        charValues.put("\u041f", 15);
        charValues.put("\u0420", 16);
        charValues.put("\u0421", 17);
        charValues.put("\u0422", 18);
        charValues.put("\u0423", 19);
        charValues.put("\u0424", 20);
        charValues.put("\u0425", 21);
        charValues.put("\u0426", 22);
        Utils2.putTwoEntries(23, charValues, "\u0427", 24, "\u0428");
        Utils2.putTwoEntries(25, charValues, "\u0429", 26, "\u042d");
        Utils2.putTwoEntries(27, charValues, "\u042e", 28, "\u042f");
        charValues.put("\u042a", 33);
        charValues.put("\u042b", 36);
        charValues.put("\u042c", 42);

        // --- Latin letters ---
        charValues.put("A", 1);
        charValues.put("B", 3);
        charValues.put("E", 6);
        charValues.put("K", 10);
        charValues.put("M", 12);
        charValues.put("H", 13);
        charValues.put("O", 14);
        charValues.put("P", 16);
        charValues.put("C", 17);
        charValues.put("T", 18);
        charValues.put("Y", 19);
        charValues.put("X", 21);
        charValues.put("D", 29);
        Utils2.putTwoEntries(30, charValues, "F", 31, "G");
        charValues.put("I", 32);
        charValues.put("J", 33);
        Utils2.putTwoEntries(34, charValues, "L", 35, "N");
        charValues.put("Q", 36);
        charValues.put("R", 37);
        Utils2.putTwoEntries(38, charValues, "S", 39, "U");
        Utils2.putTwoEntries(40, charValues, "V", 41, "W");
        charValues.put("Z", 42);

        // Digits
        for (int i = 0; i <= 9; i++) {
            charValues.put(String.valueOf(i), i);
        }
    }

    public CheckDigitValidator(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public final boolean isValid(CharSequence charSequence, boolean flag) {
        String source = charSequence.toString();
        // Rejects a last character that is not a digit and any length other than 20 or 25. An
        // empty string fails the length test.
        if ((source.length() > 0 && !Character.isDigit(source.charAt(source.length() - 1))) || (source.length() != 20 && source.length() != 25)) {
            return false;
        }
        // The last character, which is the check digit, is removed first. The regex (?!^) then
        // splits between characters, giving one-character strings and no empty first element.
        String[] split = source.substring(0, source.length() - 1).split("(?!^)");

        int checksum;
        // Tries shift 0, then shift 2, then falls back to 0. When both shifts fail, the input
        // passes only if its last digit is 0.
        try {
            checksum = checksum(0, split);
        } catch (ArithmeticException e) {
            try {
                checksum = checksum(2, split);
            } catch (ArithmeticException e2) {
                checksum = 0;
            }
        }
        return checksum == Integer.valueOf(source.substring(source.length() - 1)).intValue();
    }

    public static int checksum(int shift, String[] split) {
        int sum = 0;
        for (int i = 0; i < split.length; i++) {
            try {
                Integer value = charValues.get(split[i]);
                // An unmapped character gives a null Integer. Unboxing it throws, and the catch
                // below turns that into ArithmeticException.
                int charValue = value % 10;
                // Weights run from 1 to 10 and then repeat. With shift 0, position 0 gets weight 1
                // and position 10 gets 1 again. With shift 2, position 0 gets 3 and position 8
                // gets 1.
                sum += charValue * (((i + shift) % 10) + 1);
            } catch (Exception e) {
                throw new ArithmeticException();
            }
        }
        // For example, a sum of 57 gives 57 % 11 = 2. A remainder of 10 cannot be one check digit,
        // so it throws and the caller moves on to its next attempt.
        int remainder = sum % 11;
        if (remainder == 10) {
            throw new ArithmeticException();
        }
        return remainder;
    }

}
