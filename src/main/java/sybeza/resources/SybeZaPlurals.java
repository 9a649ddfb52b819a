/*
 * Two consecutive constants, 2131886137 and 2131886138, in declared order.
 */
package sybeza.resources;

public abstract class SybeZaPlurals {
    public static int sybeza_plurals_after_day = 2131886137;
    public static int sybeza_plurals_till_day = 2131886138;
}
