/*
 * Holds one plurals resource id in a mutable static field that is set when the class initializes.
 */
package app.budget;

public abstract class OtherCategoriesMonthIds {
    public static int budget_other_categories_month = R.plurals.budget_other_categories_month;
}
