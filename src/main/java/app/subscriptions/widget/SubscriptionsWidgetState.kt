/*
 * Carries the mapped subscriptions widget model as view state; the model may be null.
 */
package app.subscriptions.widget

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.subscriptions.presentation.model.SubscriptionsWidgetModel

internal data class SubscriptionsWidgetState(
    val subscriptionsWidgetModel: SubscriptionsWidgetModel?,
) : CoreViewState
