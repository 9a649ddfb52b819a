/*
 * Provides two field-less view events, manage and viewAll; with no fields and no equals override,
 * only reference identity tells them apart.
 */
package app.subscriptions.widget;

import ru.telvoro.subscriptions.presentation.viewmodel.subscriptionswidget.SubscriptionsWidgetViewEvent;

public final class SubscriptionsWidgetEvents implements SubscriptionsWidgetViewEvent {

    public static final SubscriptionsWidgetEvents manage = new SubscriptionsWidgetEvents();
    public static final SubscriptionsWidgetEvents viewAll = new SubscriptionsWidgetEvents();
}
