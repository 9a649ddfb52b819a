package bridge

/**
 * An entry point of the subscription feature handed out by SubscriptionActions (main and extra).
 * No caller reads members from it yet.
 */
interface SubscriptionEntry
