/*
 * Holds one drawable resource id in a mutable static field that is set when the class initializes.
 */
package app.budget;

public abstract class SuccessScreenIllustrationIds {
    public static int budget_success_screen_illustration = R.drawable.budget_success_screen_illustration;
}
