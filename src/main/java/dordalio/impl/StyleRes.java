/*
 * Holds two mutable static int values keyed by style name.
 */
package dordalio.impl;

public abstract class StyleRes {
   public static int DordaLioTooltipEditTextStyle = 2132082693;
   public static int GarlaVexTextSecondaryStyle = 2132082697;
}
