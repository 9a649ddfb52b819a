/*
 * A serializable wrapper that carries a reactive-streams Subscription as a plain object, with a
 * toString that labels it; equals is not overridden, so wrappers compare by identity.
 */
package io.reactivex.internal.util;

import java.io.Serializable;

import org.reactivestreams.Subscription;

public final class SubscriptionNotification implements Serializable {
    private static final long serialVersionUID = -1322257508628817540L;
    public final Subscription subscription;

    public SubscriptionNotification(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final String toString() {
        return "NotificationLite.Subscription[" + this.subscription + "]";
    }
}
