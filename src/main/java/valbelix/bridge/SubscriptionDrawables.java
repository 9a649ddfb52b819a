/*
 * One int identifier constant, subscriptions_broken_heart, with nothing else declared.
 */
package valbelix.bridge;

public abstract class SubscriptionDrawables {

    public static int subscriptions_broken_heart = 2131951643;
}
