package bridge

/** Actions returned by CyleViaDependencies.getAnalyticsTracker. */
interface DeliveryDeactivationActions
