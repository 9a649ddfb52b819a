/*
 * Holds a property reference for reading a SubscriptionUiModel's id string.
 */
package accruals.ui

import kotlin.reflect.KProperty1
import ru.telvoro.accruals.presentation.model.SubscriptionUiModel

internal object SubscriptionIdReference {
    val INSTANCE: KProperty1<SubscriptionUiModel, String> = SubscriptionUiModel::id
}
