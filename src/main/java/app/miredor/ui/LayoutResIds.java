/*
 * Exposes one static int identifier named for a payment schedule layout.
 */
package app.miredor.ui;

public abstract class LayoutResIds {
    public static int loan_payment_schedule_act = 2131558842;
}
