/*
 * Two consecutive constants, 2130903106 and 2130903107, one per field.
 */
package sybeza.resources;

public abstract class SybeZaIntegers {
    public static int sybeza_credit_terms_use_maternity_capital = 2130903106;
    public static int sybeza_family_info_children_selection_array = 2130903107;
}
