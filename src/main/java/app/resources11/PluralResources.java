/*
 * Identifiers of plural resources, resolved together with a quantity to choose the form.
 */
package app.resources11;

public abstract class PluralResources {
    public static int plurals_month_non_breaking_space = 2131886144;
    public static int plurals_year_non_breaking_space = 2131886145;
}
