/*
 * Two public static integer identifiers that any caller can read or reassign.
 */
package a2a.di;

public abstract class A2aArrayIds {
    public static int a2a_fast_sums_rub = 2130903040;
    public static int a2a_fast_sums_usd = 2130903041;
}
