/*
 * Holds one plurals resource id in a mutable static field that is set when the class initializes.
 */
package app.budget;

public abstract class CreateAddCategoryMessageIds {
    public static int budget_create_add_category_message = R.plurals.budget_create_add_category_message;
}
