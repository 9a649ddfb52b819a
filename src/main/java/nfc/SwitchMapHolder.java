/*
 * Both tables are filled once during class initialization. Six country constants map to 1 through
 * 6 and five digit formats to 1 through 5, while unlisted constants read 0.
 */
package nfc;

// Ordinal lookup tables for switches over CountryCode and DigitsFormat.Digits.
public abstract class SwitchMapHolder {
    /**
     * Sized from values() so every CountryCode ordinal has a slot, including constants not listed
     * below.
     */
    public static final int[] $SwitchMap$nfc$CountryCode = new int[CountryCode.values().length];
    public static final int[] $SwitchMap$nfc$DigitsFormat$Digits;

    static {
        try {
            // Each assignment has its own try, so a missing constant skips only its entry. If BO
            // were absent, CH would still map to 2.
            $SwitchMap$nfc$CountryCode[CountryCode.BO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$nfc$CountryCode[CountryCode.CH.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$nfc$CountryCode[CountryCode.CL.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$nfc$CountryCode[CountryCode.MX.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$nfc$CountryCode[CountryCode.US.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$nfc$CountryCode[CountryCode.UY.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        // Allocated only after the CountryCode table is filled. The final field is assigned
        // exactly once, here in the static block.
        $SwitchMap$nfc$DigitsFormat$Digits = new int[DigitsFormat.Digits.values().length];
        try {
            $SwitchMap$nfc$DigitsFormat$Digits[DigitsFormat.Digits.DIGITS_0.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$nfc$DigitsFormat$Digits[DigitsFormat.Digits.DIGITS_2.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$nfc$DigitsFormat$Digits[DigitsFormat.Digits.DIGITS_3.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // DIGITS_07 gets 4 from its position in this list, not from its name.
            $SwitchMap$nfc$DigitsFormat$Digits[DigitsFormat.Digits.DIGITS_07.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // DIGITS_NO is last and gets 5. Any other Digits constant reads 0, which matches no
            // case label and so reaches a switch's default branch.
            $SwitchMap$nfc$DigitsFormat$Digits[DigitsFormat.Digits.DIGITS_NO.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
    }
}
