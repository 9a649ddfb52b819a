/*
 * View events from the screen: a retry request, or a click carrying a product id.
 */
package ru.telvoro.renraria.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.renraria.domain.entity.ProductModelId

sealed interface RenraRiaEvent : CoreViewEvent {
    object RetryClick : RenraRiaEvent

    data class ItemClick(val id: ProductModelId) : RenraRiaEvent
}
