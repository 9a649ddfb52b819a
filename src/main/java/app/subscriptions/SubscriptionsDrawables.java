/*
 * Holds two static integer identifiers, a plain and a themed logo variant, each set once in the
 * static initializer.
 */
package app.subscriptions;

public abstract class SubscriptionsDrawables
{
    public static int subscriptions_logo_sbp;
    public static int subscriptions_logo_sbp_themed;
    
    static
    {
        SubscriptionsDrawables.subscriptions_logo_sbp = 2131231931;
        SubscriptionsDrawables.subscriptions_logo_sbp_themed = 2131231932;
    }
}
