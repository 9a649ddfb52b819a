/*
 * Exposes two style resource ids from the generated R class as writable static ints.
 */
package app.galrivex;

public abstract class StyleRes2 {
    static public int ViennaTextViewHistoryDetailsDefaultValue = R.style.ViennaTextViewHistoryDetailsDefaultValue;

    static public int ViennaSquircleDetailsDefaultSecurityIcon = R.style.ViennaSquircleDetailsDefaultSecurityIcon;
}
